/*
 * Shows a paged news list that loads 10 entries per request, with pull-to-refresh, load-more, a
 * search entry and a button for writing a post. onCreateView finds the views, wires the refresh
 * layout and buttons, sets up the multi-type adapter and starts the first load. initData requests
 * page pageNo, posts bus event 2001 before the request and 2002 after it, and either replaces the
 * list on page 1 or appends to it on later pages. pageNo is shared by refresh, load-more, the
 * error path and bus event 2000, whose subscription from registerRxBus is removed in onDestroy.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.AllNewsItemViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.AllNewsItemViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.NewsBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.SimpleBaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener2;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.activity.EditorRichTextActivity;
import com.prinenix.sale.yimiaomanager.view.activity.QASearchActivity;
import com.prinenix.sale.yimiaomanager.view.base.AweBaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.BounceButton;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

public class NewsFragment extends AweBaseFragment {

    private RecyclerView newsRecycler;
    /**
     * One list reused across loads; it is cleared only when page 1 succeeds, so later pages
     * accumulate in it.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    private TwinklingRefreshLayout refreshLayout;
    private BounceButton tvReleaseNews;
    /**
     * Shown only when page 1 returns a null or empty list; later pages never change it.
     */
    private LinearLayout noData;

    private void openEditor() {
        startActivity(new Intent(getContext(), EditorRichTextActivity.class));
    }

    /**
     * The search screen is opened with the isQA extra set to 1.
     */
    private void openSearch(View view) {
        Intent intent = new Intent(getContext(), QASearchActivity.class);
        intent.putExtra("isQA", 1);
        startActivity(intent);
    }

    /**
     * Without a login token the editor opens only through the login dialog's callback; with a
     * token it opens at once.
     */
    private void onReleaseClick(View view) {

        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(this.getContext(), (RefreshDialogListener2) () -> openEditor());
        } else {
            Intent intent1 = new Intent(getContext(), EditorRichTextActivity.class);
            startActivity(intent1);
        }
    }

    private void initNews() {
        adapter = new MultiTypeAdapter();
        // more than two attachments use the multi-image layout
        adapter.register(NewsBean.PagingBean.PagedListBean.class).to(new AllNewsItemViewBinder1(), new AllNewsItemViewBinder2()).withClassLinker((position, t) -> {
            if (t.getAttachmentList().size() > 2) {
                return AllNewsItemViewBinder2.class;
            } else {
                return AllNewsItemViewBinder1.class;
            }
        });
        newsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        newsRecycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // 2001 is posted before every request and 2002 once it ends, on success and on error
        // alike.
        RxBus.getDefault().post(2001);

        SimpleBaseModel<NewsBean> simpleBaseModel = new SimpleBaseModel<>();
        // Asks for page pageNo with a page size of 10, passing null as the first argument.
        simpleBaseModel.loadData(RetrofitClient.getInstanceWithoutWindow().create(QAApisService.class).getAllNews(null, pageNo, 10), new BaseLoadListener<NewsBean>() {
            @Override
            public void loadError(Throwable throwable) {
                RxBus.getDefault().post(2002);
                // Both finish calls run whichever gesture started the load, so a refresh and a
                // load-more both end.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefreshing();
                // Undoes the load-more increment, so the next load-more asks for the same page;
                // e.g. page 3 fails, pageNo drops back to 2, and the next pull requests 3 again;
                // page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void loadSuccess(NewsBean data) {
                RxBus.getDefault().post(2002);
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefreshing();
                if (CommonUtil.isSuccess(data.getStatus())) {
                    // Page 1 replaces the list, clearing items first so that a refresh does not
                    // duplicate entries.
                    if (pageNo == 1) {
                        items.clear();
                        if (data.getPaging().getPagedList() == null || data.getPaging().getPagedList().size() <= 0) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                        }
                    }
                    // A null page list appends nothing, but the adapter is still notified.
                    if (data.getPaging().getPagedList() != null) {
                        items.addAll(data.getPaging().getPagedList());
                    }
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news, container, false);

        refreshLayout = root.findViewById(R.id.refreshLayout);
        newsRecycler = (RecyclerView) root.findViewById(R.id.newsRecycler);
        noData = root.findViewById(R.id.layout_no_data);
        tvReleaseNews = root.findViewById(R.id.tvReleaseNews);

        TextView editSeach = root.findViewById(R.id.edit_search);

        // Must exist before initData runs below, because loadSuccess clears it and appends to it.
        items = new Items();

        // Load-more advances pageNo before loading, and refresh resets it to 1; both then go
        // through initData.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                initData();
            }
        });


        editSeach.setOnClickListener(v -> openSearch(v));
        tvReleaseNews.setOnClickListener(v -> onReleaseClick(v));

        tvReleaseNews.play();

        // initNews sets the adapter before initData, so the first result has an adapter to update.
        initNews();
        initData();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription that registerRxBus stored in mSubscription.
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Event 2000 reloads the list from the first page. The subscription is kept in
     * mSubscription so onDestroy can remove it.
     */
    public void registerRxBus() {

        // Every Integer posted on the bus reaches this consumer, including 2001 and 2002 from
        // initData; only 2000 triggers a reload.
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(Integer.class).subscribe(new Consumer<Integer>() {

            @Override
            public void accept(Integer value) throws Exception {
                if (value == 2000) {
                    pageNo = 1;
                    initData();
                }
            }
        }));
    }
}
