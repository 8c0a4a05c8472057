package app.vm

import com.renneto.aipainting.net.AppException
import com.renneto.aipainting.vm.GNImageActVM
import common.toast

class ResetCounterErrorHandler(private val vm: GNImageActVM) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        e.errorMsg.toast()
        // Only error code 4050 advances selectedIndex by one. A null index stays null.
        if (e.errCode == 4050) vm.selectedIndex.let { it.set(it.get()?.inc()) }
    }
}
