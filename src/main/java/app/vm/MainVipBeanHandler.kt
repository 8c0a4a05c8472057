/*
 * Stores the user bean in App.myActUiBean and, for a non-VIP user, applies the same
 * flag-then-increment rule used for error code 4003.
 */
package app.vm

import com.renneto.aipainting.App
import com.renneto.aipainting.beans.MyActUiBean
import com.renneto.aipainting.util.SPUtil
import com.renneto.aipainting.vm.MainVM

class MainVipBeanHandler(private val vm: MainVM) : Function1<MyActUiBean?, Unit> {
    override fun invoke(bean: MyActUiBean?) {
        App.myActUiBean = bean
        // A null bean or a null is_vip skips this branch.
        if (bean?.is_vip == false) {
            if (SPUtil.getSecondOpenApp()) {
                vm.secondOpenCount.set(vm.secondOpenCount.get()?.inc())
            }
            if (!SPUtil.getSecondOpenApp()) {
                SPUtil.putSecondOpenApp(true)
            }
        }
    }
}
