/*
 * Holds one media file's details; only select is mutable, and changing it alters equals and
 * hashCode.
 */
package com.renneto.aipainting.beans

data class MediaFile(
    val fileName: String,
    val path: String,
    val fileSize: Long,
    val addTime: Long,
    val duration: Long,
    val firstImagePath: String,
    val mediaType: Int,
    var select: Boolean
)
