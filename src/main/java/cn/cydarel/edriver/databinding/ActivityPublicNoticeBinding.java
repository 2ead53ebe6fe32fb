/*
 * Binds the public notice layout, exposing a counting edit view, a submit button and a title as
 * final fields. The static inflate and bind methods route through the default data binding
 * component to ViewDataBinding. The returned object's fields point at views inside the inflated or
 * supplied root.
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

import com.common.frameworklib.view.CountEditView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityPublicNoticeBinding extends ViewDataBinding {
  /**
   * A custom view from the shared framework library; only its type is fixed here.
   */
  @NonNull
  public final CountEditView countView;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  /**
   * Called by a concrete subclass after it has located the three views in the layout.
   */
  protected ActivityPublicNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountEditView countView, MaterialButton submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience entry point that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicNoticeBinding>inflateInternal(inflater, R.layout.activity_public_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view, for example with
    // setContentView.
    return ViewDataBinding.<ActivityPublicNoticeBinding>inflateInternal(inflater, R.layout.activity_public_notice, null, false, component);
  }

  public static ActivityPublicNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views that already exist under view instead of inflating new ones.
    return (ActivityPublicNoticeBinding)bind(component, view, R.layout.activity_public_notice);
  }
}
