/*
 * Shows a centered, cancelable dialog with a positive and a negative button. Each button calls its
 * Listener method and then dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import app.base.BaseDialog
import com.renneto.aipainting.R

class OptionDialog(context: Context) : BaseDialog(context) {
    private var positiveButton: TextView? = null

    private var negativeButton: TextView? = null

    var listener: Listener? = null

    override fun getLayoutId(): Int = R.layout.dialog_option

    override fun initView() {
        negativeButton = findViewById<TextView>(R.id.negativeButton)
        positiveButton = findViewById<TextView>(R.id.positiveButton)

        // Listener is optional; with none set, either button only dismisses.
        negativeButton?.setOnClickListener {
            listener?.onNegative()

            dismiss()
        }

        positiveButton?.setOnClickListener {
            listener?.onPositive()

            dismiss()
        }
    }

    override fun initWindow() {
        window?.run {
            setGravity(Gravity.CENTER)
        }

        // Back press closes without calling either Listener method.
        setCancelable(true)
    }

    companion object {
        const val DEFAULT: Int = 0
    }

    interface Listener {
        fun onPositive()

        fun onNegative()
    }
}
