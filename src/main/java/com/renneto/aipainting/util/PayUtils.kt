package com.renneto.aipainting.util

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.beans.PayBackBean
import com.tencent.mm.opensdk.openapi.WXAPI
import common.toast

/** Pays an order from payMember with Alipay ("ali") or WeChat ("wx") and reports the outcome. */
class PayUtils(private val activity: Activity?) {

    interface IPayUtilCallback {
        fun onPaySuccess()
        fun onPayFailure()
    }

    private var callback: IPayUtilCallback? = null

    fun setIPayUtilCallback(callback: IPayUtilCallback) {
        this.callback = callback
    }

    fun payMoney(json: String, type: String) {
        val host = activity ?: return
        val order = GsonUtils.fromJson(json, PayBackBean::class.java) ?: return
        if (type == "ali") {
            // The Alipay call blocks until the user is done, so it runs off the main thread.
            Thread {
                val paid = PayTask(host).payV2(order.alipay, true)["resultStatus"] == ALI_PAID
                host.runOnUiThread { finish(paid) }
            }.start()
        } else {
            WXAPI.create(host, order.appid).pay(
                order.partnerid.toString(), order.prepayid, order.noncestr, order.timestamp.toString(), order.sign
            ) { errCode -> host.runOnUiThread { finish(errCode == 0) } }
        }
    }

    private fun finish(paid: Boolean) {
        if (paid) {
            callback?.onPaySuccess()
        } else {
            "支付未完成，会员未开通".toast()
            callback?.onPayFailure()
        }
    }

    companion object {
        const val ALI_PAID = "9000"
    }
}
