/*
 * Binds each style entry into a row by loading its image through GlideUtil with the image view's
 * own context and setting its name as the caption.
 */
package com.renneto.aipainting.adp

import android.widget.ImageView
import com.renneto.aipainting.R
import com.renneto.aipainting.beans.SupAiBean
import com.renneto.aipainting.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipImageTypeAdapter : BaseQuickAdapter<SupAiBean, BaseViewHolder>(
    R.layout.layout_vip_image_item, null
) {

    override fun convert(holder: BaseViewHolder, item: SupAiBean) {
        val image = holder.getView<ImageView>(R.id.iv_vip_image)
        GlideUtil(image.context).dspImage(item.img, image)
        holder.setText(R.id.tv_vip_style, item.name)

    }
}
