/*
 * A single-field data class that carries only a task id.
 */
package com.renneto.aipainting.beans

data class CheckTx2IvFinish(
    val task_id: String
)
