/*
 * Groups a download URL with the name and path used for saving.
 */
package com.renneto.aipainting.beans

data class DownLoadTask(
    val downUrl: String,
    val saveName: String,
    val savaPath: String
)
