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
 * Holds the text views of item_layout_history_order, one row of the income order list. The
 * layout declares no variables.
 */
public abstract class ItemLayoutHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptTime;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView startAddress;

  /**
   * Parameters follow alphabetical field order; the subclass passes the views in this order.
   */
  protected ItemLayoutHistoryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptTime, TextView completeTime, TextView date,
      TextView dateLabel, TextView endAddress, TextView orderId, TextView orderIdLabel,
      TextView orderType, TextView startAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTime = acceptTime;
    this.completeTime = completeTime;
    this.date = date;
    this.dateLabel = dateLabel;
    this.endAddress = endAddress;
    this.orderId = orderId;
    this.orderIdLabel = orderIdLabel;
    this.orderType = orderType;
    this.startAddress = startAddress;
  }

  @NonNull
  public static ItemLayoutHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemLayoutHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutHistoryOrderBinding>inflateInternal(inflater, R.layout.item_layout_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemLayoutHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutHistoryOrderBinding>inflateInternal(inflater, R.layout.item_layout_history_order, null, false, component);
  }

  public static ItemLayoutHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLayoutHistoryOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutHistoryOrderBinding)bind(component, view, R.layout.item_layout_history_order);
  }
}
