/*
 * Shows a centered, cancelable loading dialog from its layout. The background behind it is not
 * dimmed, and it has no views to set up.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import app.base.BaseDialog
import com.renneto.aipainting.R

class LoadingDialog(context: Context) : BaseDialog(context) {
    override fun getLayoutId(): Int = R.layout.dialog_loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() = Unit

    override fun initWindow() {
        window?.run {
            setGravity(Gravity.CENTER)
            // A dim amount of zero leaves the screen behind fully visible.
            setDimAmount(0.0f)
        }
        setCancelable(true)
    }

}
