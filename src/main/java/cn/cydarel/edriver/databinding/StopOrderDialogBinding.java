/*
 * Abstract base binding for a dialog layout with a text input and three buttons, used to stop an
 * order. It holds references to cancel, confirm and release buttons, a CountEditView, and a
 * TextInputEditText inside its TextInputLayout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.stop_order_dialog, and the overloads without a
 * component argument pass DataBindingUtil's default component. bind attaches to an already
 * inflated dialog view. A generated subclass passes the views into the protected constructor,
 * where each is stored once in a final field.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

import com.common.frameworklib.view.CountEditView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class StopOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnRelease;

  @NonNull
  public final CountEditView countView;

  /**
   * The edit text that receives the typed input; stopOrderLayout is the Material wrapper around it
   * that shows hint and error state.
   */
  @NonNull
  public final TextInputEditText stopOrder;

  @NonNull
  public final TextInputLayout stopOrderLayout;

  protected StopOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, MaterialButton btnRelease,
      CountEditView countView, TextInputEditText stopOrder, TextInputLayout stopOrderLayout) {
    // The local field count and the six views come from the generated subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnRelease = btnRelease;
    this.countView = countView;
    this.stopOrder = stopOrder;
    this.stopOrderLayout = stopOrderLayout;
  }

  @NonNull
  public static StopOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the view is added to root; with false, root only lends layout
    // parameters and a dialog can take the view as its content later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static StopOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes the untyped component and builds the binding that matches the layout
    // id.
    return ViewDataBinding.<StopOrderDialogBinding>inflateInternal(inflater, R.layout.stop_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StopOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, which is the usual case when the view is handed to a dialog
    // afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StopOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false are fixed here for the parentless form.
    return ViewDataBinding.<StopOrderDialogBinding>inflateInternal(inflater, R.layout.stop_order_dialog, null, false, component);
  }

  public static StopOrderDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated stop_order_dialog; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static StopOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this dialog binding.
    return (StopOrderDialogBinding)bind(component, view, R.layout.stop_order_dialog);
  }
}
