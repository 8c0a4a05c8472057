package app.vm

import com.renneto.aipainting.net.AppException
import helpers.CommonUtils

/**
 * Shows errorMsg through CommonUtils instead of a toast; nothing else happens.
 */
object ShowErrorMessageHandler : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        CommonUtils.showMessage(e.errorMsg)
    }
}
