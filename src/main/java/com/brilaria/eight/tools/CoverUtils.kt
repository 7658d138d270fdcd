/*
 * Produces a cover image for a video URL, shows it in an ImageView and caches it as a JPEG under
 * the app cache directory. createBitmapFromVideoPath tries the cached file first. Otherwise it
 * extracts a frame with MediaMetadataRetriever, shows it through showCover and writes it with
 * saveBitmapToSdcard. The view is held weakly and updated via post, so the work can run off the UI
 * thread.
 */
package com.brilaria.eight.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.brilaria.eight.app.MyApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLEncoder

/**
 * 获取视频、直播封面
 */
fun createBitmapFromVideoPath(url: String, imageView: WeakReference<ImageView>) {
    val encodeUrl = URLEncoder.encode(url)
    val file = File(MyApplication.getInstance().getCacheDir(), "ijkioCover/$encodeUrl.jpg")
    if (file.exists()) {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        // A cached file that fails to decode falls through to frame extraction, which then
        // overwrites it.
        if (bitmap != null) {
            showCover(imageView, bitmap)
            return
        }
    }
    var bitmap: Bitmap? = null
    val retriever = MediaMetadataRetriever()
    try {
        //根据文件路径获取缩略图
        retriever.setDataSource(url, HashMap())
        //获取1000微秒处的视频帧作为封面
        //参数(option: int): 可选的值；分别是
        //MediaMetadataRetriever.OPTION_CLOSEST  在给定的时间，检索最近一个帧,这个帧不一定是关键帧。
        //MediaMetadataRetriever.OPTION_CLOSEST_SYNC  在给定的时间，检索最近一个同步与数据源相关联的的帧（关键帧）。
        //MediaMetadataRetriever.OPTION_NEXT_SYNC 在给定时间之后检索一个同步与数据源相关联的关键帧。
        //MediaMetadataRetriever.OPTION_PREVIOUS_SYNC 它的作用和OPTION_NEXT_SYNC相反
        bitmap = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        if (bitmap != null) {
            showCover(imageView, bitmap)
            saveBitmapToSdcard(bitmap, encodeUrl)
        }
    } catch (e: Exception) {
        // Any failure, including an IOException from saveBitmapToSdcard, is only logged, and a
        // frame that was already shown stays on the view.
        e.printStackTrace()
    } finally {
        retriever.release()
    }
}

@Throws(IOException::class)
fun saveBitmapToSdcard(bitmap: Bitmap, fileName: String) {
    val file = File(MyApplication.getInstance().getCacheDir(), "ijkioCover")
    if (!file.exists()) {
        file.mkdirs()
    }
    val coverFile = File(file, "$fileName.jpg")
    coverFile.createNewFile()
    FileOutputStream(coverFile).use {
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            80,
            it
        )
    }
}

fun showCover(imageView: WeakReference<ImageView>, bitmap: Bitmap) {
    val imageViewUse   = imageView.get()
    // If the view has already been collected, the bitmap is not shown.
    imageViewUse?.post {
        imageViewUse.setImageBitmap(bitmap)
    }

}
