/*
 * Drives the image-to-image flow under Robolectric against the HTTP server held by TestSupport.
 * The flow runs from the form on the home page, through the system picker, to the result screen
 * GNImageAct and its download. Each test starts from reset(), which clears App's static login and
 * VIP flags and points the app at that server, so no login carries over between tests. Picker
 * results are fed back through Robolectric's shadow of MainActivity. Waits go through
 * TestSupport.waitUntil, which idles the main looper until the condition holds or ten seconds
 * pass, then fails with the given label.
 */
package com.renneto.aipainting

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.act.GNImageAct
import com.renneto.aipainting.act.VipAct
import com.renneto.aipainting.beans.GenInfoBean
import com.renneto.aipainting.frm.HomeFM
import com.renneto.aipainting.frm.Image2ImageFM
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.vm.Image2ImageFMVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageToImageTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun reset() {
        // These are static flags on App shared by every test in the process, so a login or VIP
        // state left by an earlier test would otherwise change which screen a tap opens.
        App.isLogin = false; App.isVip = false; App.token = null
        TestSupport.useServer()
    }

    /**
     * Order matters: TestSupport.login must create the user on the server first, because the
     * server's setVip throws IllegalArgumentException for a phone it has no user for.
     */
    private fun vip(phone: String) {
        TestSupport.login(phone)
        TestSupport.server.setVip(phone, true, "2099-01-01")
        // Both the server record and the app's own static flag are set, so neither side sees a
        // plain user.
        App.isVip = true
    }

    /**
     * Advances the main looper's clock by 600 ms, running whatever was posted in that window; the
     * tests call it between two taps on the same screen so the second tap comes well after the
     * first.
     */
    private fun later() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Each call rewrites pick.png in the cache dir with a 40×30 PNG, so the picker hands back a
     * real, non-empty file whose length the first test checks through imgPath.
     */
    private fun picture() = File(app.cacheDir, "pick.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Starts MainActivity, taps the image-to-image entry and waits until the form's art styles
     * have loaded, so later taps on position 1 find a bound view holder; the form is taken as
     * home's second fragment.
     */
    private fun openForm(): Pair<MainActivity, Image2ImageFM> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.fragments[0] as HomeFM
        main.findViewById<View>(R.id.viewIv2Image).performClick()
        TestSupport.waitUntil("styles") { (home.fragments[1] as Image2ImageFM).artStyleAdapter.data.isNotEmpty() }
        return main to home.fragments[1] as Image2ImageFM
    }

    /** Picks [file] in the picker the screen opened; returns the screen it started next. */
    private fun pick(main: MainActivity, file: File): Intent? {
        val asked = shadowOf(main).nextStartedActivity
        // The form must have opened a GET_CONTENT picker; receiveResult then returns the file URI
        // as if the user had chosen it.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
        shadowOf(main).receiveResult(asked, RESULT_OK, Intent().setData(Uri.fromFile(file)))
        TestSupport.waitUntil("picked") { true }
        // Null when the form started nothing after the pick, as in the missing-file case of the
        // third test.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun imageToImageSendsPictureAndShowsResult() {
        vip("13900000601")
        val (main, form) = openForm()
        val vm = form.viewModel as Image2ImageFMVM
        val b = form.mBinding
        // Art and cartoon styles select exclusively; the slider gives strength n/100.
        b.rvArtStyles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(form.artStyleAdapter.data[1].id, vm.genInfo.get()!!.styleCode)
        b.rvCartoonStyles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(-1, form.artStyleAdapter.selectedPosition)
        assertEquals(form.cartoonStyleAdapter.data[1].id, vm.genInfo.get()!!.styleCode)
        // The tapped size is both sent and highlighted.
        b.rvSize.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(form.sizeAdapter.data[1].name, vm.genInfo.get()!!.sizeName)
        assertEquals(1, form.sizeAdapter.selectedPosition)
        // The extra settings group is hidden until this tap, so the test waits for it before
        // setting the slider.
        b.viewPreEditClick.performClick()
        TestSupport.waitUntil("more settings") { b.group.visibility == View.VISIBLE }
        // Progress 40 must reach GNImageAct as freeStrength 0.4, checked further down.
        b.colorSeekBar.setProgress(40)
        b.etTxOf.setText("x")
        b.viewClearClick.performClick()
        assertEquals("0/100", b.tvCurrentOfLength.text.toString())
        // The counter counts characters, so this five-character prompt gives 5/100, not its 15
        // UTF-8 bytes.
        b.etTxOf.setText("海边的城堡")
        assertEquals("5/100", b.tvCurrentOfLength.text.toString())

        later()
        b.viewSelectPhoto.performClick()
        // With a VIP user the pick leads straight to GNImageAct, whose intent carries the title
        // and the bean as JSON under GEN_BEAN_INFO.
        val started = pick(main, picture())!!
        assertEquals(GNImageAct::class.java.name, started.component!!.className)
        assertEquals("智能图生图", started.getStringExtra("TITLE_TEXT"))
        val info = GsonUtils.fromJson(started.getStringExtra("GEN_BEAN_INFO"), GenInfoBean::class.java)
        assertEquals(0.4f, info.freeStrength)
        assertEquals("海边的城堡", info.desOfImage)
        assertTrue(File(info.imgPath!!).length() > 0)

        // Building the result screen from the very intent the form created means it gets exactly
        // the extras of the real flow.
        val gen = Robolectric.buildActivity(GNImageAct::class.java, started).setup().get()
        TestSupport.waitUntil("image") { gen.vm.imageUrl.get() != null }
        // saveImage on the server returns the base URL plus files/ and a generated name, so the
        // prefix shows the image came from this server.
        assertTrue(gen.vm.imageUrl.get()!!.startsWith(TestSupport.server.baseUrl()))
        assertEquals(View.VISIBLE, gen.binding.ivOriImage.visibility)
    }

    @Test
    fun downloadIsForVipAndSavesResultToDcim() {
        TestSupport.login("13900000602")
        // Opens GNImageAct directly with a serialised bean, skipping the form, as a logged-in user
        // who is not VIP yet.
        val info = GenInfoBean("107", "s", "1:1", "512*512", "猫", null, 0.75f)
        val gen = Robolectric.buildActivity(GNImageAct::class.java,
            Intent(app, GNImageAct::class.java).putExtra("GEN_BEAN_INFO", GsonUtils.toJson(info))).setup().get()
        TestSupport.waitUntil("image") { gen.vm.imageUrl.get() != null }
        // Storage permissions are granted before the taps, so the test reaches the VIP check and
        // the save.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        gen.binding.tvDownLoad.performClick()
        // A non-VIP download opens VipAct instead of saving anything.
        assertEquals(VipAct::class.java.name, shadowOf(gen).nextStartedActivity.component!!.className)
        vip("13900000602")
        later()
        gen.binding.tvDownLoad.performClick()
        TestSupport.waitUntil("saved") { ShadowToast.getTextOfLatestToast() == "图片已经保存到相册" }
        // single() also asserts that exactly one file was written to DCIM.
        val saved = File(GeneralUtil.getDCIMPath()).listFiles()!!.single()
        assertTrue(saved.name.matches(Regex("AI_[A-Za-z0-9]{32}\\.jpg")) && saved.length() > 0)
        // A result that can't be fetched is not saved.
        gen.vm.imageUrl.set(TestSupport.server.baseUrl() + "files/none.png")
        later()
        gen.binding.tvDownLoad.performClick()
        TestSupport.waitUntil("failed") { ShadowToast.getTextOfLatestToast() == "下载失败" }
    }

    @Test
    fun nonVipGoesToVipPageAndPickerResultsRouteByRequestCode() {
        val (main, form) = openForm()
        // Without VIP, both the photo view and the create button open VipAct.
        form.mBinding.viewSelectPhoto.performClick()
        assertEquals(VipAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        later()
        form.mBinding.tvCreateImage.performClick()
        assertEquals(VipAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Only the app-side flag is set, with no login, and that is enough for the form to open
        // the picker.
        App.isVip = true
        later()
        form.mBinding.tvCreateImage.performClick()
        // A path that is no file gets the permission hint.
        assertEquals(null, pick(main, File(app.cacheDir, "gone.png")))
        assertEquals("文件获取失败，请确保您给了文件权限", ShadowToast.getTextOfLatestToast())
        // The host passes results on to the pages; another request code is not the form's.
        main.handleActivityResult(RESULT_OK, 1209, Intent().setData(Uri.fromFile(picture())))
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // With the form's own request code, the same kind of result goes to the form, which starts
        // GNImageAct.
        main.handleActivityResult(RESULT_OK, form.requestCode, Intent().setData(Uri.fromFile(picture())))
        assertEquals(GNImageAct::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
