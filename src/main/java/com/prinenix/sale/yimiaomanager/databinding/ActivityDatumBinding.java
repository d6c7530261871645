/*
 * Abstract binding for the activity_datum layout: it holds typed references to the layout's views,
 * including two nested bindings, plus the DatumViewModel variable, which a subclass stores through
 * setViewModel. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_datum, and they use DataBindingUtil's default
 * component when none is given.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.BounceButton;
import com.prinenix.sale.yimiaomanager.viewmodel.DatumViewModel;

/**
 * Every view field is final and set once by the constructor, so callers reach views through these
 * fields rather than by id lookups.
 */
public abstract class ActivityDatumBinding extends ViewDataBinding {
    @NonNull
    public final TextView classifyOneName;
    @NonNull
    public final TextView classifyOneNum;
    @NonNull
    public final TextView classifyTwoName;
    @NonNull
    public final TextView classifyTwoNum;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LayoutDropFromToBaseBinding dataFromTo;
    @NonNull
    public final RecyclerView datumRecycler;
    @NonNull
    public final TextView editSearch;
    @NonNull
    public final LinearLayout layoutNoData;
    @NonNull
    public final BaseDictSpinnerBinding levelClassify;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final BounceButton releaseDatum;
    @NonNull
    public final TextView tag1;
    @NonNull
    public final TextView tag2;
    @NonNull
    public final TextView tvNoData;

    /**
     * mViewModel is null until a subclass's setViewModel stores a model, and getViewModel returns
     * whatever was last stored.
     */
    @Bindable
    protected DatumViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The views must arrive in this parameter order.
     */
    protected ActivityDatumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView classifyOneName, TextView classifyOneNum, TextView classifyTwoName, TextView classifyTwoNum, ConstraintLayout container, LayoutDropFromToBaseBinding dataFromTo, RecyclerView datumRecycler, TextView editSearch, LinearLayout layoutNoData, BaseDictSpinnerBinding levelClassify, TwinklingRefreshLayout refreshLayout, BounceButton releaseDatum, TextView tag1, TextView tag2, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyOneName = classifyOneName;
        this.classifyOneNum = classifyOneNum;
        this.classifyTwoName = classifyTwoName;
        this.classifyTwoNum = classifyTwoNum;
        this.container = container;
        this.dataFromTo = dataFromTo;
        this.datumRecycler = datumRecycler;
        this.editSearch = editSearch;
        this.layoutNoData = layoutNoData;
        this.levelClassify = levelClassify;
        this.refreshLayout = refreshLayout;
        this.releaseDatum = releaseDatum;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tvNoData = tvNoData;
    }

    public abstract void setViewModel(@Nullable DatumViewModel viewModel);

    @Nullable
    public DatumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDatumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component. attachToRoot decides whether the inflated root
        // is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDatumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDatumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this can only inflate activity_datum.
        return ViewDataBinding.<ActivityDatumBinding>inflateInternal(inflater, R.layout.activity_datum, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDatumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityDatumBinding>inflateInternal(inflater, R.layout.activity_datum, null, false, component);
    }

    public static ActivityDatumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDatumBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_datum, and the cast relies on that
        // layout.
        return (ActivityDatumBinding)bind(component, view, R.layout.activity_datum);
    }
}
