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

/**
 * Holds the text views of item_layout_complaint, the row of both complaint lists. The layout
 * declares no variables.
 */
public abstract class ItemLayoutComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptTime;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView handlingPeople;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView publicTime;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView startAddress;

  /**
   * Parameters follow alphabetical field order; the subclass passes the views in this order.
   */
  protected ItemLayoutComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptTime, TextView carNum, TextView completeTime, TextView endAddress,
      TextView handlingPeople, TextView orderId, TextView orderIdLabel, TextView orderType,
      TextView publicTime, TextView result, TextView startAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTime = acceptTime;
    this.carNum = carNum;
    this.completeTime = completeTime;
    this.endAddress = endAddress;
    this.handlingPeople = handlingPeople;
    this.orderId = orderId;
    this.orderIdLabel = orderIdLabel;
    this.orderType = orderType;
    this.publicTime = publicTime;
    this.result = result;
    this.startAddress = startAddress;
  }

  @NonNull
  public static ItemLayoutComplaintBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemLayoutComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutComplaintBinding>inflateInternal(inflater, R.layout.item_layout_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemLayoutComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutComplaintBinding>inflateInternal(inflater, R.layout.item_layout_complaint, null, false, component);
  }

  public static ItemLayoutComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLayoutComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutComplaintBinding)bind(component, view, R.layout.item_layout_complaint);
  }
}
