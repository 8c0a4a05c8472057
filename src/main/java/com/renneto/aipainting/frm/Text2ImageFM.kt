/*
 * Sets up the text-to-image input screen. The screen lets the user enter a description and pick an
 * art style and an output size, then starts generation with those choices. Four view-model list
 * observers fill the adapters and seed the shared `genInfo` object with each list's first entry.
 * Adapter click listeners, the text watcher and `applyStyle` and `applySize` then keep `genInfo`
 * in sync with the user's choices. Configuration comes from the disk cache when present, otherwise
 * from a network request. Pressing create serializes `genInfo` and hands it to `GNImageAct`.
 */
package com.renneto.aipainting.frm

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.App
import com.renneto.aipainting.R
import com.renneto.aipainting.act.GNImageAct
import com.renneto.aipainting.adp.ExampleStringAdapter
import com.renneto.aipainting.adp.ImageSizeHomeAdapter
import com.renneto.aipainting.adp.ImageStyleHomeAdapter
import com.renneto.aipainting.base.BaseVMFragment
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.beans.SupAiBean
import com.renneto.aipainting.databinding.FragmentTx2imageBinding
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.ext.observe
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.vm.Text2ImageFMVM
import handlers.TypedClickListener
import ui.listeners.PresetClickListener
import ui.listeners.StyleChoiceClickListener
import app.vm.Text2ImageAllConfigFetchCoroutine
import app.vm.Text2ImageConfigApplier
import app.vm.IgnoreText2ImageConfigErrorHandler
import common.click
import common.isNotNullOrEmpty
import common.setupRecyclerView
import common.toast

class Text2ImageFM : BaseVMFragment<Text2ImageFMVM, FragmentTx2imageBinding>() {

    companion object {
        /**
         * Position of the entry that is preselected in the art-style adapter and written into
         * `genInfo` when a style or size list arrives.
         */
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    val styleAdapter = ImageStyleHomeAdapter()
    @JvmField
    val cartoonStyleAdapter = ImageStyleHomeAdapter()
    @JvmField
    val realStyleAdapter = ImageStyleHomeAdapter()
    @JvmField
    val sizeAdapter = ImageSizeHomeAdapter()
    @JvmField
    val exampleAdapter = ExampleStringAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_tx2image
    }

    /**
     * Hands the view model to the data-binding layout so its views can bind to view-model fields.
     */
    override fun bindContent(binding: FragmentTx2imageBinding, vm: Text2ImageFMVM) {
        binding.vm = vm
    }

