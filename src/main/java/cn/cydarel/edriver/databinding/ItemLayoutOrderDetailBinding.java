/*
 * Declares typed public handles for the views of item_layout_order_detail and the static entry
 * points that produce them. The inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with this layout's id. bind follows the same route through
 * ViewDataBinding.bind for a view that is already inflated. The constructor only stores the views
 * it receives, so each field is set once and then read by callers; this class holds no data
 * variables or change tracking.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of item_layout_order_detail: the order texts, the call and cancel controls,
 * a barrier and a plain View.
 */
public abstract class ItemLayoutOrderDetailBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout Barrier, a helper that positions other views. It is exposed like
   * the text fields but shows no text of its own.
   */
  @NonNull
  public final Barrier addressBarrier;

  @NonNull
  public final MaterialTextView btnTakeOrder;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final MaterialTextView distanceLabel;

  @NonNull
  public final MaterialTextView endAddress;

  /**
   * Typed as a plain View, so callers can use only View methods, such as setVisibility, without a
   * cast.
   */
  @NonNull
  public final View mediumLine;

  /**
   * orderNumber, cancelOrder and publicTime are plain TextView while most texts here are
   * MaterialTextView. Each field type must match its view's class in the layout, because the views
   * arrive already cast to these types.
   */
  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final MaterialTextView orderType;

  @NonNull
  public final TextView publicTime;

  @NonNull
  public final MaterialTextView startAddress;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView timeLabel;

  /**
   * Parameters follow alphabetical field order; the subclass passes the views in this order.
   */
  protected ItemLayoutOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier addressBarrier, MaterialTextView btnTakeOrder, ImageView callPhone,
      TextView cancelOrder, MaterialTextView distance, MaterialTextView distanceLabel,
      MaterialTextView endAddress, View mediumLine, TextView orderNumber,
      MaterialTextView orderType, TextView publicTime, MaterialTextView startAddress,
      MaterialTextView time, MaterialTextView timeLabel) {
    // Hands the local field count to ViewDataBinding. The final fields below are assigned only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBarrier = addressBarrier;
    this.btnTakeOrder = btnTakeOrder;
    this.callPhone = callPhone;
    this.cancelOrder = cancelOrder;
    this.distance = distance;
    this.distanceLabel = distanceLabel;
    this.endAddress = endAddress;
    this.mediumLine = mediumLine;
    this.orderNumber = orderNumber;
    this.orderType = orderType;
    this.publicTime = publicTime;
    this.startAddress = startAddress;
    this.time = time;
    this.timeLabel = timeLabel;
  }

  @NonNull
  public static ItemLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding is built for it; the result
    // is returned as this abstract type.
    return ViewDataBinding.<ItemLayoutOrderDetailBinding>inflateInternal(inflater, R.layout.item_layout_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same default-component route, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the root's layout parameters are not resolved
    // against any parent. Use the three-argument form when the row will sit in a ViewGroup.
    return ViewDataBinding.<ItemLayoutOrderDetailBinding>inflateInternal(inflater, R.layout.item_layout_order_detail, null, false, component);
  }

  public static ItemLayoutOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLayoutOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast back to this type.
    return (ItemLayoutOrderDetailBinding)bind(component, view, R.layout.item_layout_order_detail);
  }
}
