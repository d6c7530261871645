/*
 * Shows a paged list of the user's document files, uploaded or downloaded depending on the "Mood"
 * argument, with pull-to-refresh, load-more and deletion. onCreateView reads the mode, builds the
 * service and adapter, and in upload mode adds a swipe delete menu; onViewCreated then attaches
 * the refresh listener and onStart loads page 1. Every load goes through initData(int), which uses
 * the shared pageNo to decide between replacing and appending rows. Each delete call resets pageNo
 * to 1 and reloads after a successful reply, so the list is refetched from the server rather than
 * edited locally.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.DatumListAdapterViewBinder;
import com.prinenix.sale.yimiaomanager.bean.DatumFileItemBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.model.DeleteItemListener;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;
import retrofit2.Response;

public class DatumListFragment extends BaseFragment {
    /**
     * The fragment argument representing the section number for this
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private SwipeRecyclerView recyclerDatum;
    private TwinklingRefreshLayout refreshLayout;
    private MineApiService service;
    /**
     * Page to request next; 1 means the reply replaces the list, and higher values append to it.
     */
    private int pageNo = 1;
    /**
     * Rows per request, shared by every instance because it is static.
     */
    private static int pageSize = 10;
    private MultiTypeAdapter adapter;
    private Items items;
    private LinearLayout layoutNoData;
    private static final int UPLOAD = 1;//上传
    private static final int DOWNLOAD = 2;//下载
    /**
     * Either UPLOAD or DOWNLOAD; it picks the endpoint, is passed to the row binder, and decides
     * whether a swipe menu exists.
     */
    private int SelectMood = UPLOAD;


    /**
     * The no-argument loader from BaseFragment does nothing here; loading goes through
     * initData(int).
     */
    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_datum, container, false);
        recyclerDatum = rootView.findViewById(R.id.recyclerDatum);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        layoutNoData = rootView.findViewById(R.id.layoutNoData);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "Mood" key falls back to upload mode.
            SelectMood = bundle.getInt("Mood", UPLOAD);
        }
        service = RetrofitClient.getInstance().create(MineApiService.class);
        recyclerDatum.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        // The binder gets the mode and a listener that sends a row's delete request to
        // deleteDatum.
        adapter.register(DatumFileItemBean.class, new DatumListAdapterViewBinder(SelectMood, new DeleteItemListener() {
            @Override
            public void deleteItem(int itemId) {
                deleteDatum(itemId);
            }
        }));
        // Only upload mode gets swipe-to-delete.
        if (SelectMood == UPLOAD) {
            recyclerDatum.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> addDeleteMenuItem(leftMenu, rightMenu, viewType));
            recyclerDatum.setOnItemMenuClickListener((menuBridge, adapterPosition) -> handleDeleteMenuClick(menuBridge, adapterPosition));
        }
        recyclerDatum.setAdapter(adapter);
        // items is created here but only handed to the adapter by the first successful load.
        items = new Items();
        return rootView;
    }

    /**
     * Called by the swipe list to build a row's menu. The viewType argument is used as the index
     * into items, and a delete button is added only when that row's audit status is not "passed",
     * so passed files get no delete button.
     */
    private void addDeleteMenuItem(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        if (!((DatumFileItemBean) items.get(viewType)).getAuditStatus().equals("passed")){
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red47));
            deleteItem.setText("删除");
            deleteItem.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            deleteItem.setTextSize(13);
            deleteItem.setWidth(AutoSizeUtils.dp2px(getActivity(), 46));
            // -1 is the match-parent size, so the button fills the row's height.
            deleteItem.setHeight(-1);
            rightMenu.addMenuItem(deleteItem);
        }
    }

    private void handleDeleteMenuClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // The menu is closed before the request so the row does not stay open while the list
        // reloads.
        menuBridge.closeMenu();
        // Upload rows go to deleteItem and other rows to deleteDownloadItem; both use
        // DatumApiService.
        if (SelectMood == UPLOAD) {
            deleteItem(((DatumFileItemBean) items.get(adapterPosition)).getId());
        } else {
            deleteDownloadItem(((DatumFileItemBean) items.get(adapterPosition)).getId());
        }
    }

    /**
     * 删除资料
     *
     * @param fileId 文件的ID
     */
    public void deleteDatum(int fileId) {
        // Uses MineApiService and checks the reply's status field, whereas the two DatumApiService
        // deletes pass the whole body to CommonUtil.isSuccess.
        RetrofitClient.getInstance().create(MineApiService.class).deleteDatumFile(fileId).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // On success the list is reloaded from page 1 so the deleted row disappears; a
                // null body changes nothing.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    pageNo = 1;
                    initData(SelectMood);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network failures show the shared connection-error toast.
                ErrorToastUtils.netConnectError();
            }
        });
    }

    /**
     * 删除
     *
     * @param fileId 文件的ID
     */
    public void deleteDownloadItem(int fileId) {
        RetrofitClient.getInstance().create(DatumApiService.class).deleteDownloadDocument(fileId).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A failed call is only logged, and the list stays as it is.
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                    pageNo = 1;
                    initData(SelectMood);
                }
            }
        });
    }


    /**
     * 删除资料条目
     *
     * @param id 文件的ID
     */
    public void deleteItem(int id) {
        RetrofitClient.getInstance().create(DatumApiService.class).deleteDatum(id).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                    pageNo = 1;
                    initData(SelectMood);
                }
            }
        });
    }

    /**
     * Reloads page 1 each time the fragment starts again, e.g. after returning from another
     * screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        pageNo = 1;
        initData(SelectMood);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refresh only registers the pull listener and loads nothing itself; the first load comes
        // from onStart.
        refresh();
    }

    /**
     * 初始化Recycler的数据
     *
     * @param mood 上传或下载
     */
    public void initData(int mood) {
        // Download mode requests downloaded files and any other mode requests uploaded ones, each
        // with the current pageNo and pageSize.
        new BaseModel<com.prinenix.sale.yimiaomanager.view.base.Response<DatumFileItemBean>>().loadData(mood == DOWNLOAD ? service.getDownloaded(pageNo, pageSize) : service.getUploaded(pageNo, pageSize), this, new BaseLoadListener<com.prinenix.sale.yimiaomanager.view.base.Response<DatumFileItemBean>>() {
            @Override
            public void loadError(Throwable throwable) {
                // Undoes the load-more step so the next attempt asks for the same page: if loading
                // page 3 fails, pageNo goes back to 2 and the next load-more asks for 3 again.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Both indicators are stopped, whichever one started the load.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefreshing();
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(com.prinenix.sale.yimiaomanager.view.base.Response<DatumFileItemBean> bean) {
                // A reply that is not ok leaves the rows unchanged.
                if (bean.isOk()) {
                    // Page 1 replaces the rows, and only page 1 decides whether the empty-state
                    // view shows; an empty later page just appends nothing.
                    if (pageNo == 1) {
                        items.clear();
                        if (bean.getPaging().getPagedList().size() > 0) {
                            layoutNoData.setVisibility(View.GONE);
                        } else {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    // Later pages append, e.g. two pages of 10 rows give 20 rows.
                    items.addAll(bean.getPaging().getPagedList());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    public void refresh() {
        // Load-more moves to the next page and refresh restarts at page 1; both reload through
        // initData with the current mode.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNo++;
                initData(SelectMood);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                initData(SelectMood);
            }
        });
    }
}
