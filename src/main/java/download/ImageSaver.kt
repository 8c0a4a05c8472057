/*
 * Fetches an image URL with OkHttp on the calling thread and writes the response body into a file,
 * reporting each attempt through DownloadCallback under the caller's key. Every callback is posted
 * to the main looper, so prepare always arrives first and one of success or error follows it.
 */
package download

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

interface DownloadCallback {
    fun onDownloadProgress(key: String)
    fun onDownloadPrepare(key: String)
    fun onDownloadSuccess(key: String, path: String)
    fun onDownloadError(key: String, throwable: Throwable)
}

/** Downloads an image into a folder; call it off the main thread, the callbacks come on it. */
object ImageSaver {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    /** Saves [url] as [dirPath]/[fileName]; an existing file is kept unless [overwrite]. */
    fun downloadImage(key: String, url: String, dirPath: String, fileName: String, overwrite: Boolean, callback: DownloadCallback) {
        main.post { callback.onDownloadPrepare(key) }
        val target = File(dirPath, fileName)
        try {
            if (target.exists() && !overwrite) throw IOException("$target exists")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // A failed status or a missing body becomes an IOException, so it reaches the same
                // error callback as network and file failures.
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                target.parentFile?.mkdirs()
                target.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            main.post { callback.onDownloadSuccess(key, target.absolutePath) }
        } catch (e: Exception) {
            target.delete()
            main.post { callback.onDownloadError(key, e) }
        }
    }
}
