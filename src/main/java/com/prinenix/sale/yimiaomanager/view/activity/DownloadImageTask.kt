/*
 * Downloads an image URL to a file on the calling thread and stores it in the activity as the
 * front or back file. It then shows that file as a bitmap in the given ImageView on the UI thread.
 */
package com.prinenix.sale.yimiaomanager.view.activity

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ImageUtils
import java.util.concurrent.ExecutionException

class DownloadImageTask(private val activity: AuthNameActivity,private val url:String,private val isFront:Boolean,private val imageView: ImageView) : Runnable {
    override fun run() {
            val requestBuilder = Glide.with(activity).downloadOnly().load(url)
        try {
            if (isFront)
                // submit().get() blocks until the download ends, so run must not execute on the
                // main thread.
                activity.fileFront = requestBuilder.submit().get()
            else
                activity.fileBack = requestBuilder.submit().get()
            activity.runOnUiThread {


                // The bitmap is read back from the activity field just set, chosen by isFront
                // again.
                imageView.setImageBitmap(ImageUtils.getBitmap(if (isFront) activity.fileFront else activity.fileBack))

            }
        } catch (e: ExecutionException) {
            // On failure the stack trace is printed and the image view stays unchanged.
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
