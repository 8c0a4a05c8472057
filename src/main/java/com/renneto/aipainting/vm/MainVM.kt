package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel

class MainVM : BaseViewModel() {
    /** Counts the later starts of a non-VIP user; each change sends the user to the VIP centre. */
    val secondOpenCount: ObservableField<Int> = ObservableField(0)

    /** Time of the last back press, for the press-twice-to-exit rule. */
    var lastBackTime = 0L
}
