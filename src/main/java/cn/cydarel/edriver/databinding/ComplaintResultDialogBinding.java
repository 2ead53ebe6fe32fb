/*
 * Gives typed access to three views of R.layout.complaint_result_dialog: two MaterialButtons and a
 * CountEditView from com.common.frameworklib.view. Its static inflate and bind overloads pass this
 * layout id to the ViewDataBinding base class. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by a subclass
 * through the protected constructor.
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

public abstract class ComplaintResultDialogBinding extends ViewDataBinding {

  /**
   * btnCancel and btnOk share a type, so swapped constructor arguments would still compile.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final CountEditView countView;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass the views in that
   * order.
   */
  protected ComplaintResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, CountEditView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.countView = countView;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ComplaintResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.complaint_result_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ComplaintResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<ComplaintResultDialogBinding>inflateInternal(inflater, R.layout.complaint_result_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflater cannot build layout parameters from the layout root's
   * layout_ attributes.
   */
  @NonNull
  public static ComplaintResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.complaint_result_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ComplaintResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintResultDialogBinding>inflateInternal(inflater, R.layout.complaint_result_dialog, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static ComplaintResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ComplaintResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class finds for R.layout.complaint_result_dialog.
    return (ComplaintResultDialogBinding)bind(component, view, R.layout.complaint_result_dialog);
  }
}
