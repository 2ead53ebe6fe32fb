/*
 * Binds the violation list layout, exposing a search bar, three count texts, a header area, a list
 * and its refresh wrapper as final fields. The static inflate and bind methods supply the default
 * data binding component where the caller gives none, then delegate to ViewDataBinding with the
 * violation layout id. The fields are assigned once in the constructor and reference views inside
 * the same root.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cydarel.edriver.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityViolationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final TextView carTeamNumber;

  @NonNull
  public final AppCompatEditText editQuery;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View headerArea;

  @NonNull
  public final TextView quitNumber;

  /**
   * The list sits inside swipeRefreshLayout; adapters and refresh listeners are set by the caller,
   * not here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stopOrderNumber;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Eight views are passed in a fixed order that matches the field list; a subclass must resolve
   * each from the violation layout.
   */
  protected ActivityViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSearch, TextView carTeamNumber, AppCompatEditText editQuery,
      View headerArea, TextView quitNumber, RecyclerView recyclerView, TextView stopOrderNumber,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.carTeamNumber = carTeamNumber;
    this.editQuery = editQuery;
    this.headerArea = headerArea;
    this.quitNumber = quitNumber;
    this.recyclerView = recyclerView;
    this.stopOrderNumber = stopOrderNumber;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the violation layout and returns the binding ViewDataBinding
    // creates for it.
    return ViewDataBinding.<ActivityViolationBinding>inflateInternal(inflater, R.layout.activity_violation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false keeps the root detached and without parent layout parameters.
    return ViewDataBinding.<ActivityViolationBinding>inflateInternal(inflater, R.layout.activity_violation, null, false, component);
  }

  public static ActivityViolationBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only views inflated from the violation layout.
    return (ActivityViolationBinding)bind(component, view, R.layout.activity_violation);
  }
}
