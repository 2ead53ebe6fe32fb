/*
 * Connects the driver detail layout to its typed fields. A single walk over the tree collects
 * views into slots by id, the slots go to the superclass constructor, and the binding is stored on
 * the root view. The dirty-flag methods still run the rebind cycle, but with nothing bound, no
 * view is touched.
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
public class ActivityDriverDetailBindingImpl extends ActivityDriverDetailBinding {

    /**
     * Null because the layout holds no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 9 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yyzIv, 1);
        sViewsWithIds.put(R.id.jdkIv, 2);
        sViewsWithIds.put(R.id.xszIv, 3);
        sViewsWithIds.put(R.id.rchyIv, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.car_num, 6);
        sViewsWithIds.put(R.id.car_team, 7);
        sViewsWithIds.put(R.id.refuse, 8);
        sViewsWithIds.put(R.id.pass, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root's tree once and returns an array of 10 entries; a view whose id is in
     * sViewsWithIds lands at that slot, and a missing id leaves its slot null.
     */
    public ActivityDriverDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 binding slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * For example, carNum, the first view parameter, comes from bindings[6] because R.id.car_num
     * was put at slot 6; yyzIv, the last parameter, comes from slot 1.
     */
    private ActivityDriverDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the root, so this cast fails unless the layout's root element is a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root under the library's own tag key, so
        // DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules a first pass, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes this lock, so a flag set on one thread is not lost
        // against the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Several requests made before the pass runs collapse into one call to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; once executeBindings zeroes the flags, this
            // returns false.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
