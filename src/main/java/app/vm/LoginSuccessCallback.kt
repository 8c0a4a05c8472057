/*
 * After a phone login succeeds, passes the result to GeneralUtil.loginSuccess, then copies
 * App.isLogin into the view model's loadingState.
 */
package app.vm

import com.renneto.aipainting.App
import com.renneto.aipainting.beans.LoginResponBean
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.vm.LoginActVM

class LoginSuccessCallback(private val vm: LoginActVM) : (LoginResponBean?) -> Unit {
    override fun invoke(data: LoginResponBean?) {
        GeneralUtil.loginSuccess(data, "phone_auth")
        vm.loadingState.set(App.isLogin)
    }
}
