/*
 * Shows two tabs of question lists, each tab a PlaceholderFragment inside a ViewPager.
 * SectionsPagerAdapter numbers the fragments 1 and 2 from the page position. Each fragment reads
 * its number back from its arguments in onCreateView, uses it in initData to pick an endpoint
 * (myPaymentQuestion for 1, myAskQuestion otherwise), and passes it to the row binder. The pager
 * and the TabLayout are linked by a pair of listeners so that swiping and tapping a tab stay in
 * step.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.PaymentQuestionConversationViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.PaymentQuestionViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.PaymentQuestionViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.PaymentQuestionBean;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads no data itself. Its role is to host the tab strip and pager, with title and toolbar colour
 * set through BaseActivity helpers.
 */
public class MyPaymentQuestionActivity extends BaseActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的付费问题");
        //1.设置通用标题栏的颜色。
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        //2.设置监听
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // Pager-to-tab direction: a page change moves the selected tab.
        TabLayout.TabLayoutOnPageChangeListener mPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabs);
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // Tab-to-pager direction: selecting a tab sets the pager's current item. Without this pair
        // the two widgets would not follow each other, because no other link between them is made
        // here.
        TabLayout.ViewPagerOnTabSelectedListener mTabChangeListener = new TabLayout.ViewPagerOnTabSelectedListener(mViewPager);
        tabs.addOnTabSelectedListener(mTabChangeListener);
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_my_payment_question, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed without doing anything; any other item falls through to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_payment_question;
    }

    /**
     * Left empty because each tab fragment loads its own list.
     */
    @Override
    public void initData() {

    }


    /**
     * Holds one tab's list. initData uses items, adapter and layoutNoData, which are assigned only
     * in onCreateView, so loading must not start before the view is created.
     */
    public static class PlaceholderFragment extends BaseFragment {

        /**
         * Argument key written by newInstance and read in onCreateView.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Set to 1 or 2 by the pager. It stays 0 if the fragment has no arguments, and 0 selects
         * the myAskQuestion branch.
         */
        private int sectionNumber;
        private MultiTypeAdapter adapter;
        private Items items;
        private LinearLayout layoutNoData;

        public PlaceholderFragment() {
        }

        /** 选择类型 */
        private static Class selectBinderClass(int index, PaymentQuestionBean item) {
            // Picks a row layout by image count, for example 3 images give
            // PaymentQuestionViewBinder2 and 0 to 2 give PaymentQuestionViewBinder1. index is not
            // consulted, and getImageList() must be non-null.
            if (item.getImageList().size() > 2) {
                return PaymentQuestionViewBinder2.class;
            } else {
                return PaymentQuestionViewBinder1.class;
            }
        }

        /**
         * Stores the section number in the arguments Bundle rather than a field, so the system
         * restores it when it recreates the fragment.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Section 1 queries myPaymentQuestion and any other value queries myAskQuestion. Both use
         * the inherited pageNo and pageSize and handle their results the same way.
         */
        @Override
        public void initData() {
            if (sectionNumber == 1) {
                RetrofitClient.getInstance().create(MineApiService.class).myPaymentQuestion(pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<PaymentQuestionBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Response<BaseResponse<BasePagingBean<PaymentQuestionBean>>> response) {
                        finishRefresh();
                        // finishRefresh runs before this check, so the indicator stops even when
                        // the body is missing.
                        if (response.body() == null) return;
                        if (CommonUtil.isSuccess(response.body().getStatus())) {
                            // Page 1 replaces the list and toggles the empty view, and later pages
                            // append. getPaging().getPagedList() must be non-null on a success
                            // status.
                            if (pageNo == 1) {
                                items.clear();
                                if (response.body().getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            items.addAll(response.body().getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Throwable t) {
                        finishRefresh();
                        // Steps pageNo back by one on failure but never below 1; for example, 3
                        // becomes 2 while 1 stays 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
            } else {
                RetrofitClient.getInstance().create(MineApiService.class).myAskQuestion(pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<PaymentQuestionBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Response<BaseResponse<BasePagingBean<PaymentQuestionBean>>> response) {
                        finishRefresh();
                        if (response.body() == null) return;
                        if (CommonUtil.isSuccess(response.body().getStatus())) {
                            if (pageNo == 1) {
                                items.clear();
                                if (response.body().getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            items.addAll(response.body().getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Throwable t) {
                        finishRefresh();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
            }
        }

        /**
         * Creates the adapter and list before returning the view. sectionNumber must be read
         * before register, because the conversation binder receives its value.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_my_payment_question, container, false);
            layoutNoData = rootView.findViewById(R.id.layout_no_data);
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            //设置RecyclerView的Adapter
            adapter = new MultiTypeAdapter();
            if (getArguments() != null) {
                // Falls back to 1 when the Bundle has no section key.
                sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER, 1);
            }
            adapter.register(PaymentQuestionBean.class, new PaymentQuestionConversationViewBinder(sectionNumber));
            LogUtils.d("sectionNumber", "" + sectionNumber);
            items = new Items();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            return rootView;
        }
    }


    /**
     * A non-static inner class, so each instance holds a reference to the hosting activity.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            LogUtils.dTag("position", position);
            // Sections are numbered from 1: position 0 gives section 1 and position 1 gives
            // section 2. FragmentPagerAdapter calls this only when it has no fragment yet for that
            // position.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, so sectionNumber from the pager is only ever 1 or 2.
            return 2;
        }
    }
}
