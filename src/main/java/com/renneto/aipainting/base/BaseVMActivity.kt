package com.renneto.aipainting.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import common.ClickGate
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.renneto.aipainting.R
import com.renneto.aipainting.widget.TitleBar
import java.lang.reflect.ParameterizedType

/**
 * The one activity shape: the screen's data-bound layout under a title bar, its ViewModel made from
 * the second type argument, then setupWindow, bindViewModel, initView, initListeners and initData.
 * Clicks go to normalClick, and to singeClick unless the last one came within 500 ms.
 */
abstract class BaseVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity(), View.OnClickListener {
    lateinit var binding: VB
    lateinit var vm: VM
    lateinit var titleBar: TitleBar
    private val clickGate = ClickGate()

    abstract fun getLayoutId(): Int
    open fun setupWindow() {}
    open fun bindViewModel(binding: VB, vm: VM) {}
    open fun initView() {}
    open fun initListeners() {}
    open fun initData() {}
    open fun singeClick(v: View?) {}
    open fun normalClick(v: View?) {}
    override fun onOtherMessageEvent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_base_vm, null) as ViewGroup
        titleBar = root.findViewById(R.id.title_bar)
        setContentView(root)
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), root, false)
        binding.lifecycleOwner = this
        root.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        vm = ViewModelProvider(this)[vmClass]
        vm.uiState.loadingLiveData.observe(this) { if (it) mLoadingDialog.show() else dismissLoadingDialog() }
        setupWindow()
        bindViewModel(binding, vm)
        initView()
        initListeners()
        initData()
    }

    override fun onClick(v: View?) {
        normalClick(v)
        if (clickGate.pass()) singeClick(v)
    }

    companion object {
        /** Light status bar with dark icons over the white screens; the screen starts below it. */
        fun initStatusBar(activity: Activity) {
            BarUtils.setStatusBarColor(activity, activity.getColor(R.color.white))
            BarUtils.setStatusBarLightMode(activity, true)
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            (root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BarUtils.getStatusBarHeight()
        }
    }
}
