/*
 * Binds menu rows with text, an icon, and an optional arrow and switch. The switch is tied to the
 * saved default format setting held by SPUtil.
 */
package com.renneto.aipainting.adp

import android.widget.ImageView
import android.widget.Switch
import com.renneto.aipainting.R
import com.renneto.aipainting.beans.MyActFunListItemBean
import com.renneto.aipainting.util.SPUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyActListAdapter : BaseQuickAdapter<MyActFunListItemBean, BaseViewHolder>(
    R.layout.lauout_my_act_fun_list_item, null
) {

    companion object {
        const val defaultFlag = 0

    }

    /**
     * Visibility of the arrow and the switch comes from the item. An earlier bind's listener is
     * removed, and the checked state applied, before the listener is attached.
     */
    override fun convert(holder: BaseViewHolder, item: MyActFunListItemBean) {
        holder.setText(R.id.text, item.text)
        holder.getView<ImageView>(R.id.icon_iv_myact_item).setBackgroundResource(item.icon)
        holder.setVisible(R.id.iv_arr, item.showArr)
            .setVisible(R.id.switchbtn, item.showCheckBox)
        // If the listener were not detached first, setting isChecked on a reused row would fire
        // the listener left by an earlier item and overwrite the saved format.
        holder.getView<Switch>(R.id.switchbtn).setOnCheckedChangeListener(null)
        holder.getView<Switch>(R.id.switchbtn).isChecked = item.switchChecked
        if (item.showCheckBox){
            // Checking the switch writes 1 to SPUtil.defaultSaveFormat, and unchecking it writes
            // 0. The listener is attached only when the switch is shown, so a hidden switch never
            // changes the setting.
            holder.getView<Switch>(R.id.switchbtn).setOnCheckedChangeListener { buttonView,
                                                                                isChecked ->

                if (isChecked){
                    SPUtil.defaultSaveFormat = 1
                }else{
                    SPUtil.defaultSaveFormat = 0
                }

            }
        }
    }
}
