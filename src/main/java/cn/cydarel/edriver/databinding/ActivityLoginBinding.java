/*
 * Exposes the views of the login layout as typed final fields, including two inputs, their labels,
 * a progress bar and a login button. It offers static factories that inflate
 * R.layout.activity_login or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding, and a subclass supplies the views through the protected constructor.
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

/**
 * Typed holder for activity_login, the SMS-code login screen. The layout declares no variables; the
 * activity reads and writes the views itself.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText authCode;

  @NonNull
  public final TextView authCodeLabel;

  @NonNull
  public final TextView getAuthCode;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView passwordLogin;

  /**
   * phone is declared as AppCompatEditText while authCode is a plain EditText, so the cast in a
   * subclass must match the element class used in the layout.
   */
  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The order is alphabetical by field name, and a subclass must match it. Five parameters are
   * TextViews, so swapping two of them compiles but puts a label under the wrong field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authCode, TextView authCodeLabel, TextView getAuthCode, ProgressBar loading,
      Button login, TextView passwordLogin, AppCompatEditText phone, TextView phoneLabel,
      TextView titleLabel) {
    // Passing 0 here leaves the base class with no observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.authCode = authCode;
    this.authCodeLabel = authCodeLabel;
    this.getAuthCode = getAuthCode;
    this.loading = loading;
    this.login = login;
    this.passwordLogin = passwordLogin;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which DataBindingUtil keeps null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params yet.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; a view from another layout can fail this
    // cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
