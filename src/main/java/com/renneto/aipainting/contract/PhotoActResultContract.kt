/*
 * Builds an image pick Intent from a numeric request code and returns the picker's result. When
 * the pick is cancelled or has no data, it returns an empty Intent, so the shown code never
 * returns null.
 */
package com.renneto.aipainting.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class PhotoActResultContract: ActivityResultContract<Any, Any?>() {
    override fun createIntent(context: Context, input: Any): Intent {
        // Input must be a Number, otherwise ClassCastException; for example 2001 becomes the extra
        // value 2001.
        val requestCode = (input as Number).toInt()
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra("START_CANERA2_REQUEST_CODE", requestCode)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent
        } else {
            // Empty Intent, so callers reading data get null rather than a missing result.
            Intent()
        }
    }
}
