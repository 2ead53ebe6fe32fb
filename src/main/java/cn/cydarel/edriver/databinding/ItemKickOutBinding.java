/*
 * Holds four text views of the item_kick_out layout, the car number, reason, name and phone, as
 * final fields for code that fills a list row. Static inflate and bind methods create it from a
 * LayoutInflater or an existing view. Each overload without a component uses DataBindingUtil's
 * default component and calls the overload that takes one, which alone calls the base class with
 * the item_kick_out layout id.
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

public abstract class ItemKickOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView kickOutReason;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * A subclass supplies the four views in this order; the local field count goes straight to the
   * base class.
   */
  protected ItemKickOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNum, TextView kickOutReason, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNum = carNum;
    this.kickOutReason = kickOutReason;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static ItemKickOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_kick_out, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static ItemKickOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks item_kick_out. The type argument gives the result this binding's type.
    return ViewDataBinding.<ItemKickOutBinding>inflateInternal(inflater, R.layout.item_kick_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKickOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_kick_out, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static ItemKickOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null as the parent and false for attachment leave adding the row view to the caller.
    return ViewDataBinding.<ItemKickOutBinding>inflateInternal(inflater, R.layout.item_kick_out, null, false, component);
  }

  public static ItemKickOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static ItemKickOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view that is already inflated, naming item_kick_out as its layout, and casts the
    // result to this type.
    return (ItemKickOutBinding)bind(component, view, R.layout.item_kick_out);
  }
}
