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

/**
 * Holds the three text views of item_passenger. Each field is final and assigned once in the
 * constructor.
 */
public abstract class ItemPassengerBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView phone;

  protected ItemPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickname, TextView orderCount, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
    this.orderCount = orderCount;
    this.phone = phone;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root, if not null, only
   * supplies layout params.
   */
  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPassengerBinding>inflateInternal(inflater, R.layout.item_passenger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container.
   */
  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassengerBinding>inflateInternal(inflater, R.layout.item_passenger, null, false, component);
  }

  /**
   * The view must be the root of an item_passenger layout, since the layout id given to bind
   * decides which binding class is built and cast.
   */
  public static ItemPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component passes through to the library unchanged.
    return (ItemPassengerBinding)bind(component, view, R.layout.item_passenger);
  }
}
