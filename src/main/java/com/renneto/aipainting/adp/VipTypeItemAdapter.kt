/*
 * Binds membership plans into rows with a name, price, unit text and a struck-through original
 * price. The row at selectedPosition gets a gradient background and accent colours, and the other
 * rows get plain backgrounds.
 */
package com.renneto.aipainting.adp

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.renneto.aipainting.R
import com.renneto.aipainting.beans.VipTypeBean
import com.renneto.aipainting.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.getResColor

class VipTypeItemAdapter : BaseQuickAdapter<VipTypeBean, BaseViewHolder>(
    R.layout.layout_vip_item, null
) {
    /**
     * Defaults to the first row. It is compared with the holder's layout position, so changing it
     * requires refreshing the rows.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: VipTypeBean) {
        holder.setText(R.id.title, item.name)
        // Removing ".0" turns an amount such as 30.0 into 30.
        holder.setText(R.id.cost_num1, item.amount?.replace(".0",""))
        holder.setText(R.id.cost_unit, item.desc)
        holder.setText(R.id.old_money_txt, "原价: ¥" + item.origin)
        val unit = holder.getView<TextView>(R.id.cost_unit)
        val inner = holder.getView<View>(R.id.inner_view)
        val txt = holder.getView<TextView>(R.id.old_money_txt)
        // The strike line is applied on every bind, whatever the selection state.
        GeneralUtil.setTextStrikeLine(txt)
        if (holder.layoutPosition == selectedPosition) {
            unit.setBackgroundResource(R.drawable.vip_money_bg)
            unit.setTextColor(getResColor(R.color.color333))
            inner.background = GeneralUtil.getBtnBackGround(
                context,
                13f,
                GradientDrawable.Orientation.BL_TR
            )

            txt.setTextColor(getResColor(R.color.color14E9A5))
        } else {
            unit.setBackgroundResource(R.drawable.vip_money_bg_n)
            unit.setTextColor(getResColor(R.color.colorA2BFE6))
            inner.setBackgroundResource(R.drawable.vip_gred_bg)

            txt.setTextColor(getResColor(R.color.colorA7ACB8))
        }

    }

}
