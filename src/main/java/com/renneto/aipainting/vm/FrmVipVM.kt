package com.renneto.aipainting.vm

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.beans.PayBackBean
import com.renneto.aipainting.beans.SupAiBean
import com.renneto.aipainting.beans.VipTypeBean

/**
 * Holds the VIP purchase screen's observable state: payment toggles, AI style and plan lists,
 * intro text, amount, mode and pay result. bindConfig fills the two lists and the intro from an
 * AllConfigBean, and the other fields only hold defaults here.
 */
class FrmVipVM : BaseViewModel(){
    /**
     * Alipay starts selected and WeChat Pay unselected.
     */
    val aliPaySelected: ObservableField<Boolean> = ObservableField(true)
    val wxPaySelected: ObservableField<Boolean> = ObservableField(false)
    val supAiList: ObservableField<List<SupAiBean>> = ObservableField()
    val vipTypeList: ObservableField<List<VipTypeBean>> = ObservableField()
    @JvmField
    val introText: ObservableField<CharSequence> = ObservableField()
    val autoPayChecked: ObservableField<Boolean> = ObservableField()
    @JvmField
    val payPrice: ObservableField<String> = ObservableField()
    val payAmount: ObservableField<String> = ObservableField("0")
    /**
     * payMode starts as "try" and payAmount as "0".
     */
    val payMode: ObservableField<String> = ObservableField("try")
    val payBack: ObservableField<PayBackBean> = ObservableField()

    fun bindConfig(bean: AllConfigBean?) {
        val aiList = ArrayList<SupAiBean>()
        // bean, text_style and its config must be non-null or !! throws NullPointerException; text
        // style entries come before image style entries in the merged list.
        aiList.addAll(bean?.text_style?.config!!)
        aiList.addAll(bean.img_style.config)
        supAiList.set(aiList)
        vipTypeList.set(bean.vip_type?.config)
        var aiIntro = ""
        // Each intro entry becomes a bullet line followed by a blank line; ["a","b"] gives "•
        // a\n\n• b\n\n". A null list leaves aiIntro empty.
        bean.auto_pay_intro?.config?.forEach {
            aiIntro += "• $it\n\n"
        }
        introText.set(SpannableString("会员开通说明\n\n$aiIntro").apply {
            // Both spans run from 0 to the length of remark, not of the heading; a remark of
            // length 6 styles exactly the six-character heading. A null remark gives an empty
            // span, and a remark longer than the built text makes setSpan throw.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#E4E4EC")),
                0,
                bean.auto_pay_intro?.remark?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The size is 16 in dip because the second argument is true.
            setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                bean.auto_pay_intro?.remark?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
    }

}
