package observer

import android.view.View
import androidx.lifecycle.Observer
import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseFragment

/** Shows or hides the host activity's loading dialog for a fragment's request. */
class LoadingHandler(private val fragment: BaseFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val activity = fragment.baseActivity ?: return
        if (show) activity.mLoadingDialog.show() else activity.dismissLoadingDialog()
    }
}

/** Shows the fragment's empty view while its ViewModel reports an error state. */
class ErrorHandler(private val fragment: BaseFragment) : (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        fragment.view?.findViewById<View>(R.id.empty_base_fm)?.visibility = if (error) View.VISIBLE else View.GONE
    }
}

class LoadingObserver(private val handler: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = handler(value)
}

/** Passes error states on to the handler; [source] tells whose (1 = a fragment). */
class ErrorObserver(private val handler: (Boolean) -> Unit, val source: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = handler(value)
}
