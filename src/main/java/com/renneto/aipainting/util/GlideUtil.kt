/*
 * Loads images into ImageViews through Glide for one Context: plain, rounded-corner and circular
 * URL loads, GIF resources, the first frame of a video, and local files. Each Glide method first
 * asks isValid(mContext) and returns silently if an Activity context is finishing or destroyed.
 * URL and file loads keep the memory cache and use DiskCacheStrategy.ALL, while the GIF load
 * writes nothing to the disk cache. dspRoundColorWithString draws a colored circle into a bitmap
 * itself, with no Glide and no context check.
 */
package com.renneto.aipainting.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import java.io.File

/**
 * mContext is used for the validity check in every Glide method, and as the Glide request owner
 * except in the two local-file methods.
 */
class GlideUtil(val mContext: Context) {


    /**
     * 加载图片
     */
    fun dspImage(url: String?, imageView: ImageView) {
        // Glide refuses to start a load for a destroyed Activity, so the check returns early and
        // leaves the ImageView unchanged.
        if (!isValid(mContext)) {
            return
        } else {
            //常规加载图片
            Glide.with(mContext)
                .load(url).dontAnimate().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        }
    }

    /**
     * 加载圆角的图片
     *
     * @param url       链接地址
     * @param imageView 图片控件
     * @param corners   弧度
     */
    fun dspImageCorner(url: String?, imageView: ImageView, corners: Int) {
        if (!isValid(mContext)) {
            return
        } else {
            //圆角弧度按屏幕像素密度换算
            Glide.with(mContext).load(url).dontAnimate().skipMemoryCache(false)
                .apply(
                    bitmapTransform(
                        RoundedCorners(
                            (GeneralUtil.getScreentPointOfApp() * corners).toInt()
                        )
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        }
    }

    /**
     * 方法功能: 加载图片--用于gif图片加载
     */
    fun dspImageGif(gif: Int, imageView: ImageView) {
        if (!isValid(mContext)) {
            return
        }
        // gif is a resource id decoded as an animated GIF; with DiskCacheStrategy.NONE nothing is
        // written to the disk cache.
        Glide.with(mContext).asGif().load(gif).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
    }


    /**
     * 加载圆形图片
     *
     * @param url       链接地址
     * @param imageView 图片控件
     */
    fun dspImageRound(url: String?, imageView: ImageView) {
        if (!isValid(mContext)) {
            return
        } else {
            // CircleCrop clips the loaded bitmap to a circle before it is shown, so a non-square
            // source ends up round rather than oval.
            Glide.with(mContext)
                .load(url)
                .dontAnimate()
                .centerCrop()
                .skipMemoryCache(false)
                .transform(CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }


    /**
     * 显示圆形的纯色块
     *
     * @param color     颜色值
     * @param angle     色块直径(dp)
     * @param imageView 图片控件
     */
    fun dspRoundColorWithString(color: String, angle: Float, imageView: ImageView) {
        // An empty color returns with the ImageView untouched; a non-empty string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (TextUtils.isEmpty(color)) {
            return
        }
        // angle is the diameter in dp and sets both sides of the square bitmap; 20 dp at density
        // 2.0 gives about 40×40 px.
        val dp = SizeUtils.dp2px(angle)
        val bitmap = Bitmap.createBitmap(dp, dp, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val rect = Rect(0, 0, dp, dp)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        paint.color = Color.parseColor(color)
        // Filling with fully transparent black keeps the area outside the circle see-through.
        canvas.drawARGB(0, 0, 0, 0)
        // Because the rect is square, the oval is a circle touching all four edges.
        canvas.drawOval(rectF, paint)
        imageView.setImageBitmap(bitmap)
    }


    /**
     * 加载视频第一帧图片
     *
     * @param url       视频地址
     * @param imageView 控件
     */
    fun dspVideo1Image(url: String?, imageView: ImageView) {
        if (!isValid(mContext)) {
            return
        }
        // frame(0) picks the frame at time 0 (in microseconds), the first frame. These options
        // apply to this load alone, not to the RequestManager for mContext.
        Glide.with(mContext).load(url).apply(
            RequestOptions()
                .frame(0).centerCrop()
        ).dontAnimate().skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * 方法功能: 加载图片-主要是加载手机中的图片
     */
    fun dsplocalImagePath(path: String?, imageView: ImageView) {
        if (!isValid(mContext)) {
            return
        }
        // When the path is not an existing file, the method returns and the ImageView keeps what
        // it showed.
        if (!ActivityStack.isFileExists(path)) {
            return
        }
        // The request is bound to the view's own context, while validity is checked on mContext.
        val glide = Glide.with(imageView.context)
        val file = File(path)
        glide.load(file).dontAnimate().skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }




    /**
     * 方法功能: 加载图片(手机中的图片)-圆角
     *
     * @param path          本地图片路径
     * @param imageView     图片控件
     * @param cornerPercent 圆角弧度
     */
    fun dsplocalImagePathCorner(path: String?, imageView: ImageView, cornerPercent: Int) {
        if (!isValid(mContext)) {
            return
        }
        if (!ActivityStack.isFileExists(path)) {
            return
        }
        val glide = Glide.with(imageView.context)
        val file = File(path)
        // The radius is scaled the same way as in dspImageCorner: cornerPercent times
        // getScreentPointOfApp(), truncated to Int.
        glide.load(file).dontAnimate().skipMemoryCache(false).apply(
            bitmapTransform(
                RoundedCorners(
                    (GeneralUtil.getScreentPointOfApp() * cornerPercent).toInt()
                )
            )
        ).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * 判断上下文是否可用
     */
    fun isValid(mContext: Context): Boolean {
        // Only an Activity can fail this check; an Application or other Context always returns
        // true.
        if (mContext is Activity) {
            if (mContext.isFinishing || mContext.isDestroyed) {
                return false
            }
        }
        return true
    }

}
