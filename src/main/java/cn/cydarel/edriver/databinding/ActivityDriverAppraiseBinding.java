/*
 * Holds the views of the activity_driver_appraise layout and the binding of its nested
 * history-order layout, plus static ways to inflate or attach it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload wraps an existing
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityDriverAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final TextView bad;

  @NonNull
  public final TextView good;

  /**
   * A binding object for an included layout rather than a plain view. Its own fields give access
   * to that layout's views.
   */
  @NonNull
  public final ItemLayoutHistoryOrderBinding orderLayout;

  @NonNull
  public final CountEditView reason;

  @NonNull
  public final MaterialButton submit;

  /**
   * A subclass passes the views and the included binding in this order. _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected ActivityDriverAppraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bad, TextView good, ItemLayoutHistoryOrderBinding orderLayout,
      CountEditView reason, MaterialButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bad = bad;
    this.good = good;
    this.orderLayout = orderLayout;
    this.reason = reason;
    this.submit = submit;
  }

  /**
   * Follows LayoutInflater rules: root gives layout params, and attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityDriverAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverAppraiseBinding>inflateInternal(inflater, R.layout.activity_driver_appraise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDriverAppraiseBinding>inflateInternal(inflater, R.layout.activity_driver_appraise, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_driver_appraise, without inflating again.
   */
  public static ActivityDriverAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriverAppraiseBinding)bind(component, view, R.layout.activity_driver_appraise);
  }
}
