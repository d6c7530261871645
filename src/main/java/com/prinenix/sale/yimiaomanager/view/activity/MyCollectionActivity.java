/*
 * Loads the user's collected questions page by page from MineApiService.getMyCollection and lists
 * them in a RecyclerView. onCreate wires a MultiTypeAdapter that has two row layouts, and each
 * item's image count picks one of them. initData requests page pageNo and merges the reply into
 * the shared items list. A first page replaces the list and decides whether the no-data layout
 * shows; later pages are appended.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.MyCollectionViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.MyCollectionViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Desc :  我的收藏
 */
public class MyCollectionActivity extends BaseActivity {

    private LinearLayout layoutNoData;

    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private Items items;

    @Override
    public void initData() {
        BaseModel baseModel = new BaseModel();
        baseModel.loadData(RetrofitClient.getInstance().create(MineApiService.class)
                .getMyCollection(null, pageNo, pageSize), this, new BaseLoadListener<QuestionBean>() {
            @Override
            public void loadError(Throwable error) {
                // Failures leave the current rows in place; only a network toast appears and the
                // refresh indicator stops.
                ErrorToastUtils.netConnectError();
                finishRefresh();
            }

            @Override
            public void loadSuccess(QuestionBean data) {
                finishRefresh();
                // The reply's status is checked before its paging data is read; a failed status
                // changes nothing but the refresh indicator.
                if (CommonUtil.isSuccess(data.getStatus())) {
                    if (pageNo == 1) {
                        // Clearing only on page 1 keeps earlier pages when more are loaded: a page
                        // 2 of 8 rows after a first page of 10 leaves 18 items.
                        items.clear();
                        if(data.getPaging().getPagedList().size()>0){
                            layoutNoData.setVisibility(View.GONE);
                        }else {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    items.addAll(data.getPaging().getPagedList());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化
        setTitle("我的收藏");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        adapter = new MultiTypeAdapter();
        layoutNoData = (LinearLayout) findViewById(R.id.layoutNoData);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        // One bean type maps to two binders, and the linker below picks one for each row.
        adapter.register(QuestionBean.PagingBean.PagedListBean.class)
                .to(
                        new MyCollectionViewBinder1(),
                        new MyCollectionViewBinder2()
                )
                .withClassLinker(  (position, bean) -> {
                    // 图片多于两张时使用第二种布局
                    if (bean.getImageList().size() > 2) {
                        // An entry with 3 images gets MyCollectionViewBinder2; one with 2, 1 or 0
                        // images falls to MyCollectionViewBinder1.
                        return MyCollectionViewBinder2.class  ;
                    } else {
                        return MyCollectionViewBinder1.class;
                    }
                });
        // The reply callback clears and fills this list, so it must exist before any reply is
        // handled.
        items = new Items();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


    @Override
    public int initContentView() {
        return R.layout.activity_my_collection;
    }
}
