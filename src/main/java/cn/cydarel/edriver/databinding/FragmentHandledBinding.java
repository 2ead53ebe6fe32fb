/*
 * Holds the two views of the fragment_handled layout, a RecyclerView and the SwipeRefreshLayout,
 * as final fields. Static inflate and bind methods create it from a LayoutInflater or an existing
 * view. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one, and only the component overloads reach the base class.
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

public abstract class FragmentHandledBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Called by a subclass once the views are found. The local field count goes straight to the base
   * class.
   */
  protected FragmentHandledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHandledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller gives none; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_handled, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentHandledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The explicit type argument gives the result
    // this binding's type.
    return ViewDataBinding.<FragmentHandledBinding>inflateInternal(inflater, R.layout.fragment_handled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandledBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view is inflated unattached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_handled, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentHandledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attachment means the caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragmentHandledBinding>inflateInternal(inflater, R.layout.fragment_handled, null, false, component);
  }

  public static FragmentHandledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static FragmentHandledBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, naming fragment_handled as its layout. The result is
    // cast to this type.
    return (FragmentHandledBinding)bind(component, view, R.layout.fragment_handled);
  }
}
