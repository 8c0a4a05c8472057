/*
 * Covers the report screen ReportAct, starting with picking up to three pictures into its list and
 * removing one. It then covers submitting content, contact and pictures to the server, and the
 * checks made before any request. The list ends in an "add" placeholder while fewer than three
 * pictures are held; pick() taps that last row and answers the picker it opened. A picture can
 * arrive through Robolectric's picker result or through handleActivityResult with code 1209, and
 * in both cases the newest picture comes first.
 */
package com.renneto.aipainting

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.renneto.aipainting.act.LoginAct
import com.renneto.aipainting.act.ReportAct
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
class ReportTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun reset() {
        App.isLogin = false; App.isVip = false; App.token = null
        TestSupport.useServer()
    }

    private fun open() = Robolectric.buildActivity(ReportAct::class.java).setup().get()

    private fun list(act: ReportAct) = act.findViewById<RecyclerView>(R.id.rvReportImages)

    private fun row(act: ReportAct, position: Int): View {
        // Idling first lets the RecyclerView lay out rows for the adapter's latest data; otherwise
        // the view holder can be null and the !! throws.
        shadowOf(getMainLooper()).idle()
        return list(act).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the placeholder and picks a new picture named [name] in the picker. */
    private fun pick(act: ReportAct, name: String) {
        // The last row is the placeholder only while it is shown, so pick() is used only while
        // fewer than three pictures are held.
        row(act, list(act).adapter!!.itemCount - 1).performClick()
        val asked = shadowOf(act).nextStartedActivity
        val file = File(app.filesDir, name).apply {
            // An 8×8 JPEG is enough for a non-empty upload; items() compares only the file name.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(act).receiveResult(asked, RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * The adapter data holds path strings, and the placeholder entry yields the name "add".
     */
    private fun items(act: ReportAct) = (list(act).adapter as com.renneto.aipainting.adp.ReportImageviewAdapter).data.map { File(it).name }

    private fun submit(act: ReportAct) {
        // Lets 600 ms pass before each tap on the submit view.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))
        act.binding.tvReport.performClick()
    }

    @Test
    fun reportSendsContentContactAndPictures() {
        TestSupport.login("13900000901")
        val act = open()
        assertEquals(listOf("add"), items(act))
        pick(act, "a.jpg"); pick(act, "b.jpg")
        assertEquals(listOf("b.jpg", "a.jpg", "add"), items(act))
        pick(act, "c.jpg")
        // The third picture replaces the placeholder, since three is the limit.
        assertEquals(listOf("c.jpg", "b.jpg", "a.jpg"), items(act))
        // A fourth picture pushes out the oldest.
        act.handleActivityResult(RESULT_OK, 1209, Intent().setData(Uri.fromFile(File(app.filesDir, "a.jpg"))))
        assertEquals(listOf("a.jpg", "c.jpg", "b.jpg"), items(act))
        // Closing position 1 removes c.jpg, and the placeholder comes back because only two
        // pictures remain.
        row(act, 1).findViewById<View>(R.id.iv_close_image).performClick()
        assertEquals(listOf("a.jpg", "b.jpg", "add"), items(act))

        // The server is shared by the whole run, so counting from the current total keeps the
        // check valid when other tests have already reported.
        val before = TestSupport.server.reportCount()
        act.binding.etContent.setText("盗图")
        act.binding.etContact.setText("13900000901")
        submit(act)
        TestSupport.waitUntil("report") { ShadowToast.getTextOfLatestToast() == "举报成功" }
        assertEquals(before + 1, TestSupport.server.reportCount())
        // Only the two remaining pictures were sent, so the last two recorded upload paths are
        // checked; the server writes each part under its numbered report folder.
        assertTrue(TestSupport.server.reportFiles().takeLast(2).all { it.toFile().length() > 0 })
        // After success the form resets: content is empty and only the placeholder is left.
        assertEquals("", act.binding.etContent.text.toString())
        assertEquals(listOf("add"), items(act))
    }

    @Test
    fun submitNeedsLoginContentContactAndPicture() {
        val act = open()
        act.binding.etContent.setText("x")
        submit(act)
        // Without login, even non-empty content sends the user to LoginAct before any field is
        // checked.
        assertEquals(LoginAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        TestSupport.login("13900000902")
        // From here each missing field gives its own toast, in the order content, contact,
        // pictures, with the same texts the server's report route uses.
        act.binding.etContent.setText("")
        submit(act)
        assertEquals("举报内容不能为空", ShadowToast.getTextOfLatestToast())
        act.binding.etContent.setText("x")
        submit(act)
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast())
        act.binding.etContact.setText("y")
        submit(act)
        assertEquals("上传的图片不能为空", ShadowToast.getTextOfLatestToast())
        // Nothing else was started after LoginAct, which was already taken above.
        assertEquals(null, shadowOf(act).nextStartedActivity)
    }
}
