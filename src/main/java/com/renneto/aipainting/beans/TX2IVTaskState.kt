/*
 * Lists seven task states, starting with DEFAULT and including SUCCEEDED and RUNNING.
 */
package com.renneto.aipainting.beans

enum class TX2IVTaskState {
    DEFAULT, SUCCEEDED, FAILED, CANCELED, PENDING, SUSPENDED, RUNNING
}
