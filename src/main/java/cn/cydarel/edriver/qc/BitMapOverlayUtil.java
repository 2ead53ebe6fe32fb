package cn.cydarel.edriver.qc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws an overlay picture over a bitmap, stretched to the bitmap's size.
 */
public class BitMapOverlayUtil {

    /**
     * Returns a new bitmap of the source with the overlay drawn on top, or null when either is
     * missing.
     */
    public Bitmap overlay(Bitmap source, Bitmap overlay) {
        if (source == null || overlay == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);
        canvas.drawBitmap(overlay, null, new Rect(0, 0, source.getWidth(), source.getHeight()), null);
        return result;
    }
}
