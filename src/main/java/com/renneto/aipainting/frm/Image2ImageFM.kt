/*
 * Image-to-image screen. The user picks a style, preset, size and strength, may type a
 * description, then picks a photo. These choices build up in viewModel.genInfo. A valid,
 * compressed photo makes genInfo go as JSON to GNImageAct. Style and size lists come from
 * observable ViewModel fields. These fields are filled from a disk-cached config, or from a
 * network request when no cache exists. Non-VIP users are sent to the subscription flow instead of
 * the picker. The picker result comes back through handleActivityResult, which HomeFM forwards to
 * this page.
 */
package com.renneto.aipainting.frm

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.App
import com.renneto.aipainting.R
import com.renneto.aipainting.act.GNImageAct
import com.renneto.aipainting.adp.ImageSizeHomeAdapter
import com.renneto.aipainting.adp.ImageStyleHomeAdapter
import com.renneto.aipainting.base.BaseVMFragment
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.beans.SupAiBean
import com.renneto.aipainting.databinding.FragmentImage2imageBinding
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.ext.observe
import com.renneto.aipainting.util.FileUtil
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.vm.Image2ImageFMVM
import app.vm.AllConfigCallback
import app.vm.AllConfigRequest
import app.vm.IgnoreErrorHandler
import common.click
import common.getResColor
import common.setupRecyclerView
import common.toast
import ui.listeners.Image2ImageStrengthListener
import ui.listeners.PresetClickListener
import ui.listeners.StyleChoiceClickListener

import java.io.File

