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
 * Holds the three text views of item_wait_approve, set once in the constructor.
 */
public abstract class ItemWaitApproveBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The order carNum, name, phone must match the order of the views passed in by the subclass.
   */
  protected ItemWaitApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNum, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNum = carNum;
    this.name = name;
    this.phone = phone;
  }

  /**
   * Uses the default component. attachToRoot decides whether the view is added to root or only
   * measured against its params.
   */
  @NonNull
  public static ItemWaitApproveBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemWaitApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitApproveBinding>inflateInternal(inflater, R.layout.item_wait_approve, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller attaches the view.
   */
  @NonNull
  public static ItemWaitApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemWaitApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaitApproveBinding>inflateInternal(inflater, R.layout.item_wait_approve, null, false, component);
  }

  /**
   * The view has to be the root of item_wait_approve, since the layout id decides the class that
   * is cast here.
   */
  public static ItemWaitApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWaitApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWaitApproveBinding)bind(component, view, R.layout.item_wait_approve);
  }
}
