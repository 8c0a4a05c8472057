/*
 * Callback that stores a fetched AllConfigBean in App.allConfigBean and saves its Gson JSON to the
 * disk cache under ALL_CONFIG_BEAN.
 */
package app.vm

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.App
import com.renneto.aipainting.beans.AllConfigBean

object CacheAllConfigStore : Function1<AllConfigBean?, Unit> {
    override fun invoke(bean: AllConfigBean?) {
        App.allConfigBean = bean
        CacheDiskUtils.getInstance().put("ALL_CONFIG_BEAN", GsonUtils.toJson(bean))
    }
}
