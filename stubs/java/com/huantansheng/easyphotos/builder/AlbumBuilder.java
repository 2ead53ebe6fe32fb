// Stand-in for EasyPhotos' album builder (com.huantansheng.easyphotos), a library not served by
// any registry here. It collects the album settings and starts EasyPhotosActivity for a result.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final boolean isShowCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int cameraLocation;
    private boolean puzzleMenu = true;
    private int count = 1;

    public AlbumBuilder(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.isShowCamera = isShowCamera;
        this.imageEngine = imageEngine;
    }

    /** Authority of the FileProvider for photos taken from the album's camera entry. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    /** Position of the camera entry in the album (0 = first); used only with the camera shown. */
    public AlbumBuilder setCameraLocation(int cameraLocation) {
        this.cameraLocation = cameraLocation;
        return this;
    }

    /** Whether the album offers the puzzle menu; the system picker has none. */
    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) {
        this.puzzleMenu = puzzleMenu;
        return this;
    }

    /** Most photos that can be picked. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** Opens the album; the result comes to the activity's onActivityResult with requestCode. */
    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        activity.startActivityForResult(intent, requestCode);
    }
}
