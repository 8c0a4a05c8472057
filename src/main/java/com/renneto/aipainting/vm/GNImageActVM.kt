package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.beans.GenInfoBean

class GNImageActVM : BaseViewModel(){
    val genInfo: ObservableField<GenInfoBean> = ObservableField()
    val imageUrl: ObservableField<String> = ObservableField()
    /**
     * Starts at 0; genInfo and imageUrl stay null until set.
     */
    val vipNeededCount: ObservableField<Int> = ObservableField(0)
}
