package cn.cydarel.edriver.ui.certificate;

import androidx.camera.core.AspectRatio;

public class CameraHelper {
    public static final long ANIMATION_FAST_MILLIS = 50L;
    public static final long ANIMATION_SLOW_MILLIS = 100L;
    public static double RATIO_16_9_VALUE = 16.0 / 9.0;
    public static double RATIO_4_3_VALUE = 4.0 / 3.0;

    /**
     *  Detecting the most suitable ratio for dimensions provided in @params by counting absolute
     *  of preview ratio to one of the provided values.
     *
     *  @param width - preview width
     *  @param height - preview height
     *  @return suitable aspect ratio
     */
    public static int aspectRatio(int width, int height) {
        // Long side over short side, so orientation does not matter. For example, 1080x1920 gives
        // 1.78 and picks 16:9. A tie picks 4:3.
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        return Math.abs(previewRatio - RATIO_4_3_VALUE) <= Math.abs(previewRatio - RATIO_16_9_VALUE) ? AspectRatio.RATIO_4_3 : AspectRatio.RATIO_16_9;
    }
}
