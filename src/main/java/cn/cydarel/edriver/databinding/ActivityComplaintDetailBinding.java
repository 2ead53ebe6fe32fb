/*
 * Holds typed references to the views of the activity_complaint_detail layout: order details,
 * passenger and driver info, appraisal inputs, the action list, the chaping_block Layer and the
 * handle button. It also provides static ways to create or attach the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * wraps a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the eighteen views through the
 * protected constructor, and each field is final from then on.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cydarel.edriver.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLabel;

  /**
   * A constraint Layer groups other views of the layout, so it can act on them as one unit.
   */
  @NonNull
  public final Layer chapingBlock;

  @NonNull
  public final TextView distance;

  @NonNull
  public final EditText driverAppraise;

  @NonNull
  public final TextView driverAppraiseLabel;

  @NonNull
  public final TextView driverComplaint;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final MaterialButton handle;

  /**
   * Only the view reference is held here. The adapter and layout manager are not set by this
   * binding.
   */
  @NonNull
  public final RecyclerView orderActionInfo;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final EditText passengerAppraise;

  @NonNull
  public final TextView passengerAppraiseLabel;

  @NonNull
  public final TextView passengerComplaint;

  @NonNull
  public final TextView passengerInfo;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView startAddress;

  /**
   * The subclass passes the views in this exact parameter order. _localFieldCount is the number of
   * observable fields it will track, which the subclass sets to 0.
   */
  protected ActivityComplaintDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionLabel, Layer chapingBlock, TextView distance,
      EditText driverAppraise, TextView driverAppraiseLabel, TextView driverComplaint,
      TextView driverInfo, TextView endAddress, MaterialButton handle,
      RecyclerView orderActionInfo, TextView orderState, TextView orderTime,
      EditText passengerAppraise, TextView passengerAppraiseLabel, TextView passengerComplaint,
      TextView passengerInfo, TextView remark, TextView startAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLabel = actionLabel;
    this.chapingBlock = chapingBlock;
    this.distance = distance;
    this.driverAppraise = driverAppraise;
    this.driverAppraiseLabel = driverAppraiseLabel;
    this.driverComplaint = driverComplaint;
    this.driverInfo = driverInfo;
    this.endAddress = endAddress;
    this.handle = handle;
    this.orderActionInfo = orderActionInfo;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.passengerAppraise = passengerAppraise;
    this.passengerAppraiseLabel = passengerAppraiseLabel;
    this.passengerComplaint = passengerComplaint;
    this.passengerInfo = passengerInfo;
    this.remark = remark;
    this.startAddress = startAddress;
  }

  /**
   * Follows LayoutInflater rules: root supplies the layout params, and attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding object, cast to this type.
    return ViewDataBinding.<ActivityComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_complaint_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_complaint_detail, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_complaint_detail. It creates a binding over
   * the existing hierarchy without inflating again.
   */
  public static ActivityComplaintDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintDetailBinding)bind(component, view, R.layout.activity_complaint_detail);
  }
}
