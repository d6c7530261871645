/*
 * Searches experts by keyword with paged results and keeps past keywords as tappable tags. The
 * stored history is read from SPUtils under "expertList", copied into setCopy, and drawn as tags
 * in flexLayout. Each new keyword typed into the search box is added to setCopy, drawn as a tag,
 * and the whole set is saved again. Every search, whether from the keyboard, a tag, refresh or
 * load-more, goes through initData. initData uses the shared pageNo and remembers searchText so
 * that paging repeats the last keyword. Results replace the tag area with the expert list, and an
 * empty first page brings the tags back.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.ExpertListItem;
import com.prinenix.sale.yimiaomanager.adapter.ExpertListViewBinder;
import com.prinenix.sale.yimiaomanager.databinding.ActivityExpertSearchBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.WaitDialogUtils;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.viewmodel.ExpertSearchViewModel;

import java.util.HashSet;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.goldze.mvvmhabit.base.BaseActivity;

public class ExpertSearchActivity extends BaseActivity<ActivityExpertSearchBinding, ExpertSearchViewModel> {
    /**
     * Only this copy is changed, because the set that SharedPreferences returns from getStringSet
     * must not be modified.
     */
    private Set<String> setCopy;
    private Set<String> tagList = SPUtils.getInstance().getStringSet("expertList");
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * The last keyword given to initData; refresh and load-more search it again.
     */
    private String searchText;
    /**
     * One-based page of the latest request. It is reset to 1 for a new keyword, raised by
     * load-more and lowered again when a request fails.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.textCancel.setOnClickListener(this::onCancelClick);
        setCopy = new HashSet<>();
        setCopy.addAll(tagList);
        initTagList();
        items = new Items();
        adapter = new MultiTypeAdapter();
        initList();
        binding.editSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) ->
                onSearchAction(v, actionId, event));
    }

    /**
     * Runs for the search key or IME_NULL, and does nothing when the box is empty. Returning false
     * leaves the event to the editor's default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_NULL) {
            if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                // A keyword already in the history gets no second tag and is not saved again; the
                // new tag reruns its keyword from page 1.
                if (!setCopy.contains(binding.editSearch.getText().toString())) {
                    setCopy.add(binding.editSearch.getText().toString());
                    View view1 = LayoutInflater.from(this).inflate(R.layout.text_item, null);
                    TextView tagView = view1.findViewById(R.id.text_tag);
                    tagView.setText(binding.editSearch.getText().toString());
                    tagView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pageNo = 1;
                            initData(tagView.getText().toString());
                        }
                    });
                    binding.flexLayout.addView(view1);
                    // The whole set is written back each time a keyword is added, so the history
                    // survives the next launch.
                    SPUtils.getInstance().put("expertList", setCopy);
                }
                pageNo = 1;
                initData(binding.editSearch.getText().toString());
            }
        }
        return false;
    }

    /**
     * Shows the wait dialog, records the keyword, hides the keyboard and asks for page pageNo with
     * ten experts per page.
     */
    private void initData(String searchWord) {
        WaitDialogUtils.showWaitDialog(ExpertSearchActivity.this);
        searchText = searchWord;
        KeyboardUtils.hideSoftInput(this);
        BaseModel model = new BaseModel<>();
        QAApisService service = RetrofitClient.getInstanceWithoutWindow()
                .create(QAApisService.class);
        model.loadData(service.getExpertList(searchWord, pageNo, 10), this,
                new BaseLoadListener<BaseResponse<BasePagingBean<ExpertListItem>>>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        // A failed page rolls pageNo back so the next load-more asks for the same
                        // page; for example, if page 3 fails, pageNo returns to 2 and load-more
                        // requests 3 again. A failed first page keeps pageNo at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ErrorToastUtils.netConnectError();
                        WaitDialogUtils.dismissWait();
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefreshing();
                    }

                    @Override
                    public void loadSuccess(BaseResponse<BasePagingBean<ExpertListItem>> t) {
                        TipDialog.dismiss();
                        // A non-success status leaves the list and tags as they are, but the
                        // refresh animations below still stop.
                        if (CommonUtil.isSuccess(t.getStatus())) {
                            if (t.getPaging() != null && t.getPaging().getPagedList().size() > 0) {
                                // The first page with results hides the trash button and textView4
                                // and replaces the rows; later pages only append.
                                if (pageNo == 1) {
                                    binding.btnTrash.setVisibility(View.GONE);
                                    binding.textView4.setVisibility(View.GONE);
                                    items.clear();
                                }
                                binding.flexLayout.setVisibility(View.GONE);
                                binding.expertList.setVisibility(View.VISIBLE);
                                items.addAll(t.getPaging().getPagedList());
                                adapter.setItems(items);
                                adapter.notifyDataSetChanged();
                            } else if (pageNo == 1) {
                                binding.flexLayout.setVisibility(View.VISIBLE);
                                binding.expertList.setVisibility(View.GONE);
                                TipDialog.show(ExpertSearchActivity.this, "没有此位专家", TipDialog.TYPE.WARNING).setTipTime(3000);
                                binding.btnTrash.setVisibility(View.VISIBLE);
                                binding.textView4.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefreshing();
                    }
                });
    }

    public void initList() {
        adapter.register(ExpertListItem.class, new ExpertListViewBinder(this));
        binding.expertList.setAdapter(adapter);
        // Scrolling is left to an enclosing container, as vertical scrolling is disabled in the
        // layout manager.
        binding.expertList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.expertList.setHasFixedSize(true);
        binding.expertList.setNestedScrollingEnabled(false);
        binding.expertList.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request; loadError lowers it again if the request
                // fails.
                pageNo++;
                initData(searchText);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                initData(searchText);
            }
        });
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Draws one tag per stored keyword. Tapping a tag searches that keyword from page 1 and puts
     * it in the search box.
     */
    public void initTagList() {
        if (setCopy != null) {
            for (String tag : setCopy) {
                View view = LayoutInflater.from(this).inflate(R.layout.text_item, null);
                TextView tagView = view.findViewById(R.id.text_tag);
                tagView.setText(tag);
                binding.flexLayout.addView(view);
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageNo = 1;
                        initData(tag);
                        // Setting the text starts no second search, because searches run only from
                        // the editor action, not from text changes.
                        binding.editSearch.setText(tag);
                    }
                });
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_expert_search;
    }

    @Override
    public int initVariableId() {
        // Data binding variable id
        return BR.viewModel;
    }
}
