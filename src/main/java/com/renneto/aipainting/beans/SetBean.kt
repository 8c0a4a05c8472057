/*
 * Describes one settings entry; only cacheSize and switchState can be reassigned after
 * construction.
 */
package com.renneto.aipainting.beans

data class SetBean(
    val showType: Int,
    val text: String,
    val showArr: Boolean,
    var cacheSize: String,
    var switchState: Boolean
)
