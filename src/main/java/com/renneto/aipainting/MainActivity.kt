/*
 * Hosts the main screen: a three-page pager whose page is switched only by the bottom tab bar,
 * plus startup and session work. View setup registers the activity with App, hands App's auth
 * helper to PhoneAuthSetup, and shows a privacy dialog until it is agreed to. Two requests run
 * through the view model, a config fetch in bindViewModel and a user-info fetch in initData, each
 * paired with a result handler and an error handler. Back presses are timed against
 * vm.lastBackTime, and logout clears both stored and in-memory login and VIP state.
 */
package com.renneto.aipainting

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.renneto.aipainting.act.VipAct
import com.renneto.aipainting.base.BaseFragment
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.databinding.ActMainBinding
import com.renneto.aipainting.ext.initAdapter
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.ext.observe
import com.renneto.aipainting.frm.HomeFM
import com.renneto.aipainting.frm.MyFM
import com.renneto.aipainting.frm.VipFM
import com.renneto.aipainting.util.SPUtil
import com.renneto.aipainting.vm.MainVM
import common.toast
import auth.PhoneAuthSetup
import app.vm.CacheAllConfigStore
import app.dialog.PrivacyDialog
import app.vm.IgnoreMainConfigErrorHandler
import app.vm.MainAllConfigFetchCoroutine
import app.vm.MainErrorCodeHandler
import app.vm.MainUserInfoFetchCoroutine
import app.vm.MainVipBeanHandler

class MainActivity : BaseVMActivity<ActMainBinding, MainVM>() {
    override fun getLayoutId() = R.layout.act_main
    /**
     * List order fixes the page indices: 0 is HomeFM, 1 is VipFM, 2 is MyFM.
     */
    val fragments: ArrayList<Fragment> = arrayListOf(HomeFM(), VipFM().apply {
        expanded = true
    }, MyFM())

    override fun initView() {
        useEventBus = true
        initStatusBar(this)
        BarUtils.setNavBarColor(this, getColor(R.color.white))
        App.instance.login = this
        App.instance.authHelper?.apply {
            PhoneAuthSetup(this@MainActivity, this)
        }

        binding.apply {

            viewPager.initAdapter(this@MainActivity, fragments)
            // A limit of 4 exceeds the three pages, so every page is kept once created instead of
            // being rebuilt on a tab switch.
            viewPager.offscreenPageLimit = 4
            // With swiping off, only the tab listener changes pages, so the tab and page cannot
            // drift apart.
            viewPager.isUserInputEnabled = false
            bottomTab.curr(1)
        }
        // The flag persists in SPUtil, so agreeing once stops the dialog on later launches.
        if (!SPUtil.privacyAgreed) {
            PrivacyDialog(this).apply {
                listener = object : PrivacyDialog.Listener {
                    override fun onAgree() {
                        SPUtil.privacyAgreed = true
                    }

                    // Declining closes the activity and leaves the flag false, so the dialog
                    // returns on the next launch.
                    override fun onDisagree() = finish()
                }
            }.show()
        }
    }

    override fun bindViewModel(binding: ActMainBinding, vm: MainVM) {
        vm.launchRequest(
            ::MainAllConfigFetchCoroutine,
            CacheAllConfigStore,
            IgnoreMainConfigErrorHandler,
        )
    }

    override fun initListeners() {
        binding.bottomTab.setTabChangeListener {
            // Tabs count from 1 and pages from 0: tab 3 selects page 2, MyFM.
            binding.viewPager.currentItem = it - 1
        }
        // Every emission opens VipAct; the emitted count itself is not read.
        vm.secondOpenCount.observe {
            startForActivity<VipAct>()
        }
    }

    override fun initData() {
        vm.launchRequest(
            ::MainUserInfoFetchCoroutine,
            MainVipBeanHandler(vm),
            MainErrorCodeHandler(vm),
        )
    }

    // Exit only when back is pressed twice within 1.5 seconds
    override fun onBackPressed() {
        val time = TimeUtils.getNowMills()
        // Presses at 10000 and 11200 ms differ by 1200, so the second exits; at 10000 and 12000
        // the toast shows instead.
        if ((time - vm.lastBackTime) < 1500) {
            super.onBackPressed()
        } else "在按一次返回键退出应用".toast()
        // Updated on every press, so a third slow press is timed from the second, not the first.
        vm.lastBackTime = time
    }

    override fun handleLogout() {
        // Persisted values are cleared along with the App fields, so neither this process nor a
        // later launch sees the old session.
        SPUtil.loginInfoBean = null
        SPUtil.token = null
        App.isLogin = false
        App.isVip = false
        App.vipBean = null
        App.token = null
        App.myActUiBean = null
    }

    // Forwards the result to every page fragment
    override fun handleActivityResult(resultCode: Int, requestCode: Int, data: Intent?) {
        // Each page is cast to BaseFragment, so adding a page of another type would throw
        // ClassCastException here. HomeFM's own pages are passed the result too.
        fragments.forEach { (it as BaseFragment).handleActivityResult(requestCode, resultCode, data) }
    }
}
