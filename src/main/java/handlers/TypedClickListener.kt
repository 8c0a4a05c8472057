package handlers

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renneto.aipainting.frm.Text2ImageFM

/**
 * Type 2 handles Text2ImageFM's real-style list: a pick there clears the art and cartoon
 * selections, as StyleChoiceClickListener and PresetClickListener do for theirs.
 */
class TypedClickListener(val type: Int, private val fragment: Text2ImageFM) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val old = listOf(fragment.styleAdapter, fragment.cartoonStyleAdapter, fragment.realStyleAdapter)
            .map { it to it.selectedPosition }
        fragment.styleAdapter.selectedPosition = -1
        fragment.cartoonStyleAdapter.selectedPosition = -1
        fragment.realStyleAdapter.selectedPosition = position
        old.forEach { (list, index) -> if (index != -1) list.notifyItemChanged(index) }
        fragment.realStyleAdapter.notifyItemChanged(position)
        fragment.applyStyle(fragment.realStyleAdapter.data[position])
    }
}
