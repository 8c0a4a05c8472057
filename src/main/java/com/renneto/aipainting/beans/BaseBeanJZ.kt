/*
 * Wraps a response: numeric code, message and an untyped, nullable, reassignable payload.
 */
package com.renneto.aipainting.beans

data class BaseBeanJZ(
    val code: Int,
    val message: String,
    var data: Any?
)
