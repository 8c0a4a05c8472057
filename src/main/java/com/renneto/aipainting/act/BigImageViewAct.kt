/*
 * Shows one image enlarged on a screen that blocks capture, loading the address passed in the
 * launching intent into the layout's image view.
 */
package com.renneto.aipainting.act

import android.view.WindowManager
import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.databinding.ActBigImageviewBinding
import com.renneto.aipainting.util.GlideUtil
import com.renneto.aipainting.vm.BigImageViewActVM

class BigImageViewAct : BaseVMActivity<ActBigImageviewBinding, BigImageViewActVM>() {
    override fun getLayoutId(): Int = R.layout.act_big_imageview

    override fun setupWindow() {
        BaseVMActivity.initStatusBar(this)
        // Block screenshots and screen recording of the enlarged image
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun initData() {
        val imageView = binding.ivBigImage
        // The launching screen must put the image address under the "IMAGE_URL" extra; without it
        // this value is null and is handed on unchanged to the loader.
        val imageUrl = intent.getStringExtra("IMAGE_URL")
        GlideUtil(imageView.context).dspImageCorner(imageUrl, imageView, 12)
    }
}
