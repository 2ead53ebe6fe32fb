/*
 * Binds the order detail layout, exposing a map view, a button and the binding of an included
 * order info block. Factories add the default component and hand the layout id to ViewDataBinding,
 * which creates the concrete subclass. Because orderInfoBlock is itself a binding, its own views
 * are reached through it, and its rebinds are driven by this binding.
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

public abstract class ActivityTakeOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton aboardArrive;

  @NonNull
  public final MapView mapView;

  /**
   * Not a view but the nested binding of the included order detail item layout; access its views
   * through its own fields.
   */
  @NonNull
  public final ItemLayoutOrderDetailBinding orderInfoBlock;

  /**
   * The included binding arrives already built, so this class only keeps a reference to it.
   */
  protected ActivityTakeOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton aboardArrive, MapView mapView,
      ItemLayoutOrderDetailBinding orderInfoBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboardArrive = aboardArrive;
    this.mapView = mapView;
    this.orderInfoBlock = orderInfoBlock;
  }

  @NonNull
  public static ActivityTakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_take_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityTakeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_take_order_detail, null, false, component);
  }

  public static ActivityTakeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from the order detail layout yields a binding of this type.
    return (ActivityTakeOrderDetailBinding)bind(component, view, R.layout.activity_take_order_detail);
  }
}
