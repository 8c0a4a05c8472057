package app.vm

import com.renneto.aipainting.net.AppException
import com.renneto.aipainting.util.Tos

object ToastErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        // Shows a short toast only, without any state change or retry.
        Tos.showToastShort(e.errorMsg)
    }
}
