/*
 * Carries one url string; equality and copy come from that field.
 */
package com.renneto.aipainting.beans

data class GenImageBakcBean(
    val url: String
)
