/*
 * Gives typed, final references to the ten views with ids in activity_order_detail: nine text
 * views and one RecyclerView. An inflate overload builds the layout and the binding in one step,
 * and bind attaches to a tree inflated earlier from the same layout.
 * ActivityOrderDetailBindingImpl finds the views and passes them to the protected constructor.
 * After that the fields never change for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.cydarel.edriver.R;

/**
 * Typed holder for activity_order_detail. The layout declares no variables; OrderDetailActivity
 * writes the order texts and sets the list adapter.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final TextView endAddress;

  /**
   * This is the only field that is not a TextView, and it shows no rows until a layout manager and
   * an adapter are set on it.
   */
  @NonNull
  public final RecyclerView orderActionInfo;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView passengerInfo;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView startAddress;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass has to
   * pick each argument from the matching slot.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLabel, TextView distance, TextView driverInfo, TextView endAddress,
      RecyclerView orderActionInfo, TextView orderState, TextView orderTime, TextView passengerInfo,
      TextView remark, TextView startAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLabel = actionLabel;
    this.distance = distance;
    this.driverInfo = driverInfo;
    this.endAddress = endAddress;
    this.orderActionInfo = orderActionInfo;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.passengerInfo = passengerInfo;
    this.remark = remark;
    this.startAddress = startAddress;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the overload that takes no parent, and the
    // layout id is fixed to R.layout.activity_order_detail.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, ready for
    // setContentView.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from R.layout.activity_order_detail, because the base bind looks up the
    // binding by that layout id before this cast.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
