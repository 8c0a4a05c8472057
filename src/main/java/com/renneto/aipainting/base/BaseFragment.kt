package com.renneto.aipainting.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import common.ClickGate
import androidx.fragment.app.Fragment

/**
 * Under BaseVMFragment: context and host activity, a main-thread handler that feeds handleMessage,
 * the view hooks (initView, initListeners, initData) and the same click dispatch as the activities.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {
    lateinit var mContext: Context
    var handler: Handler? = null
    private val clickGate = ClickGate()

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    abstract fun getLayoutId(): Int
    open fun initView() {}
    open fun initListeners() {}
    open fun initData() {}
    open fun singeClick(v: View?) {}
    open fun normalClick(v: View?) {}
    open fun handleMessage(msg: Message?) {}
    open fun openImagePicker() {}

    /** Results of the host's launcher, passed on by the host (requestCode first). */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper()) {
            handleMessage(it)
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View?) {
        normalClick(v)
        if (clickGate.pass()) singeClick(v)
    }
}
