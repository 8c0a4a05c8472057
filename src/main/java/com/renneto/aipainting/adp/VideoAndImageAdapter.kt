/*
 * Binds each media file into a row: a thumbnail loaded through GlideUtil according to media type,
 * a duration label shown only for positive durations, and a selection mark drawn from the item's
 * select flag.
 */
package com.renneto.aipainting.adp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renneto.aipainting.R
import com.renneto.aipainting.beans.MediaFile
import com.renneto.aipainting.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoAndImageAdapter : BaseQuickAdapter<MediaFile, BaseViewHolder>(
    R.layout.layout_video_and_image_item, null
) {

    override fun convert(holder: BaseViewHolder, item: MediaFile) {
        val image = holder.getView<ImageView>(R.id.iv_image)
        // mediaType 1 takes the video thumbnail call, and any other value is loaded as a plain
        // image.
        if (item.mediaType == 1) {
            GlideUtil(context).dspVideo1Image(item.path, image)
        } else {
            GlideUtil(context).dspImage(item.path, image)
        }
        val tv_duration = holder.getView<TextView>(R.id.tv_duration)
        if (item.duration > 0){
            tv_duration.visibility = View.VISIBLE
            // Duration is treated as milliseconds. Integer division drops the remainder, so 59999
            // ms shows as 00:59.
            val seconds = item.duration / 1000
            var s = ""
            // From one minute up, the label is mm:ss, and each part below 10 gets a leading zero.
            // For example, 125 seconds gives min 2 and sec 5, which shows as 02:05. Minutes of 100
            // or more print in full, so 6000 seconds shows as 100:00.
            if (seconds >= 60){
                val minute = 60
                val min = seconds / minute
                val sec = seconds % minute
                s = if (min < 10){
                    if (sec < 10){
                        "0$min:0$sec"
                    }else {
                        "0$min:$sec"
                    }
                }else {
                    if (sec < 10){
                        "$min:0$sec"
                    }else {
                        "$min:$sec"
                    }
                }
            }else if(seconds >= 0 && seconds < 10){
                s = "00:0$seconds"

            }else {
                s = "00:$seconds"
            }
            tv_duration.text = s

        }else{
            tv_duration.visibility = View.GONE
        }
        val iv_select = holder.getView<ImageView>(R.id.iv_select)
        if (item.select){
            iv_select.setImageResource(R.drawable.icon_select1)
        }else {
            iv_select.setImageResource(R.drawable.icon_select2)
        }

    }
}
