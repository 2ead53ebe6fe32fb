/*
 * Exposes the views of the driver detail layout as typed final fields, and offers static factories
 * that either inflate R.layout.activity_driver_detail or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding. Because the class is abstract, a subclass supplies the
 * views through the protected constructor.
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

/**
 * Typed holder for activity_driver_detail. The layout declares no variables; DriverDetailActivity
 * fills the texts and images itself.
 */
public abstract class ActivityDriverDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView carTeam;

  @NonNull
  public final ImageView jdkIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton pass;

  @NonNull
  public final ImageView rchyIv;

  @NonNull
  public final MaterialButton refuse;

  @NonNull
  public final ImageView xszIv;

  @NonNull
  public final ImageView yyzIv;

  /**
   * A subclass must pass the views in this parameter order, which is alphabetical by field name.
   * Four parameters are ImageViews and two are MaterialButtons, so a swapped argument still
   * compiles and puts a view under the wrong field.
   */
  protected ActivityDriverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNum, TextView carTeam, ImageView jdkIv, TextView name, MaterialButton pass,
      ImageView rchyIv, MaterialButton refuse, ImageView xszIv, ImageView yyzIv) {
    // _localFieldCount sizes the base class's table of observed fields; a layout with no bindable
    // fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.carNum = carNum;
    this.carTeam = carTeam;
    this.jdkIv = jdkIv;
    this.name = name;
    this.pass = pass;
    this.rchyIv = rchyIv;
    this.refuse = refuse;
    this.xszIv = xszIv;
    this.yyzIv = yyzIv;
  }

  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; DataBindingUtil returns null for it unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityDriverDetailBinding>inflateInternal(inflater, R.layout.activity_driver_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverDetailBinding>inflateInternal(inflater, R.layout.activity_driver_detail, null, false, component);
  }

  @NonNull
  public static ActivityDriverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so view should be the
    // root of activity_driver_detail or the cast can fail.
    return (ActivityDriverDetailBinding)bind(component, view, R.layout.activity_driver_detail);
  }
}
