/*
 * Keeps final references to four views of the activity_capture_preview layout, a ConstraintLayout
 * container and three image views. It also provides static inflate and bind factories that return
 * this type. ActivityCapturePreviewBindingImpl is the subclass that locates the views and calls
 * the protected constructor. The factories obtain instances through ViewDataBinding, passing the
 * default component unless the caller gives one.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

public abstract class ActivityCapturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView confirmView;

  @NonNull
  public final ImageView previewImg;

  /**
   * The argument order is actionContainer, backView, confirmView, previewImg, which is
   * alphabetical by field. ActivityCapturePreviewBindingImpl passes slots 2, 3, 4 and 1 to match
   * it.
   */
  protected ActivityCapturePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionContainer, ImageView backView,
      ImageView confirmView, ImageView previewImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.backView = backView;
    this.confirmView = confirmView;
    this.previewImg = previewImg;
  }

  @NonNull
  public static ActivityCapturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_capture_preview and hands the caller's component, possibly null, to the
    // binding.
    return ViewDataBinding.<ActivityCapturePreviewBinding>inflateInternal(inflater, R.layout.activity_capture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCapturePreviewBinding>inflateInternal(inflater, R.layout.activity_capture_preview, null, false, component);
  }

  @NonNull
  public static ActivityCapturePreviewBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapturePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_capture_preview tree. The result is narrowed from
    // ViewDataBinding.
    return (ActivityCapturePreviewBinding)bind(component, view, R.layout.activity_capture_preview);
  }
}
