/*
 * Shows the about screen. The version name is written straight into tvAppVersion, and the intro
 * text goes into vm.content, which the binding copies into tvAppIntro.
 */
package com.renneto.aipainting.act

import com.blankj.utilcode.util.AppUtils
import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.databinding.ActAboutBinding
import com.renneto.aipainting.vm.AboutActVM

class AboutAct : BaseVMActivity<ActAboutBinding, AboutActVM>() {
    override fun getLayoutId(): Int = R.layout.act_about

    override fun setupWindow() {
        titleBar.setTitleText("关于我们")
        initStatusBar(this)
    }

    override fun bindViewModel(binding: ActAboutBinding, vm: AboutActVM) {
        // Without this the layout's vm stays null, and the intro set in initData never reaches the
        // screen.
        binding.vm = vm
    }

    override fun initData() {
        binding.tvAppVersion.text = "版本 ${AppUtils.getAppVersionName()}"
        vm.content.set("${getString(R.string.app_name)}\n\n输入一段描述或上传一张照片，选择风格与尺寸，即可生成专属画作。")
    }
}
