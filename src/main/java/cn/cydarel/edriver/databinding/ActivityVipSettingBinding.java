/*
 * Gives typed access to the views of R.layout.activity_vip_setting: four TextInputEditText fields,
 * each with a TextInputLayout field of the same name plus "Label", six TextViews, four plain area
 * Views and one MaterialButton. The six static factories end in one of two base-class calls. The
 * inflate variants reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * variants reach the base bind with the same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set. All fields are
 * final and are set once by the constructor a concrete subclass calls.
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

import cn.cydarel.edriver.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so an instance only comes from a subclass that has already located every view listed
 * below.
 */
public abstract class ActivityVipSettingBinding extends ViewDataBinding {

  /**
   * cancelOrder, carPrice, jitOrder and subscribeOrder hold the text. In the Material library,
   * hints and errors are set on the matching TextInputLayout field, not on the edit field.
   */
  @NonNull
  public final TextInputEditText cancelOrder;

  /**
   * cancelOrderArea, carArea, headerArea and orderArea are typed only as View, so widget-specific
   * calls on them need a cast.
   */
  @NonNull
  public final View cancelOrderArea;

  @NonNull
  public final TextInputLayout cancelOrderLabel;

  @NonNull
  public final TextView cancelOrderSetting;

  @NonNull
  public final View carArea;

  @NonNull
  public final TextInputEditText carPrice;

  @NonNull
  public final TextInputLayout carPriceLabel;

  @NonNull
  public final TextView carSetting;

  @NonNull
  public final TextView carTeamNumber;

  @NonNull
  public final View headerArea;

  @NonNull
  public final TextInputEditText jitOrder;

  @NonNull
  public final TextInputLayout jitOrderLabel;

  @NonNull
  public final View orderArea;

  @NonNull
  public final TextView orderSetting;

  @NonNull
  public final TextView quitNumber;

  /**
   * The only MaterialButton in this binding. Nothing here attaches a listener to it.
   */
  @NonNull
  public final MaterialButton setting;

  @NonNull
  public final TextView stopOrderNumber;

  @NonNull
  public final TextInputEditText subscribeOrder;

  @NonNull
  public final TextInputLayout subscribeOrderLabel;

  /**
   * Views arrive in alphabetical order of field name. Several neighbouring parameters share a
   * type, such as carSetting and carTeamNumber, so a subclass that swaps two of them still
   * compiles but binds the wrong view.
   */
  protected ActivityVipSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cancelOrder, View cancelOrderArea, TextInputLayout cancelOrderLabel,
      TextView cancelOrderSetting, View carArea, TextInputEditText carPrice,
      TextInputLayout carPriceLabel, TextView carSetting, TextView carTeamNumber, View headerArea,
      TextInputEditText jitOrder, TextInputLayout jitOrderLabel, View orderArea,
      TextView orderSetting, TextView quitNumber, MaterialButton setting, TextView stopOrderNumber,
      TextInputEditText subscribeOrder, TextInputLayout subscribeOrderLabel) {
    // _localFieldCount sizes the base class's tracking of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrder = cancelOrder;
    this.cancelOrderArea = cancelOrderArea;
    this.cancelOrderLabel = cancelOrderLabel;
    this.cancelOrderSetting = cancelOrderSetting;
    this.carArea = carArea;
    this.carPrice = carPrice;
    this.carPriceLabel = carPriceLabel;
    this.carSetting = carSetting;
    this.carTeamNumber = carTeamNumber;
    this.headerArea = headerArea;
    this.jitOrder = jitOrder;
    this.jitOrderLabel = jitOrderLabel;
    this.orderArea = orderArea;
    this.orderSetting = orderSetting;
    this.quitNumber = quitNumber;
    this.setting = setting;
    this.stopOrderNumber = stopOrderNumber;
    this.subscribeOrder = subscribeOrder;
    this.subscribeOrderLabel = subscribeOrderLabel;
  }

  /**
   * If root is non-null and attachToRoot is false, root only supplies layout parameters. If
   * attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root. The type argument
    // only fixes the static return type.
    return ViewDataBinding.<ActivityVipSettingBinding>inflateInternal(inflater, R.layout.activity_vip_setting, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflater has no parent to resolve the layout root's
   * layout_ attributes against.
   */
  @NonNull
  public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipSettingBinding>inflateInternal(inflater, R.layout.activity_vip_setting, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityVipSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVipSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.activity_vip_setting, and the cast narrows
    // its ViewDataBinding result to this type.
    return (ActivityVipSettingBinding)bind(component, view, R.layout.activity_vip_setting);
  }
}
