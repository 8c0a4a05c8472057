package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.beans.GenInfoBean
import com.renneto.aipainting.beans.SupAiBean

class Text2ImageFMVM : BaseViewModel() {
    @JvmField
    val genInfo: ObservableField<GenInfoBean> = ObservableField(GenInfoBean("", "", "", "", null, null, 0.75f))
    /** The description box's text, bound two ways to the EditText. */
    @JvmField
    val inputText: ObservableField<String> = ObservableField()
    val artStyleList: ObservableField<List<SupAiBean>> = ObservableField()
    val cartoonStyleList: ObservableField<List<SupAiBean>> = ObservableField()
    val realStyleList: ObservableField<List<SupAiBean>> = ObservableField()
    val sizeList: ObservableField<List<AllConfigBean.Size.Config>> = ObservableField()

    /**
     * text_style holds the art styles; text_style2 holds the cartoon styles followed by the real
     * ones, split at its middle (the larger half cartoon).
     */
    fun bindConfig(bean: AllConfigBean?) {
        bean ?: return
        val second = bean.text_style2?.config ?: emptyList()
        artStyleList.set(bean.text_style?.config ?: emptyList())
        cartoonStyleList.set(second.take((second.size + 1) / 2))
        realStyleList.set(second.drop((second.size + 1) / 2))
        sizeList.set(bean.size?.config ?: emptyList())
    }
}
