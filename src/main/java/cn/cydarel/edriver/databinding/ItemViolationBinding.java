/*
 * Abstract base binding for the violation item layout, exposing five text views for car number,
 * expiry date, name, phone and type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_violation, and the ones without a component
 * argument fill in DataBindingUtil's default component. bind wraps a view that was already
 * inflated from that layout and casts the result to this type. A generated subclass locates the
 * views and passes them to the protected constructor, so these fields are set once and never
 * change.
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

public abstract class ItemViolationBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView expiresDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView type;

  protected ItemViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNum, TextView expiresDate, TextView name, TextView phone, TextView type) {
    // The local field count and the five views arrive from the generated subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.carNum = carNum;
    this.expiresDate = expiresDate;
    this.name = name;
    this.phone = phone;
    this.type = type;
  }

  @NonNull
  public static ItemViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root; with false, root only supplies layout
    // parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the untyped component and builds the binding that matches the
    // layout id.
    return ViewDataBinding.<ItemViolationBinding>inflateInternal(inflater, R.layout.item_violation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and without resolved layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and attachToRoot false, matching the one-argument form.
    return ViewDataBinding.<ItemViolationBinding>inflateInternal(inflater, R.layout.item_violation, null, false, component);
  }

  public static ItemViolationBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated item_violation; this call does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemViolationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind.
    return (ItemViolationBinding)bind(component, view, R.layout.item_violation);
  }
}
