/*
 * Abstract base binding for the passenger detail item layout, holding twelve final references to
 * its views: labels, order and car numbers, start and end addresses, time, a divider view and a
 * barrier. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_passenger_detail_layout, and the overloads without a component argument pass
 * DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * layout. The concrete subclass pulls the views out of the tree and hands them to the protected
 * constructor, so callers reach views through these fields instead of looking them up by id.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPassengerDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier addressBarrier;

  @NonNull
  public final MaterialTextView cancelType;

  @NonNull
  public final MaterialTextView carNum;

  @NonNull
  public final MaterialTextView empty;

  @NonNull
  public final MaterialTextView emptyLabel;

  @NonNull
  public final MaterialTextView endAddress;

  /**
   * Typed as plain View rather than a text view, so only generic View methods are available on it.
   */
  @NonNull
  public final View mediumLine;

  @NonNull
  public final MaterialTextView orderNumber;

  @NonNull
  public final MaterialTextView orderNumberLabel;

  @NonNull
  public final MaterialTextView startAddress;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView timeLabel;

  protected ItemPassengerDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier addressBarrier, MaterialTextView cancelType,
      MaterialTextView carNum, MaterialTextView empty, MaterialTextView emptyLabel,
      MaterialTextView endAddress, View mediumLine, MaterialTextView orderNumber,
      MaterialTextView orderNumberLabel, MaterialTextView startAddress, MaterialTextView time,
      MaterialTextView timeLabel) {
    // The local field count comes from the subclass, which passes 0 because the layout observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBarrier = addressBarrier;
    this.cancelType = cancelType;
    this.carNum = carNum;
    this.empty = empty;
    this.emptyLabel = emptyLabel;
    this.endAddress = endAddress;
    this.mediumLine = mediumLine;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.startAddress = startAddress;
    this.time = time;
    this.timeLabel = timeLabel;
  }

  @NonNull
  public static ItemPassengerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view joins root depends on attachToRoot; with false, root only lends layout
    // parameters and the caller adds the view later, as a list adapter usually does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemPassengerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component travels as Object, and inflateInternal uses the layout id to build and return
    // the matching binding.
    return ViewDataBinding.<ItemPassengerDetailLayoutBinding>inflateInternal(inflater, R.layout.item_passenger_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemPassengerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false are fixed here, which matches the one-argument overload
    // above.
    return ViewDataBinding.<ItemPassengerDetailLayoutBinding>inflateInternal(inflater, R.layout.item_passenger_detail_layout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_passenger_detail_layout; it is not
   * inflated again.
   */
  public static ItemPassengerDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPassengerDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast to this type.
    return (ItemPassengerDetailLayoutBinding)bind(component, view, R.layout.item_passenger_detail_layout);
  }
}
