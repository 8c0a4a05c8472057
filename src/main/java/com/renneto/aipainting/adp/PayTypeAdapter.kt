/*
 * Declares an adapter with a protected constructor, layout id 0, and a convert that binds nothing.
 */
package com.renneto.aipainting.adp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

class PayTypeAdapter protected constructor() : BaseQuickAdapter<Objects, BaseViewHolder>(
    0, null
) {
    override fun convert(holder: BaseViewHolder, item: Objects) {}
}
