/*
 * Carries an access token with its refresh token, scope, session fields and expiry value.
 */
package com.renneto.aipainting.beans

data class BaiduTransToken(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val session_key: String,
    val session_secret: String
)
