package com.renneto.aipainting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renneto.aipainting.R

/**
 * The main screen's bottom tabs, numbered 1 (home), 2 (VIP) and 3 (my). Tapping a tab selects it.
 */
class MainBottomTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * The selected tab, 1..3; 0 until one is selected.
     */
    var current: Int = 0
        private set

    private var listener: ((Int) -> Unit)? = null

    private val icons: List<ImageView>
    private val labels: List<TextView>

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.color.white)
        LayoutInflater.from(context).inflate(R.layout.act_main_btm_tabs, this, true)
        icons = listOf(R.id.iv_tab_home, R.id.iv_tab_vip, R.id.iv_tab_my)
            .map { findViewById<ImageView>(it) }
        labels = listOf(R.id.tv_tab_home, R.id.tv_tab_vip, R.id.tv_tab_my)
            .map { findViewById<TextView>(it) }
        listOf(R.id.rl_tab_home, R.id.rl_tab_vip, R.id.rl_tab_my).forEachIndexed { index, id ->
            findViewById<View>(id).setOnClickListener { curr(index + 1) }
        }
    }

    /**
     * [listener] receives the tab number on every later selection. Setting it does not report the
     * tab that is already selected.
     */
    fun setTabChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Selects [tab] (1..3; other numbers are ignored), restyles the tabs and tells the listener.
     */
    fun curr(tab: Int) {
        if (tab !in 1..3) return
        current = tab
        for (i in icons.indices) {
            val selected = i == tab - 1
            icons[i].setImageResource(if (selected) SELECTED_ICONS[i] else NORMAL_ICONS[i])
            val color = if (selected) R.color.appMain else R.color.colorA7ACB8
            labels[i].setTextColor(context.getColor(color))
        }
        listener?.invoke(tab)
    }

    companion object {
        private val NORMAL_ICONS =
            intArrayOf(R.mipmap.icon_main_home_n, R.mipmap.icon_main_vip_n, R.mipmap.icon_main_my_n)
        private val SELECTED_ICONS =
            intArrayOf(R.mipmap.icon_main_home_s, R.mipmap.icon_main_vip_s, R.mipmap.icon_main_my_s)
    }
}
