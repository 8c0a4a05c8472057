/*
 * Runs the account screens under Robolectric against the server that TestSupport points the app
 * at: code login, the My tab's header and rows, contact details, and settings with logout and
 * unregister. Each test starts from a logged-out App whose static fields setUp clears. Users are
 * made through TestSupport.login, each with its own phone number. Screens are driven by clicks on
 * their bindings, and later() lets posted work and timed delays run between steps. Started screens
 * are checked through the next intent each activity recorded.
 */
package com.renneto.aipainting

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.Switch
import androidx.lifecycle.Lifecycle
import app.dialog.PrivacyDialog
import com.blankj.utilcode.util.BarUtils
import com.renneto.aipainting.act.AboutAct
import com.renneto.aipainting.act.ContactAct
import com.renneto.aipainting.act.LoginAct
import com.renneto.aipainting.act.SettingAct
import com.renneto.aipainting.act.VipAct
import com.renneto.aipainting.frm.MyFM
import com.renneto.aipainting.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun setUp() {
        // These App fields are static and outlive a single test, so each test resets them before
        // it starts any screen.
        App.isLogin = false; App.isVip = false; App.token = null; App.myActUiBean = null
        TestSupport.useServer()
    }

    /**
     * Advances the main looper by 600 ms and runs whatever was posted or delayed in that time; 600
     * is more than ClickGate's 500 ms interval.
     */
    private fun later() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Opens the My tab; its page is resumed here, as the pager's scroll does not always settle under Robolectric. */
    private fun myTab(c: ActivityController<MainActivity>) = (c.get().fragments[2] as MyFM).also {
        c.get().findViewById<View>(R.id.rl_tab_my).performClick()
        later()
        // commitNow applies the state at once, so the fragment is already resumed when the
        // caller's asserts run.
        c.get().supportFragmentManager.beginTransaction().setMaxLifecycle(it, Lifecycle.State.RESUMED).commitNow()
    }

    /**
     * Takes the next recorded started intent off the activity's queue, so repeated calls see each
     * start once, or null when none is left.
     */
    private fun started(from: android.app.Activity) = shadowOf(from).nextStartedActivity

    @Test
    fun loginWithTheServersCode() {
        val act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        act.binding.tvGetcode.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // A refused phone is told so, never that a code was sent.
        act.binding.etLoginPhone.setText("1234")
        later()
        act.binding.tvGetcode.performClick()
        TestSupport.waitUntil("refused") { ShadowToast.getTextOfLatestToast() == "手机号格式错误" }
        assertFalse(ShadowToast.showedToast("验证码已发送"))
        act.binding.etLoginPhone.setText("13800008001")
        later()
        act.binding.tvGetcode.performClick()
        TestSupport.waitUntil("code") { TestSupport.server.lastCodeFor("13800008001") != null }
        // The x prefix turns the real code into a wrong one.
        act.binding.etLoginIdentifyCode.setText("x" + TestSupport.server.lastCodeFor("13800008001"))
        later()
        act.binding.btnLogin.performClick()
        TestSupport.waitUntil("wrong code") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A wrong code neither logs in nor closes the screen.
        assertFalse(App.isLogin || act.isFinishing)
        act.binding.etLoginIdentifyCode.setText(TestSupport.server.lastCodeFor("13800008001"))
        later()
        act.binding.btnLogin.performClick()
        TestSupport.waitUntil("login") { App.isLogin }
        assertTrue(SPUtil.token == App.token && App.token != null && act.isFinishing)
        // The default nickname ends with the phone's last four digits, 8001 here.
        assertEquals("用户8001", SPUtil.loginInfoBean!!.nick_name)
    }

    @Test
    fun myTabHeaderFollowsLoginAndRowsLeadOn() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = c.get()
        val fm = myTab(c)
        assertEquals("去登陆/注册", fm.header.nameView.text.toString())
        assertEquals("马上开通", fm.header.descView.text.toString())
        assertEquals("欢迎使用", fm.viewModel.userId.get())
        fm.header.root.findViewById<View>(R.id.viewLoginClick).performClick()
        assertEquals(LoginAct::class.java.name, started(main).component!!.className)

        val bean = TestSupport.login("13800008002")
        // The pause and resume let the tab pick up the login made outside it.
        c.pause().resume()
        TestSupport.waitUntil("user info") { fm.viewModel.nickName.get() == "用户8002" }
        later()
        assertEquals("用户8002", fm.header.nameView.text.toString())
        assertEquals(bean.user_id, fm.viewModel.userId.get())
        assertEquals("成为会员，立享会员专属特权", fm.viewModel.vipStatusText.get())
        later()
        fm.header.root.findViewById<View>(R.id.viewOpenVipOrCenter).performClick()
        assertEquals(VipAct::class.java.name, started(main).component!!.className)
        val rows = fm.mBinding.recyclerView
        val expected = listOf(ContactAct::class.java.name, SettingAct::class.java.name, PrivacyDialog.USER_AGREEMENT_URL, PrivacyDialog.PRIVACY_POLICY_URL)
        for (i in expected.indices) {
            // Child 0 is skipped. Rows 1 to 4 each start either a web page, checked by its WEB_URL
            // extra, or an activity, checked by its class name when no URL is present.
            rows.getChildAt(i + 1).performClick()
            val intent = started(main)
            assertEquals(expected[i], intent.getStringExtra("WEB_URL") ?: intent.component!!.className)
        }
        // Row 5 lies below the visible rows, so it is scrolled to and laid out before its switch
        // can be found.
        rows.scrollToPosition(5)
        later()
        rows.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<Switch>(R.id.switchbtn).performClick()
        assertEquals(1, SPUtil.defaultSaveFormat)
    }

    @Test
    fun contactShowsTheConfigsNumbers() {
        val act = Robolectric.buildActivity(ContactAct::class.java).setup().get()
        TestSupport.waitUntil("contact") { act.binding.tvQq.text.toString() == "联系QQ：12345678" }
        assertEquals("联系电话：400-000-0000", act.binding.tvPhone.text.toString())
    }

    private fun settings(phone: String, vip: Boolean = false): Pair<ActivityController<MainActivity>, SettingAct> {
        TestSupport.login(phone)
        if (vip) TestSupport.server.setVip(phone, true, "2099-01-01")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val set = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        // A logged-in settings list shows two rows; after unregister only one is left.
        TestSupport.waitUntil("rows") { set.binding.recyclerView.childCount == 2 }
        return main to set
    }

    @Test
    fun logoutClearsLoginAndResetsMyHeader() {
        val (main, set) = settings("13800008003", vip = true)
        val fm = myTab(main)
        TestSupport.waitUntil("user info") { fm.viewModel.nickName.get() == "用户8003" }
        later()
        // A VIP user gets a different header description from the logged-out one checked after
        // logout.
        assertEquals("立即查看", fm.header.descView.text.toString())
        set.binding.recyclerView.getChildAt(0).performClick()
        assertEquals(AboutAct::class.java.name, started(set).component!!.className)
        set.binding.btnLoginOut.performClick()
        assertFalse(App.isLogin || SPUtil.token != null)
        // Logout clears both the in-memory token and the stored token and hides its own button at
        // once, without waiting on the server.
        assertEquals(View.GONE, set.binding.btnLoginOut.visibility)
        // The main screen is resumed so the My header can show its logged-out text again.
        main.pause().resume()
        later()
        assertEquals("去登陆/注册", fm.header.nameView.text.toString())
        assertEquals("马上开通", fm.header.descView.text.toString())
        val about = Robolectric.buildActivity(AboutAct::class.java).setup().get()
        // About's content starts with the app's name resource.
        assertTrue(about.vm.content.get()!!.startsWith(about.getString(R.string.app_name)))
        assertEquals("版本 1.0", about.binding.tvAppVersion.text.toString())
        // The screen starts below the status bar that initStatusBar lays over the content's top.
        shadowOf(getMainLooper()).idle()
        // The title bar's offset within the screen, its own top plus its parent's, equals the
        // status bar height.
        assertEquals(BarUtils.getStatusBarHeight(), about.titleBar.top + (about.titleBar.parent as View).top)
    }

    @Test
    fun unregisterAsksThenRemovesTheUserOnTheServer() {
        val (_, set) = settings("13800008004")
        set.binding.recyclerView.getChildAt(1).performClick()
        // Row 1 asks first; confirming the dialog sends the removal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        TestSupport.waitUntil("logged out") { !App.isLogin && set.binding.recyclerView.childCount == 1 }
        // The server no longer knows this phone, so setting VIP on it throws.
        assertThrows(IllegalArgumentException::class.java) { TestSupport.server.setVip("13800008004", true, null) }
    }
}
