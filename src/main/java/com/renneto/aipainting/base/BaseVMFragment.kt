/*
 * Inflates a shared root layout, binds the page's own data binding layout inside it, and gets the
 * page's ViewModel from the subclass's first type argument. onCreateView is final, so subclasses
 * supply only getLayoutId and bindContent. Steps run in a fixed order: root, page binding,
 * ViewModel with its loading and error observers, then bindContent, which sees both values ready.
 */
package com.renneto.aipainting.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.renneto.aipainting.R
import java.lang.reflect.ParameterizedType
import observer.ErrorHandler
import observer.ErrorObserver
import observer.LoadingHandler
import observer.LoadingObserver

abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseFragment() {

    companion object{
        public const val DEFAULT_FLAG =  0;
    }
    /**
     * Returned as the fragment's view; the page layout becomes its child.
     */
    lateinit internal var mRootContainer: ViewGroup

    lateinit var mBinding: VB

    lateinit var viewModel: VM

    abstract fun bindContent(binding: VB, viewModel: VM)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mRootContainer = inflater.inflate(R.layout.activity_base_vm, container, false) as ViewGroup

        if (getLayoutId() != 0) {
            // 填充页面自身布局，铺满并加入根容器
            val selfContView: View = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
            // The cast to VB is unchecked, so the layout must generate the binding class named by
            // VB.
            mBinding = DataBindingUtil.bind<ViewDataBinding>(selfContView)!! as VB
            mBinding.setLifecycleOwner(this)
            selfContView.setLayoutParams(
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            mRootContainer.addView(selfContView)
        }
        // Example: a subclass declared as BaseVMFragment<HomeVM, HomeBinding> yields HomeVM as
        // argument 0.
        if (javaClass.genericSuperclass is ParameterizedType) {
            //通过反射创建泛型对应的ViewModel
            val vmClass = (javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0] as Class<VM>
            // Scoped to this fragment's store, so a recreated view gets the same ViewModel
            // instance.
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
                .get(vmClass)
            // 为了框架能监听到基类中加载框状态，监听loadingLiveData，因为所有ViewModel继承自基类
            // 并且泛型VM对应ViewModel的子类
        viewModel.uiState.loadingLiveData.observe(
            viewLifecycleOwner, LoadingObserver(
                LoadingHandler(this)
            )
        )
        // 监听加载状态错误
        viewModel.uiState.errorLiveData.observe(
            viewLifecycleOwner, ErrorObserver(
                ErrorHandler(this), 1
            )
        )}
        // A page without its own layout has no binding to bind.
        if (getLayoutId() != 0) bindContent(mBinding, viewModel)
        return mRootContainer
    }

}
