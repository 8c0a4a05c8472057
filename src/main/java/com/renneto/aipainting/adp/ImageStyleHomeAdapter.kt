/*
 * Binds each style entry's image and name into a row. The row at selectedPosition gets a stroked
 * background and full opacity, and the other rows are dimmed to half opacity.
 */
package com.renneto.aipainting.adp

import android.widget.ImageView
import android.widget.TextView
import com.renneto.aipainting.R
import com.renneto.aipainting.beans.SupAiBean
import com.renneto.aipainting.util.GeneralUtil
import com.renneto.aipainting.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageStyleHomeAdapter : BaseQuickAdapter<SupAiBean, BaseViewHolder>(
    R.layout.layout_image_style_item, null
) {

    /**
     * Starts at -1, which matches no layout position, so no row is highlighted until a caller sets
     * this value and refreshes the rows.
     */
    @JvmField
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: SupAiBean) {
        val container = holder.getView<ImageView>(R.id.iv_bg)
        val like = holder.getView<ImageView>(R.id.iv_like)
        val neme = holder.getView<ImageView>(R.id.iv_neme)
        val tvStyle = holder.getView<TextView>(R.id.tv_style)
        if (selectedPosition == holder.layoutPosition) {
            container.background = GeneralUtil.getBtnBackGround(context, 5f, isStroke = true)
            like.alpha = 1f
            neme.alpha = 1f
            tvStyle.alpha = 1f
        } else {
            // Both branches set the background and every alpha, so a reused view never keeps the
            // look of its other state.
            container.background = null
            like.alpha = .5f
            neme.alpha = .5f
            tvStyle.alpha = .5f

        }
        GlideUtil(like.context).dspImage(item.img, like)
        holder.setText(R.id.tv_style, item.name)
    }
}
