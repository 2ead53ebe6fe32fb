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
 * Holds the views of item_layout_order, one row of the home order list. The layout declares no
 * variables.
 */
public abstract class ItemLayoutOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTakeOrder;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow alphabetical field order; the subclass passes the views in this order.
   */
  protected ItemLayoutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTakeOrder, ImageView callPhone, TextView direction, TextView distance,
      TextView endAddress, TextView orderType, TextView startAddress, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakeOrder = btnTakeOrder;
    this.callPhone = callPhone;
    this.direction = direction;
    this.distance = distance;
    this.endAddress = endAddress;
    this.orderType = orderType;
    this.startAddress = startAddress;
    this.time = time;
  }

  @NonNull
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutOrderBinding>inflateInternal(inflater, R.layout.item_layout_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutOrderBinding>inflateInternal(inflater, R.layout.item_layout_order, null, false, component);
  }

  public static ItemLayoutOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLayoutOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutOrderBinding)bind(component, view, R.layout.item_layout_order);
  }
}
