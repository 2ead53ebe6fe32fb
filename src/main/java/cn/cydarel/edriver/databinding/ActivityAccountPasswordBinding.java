/*
 * Keeps final references to nine views of the activity_account_password layout, among them two
 * text inputs, a button and a progress bar, and offers static factories that return this type. The
 * inflate overloads turn the layout into a view tree and a binding in one step, while bind wraps a
 * tree that is already inflated. Both go through ViewDataBinding with the default binding
 * component unless the caller passes one. The constructor is protected, so a subclass supplies the
 * view instances.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

public abstract class ActivityAccountPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView authCodeLogin;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Receives each view already found in the inflated tree. Java requires the base constructor to
   * run first, and it records the component, root and observed-field count that later rebinding
   * uses.
   */
  protected ActivityAccountPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authCodeLogin, TextView forgotPassword, ProgressBar loading,
      Button login, EditText password, TextView passwordLabel, AppCompatEditText phone,
      TextView phoneLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeLogin = authCodeLogin;
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.login = login;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new tree is not added to
   * it. The annotation allows root to be null.
   */
  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_account_password through ViewDataBinding and passes the caller's component
    // on to the binding. The component may be null.
    return ViewDataBinding.<ActivityAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_account_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attach, so the returned root has no
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_account_password, null, false, component);
  }

  @NonNull
  public static ActivityAccountPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_account_password tree. The base bind
    // returns a ViewDataBinding, which is why the result is cast.
    return (ActivityAccountPasswordBinding)bind(component, view, R.layout.activity_account_password);
  }
}
