package com.renneto.aipainting.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.renneto.aipainting.R

/**
 * The title bar of the base layout: a back button that finishes the host activity and a centred
 * title. The base layout keeps it hidden until a title is set.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val titleView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widgit_title_bar, this, true)
        titleView = findViewById(R.id.title)
        findViewById<View>(R.id.rl_left_btn_click).setOnClickListener {
            // A fragment's views may hold the activity behind a ContextWrapper.
            var host = context
            while (host is ContextWrapper && host !is Activity) host = host.baseContext
            (host as? Activity)?.finish()
        }
    }

    /**
     * Shows [text] as the title and makes the bar visible.
     */
    fun setTitleText(text: String?) {
        titleView.text = text
        visibility = VISIBLE
    }
}
