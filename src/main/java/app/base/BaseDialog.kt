package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.renneto.aipainting.R

/**
 * A dialog on the app's dialog theme: its layout, then its window settings, then its views.
 */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.DialogTipTheme) {
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initWindow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initWindow()
        initView()
    }
}
