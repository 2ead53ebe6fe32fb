/*
 * Provides the seven views of R.layout.dialog_order_layout as final fields: six TextViews and one
 * MaterialButton. Callers get an instance from the static inflate overloads, which reach
 * ViewDataBinding.inflateInternal with this layout id, or from bind for a view that is already
 * inflated. Every overload without a component argument uses
 * DataBindingUtil.getDefaultComponent(). The protected constructor, called by a subclass, is the
 * only place the fields are assigned.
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

public abstract class DialogOrderLayoutBinding extends ViewDataBinding {

  /**
   * btnTakeOrder is typed as a plain TextView, while orderType is the MaterialButton.
   */
  @NonNull
  public final TextView btnTakeOrder;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final MaterialButton orderType;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView time;



  /**
   * Six parameters are TextViews, and MaterialButton is itself a TextView subclass. The compiler
   * therefore cannot catch any reordering, so keep the alphabetical order.
   */
  protected DialogOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTakeOrder, TextView direction, TextView distance, TextView endAddress,
      MaterialButton orderType, TextView startAddress, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakeOrder = btnTakeOrder;
    this.direction = direction;
    this.distance = distance;
    this.endAddress = endAddress;
    this.orderType = orderType;
    this.startAddress = startAddress;
    this.time = time;
  }

  /**
   * With a non-null root and attachToRoot true, the view is added to root. With false, root only
   * lends layout parameters.
   */
  @NonNull
  public static DialogOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_order_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, possibly null, is passed to inflateInternal together with
    // R.layout.dialog_order_layout.
    return ViewDataBinding.<DialogOrderLayoutBinding>inflateInternal(inflater, R.layout.dialog_order_layout, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the layout root's layout_ attributes have no parent to
   * resolve against.
   */
  @NonNull
  public static DialogOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_order_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderLayoutBinding>inflateInternal(inflater, R.layout.dialog_order_layout, null, false, component);
  }

  /**
   * Binds an existing view from dialog_order_layout with the default component.
   */
  public static DialogOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the base class returns for this layout id.
    return (DialogOrderLayoutBinding)bind(component, view, R.layout.dialog_order_layout);
  }
}
