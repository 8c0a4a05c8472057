package com.renneto.aipainting.beans

/**
 * 主界面各项功能入口
 */
data class MainHomeItemFuncs(
    val title: String, val subTitle: String, val images: String
)
