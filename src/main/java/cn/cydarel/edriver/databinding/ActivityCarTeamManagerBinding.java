/*
 * Binds the activity_car_team_manager layout. It holds seven views (a MaterialButton, an
 * AppCompatEditText, three text views, a TabLayout and a ViewPager) plus one settable
 * CarTeamManagerActivity reference. Static inflate and bind overloads build or attach the binding
 * through ViewDataBinding, using the default component unless one is given. The activity reference
 * starts out null and is assigned only through a subclass's setActivity; getActivity then reads it
 * back.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.cydarel.edriver.R;
import cn.cydarel.edriver.ui.me.CarTeamManagerActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for activity_car_team_manager. It has one bindable variable, the owning
 * CarTeamManagerActivity.
 */
public abstract class ActivityCarTeamManagerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final TextView carTeamNumber;

  @NonNull
  public final AppCompatEditText editQuery;

  @NonNull
  public final TextView quitNumber;

  @NonNull
  public final TextView stopOrderNumber;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setActivity is called. It is protected so that a subclass's setActivity can assign
   * it.
   */
  @Bindable
  protected CarTeamManagerActivity mActivity;

  /**
   * The view arguments follow alphabetical field order, and a subclass must supply them in that
   * order. The activity is not a constructor argument; it is set afterwards.
   */
  protected ActivityCarTeamManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSearch, TextView carTeamNumber,
      AppCompatEditText editQuery, TextView quitNumber, TextView stopOrderNumber, TabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.carTeamNumber = carTeamNumber;
    this.editQuery = editQuery;
    this.quitNumber = quitNumber;
    this.stopOrderNumber = stopOrderNumber;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Assigning mActivity is left to a subclass. The annotation allows null.
   */
  public abstract void setActivity(@Nullable CarTeamManagerActivity activity);

  @Nullable
  public CarTeamManagerActivity getActivity() {
    // Returns the stored reference, which is null until a subclass's setActivity assigns one.
    return mActivity;
  }

  @NonNull
  public static ActivityCarTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_car_team_manager and passes the given component, possibly null, to the
    // binding.
    return ViewDataBinding.<ActivityCarTeamManagerBinding>inflateInternal(inflater, R.layout.activity_car_team_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root is left without a parent until the caller places it.
    return ViewDataBinding.<ActivityCarTeamManagerBinding>inflateInternal(inflater, R.layout.activity_car_team_manager, null, false, component);
  }

  @NonNull
  public static ActivityCarTeamManagerBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTeamManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_car_team_manager tree. The base bind returns
    // ViewDataBinding, so the result is cast.
    return (ActivityCarTeamManagerBinding)bind(component, view, R.layout.activity_car_team_manager);
  }
}
