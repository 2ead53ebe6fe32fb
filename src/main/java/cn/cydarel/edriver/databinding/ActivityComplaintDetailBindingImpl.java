/*
 * Concrete complaint-detail binding. It gathers the layout's 19 views into an array and hands
 * eighteen of them to the superclass in its parameter order. It keeps the root NestedScrollView
 * itself in a private field. There are no variables and no observed fields, so a binding pass only
 * clears the single invalidate bit. hasPendingBindings reports true from construction until that
 * pass.
 */
package cn.cydarel.edriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

public class ActivityComplaintDetailBindingImpl extends ActivityComplaintDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 18. Slot 0 is the root, which mapBindings fills from the
        // root view.
        sViewsWithIds.put(R.id.order_time, 1);
        sViewsWithIds.put(R.id.order_state, 2);
        sViewsWithIds.put(R.id.remark, 3);
        sViewsWithIds.put(R.id.passenger_info, 4);
        sViewsWithIds.put(R.id.start_address, 5);
        sViewsWithIds.put(R.id.end_address, 6);
        sViewsWithIds.put(R.id.distance, 7);
        sViewsWithIds.put(R.id.driver_info, 8);
        sViewsWithIds.put(R.id.action_label, 9);
        sViewsWithIds.put(R.id.order_action_info, 10);
        sViewsWithIds.put(R.id.passenger_appraise_label, 11);
        sViewsWithIds.put(R.id.passenger_appraise, 12);
        sViewsWithIds.put(R.id.passenger_complaint, 13);
        sViewsWithIds.put(R.id.chaping_block, 14);
        sViewsWithIds.put(R.id.driver_appraise_label, 15);
        sViewsWithIds.put(R.id.driver_appraise, 16);
        sViewsWithIds.put(R.id.driver_complaint, 17);
        sViewsWithIds.put(R.id.handle, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityComplaintDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observed fields. Slots are reordered to the superclass
        // parameters, so action_label in slot 9 goes first and start_address in slot 5 goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass. With nothing to bind, that pass only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change callback leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the only work, and it makes hasPendingBindings return false
            // afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
