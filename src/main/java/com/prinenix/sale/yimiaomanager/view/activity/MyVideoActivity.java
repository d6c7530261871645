/*
 * Hosts a two-tab pager of video lists, keeping a TabLayout and a CustomViewPager in sync in both
 * directions. Each tab is a PlaceholderFragment numbered 1 or 2. Section 1 loads
 * DatumApiService.getCourseList and section 2 loads MineApiService.getMyCourses into a swipe-menu
 * list. pageNo, pageSize, refreshLayout and finishRefresh are inherited from BaseFragment and are
 * shared by the loaders and the delete calls. A successful delete resets pageNo to 1 and reloads
 * that section's list, which clears and refills items.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.MyVideoItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyVideoActivity extends BaseActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Holds the two section fragments supplied by mSectionsPagerAdapter.
     */
    private CustomViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setTitle("我的视频");
        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (CustomViewPager) findViewById(R.id.container);
        // The adapter must be set before the listeners are attached, so that tab selection has
        // pages to switch to.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Swiping a page moves the tab indicator, and the next line makes tapping a tab move the
        // page. Without either listener the two views drift apart.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_video;
    }

    @Override
    public void initData() {

    }

    /**
     * A pager adapter that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 becomes section 1 (course list) and position 1 becomes section 2 (list from
         * getMyCourses).
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Only sections 1 and 2 are handled by the fragment's loaders and delete routing.
         */
        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

    }

    /**
     * A list page whose behavior is set by sectionNumber. The loaders and delete calls share the
     * inherited paging state, and the swipe-menu callbacks index into items by adapter position.
     */
    public static class PlaceholderFragment extends BaseFragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Read from the arguments in onCreateView, defaulting to 0. In initData and
         * onDeleteMenuClick, any value other than 1 is treated as section 2, but addDeleteMenu
         * gives a value of 0 no delete menu.
         */
        private int sectionNumber;

        private MultiTypeAdapter adapter;

        private LinearLayout noData;

        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Backing list for the adapter. Swipe-menu callbacks look rows up here by position, so it
         * must hold the same rows the adapter shows.
         */
        private Items items;

        /**
         * Decides per row whether a right-hand delete button appears. In section 2 every row gets
         * one. In section 1 only rows whose auditStatus is non-null and not "passed" get one: a
         * row with status "passed" or a null status gets no menu, and any other status string
         * does.
         */
        private void addDeleteMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // 注意：哪边不想要菜单，那么不要添加即可。
            // 1. 添加右侧的。
            if ((sectionNumber == 1 && ((MyCourseBean.PagingBean.PagedListBean) items.get(position)).getAuditStatus() != null && !((MyCourseBean.PagingBean.PagedListBean) items.get(position)).getAuditStatus().equals("passed")) || sectionNumber == 2) {

                // A red button labelled 46dp wide, converted to pixels by AutoSizeUtils, and as
                // tall as the row.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red47))
                        .setText("删除")
                        .setTextColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setTextSize(13)
                        .setWidth(AutoSizeUtils.dp2px(getActivity(), 46))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
            }

        }

        private void onDeleteMenuClick(SwipeMenuBridge menuBridge, int position) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // Section 1 deletes through DatumApiService.deleteVideo and then reloads the course
            // list. Any other section deletes through MineApiService.deletePlayedVideo and then
            // reloads the list from getMyCourses.
            if (sectionNumber == 1) {
                deleteItem(((MyCourseBean.PagingBean.PagedListBean) items.get(position)).getId());
            } else {
                deletePlayedVideo(((MyCourseBean.PagingBean.PagedListBean) items.get(position)).getId());
            }
        }

        /**
         * Deletes a course. On a successful response the course list is fetched again from page 1.
         * Failures are only logged, and the list is left as it is.
         */
        public void deleteItem(int id) {
            RetrofitClient.getInstance().create(DatumApiService.class)
                    .deleteVideo(id).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    t.printStackTrace();
                }

                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                        // Reloading from page 1 makes the loader clear items before refilling, so
                        // the deleted row disappears and the empty-state view is re-evaluated.
                        pageNo = 1;
                        getCourseList();
                    }
                }
            });
        }

        /**
         * Removes one entry through MineApiService. A successful response reloads section 2's list
         * from page 1. A failure is only printed, and the list stays as it is.
         */
        public void deletePlayedVideo(int id) {
            RetrofitClient.getInstance().create(MineApiService.class)
                    .deletePlayedVideo(id).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    t.printStackTrace();
                }

                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                        pageNo = 1;
                        getMyViewedVideos();
                    }
                }
            });
        }

        /**
         * Called directly on the Retrofit call rather than through BaseModel. Both callbacks stop
         * the refresh indicators first, and a null body or a rejected status leaves items
         * unchanged.
         */
        public void getCourseList() {
            RetrofitClient.getInstance().create(DatumApiService.class)
                    .getCourseList(pageNo, pageSize).enqueue(new Callback<MyCourseBean>() {
                @Override
                public void onFailure(Call<MyCourseBean> call, Throwable t) {
                    finishRefresh();
                    // Undoes a page advance so the same page can be requested again; page 1 is
                    // never lowered.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }

                @Override
                public void onResponse(Call<MyCourseBean> call, Response<MyCourseBean> response) {
                    finishRefresh();
                    if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                        // Only page 1 clears the list and decides whether the empty-state view
                        // shows. Later pages append.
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
            });
        }

        /**
         * Loads section 2 through BaseModel, passing this fragment. Unlike getCourseList, success
         * here requires the status string to equal "success" exactly, and a failure also shows a
         * network-error toast.
         */
        public void getMyViewedVideos() {
            new BaseModel<MyCourseBean>().loadData(RetrofitClient.getInstance().create(MineApiService.class)
                    .getMyCourses(pageNo, pageSize), this, new BaseLoadListener<MyCourseBean>() {
                @Override
                public void loadSuccess(MyCourseBean o) {
                    if (o.getStatus().equals("success")) {
                        if (pageNo == 1) {
                            items.clear();
                            if (o.getPaging().getPagedList().size() > 0) {
                                noData.setVisibility(View.GONE);
                            } else {
                                noData.setVisibility(View.VISIBLE);
                            }
                        }
                        items.addAll(o.getPaging().getPagedList());
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    }
                    finishRefresh();
                }

                @Override
                public void loadError(Throwable e) {
                    ErrorToastUtils.netConnectError();
                    finishRefresh();
                    // Rolls back the page advance after a failed load so the page is retried; page
                    // 1 stays at 1.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            });
        }

        /**
         * Picks the loader from sectionNumber, so onCreateView must already have read it from the
         * arguments for section 1 to load courses.
         */
        @Override
        public void initData() {
            if (sectionNumber == 1)
                getCourseList();
            else
                getMyViewedVideos();

        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_my_video, container, false);
            SwipeRecyclerView recyclerView = rootView.findViewById(R.id.videoRecycler);
            adapter = new MultiTypeAdapter();
            noData = rootView.findViewById(R.id.layout_no_data);
            items = new Items();
            // Every row uses the single MyVideoItemViewBinder, whatever the section.
            adapter.register(MyCourseBean.PagingBean.PagedListBean.class, new MyVideoItemViewBinder());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            // The creator runs per row position, so whether a delete button appears is decided
            // from that row's data in items.
            recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> addDeleteMenu(leftMenu, rightMenu, position));
            recyclerView.setOnItemMenuClickListener((menuBridge, position) -> onDeleteMenuClick(menuBridge, position));
            recyclerView.setAdapter(adapter);
            // Without arguments, sectionNumber keeps its default of 0 and the page behaves as
            // section 2, except that it gets no delete menu.
            if (getArguments() != null) {
                sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER, 0);
            }

            return rootView;
        }
    }
}
