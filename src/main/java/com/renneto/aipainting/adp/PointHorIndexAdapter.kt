/*
 * Binds each Boolean item to a dot view's background.
 */
package com.renneto.aipainting.adp

import android.view.View
import com.renneto.aipainting.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PointHorIndexAdapter : BaseQuickAdapter<Boolean, BaseViewHolder>(
    R.layout.rv_item_point_hor_index,
    null
) {
    override fun convert(holder: BaseViewHolder, item: Boolean) {
        val iv_point = holder.getView<View>(R.id.iv_point);
        // True selects the hor_index_select drawable and false the hor_index_normal one, so the
        // list marks the current position.
        if (item) {
            iv_point.setBackgroundResource(R.drawable.hor_index_select)
        } else {
            iv_point.setBackgroundResource(R.drawable.hor_index_normal)
        }
    }
}
