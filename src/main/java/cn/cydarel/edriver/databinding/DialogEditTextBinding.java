/*
 * Wraps R.layout.dialog_edit_text and exposes its text field together with the TextInputLayout
 * paired with it. Inflation and binding go through static overloads, each ending in a base-class
 * call with this layout id. Overloads that omit a component supply DataBindingUtil's default one,
 * which may be null. A subclass sets both final fields through the protected constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogEditTextBinding extends ViewDataBinding {

  /**
   * Text is read from and written to text1. Hints and errors go on textInputLayout, as in the
   * Material text-field API.
   */
  @NonNull
  public final TextInputEditText text1;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * text1 comes before textInputLayout, and a subclass must follow that order.
   */
  protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText text1, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.textInputLayout = textInputLayout;
  }

  /**
   * When root is non-null, it supplies layout parameters. When attachToRoot is also true, the new
   * view is added to root as well.
   */
  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_edit_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed straight through to inflateInternal with this layout
    // id.
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, component);
  }

  /**
   * Gives the same result as inflate(inflater, null, false): both reach inflateInternal with a
   * null parent, false and the default component.
   */
  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_edit_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, component);
  }

  /**
   * For a view already inflated from dialog_edit_text.
   */
  public static DialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows its return type.
    return (DialogEditTextBinding)bind(component, view, R.layout.dialog_edit_text);
  }
}
