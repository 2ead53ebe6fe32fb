/*
 * Gives typed access to twenty-two views of the activity_approved_driver_detail layout: fourteen
 * text views, four image views and four material buttons. The static inflate and bind overloads
 * produce this type through ViewDataBinding, using the default binding component unless the caller
 * passes one. ActivityApprovedDriverDetailBindingImpl is the subclass that finds each view by slot
 * index and hands it to the protected constructor. Every view field is final and marked non-null,
 * and this class holds no rebinding state of its own; the dirty flag lives in the subclass.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityApprovedDriverDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPoints;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView carNumLabel;

  @NonNull
  public final TextView carTeam;

  @NonNull
  public final TextView carTeamLabel;

  @NonNull
  public final MaterialButton demotion;

  @NonNull
  public final TextView expandNumber;

  @NonNull
  public final TextView expandNumberLabel;

  @NonNull
  public final TextView expiresDate;

  @NonNull
  public final TextView expiresDateLabel;

  @NonNull
  public final ImageView jdkIv;

  @NonNull
  public final MaterialButton kickOut;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final MaterialButton orderDetail;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final ImageView rchyIv;

  @NonNull
  public final TextView subPoints;

  @NonNull
  public final MaterialButton upgrade;

  @NonNull
  public final ImageView xszIv;

  @NonNull
  public final ImageView yyzIv;

  /**
   * The parameters follow the fields in alphabetical order, not their order in the layout, and the
   * subclass must pass views in that same order. Many parameters share the TextView type, so
   * swapping two of them would still compile but would wire the wrong widgets to the fields.
   */
  protected ActivityApprovedDriverDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPoints, TextView carNum, TextView carNumLabel,
      TextView carTeam, TextView carTeamLabel, MaterialButton demotion, TextView expandNumber,
      TextView expandNumberLabel, TextView expiresDate, TextView expiresDateLabel, ImageView jdkIv,
      MaterialButton kickOut, TextView name, TextView nameLabel, MaterialButton orderDetail,
      TextView points, TextView pointsLabel, ImageView rchyIv, TextView subPoints,
      MaterialButton upgrade, ImageView xszIv, ImageView yyzIv) {
    // _localFieldCount sizes the base's table of observed fields.
    // ActivityApprovedDriverDetailBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPoints = addPoints;
    this.carNum = carNum;
    this.carNumLabel = carNumLabel;
    this.carTeam = carTeam;
    this.carTeamLabel = carTeamLabel;
    this.demotion = demotion;
    this.expandNumber = expandNumber;
    this.expandNumberLabel = expandNumberLabel;
    this.expiresDate = expiresDate;
    this.expiresDateLabel = expiresDateLabel;
    this.jdkIv = jdkIv;
    this.kickOut = kickOut;
    this.name = name;
    this.nameLabel = nameLabel;
    this.orderDetail = orderDetail;
    this.points = points;
    this.pointsLabel = pointsLabel;
    this.rchyIv = rchyIv;
    this.subPoints = subPoints;
    this.upgrade = upgrade;
    this.xszIv = xszIv;
    this.yyzIv = yyzIv;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityApprovedDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_approved_driver_detail and passes the given component, which may be null,
    // to the new binding.
    return ViewDataBinding.<ActivityApprovedDriverDetailBinding>inflateInternal(inflater, R.layout.activity_approved_driver_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovedDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false) with the default component, so the
    // returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, the same as the three-argument form with root null and
    // attachToRoot false.
    return ViewDataBinding.<ActivityApprovedDriverDetailBinding>inflateInternal(inflater, R.layout.activity_approved_driver_detail, null, false, component);
  }

  @NonNull
  public static ActivityApprovedDriverDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one has been set on
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedDriverDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_approved_driver_detail tree. The cast narrows the
    // ViewDataBinding that the base bind returns.
    return (ActivityApprovedDriverDetailBinding)bind(component, view, R.layout.activity_approved_driver_detail);
  }
}
