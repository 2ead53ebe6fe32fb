/*
 * Gives typed access to the four views with ids in activity_order_statistics: two date text views,
 * the query button and the result RecyclerView. An inflate overload creates the tree and binding
 * in one step, or bind wraps a tree already inflated from the same layout.
 * ActivityOrderStatisticsBindingImpl finds the views and passes them through the protected
 * constructor, and the fields never change afterwards.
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

import cn.cydarel.edriver.R;

import com.google.android.material.button.MaterialButton;

/**
 * Typed holder for activity_order_statistics: the date range, the query button and the result list.
 * The layout declares no variables.
 */
public abstract class ActivityOrderStatisticsBinding extends ViewDataBinding {
  /**
   * Typed as MaterialButton, so MaterialButton methods can be called on it without a cast.
   */
  @NonNull
  public final MaterialButton btnQuery;

  /**
   * Shows no rows until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameters follow alphabetical field order: btnQuery, recyclerView, tvEndDate, tvStartDate.
   * The end date therefore comes before the start date, and the subclass passes slot 2 before slot
   * 1.
   */
  protected ActivityOrderStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnQuery, RecyclerView recyclerView, TextView tvEndDate,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.recyclerView = recyclerView;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ActivityOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so every inflate with a parent goes through
    // one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderStatisticsBinding>inflateInternal(inflater, R.layout.activity_order_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, the form used with
    // setContentView.
    return ViewDataBinding.<ActivityOrderStatisticsBinding>inflateInternal(inflater, R.layout.activity_order_statistics, null, false, component);
  }

  @NonNull
  public static ActivityOrderStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by R.layout.activity_order_statistics, so the view must
    // come from that layout.
    return (ActivityOrderStatisticsBinding)bind(component, view, R.layout.activity_order_statistics);
  }
}
