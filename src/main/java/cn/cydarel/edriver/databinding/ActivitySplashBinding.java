/*
 * Declares the abstract typed holder for the splash layout: three final view fields filled once by
 * the generated subclass constructor, plus static inflate and bind entry points. Each
 * non-deprecated overload passes DataBindingUtil's default component to its deprecated twin, and
 * only those twins name R.layout.activity_splash and call into ViewDataBinding.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

/**
 * Typed holder for activity_splash. The layout declares no variables; SplashActivity writes the
 * label and runs the skip countdown on tvSplashSkip.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvSplashSkip;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView logo, TextView tvSplashSkip) {
    // _localFieldCount sets how many observed-field slots the base class keeps; the splash
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.logo = logo;
    this.tvSplashSkip = tvSplashSkip;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the activity_splash layout id, so view must be the root inflated
    // from that layout for the cast to hold.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
