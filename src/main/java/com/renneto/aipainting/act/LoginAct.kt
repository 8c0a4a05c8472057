/*
 * Both buttons share one handler. Each click first copies the trimmed inputs into the ViewModel,
 * then checks them, then launches a request with its own callback and ToastErrorHandler. Only the
 * login request passes true as the fourth argument. handleLoginSuccess closes the screen.
 */
package com.renneto.aipainting.act

import android.view.View
import app.vm.GoLoginRequest
import app.vm.LoginCodeCallback
import app.vm.LoginSuccessCallback
import app.vm.PhoneCodeRequest
import app.vm.ToastErrorHandler
import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.databinding.ActLoginBinding
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.vm.LoginActVM
import common.click
import common.toast

/** Phone-code login: a code is sent to the phone, phone and code log in, the screen closes. */
class LoginAct : BaseVMActivity<ActLoginBinding, LoginActVM>() {
    override fun getLayoutId(): Int = R.layout.act_login

    override fun setupWindow() {
        titleBar.setTitleText("登录")
        initStatusBar(this)
    }

    override fun initView() {
        click(this, binding.tvGetcode, binding.btnLogin)
    }

    override fun singeClick(v: View?) {
        // Both fields are read on every click, so the checks below see exactly what is typed,
        // minus surrounding spaces; for example, "  " counts as empty.
        vm.phone.set(binding.etLoginPhone.text.toString().trim())
        vm.code.set(binding.etLoginIdentifyCode.text.toString().trim())
        when (v?.id) {
            R.id.tv_getcode -> if (vm.phone.get().isNullOrEmpty()) {
                "请输入手机号".toast()
            } else {
                vm.launchRequest(PhoneCodeRequest(vm)::execute, LoginCodeCallback, ToastErrorHandler)
            }

            R.id.btn_login -> if (vm.phone.get().isNullOrEmpty() || vm.code.get().isNullOrEmpty()) {
                "请输入手机号和验证码".toast()
            } else {
                // The !! cannot throw here, because this branch runs only when both values are
                // non-empty.
                val params = mapOf("phone" to vm.phone.get()!!, "code" to vm.code.get()!!)
                vm.launchRequest(GoLoginRequest(params)::execute, LoginSuccessCallback(vm), ToastErrorHandler, true)
            }
        }
    }

    override fun handleLoginSuccess() = finish()
}
