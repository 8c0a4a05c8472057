/*
 * Exercises the VIP centre. It covers choosing a plan and the price, amount, pay mode and payment
 * method that choice sets, then ordering through the server and a paid answer through the WXAPI
 * class. It also covers the back-press dialog and opening the centre on a later start. setUp also
 * clears the cached config and user UI bean, so every test loads them again from the server.
 * Amounts are strings in fen: a price of 9.9 is "990" and 30 is "3000", and the server checks the
 * order amount the same way.
 */
package com.renneto.aipainting

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.renneto.aipainting.act.LoginAct
import com.renneto.aipainting.act.VipAct
import com.renneto.aipainting.frm.VipFM
import com.renneto.aipainting.util.SPUtil
import com.tencent.mm.opensdk.openapi.WXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipTest {
    @Before
    fun setUp() {
        App.isLogin = false; App.isVip = false; App.token = null; App.allConfigBean = null; App.myActUiBean = null
        TestSupport.useServer()
    }

    private fun vipAct() = Robolectric.buildActivity(VipAct::class.java).setup().get().also {
        // Waiting for the config as well as creating the activity means the plans can be tapped
        // once this returns.
        TestSupport.waitUntil("plans") { App.allConfigBean != null }
    }

    /** Lets the 500 ms click debounce pass. */
    private fun later() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun planChoiceSetsPriceAmountTypeAndAutoPay() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rl_tab_vip).performClick()
        val fm = main.fragments[1] as VipFM
        // The test relies on exactly four plans being loaded before rows are tapped.
        TestSupport.waitUntil("plans") { fm.vipTypeAdapter.data.size == 4 }
        val vm = fm.viewModel
        // The first plan, "try" at 9.9, is preselected: no auto-pay (WeChat hidden), Alipay.
        assertEquals("立即开通￥9.9", fm.mBinding.priceView.text.toString())
        assertEquals(listOf("990", "try", false, true), listOf(vm.payAmount.get(), vm.payMode.get(), vm.autoPayChecked.get(), vm.aliPaySelected.get()))
        assertEquals(View.GONE, fm.mBinding.autoPayPanel.visibility)
        assertEquals(View.VISIBLE, fm.mBinding.expandLayout.visibility)
        assertTrue(fm.imageTypeAdapter.data.isNotEmpty() && fm.animVipAdapter.data.size > 100)
        assertTrue(vm.introText.get()!!.startsWith("会员开通说明\n\n• 开通会员后可无限次生成图片"))
        fm.mBinding.viewWxPay.performClick()
        // Only the drawable type of the background is checked, not its colour.
        assertTrue(fm.mBinding.viewWxPay.background is android.graphics.drawable.GradientDrawable)
        fm.mBinding.rvVipTypes.getChildAt(1).performClick()
        // Idling lets work posted by the tap finish before the texts are read.
        shadowOf(getMainLooper()).idle()
        assertEquals("立即开通￥30", fm.mBinding.priceView.text.toString())
        assertEquals(listOf("3000", "month", true, false), listOf(vm.payAmount.get(), vm.payMode.get(), vm.autoPayChecked.get(), vm.aliPaySelected.get()))
        assertEquals(View.VISIBLE, fm.mBinding.autoPayPanel.visibility)
    }

    @Test
    fun payOrdersFromServerAndUnpaidStandInGrantsNoVip() {
        val act = vipAct()
        val fm = act.vipFragment!!
        fm.mBinding.priceView.performClick()
        // Without login, the pay button opens LoginAct instead of ordering.
        assertEquals(LoginAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        TestSupport.login("13800007001")
        later()
        fm.mBinding.priceView.performClick()
        TestSupport.waitUntil("order and answer") { ShadowToast.getTextOfLatestToast() == "支付未完成，会员未开通" }
        // The default plan costs 9.9; the server turns it into 990 fen and writes it back with two
        // decimals, so the order string has total_amount=9.90.
        assertTrue(fm.viewModel.payBack.get()!!.alipay.contains("total_amount=9.90"))
        // None of the server's routes sets VIP, so the app flag and the stored flag both stay
        // false.
        assertFalse(App.isVip || SPUtil.getVip())
    }

    @Test
    fun paidWeChatAnswerMarksVipAndReloadsUser() {
        val fm = vipAct().vipFragment!!
        TestSupport.login("13800007002")
        fm.mBinding.rvVipTypes.getChildAt(2).performClick()
        fm.mBinding.viewWxPay.performClick()
        later()
        // Queues 0 as the next pay answer; the test then expects App.isVip to turn true.
        WXAPI.answerNextForTest(0)
        fm.mBinding.priceView.performClick()
        TestSupport.waitUntil("paid") { App.isVip }
        // Row 2 is expected to be the quarter plan.
        assertEquals("quarter", App.vipBean!!.type)
        // Four 600 ms steps move the looper clock on by 2.4 s in all before the user info is
        // awaited.
        later(); later(); later(); later()
        TestSupport.waitUntil("user info") { App.myActUiBean != null }
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backOffersCountdownWhileAPlanExistsAndItsCloseGives206() {
        val act = vipAct()
        assertEquals("会员中心", act.titleBar.findViewById<TextView>(R.id.title).text.toString())
        act.onBackPressed()
        // While plans exist, back shows the dialog instead of finishing.
        assertTrue(act.backDialog.isShowing && !act.isFinishing)
        shadowOf(getMainLooper()).idle()
        assertEquals("29", act.backDialog.findViewById<TextView>(R.id.minutesView).text.toString())
        act.backDialog.findViewById<View>(R.id.dismiss).performClick()
        assertEquals(206, shadowOf(act).resultCode)
        assertTrue(act.isFinishing)

        val cfg = App.allConfigBean!!
        for (plans in listOf(2, 0)) {
            // Each pass swaps in a copy of the config holding first 2 and then 0 plans, leaving
            // cfg's own list unchanged; setUp clears the shortened config before the next test.
            App.allConfigBean = cfg.copy(vip_type = cfg.vip_type.copy(config = cfg.vip_type.config.take(plans)))
            val again = vipAct()
            again.onBackPressed()
            // With two plans the dialog shows and the activity stays open; with none, back
            // finishes at once.
            assertEquals(plans > 0, again.backDialog.isShowing)
            assertEquals(plans == 0, again.isFinishing)
        }
    }

    @Test
    fun secondStartOfNonVipUserOpensVipCentre() {
        // Unlike StartTest, a logged-in non-VIP user: the first start records only that the app
        // was opened, and the second start is expected to open VipAct, which is awaited because it
        // follows a server answer.
        TestSupport.login("13800007003")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSupport.waitUntil("first open") { SPUtil.getSecondOpenApp() }
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.waitUntil("VipAct") { shadowOf(second).nextStartedActivity?.component?.className == VipAct::class.java.name }
    }
}
