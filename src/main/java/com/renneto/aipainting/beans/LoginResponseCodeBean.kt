/*
 * Data class holding one string value, dd, with generated equality and copy.
 */
package com.renneto.aipainting.beans

data class LoginResponseCodeBean(
    val dd: String
)
