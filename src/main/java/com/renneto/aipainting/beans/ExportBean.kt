/*
 * Pairs an Int icon with a text label; equality compares both fields.
 */
package com.renneto.aipainting.beans

data class ExportBean(val icon: Int, val text: String)
