/*
 * Holds the RecyclerView and SwipeRefreshLayout of the fragment_kick_out layout as final fields.
 * Static inflate and bind methods create it from a LayoutInflater or an existing view. Each
 * overload without a component uses DataBindingUtil's default component, and only the overloads
 * that take a component call the base class, naming fragment_kick_out as the layout.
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

public abstract class FragmentKickOutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass supplies the views it found; the local field count goes straight to the base class.
   */
  protected FragmentKickOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentKickOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_kick_out, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentKickOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the layout inflated. The type argument gives the result this binding's
    // type.
    return ViewDataBinding.<FragmentKickOutBinding>inflateInternal(inflater, R.layout.fragment_kick_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKickOutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_kick_out, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentKickOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachment set to false leaves adding the root view to the caller.
    return ViewDataBinding.<FragmentKickOutBinding>inflateInternal(inflater, R.layout.fragment_kick_out, null, false, component);
  }

  public static FragmentKickOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   *
   */
  @Deprecated
  public static FragmentKickOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, naming fragment_kick_out as its layout, and casts the result
    // to this type.
    return (FragmentKickOutBinding)bind(component, view, R.layout.fragment_kick_out);
  }
}
