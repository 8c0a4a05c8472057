/*
 * Holds a task id, a task status as a plain string, and a request id.
 */
package com.renneto.aipainting.beans

data class GenImageBakcBeanAli(
    val task_id: String,
    val task_status: String,
    val request_id: String
)
