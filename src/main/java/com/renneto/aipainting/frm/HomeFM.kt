package com.renneto.aipainting.frm

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseVMFragment
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.databinding.FragmentHomeBinding
import com.renneto.aipainting.ext.AppFragmentStateAdapter
import com.renneto.aipainting.vm.FrmHomeVM

import common.click
import common.getResColor

/**
 * Hosts two child pages in a ViewPager2, switched through the two header tabs.
 */
class HomeFM: BaseVMFragment() {

    val fragments = arrayListOf<Fragment>()

    override val layoutId: Int
        get() = R.layout.fragment_home

    override fun initData() {

    }

    override fun initObserver() {
    }

    /**
     * The page callback registered here is removed again in onDestroy.
     */
    override fun initListeners() {
        (selfVB as FragmentHomeBinding).viewPager.registerOnPageChangeCallback(pageCallBack)
        click(this, (selfVB as FragmentHomeBinding).viewTx2Image, (selfVB as FragmentHomeBinding).viewIv2Image)
    }

    /**
     * Swiping is turned off and the offscreen limit of 2 keeps both pages alive, so the tabs are
     * the only way to change page.
     */
    override fun initSelfViews() {
        // Insertion order fixes the page indexes: Text2ImageFM at 0, Image2ImageFM at 1.
        // onViewClick and DEFAULT_PAGE rely on these.
        fragments.add(Text2ImageFM())
        fragments.add(Image2ImageFM())
        (selfVB as FragmentHomeBinding).viewPager.adapter = AppFragmentStateAdapter(mActivity!!, fragments)
        (selfVB as FragmentHomeBinding).viewPager.offscreenPageLimit = 2
        (selfVB as FragmentHomeBinding).viewPager.isUserInputEnabled = false
    }

    override fun onViewClick(view: View?) {
        when(view?.id) {
            R.id.viewTx2Image -> {
                (selfVB as FragmentHomeBinding).viewPager.currentItem = 0
            }
            R.id.viewIv2Image -> {
                (selfVB as FragmentHomeBinding).viewPager.currentItem = 1
            }
        }
    }

    override fun onToggleClick(view: View?) {

    }

    override fun bindViewModel(binding: ViewDataBinding, model: BaseViewModel) {
        (binding as FragmentHomeBinding).vm = model as FrmHomeVM
    }

    override fun onDestroy() {
        super.onDestroy()
        (selfVB as FragmentHomeBinding).viewPager.unregisterOnPageChangeCallback(pageCallBack)
    }

    /**
     * Restyles the header so the selected tab is 18sp in color_27 and the other is 16sp in
     * color_AB, then publishes the index to tabIndex.
     */
    val pageCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Any position other than DEFAULT_PAGE is treated as the second tab.
            if (position == DEFAULT_PAGE) {
                (selfVB as FragmentHomeBinding).text2image.setTextColor(getResColor(R.color.color_27))
                (selfVB as FragmentHomeBinding).text2image.textSize = 18f
                (selfVB as FragmentHomeBinding).image2image.setTextColor(getResColor(R.color.color_AB))
                (selfVB as FragmentHomeBinding).image2image.textSize = 16f
            } else {
                (selfVB as FragmentHomeBinding).image2image.setTextColor(getResColor(R.color.color_27))
                (selfVB as FragmentHomeBinding).image2image.textSize = 18f
                (selfVB as FragmentHomeBinding).text2image.setTextColor(getResColor(R.color.color_AB))
                (selfVB as FragmentHomeBinding).text2image.textSize = 16f
            }
            (viewModel as FrmHomeVM).tabIndex.set(position)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
