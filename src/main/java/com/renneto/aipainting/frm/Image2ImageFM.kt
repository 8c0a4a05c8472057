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

import androidx.databinding.ViewDataBinding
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
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.beans.SupAiBean
import com.renneto.aipainting.databinding.FragmentImage2imageBinding
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.ext.observe
import com.renneto.aipainting.util.FileUtils
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.vm.Image2ImageFMVM

import common.click
import common.getResColor
import common.toast

import helper.initRecycler

import java.io.File

/**
 * Collects style, size, strength and description into genInfo, then hands it to GNImageAct as
 * JSON.
 */
class Image2ImageFM : BaseVMFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Identifies the picker result in onActResult; openImagePicker passes it to the file manager.
     */
    val requestCode = 2001
    val artStyleAdapter: ImageStyleHomeAdapter = ImageStyleHomeAdapter()
    val cartoonStyleAdapter: ImageStyleHomeAdapter = ImageStyleHomeAdapter()
    val sizeAdapter: ImageSizeHomeAdapter = ImageSizeHomeAdapter()

    override val layoutId: Int
        get() = R.layout.fragment_image2image

    override fun initData() {

    }

    override fun initObserver() {
    }

    override fun initListeners() {
        click(this, (selfVB as FragmentImage2imageBinding).viewPreEditClick, (selfVB as FragmentImage2imageBinding).viewClearClick,
            (selfVB as FragmentImage2imageBinding).tvCreateImage, (selfVB as FragmentImage2imageBinding).viewSelectPhoto)

        (viewModel as Image2ImageFMVM).artStyleList.observe {
            // Only a non-empty list replaces the adapter data and preselects the first style; an
            // empty update is ignored.
            if (it.isNotEmpty()) {
                artStyleAdapter.notData(it)
                applyStyle(artStyleAdapter.modelList[INITIAL_INDEX])
            }
        }
        (viewModel as Image2ImageFMVM).cartoonStyleList.observe {
            // Cartoon styles preselect nothing, and even an empty list replaces the data.
            cartoonStyleAdapter.notData(it)
        }
        (viewModel as Image2ImageFMVM).sizeList.observe {
            // Same guard as the art styles: the first size becomes the default only if one exists.
            if (it.isNotEmpty()) {
                sizeAdapter.notData(it)
                applySize(it[INITIAL_INDEX])
            }
        }
        (selfVB as FragmentImage2imageBinding).colorSeekBar.setOnColorChangeListener { progress, _ ->
            (viewModel as Image2ImageFMVM).genInfo.get()?.strength = progress
        }
        // Taps in either style list overwrite the same styleCode and styleName in genInfo.
        artStyleAdapter.onItemClick = { position ->
            applyStyle(artStyleAdapter.modelList[position])
        }
        cartoonStyleAdapter.onItemClick = { position ->
            applyStyle(cartoonStyleAdapter.modelList[position])
        }
        sizeAdapter.onItemClick = { position ->
            applySize(sizeAdapter.modelList[position])
        }

        (selfVB as FragmentImage2imageBinding).etTxOf.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Mirrors the text into genInfo and shows a count out of 100, e.g. 37 characters gives
            // "37/100"; a null editable counts as 0.
            override fun afterTextChanged(s: Editable?) {
                (viewModel as Image2ImageFMVM).genInfo.get()?.desOfImage = s?.toString()
                (selfVB as FragmentImage2imageBinding).textView3.text = "${s?.length ?: 0}/100"
            }
        })

        // A cached config skips the network. An empty or missing one triggers getAllConfig, and a
        // failure there is ignored.
        val cacheConfig = CacheDiskUtils.getInstance().getString("ALL_CONFIG_BEAN")
        if (TextUtils.isEmpty(cacheConfig)) {
            (viewModel as Image2ImageFMVM).launchRequest({ (viewModel as Image2ImageFMVM).remoteRepository.getAllConfig() },
                { (viewModel as Image2ImageFMVM).applyAllConfig(it) },
                {})
        } else {
             (viewModel as Image2ImageFMVM).applyAllConfig(GsonUtils.fromJson(cacheConfig, AllConfigBean::class.java))
        }
    }

    override fun initSelfViews() {
        (selfVB as FragmentImage2imageBinding).tvCreateImage.background = GeneralUtil.getBtnBackGround(requireContext(), 10f)
        (selfVB as FragmentImage2imageBinding).etTxOf.background = GeneralUtil.getBtnBackGround(requireContext(), 12f, border = true,
            borderWidth = 2f)
        (selfVB as FragmentImage2imageBinding).viewSelectPhoto.background = GeneralUtil.getBtnBackGround(requireContext(), 12f, border = true,
            borderWidth = 2f)
        // Set before the adapter is attached so the first art style shows as selected, matching
        // applyStyle on index 0.
        artStyleAdapter.selectedPosition = INITIAL_INDEX
        (selfVB as FragmentImage2imageBinding).rvArtStyles.initRecycler(artStyleAdapter, LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        (selfVB as FragmentImage2imageBinding).rvCartoonStyles.initRecycler(cartoonStyleAdapter, LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        (selfVB as FragmentImage2imageBinding).rvSize.initRecycler(sizeAdapter, GridLayoutManager(requireContext(), 3))
        (selfVB as FragmentImage2imageBinding).colorSeekBar.setColorSeeds(intArrayOf(Color.parseColor("#41AFFF"), Color.parseColor("#9A38F0")))
        // 括号内的说明文字以较小字号和浅色显示
        val hint = SpannableString("生成自由度（生成自由度越小，生成图和原图越接近）")
        // Offset 5 skips the five-character label, so the span starts at the opening parenthesis
        // and runs to the end.
        hint.setSpan(ForegroundColorSpan(getResColor(R.color.color_AB)), 5, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second argument true makes 12 a dp size rather than pixels.
        hint.setSpan(AbsoluteSizeSpan(12, true), 5, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (selfVB as FragmentImage2imageBinding).textView1.text = hint
    }

    override fun onToggleClick(view: View?) {
        when(view?.id) {
            R.id.viewPreEditClick -> {
                // A null flag counts as false. The icon is chosen from the old value, so it shows
                // the new state. The scroll to the bottom is posted so it runs after the toggle is
                // applied.
                val isShowShadowColor = (viewModel as Image2ImageFMVM).showPreEdit.get() ?: false
                (viewModel as Image2ImageFMVM).showPreEdit.set(!isShowShadowColor)
                if (isShowShadowColor) {
                    (selfVB as FragmentImage2imageBinding).imageView.setBackgroundResource(R.drawable.ic_radio_unselected)
                } else {
                    (selfVB as FragmentImage2imageBinding).imageView.setBackgroundResource(R.drawable.ic_radio_selected)
                }
                (selfVB as FragmentImage2imageBinding).scrollView.post { (selfVB as FragmentImage2imageBinding).scrollView.fullScroll(View.FOCUS_DOWN) }
            }
            R.id.viewClearClick -> {
                (selfVB as FragmentImage2imageBinding).etTxOf.setText("")
            }
        }
    }

    override fun onViewClick(view: View?) {
        when(view?.id) {
            R.id.tvCreateImage -> {
                // Users who are not VIP get gotoSubs instead of a generation.
                if (App.isVip) {
                    startGeneration()
                } else {
                    App.AppHolder.instance.gotoSubs()
                }
            }
            R.id.viewSelectPhoto -> {
               if (App.isVip) {
                   startGeneration()
               } else {
                   App.AppHolder.instance.gotoSubs()
               }
            }
        }
    }

    /**
     * Handles only results with this fragment's requestCode and a data Uri; other results are
     * ignored.
     */
    override fun onActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            data?.data?.let {
                val path = FileUtils.getRealPath(requireContext(), it)
                // A Uri that resolves to no path returns silently, with no toast.
                if (TextUtils.isEmpty(path)) {
                    return
                } else {
                    val photoFile = File(path)
                    // A resolved path whose file is absent shows a permission hint and stops.
                    if (!photoFile.exists()) {
                        "文件获取失败，请确保您给了文件权限".toast()
                        return
                    }
                    (viewModel as Image2ImageFMVM).genInfo.get()?.imgPath = GeneralUtil.compressImageForReg(path)
                    if (TextUtils.isEmpty((viewModel as Image2ImageFMVM).genInfo.get()?.imgPath)) {
                        "图片无法识别，请换张图片再试试吧".toast()
                        return
                    } else {
                        // GNImageAct receives the whole genInfo serialized with Gson, plus a fixed
                        // title.
                        startActivity(Intent(requireContext(), GNImageAct::class.java)
                            .putExtra("GEN_BEAN_INFO", GsonUtils.toJson((viewModel as Image2ImageFMVM).genInfo.get()))
                            .putExtra("TITLE_TEXT", "智能图生图"))
                    }
                }
            }
        }
    }

    override fun openImagePicker() {
        GeneralUtil.openFileManager(this, requestCode)
    }

    override fun bindViewModel(binding: ViewDataBinding, model: BaseViewModel) {
        (binding as FragmentImage2imageBinding).vm = model as Image2ImageFMVM
    }

    /**
     * Writes both value and display name; does nothing while genInfo holds null, since each write
     * uses a safe call.
     */
    fun applySize(sizeConfig: AllConfigBean.Size.Config) {
        (viewModel as Image2ImageFMVM).genInfo.get()?.size = sizeConfig.value
        (viewModel as Image2ImageFMVM).genInfo.get()?.sizeName = sizeConfig.name
    }

    /**
     * Same null rule as applySize; the style id becomes styleCode.
     */
    fun applyStyle(style: SupAiBean) {
        (viewModel as Image2ImageFMVM).genInfo.get()?.styleCode = style.id
        (viewModel as Image2ImageFMVM).genInfo.get()?.styleName = style.name
    }
}
