/*
 * Holds page state for ViewModels: a data binding loading flag and lazily built loading and error
 * LiveData that the base fragment observes.
 */
package com.renneto.aipainting.base

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    var loadingState = ObservableField(false);

    // 页面的加载状态与错误状态
    inner class UiState {
        val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
        val errorLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    }

    /**
     * Built on first access, so each ViewModel keeps one UiState.
     */
    val uiState: UiState by lazy {
        UiState()
    }
}
