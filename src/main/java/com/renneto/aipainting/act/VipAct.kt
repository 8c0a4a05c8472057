package com.renneto.aipainting.act

import android.text.TextUtils
import app.dialog.CountdownDialog
import com.renneto.aipainting.App
import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.databinding.ActVipBinding
import com.renneto.aipainting.frm.VipFM
import com.renneto.aipainting.vm.FrmVipVM

class VipAct : BaseVMActivity<ActVipBinding, FrmVipVM>() {
    var vipFragment: VipFM? = null
    /**
     * Created in initView and used unguarded by initListeners, onBackPressed and onDestroy, so
     * initView must run first.
     */
    lateinit var backDialog: CountdownDialog

    override fun getLayoutId():Int{
        return R.layout.act_vip
    }

    /**
     * Back leaves at once when the current VIP type is forever or there is no plan; otherwise the
     * third plan (else the first) is chosen, the countdown dialog is shown with Alipay selected.
     */
    override fun onBackPressed() {
        if (App.isCurVipTypeForever) {
            super.onBackPressed()
        } else if (vipFragment?.selectVipType(2) == -1 && vipFragment?.selectVipType(0) == -1) {
            super.onBackPressed()
        } else {
            backDialog.show()
            vipFragment?.viewModel?.aliPaySelected?.set(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the dialog's countdown so its timer does not keep running after the activity is
        // gone.
        backDialog.countDownTimer.cancel()
    }

    override fun initView() {
        titleBar.setTitleText("会员中心")
        initStatusBar(this)
        backDialog = CountdownDialog(this)
    }

    override fun initListeners() {
        backDialog.listener = object : CountdownDialog.Listener {
            override fun onPay(payType: String) {
                // Any payType other than "wx" selects Alipay; the click on priceView then starts
                // payment with that choice.
                if (TextUtils.equals(payType, "wx")) {
                    vipFragment?.viewModel?.wxPaySelected?.set(true)
                } else {
                    vipFragment?.viewModel?.aliPaySelected?.set(true)
                }
                vipFragment?.mBinding?.priceView?.callOnClick()//充值
            }

            override fun onClose() {
                // Hands result code 206 back to the caller before closing.
                setResult(206)
                finish()
            }
        }
    }


    override fun initData() {
        // 初始化Fragment
        vipFragment = supportFragmentManager.findFragmentById(R.id.vip_fm) as VipFM
        vipFragment!!.expanded=false
    }
}
