/*
 * Immutable purchase response fields; these are PayBackBean's fields without appid and partnerid.
 */
package com.renneto.aipainting.beans

data class  buyResponseBackBean(
    val noncestr: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val order_no: String,
    val alipay: String,
)
