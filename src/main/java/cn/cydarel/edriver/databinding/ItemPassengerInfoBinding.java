/*
 * Abstract base binding for the passenger info item layout, giving direct references to four text
 * views: action, nickname, order number and phone. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_passenger_info, and the overloads without a
 * component argument supply DataBindingUtil's default component. bind wraps an already inflated
 * view and casts the result back to this type. The views themselves come from a generated subclass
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

public abstract class ItemPassengerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView phone;

  protected ItemPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView nickname, TextView orderNumber, TextView phone) {
    // The subclass supplies the local field count along with the views it found in the tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.nickname = nickname;
    this.orderNumber = orderNumber;
    this.phone = phone;
  }

  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root at once; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed untyped, and inflateInternal uses the layout id to pick the binding
    // class it builds.
    return ViewDataBinding.<ItemPassengerInfoBinding>inflateInternal(inflater, R.layout.item_passenger_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it is detached and its layout parameters are
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false are fixed here, as the one-argument overload requires.
    return ViewDataBinding.<ItemPassengerInfoBinding>inflateInternal(inflater, R.layout.item_passenger_info, null, false, component);
  }

  public static ItemPassengerInfoBinding bind(@NonNull View view) {
    // The view must already be the root of item_passenger_info; this call does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPassengerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed as ViewDataBinding, so the cast narrows it to this class.
    return (ItemPassengerInfoBinding)bind(component, view, R.layout.item_passenger_info);
  }
}
