/*
 * Binds the routing layout, exposing a button and a map view as final fields. Inflate and bind
 * factories fill in the default component and delegate to ViewDataBinding with the routing layout
 * id. The map view is handed out as is, so the caller drives everything it shows.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRoutingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton aboardArrive;

  /**
   * The map view object from the AMap SDK layout, not a wrapper around it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Stores the two views passed by a subclass; the observed field count goes to the superclass.
   */
  protected ActivityRoutingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton aboardArrive, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboardArrive = aboardArrive;
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the layout is added to root or only measured against
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoutingBinding>inflateInternal(inflater, R.layout.activity_routing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so attachment is left to the caller.
    return ViewDataBinding.<ActivityRoutingBinding>inflateInternal(inflater, R.layout.activity_routing, null, false, component);
  }

  public static ActivityRoutingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoutingBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from the routing layout.
    return (ActivityRoutingBinding)bind(component, view, R.layout.activity_routing);
  }
}
