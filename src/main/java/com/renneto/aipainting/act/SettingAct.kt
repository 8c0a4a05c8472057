/*
 * Lists the settings from vm.items and acts on each item's showType: 0 opens AboutAct, and 1 asks
 * through OptionDialog before running the unregister request, whose success and failure handlers
 * both take the ViewModel. Logout posts LOGIN_OUT and asks for the items again. Each new list also
 * shows or hides the logout button from App.isLogin.
 */
package com.renneto.aipainting.act

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.OptionDialog
import app.vm.SettingErrorRefreshHandler
import app.vm.SettingRefreshCallback
import app.vm.UnregisterUserCoroutine
import com.renneto.aipainting.App
import com.renneto.aipainting.R
import com.renneto.aipainting.adp.SettingItemAdapter
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.databinding.ActSettingBinding
import com.renneto.aipainting.event.MessageEvent
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.ext.observe
import com.renneto.aipainting.vm.SettingActVM
import common.click
import common.setupRecyclerView
import common.toast
import org.greenrobot.eventbus.EventBus

/** About, unregister (asks first) and logout. */
class SettingAct : BaseVMActivity<ActSettingBinding, SettingActVM>() {
    private val itemAdapter = SettingItemAdapter()

    override fun getLayoutId(): Int = R.layout.act_setting

    override fun setupWindow() {
        titleBar.setTitleText("设置")
        initStatusBar(this)
    }

    override fun initView() {
        binding.recyclerView.setupRecyclerView(itemAdapter, LinearLayoutManager(this))
        click(this, binding.btnLoginOut)
    }

    override fun initListeners() {
        vm.items.observe {
            itemAdapter.setList(it)
            // Decided on every new list rather than once, so the button follows App.isLogin as it
            // stands after each refresh.
            binding.btnLoginOut.visibility = if (App.isLogin) View.VISIBLE else View.GONE
        }
        itemAdapter.setOnItemClickListener { _, _, position ->
            when (itemAdapter.data[position].showType) {
                0 -> startActivity(Intent(this, AboutAct::class.java))
                1 -> OptionDialog(this).apply {
                    listener = object : OptionDialog.Listener {
                        override fun onPositive() = vm.launchRequest(
                            ::UnregisterUserCoroutine, SettingRefreshCallback(vm), SettingErrorRefreshHandler(vm), true
                        )

                        override fun onNegative() {}
                    }
                }.show()
            }
        }
    }

    /**
     * The first list arrives through the observer registered in initListeners, which
     * BaseVMActivity runs before initData.
     */
    override fun initData() = vm.refresh()

    override fun singeClick(v: View?) {
        if (v?.id == R.id.btn_login_out) {
            // This screen does not change App.isLogin itself. It only posts LOGIN_OUT, then
            // refreshes, so the list and the button are rebuilt from whatever state then holds.
            EventBus.getDefault().post(MessageEvent("LOGIN_OUT"))
            "已退出登录".toast()
            vm.refresh()
        }
    }
}
