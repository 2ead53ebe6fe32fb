package cn.cydarel.edriver.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes image files at reduced size.
 */
object BitmapUtil {

    /**
     * Decodes the image at [path], subsampled by a power of two so that it is no smaller than
     * [width] x [height] by more than needed. Returns null for an empty path or an unreadable
     * file; a width or height of 0 or less decodes at full size.
     */
    @JvmStatic
    fun getThumbnail(path: String?, width: Int, height: Int): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        if (width > 0 && height > 0) {
            while (options.outWidth / (sampleSize * 2) >= width &&
                options.outHeight / (sampleSize * 2) >= height
            ) {
                sampleSize *= 2
            }
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }
}
