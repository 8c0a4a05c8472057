/*
 * Checks GNImageAct's generation flow under Robolectric against TestSupport's server: the first
 * answer, regenerating, opening the result at full size, and the free-run limit. open starts the
 * activity with the same extras the text-to-image form sends. It then waits until either an image
 * URL arrives or a new toast reports an error. regenerate waits the same way after clicking
 * regenerate.
 */
package com.renneto.aipainting

import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.act.BigImageViewAct
import com.renneto.aipainting.act.GNImageAct
import com.renneto.aipainting.act.VipAct
import com.renneto.aipainting.beans.GenInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class GenerationTest {
    /** GNImageAct as Text2ImageFM opens it, once the first answer came back. */
    private fun open(phone: String?, style: String = "101"): GNImageAct {
        TestSupport.useServer()
        phone?.let { TestSupport.login(it) }
        // Toasts are counted before the start, so an error answer shows up as the count growing.
        val toasts = ShadowToast.shownToastCount()
        val info = GsonUtils.toJson(GenInfoBean(style, "油画", "3:4", "384*512", "一只猫", null, 0.75f))
        val act = Robolectric.buildActivity(GNImageAct::class.java, Intent(App.instance, GNImageAct::class.java)
            .putExtra("GEN_BEAN_INFO", info).putExtra("TITLE_TEXT", "智能文生图")).setup().get()
        TestSupport.waitUntil("answer") { act.vm.imageUrl.get() != null || ShadowToast.shownToastCount() > toasts }
        return act
    }

    private fun regenerate(act: GNImageAct) {
        val before = act.vm.imageUrl.get() to ShadowToast.shownToastCount()
        // Moves the clock 600 ms, past ClickGate's 500 ms interval, before the click.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        act.binding.tvRegen.performClick()
        TestSupport.waitUntil("regenerated") { act.vm.imageUrl.get() != before.first || ShadowToast.shownToastCount() > before.second }
    }

    @Test
    fun generationShowsTheServersImageAndRegenerates() {
        val act = open("15505000701")
        val url = act.vm.imageUrl.get()!!
        val png = ImageIO.read(URL(url))
        // The size follows the bean's 384*512.
        assertEquals(384 to 512, png.width to png.height)
        assertEquals("描述文本： \n\n一只猫 | 油画", act.binding.tvDes.text.toString())
        assertEquals("智能文生图", act.titleBar.findViewById<TextView>(R.id.title).text)
        TestSupport.waitUntil("image shown") { act.binding.ivGenImage.drawable != null }
        regenerate(act)
        // The new URL differs from the first one and is served from the same server.
        assertTrue(act.vm.imageUrl.get()!!.let { it != url && it.startsWith(TestSupport.server.baseUrl()) })
    }

    @Test
    fun tappingTheResultOpensItBig() {
        val act = open("15505000702")
        act.binding.ivGenImage.performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(BigImageViewAct::class.java.name, intent.component!!.className)
        // The big view gets the same URL through the IMAGE_URL extra.
        assertEquals(act.vm.imageUrl.get(), intent.getStringExtra("IMAGE_URL"))
        val big = Robolectric.buildActivity(BigImageViewAct::class.java, intent).setup().get()
        TestSupport.waitUntil("big image") { big.binding.ivBigImage.drawable != null }
    }

    @Test
    fun noFreeGenerationLeftSendsToVipOtherErrorsOnlyToast() {
        val act = open("15505000703")
        // open used one free run and these two regenerations used the other two, so the screen
        // still stays open.
        regenerate(act)
        regenerate(act)
        assertFalse(act.isFinishing)
        // The fourth request finds no free run left: it toasts, starts VipAct and closes the
        // screen.
        regenerate(act)
        assertEquals("免费次数已用完", ShadowToast.getTextOfLatestToast())
        assertEquals(VipAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(act.isFinishing)

        // An unknown style only toasts; the screen neither closes nor starts another.
        val bad = open("15505000704", style = "999")
        assertEquals("风格不存在", ShadowToast.getTextOfLatestToast())
        assertFalse(bad.isFinishing || shadowOf(bad).nextStartedActivity != null)
    }
}
