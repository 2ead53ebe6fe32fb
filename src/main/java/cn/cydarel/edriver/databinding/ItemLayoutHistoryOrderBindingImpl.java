/*
 * Looks up the nine id-bearing views of item_layout_history_order and the ConstraintLayout root
 * once, through mapBindings, and passes them to the parent as typed fields. After that the binding
 * only manages a one-bit dirty flag. invalidateAll raises the flag and requests a rebind, and
 * hasPendingBindings reads it. executeBindings lowers it and writes nothing to the views, since
 * the layout has no expressions.
 */
package cn.cydarel.edriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cydarel.edriver.R;

/**
 * Binds item_layout_history_order, which declares no variables, so the views are only looked up
 * once and never written from data.
 */
public class ItemLayoutHistoryOrderBindingImpl extends ItemLayoutHistoryOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts take part in mapping.
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_type, 1);
        sViewsWithIds.put(R.id.date_label, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.order_id_label, 4);
        sViewsWithIds.put(R.id.order_id, 5);
        sViewsWithIds.put(R.id.start_address, 6);
        sViewsWithIds.put(R.id.end_address, 7);
        sViewsWithIds.put(R.id.accept_time, 8);
        sViewsWithIds.put(R.id.complete_time, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutHistoryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root slot plus the nine id slots; the highest slot used, complete_time at
        // 9, must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The parent lists views alphabetically, so the slot numbers jump. For example, date, the
     * third view argument, is slot 3, and orderType, the eighth, is slot 1. Casting to TextView
     * fails if a layout view changes class.
     */
    private ItemLayoutHistoryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Must follow the field assignments, since it schedules the pass that executeBindings
        // performs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts the pass instead of running it inline, so repeated calls before it runs collapse
        // into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so the all-ones starting value and 0x1 both report pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock pairs this reset with the write in invalidateAll. Resetting to zero is
        // all the pass needs to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
