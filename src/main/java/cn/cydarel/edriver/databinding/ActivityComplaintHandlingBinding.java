/*
 * Holds the two views of the activity_complaint_handling layout, a TabLayout and a ViewPager, plus
 * static ways to inflate or attach the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload wraps a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.cydarel.edriver.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityComplaintHandlingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass supplies both views. _localFieldCount is the number of observable fields it tracks.
   */
  protected ActivityComplaintHandlingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Follows LayoutInflater rules: root gives layout params, and attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityComplaintHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintHandlingBinding>inflateInternal(inflater, R.layout.activity_complaint_handling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityComplaintHandlingBinding>inflateInternal(inflater, R.layout.activity_complaint_handling, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_complaint_handling, without inflating again.
   */
  public static ActivityComplaintHandlingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintHandlingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplaintHandlingBinding)bind(component, view, R.layout.activity_complaint_handling);
  }
}
