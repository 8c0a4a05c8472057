/*
 * Drives MainActivity's home screen under Robolectric: the privacy consent dialog, the tab switch
 * between the two home pages, and the Text2ImageFM form with its style lists, sizes, examples and
 * create button. start() opens a fresh MainActivity and runs pending main-thread work, and form()
 * also waits until the config lists have loaded. Repeated clicks are separated by 600 ms of clock
 * time, longer than ClickGate's 500 ms interval, either inside tap or just before a direct click.
 */
package com.renneto.aipainting

import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PrivacyDialog
import com.renneto.aipainting.act.GNImageAct
import com.renneto.aipainting.act.LoginAct
import com.renneto.aipainting.act.WebUrlAct
import com.renneto.aipainting.frm.HomeFM
import com.renneto.aipainting.frm.Text2ImageFM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private var last: ActivityController<MainActivity>? = null

    /** A new start of the app; the one before is closed first, so its VIP ticker stops. */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).also { last?.destroy(); last = it }
        .setup().get().also { shadowOf(getMainLooper()).idle() }

    /** MainActivity with its Text2ImageFM once the lists came from config. */
    private fun form(): Pair<MainActivity, Text2ImageFM> {
        val main = start()
        // The form is the first page of HomeFM, which is itself the first page of MainActivity.
        val fm = (main.fragments[0] as HomeFM).fragments[0] as Text2ImageFM
        // Waits for both the size list from config and laid-out example items, since later taps
        // need view holders.
        TestSupport.waitUntil("styles") { fm.sizeAdapter.data.isNotEmpty() && fm.mBinding.rvExampleShili.childCount > 0 }
        return main to fm
    }

    private fun tap(rv: RecyclerView, i: Int) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    @Test
    fun consentLinksOpenTheirPagesAgreeIsRememberedDisagreeLeaves() {
        // Consent has not been given yet, so start shows PrivacyDialog.
        TestSupport.useServer(agreePrivacy = false)
        val main = start()
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        val content = dialog.findViewById<TextView>(R.id.content)!!
        val text = content.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // There are exactly two clickable spans, the agreement link and then the privacy link, in
        // text order.
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        links[1].onClick(content)
        val intent = shadowOf(main).nextStartedActivity
        val web = Robolectric.buildActivity(WebUrlAct::class.java, intent).setup().get()
        assertEquals("隐私政策", web.titleBar.findViewById<TextView>(R.id.title).text)
        // The privacy link opens WebUrlAct, which titles itself and loads PRIVACY_POLICY_URL.
        assertEquals(PrivacyDialog.PRIVACY_POLICY_URL, shadowOf(web.binding.web).lastLoadedUrl)

        dialog.findViewById<View>(R.id.agreeButton).performClick()
        assertFalse(dialog.isShowing || main.isFinishing)
        // Clears Robolectric's dialog record so that a dialog from the next start would be seen;
        // none appears, so the agreement is remembered.
        ShadowDialog.reset()
        start()
        assertEquals(null, ShadowDialog.getLatestDialog())

        // Consent is reset so the dialog comes back, and refusing it finishes the activity.
        TestSupport.useServer(agreePrivacy = false)
        val left = start()
        (ShadowDialog.getLatestDialog() as PrivacyDialog).findViewById<View>(R.id.disagreeButton).performClick()
        assertTrue(left.isFinishing)
    }

    @Test
    fun homeTabsSwitchPagesIndicatorsAndTitles() {
        TestSupport.useServer()
        val home = start().fragments[0] as HomeFM
        val b = home.mBinding
        b.viewIv2Image.performClick()
        b.executePendingBindings()
        assertEquals(1, b.viewPager.currentItem)
        // Picking the second tab moves the pager to page 1 and swaps which indicator is visible.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(b.firstTabIndicator.visibility, b.secondTabIndicator.visibility))
        // The selected tab's text is 18sp, converted to pixels with scaledDensity.
        assertEquals(18f * b.root.resources.displayMetrics.scaledDensity, b.image2image.textSize)
        // The unselected first tab uses color_AB, and it turns color_27 once it is selected again
        // below.
        assertEquals(home.requireContext().getColor(R.color.color_AB), b.text2image.currentTextColor)
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        b.viewTx2Image.performClick()
        b.executePendingBindings()
        assertEquals(0, b.viewPager.currentItem)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(b.firstTabIndicator.visibility, b.secondTabIndicator.visibility))
        assertEquals(home.requireContext().getColor(R.color.color_27), b.text2image.currentTextColor)
    }

    @Test
    fun formFromConfigOpensGenerationWithTheChoices() {
        TestSupport.useServer()
        TestSupport.login("15505000501")
        val (main, fm) = form()
        val b = fm.mBinding
        // Config gives 6 art styles, 2 cartoon styles, 2 real styles and 3 sizes.
        assertEquals(listOf(6, 2, 2, 3), listOf(fm.styleAdapter, fm.cartoonStyleAdapter, fm.realStyleAdapter, fm.sizeAdapter).map { it.itemCount })
        // Size 1 is the 3:4 entry, sent as 384*512 in the JSON.
        tap(b.rvSize, 1)
        b.etTxOf.setText("一只猫")
        // The counter shows the characters typed out of a 100 maximum.
        assertEquals("3/100", b.tvTextCount.text.toString())
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        b.tvCreateImage.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GNImageAct::class.java.name, intent.component!!.className)
        assertEquals("智能文生图", intent.getStringExtra("TITLE_TEXT"))
        // With no style tapped, the first art style, 101, is sent, with strength 0.75 and no image
        // path.
        assertEquals("""{"styleCode":"101","styleName":"油画","sizeName":"3:4","size":"384*512","desOfImage":"一只猫","imgPath":null,"freeStrength":0.75}""",
            intent.getStringExtra("GEN_BEAN_INFO"))
    }

    @Test
    fun createAsksForLoginThenForADescriptionAndClearEmptiesIt() {
        TestSupport.useServer()
        val (main, fm) = form()
        val b = fm.mBinding
        b.tvCreateImage.performClick()
        // Without a login, create opens LoginAct instead of generating.
        assertEquals(LoginAct::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TestSupport.login("15505000502")
        b.etTxOf.setText("云")
        b.viewClearClick.performClick()
        assertEquals("" to "0/100", b.etTxOf.text.toString() to b.tvTextCount.text.toString())
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        b.tvCreateImage.performClick()
        // After the clear, the empty description is refused with a toast and nothing starts.
        assertEquals("描述不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun stylePicksAreExclusiveAndExamplesFillTextAndPickTheirStyle() {
        TestSupport.useServer()
        val fm = form().second
        val b = fm.mBinding
        val lists = listOf(fm.styleAdapter, fm.cartoonStyleAdapter, fm.realStyleAdapter)
        // The three selected positions, where -1 means none, followed by the style code the form
        // will send.
        fun picked() = lists.map { it.selectedPosition } + fm.viewModel.genInfo.get()!!.styleCode
        assertEquals(listOf(0, -1, -1, "101"), picked())
        tap(b.rvCartoonStyles, 1)
        // Each pick clears the other two lists; for example, cartoon 1 leaves art and real at -1
        // and sets 202.
        assertEquals(listOf(-1, 1, -1, "202"), picked())
        tap(b.rvRealStyles, 0)
        assertEquals(listOf(-1, -1, 0, "203"), picked())
        tap(b.rvArtStyles, 2)
        assertEquals(listOf(2, -1, -1, "103"), picked())
        tap(b.rvCartoonStyles, 0)
        // Example 1 fills the description and selects its style in the art list, position 5 with
        // code 112, clearing the cartoon pick made just before.
        tap(b.rvExampleShili, 1)
        b.executePendingBindings()
        val text = "长发女孩，头戴花环，精致脸蛋，强烈的光影对比 "
        // The example text ends in a space, which counts toward the counter.
        assertEquals(listOf(text, text, "${text.length}/100"),
            listOf(b.etTxOf.text.toString(), fm.viewModel.genInfo.get()!!.desOfImage, b.tvTextCount.text.toString()))
        assertEquals(listOf(5, -1, -1, "112"), picked())
        tap(b.rvExampleShili, 0)
        assertEquals(listOf(4, -1, -1, "107"), picked())
    }
}
