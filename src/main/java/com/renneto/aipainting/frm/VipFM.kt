/*
 * Shows membership plans, lets the user pick a plan and a payment channel, then asks the server
 * for a payment order and passes it to PayUtils. The view model's observable fields carry the
 * state: the selected plan writes price, amount and type into them, and the channel observers keep
 * the Ali and WeChat choices exclusive. initData calls methods on payUtils, which initListeners
 * creates, so initListeners must run first. Handler messages drive a promotion strip that keeps
 * scrolling and a delayed refresh of user info after a successful payment.
 */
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
import com.renneto.aipainting.databinding.FragmentVipBinding
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.ext.observe
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.util.PayUtils
import com.renneto.aipainting.util.SPUtil
import com.renneto.aipainting.vm.FrmVipVM
import app.vm.FrmVipAllConfigFetchCoroutine
import app.vm.FrmVipConfigApplier
import app.vm.FrmVipUserInfoFetchCoroutine
import app.vm.IgnoreFrmVipConfigErrorHandler
import app.vm.IgnoreFrmVipUserInfoErrorHandler
import app.vm.PayBackBeanSetter
import app.vm.PayVipCoroutine
import app.vm.SetMyActBeanHandler
import app.vm.ShowErrorToastHandler
import common.click
import common.setupRecyclerView
import common.toast
import java.math.BigDecimal

class VipFM : BaseVMFragment<FrmVipVM, FragmentVipBinding>() {

    /**
     * Accessing this before initListeners has run throws UninitializedPropertyAccessException.
     */
    lateinit var payUtils: PayUtils
    /**
     * Within this class it is only read, once in initView, to show or hide expandLayout.
     */
    var expanded: Boolean = false

    val vipTypeAdapter = VipTypeItemAdapter()
    val animVipAdapter = AnmiVipAdapter()
    val imageTypeAdapter = VipImageTypeAdapter()

