package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.beans.GenInfoBean
import com.renneto.aipainting.beans.SupAiBean

class Image2ImageFMVM : BaseViewModel() {
    @JvmField
    val genInfo: ObservableField<GenInfoBean> = ObservableField(GenInfoBean("", "", "", "", null, null, 0.75f))
    /** The description box's text, bound two ways to the EditText. */
    @JvmField
    val inputText: ObservableField<String> = ObservableField()
    /** Whether the more-settings group (strength) shows. */
    @JvmField
    val groupVisible: ObservableField<Boolean> = ObservableField(false)
    val artStyleList: ObservableField<List<SupAiBean>> = ObservableField()
    val cartoonStyleList: ObservableField<List<SupAiBean>> = ObservableField()
    val sizeList: ObservableField<List<AllConfigBean.Size.Config>> = ObservableField()

    /** img_style holds the art styles, img_style2 the cartoon ones. */
    fun bindConfig(bean: AllConfigBean?) {
        bean ?: return
        artStyleList.set(bean.img_style?.config ?: emptyList())
        cartoonStyleList.set(bean.img_style2?.config ?: emptyList())
        sizeList.set(bean.size?.config ?: emptyList())
    }
}
