/*
 * Searches products by keyword and shows the paged results as an expandable tree. The user starts
 * a search with the query button or a history tag. Each search goes through initData, which
 * requests getProductList asynchronously with pageNo and pageSize and passes the page to refresh.
 * Pull-to-refresh resets pageNo to 1, and load-more increments it. A failed or unsuccessful
 * response steps pageNo back down, so the same page is requested again. Search history is kept in
 * setCopy, a copy of the preference set "tagList", and the whole set is written back whenever a
 * tag is added or the list is cleared.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductListBean;
import com.prinenix.sale.yimiaomanager.service.ProductApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater.TreeRecyclerType;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductSearchActivity extends AppCompatActivity {

    private EditText editSearch;
    private FlexboxLayout flexLayout;
    private TextView textQuery;
    /**
     * Taken from the "type" intent extra; initData sends a request only for SEARCH_PRODUCT, and
     * any other value does nothing.
     */
    private int search_type = SEARCH_PRODUCT;
    public final static int SEARCH_PRODUCT = 1;
    public final static int SEARCH_PRICE = 2;
    public final static int SEARCH_DATUM = 3;
    /**
     * Read when the activity instance is constructed; onCreate copies it into setCopy, and that
     * copy is the set that gets edited and saved, since a set returned by SharedPreferences must
     * not be modified.
     */
    private Set<String> tagList = SPUtils.getInstance().getStringSet("tagList");
    private TwinklingRefreshLayout refreshLayout;
    /**
     * One-based page index shared by initData, the paging callbacks and every search trigger.
     */
    private int pageNo = 1;
    private int pageSize = 100;
    private TextView tvTotal;
    private TextView history;
    private ImageButton btnTrash;
    private LinearLayout noData;
    private RecyclerView recyclerTree;
    private String searchContent;
    TreeRecyclerAdapter treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND);
    private Set<String> setCopy;


    /**
     * The first page replaces the whole tree and later pages append to it; if the first page is
     * empty, the tree is cleared and the no-data view is shown. History header and trash button
     * are hidden once results arrive.
     */
    private void refresh(List<ProductListBean.PagingBean.PagedListBean> data) {
        List<TreeItem> items = ItemHelperFactory.createItems(data);
        history.setVisibility(View.GONE);
        btnTrash.setVisibility(View.GONE);
        if (pageNo == 1) {
            treeRecyclerAdapter.getItemManager().replaceAllItem(items);
            if (items.size() == 0) {
                treeRecyclerAdapter.getItemManager().clean();
                noData.setVisibility(View.VISIBLE);
            } else {
                noData.setVisibility(View.GONE);
            }
        } else {
            treeRecyclerAdapter.getItemManager().addItems(items);
        }


    }

    /**
     * Stores the query in searchContent so pull-to-refresh and load-more repeat it. Uses pageNo as
     * it stands; callers set it back to 1 for a new search.
     */
    public void initData(String search) {
        KeyboardUtils.hideSoftInput(ProductSearchActivity.this);
        // Remembered so refresh and load-more repeat the same query.
        searchContent = search;

        switch (search_type) {
            case SEARCH_PRODUCT:
                RetrofitClient.getInstance().create(ProductApiService.class).
                        getProductList(search, pageNo, pageSize).enqueue(new Callback<BaseResponse<ProductListBean.PagingBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ProductListBean.PagingBean>> call, Response<BaseResponse<ProductListBean.PagingBean>> response) {

                        if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {

                            // The tree adapter is attached only after the first successful
                            // response, so the list has no adapter until then.
                            recyclerTree.setAdapter(treeRecyclerAdapter);
                            refresh(response.body().getPaging().getPagedList());
                            flexLayout.setVisibility(View.GONE);
                            recyclerTree.setVisibility(View.VISIBLE);
                            if (response.body().getPaging().getPagedList().size() > 0) {
                                tvTotal.setVisibility(View.VISIBLE);
                                // Totals come from the first item's counters; vendor 12 and
                                // product 30 give "全库：厂家12个  产品30个".
                                tvTotal.setText("全库：厂家" +
                                        response.body().getPaging().getPagedList().get(0).getCategoryLevelVendorCounter() + "个" + "  产品" +
                                        response.body().getPaging().getPagedList().get(0).getCategoryLevelProductCounter() + "个");
                            } else {
                                tvTotal.setVisibility(View.GONE);
                            }
                            // Load-more stays on only while pages remain; for example pageNo 2
                            // with totalPage 2 turns it off.
                            if (pageNo >= response.body().getPaging().getTotalPage()) {
                                refreshLayout.setEnableLoadmore(false);
                            } else {
                                refreshLayout.setEnableLoadmore(true);
                            }
                        } else if (pageNo > 1) {
                            // Reverses the increment made in onLoadMore, so the next load-more
                            // asks for the same page; page 1 is never stepped below.
                            pageNo--;
                        }
                        // The request may have come from either gesture, so both indicators are
                        // finished on every response.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ProductListBean.PagingBean>> call, Throwable t) {
                        ErrorToastUtils.netConnectError();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Adds one clickable tag view for each saved history entry; it needs setCopy, history and
     * btnTrash to be set first. HashSet iteration order is unspecified, so tag order can differ
     * between runs.
     */
    public void initTagList() {
        if (setCopy != null && setCopy.size() > 0) {
            history.setVisibility(View.VISIBLE);
            btnTrash.setVisibility(View.VISIBLE);
            for (String tag : setCopy) {
                View view = LayoutInflater.from(ProductSearchActivity.this).inflate(R.layout.text_item, null);
                TextView tagText = view.findViewById(R.id.text_tag);
                tagText.setText(tag);
                flexLayout.addView(view);
                tagText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a saved tag puts it into the search box and starts a fresh
                        // search from page 1.
                        editSearch.setText(tag);
                        pageNo = 1;
                        initData(tag);
                    }
                });
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        search_type = getIntent().getIntExtra("type", 1);

        setContentView(R.layout.activity_product_search);

        editSearch = findViewById(R.id.edit_search);
        flexLayout = findViewById(R.id.flex_layout);
        textQuery = findViewById(R.id.text_query);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvTotal = findViewById(R.id.tvTotal);
        history = findViewById(R.id.textView4);
        btnTrash = findViewById(R.id.btn_trash);
        noData = findViewById(R.id.no_data);

        // An editable copy of the stored history, so adding and clearing tags work on this set
        // only.
        setCopy = new HashSet<>();
        setCopy.addAll(tagList);
        textQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored; a query that is already in the history runs a search but
                // adds no second tag.
                if (!TextUtils.isEmpty(editSearch.getText().toString())) {
                    if (!setCopy.contains(editSearch.getText().toString())) {
                        setCopy.add(editSearch.getText().toString());
                        //历史搜索tag
                        View view = LayoutInflater.from(ProductSearchActivity.this).inflate(R.layout.text_item, null);
                        TextView tagText = view.findViewById(R.id.text_tag);
                        tagText.setText(editSearch.getText().toString());
                        tagText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pageNo = 1;
                                // Tags added during this session start a fresh search without
                                // changing the search box text.
                                initData(tagText.getText().toString());
                            }
                        });
                        flexLayout.addView(view);

                        // The full set is saved each time a new tag is added, so the history is
                        // kept for later launches.
                        SPUtils.getInstance().put("tagList", setCopy);

                    }
                    // Every new query restarts paging from the first page.
                    pageNo = 1;
                    initData(editSearch.getText().toString());
                }
            }
        });

        btnTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flexLayout.removeAllViews();
                setCopy.clear();
                history.setVisibility(View.GONE);
                btnTrash.setVisibility(View.GONE);
                // Saving the now-empty set clears the stored history as well as the visible tags.
                SPUtils.getInstance().put("tagList", setCopy);
            }
        });

        // Runs after setCopy is filled and the history views are found, because initTagList reads
        // both.
        initTagList();

        recyclerTree = findViewById(R.id.recycler_tree);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; //禁止RecyclerView滑动！！
            }
        };

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerTree.setLayoutManager(layoutManager);
        recyclerTree.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Increments before the request; the failure paths in initData undo it.
                pageNo++;
                initData(searchContent);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh reloads the current query from page 1, and refresh() then replaces the
                // whole tree.
                pageNo = 1;
                initData(searchContent);
            }
        });

    }


}
