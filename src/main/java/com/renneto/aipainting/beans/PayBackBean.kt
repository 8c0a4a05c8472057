/*
 * Immutable holder for payment response data: order number, signing fields, timestamp and an
 * alipay string.
 */
package com.renneto.aipainting.beans

data class PayBackBean(
    val appid: String,
    val noncestr: String,
    val order_no: String,
    val partnerid: Int,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val alipay: String
)
