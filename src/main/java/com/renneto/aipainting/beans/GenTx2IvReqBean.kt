/*
 * Bundles prompt, style and size strings with an Int field n.
 */
package com.renneto.aipainting.beans

data class GenTx2IvReqBean(
    val prompt: String,
    val style: String,
    val size: String,
    val n: Int
)
