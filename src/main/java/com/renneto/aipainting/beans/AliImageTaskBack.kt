/*
 * Holds a task id, its TX2IVTaskState and a list of URL strings.
 */
package com.renneto.aipainting.beans

data class AliImageTaskBack(
    val task_id: String,
    val task_status: TX2IVTaskState,
    val url: List<String>
)
