/*
 * Shows the service contacts. initData starts one request through launchRequest; its result goes
 * to ContactInfoUpdater, built on this screen's ViewModel, and its failure goes to
 * ShowErrorToastHandler.
 */
package com.renneto.aipainting.act

import app.vm.ContactConfigFetchCoroutine
import app.vm.ContactInfoUpdater
import app.vm.ShowErrorToastHandler
import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.databinding.ActServiceBinding
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.vm.ContactActVM

/** The QQ and phone of the service, from the config. */
class ContactAct : BaseVMActivity<ActServiceBinding, ContactActVM>() {
    override fun getLayoutId(): Int = R.layout.act_service

    override fun setupWindow() {
        titleBar.setTitleText("联系我们")
        initStatusBar(this)
    }

    override fun bindViewModel(binding: ActServiceBinding, vm: ContactActVM) {
        // Set before initData runs, so anything the request writes into vm reaches the bound
        // views.
        binding.vm = vm
    }

    override fun initData() {
        vm.launchRequest(::ContactConfigFetchCoroutine, ContactInfoUpdater(vm), ShowErrorToastHandler)
    }
}
