package com.renneto.aipainting.util

import android.app.Activity
import java.io.File
import java.util.Stack

/** The stack of live activities (BaseActivity pushes and pops), and the file check GlideUtil uses. */
class ActivityStack {
    companion object {
        var activityStack: Stack<Activity>? = null

        /** The top activity that is still running, if any. */
        fun current(): Activity? = activityStack?.lastOrNull { !it.isFinishing && !it.isDestroyed }

        fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
    }
}
