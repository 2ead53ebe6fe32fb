/*
 * Concrete binding for the VIP settings layout. It locates twenty views once, hands them to the
 * parent constructor, and runs a binding cycle that only clears its dirty state. The public
 * constructor calls mapBindings to fill a twenty-slot array: slot 0 holds the root and slots 1 to
 * 19 come from the id table. The private constructor then casts each slot into its field.
 * mDirtyFlags is the shared state: it starts with all bits set, invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reads it, and executeBindings resets it to 0.
 */
package cn.cydarel.edriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

public class ActivityVipSettingBindingImpl extends ActivityVipSettingBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots. The slot numbers must match the indexes read in the
     * private constructor; for example, R.id.setting is slot 19 and is cast to MaterialButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_area, 1);
        sViewsWithIds.put(R.id.car_team_number, 2);
        sViewsWithIds.put(R.id.stop_order_number, 3);
        sViewsWithIds.put(R.id.quit_number, 4);
        sViewsWithIds.put(R.id.order_area, 5);
        sViewsWithIds.put(R.id.order_setting, 6);
        sViewsWithIds.put(R.id.jit_order_label, 7);
        sViewsWithIds.put(R.id.jit_order, 8);
        sViewsWithIds.put(R.id.subscribe_order_label, 9);
        sViewsWithIds.put(R.id.subscribe_order, 10);
        sViewsWithIds.put(R.id.car_area, 11);
        sViewsWithIds.put(R.id.car_setting, 12);
        sViewsWithIds.put(R.id.car_price_label, 13);
        sViewsWithIds.put(R.id.car_price, 14);
        sViewsWithIds.put(R.id.cancel_order_area, 15);
        sViewsWithIds.put(R.id.cancel_order_setting, 16);
        sViewsWithIds.put(R.id.cancel_order_label, 17);
        sViewsWithIds.put(R.id.cancel_order, 18);
        sViewsWithIds.put(R.id.setting, 19);
    }
    /**
     * Root view taken from slot 0. It has no public field.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 20 is the array size: slot 0 for the root plus the 19 ids in sViewsWithIds.
     */
    public ActivityVipSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVipSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order, which is why
        // slot 18 (cancelOrder) comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag used while mapping. setRootTag then records this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and bit 1 is the only one set here.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as the writers, so the read sees their latest value. This returns
        // true before the first executeBindings, because the field starts with all bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Resetting to 0 makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
