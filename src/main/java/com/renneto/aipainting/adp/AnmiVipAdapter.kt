/*
 * Binds each list row to a made-up purchase notice: a random icon, a name built from two random
 * characters followed by a fixed purchase suffix, and one of three membership tiers. The Int item
 * is never read, so only the number of items matters, and each rebind picks new values.
 */
package com.renneto.aipainting.adp

import android.widget.ImageView
import com.renneto.aipainting.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.random.Random

class AnmiVipAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.home_dsp_view_anim_item, null) {

    private val iconResIds = arrayListOf(
        R.drawable.icon_2, R.drawable.icon_3, R.drawable.icon_4,
        R.drawable.icon_5, R.drawable.icon_6, R.drawable.icon_7,
        R.drawable.icon_8, R.drawable.icon_9, R.drawable.icon_10, R.drawable.icon_1
    )

    private val charList = arrayListOf(
        "星", "月", "水", "清", "尘", "辰", "光", "风", "云",
        "木", "叶", "浅", "夏", "凉", "目", "言"
    )

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.icon).setBackgroundResource(iconResIds[Random.nextInt(iconResIds.size)])
        holder.setText(R.id.tv_info,"${charList[Random.nextInt(charList.size)]}"+"${charList[Random.nextInt(charList.size)]}"+"  购买了")
        // Random.nextInt(3) yields 0, 1 or 2, and 2 falls to the else branch, so each tier has
        // equal odds.
        holder.setText(R.id.tv_type,when(Random.nextInt(3)){
            0->"月度会员"
            1->"季度会员"
            else -> "年度会员"
        })
    }
}
