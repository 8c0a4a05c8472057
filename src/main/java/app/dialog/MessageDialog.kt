/*
 * Shows a centered confirm-or-cancel dialog whose message and button labels come from public
 * properties. Each button calls the matching Listener method and then dismisses.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.base.BaseDialog
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.renneto.aipainting.R

class MessageDialog(context: Context) : BaseDialog(context) {
    var message: CharSequence? = null
    var confirmText: String = "确定"
    var cancelText: String = "取消"

    private var messageView: TextView? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null

    var listener: Listener? = null

    override fun getLayoutId(): Int = R.layout.dialog_message

    override fun initView() {
        confirmView = findViewById<TextView>(R.id.confirmView)
        cancelView = findViewById<TextView>(R.id.cancelView)
        val titleView = findViewById<TextView>(R.id.titleView)
        messageView = findViewById<TextView>(R.id.message)
        findViewById<View>(R.id.divider)

        // The message and labels are copied into the views only here, so they must be set before
        // the views are set up; later changes do not reach the screen.
        messageView?.text = message

        confirmView?.text = confirmText
        cancelView?.text = cancelText

        confirmView?.setOnClickListener {
            listener?.onConfirm()

            dismiss()
        }

        cancelView?.setOnClickListener {
            listener?.onCancel()

            dismiss()
        }
    }

    override fun initWindow() {
        window?.run {
            setGravity(Gravity.CENTER)

            // Leaves 40 dp of the screen width, 20 dp per side.
            attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        }
    }

    companion object {
        const val DEFAULT: Int = 0
    }

    interface Listener {
        fun onConfirm()

        fun onCancel()
    }

}
