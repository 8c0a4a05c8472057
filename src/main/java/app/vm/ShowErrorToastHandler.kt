/*
 * Error callback that shows the exception's errorMsg as a toast.
 */
package app.vm

import com.renneto.aipainting.net.AppException
import common.toast

object ShowErrorToastHandler : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        e.errorMsg.toast()
    }
}
