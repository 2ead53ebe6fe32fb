/*
 * Binds the password setting layout: two edit texts with their labels, a prompt and a completion
 * button. The static factories inflate the layout or bind an existing view, each adding the
 * default component when none is given and handing off to ViewDataBinding. The entered values are
 * read straight from the two edit texts, since no variables are bound here.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  /**
   * The button that closes the flow; only its type is fixed here, its click handling lives with
   * the caller.
   */
  @NonNull
  public final MaterialButton complete;

  /**
   * Plain EditText, so the repeated entry is read through getText like the new password field.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordLabel;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView newPasswordLabel;

  @NonNull
  public final TextView passwordPrompt;

  /**
   * The six views arrive already cast; the order of parameters is fixed and must match what
   * subclasses pass.
   */
  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton complete, EditText confirmPassword,
      TextView confirmPasswordLabel, EditText newPassword, TextView newPasswordLabel,
      TextView passwordPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.newPassword = newPassword;
    this.newPasswordLabel = newPasswordLabel;
    this.passwordPrompt = passwordPrompt;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding fails to produce this type unless view came from the password setting layout.
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}
