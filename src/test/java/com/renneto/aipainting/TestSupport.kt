package com.renneto.aipainting

import android.os.Looper
import appserver.AppServer
import com.renneto.aipainting.net.apiService
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.util.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** One server stand-in for the whole test run, and the waits and log-in the screen tests share. */
object TestSupport {
    val server: AppServer by lazy { AppServer.start(0) }

    /** Points the app at the server stand-in and skips the first-run consent. */
    fun useServer(agreePrivacy: Boolean = true) {
        System.setProperty("app.baseUrl", server.baseUrl())
        SPUtil.privacyAgreed = agreePrivacy
    }

    /** Runs the main looper until [done] holds, while the app's requests come back from the server. */
    fun waitUntil(what: String, timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        var ok = done()
        while (!ok && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            ok = done()
        }
        assertTrue("timed out waiting for $what", ok)
    }

    /** Logs a new phone in through the app's own calls (code from the server's SMS stand-in). */
    fun login(phone: String) = runBlocking {
        apiService.getPhoneCode(phone)
        val bean = apiService.goLogin(mapOf("phone" to phone, "code" to server.lastCodeFor(phone)))
        GeneralUtil.loginSuccess(bean, "test")
        bean
    }
}
