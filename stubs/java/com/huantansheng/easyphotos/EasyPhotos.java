// Stand-in for EasyPhotos (com.huantansheng.easyphotos), a photo album picker not served by any
// registry here. createAlbum(...).start(requestCode) opens the system picker through
// EasyPhotosActivity; the caller's onActivityResult gets the picked photos, copied into the cache
// directory, as a parcelable ArrayList<Photo> under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    /** Result extra: ArrayList&lt;Photo&gt; of the picked photos. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }
}
