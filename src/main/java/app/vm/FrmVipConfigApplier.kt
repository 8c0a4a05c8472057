/*
 * Saves the fetched config in App.allConfigBean, then passes that same bean, possibly null, to the
 * VIP view model's bindConfig.
 */
package app.vm

import com.renneto.aipainting.App
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.vm.FrmVipVM

class FrmVipConfigApplier(private val vm: FrmVipVM) : Function1<AllConfigBean?, Unit> {
    override fun invoke(bean: AllConfigBean?) {
        App.allConfigBean = bean
        vm.bindConfig(bean)
    }
}
