/*
 * Abstract base binding for one entry of an order state list, holding references to the action,
 * remark, result and time text views and a split-line view. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with R.layout.order_state_item, and the overloads without a
 * component argument supply DataBindingUtil's default component. bind wraps an already inflated
 * view of that layout and casts the result. The fields are filled once, by a generated subclass,
 * through the protected constructor.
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

public abstract class OrderStateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView result;

  /**
   * Typed as a plain View, unlike the text fields, so only generic View methods apply to it.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView time;

  protected OrderStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView remark, TextView result, View splitLine, TextView time) {
    // Receives the local field count and the views from the generated subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.remark = remark;
    this.result = result;
    this.splitLine = splitLine;
    this.time = time;
  }

  @NonNull
  public static OrderStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, which suits list rows that the
    // list attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OrderStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component goes to inflateInternal, which builds the binding for this layout id.
    return ViewDataBinding.<OrderStateItemBinding>inflateInternal(inflater, R.layout.order_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached until someone adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OrderStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always null parent and no attaching, as the one-argument overload expects.
    return ViewDataBinding.<OrderStateItemBinding>inflateInternal(inflater, R.layout.order_state_item, null, false, component);
  }

  public static OrderStateItemBinding bind(@NonNull View view) {
    // Wraps the existing root of an order_state_item view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OrderStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the inherited bind to this class.
    return (OrderStateItemBinding)bind(component, view, R.layout.order_state_item);
  }
}
