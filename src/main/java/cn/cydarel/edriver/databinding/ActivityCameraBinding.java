/*
 * Holds final references to six views of the activity_camera layout: a CameraPreview, a
 * ConstraintLayout container and four image views. It also provides static inflate and bind
 * factories that return this type. Each factory goes through ViewDataBinding with the default
 * binding component unless one is given. A subclass fills the fields through the protected
 * constructor.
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
import cn.cydarel.edriver.ui.certificate.CameraPreview;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final ImageView captureView;

  @NonNull
  public final ImageView flashlightView;

  @NonNull
  public final ImageView switchCamera;

  /**
   * The views arrive in alphabetical field order, and a subclass must pass them in that order.
   * Four of them share the ImageView type, so mixing them up would still compile.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionContainer, ImageView backView, CameraPreview cameraPreview,
      ImageView captureView, ImageView flashlightView, ImageView switchCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.backView = backView;
    this.cameraPreview = cameraPreview;
    this.captureView = captureView;
    this.flashlightView = flashlightView;
    this.switchCamera = switchCamera;
  }

  /**
   * Uses the default component. When attachToRoot is true the new tree is added to root; otherwise
   * root only lends layout parameters.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes activity_camera and the caller's component, which may be null, to inflateInternal.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stays detached until the caller adds it or
    // sets it as content.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_camera tree. The base bind returns
    // ViewDataBinding, hence the cast.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
