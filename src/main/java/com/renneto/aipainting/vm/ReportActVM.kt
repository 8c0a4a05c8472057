/*
 * Exposes one observable integer, starting at zero, to data-bound views.
 */
package com.renneto.aipainting.vm

import androidx.databinding.ObservableField

import com.renneto.aipainting.base.BaseViewModel

class ReportActVM : BaseViewModel() {

    /**
     * Type is inferred as Int; set() notifies only when the value changes.
     */
    val count = ObservableField(0)

}
