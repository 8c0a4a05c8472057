/*
 * Helpers for BaseViewModel subclasses. observe forwards ObservableField changes to a lambda.
 * launchRequest runs a suspend call in viewModelScope, sets the loading flag in uiState before the
 * call and clears it afterwards, then routes the result to success or error.
 */
package com.renneto.aipainting.ext

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.net.AppException

import kotlinx.coroutines.launch

/**
 * Null values are skipped, and no handle is returned, so the callback cannot be removed by the
 * caller.
 */
fun <T> ObservableField<T>.observe(callback: (T) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            (observable as ObservableField<T>).get()?.let { callback(it) }
        }
    })
}

/**
 * 基于请求状态返回的封装扩展函数
 * @param request             请求体
 * @param success             成功返回回调
 * @param error               失败返回回调
 * @param showLoading         是否显示LoadingView
 * @param requestMsg          请求网络时的loading提示
 */
fun <T> BaseViewModel.launchRequest(
    request: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    requestMsg: String = "请求网络中..."
) {
    viewModelScope.launch {
        runCatching {
            // Set inside runCatching, so both the success branch and the failure branch below can
            // clear it.
            if (showLoading) showLoadingDialog(requestMsg)
            request()
        }.onSuccess {
            if (showLoading) dismissLoadingDialog()
            // success runs outside runCatching, so an exception it throws reaches the coroutine,
            // not error.
            success(it)
        }.onFailure {
            if (showLoading) dismissLoadingDialog()
            // Other throwables are wrapped with code -1 and their message, or "网络异常" when they
            // have no message.
            error(it as? AppException ?: AppException(-1, it.message ?: "网络异常"))
        }
    }
}

/** The screen that owns this ViewModel shows its loading dialog while the value is true. */
fun BaseViewModel.showLoadingDialog(message: String) {
    // An empty message sets false, so showLoadingDialog("") hides the dialog instead of showing
    // it.
    uiState.loadingLiveData.value = message.isNotEmpty()
}

fun BaseViewModel.dismissLoadingDialog() {
    uiState.loadingLiveData.value = false
}
