/*
 * Lets a logged-in user send a report made of content text, a contact and up to three picked
 * images. Picked files come back through handleActivityResult, are copied to a cache path and put
 * at the front of imageAdapter's list, where the string "add" marks the picker tile. singeClick
 * checks the inputs, turns every path that isn't the placeholder into a multipart part and sends
 * them through apiService.report. The success callback increments vm.count, and its observer
 * resets the form. The adapter list is the only record of picked images, so the placeholder rules
 * in the picker and close handlers hold it to at most three entries.
 */
package com.renneto.aipainting.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileIOUtils
import com.renneto.aipainting.App
import com.renneto.aipainting.R
import com.renneto.aipainting.adp.ReportImageviewAdapter
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.databinding.ActReportBinding
import com.renneto.aipainting.ext.observe
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.net.apiService
import com.renneto.aipainting.util.FileUtil
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.vm.ReportActVM
import common.isNotNullOrEmpty
import common.setupRecyclerView
import common.toast
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ReportAct : BaseVMActivity<ActReportBinding, ReportActVM>() {

    /**
     * Holds picked image paths plus the "add" placeholder; the handlers below edit its data list
     * directly.
     */
    private val imageAdapter = ReportImageviewAdapter()
    override fun getLayoutId(): Int = R.layout.act_report

    override fun setupWindow() {
        titleBar.apply {
            setTitleText("举报")
        }
        initStatusBar(this)
    }


    /**
     * Tags the picker launch, so handleActivityResult treats only that result as a picked image.
     */
    private val requestCode = 1209


    override fun handleActivityResult(resCode: Int, reqCode: Int, intent: Intent?) {
        if (reqCode == requestCode) {
            if (intent != null && intent.data != null) {
                // Resolves a file name for the pick; if FileUtil.getFilePath returns null, the
                // name comes from GeneralUtil.getFileName of FileUtil.getRealPath.
                var pickedFileName: String? = FileUtil.getFilePath(this, intent.data!!)
                if (pickedFileName == null) {
                    pickedFileName = GeneralUtil.getFileName(FileUtil.getRealPath(this, intent.data!!))
                }
                val cachedCopyPath: String =
                    GeneralUtil.getTempleFileCacheDirPath(pickedFileName)
                // The URI's content is copied into the cache path, so the list holds a local file
                // that the upload can read later.
                val inputStream = contentResolver?.openInputStream(intent.data!!)
                FileIOUtils.writeFileFromIS(cachedCopyPath, inputStream)
                if (cachedCopyPath.isNotNullOrEmpty() && pickedFileName.isNotNullOrEmpty()) {
                    // If the file is still missing after the copy, the user sees a toast and the
                    // list is left unchanged.
                    if (File(cachedCopyPath).exists()) {
                        val data = imageAdapter.data
                        // Size 3 on a new pick means the list is [img, img, add]: the placeholder
                        // at index 2 is dropped and the new path goes first, which gives three
                        // images and no picker tile. Below size 3 the placeholder stays last.
                        if (data.size == 3) {
                            data.removeAt(2)
                            data.add(0, cachedCopyPath)
                        } else {
                            data.add(0, cachedCopyPath)
                        }
                        imageAdapter.notifyDataSetChanged()
                    } else {
                        "格式暂不支持".toast()
                    }
                } else {
                    "文件获取失败，请确保您给了文件权限".toast()
                }
            }
        }


    }

    override fun openImagePicker() {
        GeneralUtil.openFileManager(this, requestCode, noRequest)
    }

    override fun initView() {
        binding.apply {
            // The activity is the click listener; the tv_report case is handled in singeClick.
            listOf(tvReport).forEach {
                it.setOnClickListener(this@ReportAct)
            }
        }
        binding.rvReportImages.setupRecyclerView(imageAdapter, GridLayoutManager(this, 3))
        imageAdapter.addChildClickViewIds(
            R.id.iv_close_image
        )
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_close_image -> {
                    // Removing an image re-appends the placeholder if it was gone, so closing b in
                    // [c, b, a] gives [c, a, add].
                    imageAdapter.remove(position)
                    if (!imageAdapter.data.contains("add")) imageAdapter.addData("add")
                }
            }
        }

        // "add" is the placeholder item that opens the picker
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val model = imageAdapter.data[position]
            if (model.equals("add")) {
                openImagePicker()
            }
        }
        // Fires after each successful report, because the success callback counts it. It clears
        // both inputs and resets the images to the placeholder alone.
        vm.count.observe {
            binding.etContact.setText("")
            binding.etContent.setText("")
            val imagePaths = arrayListOf<String>()
            imagePaths.add("add")
            imageAdapter.setList(imagePaths)
            "举报成功".toast()
        }

        // The list starts as the placeholder alone; submit treats size 1 as no images picked.
        val imagePaths = arrayListOf<String>()
        imagePaths.add("add")
        imageAdapter.setList(imagePaths)
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tv_report -> {
                // Reporting needs login; otherwise the login prompt is shown instead.
                if (App.isLogin) {
                    val reportCon = binding.etContent.text.toString()
                    val reportContact = binding.etContact.text.toString()
                    if (TextUtils.isEmpty(reportCon)) {
                        "举报内容不能为空".toast()
                        return
                    }
                    if (TextUtils.isEmpty(reportContact)) {
                        "联系人不能为空".toast()
                        return
                    }
                    // Size 1 can only be the lone placeholder, because the close handler restores
                    // it whenever an image is removed.
                    if (imageAdapter.data.size == 1) {
                        "上传的图片不能为空".toast()
                        return
                    }
                    val fileList = imageAdapter.data
                    // every picked image except the placeholder becomes a "file[]" part
                    val parts = ArrayList<MultipartBody.Part>()
                    for (path in fileList) {
                        if (path != "add") {
                            val file = File(path)
                            // The MIME type is built from GeneralUtil.getFileType of the path, so
                            // a type of png gives image/png.
                            val mediaType = "image/${GeneralUtil.getFileType(path)}".toMediaType()
                            parts.add(
                                MultipartBody.Part.createFormData(
                                    "file[]",
                                    GeneralUtil.getFileName(path),
                                    file.asRequestBody(mediaType)
                                )
                            )
                        }
                    }
                    vm.launchRequest({ apiService.report(reportCon, reportContact, parts) }, {
                        // A null count is treated as 0, so the first success sets it to 1 and the
                        // observer in initView fires.
                        vm.count.set((vm.count.get() ?: 0) + 1)
                    })
                } else {
                    App.instance.showLogin()
                }
            }
        }
    }


    companion object {
        /**
         * Passed with requestCode to GeneralUtil.openFileManager when the picker opens.
         */
        const val noRequest = 0
    }
}
