/*
 * Holds the login screen's phone number and verification code as observable strings, both null
 * until set.
 */
package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel

class LoginActVM : BaseViewModel() {
    val phone: ObservableField<String> = ObservableField()
    val code: ObservableField<String> = ObservableField()
}
