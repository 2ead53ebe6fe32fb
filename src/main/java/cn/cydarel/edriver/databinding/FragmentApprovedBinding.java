/*
 * Binds R.layout.fragment_approved and exposes its RecyclerView and SwipeRefreshLayout. Every
 * static overload ends in the ViewDataBinding base class with this layout id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The two final fields are set once
 * by a subclass through the protected constructor.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cydarel.edriver.R;

public abstract class FragmentApprovedBinding extends ViewDataBinding {

  /**
   * This binding sets no adapter or layout manager on the RecyclerView, and a RecyclerView shows
   * no items without an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwipeRefreshLayout reports a pull through its refresh listener and keeps its spinner until
   * setRefreshing(false) is called. Neither is handled here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * recyclerView comes first, then swipeRefreshLayout. The two types differ, so the compiler
   * catches a swap.
   */
  protected FragmentApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * A non-null root supplies layout parameters. With attachToRoot true, the view is also added to
   * root.
   */
  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_approved, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_approved through inflateInternal with the given component, which may be
    // null.
    return ViewDataBinding.<FragmentApprovedBinding>inflateInternal(inflater, R.layout.fragment_approved, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_approved, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovedBinding>inflateInternal(inflater, R.layout.fragment_approved, null, false, component);
  }

  /**
   * Binds an existing fragment_approved view using the default component.
   */
  public static FragmentApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for this layout id.
    return (FragmentApprovedBinding)bind(component, view, R.layout.fragment_approved);
  }
}
