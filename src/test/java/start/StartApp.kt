/*
 * Starts the app once on a 360×640 dp xxhdpi screen with native graphics and waits for the config
 * and the first-open flag. It then lists the on-screen texts and writes a PNG of the window.
 * printTexts walks the view tree depth-first and skips, together with its children, any view that
 * is not shown or has no visible area.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renneto.aipainting.App
import com.renneto.aipainting.MainActivity
import com.renneto.aipainting.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start (not part of the test run): the server stand-in, then App and the launcher
 * activity under Robolectric; prints the visible screen's texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        TestSupport.useServer()
        println("server stand-in at ${TestSupport.server.baseUrl()}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.waitUntil("config and user info") { App.allConfigBean != null && com.renneto.aipainting.util.SPUtil.getSecondOpenApp() }
        val root = activity.window.decorView
        println("visible texts:")
        printTexts(root)
        // The decor view has a size only after setup() laid it out; a width or height of zero
        // would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and target/ must already exist or
        // outputStream throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }

    private fun printTexts(view: View) {
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
