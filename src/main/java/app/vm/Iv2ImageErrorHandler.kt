package app.vm

import com.renneto.aipainting.net.AppException
import com.renneto.aipainting.vm.GNImageActVM
import common.toast

class Iv2ImageErrorHandler(private val vm: GNImageActVM) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        e.errorMsg.toast()
        // Only error code 4050 advances vipNeededCount by one. A null count stays null.
        if (e.errCode == 4050) vm.vipNeededCount.let { it.set(it.get()?.inc()) }
    }
}
