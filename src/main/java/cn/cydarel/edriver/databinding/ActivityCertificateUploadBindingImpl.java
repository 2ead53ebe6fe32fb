/*
 * Concrete certificate-upload binding. It collects the layout's 13 views into an array and hands
 * them to the superclass in its parameter order. It declares no variables and observes no fields,
 * so its binding pass only clears the single invalidate bit. hasPendingBindings stays true from
 * construction until that pass runs.
 */
package cn.cydarel.edriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;
import cn.cydarel.edriver.qc.TabPictureView;

public class ActivityCertificateUploadBindingImpl extends ActivityCertificateUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 12. Slot 0 is the root NestedScrollView, which mapBindings
        // fills from the root itself.
        sViewsWithIds.put(R.id.tv_subtitle, 1);
        sViewsWithIds.put(R.id.taxi_license, 2);
        sViewsWithIds.put(R.id.control_card, 3);
        sViewsWithIds.put(R.id.driving_licence, 4);
        sViewsWithIds.put(R.id.people_car_photo, 5);
        sViewsWithIds.put(R.id.name_label, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.car_label, 8);
        sViewsWithIds.put(R.id.et_car_num, 9);
        sViewsWithIds.put(R.id.team_label, 10);
        sViewsWithIds.put(R.id.spinner_team, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }

    public ActivityCertificateUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCertificateUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed. The array slots are reordered to the
        // superclass parameters, so car_label in slot 8 goes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (TabPictureView) bindings[3]
            , (TabPictureView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (TabPictureView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (TabPictureView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // The root view doubles as drivingPermitScroll, so clearing its tag here also covers the
        // root.
        this.drivingPermitScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
