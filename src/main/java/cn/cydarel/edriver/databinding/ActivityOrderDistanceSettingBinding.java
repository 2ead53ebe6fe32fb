/*
 * Gives typed access to seven TextInputEditText entries, from the first round to the seventh, each
 * with the TextInputLayout that wraps it, plus the MaterialButton named setting. Code that saves
 * the values reads each entry's text and reports problems on the matching layout. An inflate
 * overload creates the tree and binding together, or bind attaches to a tree already inflated from
 * activity_order_distance_setting. ActivityOrderDistanceSettingBindingImpl finds the fifteen views
 * and passes them through the protected constructor, and the fields stay fixed from then on.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed holder for activity_order_distance_setting: one input per dispatch round and the save
 * button. The layout declares no variables.
 */
public abstract class ActivityOrderDistanceSettingBinding extends ViewDataBinding {
  /**
   * The text comes back as an Editable that can be empty, so any number parsed from it needs a
   * check before use.
   */
  @NonNull
  public final TextInputEditText fifthRound;

  /**
   * Hint and error text for the fifth entry belong on this wrapper, not on fifthRound itself; the
   * same pairing holds for every other round.
   */
  @NonNull
  public final TextInputLayout fifthRoundLayout;

  @NonNull
  public final TextInputEditText firstRound;

  @NonNull
  public final TextInputLayout firstRoundLayout;

  @NonNull
  public final TextInputEditText fourthRound;

  @NonNull
  public final TextInputLayout fourthRoundLayout;

  @NonNull
  public final TextInputEditText secondRound;

  @NonNull
  public final TextInputLayout secondRoundLayout;

  /**
   * This is the only field that is neither an entry nor its wrapper.
   */
  @NonNull
  public final MaterialButton setting;

  @NonNull
  public final TextInputEditText seventhRound;

  @NonNull
  public final TextInputLayout seventhRoundLayout;

  @NonNull
  public final TextInputEditText sixthRound;

  @NonNull
  public final TextInputLayout sixthRoundLayout;

  @NonNull
  public final TextInputEditText thirdRound;

  @NonNull
  public final TextInputLayout thirdRoundLayout;

  /**
   * Parameters follow alphabetical field order, so the rounds arrive as fifth, first, fourth,
   * second, then the setting button, then seventh, sixth and third, with each entry just before
   * its layout. Any change to the subclass call must keep this exact order.
   */
  protected ActivityOrderDistanceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText fifthRound, TextInputLayout fifthRoundLayout,
      TextInputEditText firstRound, TextInputLayout firstRoundLayout, TextInputEditText fourthRound,
      TextInputLayout fourthRoundLayout, TextInputEditText secondRound,
      TextInputLayout secondRoundLayout, MaterialButton setting, TextInputEditText seventhRound,
      TextInputLayout seventhRoundLayout, TextInputEditText sixthRound,
      TextInputLayout sixthRoundLayout, TextInputEditText thirdRound,
      TextInputLayout thirdRoundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthRound = fifthRound;
    this.fifthRoundLayout = fifthRoundLayout;
    this.firstRound = firstRound;
    this.firstRoundLayout = firstRoundLayout;
    this.fourthRound = fourthRound;
    this.fourthRoundLayout = fourthRoundLayout;
    this.secondRound = secondRound;
    this.secondRoundLayout = secondRoundLayout;
    this.setting = setting;
    this.seventhRound = seventhRound;
    this.seventhRoundLayout = seventhRoundLayout;
    this.sixthRound = sixthRound;
    this.sixthRoundLayout = sixthRoundLayout;
    this.thirdRound = thirdRound;
    this.thirdRoundLayout = thirdRoundLayout;
  }

  @NonNull
  public static ActivityOrderDistanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through, so this and the four-argument form inflate the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDistanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload with a parent ends here, with the layout id fixed to
    // R.layout.activity_order_distance_setting.
    return ViewDataBinding.<ActivityOrderDistanceSettingBinding>inflateInternal(inflater, R.layout.activity_order_distance_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDistanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDistanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container, which suits
    // setContentView.
    return ViewDataBinding.<ActivityOrderDistanceSettingBinding>inflateInternal(inflater, R.layout.activity_order_distance_setting, null, false, component);
  }

  @NonNull
  public static ActivityOrderDistanceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDistanceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by this layout id, so the view must come from the
    // same layout for the cast to succeed.
    return (ActivityOrderDistanceSettingBinding)bind(component, view, R.layout.activity_order_distance_setting);
  }
}
