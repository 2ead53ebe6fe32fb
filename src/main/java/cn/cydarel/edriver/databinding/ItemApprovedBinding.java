/*
 * Holds six text views of the item_approved layout, such as the name, phone and car number, as
 * final fields for code that fills a list row. Static inflate and bind methods create it from a
 * LayoutInflater or an existing view. Each overload without a component uses DataBindingUtil's
 * default component and calls the overload that takes one, which alone calls the base class with
 * the item_approved layout id.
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

public abstract class ItemApprovedBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView expiresDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView type;

  /**
   * The six views arrive in this parameter order from a subclass, so callers must keep the same
   * order. The local field count goes straight to the base class.
   */
  protected ItemApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNum, TextView expiresDate, TextView name, TextView phone, TextView state,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNum = carNum;
    this.expiresDate = expiresDate;
    this.name = name;
    this.phone = phone;
    this.state = state;
    this.type = type;
  }

  @NonNull
  public static ItemApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot as given. A list adapter
    // would usually pass its parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_approved, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static ItemApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The type argument gives the result this
    // binding's type.
    return ViewDataBinding.<ItemApprovedBinding>inflateInternal(inflater, R.layout.item_approved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params, so sizes set on the layout's root may
    // not apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_approved, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static ItemApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null as the parent and false for attachment leave adding the row view to the caller.
    return ViewDataBinding.<ItemApprovedBinding>inflateInternal(inflater, R.layout.item_approved, null, false, component);
  }

  public static ItemApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static ItemApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view, naming item_approved as its layout, and casts the result to this
    // type.
    return (ItemApprovedBinding)bind(component, view, R.layout.item_approved);
  }
}
