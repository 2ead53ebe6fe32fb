/*
 * Exposes the views of the income layout as typed final fields: a points label and value, three
 * order texts, and a pull-to-refresh container with its list. Each static inflate and bind factory
 * passes R.layout.activity_income to ViewDataBinding. Because the class is abstract, a subclass
 * supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cydarel.edriver.R;

/**
 * Typed holder for activity_income. The layout declares no variables; IncomeActivity writes the
 * points texts and drives the list itself.
 */
public abstract class ActivityIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView allOrder;

  @NonNull
  public final TextView jitOrder;

  @NonNull
  public final TextView pointsRemaining;

  @NonNull
  public final TextView pointsRemainingLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subscribeOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters come in alphabetical order of field name. Five of them are TextViews, so a subclass
   * passing them in the wrong order still compiles and shows a text under the wrong field.
   */
  protected ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allOrder, TextView jitOrder, TextView pointsRemaining, TextView pointsRemainingLabel,
      RecyclerView recyclerView, TextView subscribeOrder, SwipeRefreshLayout swipeRefreshLayout) {
    // The count of observed fields sizes the base class's listener table; here it is 0 because
    // nothing is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrder = allOrder;
    this.jitOrder = jitOrder;
    this.pointsRemaining = pointsRemaining;
    this.pointsRemainingLabel = pointsRemainingLabel;
    this.recyclerView = recyclerView;
    this.subscribeOrder = subscribeOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached, with no parent and no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, null, false, component);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view; a view from another layout can make
    // the cast fail.
    return (ActivityIncomeBinding)bind(component, view, R.layout.activity_income);
  }
}
