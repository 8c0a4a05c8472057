package app.vm

import com.renneto.aipainting.net.AppException
import com.renneto.aipainting.util.Tos

/**
 * Error callback that shows only the exception's errorMsg as a short toast.
 */
object ShowErrorToastHandler : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        Tos.showToastShort(e.errorMsg)
    }
}
