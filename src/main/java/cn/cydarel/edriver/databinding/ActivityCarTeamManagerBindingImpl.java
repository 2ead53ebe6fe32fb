/*
 * Binds the car-team manager layout to a CarTeamManagerActivity and keeps the editQuery text in
 * two-way sync with the activity's phone LiveData. setActivity and LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads activity.phone, observes it, and writes its value into editQuery. Typed
 * text flows back through editQueryandroidTextAttrChanged, which is attached only on a
 * full-invalidate pass. The constructor maps every view before its invalidateAll schedules that
 * first pass.
 */
package cn.cydarel.edriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;
import cn.cydarel.edriver.ui.me.CarTeamManagerActivity;

public class ActivityCarTeamManagerBindingImpl extends ActivityCarTeamManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 of the bindings array are not listed here; the constructor reads them as
        // the root layout and editQuery, and clears their tags. The ids below fill slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_team_number, 2);
        sViewsWithIds.put(R.id.stop_order_number, 3);
        sViewsWithIds.put(R.id.quit_number, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editQueryandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in editQuery and copies the current text into activity.phone.
        // With no activity set, or a null phone LiveData, the edit is dropped and the model is
        // left as it was.
        @Override
        public void onChange() {
            // Pushes the edited text back into activity.phone
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editQuery);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            CarTeamManagerActivity activity = mActivity;
            // activity.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> activityPhone = null;
            // activity.phone != null
            boolean activityPhoneJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityPhone = activity.getPhone();

                activityPhoneJavaLangObjectNull = (activityPhone) != (null);
                if (activityPhoneJavaLangObjectNull) {




                    // setValue makes the LiveData notify its observers, which includes this
                    // binding through local field 0. onChangeActivityPhone then marks flag 0x1, so
                    // the new value is read back on the next pass.
                    activityPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCarTeamManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots: the root, editQuery, and the six ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCarTeamManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, id 0, for activity.phone. Array
        // slots are passed in the superclass parameter order, so btn_search in slot 5 comes first.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.editQuery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which sets the text and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4. Because executeBindings
                // tests 0x7 and 0x4 separately, this one bit is enough to refresh the text and
                // re-attach the watcher.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((CarTeamManagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CarTeamManagerActivity Activity) {
        // The field is written before the flag is raised, so the pass that picks up 0x2 always
        // sees the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the activity.phone LiveData registered in executeBindings. No
                // other local ids are used.
                return onChangeActivityPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityPhone, int fieldId) {
        // LiveData reports its changes with field id 0. Any other id is ignored and returns false,
        // so no rebind follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during the pass
            // sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity.phone.getValue()
        java.lang.String activityPhoneGetValue = null;
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        CarTeamManagerActivity activity = mActivity;
        // activity.phone
        androidx.lifecycle.MutableLiveData<java.lang.String> activityPhone = null;
        // activity.phone != null
        boolean activityPhoneJavaLangObjectNull = false;



        // The block runs if any of the three bits is set. For example, setActivity alone leaves
        // 0x2, and 0x2 & 0x7 is nonzero, so the phone value is re-read for the new activity.
        if ((dirtyFlags & 0x7L) != 0) {



                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activityPhone = activity.getPhone();
                }
                // When the activity is null, a null is registered here, which drops any earlier
                // observation. Swapping activities moves the observation to the new activity's
                // LiveData.
                updateLiveDataRegistration(0, activityPhone);


                // activity.phone != null
                activityPhoneJavaLangObjectNull = (activityPhone) != (null);
                if (activityPhoneJavaLangObjectNull) {




                    // A null LiveData value leaves activityPhoneGetValue null, which is then
                    // passed to setText.
                    activityPhoneGetValue = activityPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editQuery, activityPhoneGetValue);
        }
        // The watcher is attached only when 0x4 is set, which happens only through invalidateAll.
        // A pass caused only by 0x1 or 0x2 does not add it again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editQuery, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editQueryandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.phone
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
