/*
 * Binds image size options from the configuration into rows. The row at selectedPosition gets a
 * selected frame, a stroked background and an accent title colour, and the other rows get plain
 * styling. The preview icon is then sized to match the ratio named by the item.
 */
package com.renneto.aipainting.adp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renneto.aipainting.R
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.getResColor

class ImageSizeHomeAdapter : BaseQuickAdapter<AllConfigBean.Size.Config, BaseViewHolder>(
    R.layout.layout_image_size_item, null
) {

    @JvmField
    var selectedPosition = 0


    override fun convert(holder: BaseViewHolder, item: AllConfigBean.Size.Config) {
        val container = holder.getView<View>(R.id.container)
        val img = holder.getView<ImageView>(R.id.iv_img)
        val imgBg = holder.getView<View>(R.id.img_bg)
        val title = holder.getView<TextView>(R.id.tv_name)
        if (selectedPosition == holder.layoutPosition) {
            imgBg.setBackgroundResource(R.drawable.size_select)
            container.background = GeneralUtil.getBtnBackGround(context, 6f, isStroke = true)
            title.setTextColor(getResColor(R.color.color14E9A5))
        } else {
            imgBg.setBackgroundResource(R.drawable.size_not_select)
            title.setTextColor(getResColor(R.color.colorA7ACB8))
            // Resource 0 clears the background, which removes the stroke a reused row may still
            // carry from a selected bind.
            container.setBackgroundResource(0)
        }
        // Width and height are multiples of one screen unit from GeneralUtil: 3:4 gives 15 by 20
        // units, 4:3 gives 20 by 15, and 1:1 gives 20 by 20. Any other name leaves the layout
        // params unchanged.
        when (item.name) {
            "3:4" -> {
                img.layoutParams.width =
                    (15 * GeneralUtil.getScreentPointOfApp()).toInt()
                img.layoutParams.height =
                    (20 * GeneralUtil.getScreentPointOfApp()).toInt()
            }

            "4:3" -> {
                img.layoutParams.width =
                    (20 * GeneralUtil.getScreentPointOfApp()).toInt()
                img.layoutParams.height =
                    (15 * GeneralUtil.getScreentPointOfApp()).toInt()
            }

            "1:1" -> {
                img.layoutParams.width =
                    (20 * GeneralUtil.getScreentPointOfApp()).toInt()
                img.layoutParams.height =
                    (20 * GeneralUtil.getScreentPointOfApp()).toInt()
            }


        }
        holder.setText(R.id.tv_name, item.name)

    }

}
