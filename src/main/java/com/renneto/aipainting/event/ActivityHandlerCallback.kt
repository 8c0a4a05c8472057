package com.renneto.aipainting.event

import android.app.Activity
import android.os.Handler
import android.os.Message

/**
 * Callback of BaseActivity's handler: swallows messages that arrive after the activity is finishing,
 * and leaves the rest to the message's own callback.
 */
class ActivityHandlerCallback(private val activity: Activity) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = activity.isFinishing || activity.isDestroyed
}
