/*
 * Reacts only to error code 4003; every other code is ignored.
 */
package app.vm

import com.renneto.aipainting.net.AppException
import com.renneto.aipainting.util.SPUtil
import com.renneto.aipainting.vm.MainVM

class MainErrorCodeHandler(private val vm: MainVM) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        when (e.errCode) {
            4003 -> {
                // The flag is checked before it is set, so the first 4003 only sets it and each
                // later 4003 increments secondOpenCount; a null count stays null.
                if (SPUtil.getSecondOpenApp()) {
                    vm.secondOpenCount.set(vm.secondOpenCount.get()?.inc())
                }
                if (!SPUtil.getSecondOpenApp()) {
                    SPUtil.putSecondOpenApp(true)
                }
            }
        }
    }
}
