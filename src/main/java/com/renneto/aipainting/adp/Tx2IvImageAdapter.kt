/*
 * Shows image URLs with rounded corners under one caption that is shared by every row.
 */
package com.renneto.aipainting.adp

import android.text.TextUtils
import android.widget.ImageView
import com.renneto.aipainting.R
import com.renneto.aipainting.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Tx2IvImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.rv_item_tx2iv_image,
    null
) {
    /**
     * Set once for the whole adapter; each row shows the same text.
     */
    var text = "";
    override fun convert(holder: BaseViewHolder, item: String) {
        val iv_head = holder.getView<ImageView>(R.id.iv_name_head);
        GlideUtil(iv_head.context).dspImageCorner(item, iv_head, 12)
        // The caption view is hidden whenever text is empty.
        holder.setGone(R.id.tv_text, TextUtils.isEmpty(text));
        holder.setText(R.id.tv_text, text);
    }
}
