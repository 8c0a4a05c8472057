/*
 * Shows the result of one image generation, driven by a GenInfoBean that arrives as JSON in the
 * "GEN_BEAN_INFO" extra and is stored in vm.genInfo. That genInfo is read by startGeneration and
 * initData, so it needs to be set before them. initView wires the clicks and observes vm.imageUrl
 * and vm.vipNeededCount, then starts a request. startGeneration picks text-to-image or
 * image-to-image from genInfo.imgPath. The download button checks storage permissions before
 * onRWGranted saves the image into DCIM for VIP users, with DownloadListener closing the loading
 * dialog.
 */
package com.renneto.aipainting.act

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.renneto.aipainting.App
import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.beans.GenInfoBean
import com.renneto.aipainting.databinding.ActGnImageBinding
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.ext.observe
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.util.GlideUtil
import com.renneto.aipainting.vm.GNImageActVM
import download.DownloadCallback
import download.ImageSaver
import app.vm.GenIv2ImageRequest
import app.vm.IncrementCounterErrorHandler
import app.vm.Iv2ImageUrlCallback
import app.vm.Iv2ImageErrorHandler
import app.vm.Tx2ImageRequest
import app.vm.Tx2ImageUrlCallback
import common.isNotNullOrEmpty
import common.logE
import common.toast
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import permission.PermissionCallback
import java.io.File

class GNImageAct : BaseVMActivity<ActGnImageBinding,GNImageActVM>() {
    /**
     * One listener is shared by every download started from onRWGranted. Both its success and
     * error paths close the loading dialog that onRWGranted opened.
     */
    private val downloadListener: DownloadListener = DownloadListener()
    /**
     * Joined with genInfo.styleCode for the analytics event at the end of startGeneration. For a
     * style code of 7 the event is "style_code_7", and a null code gives "style_code_null" through
     * string concatenation.
     */
    private val umengEventPrefix = "style_code_"
    inner class DownloadListener : DownloadCallback {
        /**
         * Progress updates are ignored, so the loading dialog is the only feedback while the
         * download runs.
         */
        override fun onDownloadProgress(key: String) {
        }

        override fun onDownloadPrepare(key: String) {
            "图片下载onDownLoadPrepare".logE()
        }

        override fun onDownloadSuccess(key: String, path: String) {
            "图片下载onDownLoadSuccess".logE()
            "图片已经保存到相册".toast()
            // Asks for a media refresh of the DCIM path so the saved file shows up in the gallery.
            GeneralUtil.updateAblumRefresh(this@GNImageAct, GeneralUtil.getDCIMPath())
            dismissLoadingDialog()
        }

        override fun onDownloadError(key: String, throwable: Throwable) {
            "图片下载onDownLoadError".logE()
            "下载失败".toast()
            // Dismissing here as well keeps the dialog from staying open after a failed download.
            dismissLoadingDialog()
        }
    }


