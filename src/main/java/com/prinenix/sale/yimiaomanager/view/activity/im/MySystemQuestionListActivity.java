/*
 * Hosts two tabs in a ViewPager, each holding a PlaceholderFragment. SectionsPagerAdapter creates
 * each fragment with section number position + 1. The fragment reads that number in onCreateView,
 * passes it to SystemQuestionViewBinder, and in initData fetches myBeAskedQuestion for section 1
 * or myAskedQuestion for any other number. Two listeners keep TabLayout and ViewPager in step in
 * both directions. Paging state comes from the fragment's inherited pageNo: page 1 replaces the
 * list and toggles layoutNoData, and a failed later page lowers pageNo by one.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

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

import com.google.android.material.tabs.TabLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.SystemQuestionViewBinder;
import com.prinenix.sale.yimiaomanager.bean.PaymentQuestionBean;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//自己当前系统消息列表
public class MySystemQuestionListActivity extends BaseActivity {

    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link androidx.fragment.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and toolbar colour are set after super.onCreate, once the base activity has
        // set its content view.
        super.onCreate(savedInstanceState);
        setTitle("我的付费咨询");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // The pager is filled from SectionsPagerAdapter, which fixes the page count at 2.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Swiping the pager selects the matching tab, and tapping a tab moves the pager; each
        // direction needs its own listener.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_my_payment_question, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed here with no further action.
            return true;
        }

        // Any other item is left to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_system_question_list;
    }

    /**
     * Nothing is loaded at activity level; each tab's fragment fetches its own list.
     */
    @Override
    public void initData() {

    }


    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends BaseFragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * items and adapter are created in onCreateView, and the initData callbacks depend on
         * them.
         */
        private Items items;
        private MultiTypeAdapter adapter;
        /**
         * Shown when page 1 comes back empty and hidden otherwise; later pages never change it.
         */
        private LinearLayout layoutNoData;
        /**
         * Stays 0 when the fragment has no arguments; 0 takes the else branch in initData and is
         * also what the binder receives.
         */
        private int sectionNumber;

        /**
         * The public no-argument constructor lets the framework recreate the fragment; the section
         * number is passed through arguments instead.
         */
        public PlaceholderFragment() {
        }

        /**
         * Storing the number in an arguments Bundle keeps it across recreation, where fields would
         * be lost.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void initData() {
            // Section 1 loads the questions put to the user and any other section loads the user's
            // own questions; apart from the endpoint, the two callbacks are the same.
            if (sectionNumber == 1) {
                //获取我被提问的问题列表
                RetrofitClient.getInstance().create(MineApiService.class).myBeAskedQuestion(pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<PaymentQuestionBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Response<BaseResponse<BasePagingBean<PaymentQuestionBean>>> response) {
                        finishRefresh();
                        // A null body or a failed status leaves both the list and layoutNoData
                        // unchanged.
                        if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                            if (pageNo == 1) {
                                items.clear();

                                // Checked before addAll, so the empty view reflects only the first
                                // page.
                                if (response.body().getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            List<PaymentQuestionBean> paymentQuestionBeans = response.body().getPaging().getPagedList();
                            items.addAll(paymentQuestionBeans);
                            // The same Items instance is passed again each time, and
                            // notifyDataSetChanged redraws all rows.
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Throwable t) {
                        finishRefresh();
                        // A failed page above 1 lowers pageNo by one, for example 3 becomes 2;
                        // page 1 is never lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
            } else {
                //获取我提问的问题列表
                RetrofitClient.getInstance().create(MineApiService.class).myAskedQuestion(pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<PaymentQuestionBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Response<BaseResponse<BasePagingBean<PaymentQuestionBean>>> response) {
                        finishRefresh();
                        if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                            if (pageNo == 1) {
                                // Same first-page handling as in section 1.
                                items.clear();
                                if (response.body().getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            List<PaymentQuestionBean> paymentQuestionBeans = response.body().getPaging().getPagedList();
                            items.addAll(paymentQuestionBeans);
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Throwable t) {
                        // Same failure handling as in section 1: refresh ends and a page above 1
                        // steps pageNo back.
                        finishRefresh();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the pager adds the fragment's view itself.
            View rootView = inflater.inflate(R.layout.fragment_my_payment_question, container, false);
            layoutNoData = rootView.findViewById(R.id.layoutNoData);
            // refreshLayout is an inherited field, set here from this fragment's layout.
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

            // read the section number before the binder is created with it
            if (getArguments() != null) {
                // When the arguments exist but lack the key, the section defaults to 1.
                sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER, 1);
            }
            // The adapter and items are built again on each onCreateView, so the lists always
            // belong to the current view.
            adapter = new MultiTypeAdapter();
            adapter.register(PaymentQuestionBean.class, new SystemQuestionViewBinder(this.sectionNumber));
            items = new Items();

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }
    }
}
