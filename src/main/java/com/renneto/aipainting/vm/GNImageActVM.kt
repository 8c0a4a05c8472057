package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.beans.GenInfoBean

class GNImageActVM : BaseViewModel(){
    val genInfo: ObservableField<GenInfoBean> = ObservableField()
    val prompt: ObservableField<String> = ObservableField()
    /**
     * Starts at 0; genInfo and prompt stay null until set.
     */
    val selectedIndex: ObservableField<Int> = ObservableField(0)
}
