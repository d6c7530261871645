/*
 * Holds final references to the views of the activity_ques_detail layout and to a
 * QuestionDetailViewModel variable. A concrete subclass supplies the views through the protected
 * constructor and implements setViewModel. The static inflate and bind methods go through
 * ViewDataBinding or DataBindingUtil with R.layout.activity_ques_detail, using the default
 * component unless one is passed.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.QuestionDetailViewModel;

/**
 * Every view field is final and is assigned exactly once, from the constructor arguments. Callers
 * can therefore keep the references for the binding's whole life.
 */
public abstract class ActivityQuesDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout gridLayout;
    @NonNull
    public final YLCircleImageView image1;
    @NonNull
    public final YLCircleImageView image2;
    @NonNull
    public final YLCircleImageView image3;
    @NonNull
    public final YLCircleImageView image4;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivGreat;
    @NonNull
    public final YLCircleImageView ivHead;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final LinearLayout layoutNoData;
    @NonNull
    public final LinearLayout noteLayout;
    @NonNull
    public final TextView questionName;
    @NonNull
    public final RecyclerView questionRecycler;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final TextView textPraise;
    @NonNull
    public final TextView textReplyNum;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView tvEditAnswer;
    @NonNull
    public final CheckBox tvExpand;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvQuestionTime;
    @NonNull
    public final TextView tvScore;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until a
     * view model is set.
     */
    @Bindable
    protected QuestionDetailViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields. The
     * view arguments are stored in the order given, so a subclass must pass them in this parameter
     * order.
     */
    protected ActivityQuesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout gridLayout, YLCircleImageView image1, YLCircleImageView image2,
        YLCircleImageView image3, YLCircleImageView image4, ImageView ivCollect, ImageView ivGreat,
        YLCircleImageView ivHead, ImageView ivMsg, LinearLayout layoutNoData,
        LinearLayout noteLayout, TextView questionName, RecyclerView questionRecycler,
        TwinklingRefreshLayout refreshLayout, NestedScrollView scrollView, TextView textContent,
        TextView textPraise, TextView textReplyNum, TextView textView35, TextView tvEditAnswer,
        CheckBox tvExpand, TextView tvNoData, TextView tvQuestionTime, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.ivCollect = ivCollect;
        this.ivGreat = ivGreat;
        this.ivHead = ivHead;
        this.ivMsg = ivMsg;
        this.layoutNoData = layoutNoData;
        this.noteLayout = noteLayout;
        this.questionName = questionName;
        this.questionRecycler = questionRecycler;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.textContent = textContent;
        this.textPraise = textPraise;
        this.textReplyNum = textReplyNum;
        this.textView35 = textView35;
        this.tvEditAnswer = tvEditAnswer;
        this.tvExpand = tvExpand;
        this.tvNoData = tvNoData;
        this.tvQuestionTime = tvQuestionTime;
        this.tvScore = tvScore;
    }

    /**
     * Each subclass decides whether setting the view model also marks flags and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable QuestionDetailViewModel viewModel);

    @Nullable
    public QuestionDetailViewModel getViewModel() {
        // Returns whatever was last stored, which can be null.
        return mViewModel;
    }

    @NonNull
    public static ActivityQuesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQuesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_ques_detail and returns its binding, typed
        // through the generic parameter.
        return ViewDataBinding.<ActivityQuesDetailBinding>inflateInternal(inflater, R.layout.activity_ques_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityQuesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, matching the one-argument inflate above.
        return ViewDataBinding.<ActivityQuesDetailBinding>inflateInternal(inflater, R.layout.activity_ques_detail, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from activity_ques_detail, using the default
     * component.
     */
    public static ActivityQuesDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuesDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_ques_detail.
        return (ActivityQuesDetailBinding)bind(component, view, R.layout.activity_ques_detail);
    }
}
