/*
 * Callback that overwrites App.myActUiBean with the received bean, even when null.
 */
package app.vm

import com.renneto.aipainting.App
import com.renneto.aipainting.beans.MyActUiBean

object SetMyActBeanHandler : Function1<MyActUiBean?, Unit> {
    override fun invoke(bean: MyActUiBean?) { App.myActUiBean = bean }
}
