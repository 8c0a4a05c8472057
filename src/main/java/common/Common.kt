@file:JvmName("CommonUtil")

package common

import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renneto.aipainting.App

/** The app's one toast: a short toast of this text; null or empty text shows nothing. */
fun String?.toast() {
    if (!isNullOrEmpty()) Toast.makeText(App.instance, this, Toast.LENGTH_SHORT).show()
}

/** The app's one empty check. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** The app's one log. */
fun String.logE() {
    Log.e("AiPainting", this)
}

/** The app's one colour lookup. */
fun getResColor(id: Int): Int = ContextCompat.getColor(App.instance, id)

/** The app's one click wiring: every view reports its clicks to the listener. */
fun click(listener: View.OnClickListener, vararg views: View) {
    views.forEach { it.setOnClickListener(listener) }
}

/** The app's one recycler set-up. */
fun RecyclerView.setupRecyclerView(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}

/** The app's one click debounce: passes a click unless the last passed one came within 500 ms. */
class ClickGate {
    private var lastClickTime = -INTERVAL

    fun pass(): Boolean {
        val now = SystemClock.uptimeMillis()
        if (now - lastClickTime < INTERVAL) return false
        lastClickTime = now
        return true
    }

    companion object {
        const val INTERVAL = 500L
    }
}
