/*
 * Mutable list item holding an icon, text and two display flags.
 */
package com.renneto.aipainting.beans

data class MyActFunListItemBean(
    var icon: Int,
    var text:String,
    var showArr:Boolean,
    var showCheckBox:Boolean
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copies reset it to false.
     */
    var switchChecked: Boolean = false
}
