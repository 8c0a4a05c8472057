/*
 * Builds the My tab as a list whose header is a separately inflated binding to the shared view
 * model. bindContent must run before initView, because initView attaches header.root to the
 * adapter and looks up the two tap areas inside it, and the lateinit header would throw otherwise.
 * Row taps are routed by position in initListeners, and header taps are routed by view id in
 * singeClick. Each onResume asks the view model to refresh the user state.
 */
package com.renneto.aipainting.frm

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.PrivacyDialog
import com.renneto.aipainting.App
import com.renneto.aipainting.R
import com.renneto.aipainting.act.ContactAct
import com.renneto.aipainting.act.SettingAct
import com.renneto.aipainting.act.VipAct
import com.renneto.aipainting.act.WebUrlAct
import com.renneto.aipainting.adp.MyActListAdapter
import com.renneto.aipainting.base.BaseVMFragment
import com.renneto.aipainting.beans.MyActFunListItemBean
import com.renneto.aipainting.databinding.FragmentMyBinding
import com.renneto.aipainting.databinding.HeaderOfMyBinding
import com.renneto.aipainting.util.SPUtil
import com.renneto.aipainting.vm.FrmMyVM
import common.click
import common.setupRecyclerView

/** The My tab: the user header over the list of contact, settings, agreements and the save switch. */
class MyFM : BaseVMFragment<FrmMyVM, FragmentMyBinding>() {
    val listAdapter = MyActListAdapter()
    lateinit var header: HeaderOfMyBinding

    override fun getLayoutId(): Int = R.layout.fragment_my

    override fun bindContent(binding: FragmentMyBinding, viewModel: FrmMyVM) {
        // Inflated with a null parent and attachToParent false, because the adapter adds it as a
        // header view rather than the fragment layout.
        header = DataBindingUtil.inflate(layoutInflater, R.layout.header_of_my, null, false)
        // Setting lifecycleOwner is what lets LiveData expressions in the header layout update.
        header.vm = viewModel
        header.lifecycleOwner = this
    }

    override fun initView() {
        listAdapter.addHeaderView(header.root)
        mBinding.recyclerView.setupRecyclerView(listAdapter, LinearLayoutManager(requireContext()))
        // Row order matters: initListeners maps positions 0 to 3 onto the first four rows, so
        // inserting a row shifts every handler, and the fifth row, the switch, has no click
        // branch.
        listAdapter.setList(
            listOf(
                MyActFunListItemBean(R.mipmap.myicon_service, "联系我们", true, false),
                MyActFunListItemBean(R.mipmap.myicon_setting, "设置", true, false),
                MyActFunListItemBean(R.mipmap.myicon_yhxy, "用户协议", true, false),
                MyActFunListItemBean(R.mipmap.myicon_yszc, "隐私政策", true, false),
                MyActFunListItemBean(R.mipmap.myicon_notify, "默认保存为高清格式", false, true).apply {
                    // The switch shows checked only when the stored format is 1, so any other
                    // stored value, including the default 0, shows it off.
                    switchChecked = SPUtil.defaultSaveFormat == 1
                }
            )
        )
        click(this, header.root.findViewById(R.id.viewLoginClick), header.root.findViewById(R.id.viewOpenVipOrCenter))
    }

    override fun initListeners() {
        listAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> startActivity(Intent(requireContext(), ContactAct::class.java))
                1 -> startActivity(Intent(requireContext(), SettingAct::class.java))
                2 -> openWeb(PrivacyDialog.USER_AGREEMENT_URL, "用户协议")
                3 -> openWeb(PrivacyDialog.PRIVACY_POLICY_URL, "隐私政策")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshUserState()
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            // Tapping the login area when already logged in does nothing.
            R.id.viewLoginClick -> if (!App.isLogin) App.instance.showLogin()
            R.id.viewOpenVipOrCenter -> startActivity(Intent(requireContext(), VipAct::class.java))
        }
    }

    private fun openWeb(url: String, title: String) {
        startActivity(Intent(requireContext(), WebUrlAct::class.java).putExtra("WEB_URL", url).putExtra("TITLE_TEXT", title))
    }
}
