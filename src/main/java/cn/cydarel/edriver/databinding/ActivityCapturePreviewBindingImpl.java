/*
 * Concrete binding for activity_capture_preview: it finds its five views by slot and keeps one
 * dirty flag for rebinding. mapBindings fills a 5-slot array using the id table, and the private
 * constructor hands the slots to the parent. invalidateAll, hasPendingBindings and executeBindings
 * set, read and clear mDirtyFlags, each under the instance lock.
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

public class ActivityCapturePreviewBindingImpl extends ActivityCapturePreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids map to slots 1 to 4, and slot 0 is the root, which is why mapBindings is asked for 5
   * slots.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The initial -1 marks the binding as pending until the constructor's invalidateAll replaces it
   * with 0x1.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_img, 1);
    sViewsWithIds.put(R.id.action_container, 2);
    sViewsWithIds.put(R.id.back_view, 3);
    sViewsWithIds.put(R.id.confirm_view, 4);
  }

  public ActivityCapturePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCapturePreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into the parent's field order. For example, preview_img went to slot 1 but
    // previewImg is the last argument, while action_container's slot 2 comes first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, so app code may use that tag.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root, so later lookups on that view return this instance.
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value, including -1, with the single dirty bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since 0 was passed to the parent constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
