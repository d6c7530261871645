/*
 * Binds the "mine" screen's views to a MineViewModel and keeps them current. Each change to the
 * view model, or to one of its four observable string fields, sets a bit in mDirtyFlags and asks
 * for a rebind. The later executeBindings pass reads and clears those bits, re-reads only the
 * affected values, re-registers listeners on the observable fields and pushes the text and click
 * commands onto the views. mDirtyFlags is guarded by synchronizing on this binding, because
 * changes may arrive from threads other than the one that runs the rebind.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array built by mapBindings.
     * Slots 20 to 39 hold views that are only looked up and never take a binding expression; slots
     * 0 to 19 are found without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.unLoginLayout, 20);
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.viewDivider, 22);
        sViewsWithIds.put(R.id.needRegisLayout, 23);
        sViewsWithIds.put(R.id.ivSetup, 24);
        sViewsWithIds.put(R.id.haveAuthLayout, 25);
        sViewsWithIds.put(R.id.ivExpertSign, 26);
        sViewsWithIds.put(R.id.tvUserState, 27);
        sViewsWithIds.put(R.id.pointsLayout, 28);
        sViewsWithIds.put(R.id.v_div, 29);
        sViewsWithIds.put(R.id.tvAskQues, 30);
        sViewsWithIds.put(R.id.askQuesNum, 31);
        sViewsWithIds.put(R.id.tvAnswerNum, 32);
        sViewsWithIds.put(R.id.layout_my_points, 33);
        sViewsWithIds.put(R.id.tvPersonalPoints, 34);
        sViewsWithIds.put(R.id.tvNotification, 35);
        sViewsWithIds.put(R.id.notificationNum, 36);
        sViewsWithIds.put(R.id.layout_my_class, 37);
        sViewsWithIds.put(R.id.layout_my_need_points, 38);
        sViewsWithIds.put(R.id.tvRequirePoints, 39);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Views at slots 12 and 17 take click commands but get no field from the parent type, so they
     * are held here to be bound in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView17;

    /**
     * The 40 passed to mapBindings is the size of the bindings array, one slot more than the
     * highest index (39) listed in sViewsWithIds.
     */
    public MineFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable slots this binding can listen to, matching
     * local field ids 0 to 3 in onFieldChange. The casts must follow the parent constructor's
     * parameter order, and each index must match the layout; a wrong index gives a
     * ClassCastException or a view bound to the wrong value.
     */
    private MineFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[31]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.android.library.YLCircleImageView) bindings[21]
            , (com.android.library.YLCircleImageView) bindings[3]
            , (com.android.library.YLCircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.support.constraint.ConstraintLayout) bindings[28]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[22]
            );
        // Clears the tag that marked each bound view for mapBindings. After this the tag slot is
        // free for other code and the views carry no binding marker.
        this.ivHead2.setTag(null);
        this.ivHead3.setTag(null);
        this.layoutMyAnswer.setTag(null);
        this.layoutMyCollection.setTag(null);
        this.layoutMyDatum.setTag(null);
        this.layoutMyNews.setTag(null);
        this.layoutMyNotification.setTag(null);
        this.layoutMyQuestion.setTag(null);
        // These two views are kept only in this class, so they are cast from the array and
        // untagged here rather than in the parent constructor.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.tvBalance.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegistor.setTag(null);
        this.tvUserHospital.setTag(null);
        this.tvUserLevel.setTag(null);
        this.tvUserName1.setTag(null);
        this.tvUserName2.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then queues the first
        // full bind so the views are filled even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with flag 5 (0x20) and requests a rebind. 0x20 falls inside every
     * mask tested in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38), so the next pass
     * refreshes every text and command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true when any dirty bit is set, meaning an executeBindings pass still has work to
     * do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4, the view model. Any other id leaves the binding unchanged and
     * returns false, so the caller can tell the variable belongs to some other binding. A value
     * that is not a MineViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then sets every text to null, registers null for
     * slots 0 to 3 and passes null commands to the click adapter.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside mask 0x30, and so inside every other mask as well. For example
            // 0x10 & 0x31 is 0x10, which is non-zero, so swapping the view model re-reads every
            // field and command.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that property id 4 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when an observable registered with updateRegistration reports a change. localFieldId
     * is the slot used at registration: 0 for userName, 1 for balance, 2 for userHospital and 3
     * for points. Returning true tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserHospital((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPoints((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the notification an ObservableField sends from set(), so only that case marks
     * the field dirty. Any other property id is ignored and returns false. The three handlers that
     * follow work the same way, each with its own bit.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(android.databinding.ObservableField<String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserHospital(android.databinding.ObservableField<String> ViewModelUserHospital, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoints(android.databinding.ObservableField<String> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them inside the lock. A change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyAnswerClickOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        com.prinenix.sale.yimiaomanager.viewmodel.MineViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyQuestionClickOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewsClickOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyCollectionClickOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRechargeClickOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginClickOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPoints = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterClickOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserHospital = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyNoticeClickOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCourseClickOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBalanceClickOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAuthClickOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPersonalInfoClickOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDatumClickOnClickCommand = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelBalanceGet = null;
        java.lang.String viewModelPointsGet = null;
        java.lang.String viewModelUserHospitalGet = null;

        // 0x3f covers all six flags. For example, if only userName changed, dirtyFlags is 0x1:
        // this test passes, the 0x30 test inside fails so the commands are not re-read, and of the
        // later masks only 0x31 matches.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Commands are read only when the view model itself changed or everything was
                // invalidated, because they are plain fields with no change notification. When
                // viewModel is null they all stay null.
                if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    // read viewModel.myAnswerClick
                    viewModelMyAnswerClickOnClickCommand = viewModel.myAnswerClick;
                    // read viewModel.myQuestionClick
                    viewModelMyQuestionClickOnClickCommand = viewModel.myQuestionClick;
                    // read viewModel.courseClick
                    viewModelCourseClickOnClickCommand = viewModel.courseClick;
                    // read viewModel.newsClick
                    viewModelNewsClickOnClickCommand = viewModel.newsClick;
                    // read viewModel.myCollectionClick
                    viewModelMyCollectionClickOnClickCommand = viewModel.myCollectionClick;
                    // read viewModel.rechargeClick
                    viewModelRechargeClickOnClickCommand = viewModel.rechargeClick;
                    // read viewModel.loginClick
                    viewModelLoginClickOnClickCommand = viewModel.loginClick;
                    // read viewModel.registerClick
                    viewModelRegisterClickOnClickCommand = viewModel.registerClick;
                    // read viewModel.myNoticeClick
                    viewModelMyNoticeClickOnClickCommand = viewModel.myNoticeClick;
                    // read viewModel.balanceClick
                    viewModelBalanceClickOnClickCommand = viewModel.balanceClick;
                    // read viewModel.authClick
                    viewModelAuthClickOnClickCommand = viewModel.authClick;
                    // read viewModel.personalInfoClick
                    viewModelPersonalInfoClickOnClickCommand = viewModel.personalInfoClick;
                    // read viewModel.datumClick
                    viewModelDatumClickOnClickCommand = viewModel.datumClick;
                }
        }
        // Each observable field block runs when its own bit is set or when bit 0x10 or 0x20 is
        // set. It reads the field, re-registers it and takes its current string.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Registering in slot 0 replaces any listener left on a previous view model's
                // field. Passing null when there is no view model removes that listener, so later
                // changes to an old field no longer mark this binding dirty.
                updateRegistration(0, viewModelUserName);


                // A null field or a null view model leaves the text null, and setText then shows
                // an empty view.
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                updateRegistration(1, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
        }
        // Points are handled before userHospital, but the order does not matter, since each block
        // uses its own bit and slot.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.points;
                }
                updateRegistration(3, viewModelPoints);


                if (viewModelPoints != null) {
                    // read viewModel.points.get()
                    viewModelPointsGet = viewModelPoints.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userHospital
                    viewModelUserHospital = viewModel.userHospital;
                }
                updateRegistration(2, viewModelUserHospital);


                if (viewModelUserHospital != null) {
                    // read viewModel.userHospital.get()
                    viewModelUserHospitalGet = viewModelUserHospital.get();
                }
        }
        // Runs under the same 0x30 mask as the block that read the commands, so views are only
        // rewired when those locals have been loaded; otherwise their listeners stay as they were.
        // The false argument is passed the same way for every view.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.ivHead2, viewModelPersonalInfoClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivHead3, viewModelPersonalInfoClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutMyAnswer, viewModelMyAnswerClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutMyCollection, viewModelMyCollectionClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutMyDatum, viewModelDatumClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutMyNews, viewModelNewsClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutMyNotification, viewModelMyNoticeClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutMyQuestion, viewModelMyQuestionClickOnClickCommand, false);
            // The recharge command is attached to two views, mboundView12 and textView20. The
            // balance command likewise goes to both textView19 and tvBalance, and the personal
            // info command to both head images.
            ViewAdapter.onClickCommand(this.mboundView12, viewModelRechargeClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelCourseClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.textView19, viewModelBalanceClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.textView20, viewModelRechargeClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvBalance, viewModelBalanceClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvLogin, viewModelLoginClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvRegistor, viewModelRegisterClickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvUserLevel, viewModelAuthClickOnClickCommand, false);
        }
        // textView20 shows the points text while, from the block above, it also runs the recharge
        // command on click.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, viewModelPointsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserHospital, viewModelUserHospitalGet);
        }
        // The user name is written into two text views. Whichever of them is visible shows the
        // name, so both must be kept in step.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName1, viewModelUserNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName2, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel.userHospital
        flag 3 (0x8L): viewModel.points
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
