/*
 * Holds the two buttons and the tip text of the permission setting layout as final fields, and
 * offers inflate and bind factories for that layout. The overloads without a component pass the
 * data binding default component to their deprecated siblings. Those siblings delegate the
 * inflation or binding to ViewDataBinding.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextTv;

  @NonNull
  public final MaterialButton settingTv;

  @NonNull
  public final TextView tipTv;

  /**
   * The superclass keeps the component, root and observed field count; the three views must
   * already be resolved from the same root.
   */
  protected ActivityPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton nextTv, MaterialButton settingTv, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTv = nextTv;
    this.settingTv = settingTv;
    this.tipTv = tipTv;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no parent-derived layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, component);
  }

  public static ActivityPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here must match the layout the view came from, or the cast does not
    // hold.
    return (ActivityPermissionSettingBinding)bind(component, view, R.layout.activity_permission_setting);
  }
}
