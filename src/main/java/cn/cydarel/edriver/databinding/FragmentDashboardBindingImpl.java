/*
 * Binds the dashboard layout to a DashboardViewModel and keeps four text views in step with its
 * mySelfInfo LiveData. A static table gives each view id a slot in the bindings array, and the
 * constructor hands those slots to the base class fields. Setting the view model or a change in
 * the LiveData sets bits in mDirtyFlags and requests a rebind. Later, executeBindings takes and
 * clears those bits, reads mySelfInfo again, observes it again, and writes the driver name, plate,
 * fleet and points text. Every read or write of the dirty bits inside the methods happens under
 * synchronized(this).
 */
package cn.cydarel.edriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cydarel.edriver.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, using indices 5 to 27. Slots 0 to
        // 4 (the root and the four text views that show data) are not in this table, so
        // mapBindings fills them from those views' layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.btn_exit, 6);
        sViewsWithIds.put(R.id.mic, 7);
        sViewsWithIds.put(R.id.certificate_info, 8);
        sViewsWithIds.put(R.id.today_money, 9);
        sViewsWithIds.put(R.id.account_password, 10);
        sViewsWithIds.put(R.id.modify_phone, 11);
        sViewsWithIds.put(R.id.tools_block, 12);
        sViewsWithIds.put(R.id.my_tools, 13);
        sViewsWithIds.put(R.id.tool_line, 14);
        sViewsWithIds.put(R.id.order_setting, 15);
        sViewsWithIds.put(R.id.car_team_manager, 16);
        sViewsWithIds.put(R.id.public_notice, 17);
        sViewsWithIds.put(R.id.violation, 18);
        sViewsWithIds.put(R.id.vip_setting, 19);
        sViewsWithIds.put(R.id.passenger_info, 20);
        sViewsWithIds.put(R.id.complaint_handing, 21);
        sViewsWithIds.put(R.id.order_statistics, 22);
        sViewsWithIds.put(R.id.tools_group, 23);
        sViewsWithIds.put(R.id.car_team_note, 24);
        sViewsWithIds.put(R.id.note_line, 25);
        sViewsWithIds.put(R.id.note, 26);
        sViewsWithIds.put(R.id.note_time, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the length of the bindings array: slots 0 through 27, where 27 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only mySelfInfo is observed, as local
        // field 0, matching updateLiveDataRegistration(0, ...) and the case in onFieldChange. The
        // casts must follow the base constructor's parameter order, so reordering the layout's ids
        // means changing both.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The tags on these views only let mapBindings find them, so they are cleared here and the
        // view tags stay free for other use.
        this.carNumber.setTag(null);
        this.carTeam.setTag(null);
        this.integrate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all four texts even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which stands for a full invalidate. It is assigned rather than
                // OR-ed, but any bit inside the 0x7 mask already causes a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not applied.
        if (2 == variableId) {
            setViewModel((cn.cydarel.edriver.ui.me.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.cydarel.edriver.ui.me.DashboardViewModel ViewModel) {
        // Only the reference changes here. The new view model's LiveData is not observed until the
        // next executeBindings re-registers slot 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mySelfInfo LiveData registered in executeBindings. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMySelfInfo((androidx.lifecycle.MutableLiveData<cn.cydarel.edriver.data.model.MySelfInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMySelfInfo(androidx.lifecycle.MutableLiveData<cn.cydarel.edriver.data.model.MySelfInfo> ViewModelMySelfInfo, int fieldId) {
        // Only fieldId 0 counts as a change. It sets flag 0 (0x1), which falls inside the 0x7 mask
        // that executeBindings checks.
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
            // The bits are copied and cleared together under the lock. A change that arrives while
            // the views are being written sets new bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMySelfInfoGetValueAmountJavaLangString = null;
        int viewModelMySelfInfoGetValueAmount = 0;
        cn.cydarel.edriver.data.model.MySelfInfo viewModelMySelfInfoGetValue = null;
        cn.cydarel.edriver.ui.me.DashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelMySelfInfoGetValueDriverName = null;
        androidx.lifecycle.MutableLiveData<cn.cydarel.edriver.data.model.MySelfInfo> viewModelMySelfInfo = null;
        java.lang.String viewModelMySelfInfoGetValueLicensePlate = null;
        java.lang.String viewModelMySelfInfoGetValueFleetName = null;

        // The mask 0x7 covers all three flags, so any change, whether a new view model, a new
        // LiveData value or invalidateAll, reads and writes all four values again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, mySelfInfo stays null. Slot 0 is still registered again on
                // every pass, so after a swap the old view model's LiveData is no longer the one
                // observed.
                if (viewModel != null) {
                    // read viewModel.mySelfInfo
                    viewModelMySelfInfo = viewModel.getMySelfInfo();
                }
                updateLiveDataRegistration(0, viewModelMySelfInfo);


                if (viewModelMySelfInfo != null) {
                    // read viewModel.mySelfInfo.getValue()
                    viewModelMySelfInfoGetValue = viewModelMySelfInfo.getValue();
                }


                // If the LiveData holds no value, the three strings stay null and amount stays 0,
                // so the name, plate and fleet views get null and the points view gets 0 followed
                // by the suffix literal. For example, an amount of 120 becomes the text 120 plus
                // that suffix.
                if (viewModelMySelfInfoGetValue != null) {
                    // read viewModel.mySelfInfo.getValue().driverName
                    viewModelMySelfInfoGetValueDriverName = viewModelMySelfInfoGetValue.getDriverName();
                    // read viewModel.mySelfInfo.getValue().amount
                    viewModelMySelfInfoGetValueAmount = viewModelMySelfInfoGetValue.getAmount();
                    // read viewModel.mySelfInfo.getValue().licensePlate
                    viewModelMySelfInfoGetValueLicensePlate = viewModelMySelfInfoGetValue.getLicensePlate();
                    // read viewModel.mySelfInfo.getValue().fleetName
                    viewModelMySelfInfoGetValueFleetName = viewModelMySelfInfoGetValue.getFleetName();
                }


                // read viewModel.mySelfInfo.getValue().amount + 积分
                viewModelMySelfInfoGetValueAmountJavaLangString = viewModelMySelfInfoGetValueAmount + "积分";
        }
        // This uses the same mask as the read block, so views are written only in a pass where the
        // values above were computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumber, viewModelMySelfInfoGetValueLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTeam, viewModelMySelfInfoGetValueFleetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integrate, viewModelMySelfInfoGetValueAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMySelfInfoGetValueDriverName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mySelfInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
