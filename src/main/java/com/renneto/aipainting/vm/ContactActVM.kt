/*
 * Holds an observable contact name and phone for binding, both empty until set.
 */
package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel

class ContactActVM : BaseViewModel(){
    @JvmField
    val contactName: ObservableField<String> = ObservableField()

    @JvmField
    val contactPhone: ObservableField<String> = ObservableField()

}