    override fun setupWindow() {
        titleBar.setTitleText(intent.getStringExtra("TITLE_TEXT"))
        initStatusBar(this)
        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // A missing or empty extra leaves genInfo unset, and startGeneration then takes the
        // text-to-image branch.
        val genInfo = intent.getStringExtra("GEN_BEAN_INFO")
        if (genInfo.isNotNullOrEmpty()) {
            vm.genInfo.set(GsonUtils.fromJson(genInfo, GenInfoBean::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.act_gn_image

    override fun initView() {
        arrayOf<View>(
            binding.tvDownLoad,
            binding.tvRegen,
            binding.ivGenImage,
        ).forEach { it.setOnClickListener(this) }
        // imageUrl holds the image address that is shown here, passed to BigImageViewAct and
        // downloaded. Empty values leave the current image as it is.
        vm.imageUrl.observe {
            if (!TextUtils.isEmpty(it)) {
                binding.ivGenImage.run {
                    GlideUtil(context).dspImageCorner(it, this, 12)
                }
            }
        }

        // Any emitted value opens VipAct and closes this screen, and the value itself is not used.
        vm.vipNeededCount.observe {
            startActivity(Intent(this@GNImageAct, VipAct::class.java))
            finish()
        }

        // Generation starts as soon as the views are wired, so opening the screen always sends one
        // request.
        startGeneration()
    }

    override fun initData() {
        binding.tvDownLoad.background = GeneralUtil.getBtnBackGround(
            this,
            10f,
            GradientDrawable.Orientation.LEFT_RIGHT
        )
        binding.tvRegen.background = GeneralUtil.getBtnBackGround(this, 10f, isStroke = true)

        // A null genInfo or an empty description both show "无".
        val desOfImage =
            (if (TextUtils.isEmpty(vm.genInfo.get()?.desOfImage)) {
                "无"
            } else {
                vm.genInfo.get()?.desOfImage
            })
        binding.tvDes.run {
            // The label "描述文本： " is six characters including its trailing space, so the two spans
            // over 0..6 style exactly the label and leave the description and style name unstyled.
            val text = "描述文本： \n\n$desOfImage | ${vm.genInfo.get()?.styleName}"
            val spannableString = SpannableString(text)
            // 设置颜色
            spannableString.setSpan(
                ForegroundColorSpan(this@GNImageAct.getColor(R.color.appMain)),
                0,
                6,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置字体大小（13dp）
            spannableString.setSpan(
                AbsoluteSizeSpan(13, true),
                0,
                6,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = spannableString
        }

        binding.tvStyle.text = vm.genInfo.get()?.styleName
        // Only the "4:3" and "3:4" sizes move the style label, one by a top margin and the other
        // by a right margin. The 53 is multiplied by getScreentPointOfApp(), so a factor of 2.5
        // gives 132.5, truncated by toInt to 132.
        var params = binding.tvStyle.layoutParams as ConstraintLayout.LayoutParams
        if (vm.genInfo.get()?.sizeName == "4:3") {
            params.topMargin = (53 * GeneralUtil.getScreentPointOfApp()).toInt()
            binding.tvStyle.layoutParams = params
        } else if (vm.genInfo.get()?.sizeName == "3:4") {
            params.rightMargin = (53 * GeneralUtil.getScreentPointOfApp()).toInt()
            binding.tvStyle.layoutParams = params
        }
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tvDownLoad -> {
                // Both read and write permissions must already be granted for onRWGranted to run
                // directly, and otherwise they are requested through PermissionCallback.
                if (!PermissionUtils.isGranted(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    PermissionUtils.permission(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                        .callback(PermissionCallback(this@GNImageAct))
                        .request()
                } else {
                    onRWGranted()
                }
            }

            R.id.tvRegen -> {
                startGeneration()
            }

            // Passes whatever imageUrl currently holds, which may still be null before a result
            // arrives.
            R.id.ivGenImage -> {
                startActivity(
                    Intent(
                        this,
                        BigImageViewAct::class.java
                    ).putExtra("IMAGE_URL", vm.imageUrl.get())
                )
            }
        }
    }

    /**
     * Called from initView and from the regenerate button, and each call launches a new request
     * and logs its analytics events again.
     */
    fun startGeneration() {
        // A null genInfo or a null or empty imgPath means text-to-image; any non-empty path means
        // image-to-image.
        if (vm.genInfo.get()?.imgPath.isNullOrEmpty()) {
            //tx2image
            vm.launchRequest(
                Tx2ImageRequest(vm)::execute,
                Tx2ImageUrlCallback(vm),
                IncrementCounterErrorHandler(vm),
                true
            )
            GeneralUtil.onUMengClickEvent(this@GNImageAct, "text_2_image")
            binding.ivOriImage.visibility = View.GONE
            binding.tvOriLabel.visibility = View.GONE
        } else {
            //image2image
            val imgPath = vm.genInfo.get()?.imgPath
            if (imgPath.isNotNullOrEmpty()) {
                // The file goes out as multipart field "img", typed "image/" plus
                // GeneralUtil.getFileType(imgPath). If that returns "png", the media type is
                // "image/png".
                val requestBody = File(imgPath)
                    .asRequestBody("image/${GeneralUtil.getFileType(imgPath)}".toMediaType())
                val filePart = MultipartBody.Part.createFormData(
                    "img",
                    GeneralUtil.getFileName(imgPath),
                    requestBody
                )

                vm.launchRequest(
                    GenIv2ImageRequest(vm, filePart)::execute,
                    Iv2ImageUrlCallback(vm),
                    Iv2ImageErrorHandler(vm),
                    true
                )
            } else {
                "图片读取错误".toast()
            }
            // The original image is shown beside the result with corner radius 4, while the
            // generated image uses 12.
            GeneralUtil.onUMengClickEvent(this@GNImageAct, "image_2_image")
            binding.ivOriImage.run {
                GlideUtil(context).dsplocalImagePathCorner(imgPath, this, 4)
            }
            binding.ivOriImage.visibility = View.VISIBLE
            binding.tvOriLabel.visibility = View.VISIBLE
        }

        // Logged for both branches, after the branch-specific event.
        GeneralUtil.onUMengClickEvent(
            this@GNImageAct,
            umengEventPrefix + vm.genInfo.get()?.styleCode
        )
    }

    override fun onRWGranted() {
        if (App.isVip) {
            // A random 32-character name with an "AI_" prefix and a ".jpg" suffix. The same string
            // is passed to downloadImage as the key and as the file name.
            val fileName = "AI_${GeneralUtil.randomAlphanumeric(32)}.jpg"
            // 启动协程进行网络请求
            mLoadingDialog.show()
            // GlobalScope is not bound to the activity, so the download keeps running after the
            // screen closes.
            GlobalScope.launch {
                // A null imageUrl is sent as an empty string.
                val imageUrl = vm.imageUrl.get() ?: ""
                ImageSaver.downloadImage(
                    fileName,
                    imageUrl,
                    GeneralUtil.getDCIMPath(),
                    fileName,
                    false,
                    downloadListener
                )
            }
        } else {
            // Unlike the vipNeededCount observer, this path leaves the current screen open beneath
            // VipAct.
            startActivity(
                Intent(
                    this,
                    VipAct::class.java
                )
            )
        }

    }
}
