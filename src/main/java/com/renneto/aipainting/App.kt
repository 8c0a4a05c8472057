package com.renneto.aipainting

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.mobile.auth.AuthHelper
import com.renneto.aipainting.act.LoginAct
import com.renneto.aipainting.act.VipAct
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.beans.MyActUiBean
import com.renneto.aipainting.beans.VipTypeBean
import com.renneto.aipainting.util.ActivityStack
import com.renneto.aipainting.util.SPUtil

/**
 * The application: login, VIP, token, config and user state live here under one name each.
 */
class App : Application() {

    /** The activity that hosts the one-click login page (MainActivity sets itself). */
    var login: Activity? = null

    /** The one-click login helper; its stand-in answers "not available". */
    var authHelper: AuthHelper? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        authHelper = AuthHelper.getInstance(this)
        token = SPUtil.token
        isLogin = token != null
        isVip = isLogin && SPUtil.getVip()
    }

    /**
     * Opens the login: the one-click page when the helper can serve it, else the phone-code screen.
     */
    fun showLogin() {
        val helper = authHelper
        val host = login ?: ActivityStack.current()
        if (helper != null && helper.checkEnvAvailable() && host != null) {
            helper.getLoginToken(host, 5000)
        } else {
            startFrom(host, LoginAct::class.java)
        }
    }

    /** Opens the VIP centre. */
    fun gotoSubs() = startFrom(ActivityStack.current(), VipAct::class.java)

    private fun startFrom(host: Activity?, target: Class<*>) {
        if (host != null) {
            host.startActivity(Intent(host, target))
        } else {
            startActivity(Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        lateinit var instance: App
        var isLogin = false
        var isVip = false
        var token: String? = null
        var vipBean: VipTypeBean? = null
        var allConfigBean: AllConfigBean? = null
        var myActUiBean: MyActUiBean? = null

        /** A lifetime plan leaves nothing to sell, so VipAct lets the user go at once. */
        val isCurVipTypeForever: Boolean
            get() = isVip && vipBean?.type == "forever"
    }
}
