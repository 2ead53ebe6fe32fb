/*
 * A Fresco SimpleDraweeView that loads images from file paths, resource ids or URLs, with helpers
 * for cache eviction, prefetching, corner rounding, placeholder and failure images, and a bitmap
 * overlay. The hierarchy builder inflated from the XML attributes is kept in builder, and
 * setActualImageScaleType rebuilds the whole hierarchy from it. Any rounding, overlay, placeholder
 * or failure image set earlier through getHierarchy() is then replaced by the builder's XML
 * settings, so set those after the scale type. setImageUrl builds its own controller with a
 * Postprocessor that combines a drawable resource with each decoded bitmap.
 */
package cn.cydarel.edriver.qc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class NetImageView extends SimpleDraweeView {

    /**
     * Filled by inflateHierarchy, which the drawee constructor calls, so it is set before any
     * public method can run.
     */
    private GenericDraweeHierarchyBuilder builder;

    public void setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        builder.setActualImageScaleType(scaleType);
        setHierarchy(builder.build());
    }



    public NetImageView(final Context context) {
        this(context, null);
    }



    public NetImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public NetImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Builds a file-scheme uri from the path and loads it without evicting any cache.
     */
    public void setFileImage( String path) {
        Uri uri = new Uri.Builder()
                .scheme("file")
                .path(path)
                .build();
        setImageURI(uri);
    }

    public void setImageURI(final Uri uri) {
        setImageURI(uri, false);
    }

    /**
     * Uses Fresco's res scheme with the resource id as the path, so the drawable is loaded through
     * the image pipeline like any other uri.
     */
    public void setResourceUrl(int res) {
        Uri uri = new Uri.Builder()
                .scheme("res")// "res"
                .path(String.valueOf(res))
                .build();
        setImageURI(uri);
    }

    /**
     * Applies the same radius to all four corners, with circle rounding turned off.
     */
    public void setShowAsRoundedCorner(float radius) {
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(radius);
        roundingParams.setRoundAsCircle(false);
        getHierarchy().setRoundingParams(roundingParams);
    }

    public void setOverlayImage(Drawable drawable) {
        getHierarchy().setOverlayImage(drawable);
    }

    public void setFailureImage(int resId) {
        getHierarchy().setFailureImage(resId);
    }

    public void setPlaceholderImage(int resId) {
        getHierarchy().setPlaceholderImage(resId);
    }


    /**
     * The radii are in the order fromCornersRadii takes them: top-left, top-right, bottom-right,
     * bottom-left.
     */
    public void setShowAsRoundedCorner(float radius1, float radius2, float radius3, float radius4) {
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(radius1, radius2, radius3, radius4);
        getHierarchy().setRoundingParams(roundingParams);
    }

    public void setRoundAsCircle() {
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
        roundingParams.setRoundAsCircle(true);
        getHierarchy().setRoundingParams(roundingParams);
    }

    /**
     * When refreshImage is true, the uri is first evicted from the memory, disk and combined
     * caches, so the next load fetches it again instead of showing the cached copy.
     */
    public void setImageURI(final Uri uri, final boolean refreshImage) {
        if (refreshImage) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            imagePipeline.evictFromMemoryCache(uri);
            imagePipeline.evictFromDiskCache(uri);
            imagePipeline.evictFromCache(uri);
        }
        setImageURI(uri, null);
    }

    /**
     * @param cacheImage 是否预加载到内存缓存
     */
    public void setImageURI(String url, boolean cacheImage) {
        // The base class's string overload sets the controller first, so getControllerBuilder()
        // then holds this url's request. That request is prefetched into the bitmap memory cache
        // only when cacheImage is true and the url is non-empty.
        setImageURI(url);
        if (!TextUtils.isEmpty(url) && cacheImage) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            imagePipeline.prefetchToBitmapCache((ImageRequest) getControllerBuilder().getImageRequest(), this);
        }
    }

    public void setImageURI(final Uri uri, final Object callerContext) {
        super.setImageURI(uri, callerContext);
    }

    @Override
    protected void inflateHierarchy(final Context context, final AttributeSet attrs) {
        // Keeps the builder for later rebuilds and applies the aspect ratio read from XML before
        // building the first hierarchy.
        builder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs);
        setAspectRatio(builder.getDesiredAspectRatio()); // 设置宽高比
        GenericDraweeHierarchy hierarchy = builder.build();
        setHierarchy(hierarchy);
    }

    public void setProgressBarImage(int resId, ScalingUtils.ScaleType scaleType) {
        getHierarchy().setProgressBarImage(resId, scaleType);
    }

    /**
     * A null url clears the image. Otherwise the request carries a Postprocessor for overlayId,
     * and the previous controller is passed along so it can be reused.
     */
    public void setImageUrl(String url , int overlayId){
        if (url == null) {
            setImageURI((Uri) null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(url != null ? Uri.parse(url) : null)
                .setPostprocessor(new Postprocessor(overlayId))
                .build();

        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(getControllerBuilder().getOldController())
                .build();
        setController(controller);
    }

    /**
     * A per-request postprocessor that combines the decoded image with the bitmap decoded from the
     * overlayId resource.
     */
    class Postprocessor extends BasePostprocessor{

        private int overlayId;

        public Postprocessor(int overlayId) {
            this.overlayId = overlayId;
        }

        @Override
        public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
            // The overlay resource is decoded on every call. If BitMapOverlayUtil.overlay returns
            // null, the untouched source is used, and the base class then turns the chosen bitmap
            // into the pipeline's output reference.
            Bitmap bitmap = new BitMapOverlayUtil().overlay(sourceBitmap, BitmapFactory.decodeResource(getResources(), overlayId));

            return super.process(bitmap != null ? bitmap : sourceBitmap, bitmapFactory);
        }
    }

}
