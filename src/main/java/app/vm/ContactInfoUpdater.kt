/*
 * Fills the contact view model's QQ and phone labels from a config bean; a null anywhere in the
 * chain prints as "null".
 */
package app.vm

import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.vm.ContactActVM

class ContactInfoUpdater(private val vm: ContactActVM) : Function1<AllConfigBean?, Unit> {
    override fun invoke(bean: AllConfigBean?) {
        vm.contactName.set("联系QQ：${bean?.contact?.config?.qq}")
        vm.contactPhone.set("联系电话：${bean?.contact?.config?.telephone}")
    }
}
