/*
 * Describes one item: desc, id, image and name strings plus the Int fields ifshow and index.
 */
package com.renneto.aipainting.beans

data class HomeUIItemsBean(val desc: String,
                           val id: String,
                           val ifshow: Int,
                           val image: String,
                           val index: Int,
                           val name: String)
