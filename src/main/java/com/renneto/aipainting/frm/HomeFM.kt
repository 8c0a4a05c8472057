/*
 * Home screen with two pages: text-to-image and image-to-image. Users cannot swipe between them;
 * two tab views switch the page instead. initView fills the page list and attaches the adapter.
 * initListeners registers pageCallBack and the tab clicks. pageCallBack restyles the tab labels
 * and copies the selected position into viewModel.tabIndex. Activity results that arrive here are
 * passed on to each page.
 */
package com.renneto.aipainting.frm

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseFragment
import com.renneto.aipainting.base.BaseVMFragment
import com.renneto.aipainting.databinding.FragmentHomeBinding
import com.renneto.aipainting.ext.AppFragmentStateAdapter
import com.renneto.aipainting.vm.FrmHomeVM

import common.click
import common.getResColor

class HomeFM: BaseVMFragment<FrmHomeVM, FragmentHomeBinding>() {

    /**
     * Owned here and shared by reference with the adapter, so it must be filled before the adapter
     * is attached.
     */
    val fragments = arrayListOf<Fragment>()

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initListeners() {
        // pageCallBack is a property initialised at construction, so it already exists when this
        // runs.
        mBinding.viewPager.registerOnPageChangeCallback(pageCallBack)
        click(this, mBinding.viewTx2Image, mBinding.viewIv2Image)
    }

    override fun initView() {
        // Insertion order fixes the page indexes: Text2ImageFM at 0, Image2ImageFM at 1.
        // singeClick and DEFAULT_PAGE rely on these.
        fragments.add(Text2ImageFM())
        fragments.add(Image2ImageFM())
        mBinding.viewPager.adapter = AppFragmentStateAdapter(requireActivity(), fragments)
        // With two pages, this keeps both fragments attached, so switching tabs does not recreate
        // either one.
        mBinding.viewPager.offscreenPageLimit = 2
        // Swiping is off, so only the tab clicks in singeClick change the page.
        mBinding.viewPager.isUserInputEnabled = false
    }

    override fun singeClick(view: View?) {
        when(view?.id) {
            R.id.viewTx2Image -> {
                mBinding.viewPager.currentItem = 0
            }
            R.id.viewIv2Image -> {
                mBinding.viewPager.currentItem = 1
            }
        }
    }

    /** The picker's result goes on to the two pages. */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every page must be a BaseFragment, or this cast throws; each page decides for itself
        // whether the request code concerns it.
        fragments.forEach { (it as BaseFragment).handleActivityResult(requestCode, resultCode, data) }
    }

    override fun bindContent(binding: FragmentHomeBinding, viewModel: FrmHomeVM) {
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback that initListeners added, so the pager does not keep this
        // fragment's callback.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageCallBack)
    }

    val pageCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Any position other than DEFAULT_PAGE counts as the second tab; for example, position
            // 1 makes image2image 18sp in color_27 and text2image 16sp in color_AB.
            if (position == DEFAULT_PAGE) {
                mBinding.text2image.setTextColor(getResColor(R.color.color_27))
                mBinding.text2image.textSize = 18f
                mBinding.image2image.setTextColor(getResColor(R.color.color_AB))
                mBinding.image2image.textSize = 16f
            } else {
                mBinding.image2image.setTextColor(getResColor(R.color.color_27))
                mBinding.image2image.textSize = 18f
                mBinding.text2image.setTextColor(getResColor(R.color.color_AB))
                mBinding.text2image.textSize = 16f
            }
            // Sets tabIndex after the labels are restyled, so observers of tabIndex see the
            // position that is now shown.
            viewModel.tabIndex.set(position)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
