/*
 * Holds mutable style, size, optional text and image path, and a Float strength.
 */
package com.renneto.aipainting.beans

data class GenInfoBean(
    var styleCode: String,
    var styleName: String,
    var sizeName: String,
    var size: String,
    var desOfImage: String?,
    var imgPath: String?,
    var freeStrength: Float
)
