/*
 * Immutable record for one plan option, with every field, including amount and day, held as
 * String.
 */
package com.renneto.aipainting.beans

data class VipTypeBean(
    val amount: String,
    val day: String,
    val desc: String,
    val name: String,
    val type: String,
    val origin: String
)
