/*
 * Error handler that discards every AppException and does nothing else.
 */
package app.vm

import com.renneto.aipainting.net.AppException

object IgnoreErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) = Unit
}
