/*
 * Binds R.layout.fragment_dashboard and exposes twenty-seven views as final fields, plus one
 * DashboardViewModel stored in mViewModel. The static inflate and bind overloads pass this layout
 * id to the ViewDataBinding base class, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The views are assigned once in the protected constructor. The view model
 * field is null until a value is stored, and getViewModel returns whatever is stored at that
 * moment.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;
import cn.cydarel.edriver.ui.me.DashboardViewModel;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of R.layout.fragment_dashboard plus a DashboardViewModel variable. The
 * binding carries data, so the concrete subclass must store and rebind it.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

  @NonNull
  public final TextView accountPassword;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView carTeam;

  @NonNull
  public final TextView carTeamManager;

  @NonNull
  public final TextView carTeamNote;

  @NonNull
  public final TextView certificateInfo;

  @NonNull
  public final TextView complaintHanding;

  @NonNull
  public final TextView integrate;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final TextView modifyPhone;

  @NonNull
  public final TextView myTools;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  /**
   * noteLine and toolLine are typed only as View, so view-specific calls on them need a cast.
   */
  @NonNull
  public final View noteLine;

  @NonNull
  public final TextView noteTime;

  @NonNull
  public final TextView orderSetting;

  @NonNull
  public final TextView orderStatistics;

  @NonNull
  public final TextView passengerInfo;

  @NonNull
  public final TextView publicNotice;

  @NonNull
  public final TextView todayMoney;

  @NonNull
  public final View toolLine;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scale and translation to the views
   * it references as a single unit.
   */
  @NonNull
  public final Layer toolsBlock;

  /**
   * Group sets the visibility of all the views it references at once. Visibility set directly on
   * one of those views can be overridden by the Group.
   */
  @NonNull
  public final Group toolsGroup;

  @NonNull
  public final TextView violation;

  @NonNull
  public final TextView vipSetting;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * All 27 views arrive in alphabetical order of field name. Most are TextViews, so a swapped pair
   * would compile and silently bind the wrong view.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountPassword, ShapeableImageView avatar, TextView btnExit, TextView carNumber,
      TextView carTeam, TextView carTeamManager, TextView carTeamNote, TextView certificateInfo,
      TextView complaintHanding, TextView integrate, ImageView mic, TextView modifyPhone,
      TextView myTools, TextView name, TextView note, View noteLine, TextView noteTime,
      TextView orderSetting, TextView orderStatistics, TextView passengerInfo,
      TextView publicNotice, TextView todayMoney, View toolLine, Layer toolsBlock,
      Group toolsGroup, TextView violation, TextView vipSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPassword = accountPassword;
    this.avatar = avatar;
    this.btnExit = btnExit;
    this.carNumber = carNumber;
    this.carTeam = carTeam;
    this.carTeamManager = carTeamManager;
    this.carTeamNote = carTeamNote;
    this.certificateInfo = certificateInfo;
    this.complaintHanding = complaintHanding;
    this.integrate = integrate;
    this.mic = mic;
    this.modifyPhone = modifyPhone;
    this.myTools = myTools;
    this.name = name;
    this.note = note;
    this.noteLine = noteLine;
    this.noteTime = noteTime;
    this.orderSetting = orderSetting;
    this.orderStatistics = orderStatistics;
    this.passengerInfo = passengerInfo;
    this.publicNotice = publicNotice;
    this.todayMoney = todayMoney;
    this.toolLine = toolLine;
    this.toolsBlock = toolsBlock;
    this.toolsGroup = toolsGroup;
    this.violation = violation;
    this.vipSetting = vipSetting;
  }

  /**
   * Returns null until a view model has been stored.
   */
  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  /**
   * With a non-null root and attachToRoot true, the view is added to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dashboard through inflateInternal with the given component, which may be
    // null.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the layout root's layout_ attributes are not resolved at
   * inflation.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * For a view already inflated from fragment_dashboard, using the default component.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding the base bind returns for this layout id.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
