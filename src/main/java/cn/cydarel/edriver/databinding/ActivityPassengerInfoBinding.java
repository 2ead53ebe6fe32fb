/*
 * Exposes the views of the passenger info layout as typed fields, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory that omits
 * a component forwards to a deprecated overload with the data binding default component, and that
 * overload calls into ViewDataBinding. The constructor fills the fields once, so callers reach the
 * search button, query box, header, list and refresh wrapper without view lookups.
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

public abstract class ActivityPassengerInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final AppCompatEditText editQuery;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only a subclass can call this; it receives the already-resolved views and the count of
   * observed fields, which the superclass keeps for change tracking.
   */
  protected ActivityPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSearch, AppCompatEditText editQuery, TextView header,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editQuery = editQuery;
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassengerInfoBinding>inflateInternal(inflater, R.layout.activity_passenger_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views stay unattached and get no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityPassengerInfoBinding>inflateInternal(inflater, R.layout.activity_passenger_info, null, false, component);
  }

  public static ActivityPassengerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassengerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (ActivityPassengerInfoBinding)bind(component, view, R.layout.activity_passenger_info);
  }
}
