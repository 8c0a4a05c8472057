/*
 * Holds one observable Int tab index for binding, null until set.
 */
package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel

class FrmHomeVM : BaseViewModel(){
    //在home页面对应的模块索引
    @JvmField
    val tabIndex: ObservableField<Int> = ObservableField()
}
