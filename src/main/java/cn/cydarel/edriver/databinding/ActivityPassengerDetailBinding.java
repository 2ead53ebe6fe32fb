/*
 * Gives typed access to the header text, the SwipeRefreshLayout and the RecyclerView in
 * activity_passenger_detail. An inflate overload creates the tree and binding together, while bind
 * wraps a tree inflated earlier from the same layout. ActivityPassengerDetailBindingImpl finds the
 * three views and passes them through the protected constructor, after which the fields stay
 * fixed.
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
 * Typed holder for activity_passenger_detail. The layout declares no variables;
 * PassengerDetailActivity writes the header and drives the list.
 */
public abstract class ActivityPassengerDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SwipeRefreshLayout takes a single direct child, and after a pull its spinner stays visible
   * until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow alphabetical field order: header, recyclerView, swipeRefreshLayout. The
   * subclass therefore passes slots 1, 3 and 2 in that sequence.
   */
  protected ActivityPassengerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityPassengerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both forms that take a parent share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassengerDetailBinding>inflateInternal(inflater, R.layout.activity_passenger_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassengerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, ready for
    // setContentView.
    return ViewDataBinding.<ActivityPassengerDetailBinding>inflateInternal(inflater, R.layout.activity_passenger_detail, null, false, component);
  }

  @NonNull
  public static ActivityPassengerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class by R.layout.activity_passenger_detail, so the view
    // must come from that layout for the cast to hold.
    return (ActivityPassengerDetailBinding)bind(component, view, R.layout.activity_passenger_detail);
  }
}
