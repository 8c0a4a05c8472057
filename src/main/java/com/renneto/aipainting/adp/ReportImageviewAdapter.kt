/*
 * Shows each report image slot, where the string "add" is the picker tile and any other string is
 * a local image path.
 */
package com.renneto.aipainting.adp

import android.view.View
import android.widget.ImageView
import com.renneto.aipainting.R
import com.renneto.aipainting.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReportImageviewAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.rv_item_report_image,
    null
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv_close = holder.getView<ImageView>(R.id.iv_close_image)
        val iv_child = holder.getView<ImageView>(R.id.iv_post_image)
        // The placeholder hides the close button and uses post_add as background. The image is set
        // to 0 so a recycled view drops a previous picture.
        if (item == "add") {
            iv_close.visibility = View.GONE
            iv_child.setBackgroundResource(R.mipmap.post_add)
            iv_child.setImageResource(0)
        } else {
            iv_close.visibility = View.VISIBLE
            GlideUtil(context).dsplocalImagePath(item, iv_child)
            // Real images show the close button and clear the background left by a placeholder.
            iv_child.setBackgroundResource(0)
        }
    }
}
