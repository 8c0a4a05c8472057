package app.vm

import com.renneto.aipainting.beans.LoginResponseCodeBean

object LoginCodeCallback : (LoginResponseCodeBean?) -> Unit {
    /**
     * The result is discarded, so nothing changes after a code is sent.
     */
    override fun invoke(data: LoginResponseCodeBean?) = Unit
}
