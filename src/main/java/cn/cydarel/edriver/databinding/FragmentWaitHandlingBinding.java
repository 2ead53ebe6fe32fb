/*
 * Holds the RecyclerView and SwipeRefreshLayout of the fragment_wait_handling layout as final
 * fields. Static factories build the binding either by inflating that layout or by binding an
 * existing view. The overloads without a component use DataBindingUtil's default component and
 * pass it to the overloads that take one, which alone call the base class with the
 * fragment_wait_handling layout id.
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

public abstract class FragmentWaitHandlingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass passes in the views it found; the local field count is handed straight to the base
   * class.
   */
  protected FragmentWaitHandlingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentWaitHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wait_handling, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentWaitHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what is inflated. The explicit type argument gives the result this
    // binding's type.
    return ViewDataBinding.<FragmentWaitHandlingBinding>inflateInternal(inflater, R.layout.fragment_wait_handling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated without parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wait_handling, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentWaitHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null as the parent and false for attachment leave adding the root view to the caller.
    return ViewDataBinding.<FragmentWaitHandlingBinding>inflateInternal(inflater, R.layout.fragment_wait_handling, null, false, component);
  }

  public static FragmentWaitHandlingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static FragmentWaitHandlingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, naming fragment_wait_handling as its layout, and casts the
    // result to this type.
    return (FragmentWaitHandlingBinding)bind(component, view, R.layout.fragment_wait_handling);
  }
}
