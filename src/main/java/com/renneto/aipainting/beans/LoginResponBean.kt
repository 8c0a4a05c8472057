package com.renneto.aipainting.beans

/**
 * 登录返回的数据
 */
data class LoginResponBean(
    val img: String,
    val nick_name: String,
    val token: String,
    val user_id: String,
    val vip: Boolean,
    val vip_limit_time: String
)
