package app.vm

import com.renneto.aipainting.beans.LoginResponseCodeBean
import common.toast

object LoginCodeCallback : (LoginResponseCodeBean?) -> Unit {
    /**
     * The server has sent the code: the user is told so. The result itself is not used.
     */
    override fun invoke(data: LoginResponseCodeBean?) = "验证码已发送".toast()
}
