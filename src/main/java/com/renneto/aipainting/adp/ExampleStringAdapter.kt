/*
 * Shows a fixed list of two example prompt strings, passed in as the adapter's starting data, and
 * binds each one as plain text into its row.
 */
package com.renneto.aipainting.adp

import com.renneto.aipainting.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExampleStringAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.layout_example_item, arrayListOf(
        "一幅优美的风景画，风吹麦浪，阳光照射在麦田中 | 插图",
        "长发女孩，头戴花环，精致脸蛋，强烈的光影对比 | 黑白素描画"
    )

) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }

}
