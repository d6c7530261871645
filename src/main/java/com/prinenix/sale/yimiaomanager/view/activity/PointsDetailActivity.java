/*
 * An activity titled "苗币明细" that shows a user's points records in two pages of a ViewPager, with a
 * TabLayout kept in step with it. Section 1 loads income records and section 2 loads payout
 * records, each page from the server. Each page is a PlaceholderFragment with its own item list,
 * adapter and section index. It also uses pageNo, pageSize and refreshLayout, which are not
 * declared in this file. Pull-to-refresh resets to page 1 and replaces the list, and load-more
 * moves to the next page and appends to it. A failed load steps the page back, and swiping a row
 * open offers a delete that removes the record on the server and reloads from page 1.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.PointsDetailViewBinder;
import com.prinenix.sale.yimiaomanager.bean.PointsDetailBean;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsDetailActivity extends BaseActivity {

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("苗币明细");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        // The layout's toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu
        // appears in it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // The two listeners below link pager and tabs in both directions: a swipe selects the
        // matching tab, and a tab tap moves the pager. With only one of them, the tab and page
        // could disagree.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_points_detail, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action; any other item goes to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_points_detail;
    }

    /**
     * Left empty because each fragment loads its own data.
     */
    @Override
    public void initData() {

    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Section numbers are one-based: position 0 gives section 1 (income) and position 1 gives
         * section 2 (payout).
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Fixed at 2 to match the two data sources chosen by PlaceholderFragment.index.
         */
        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }
    }

    /**
     * A fragment listing one section of the points records.
     */
    public static class PlaceholderFragment extends BaseFragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Section number read from the arguments; 1 selects income and any other value selects
         * payout.
         */
        private int index;
        /**
         * Backing list for the adapter: cleared when page 1 arrives, appended to for later pages,
         * and indexed by row position when a row is deleted.
         */
        private Items items;
        private MultiTypeAdapter adapter;
        private SwipeRecyclerView recyclerView;
        private LinearLayout noData;

        /**
         * Deletes one record on the server by id, then reloads the current tab from the first
         * page. Nothing happens on failure or when the response is not a success.
         */
        private void deleteIntegral(final int id) {
            // On success pageNo is set to 1 before reloading, so the reload clears and rebuilds
            // the list rather than appending to it.
            RetrofitClient.getInstance().create(MineApiService.class).deleteIntegral(id).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (CommonUtil.isSuccess(response.body())) {
                        pageNo = 1;
                        if (index == 1) {
                            initIncomeData();
                        } else {
                            initPayoutData();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {

                }
            });

        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number goes into the arguments Bundle so onCreateView can read it back,
            // including after the framework re-creates the fragment.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Same income/payout dispatch as initData, using whatever pageNo is current; the refresh
         * listener calls this after adjusting pageNo.
         */
        public void getData() {
            if (index == 1) {
                initIncomeData();
            } else {
                initPayoutData();
            }
        }

        /**
         * Loads the current pageNo for this tab's section.
         */
        @Override
        public void initData() {
            if (index == 1) {
                initIncomeData();
            } else {
                initPayoutData();
            }
        }

        public void initIncomeData() {

            // The first argument is passed as null; pageNo and pageSize select the slice.
            RetrofitClient.getInstance().create(MineApiService.class).getIncomePoints(null, pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<PointsDetailBean>>>() {
                @Override
                public void onResponse(Call<BaseResponse<BasePagingBean<PointsDetailBean>>> call, Response<BaseResponse<BasePagingBean<PointsDetailBean>>> response) {
                    if (response.body() != null) {
                        if (CommonUtil.isSuccess(response.body().getStatus())) {
                            // Only a first-page response clears the list and decides the empty
                            // view: zero rows on page 1 shows noData, and later pages never change
                            // it.
                            if (pageNo == 1) {
                                items.clear();
                                if (response.body().getPaging().getPagedList().size() > 0) {
                                    noData.setVisibility(View.GONE);
                                } else {
                                    noData.setVisibility(View.VISIBLE);
                                }
                            }

                            // New rows are appended to the same list, then the whole adapter is
                            // redrawn.
                            items.addAll(response.body().getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // A null body or a non-success status undoes the page step, so the next
                    // load-more asks for the same page again. For example, if page 3 fails, pageNo
                    // goes back to 2 and the next load-more requests 3 again.
                    if (response.body() == null || !CommonUtil.isSuccess(response.body().getStatus())) {
                        rollbackPage();
                    }
                    // Both indicators are stopped because the same call serves both refresh and
                    // load-more.
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }

                @Override
                public void onFailure(Call<BaseResponse<BasePagingBean<PointsDetailBean>>> call, Throwable t) {
                    // Network failure: the page is rolled back the same way, and a
                    // connection-error toast is shown.
                    rollbackPage();
                    ErrorToastUtils.netConnectError();
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
            });
        }

        public void initPayoutData() {

            RetrofitClient.getInstance().create(MineApiService.class).getPayoutPoints(null, pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<PointsDetailBean>>>() {
                @Override
                public void onResponse(Call<BaseResponse<BasePagingBean<PointsDetailBean>>> call, Response<BaseResponse<BasePagingBean<PointsDetailBean>>> response) {
                    if (response.body() != null) {
                        // Same flow as initIncomeData, except that success is read from isOk() on
                        // the body instead of from its status.
                        if (response.body().isOk()) {
                            if (pageNo == 1) {
                                items.clear();
                                if (response.body().getPaging().getPagedList().size() > 0) {
                                    noData.setVisibility(View.GONE);
                                } else {
                                    noData.setVisibility(View.VISIBLE);
                                }


                            }
                            items.addAll(response.body().getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if (response.body() == null || !response.body().isOk()) {
                        rollbackPage();
                    }
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }

                @Override
                public void onFailure(Call<BaseResponse<BasePagingBean<PointsDetailBean>>> call, Throwable t) {
                    rollbackPage();
                    ErrorToastUtils.netConnectError();
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
            });
        }

        /**
         * Load-more advances pageNo before fetching, and refresh resets it to 1; the fetch
         * callbacks then roll back or finish the indicators.
         */
        public void initRefresh() {
            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    pageNo++;
                    getData();
                }

                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    pageNo = 1;
                    getData();
                }
            });
        }

        /**
         * Never lowers pageNo below 1, so a failed first-page load leaves it at 1.
         */
        private void rollbackPage() {
            if (pageNo > 1) {
                pageNo--;
            }
        }

        /**
         * Fragments need a public no-argument constructor so the framework can re-create them; the
         * section number comes from the arguments instead.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The list, adapter and views are created here, so each new view starts with an empty
            // list that the next load fills.
            View rootView = inflater.inflate(R.layout.fragment_points_detail, container, false);
            recyclerView = rootView.findViewById(R.id.recycler_view);
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            adapter = new MultiTypeAdapter();
            items = new Items();
            noData = rootView.findViewById(R.id.no_data);
            // Falls back to section 1 (income) if the key is absent.
            index = getArguments().getInt(ARG_SECTION_NUMBER, 1);
            adapter.register(PointsDetailBean.class, new PointsDetailViewBinder());
            // Every row gets a single right-side delete item, 46dp wide after conversion to
            // pixels.
            recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                    deleteItem.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red47));
                    deleteItem.setText("删除");
                    deleteItem.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    deleteItem.setTextSize(13);
                    deleteItem.setWidth(AutoSizeUtils.dp2px(getActivity(), 46));
                    deleteItem.setHeight(-1);
                    rightMenu.addMenuItem(deleteItem);
                }
            });
            recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    menuBridge.closeMenu();
                    // The swiped row's position indexes into items; the cast holds because
                    // PointsDetailBean is the only type registered with the adapter.
                    int id = ((PointsDetailBean) items.get(position)).getId();
                    deleteIntegral(id);
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);

            return rootView;
        }
    }
}
