/*
 * Passes the fetched all-config result to the image-to-image view model, then caches its JSON form
 * on disk under ALL_CONFIG_BEAN.
 */
package app.vm

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.vm.Image2ImageFMVM

class AllConfigCallback(private val vm: Image2ImageFMVM) : (AllConfigBean?) -> Unit {
    override fun invoke(data: AllConfigBean?) {
        vm.bindConfig(data)
        CacheDiskUtils.getInstance().put("ALL_CONFIG_BEAN", GsonUtils.toJson(data))
    }
}
