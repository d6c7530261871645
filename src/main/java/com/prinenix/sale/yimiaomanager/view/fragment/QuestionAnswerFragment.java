/*
 * Shows a single child page chosen by an integer argument. newInstance stores the type in the
 * arguments Bundle, and onCreate reads it back. onViewCreated binds views with ButterKnife and
 * gives the pager an adapter that always returns that one page. initContentView and initVariableId
 * supply the layout id and the BR variable id for the MBaseFragment base, and onDestroyView
 * releases the ButterKnife binding.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinenix.sale.yimiaomanager.databinding.QuestionAnswerFragmentBinding;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.base.MBaseFragment;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;
import com.prinenix.sale.yimiaomanager.viewmodel.QuestionAnswerViewModel;

/**
 * Host of the Q&A page (type 0: the question feed, QuestionFragment) and of the news page
 * (type 1: the news list, NewsFragment) of the main screen, in its container pager.
 */
public class QuestionAnswerFragment extends MBaseFragment<QuestionAnswerFragmentBinding, QuestionAnswerViewModel> {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key for the type to
     * come back.
     */
    private static final String ARG_TYPE = "type";

    View statusBarFix;
    CustomViewPager container;

    private int type;
    private Unbinder unbinder;

    /**
     * Passing the type through setArguments rather than a constructor lets the system restore it
     * when it recreates the fragment. For example, newInstance(1) later yields type 1 in onCreate.
     */
    public static QuestionAnswerFragment newInstance(int type) {
        QuestionAnswerFragment fragment = new QuestionAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is made with the plain constructor, type keeps
        // its default 0 and the question page is chosen.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.question_answer_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Any type other than 0 selects NewsFragment, not only 1. The page is created once per
        // view creation and captured by the adapter below.
        final Fragment page = type == 0 ? new QuestionFragment() : new NewsFragment();
        // The child fragment manager ties the page to this fragment's lifecycle. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page is resumed, and here that is
        // always the single page.
        container.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance for any position; with getCount at 1, only position 0
                // is requested.
                return page;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when onViewCreated never ran, so the check avoids a
        // NullPointerException on that path.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
