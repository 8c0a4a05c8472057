/*
 * Binds the fetched config to the text-to-image view model and caches its JSON under the same key
 * as CacheAllConfigStore, but leaves App.allConfigBean unchanged.
 */
package app.vm

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.vm.Text2ImageFMVM

class Text2ImageConfigApplier(private val fmvm: Text2ImageFMVM) : Function1<AllConfigBean?, Unit> {
    override fun invoke(bean: AllConfigBean?) {
        fmvm.bindConfig(bean)
        CacheDiskUtils.getInstance().put("ALL_CONFIG_BEAN", GsonUtils.toJson(bean))
    }
}
