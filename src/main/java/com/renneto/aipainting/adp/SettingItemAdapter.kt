/*
 * Binds each settings entry into a row, putting its label and its cache size text into two text
 * views through the holder's chained setters.
 */
package com.renneto.aipainting.adp

import com.renneto.aipainting.R
import com.renneto.aipainting.beans.SetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SettingItemAdapter : BaseQuickAdapter<SetBean, BaseViewHolder>(
    R.layout.layout_setting_item, null
) {

    override fun convert(
        holder: BaseViewHolder,
        item: SetBean
    ) {
        holder.setText(R.id.text, item.text)
            .setText(R.id.cache_txt, item.cacheSize)

    }
}
