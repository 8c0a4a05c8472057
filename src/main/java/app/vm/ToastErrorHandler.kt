/*
 * Error handler that shows the exception's error message as a toast.
 */
package app.vm

import com.renneto.aipainting.net.AppException
import common.toast

object ToastErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        e.errorMsg.toast()
    }
}
