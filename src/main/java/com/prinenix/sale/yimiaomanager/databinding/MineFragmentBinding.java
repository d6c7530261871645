/*
 * Base class for the binding of R.layout.mine_fragment: it holds final, typed references to 38 of
 * the layout's views plus a bindable view-model slot, and offers static factories that inflate or
 * bind that layout. A subclass supplies setViewModel; this class only stores what its constructor
 * is given. Every inflate overload ends in DataBindingUtil.inflate with R.layout.mine_fragment,
 * and both bind overloads end in ViewDataBinding.bind with the same id, so each result is cast to
 * this type. Callers either inflate fresh views or bind a tree already inflated from this layout.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView askQuesNum;
    @NonNull
    public final ConstraintLayout haveAuthLayout;
    @NonNull
    public final ImageView ivExpertSign;
    /**
     * ivHead, ivHead2 and ivHead3 are separate YLCircleImageView references, each tied to its own
     * view in the layout.
     */
    @NonNull
    public final YLCircleImageView ivHead;
    @NonNull
    public final YLCircleImageView ivHead2;
    @NonNull
    public final YLCircleImageView ivHead3;
    @NonNull
    public final ImageView ivSetup;
    /**
     * The nine layoutMy* fields are LinearLayout references, so only LinearLayout members are
     * reachable on them without a further cast.
     */
    @NonNull
    public final LinearLayout layoutMyAnswer;
    @NonNull
    public final LinearLayout layoutMyClass;
    @NonNull
    public final LinearLayout layoutMyCollection;
    @NonNull
    public final LinearLayout layoutMyDatum;
    @NonNull
    public final LinearLayout layoutMyNeedPoints;
    @NonNull
    public final LinearLayout layoutMyNews;
    @NonNull
    public final LinearLayout layoutMyNotification;
    @NonNull
    public final LinearLayout layoutMyPoints;
    @NonNull
    public final LinearLayout layoutMyQuestion;
    @NonNull
    public final ConstraintLayout needRegisLayout;
    @NonNull
    public final TextView notificationNum;
    @NonNull
    public final ConstraintLayout pointsLayout;
    /**
     * The refresh container comes from the tkrefreshlayout library, not the platform.
     */
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView tvAnswerNum;
    @NonNull
    public final TextView tvAskQues;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvNotification;
    @NonNull
    public final TextView tvPersonalPoints;
    @NonNull
    public final TextView tvRegistor;
    @NonNull
    public final TextView tvRequirePoints;
    @NonNull
    public final TextView tvUserHospital;
    @NonNull
    public final TextView tvUserLevel;
    @NonNull
    public final TextView tvUserName1;
    @NonNull
    public final TextView tvUserName2;
    @NonNull
    public final TextView tvUserState;
    @NonNull
    public final ConstraintLayout unLoginLayout;
    /**
     * vDiv and viewDivider are typed as plain View, so only View members are available on them.
     */
    @NonNull
    public final View vDiv;
    @NonNull
    public final View viewDivider;
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * views arrive already cast, in this parameter order, and each is stored in the same-named
     * field.
     */
    protected MineFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView askQuesNum, ConstraintLayout haveAuthLayout, ImageView ivExpertSign,
        YLCircleImageView ivHead, YLCircleImageView ivHead2, YLCircleImageView ivHead3,
        ImageView ivSetup, LinearLayout layoutMyAnswer, LinearLayout layoutMyClass,
        LinearLayout layoutMyCollection, LinearLayout layoutMyDatum,
        LinearLayout layoutMyNeedPoints, LinearLayout layoutMyNews, LinearLayout layoutMyNotification,
        LinearLayout layoutMyPoints, LinearLayout layoutMyQuestion, ConstraintLayout needRegisLayout,
        TextView notificationNum, ConstraintLayout pointsLayout, TwinklingRefreshLayout refreshLayout,
        TextView textView19, TextView textView20, TextView tvAnswerNum, TextView tvAskQues,
        TextView tvBalance, TextView tvLogin, TextView tvNotification, TextView tvPersonalPoints,
        TextView tvRegistor, TextView tvRequirePoints, TextView tvUserHospital, TextView tvUserLevel,
        TextView tvUserName1, TextView tvUserName2, TextView tvUserState,
        ConstraintLayout unLoginLayout, View vDiv, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askQuesNum = askQuesNum;
        this.haveAuthLayout = haveAuthLayout;
        this.ivExpertSign = ivExpertSign;
        this.ivHead = ivHead;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.ivSetup = ivSetup;
        this.layoutMyAnswer = layoutMyAnswer;
        this.layoutMyClass = layoutMyClass;
        this.layoutMyCollection = layoutMyCollection;
        this.layoutMyDatum = layoutMyDatum;
        this.layoutMyNeedPoints = layoutMyNeedPoints;
        this.layoutMyNews = layoutMyNews;
        this.layoutMyNotification = layoutMyNotification;
        this.layoutMyPoints = layoutMyPoints;
        this.layoutMyQuestion = layoutMyQuestion;
        this.needRegisLayout = needRegisLayout;
        this.notificationNum = notificationNum;
        this.pointsLayout = pointsLayout;
        this.refreshLayout = refreshLayout;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.tvAnswerNum = tvAnswerNum;
        this.tvAskQues = tvAskQues;
        this.tvBalance = tvBalance;
        this.tvLogin = tvLogin;
        this.tvNotification = tvNotification;
        this.tvPersonalPoints = tvPersonalPoints;
        this.tvRegistor = tvRegistor;
        this.tvRequirePoints = tvRequirePoints;
        this.tvUserHospital = tvUserHospital;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName1 = tvUserName1;
        this.tvUserName2 = tvUserName2;
        this.tvUserState = tvUserState;
        this.unLoginLayout = unLoginLayout;
        this.vDiv = vDiv;
        this.viewDivider = viewDivider;
    }

    /**
     * Left abstract so the subclass decides what setting the model does beyond storing it.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        // Returns whatever was last stored in mViewModel, or null if nothing has been set.
        return mViewModel;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; either way the binding for
        // mine_fragment is returned, typed by the explicit generic argument.
        return DataBindingUtil.<MineFragmentBinding>inflate(inflater, R.layout.mine_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so no parent layout params are applied and
        // the caller must attach the returned root view itself.
        return DataBindingUtil.<MineFragmentBinding>inflate(inflater, R.layout.mine_fragment, null, false, component);
    }
    public static MineFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from mine_fragment, again using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if the binding produced for R.layout.mine_fragment extends
        // MineFragmentBinding.
        return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
    }
}
