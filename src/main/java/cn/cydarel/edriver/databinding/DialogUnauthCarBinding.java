/*
 * Exposes four views of R.layout.dialog_unauth_car as final fields: a LinearLayout, a
 * MaterialButton, a MaterialCardView and a TextView. The static inflate and bind overloads all
 * route to the ViewDataBinding base class with this layout id. When no component is given, they
 * fill in DataBindingUtil's default. A subclass supplies the views through the protected
 * constructor.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogUnauthCarBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final MaterialButton btnAuth;

  @NonNull
  public final MaterialCardView cardviewWarning;

  @NonNull
  public final TextView msg;

  /**
   * MaterialButton is a TextView subclass, so btnAuth and msg could be swapped in a subclass call
   * and it would still compile.
   */
  protected DialogUnauthCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout block, MaterialButton btnAuth, MaterialCardView cardviewWarning, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.btnAuth = btnAuth;
    this.cardviewWarning = cardviewWarning;
    this.msg = msg;
  }

  /**
   * If root is non-null, it supplies layout parameters, and attachToRoot decides whether the view
   * is also added to it.
   */
  @NonNull
  public static DialogUnauthCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_unauth_car, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUnauthCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_unauth_car through inflateInternal, passing the component on
    // unchanged.
    return ViewDataBinding.<DialogUnauthCarBinding>inflateInternal(inflater, R.layout.dialog_unauth_car, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false through the component overload.
   */
  @NonNull
  public static DialogUnauthCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_unauth_car, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUnauthCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflater ignores the layout root's layout_ attributes.
    return ViewDataBinding.<DialogUnauthCarBinding>inflateInternal(inflater, R.layout.dialog_unauth_car, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static DialogUnauthCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogUnauthCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding the base bind finds for this layout id.
    return (DialogUnauthCarBinding)bind(component, view, R.layout.dialog_unauth_car);
  }
}
