/*
 * Holds one observable content string, exposed as a Java field for binding.
 */
package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel

class AboutActVM : BaseViewModel(){
    @JvmField
    var content: ObservableField<String> = ObservableField()
}
