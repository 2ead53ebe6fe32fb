// Stand-in for EasyPhotos' album screen (com.huantansheng.easyphotos), a library not served by any
// registry here. It has no layout of its own: it asks the system picker (ACTION_GET_CONTENT) for
// images, copies each picked one into cacheDir/easyphotos and returns them as Photo objects under
// EasyPhotos.RESULT_PHOTOS. Declared in the app's manifest with a translucent theme.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "keyOfEasyPhotosCount";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the picker is already open; its result still comes here.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            if (getIntent().getIntExtra(EXTRA_COUNT, 1) > 1) {
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            try {
                startActivityForResult(pick, REQUEST_PICK);
            } catch (android.content.ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
            for (Uri uri : pickedUris(data)) {
                // The system picker puts no cap on a multiple selection, so items past count are
                // dropped here. The library's own album stops the user at count while picking.
                if (photos.size() >= count) {
                    break;
                }
                try {
                    photos.add(copyToCache(uri, photos.size()));
                } catch (IOException | SecurityException e) {
                    // An unreadable item is left out.
                }
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Unlike the library, which gives each photo's own media store path, the stub returns the path
     * of a new copy in the cache directory on every pick.
     */
    private Photo copyToCache(Uri uri, int index) throws IOException {
        File dir = new File(getCacheDir(), "easyphotos");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String base = "IMG_" + System.currentTimeMillis() + "_" + index;
        File file = new File(dir, base);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // The copy is named by the image type read from its own bytes.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        String extension = bounds.outMimeType == null ? null
                : MimeTypeMap.getSingleton().getExtensionFromMimeType(bounds.outMimeType);
        File named = new File(dir, base + "." + (extension == null ? "jpg" : extension));
        if (!file.renameTo(named)) {
            throw new IOException("Cannot rename " + file);
        }
        return new Photo(named.getName(), uri, named.getAbsolutePath(), bounds.outMimeType, named.length(),
                bounds.outWidth, bounds.outHeight);
    }
}
