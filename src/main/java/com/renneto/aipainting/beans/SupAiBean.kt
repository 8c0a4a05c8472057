/*
 * Immutable record pairing an id and a name with an img string.
 */
package com.renneto.aipainting.beans

data class SupAiBean(
    val id: String,
    val img: String,
    val name: String
)
