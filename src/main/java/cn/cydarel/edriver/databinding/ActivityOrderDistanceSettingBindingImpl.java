/*
 * Fills ActivityOrderDistanceSettingBinding from a view tree. mapBindings walks the tree once and
 * puts each view whose id is in sViewsWithIds into its numbered slot. The private constructor then
 * casts the slots and passes them to the superclass in alphabetical field order. The binding has
 * no variables and no observed fields, so its one piece of state is a dirty flag. The constructor
 * sets the flag through invalidateAll, executeBindings clears it, and hasPendingBindings reads it.
 */
package cn.cydarel.edriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

/**
 * No variables and no observed fields: this binding only gathers views, and executeBindings only
 * clears the flags.
 */
public class ActivityOrderDistanceSettingBindingImpl extends ActivityOrderDistanceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means no included layout gets slots of its own.
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 15 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each round takes two slots in a row, wrapper first and then entry: the first round uses
        // 1 and 2, and the seventh uses 13 and 14.
        sViewsWithIds.put(R.id.first_round_layout, 1);
        sViewsWithIds.put(R.id.first_round, 2);
        sViewsWithIds.put(R.id.second_round_layout, 3);
        sViewsWithIds.put(R.id.second_round, 4);
        sViewsWithIds.put(R.id.third_round_layout, 5);
        sViewsWithIds.put(R.id.third_round, 6);
        sViewsWithIds.put(R.id.fourth_round_layout, 7);
        sViewsWithIds.put(R.id.fourth_round, 8);
        sViewsWithIds.put(R.id.fifth_round_layout, 9);
        sViewsWithIds.put(R.id.fifth_round, 10);
        sViewsWithIds.put(R.id.sixth_round_layout, 11);
        sViewsWithIds.put(R.id.sixth_round, 12);
        sViewsWithIds.put(R.id.seventh_round_layout, 13);
        sViewsWithIds.put(R.id.seventh_round, 14);
        // The button takes the last slot, 15, so the slot count passed to mapBindings must be at
        // least 16.
        sViewsWithIds.put(R.id.setting, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings fills an array of 16 entries; index 0 is the root and indexes 1 to 15 come from
     * sViewsWithIds.
     */
    public ActivityOrderDistanceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 binding slots, indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Example: fifth_round sits at slot 10 and fifth_round_layout at slot 9, so the first two
     * arguments are bindings[10] and bindings[9], matching fifthRound and fifthRoundLayout.
     */
    private ActivityOrderDistanceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Slot 0 always holds the root, so the layout root must be a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's layout tag has already been read by mapBindings, so it is cleared. setRootTag
        // then stores this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 alone is enough to mark the binding dirty, since it is the only flag in
                // use.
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
        // The layout declares no variables.
        boolean variableSet = true;
            // Returns true for every variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a change can never mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes to any view, so the pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