    override fun initData() {
        click(this,
            mBinding.viewClearClick,
            mBinding.tvCreateImage
        )
        // Each observer fills its adapter; only the art-style and size observers also write a
        // default into `genInfo`.
        viewModel.artStyleList.observe(StyleListObserver())
        viewModel.cartoonStyleList.observe(CartoonStyleListObserver())
        viewModel.realStyleList.observe(RealStyleListObserver())
        viewModel.sizeList.observe(SizeListObserver())

        // The style and size adapters share one listener class and are told apart by the integer
        // passed with the fragment.
        styleAdapter.setOnItemClickListener(StyleChoiceClickListener(this, 0))
        sizeAdapter.setOnItemClickListener(StyleChoiceClickListener(this, 1))

        cartoonStyleAdapter.setOnItemClickListener(PresetClickListener(this, 0))
        realStyleAdapter.setOnItemClickListener(TypedClickListener(2, this))
        exampleAdapter.setOnItemClickListener(PresetClickListener(this, 1))

        // Only `afterTextChanged` does work: it mirrors the field into `genInfo` on every edit,
        // including programmatic ones.
        mBinding.etTxOf.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // If `genInfo` holds null, the description is not stored, and the create button
                // will then treat it as empty.
                viewModel.genInfo.get()?.desOfImage = editable?.toString()
                // Counter text is length over a fixed 100, e.g. 37 characters gives "37/100". The
                // watcher itself does not enforce the limit.
                mBinding.tvTextCount.text = "${editable?.length ?: 0}/100"
            }
        })

        // Use the cached configuration if present, otherwise request it
        val cacheConfig = CacheDiskUtils.getInstance().getString("ALL_CONFIG_BEAN")
        // `TextUtils.isEmpty` covers both a missing cache entry (null) and an empty string, so
        // either one triggers a fresh request.
        if (TextUtils.isEmpty(cacheConfig)) {
            viewModel.launchRequest(
                ::Text2ImageAllConfigFetchCoroutine,
                Text2ImageConfigApplier(viewModel),
                IgnoreText2ImageConfigErrorHandler
            )
        } else {
            // A cached JSON string is parsed into `AllConfigBean` and bound directly, with no
            // network call.
            viewModel.bindConfig(GsonUtils.fromJson(cacheConfig, AllConfigBean::class.java))
        }
    }

    override fun initView() {
        mBinding.tvCreateImage.background = GeneralUtil.getBtnBackGround(
            requireContext(),
            10f
        )
        mBinding.etTxOf.background = GeneralUtil.getBtnBackGround(
            requireContext(),
            12f,
            isStroke = true,
            strokeWidth = 2f
        )
        // Marks the first style as selected so the highlight matches the default that
        // `StyleListObserver` writes into `genInfo`.
        styleAdapter.selectedPosition = DEFAULT_INDEX
        // Two horizontal rows that scroll sideways.
        mBinding.rvArtStyles.setupRecyclerView(
            styleAdapter,
            GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        )

        mBinding.rvCartoonStyles.setupRecyclerView(
            cartoonStyleAdapter,
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )

        mBinding.rvRealStyles.setupRecyclerView(
            realStyleAdapter,
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )

        // Vertical grid, three sizes per row.
        mBinding.rvSize.setupRecyclerView(
            sizeAdapter,
            GridLayoutManager(requireContext(), 3)
        )

        mBinding.rvExampleShili.setupRecyclerView(
            exampleAdapter,
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )
    }

    /**
     * Empty lists are ignored, so `list[DEFAULT_INDEX]` cannot go out of range.
     */
    private inner class StyleListObserver : (List<SupAiBean>) -> Unit {
        override fun invoke(list: List<SupAiBean>) {
            if (list.isNotEmpty()) {
                styleAdapter.setList(list)
                applyStyle(list[DEFAULT_INDEX])
            }
        }
    }

    /**
     * Same guard as the style observer; a non-empty list resets the chosen size to its first
     * entry.
     */
    private inner class SizeListObserver : (List<AllConfigBean.Size.Config>) -> Unit {
        override fun invoke(list: List<AllConfigBean.Size.Config>) {
            if (list.isNotEmpty()) {
                sizeAdapter.setList(list)
                applySize(list[DEFAULT_INDEX])
            }
        }
    }

    /**
     * Unlike the art-style list, this list writes no default into `genInfo`.
     */
    private inner class CartoonStyleListObserver : (List<SupAiBean>) -> Unit {
        override fun invoke(list: List<SupAiBean>) {
            cartoonStyleAdapter.setList(list)
        }
    }

    private inner class RealStyleListObserver : (List<SupAiBean>) -> Unit {
        override fun invoke(list: List<SupAiBean>) {
            realStyleAdapter.setList(list)
        }
    }

    /**
     * Writes both the style id and the style name, so the code and the display name never diverge.
     */
    fun applyStyle(style: SupAiBean) {
        viewModel.genInfo.get()?.styleCode = style.id
        viewModel.genInfo.get()?.styleName = style.name
    }

    /**
     * Stores the config's value as the request size and its name for display.
     */
    fun applySize(sizeConfig: AllConfigBean.Size.Config) {
        viewModel.genInfo.get()?.size = sizeConfig.value
        viewModel.genInfo.get()?.sizeName = sizeConfig.name
    }


    override fun normalClick(v: View?) {
        when (v?.id) {
            R.id.viewClearClick -> {

                // Clearing fires the text watcher, which resets `desOfImage` to "" and the counter
                // to "0/100".
                mBinding.etTxOf.setText("")
            }
        }
    }
    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tvCreateImage -> {
                // Checks run in order: login first, then a non-empty description.
                if (App.isLogin) {
                    if (viewModel.genInfo.get()?.desOfImage.isNotNullOrEmpty()) {
                        // The whole `genInfo` goes to the next screen as a JSON string extra,
                        // together with a fixed title string.
                        startActivity(
                            Intent(requireContext(), GNImageAct::class.java).putExtra(
                                "GEN_BEAN_INFO",
                                GsonUtils.toJson(viewModel.genInfo.get())
                            ).putExtra(
                                "TITLE_TEXT",
                                "智能文生图"
                            )
                        )
                    } else {
                        "描述不能为空".toast()
                    }
                } else {
                    // A user who is not logged in is sent to the login flow, and nothing is
                    // launched.
                    App.instance.showLogin()
                }
            }
        }
    }
}
