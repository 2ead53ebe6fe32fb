/*
 * Concrete binding for the order detail item layout, which declares no variables and so only wires
 * views. A static table maps fourteen view ids to slots 1 through 14, mapBindings fills a 15-slot
 * array from the inflated tree, and the private constructor casts each slot into the view field
 * the superclass expects, with slot 0 holding the root ConstraintLayout. invalidateAll sets the
 * single dirty bit and requests a rebind, executeBindings only clears it, and setVariable accepts
 * any id without storing anything. The dirty flags are shared by invalidateAll, hasPendingBindings
 * and executeBindings, each touching them under the instance lock.
 */
package cn.cydarel.edriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cydarel.edriver.R;

public class ItemLayoutOrderDetailBindingImpl extends ItemLayoutOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices cast in the private constructor; for
        // example, R.id.btn_take_order goes to slot 4, which is cast to MaterialTextView and
        // passed as the second view argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.distance_label, 1);
        sViewsWithIds.put(R.id.time_label, 2);
        sViewsWithIds.put(R.id.order_type, 3);
        sViewsWithIds.put(R.id.btn_take_order, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.start_address, 7);
        sViewsWithIds.put(R.id.medium_line, 8);
        sViewsWithIds.put(R.id.end_address, 9);
        sViewsWithIds.put(R.id.address_barrier, 10);
        sViewsWithIds.put(R.id.call_phone, 11);
        sViewsWithIds.put(R.id.order_number, 12);
        sViewsWithIds.put(R.id.public_time, 13);
        sViewsWithIds.put(R.id.cancel_order, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slot 0 for the root plus the highest mapped slot, 14, so adding an
        // id to the table means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemLayoutOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View arguments follow the superclass constructor's parameter order, not slot order, and
        // the local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can then record this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first requested rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so marking everything dirty means
                // setting 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // change from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no layout variables there is nothing to assign, so every id reports true and
            // the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views; clearing the flags is what makes hasPendingBindings
            // return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
