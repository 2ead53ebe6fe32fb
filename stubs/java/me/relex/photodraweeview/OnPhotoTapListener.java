// Stand-in for PhotoDraweeView's tap listener (me.relex.photodraweeview), a library not served by
// any registry here. x and y are the tap position as fractions (0..1) of the displayed photo.
package me.relex.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
