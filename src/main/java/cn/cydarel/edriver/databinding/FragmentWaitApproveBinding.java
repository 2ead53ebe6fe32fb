/*
 * Holds the RecyclerView and SwipeRefreshLayout of the fragment_wait_approve layout as final
 * fields. Static factories create the binding by inflating the layout or by binding an existing
 * view. Each overload without a component uses DataBindingUtil's default component and calls the
 * overload that takes one, which alone calls the base class with the fragment_wait_approve layout
 * id.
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

public abstract class FragmentWaitApproveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views are passed in by a subclass once they are found. The local field count goes straight
   * to the base class.
   */
  protected FragmentWaitApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentWaitApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when none is given. Whether the view is attached depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wait_approve, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentWaitApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The type argument makes the result this
    // binding's type.
    return ViewDataBinding.<FragmentWaitApproveBinding>inflateInternal(inflater, R.layout.fragment_wait_approve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated view gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wait_approve, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentWaitApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null as the parent and false for attachment mean the caller has to place the returned root
    // view itself.
    return ViewDataBinding.<FragmentWaitApproveBinding>inflateInternal(inflater, R.layout.fragment_wait_approve, null, false, component);
  }

  public static FragmentWaitApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static FragmentWaitApproveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, naming fragment_wait_approve as its layout, and casts the returned
    // binding to this type.
    return (FragmentWaitApproveBinding)bind(component, view, R.layout.fragment_wait_approve);
  }
}
