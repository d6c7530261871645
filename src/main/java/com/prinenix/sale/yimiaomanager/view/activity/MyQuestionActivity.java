/*
 * Shows a paged list of questions fetched from QAApisService.getMyAsked, ten per page, with
 * pull-down to reload page 1 and pull-up to append the next page. onCreate finds the views,
 * registers two row binders chosen by each question's image count, creates the shared items list,
 * and then calls getData and initRefresh. getData fills items and toggles the empty-state view
 * only when page 1 arrives. The nested PlaceholderFragment runs the same flow inside a fragment
 * but picks its endpoint from a section number in its arguments: section 1 uses getBeAsked, and
 * any other number uses getMyAsked. SectionsPagerAdapter creates two such fragments, numbered 1
 * and 2.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.AllQuestionItemViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.AllQuestionItemViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MyQuestionActivity extends BaseActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Needs refreshLayout to be assigned first, as onCreate does. Both gestures only adjust pageNo
     * and then call getData, which reads pageNo to decide which page to request and whether to
     * replace or append.
     */
    public void initRefresh(){
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is advanced before the request, and loadError rolls it back on
                // failure. For example, if loading page 3 fails, pageNo goes from 3 to 4 and back
                // to 3, so the next pull retries page 3.
                pageNo++;
                getData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes loadSuccess clear items before adding, instead of appending
                // a duplicate first page.
                pageNo = 1;
                getData();
            }
        });
    }

    /**
     * Requests page pageNo with pageSize rows. The first argument of getMyAsked is passed as null.
     * The listener is the only place that changes items and stops the refresh and load-more
     * indicators.
     */
    public void getData(){
        new BaseModel<QuestionBean>().loadData(RetrofitClient.getInstance().create(QAApisService.class)
                .getMyAsked(null,pageNo,pageSize),this,new BaseLoadListener<QuestionBean>(){
            @Override
            public void loadSuccess(QuestionBean o) {
                // A response whose status CommonUtil.isSuccess rejects leaves the list untouched,
                // but the indicators below are still stopped.
                if(CommonUtil.isSuccess(o.getStatus())){
                    // Only the first page replaces the list and decides the empty-state view. For
                    // example, an empty page 1 shows layoutNoData, while an empty page 4 just
                    // appends nothing and leaves the view as it was.
                    if(pageNo == 1){
                        items.clear();
                        if(o.getPaging().getPagedList().size() > 0){
                            layoutNoData.setVisibility(View.GONE);
                        }else {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    // The same Items instance is handed to the adapter on every load, and
                    // notifyDataSetChanged redraws the whole list rather than only the appended
                    // rows.
                    items.addAll(o.getPaging().getPagedList());
                    typeAdapter.setItems(items);
                    typeAdapter.notifyDataSetChanged();
                }
                // Both finish calls run because the listener does not record whether a refresh or
                // a load-more started the request.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void loadError(Throwable e) {
                // Undoes the increment made by onLoadMore; page 1 is never lowered, so a failed
                // refresh stays on page 1.
                if(pageNo > 1){
                    pageNo--;
                }
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }


    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private MultiTypeAdapter typeAdapter;
    private Items items;
    /**
     * One-based page index shared by the refresh listener and getData; pageSize fixes each request
     * at 10 rows.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Empty-state view, shown only when the first page comes back with no questions.
     */
    private LinearLayout layoutNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的提问");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        recyclerView = (RecyclerView) findViewById(R.id.category_recycler);
        typeAdapter = new MultiTypeAdapter();
        layoutNoData = (LinearLayout) findViewById(R.id.layout_no_data);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        // Rows are routed by image count: a question with 0, 1 or 2 images uses
        // AllQuestionItemViewBinder1, and one with 3 or more uses AllQuestionItemViewBinder2.
        typeAdapter.register(QuestionBean.PagingBean.PagedListBean.class).to(
                new AllQuestionItemViewBinder1(),
                new AllQuestionItemViewBinder2())
                .withClassLinker((position, item) -> {
                    if(item.getImageList().size() <= 2){
                        return AllQuestionItemViewBinder1.class;
                    }else{
                        return AllQuestionItemViewBinder2.class;
                    }
                });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(typeAdapter);
        // items is created before getData is called, because the success callback clears it and
        // adds to it.
        items = new Items();
        getData();
        // The listener is attached after the first load has been requested, so the initial page is
        // fetched without any gesture.
        initRefresh();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_question;
    }

    @Override
    public void initData() {

    }

    /**
     * A fragment showing one page of questions.
     */
    public static class PlaceholderFragment extends RxFragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Taken from the fragment arguments in onCreateView, defaulting to 1. The value 1 selects
         * getBeAsked, and any other value selects getMyAsked.
         */
        private int SECTION_NUMBER;


        /**
         * The section number travels in the arguments Bundle rather than a field, so Android
         * restores it when it recreates the fragment.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        private RecyclerView recyclerView;
        private TwinklingRefreshLayout refreshLayout;
        private MultiTypeAdapter typeAdapter;
        private Items items;
        private int pageNo = 1;
        private int pageSize = 10;
        private LinearLayout layoutNoData;


        /**
         * Same paging rules as the activity's getData, but the request is chosen when the call is
         * made. For example, section 1 with pageNo 2 asks getBeAsked(2, 10), and section 2 asks
         * getMyAsked(null, 2, 10).
         */
        public void getData(){
            new BaseModel<QuestionBean>().loadData(SECTION_NUMBER == 1
                    ? RetrofitClient.getInstance().create(QAApisService.class)
                            .getBeAsked(pageNo,pageSize)
                    : RetrofitClient.getInstance().create(QAApisService.class)
                            .getMyAsked(null,pageNo,pageSize),this,new BaseLoadListener<QuestionBean>(){

                @Override
                public void loadSuccess(QuestionBean o) {
                    // A rejected status leaves items unchanged, but the indicators are still
                    // stopped below.
                    if(CommonUtil.isSuccess(o.getStatus())){
                        // Page 1 replaces the list and sets the empty-state view. Later pages only
                        // append.
                        if(pageNo == 1){
                            items.clear();
                            if(o.getPaging().getPagedList().size() > 0){
                                layoutNoData.setVisibility(View.GONE);
                            }else {
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        items.addAll(o.getPaging().getPagedList());
                        typeAdapter.setItems(items);
                        typeAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }

                @Override
                public void loadError(Throwable e) {
                    // Rolls back the increment from onLoadMore so the same page is retried, and
                    // never goes below 1.
                    if(pageNo > 1){
                        pageNo--;
                    }
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
            });
        }

        /**
         * Call this only after onCreateView has found refreshLayout. Pull-down resets to page 1,
         * and pull-up advances pageNo before reusing getData.
         */
        public void initRefresh(){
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

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_my_question, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.category_recycler);
            typeAdapter = new MultiTypeAdapter();
            layoutNoData = (LinearLayout) rootView.findViewById(R.id.layout_no_data);
            refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            // The binder is chosen per row: up to 2 images uses AllQuestionItemViewBinder1, and 3
            // or more uses AllQuestionItemViewBinder2.
            typeAdapter.register(QuestionBean.PagingBean.PagedListBean.class).to(
                    new AllQuestionItemViewBinder1(),
                    new AllQuestionItemViewBinder2())
                    .withClassLinker((position, item) -> {
                        if(item.getImageList().size() <= 2){
                            return AllQuestionItemViewBinder1.class;
                        }else{
                            return AllQuestionItemViewBinder2.class;
                        }
                    });
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(typeAdapter);
            // Must be read before getData runs two lines later, since getData picks its endpoint
            // from SECTION_NUMBER. A missing argument falls back to 1.
            SECTION_NUMBER = getArguments().getInt(ARG_SECTION_NUMBER,1);
            items = new Items();
            getData();
            initRefresh();
            return rootView;
        }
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
         * Position 0 becomes section 1 (getBeAsked) and position 1 becomes section 2 (getMyAsked).
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Any extra page would get a section number above 2, which getData treats like section 2.
         */
        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

    }
}