class Image2ImageFM : BaseVMFragment<Image2ImageFMVM, FragmentImage2imageBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Identifies the picker result in handleActivityResult; openImagePicker passes it to the file manager.
     */
    val requestCode = 2001
    @JvmField
    val artStyleAdapter: ImageStyleHomeAdapter = ImageStyleHomeAdapter()
    @JvmField
    val cartoonStyleAdapter: ImageStyleHomeAdapter = ImageStyleHomeAdapter()
    val sizeAdapter: ImageSizeHomeAdapter = ImageSizeHomeAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_image2image

    override fun initListeners() {
        click(this, mBinding.viewPreEditClick, mBinding.viewClearClick,
            mBinding.tvCreateImage, mBinding.viewSelectPhoto)

        // Only a non-empty list replaces the rows, and then its first style becomes the applied
        // one, matching the selectedPosition set in initView.
        viewModel.artStyleList.observe {
            if (it.isNotEmpty()) {
                artStyleAdapter.setList(it)
                applyStyle(artStyleAdapter.data[INITIAL_INDEX])
            }
        }
        // Unlike the other lists, this one is applied even when empty, which clears the rows.
        viewModel.cartoonStyleList.observe {
            cartoonStyleAdapter.setList(it)
        }
        viewModel.sizeList.observe {
            if (it.isNotEmpty()) {
                sizeAdapter.setList(it)
                // The first size becomes the applied default whenever a non-empty list arrives.
                applySize(it[INITIAL_INDEX])
            }
        }
        mBinding.colorSeekBar.setOnColorChangeListener(Image2ImageStrengthListener(this))
        artStyleAdapter.setOnItemClickListener(StyleChoiceClickListener(this, 2))
        cartoonStyleAdapter.setOnItemClickListener(PresetClickListener(this, 2))
        // Both the old row and the new row are refreshed so the highlight moves; tapping row 2
        // while row 0 is selected redraws rows 0 and 2.
        sizeAdapter.setOnItemClickListener { _, _, position ->
            val oldIndex = sizeAdapter.selectedPosition
            sizeAdapter.selectedPosition = position
            sizeAdapter.notifyItemChanged(oldIndex)
            sizeAdapter.notifyItemChanged(position)
            applySize(sizeAdapter.data[position])
        }

        mBinding.etTxOf.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the text on every edit; if genInfo is null, nothing is saved.
                viewModel.genInfo.get()?.desOfImage = s?.toString()
                // The counter shows the current length, so typing "cat" shows "3/100".
                mBinding.tvCurrentOfLength.text = "${s?.length ?: 0}/100"
            }
        })

        val cacheConfig = CacheDiskUtils.getInstance().getString("ALL_CONFIG_BEAN")
        // Null or empty means no cached config, so it is fetched; showLoading keeps its default of
        // false, so no dialog appears.
        if (TextUtils.isEmpty(cacheConfig)) {
            viewModel.launchRequest(AllConfigRequest()::execute,
                AllConfigCallback(viewModel),
                IgnoreErrorHandler)
        } else {
             // The cached JSON is parsed into AllConfigBean and bound without any network call.
             viewModel.bindConfig(GsonUtils.fromJson(cacheConfig, AllConfigBean::class.java))
        }
    }

    override fun initView() {
        mBinding.tvCreateImage.background = GeneralUtil.getBtnBackGround(requireContext(), 10f)
        mBinding.etTxOf.background = GeneralUtil.getBtnBackGround(requireContext(), 12f, isStroke = true,
            strokeWidth = 2f)
        mBinding.viewSelectPhoto.background = GeneralUtil.getBtnBackGround(requireContext(), 12f, isStroke = true,
            strokeWidth = 2f)
        // Starts on the first style so the highlight matches what the artStyleList observer
        // applies.
        artStyleAdapter.selectedPosition = INITIAL_INDEX
        mBinding.rvArtStyles.setupRecyclerView(artStyleAdapter, LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        mBinding.rvCartoonStyles.setupRecyclerView(cartoonStyleAdapter, LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        // Sizes are laid out three per row.
        mBinding.rvSize.setupRecyclerView(sizeAdapter, GridLayoutManager(requireContext(), 3))
        mBinding.colorSeekBar.setColorSeeds(intArrayOf(Color.parseColor("#41AFFF"), Color.parseColor("#9A38F0")))
        // 括号内的说明文字以较小字号和浅色显示
        val hint = SpannableString("生成自由度（生成自由度越小，生成图和原图越接近）")
        // Index 5 is the opening bracket after the five-character label, so the style covers the
        // bracket through the end.
        hint.setSpan(ForegroundColorSpan(getResColor(R.color.color_AB)), 5, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The 12 is in dp because the second argument is true.
        hint.setSpan(AbsoluteSizeSpan(12, true), 5, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.textView23.text = hint
    }

    override fun normalClick(view: View?) {
        when(view?.id) {
            R.id.viewPreEditClick -> {
                // A null value counts as hidden, so the first tap shows the group.
                val isShowShadowColor = viewModel.groupVisible.get() ?: false
                viewModel.groupVisible.set(!isShowShadowColor)
                if (isShowShadowColor) {
                    mBinding.ivMoreState.setBackgroundResource(R.drawable.ic_radio_unselected)
                } else {
                    mBinding.ivMoreState.setBackgroundResource(R.drawable.ic_radio_selected)
                }
                // Posted so the scroll runs after layout and reaches the newly shown content.
                mBinding.scrollView.post { mBinding.scrollView.fullScroll(View.FOCUS_DOWN) }
            }
            R.id.viewClearClick -> {
                // Setting empty text fires afterTextChanged, which resets desOfImage to "" and the
                // counter to "0/100".
                mBinding.etTxOf.setText("")
            }
        }
    }

    override fun singeClick(view: View?) {
        when(view?.id) {
            R.id.tvCreateImage -> {
                // Both buttons behave the same: VIP users get the picker, and others go to
                // subscription.
                if (App.isVip) {
                    openImagePicker()
                } else {
                    App.instance.gotoSubs()
                }
            }
            R.id.viewSelectPhoto -> {
               if (App.isVip) {
                   openImagePicker()
               } else {
                   App.instance.gotoSubs()
               }
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // HomeFM forwards every result to every page, so results with other codes are ignored
        // here.
        if (requestCode == this.requestCode) {
            // A cancelled pick or a result without a Uri does nothing.
            data?.data?.let {
                val path = FileUtil.getRealPath(requireContext(), it)
                // A path that cannot be resolved returns silently, while a missing file shows a
                // toast.
                if (TextUtils.isEmpty(path)) {
                    return
                } else {
                    val photoFile = File(path)
                    if (!photoFile.exists()) {
                        "文件获取失败，请确保您给了文件权限".toast()
                        return
                    }
                    // The compressed image path replaces imgPath, and an empty result is treated
                    // as an unusable image.
                    viewModel.genInfo.get()?.imgPath = GeneralUtil.compressImageForReg(path)
                    if (TextUtils.isEmpty(viewModel.genInfo.get()?.imgPath)) {
                        "图片无法识别，请换张图片再试试吧".toast()
                        return
                    } else {
                        // genInfo goes to GNImageAct serialized as JSON, together with the screen
                        // title.
                        startActivity(Intent(requireContext(), GNImageAct::class.java)
                            .putExtra("GEN_BEAN_INFO", GsonUtils.toJson(viewModel.genInfo.get()))
                            .putExtra("TITLE_TEXT", "智能图生图"))
                    }
                }
            }
        }
    }

    override fun openImagePicker() {
        // Passes requestCode so the result can be matched in handleActivityResult.
        GeneralUtil.openFileManager(this, requestCode)
    }

    override fun bindContent(binding: FragmentImage2imageBinding, viewModel: Image2ImageFMVM) {
        binding.vm = viewModel
    }

    /**
     * Copies the size's value and name into genInfo, and does nothing when genInfo is null.
     */
    fun applySize(sizeConfig: AllConfigBean.Size.Config) {
        viewModel.genInfo.get()?.size = sizeConfig.value
        viewModel.genInfo.get()?.sizeName = sizeConfig.name
    }

    /**
     * Copies the style's id and name into genInfo as styleCode and styleName.
     */
    fun applyStyle(style: SupAiBean) {
        viewModel.genInfo.get()?.styleCode = style.id
        viewModel.genInfo.get()?.styleName = style.name
    }
}