    override fun initData() {
        click(this, mBinding.viewAliPay, mBinding.viewWxPay, mBinding.priceView)
        with(viewModel) {
            // This observer and the next one keep the two channels exclusive: selecting one sets
            // the other to false. Both ignore false values, so that reset does not bounce back.
            aliPaySelected.observe {
                if (it) {
                    mBinding.viewAliPay.background = GeneralUtil.getBtnBackGround(requireContext(), 8f, null, true, 0f)
                    mBinding.viewWxPay.setBackgroundResource(R.drawable.shape_ffffff_r24)
                    wxPaySelected.set(false)
                }
            }
            wxPaySelected.observe {
                if (it) {
                    mBinding.viewAliPay.setBackgroundResource(R.drawable.shape_ffffff_r24)
                    mBinding.viewWxPay.background = GeneralUtil.getBtnBackGround(requireContext(), 8f, null, true, 0f)
                    aliPaySelected.set(false)
                }
            }

            supAiList.observe { models ->
                imageTypeAdapter.setList(models)
            }
            // A null or empty list leaves the current list and selection unchanged. Otherwise the
            // first plan is selected, which fills in the price and pay fields.
            vipTypeList.observe { types ->
                if (!types.isNullOrEmpty()) {
                    vipTypeAdapter.setList(types)
                    selectVipType(0)
                }
            }
            autoPayChecked.observe {
                mBinding.autoPayPanel.visibility = if (it) View.VISIBLE else View.GONE
            }
            payBack.observe {
                // The server's order is sent to PayUtils as JSON. Any channel value other than
                // exactly true counts as "wx".
                payUtils.payMoney(GsonUtils.toJson(it), if (viewModel.aliPaySelected.get() == true) "ali" else "wx")
            }
        }
        vipTypeAdapter.setOnItemClickListener { _, _, position ->
            selectVipType(position)
        }
        payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            override fun onPaySuccess() {
                App.isVip = true
                // Stores whichever plan is selected when the callback fires, not necessarily the
                // one that was paid for.
                App.vipBean = vipTypeAdapter.getItem(vipTypeAdapter.selectedPosition)
                SPUtil.putVip(true)
                // User info is refreshed two seconds later through message 1011 in handleMessage.
                handler?.sendEmptyMessageDelayed(1011, 2000)
                "正在开通，请不要关闭页面".toast()
            }

            override fun onPayFailure() {
            }

        })
        // Starts the self-reposting scroll loop handled in handleMessage.
        handler?.sendEmptyMessageDelayed(scrollMessageWhat, 100)
        with(viewModel) {
            // Uses the cached app config when present. Otherwise it fetches the config and applies
            // it through FrmVipConfigApplier.
            App.allConfigBean?.let { globalConfigBean ->
                bindConfig(globalConfigBean)
            } ?: launchRequest(::FrmVipAllConfigFetchCoroutine,
                    FrmVipConfigApplier(this),
                    IgnoreFrmVipConfigErrorHandler)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_vip

    override fun initView() {
        mBinding.rvVipTypes.setupRecyclerView(vipTypeAdapter, GridLayoutManager(
                requireContext(),
                3
        ))
        // 9999 items let the strip scroll for a long time without reaching an end. At 50 px per
        // 400 ms, which is 125 px per second, it is only finite.
        animVipAdapter.setList(ArrayList<Int>().apply {
            for (i in 0 until 9999) {
                add(i)
            }
        })

        mBinding.rvAmnibuy.setupRecyclerView(animVipAdapter, LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ))

        mBinding.rvSupAllTypes.setupRecyclerView(imageTypeAdapter, LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ))
        mBinding.viewAliPay.background = GeneralUtil.getBtnBackGround(requireContext(), 8f, null, true, 0f)
        mBinding.priceView.background = GeneralUtil.getBtnBackGround(requireContext(), 26f)
        mBinding.expandLayout.visibility = if (expanded) View.VISIBLE else View.GONE

    }

    override fun bindContent(binding: FragmentVipBinding, model: FrmVipVM) {
        mBinding.vm = model
    }

    // Message id that keeps the promotion list auto-scrolling
    val scrollMessageWhat = 2689
    override fun handleMessage(msg: Message?) {
        if (msg?.what == 1011) {
            // Hosted in MainActivity, the refresh goes through that activity's view model; hosted
            // in VipAct, it uses this fragment's view model. Any other host skips the refresh but
            // still shows the toast and dismisses the loading dialog.
            if (baseActivity is MainActivity) {
                with(((baseActivity as MainActivity).vm)) {
                    launchRequest(::FrmVipUserInfoFetchCoroutine, SetMyActBeanHandler, IgnoreFrmVipUserInfoErrorHandler)
                }
            } else if (baseActivity is VipAct) {
                viewModel.launchRequest(::FrmVipUserInfoFetchCoroutine, SetMyActBeanHandler, IgnoreFrmVipUserInfoErrorHandler)
            }
            "开通成功".toast()
            baseActivity?.dismissLoadingDialog()
        } else if (msg?.what == scrollMessageWhat) {
            // The scroll lasts 400 ms, the same as the repost delay, so each step ends as the next
            // one starts.
            mBinding.rvAmnibuy.smoothScrollBy(50, 0, LinearInterpolator(), 400)
            // The message reposts itself with no stop condition, so the loop runs for as long as
            // the handler keeps delivering messages.
            handler?.sendEmptyMessageDelayed(scrollMessageWhat, 400)

        }
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.viewAliPay -> viewModel.aliPaySelected.set(true)
            R.id.viewWxPay -> viewModel.wxPaySelected.set(true)
            R.id.tvPayClick ->
                if (App.isLogin) {
                    with(viewModel) {
                        val params = LinkedHashMap<String, String>()
                        // payMode and payAmount are set only by selectVipType. Until a plan has
                        // been selected, the !! throws.
                        params["member_type"] = payMode.get()!!
                        params["amount"] = payAmount.get()!!
                        params["pay_method"] = if (aliPaySelected.get() == true) "ali" else "wx"
                        launchRequest({ PayVipCoroutine(params) },
                                PayBackBeanSetter(this),
                                ShowErrorToastHandler,
                                true)
                    }
                } else {
                    App.instance.showLogin()
                }
        }
    }


    /**
     * Returns 0 when the position is within the list and the plan was applied, and -1 otherwise,
     * leaving the state untouched.
     */
    fun selectVipType(position: Int): Int {
        if (position < vipTypeAdapter.data.size) {
            vipTypeAdapter.selectedPosition = position

            viewModel.apply {
                val amount = vipTypeAdapter.getItem(position).amount
                // Drops a trailing ".0" from the label, so "30.0" shows as 30 while "19.9" stays
                // as is.
                payPrice.set("立即开通￥" + if (amount != null && amount.endsWith(".0")) amount.replace(".0", "") else amount)
                // Converts the amount to hundredths and truncates anything smaller: "19.9" becomes
                // "1990", and "0.005" becomes "0".
                payAmount.set((BigDecimal(vipTypeAdapter.getItem(position).amount).multiply(BigDecimal(100))).toBigInteger().toString())
                payMode.set(vipTypeAdapter.getItem(position).type)
                // Redraws every row so the highlight moves to the new selectedPosition.
                vipTypeAdapter.notifyDataSetChanged()
                // The auto-pay panel is hidden only when the first plan has type "try", which also
                // forces the Ali channel. Every other selection shows the panel.
                if (position == 0) {
                    if ("try" == vipTypeAdapter.getItem(position).type) {
                        autoPayChecked.set(false)
                        aliPaySelected.set(true)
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


    override fun initListeners() {
        // PayUtils is bound to the host activity, and initData then registers the success callback
        // on it.
        payUtils = PayUtils(baseActivity)

    }

}
