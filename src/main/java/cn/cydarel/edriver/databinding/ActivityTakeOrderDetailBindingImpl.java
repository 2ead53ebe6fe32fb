/*
 * Concrete binding for the order detail layout that resolves its views into an array of five
 * slots, keeps the included order info binding and tracks pending work in a bit mask. The public
 * constructor calls mapBindings with the include table and id table, then the private constructor
 * casts each slot to its view or binding type. invalidateAll, a change report from the included
 * binding, and executeBindings move the mask between set and clear. executeBindings then pushes
 * the work down to the included binding. Every read and write of the mask holds the lock on this.
 */
package cn.cydarel.edriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;

public class ActivityTakeOrderDetailBindingImpl extends ActivityTakeOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root scroll view, 1 the constraint layout, 2 the included binding,
        // 3 the map, 4 the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The child at slot 1 includes the order detail item layout, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[] {"item_layout_order_detail"},
            new int[] {2},
            new int[] {R.layout.item_layout_order_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id; these slot numbers are the array indices cast in the private
        // constructor.
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.aboard_arrive, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityTakeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the five-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTakeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included binding, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.amap.api.maps.MapView) bindings[3]
            , (cn.cydarel.edriver.databinding.ItemLayoutOrderDetailBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags leaves these root views without the tag mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child so its changes come back through
        // onFieldChange.
        setContainedBinding(this.orderInfoBlock);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone; for example, if the included binding then reports field 0,
                // the mask becomes 0x3 until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both rebind together.
        orderInfoBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, then the included binding; either one pending makes the answer
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderInfoBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        orderInfoBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id reports no change.
            case 0 :
                return onChangeOrderInfoBlock((cn.cydarel.edriver.databinding.ItemLayoutOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInfoBlock(cn.cydarel.edriver.databinding.ItemLayoutOrderDetailBinding OrderInfoBlock, int fieldId) {
        // Only field id 0 from the included binding sets flag 0; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the work runs, so a change reported during
            // execution sets a flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the included block.
        executeBindingsOn(orderInfoBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfoBlock
        flag 1 (0x2L): null
    flag mapping end*/
}
