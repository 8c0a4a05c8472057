/*
 * Read-only profile data whose surplus list holds nested Surplu entries.
 */
package com.renneto.aipainting.beans

data class MyActUiBean(
    val avatar_url: String,
    val created_at: String,
    val is_vip: Boolean,
    val mobile: String,
    val nick_name: String,
    val surplus: List<Surplu>,
    val user_id: String,
    val vip_end_time: String
) {
    /**
     * Each entry pairs an integer surplus_time with a type string.
     */
    data class Surplu(
        val surplus_time: Int, val type: String
    )
}
