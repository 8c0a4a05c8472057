/*
 * Immutable value pairing two contact strings, qq and telephone.
 */
package com.renneto.aipainting.beans

data class lxBean(val qq: String, val telephone: String)
