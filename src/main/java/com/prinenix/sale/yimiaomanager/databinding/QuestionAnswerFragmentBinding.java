/*
 * Abstract binding for question_answer_fragment, exposing a CustomViewPager and a View named
 * statusBarFix as public final fields, plus a bindable QuestionAnswerViewModel. The static
 * factories either inflate the layout or attach to an existing view. The short forms pass
 * DataBindingUtil's default component on, and the component-taking forms let ViewDataBinding build
 * the concrete subclass from the layout id.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;
import com.prinenix.sale.yimiaomanager.viewmodel.QuestionAnswerViewModel;

public abstract class QuestionAnswerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager container;

    @NonNull
    public final View statusBarFix;

    /**
     * Written only through setViewModel; null until then.
     */
    @Bindable
    protected QuestionAnswerViewModel mViewModel;

    /**
     * Keeps the mapped views as given; n is the observed-field count handed to ViewDataBinding.
     */
    protected QuestionAnswerFragmentBinding(Object object, View view, int n, CustomViewPager container, View statusBarFix) {
        super(object, view, n);
        this.container = container;
        this.statusBarFix = statusBarFix;
    }

    public static QuestionAnswerFragmentBinding bind(@NonNull View view) {
        return QuestionAnswerFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionAnswerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return QuestionAnswerFragmentBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public QuestionAnswerViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static QuestionAnswerFragmentBinding bind(@NonNull View view, @Nullable Object object) {
        // The cast holds only while the layout id maps to a subclass of this type.
        return (QuestionAnswerFragmentBinding) ViewDataBinding.bind(object, view, R.layout.question_answer_fragment);
    }

    @Deprecated
    @NonNull
    public static QuestionAnswerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // attachToParent decides whether the root is added to viewGroup or viewGroup only supplies
        // its layout params.
        return (QuestionAnswerFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.question_answer_fragment, viewGroup, attachToParent, object);
    }

    @NonNull
    public static QuestionAnswerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return QuestionAnswerFragmentBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionAnswerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // With no parent, the inflater ignores the root's layout attributes from XML.
        return (QuestionAnswerFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.question_answer_fragment, null, false, object);
    }

    /**
     * Implementations decide whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable QuestionAnswerViewModel viewModel);
}
