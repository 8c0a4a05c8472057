/*
 * Error callback with an empty body, so the AppException is discarded.
 */
package app.vm

import com.renneto.aipainting.net.AppException

object IgnoreFrmVipConfigErrorHandler : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        // noop
    }
}
