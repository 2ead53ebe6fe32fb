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

import com.amap.api.maps.MapView;
import com.bitvale.switcher.SwitcherX;

/**
 * Holds the views of fragment_home: the map, the location text, the work-state and
 * floating-window switches with their labels, and the order list with its empty text.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final SwitcherX floatBtn;

  @NonNull
  public final TextView floatLabel;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView workState;

  @NonNull
  public final SwitcherX workStateBtn;

  @NonNull
  public final TextView workStateLabel;

  /**
   * Parameters follow alphabetical field order; the subclass passes the views in this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView emptyTv, SwitcherX floatBtn, TextView floatLabel, MapView mapView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView workState,
      SwitcherX workStateBtn, TextView workStateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.emptyTv = emptyTv;
    this.floatBtn = floatBtn;
    this.floatLabel = floatLabel;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.workState = workState;
    this.workStateBtn = workStateBtn;
    this.workStateLabel = workStateLabel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
