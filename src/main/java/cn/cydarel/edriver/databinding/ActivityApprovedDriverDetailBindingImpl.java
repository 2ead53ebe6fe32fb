/*
 * Concrete binding for activity_approved_driver_detail: it locates the layout's views by slot
 * index and tracks whether a rebind is pending. A static table maps each view id to a slot. The
 * public constructor has mapBindings walk the root and fill a 23-slot array, and the private
 * constructor casts those slots into the parent's fields. The only mutable state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package cn.cydarel.edriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

public class ActivityApprovedDriverDetailBindingImpl extends ActivityApprovedDriverDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is taken by the root, so the 22 ids use slots 1 to 22. Each slot number must match the
   * cast applied to that slot in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
   * runs. After that, 0x1 is the only nonzero value it takes.
   */
  private long mDirtyFlags = -1;

  /**
   * The root ConstraintLayout from slot 0. The parent class has no field for it, so this class
   * keeps it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.yyzIv, 1);
    sViewsWithIds.put(R.id.jdkIv, 2);
    sViewsWithIds.put(R.id.xszIv, 3);
    sViewsWithIds.put(R.id.rchyIv, 4);
    sViewsWithIds.put(R.id.name_label, 5);
    sViewsWithIds.put(R.id.name, 6);
    sViewsWithIds.put(R.id.car_num_label, 7);
    sViewsWithIds.put(R.id.car_num, 8);
    sViewsWithIds.put(R.id.car_team_label, 9);
    sViewsWithIds.put(R.id.car_team, 10);
    sViewsWithIds.put(R.id.points_label, 11);
    sViewsWithIds.put(R.id.points, 12);
    sViewsWithIds.put(R.id.add_points, 13);
    sViewsWithIds.put(R.id.sub_points, 14);
    sViewsWithIds.put(R.id.expand_number_label, 15);
    sViewsWithIds.put(R.id.expand_number, 16);
    sViewsWithIds.put(R.id.expires_date_label, 17);
    sViewsWithIds.put(R.id.expires_date, 18);
    sViewsWithIds.put(R.id.order_detail, 19);
    sViewsWithIds.put(R.id.demotion, 20);
    sViewsWithIds.put(R.id.kick_out, 21);
    sViewsWithIds.put(R.id.upgrade, 22);
  }

  public ActivityApprovedDriverDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the array size: the root plus the 22 mapped ids. sIncludes is null, so no included
    // layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityApprovedDriverDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's alphabetical parameter order, not slot order. For example,
    // add_points was mapped to 13, so bindings[13] becomes addPoints, the first view argument.
    // Likewise bindings[1], mapped from yyzIv, is the last argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[22]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for binding, leaving the root's tag free for app code.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later DataBindingUtil lookup on the same root
    // returns this instance instead of building another.
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier value, including the initial -1, with the single dirty bit.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock. requestRebind schedules executeBindings for later rather than
    // running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, -1 or 0x1, means the bindings are out of date. There are no child
        // bindings to check, because sIncludes is null.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This class has no variable fields, so nothing is stored and the method reports true for
    // every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passed 0 observed fields, so no field change can arrive here to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is updated here.
      mDirtyFlags = 0;
    }
  }
}
