package com.renneto.aipainting.frm

import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.App
import com.renneto.aipainting.MainActivity
import com.renneto.aipainting.R
import com.renneto.aipainting.act.VipAct
import com.renneto.aipainting.adp.AnmiVipAdapter
import com.renneto.aipainting.adp.VipImageTypeAdapter
import com.renneto.aipainting.adp.VipTypeItemAdapter
import com.renneto.aipainting.base.BaseVMFragment
import com.renneto.aipainting.beans.VipTypeBean
import com.renneto.aipainting.databinding.FragmentVipBinding
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.ext.observe
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.util.PayUtils
import com.renneto.aipainting.util.SPUtil
import com.renneto.aipainting.vm.FrmVipVM
import helper.ActivityStack
import ui.setup
import java.math.BigDecimal

class VipFM : BaseVMFragment<FragmentVipBinding, FrmVipVM>() {

    lateinit var payUtils: PayUtils
    var expanded: Boolean = false

    val vipTypeAdapter = VipTypeItemAdapter()
    val animVipAdapter = AnmiVipAdapter()
    val imageTypeAdapter = VipImageTypeAdapter()

    override fun initObservers() {
    }

    override fun initData() {
        ActivityStack.initClick(this, binding.viewAliPay, binding.viewWxPay, binding.tvPayClick)
        with(viewModel) {
            observe(showPayPanel) {
                if (it) {
                    binding.viewAliPay.background = GeneralUtil.getBtnBackGround(requireContext(), 8f, null, true, 0f)
                    binding.viewWxPay.setBackgroundResource(R.drawable.shape_ffffff_r24)
                    showLoading.set(false)
                }
            }
            observe(showLoading) {
                if (it) {
                    binding.viewAliPay.setBackgroundResource(R.drawable.shape_ffffff_r24)
                    binding.viewWxPay.background = GeneralUtil.getBtnBackGround(requireContext(), 8f, null, true, 0f)
                    showPayPanel.set(false)
                }
            }

            observe(supAiList) { models ->
                imageTypeAdapter.setNewData(models)
            }
            observe(vipTypeList) { types ->
                if (!types.isNullOrEmpty()) {
                    vipTypeAdapter.setNewData(types as MutableList<VipTypeBean>?)
                    selectVipType(0)
                }
            }
            observe(autoPayChecked) {
                binding.autoPayPanel.visibility = if (it) View.VISIBLE else View.GONE
            }
            observe(payBack) {
                payUtils.payMoney(GsonUtils.toJson(it), if (viewModel.showPayPanel.get() == true) "ali" else "wx")
            }
        }
        vipTypeAdapter.setOnItemClickListener { _, _, position ->
            selectVipType(position)
        }
        payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            override fun onPaySuccess() {
                App.isVip = true
                SPUtil.putVip(true)
                handler?.sendEmptyMessageDelayed(1011, 2000)
                ActivityStack.showToast("正在开通，请不要关闭页面")
            }

            override fun onPayFailure() {
            }

        })
        handler?.sendEmptyMessageDelayed(scrollMessageWhat, 100)
        with(viewModel) {
            App.allConfig?.let { globalConfigBean ->
                bindConfig(globalConfigBean)
            } ?: launchRequest({ App.apiDataService.getAllConfigs() },
                    { bindConfig(it) },
                    { })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_vip

    override fun initView() {
        setup(binding.rvVipTypes, vipTypeAdapter, GridLayoutManager(
                requireContext(),
                3
        ))
        with(viewModel) {
            animVipAdapter.setNewData(ArrayList<Int>().apply {
                for (i in 0 until 9999) {
                    add(i)
                }
            })
        }

        setup(binding.rvAmnibuy, animVipAdapter, LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ))

        setup(binding.rvSupAllTypes, imageTypeAdapter, LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ))
        binding.viewAliPay.background = GeneralUtil.getBtnBackGround(requireContext(), 8f, null, true, 0f)
        binding.tvPayClick.background = GeneralUtil.getBtnBackGround(requireContext(), 26f)
        binding.expandLayout.visibility = if (expanded) View.VISIBLE else View.GONE

    }

    override fun bindContent(binding: FragmentVipBinding, model: FrmVipVM) {
        binding.vm = model
    }

    override fun initEvent(view: View) {
    }

    // Message id that keeps the promotion list auto-scrolling
    val scrollMessageWhat = 2689
    override fun handleMessage(msg: Message?) {
        if (msg?.what == 1011) {
            if (baseActivity is MainActivity) {
                with(((baseActivity as MainActivity).mainVM)) {
                    launchRequest({ App.apiDataService.getUserInfo() }, { userInfo.set(it) }, { errorMsg.set(it.message) })
                }
            } else if (baseActivity is VipAct) {
                viewModel.launchRequest({ App.apiDataService.getUserInfo() }, { App.userInfo = it }, { })
            }
            ActivityStack.showToast("开通成功")
            loadingDialog?.dismiss()
        } else if (msg?.what == scrollMessageWhat) {
            binding.rvAmnibuy.smoothScrollBy(50, 0, LinearInterpolator(), 400)
            handler?.sendEmptyMessageDelayed(scrollMessageWhat, 400)

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.viewAliPay -> viewModel.showPayPanel.set(true)
            R.id.viewWxPay -> viewModel.showLoading.set(true)
            R.id.tvPayClick ->
                if (App.isLogin) {
                    with(viewModel) {
                        val params = LinkedHashMap<String, Any>()
                        params["member_type"] = payMode.get()!!
                        params["amount"] = payAmount.get()!!
                        params["pay_method"] = if (showPayPanel.get() == true) "ali" else "wx"
                        launchRequest({ App.apiDataService.payVip(params) },
                                { payBack.set(it) },
                                { ActivityStack.showToast(it.message) },
                                true)
                    }
                } else {
                    App.AppHolder.get().requireLogin()
                }
        }
    }


    fun selectVipType(position: Int): Int {
        if (position < vipTypeAdapter.data.size) {
            vipTypeAdapter.selectedPosition = position

            viewModel.apply {
                val amount = (vipTypeAdapter.getItem(position) as VipTypeBean).amount
                payPrice.set("立即开通￥" + if (amount != null && amount.endsWith(".0")) amount.replace(".0", "") else amount)
                payAmount.set((BigDecimal((vipTypeAdapter.getItem(position) as VipTypeBean).amount).multiply(BigDecimal(100))).toString())
                payMode.set((vipTypeAdapter.getItem(position) as VipTypeBean).type)
                vipTypeAdapter.notifyDataSetChanged()
                if (position == 0) {
                    if ("try" == (vipTypeAdapter.getItem(position) as VipTypeBean).type) {
                        autoPayChecked.set(false)
                        showPayPanel.set(true)
                    } else {
                        autoPayChecked.set(true)
                    }
                } else {
                    autoPayChecked.set(true)
                }


            }
            return 0
        }
        return -1
    }


    override fun initSelfConfig() {
        payUtils = PayUtils(baseActivity)

    }

}
