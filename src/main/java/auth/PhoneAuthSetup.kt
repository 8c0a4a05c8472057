package auth

import android.app.Activity
import android.content.Intent
import com.mobile.auth.AuthHelper
import com.renneto.aipainting.act.LoginAct
import com.renneto.aipainting.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Wires the one-click login helper to the activity: a token is handed on as a LOGIN_EVENT, a
 * failure opens the phone-code login screen.
 */
class PhoneAuthSetup(private val activity: Activity, private val helper: AuthHelper) {
    init {
        helper.setAuthListener(object : AuthHelper.AuthListener {
            override fun onTokenSuccess(token: String) {
                helper.quitLoginPage()
                EventBus.getDefault().post(MessageEvent("LOGIN_EVENT", token))
            }

            override fun onTokenFailed(reason: String) {
                activity.startActivity(Intent(activity, LoginAct::class.java))
            }
        })
    }
}
