/*
 * Search screen for documents. Past search terms are kept in SPUtils under "dataList" and shown as
 * tappable tags, and a grid of keywords is fetched from the server; tapping either, or pressing
 * query, goes through query(). query() requests one page through DatumListModel and shows the
 * results in a multi-type list. The pageNo and items fields are shared between search,
 * pull-to-refresh and load-more: page 1 replaces the list, later pages append to it.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.trello.rxlifecycle3.components.RxActivity;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.DatumItemAefiViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.DatumItemDocViewBinder;
import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.bean.TagTypeBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.DatumListModel;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.util.HashSet;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DatumQueryActivity extends RxActivity {
    private MultiTypeAdapter adapter;
    private Items items;
    public int pageNo = 1;
    public int pageSize = 10;
    private FlexboxLayout flexLayout;
    private EditText editSearch;
    private TextView textQuery;
    private RecyclerView datumRecycler;
    private TwinklingRefreshLayout refreshLayout;
    private LinearLayout noData;
    /**
     * Search history as read from preferences; it is only copied into setCopy and is not edited
     * here.
     */
    private Set<String> tagList;
    /**
     * Working copy of the history that the screen edits and writes back under "dataList".
     */
    private Set<String> setCopy;
    private ImageButton btnTrash;
    private RecyclerView keyWordRecycler;
    private TextView textHistory;
    private TextView textView5;

    /**
     * The history is read when the activity object is built, so it is ready before onCreate copies
     * it.
     */
    public DatumQueryActivity() {
        tagList = SPUtils.getInstance().getStringSet("dataList");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_query);
        flexLayout = (FlexboxLayout) findViewById(R.id.flex_layout);
        editSearch = (EditText) findViewById(R.id.edit_search);
        flexLayout = (FlexboxLayout) findViewById(R.id.flex_layout);
        textQuery = (TextView) findViewById(R.id.text_query);
        textHistory = (TextView) findViewById(R.id.textView4);
        noData = findViewById(R.id.no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        textView5 = findViewById(R.id.textView5);
        keyWordRecycler = findViewById(R.id.keyWordRecycler);
        btnTrash = (ImageButton) findViewById(R.id.btn_trash);
        btnTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the shown tags, the in-memory set and the stored set together,
                // so the history stays empty after the screen is reopened.
                flexLayout.removeAllViews();
                setCopy.clear();
                SPUtils.getInstance().put("dataList", setCopy);
            }
        });
        // The copy must be filled before initTagList runs, because that method draws its tags from
        // setCopy.
        setCopy = new HashSet<>();
        setCopy.addAll(tagList);
        initTagList();
        initKeyWord();
        datumRecycler = (RecyclerView) findViewById(R.id.datumRecycler);
        datumRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        // One bean type is shown with two layouts: the linker picks the doc binder only when
        // documentType equals "doc". Every other value, including null (TextUtils.equals accepts
        // null), gets the AEFI binder.
        adapter.register(DatumListBean.PagedListBean.class)
                .to(
                        new DatumItemDocViewBinder(this),
                        new DatumItemAefiViewBinder(this)
                )
                .withClassLinker((position, datum) -> {
                    if (TextUtils.equals(datum.getDocumentType(), "doc")) {
                        return DatumItemDocViewBinder.class;
                    } else {
                        return DatumItemAefiViewBinder.class;
                    }
                });
        datumRecycler.setAdapter(adapter);
        items = new Items();
        textQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editSearch.getText().toString())) {
                    ToastUtils.showShort("请输入搜索内容");
                } else {
                    // A new term is saved at once, but the tags are drawn only in onCreate, so it
                    // appears as a tag the next time the screen opens.
                    if (!setCopy.contains(editSearch.getText().toString())) {
                        setCopy.add(editSearch.getText().toString());
                        SPUtils.getInstance().put("dataList", setCopy);
                    }
                    // A new search always starts from the first page so that the old results are
                    // cleared.
                    pageNo = 1;
                    query(editSearch.getText().toString());
                }
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request. If the request fails, loadError steps
                // it back: from page 3, load-more asks for 4, and a failure returns pageNo to 3 so
                // the next pull retries page 4.
                pageNo++;
                query(editSearch.getText().toString());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                // Refresh reruns the text that is in the box now, from page 1.
                query(editSearch.getText().toString());
            }
        });
    }

    private void query(String text) {
        KeyboardUtils.hideSoftInput(this);
        if(!TextUtils.isEmpty(text)){
            // Writing the term into the box lets later refresh and load-more calls, which read the
            // box, keep using a term picked from a tag or keyword.
            editSearch.setText(text);
        }
        new DatumListModel().initData(DatumQueryActivity.this, null, null, null, null,
                null, text, null, String.valueOf(pageNo), String.valueOf(pageSize), DatumQueryActivity.this,
                new BaseLoadListener<BaseResponse<DatumListBean>>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        // Both spinners are stopped, whichever one started the request.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        // Page 1 is never decremented, so pageNo stays at 1 or above.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(BaseResponse<DatumListBean> listBaseResponse) {
                        DatumListBean datum = listBaseResponse.getPaging();

                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        if (datum != null) {
                            // Only the first page clears the list and decides whether the empty
                            // view shows; later pages only append.
                            if (pageNo == 1) {
                                items.clear();
                                if (datum.getPagedList().size() > 0) {
                                    noData.setVisibility(View.GONE);
                                } else {
                                    noData.setVisibility(View.VISIBLE);
                                }
                            }
                            // Once any page arrives, the history and keyword panels are hidden so
                            // that the results take their place.
                            keyWordRecycler.setVisibility(View.GONE);
                            flexLayout.setVisibility(View.GONE);
                            textHistory.setVisibility(View.GONE);
                            textView5.setVisibility(View.GONE);
                            btnTrash.setVisibility(View.GONE);
                            items.addAll(datum.getPagedList());
                            adapter.setItems(items);
                            // The adapter is given the same items list each time, so it is
                            // notified explicitly after every append.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    public void initTagList() {
        // An empty history hides the tag area, its heading and the trash button.
        if (setCopy == null || setCopy.size() == 0) {
            flexLayout.setVisibility(View.GONE);
            btnTrash.setVisibility(View.GONE);
            textHistory.setVisibility(View.GONE);
        } else {
            flexLayout.setVisibility(View.VISIBLE);
            btnTrash.setVisibility(View.VISIBLE);
            textHistory.setVisibility(View.VISIBLE);
            // The history is a HashSet, so the tag order does not follow the order in which terms
            // were searched.
            for (String str : setCopy) {
                View view = LayoutInflater.from(this).inflate(R.layout.text_item, null);
                final TextView textTag = (TextView) view.findViewById(R.id.text_tag);
                textTag.setText(str);
                flexLayout.addView(view);
                textTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageNo = 1;
                        // The tag's text is captured per view, so each tag searches its own term
                        // from page 1.
                        query(str);
                    }
                });
            }
        }
    }

    public void initKeyWord() {
        // A two-column grid with vertical scrolling turned off, so the keyword grid does not
        // scroll on its own.
        keyWordRecycler.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(TagTypeBean.PagingBean.PagedListBean.class, new TextItemViewBinder());
        keyWordRecycler.setAdapter(adapter);
        // Keywords of type "document" are fetched on their own, separately from the result paging.
        RetrofitClient.getInstance().create(DatumApiService.class).getKeyWord("document").enqueue(new Callback<TagTypeBean>() {
            @Override
            public void onResponse(Call<TagTypeBean> call, Response<TagTypeBean> response) {
                // Items are set only when a body exists and its status passes
                // CommonUtil.isSuccess; otherwise the grid stays empty.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    adapter.setItems(response.body().getPaging().getPagedList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<TagTypeBean> call, Throwable t) {

            }
        });

    }

    /**
     * An inner, non-static class, so that its click handler can reset the activity's pageNo and
     * call query.
     */
    public class TextItemViewBinder extends me.drakeet.multitype.ItemViewBinder<TagTypeBean.PagingBean.PagedListBean, TextItemViewBinder.ViewHolder> {

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TagTypeBean.PagingBean.PagedListBean item) {
            holder.category.setText(item.getTagValue());
            holder.category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A keyword tap behaves like a new search: it goes back to page 1, and query
                    // writes the keyword into the search box.
                    pageNo = 1;
                    query(item.getTagValue());
                }
            });
        }


        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // Inflated with its parent but not attached, so that RecyclerView can attach the row
            // itself.
            View root = inflater.inflate(R.layout.text_key_item, parent, false);
            return new ViewHolder(root);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            private final TextView category;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                category = itemView.findViewById(R.id.text_key);
            }
        }
    }

}
