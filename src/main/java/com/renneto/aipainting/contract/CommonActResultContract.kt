/*
 * Wraps a caller-built Intent as an activity-result contract. createIntent expects an Intent and
 * remembers its REQUEST_CODE extra. parseResult writes that code and the result code back onto a
 * successful result Intent, and returns null otherwise.
 */
package com.renneto.aipainting.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class CommonActResultContract: ActivityResultContract<Any, Any?>() {

    /**
     * Set by createIntent and read by parseResult, so it always holds the code of the most recent
     * launch from this instance.
     */
    var requestCode = -1

    override fun createIntent(context: Context, input: Any): Intent {
        // Any input that is not an Intent throws ClassCastException here.
        val intent = input as Intent
        requestCode = intent.getIntExtra("REQUEST_CODE", -1)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.putExtra("RESULT_CODE", resultCode)
            intent.putExtra("REQUEST_CODE", requestCode)
            return intent
        }
        return null
    }
}
