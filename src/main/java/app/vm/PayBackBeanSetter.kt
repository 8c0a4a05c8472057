/*
 * Puts the payment response, null included, into the VIP view model's payBack.
 */
package app.vm

import com.renneto.aipainting.beans.PayBackBean
import com.renneto.aipainting.vm.FrmVipVM

class PayBackBeanSetter(private val vm: FrmVipVM) : Function1<PayBackBean?, Unit> {
    override fun invoke(it: PayBackBean?) { vm.payBack.set(it) }
}
