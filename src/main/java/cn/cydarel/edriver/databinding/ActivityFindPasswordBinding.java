package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;
import cn.cydarel.edriver.ui.login.FindPasswordViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_find_password plus a FindPasswordViewModel variable. The
 * phone and authCode inputs are bound both ways to the view model's phone and code.
 */
public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText authCode;

  @NonNull
  public final TextView getAuthCode;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final EditText phone;

  /**
   * Stays null until setViewModel is called; the inputs then show empty text.
   */
  @Bindable
  protected FindPasswordViewModel mViewModel;

  /**
   * Parameter order must match the order the concrete binding passes its views. authCode and
   * phone are both EditTexts, so swapping them compiles silently.
   */
  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText authCode, TextView getAuthCode, MaterialButton next,
      EditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCode = authCode;
    this.getAuthCode = getAuthCode;
    this.next = next;
    this.phone = phone;
  }

  @Nullable
  public FindPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FindPasswordViewModel viewModel);

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}
