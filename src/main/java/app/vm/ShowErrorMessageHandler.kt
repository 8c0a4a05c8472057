package app.vm

import com.renneto.aipainting.net.AppException
import common.toast

/**
 * Shows errorMsg as a toast; nothing else happens.
 */
object ShowErrorMessageHandler : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        e.errorMsg.toast()
    }
}
