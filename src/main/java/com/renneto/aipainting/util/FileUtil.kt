package com.renneto.aipainting.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/** What a picked Uri stands for on this device. */
object FileUtil {

    /** The picked item's file name, or null when it can't be told. */
    fun getFilePath(context: Context, uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let { File(it).name }
        else query(context, uri, OpenableColumns.DISPLAY_NAME)

    /** The picked item's path on disk, or null when it has none. */
    fun getRealPath(context: Context, uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == null) uri.path
        else query(context, uri, MediaStore.MediaColumns.DATA)

    private fun query(context: Context, uri: Uri, column: String): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }.getOrNull()
}
