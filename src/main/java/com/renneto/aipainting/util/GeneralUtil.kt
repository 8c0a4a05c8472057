package com.renneto.aipainting.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.os.Environment
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.renneto.aipainting.App
import com.renneto.aipainting.base.BaseActivity
import com.renneto.aipainting.beans.LoginResponBean
import com.renneto.aipainting.event.MessageEvent
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

object GeneralUtil {
    private const val DESIGN_WIDTH = 375f
    private const val MAX_SIDE = 1280

    /** Pixels per design unit: the screen width over the 375-unit design width. */
    fun getScreentPointOfApp(): Float = ScreenUtils.getAppScreenWidth() / DESIGN_WIDTH

    /**
     * The app's button background: the blue-to-purple gradient with corners of [radius] design
     * units, or, with [isStroke], a transparent fill inside a brand-coloured border.
     */
    fun getBtnBackGround(
        context: Context,
        radius: Float,
        orientation: GradientDrawable.Orientation? = null,
        isStroke: Boolean = false,
        strokeWidth: Float = 0f
    ): GradientDrawable {
        val colors = intArrayOf(Color.parseColor("#41AFFF"), Color.parseColor("#9A38F0"))
        val drawable = GradientDrawable(orientation ?: GradientDrawable.Orientation.LEFT_RIGHT, colors)
        drawable.cornerRadius = radius * getScreentPointOfApp()
        if (isStroke) {
            drawable.colors = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
            val width = (if (strokeWidth > 0f) strokeWidth else 1f) * context.resources.displayMetrics.density
            drawable.setStroke(width.toInt().coerceAtLeast(1), colors[1])
        }
        return drawable
    }

    fun getDCIMPath(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    fun getFileName(path: String?): String = path?.substringAfterLast(File.separatorChar) ?: ""

    /** The extension in lower case, "jpeg" for .jpg, so that "image/" + it is a media type. */
    fun getFileType(path: String?): String =
        getFileName(path).substringAfterLast('.', "jpeg").lowercase().let { if (it == "jpg") "jpeg" else it }

    /** A path in the app's cache for a copy under [fileName]. */
    fun getTempleFileCacheDirPath(fileName: String?): String =
        File(File(App.instance.cacheDir, "temp").apply { mkdirs() }, fileName ?: "image_${System.currentTimeMillis()}").absolutePath

    /**
     * A JPEG copy of the picture in the cache, its longer side at most 1280 pixels; "" when the file
     * is not a picture that can be read.
     */
    fun compressImageForReg(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ""
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return ""
        val out = File(getTempleFileCacheDirPath("reg_${randomAlphanumeric(16)}.jpg"))
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        return out.absolutePath
    }

    /**
     * Opens the picture picker through the host activity's result launcher; the result comes back
     * to handleActivityResult with [requestCode]; [flag] adds intent flags.
     */
    fun openFileManager(owner: Any, requestCode: Int, flag: Int = 0) {
        val activity = (owner as? Fragment)?.activity ?: owner as? Activity
        if (activity !is BaseActivity) return
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addFlags(flag).putExtra("REQUEST_CODE", requestCode)
        activity.activityResultLauncher.launch(intent)
    }

    /** Keeps the token and the user, marks the app logged in and tells every screen. */
    fun loginSuccess(bean: LoginResponBean?, loginType: String) {
        if (bean == null) return
        SPUtil.token = bean.token
        SPUtil.loginInfoBean = bean
        SPUtil.putVip(bean.vip)
        App.token = bean.token
        App.isLogin = true
        App.isVip = bean.vip
        App.myActUiBean = null
        onUMengClickEvent(App.instance, "login_$loginType")
        EventBus.getDefault().post(MessageEvent("LOGIN_SUCCESS"))
    }

    fun onUMengClickEvent(context: Context, event: String) {
        MobclickAgent.onEvent(context, event)
    }

    fun randomAlphanumeric(length: Int): String {
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length).map { chars[Random.nextInt(chars.size)] }.joinToString("")
    }

    fun setTextStrikeLine(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /** Lets the gallery find new pictures under [path]. */
    fun updateAblumRefresh(context: Context, path: String) {
        val files = File(path).listFiles()?.map { it.absolutePath }?.toTypedArray() ?: arrayOf(path)
        MediaScannerConnection.scanFile(context, files, null, null)
    }
}
