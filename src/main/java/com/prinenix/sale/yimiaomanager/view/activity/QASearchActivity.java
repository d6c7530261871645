/*
 * Provides a search screen over questions, news and videos, with saved search terms shown as
 * tappable chips. The current mode is held in isQA, set from the launching intent and changed by
 * the tabs; every trigger (query button, chip, tab, refresh, load-more) reads it to pick
 * searchQuestion (via oldOrNew), searchNews or searchVideos. Those requests share pageNo, pageSize
 * and one Items list bound to a MultiTypeAdapter, so a page-1 result replaces the list and later
 * pages append to it. Search terms live in setCopy, which is written back to SPUtils under
 * "QAList" whenever a term is added or all are cleared.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.trello.rxlifecycle3.components.RxActivity;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.AllNewsItemViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.AllNewsItemViewBinder2;
import com.prinenix.sale.yimiaomanager.adapter.AllQuestionItemViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.AllQuestionItemViewBinder2;
import com.prinenix.sale.yimiaomanager.adapter.StudyViewBinder;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.bean.NewsBean;
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TestLoginUtils;
import com.prinenix.sale.yimiaomanager.view.activity.im.AskSystemActivity;

import java.util.HashSet;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class QASearchActivity extends RxActivity {

    private EditText editSearch;
    private RecyclerView recyclerView;
    /**
     * Read once, when the instance is created, from the same "QAList" key that setCopy is written
     * back to; it only seeds setCopy and decides the history panel's first visibility.
     */
    private Set<String> tagList = SPUtils.getInstance().getStringSet("QAList");
    private TextView textQuery;
    private FlexboxLayout flexLayout;
    private ConstraintLayout historyLayout;
    private ConstraintLayout layoutNoData;
    private LinearLayout layoutNoData2;
    /**
     * Working copy of the saved terms; chips are built from it, and new or cleared terms are
     * changed here and saved again, so tagList itself is never modified.
     */
    private Set<String> setCopy;

    /**
     * Page to request next; page-1 results clear the list, and load-more raises it before the
     * request and the error handlers lower it again.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    // 0 qa   1 news 2 video
    private int isQA = 0;
    /**
     * Its spinners are stopped in both the success and the error branch of every request, so a
     * failed call does not leave it spinning.
     */
    private TwinklingRefreshLayout refreshLayout;

    private MultiTypeAdapter adapter;
    private Items items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, or each lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qasearch);

        editSearch = findViewById(R.id.edit_search);
        flexLayout = findViewById(R.id.flex_layout);
        textQuery = findViewById(R.id.text_query);
        recyclerView = findViewById(R.id.recyclerView);

        historyLayout = findViewById(R.id.historyLayout);

        ImageView imageTrash = findViewById(R.id.btn_trash);

        layoutNoData = findViewById(R.id.layoutNoData);

        layoutNoData2 = findViewById(R.id.layoutNoData2);

        TextView text3 = findViewById(R.id.text3);

        text3.setOnClickListener(this::onAskClick);

        // Copying into a new HashSet keeps later add and clear calls off the set that SPUtils
        // returned.
        setCopy = new HashSet<>();
        setCopy.addAll(tagList);
        if (tagList.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }

        // Clearing removes the chips, empties setCopy and saves the empty set, so on the next
        // launch tagList is empty and the history panel starts hidden.
        imageTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flexLayout.removeAllViews();
                setCopy.clear();
                historyLayout.setVisibility(View.GONE);
                SPUtils.getInstance().put("QAList", setCopy);
            }
        });

        textQuery.setOnClickListener(this::onQueryClick);

        // Chip listeners read isQA when tapped, not when created, so building them before the mode
        // is read from the intent still searches in the right mode.
        initTagList();

        // Falls back to 0 (questions) when the launching intent carries no "isQA" extra; only this
        // extra can select 2 (videos), because the tabs set only 0 or 1.
        isQA = getIntent().getIntExtra("isQA", 0);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab switch resets to page 1, hides the other mode's empty-state view and
                // reruns the current text; the old items stay on screen until the new page-1
                // result clears them, and empty text triggers no search.
                switch (tab.getPosition()) {
                    case 0:
                        isQA = 0;
                        pageNo = 1;
                        layoutNoData2.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(editSearch.getText().toString())) {
                            oldOrNew(editSearch.getText().toString());
                        }
                        break;
                    case 1:
                        isQA = 1;
                        pageNo = 1;
                        layoutNoData.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(editSearch.getText().toString())) {
                            searchNews(editSearch.getText().toString());
                        }
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new MultiTypeAdapter();
        // Questions with 0 to 2 images use the first binder and those with 3 or more use the
        // second; for example 2 images gives AllQuestionItemViewBinder1 and 3 gives
        // AllQuestionItemViewBinder2.
        adapter.register(QuestionBean.PagingBean.PagedListBean.class)
                .to(new AllQuestionItemViewBinder1(), new AllQuestionItemViewBinder2())
                .withClassLinker((position1, questionBean) -> {
                    if (questionBean.getImageList().size() <= 2) {
                        return AllQuestionItemViewBinder1.class;
                    } else {
                        return AllQuestionItemViewBinder2.class;
                    }
                });

        // The split for news is the same, but on the attachment count: more than 2 attachments
        // selects AllNewsItemViewBinder2, otherwise AllNewsItemViewBinder1.
        adapter.register(NewsBean.PagingBean.PagedListBean.class)
                .to(new AllNewsItemViewBinder1(), new AllNewsItemViewBinder2())
                .withClassLinker((position, pagedListBean) -> {
                    if (pagedListBean.getAttachmentList().size() > 2) {
                        return AllNewsItemViewBinder2.class;
                    } else {
                        return AllNewsItemViewBinder1.class;
                    }
                });

        // Video results use a single binder whose item click callback is empty.
        adapter.register(MyCourseBean.PagingBean.PagedListBean.class, new StudyViewBinder((parent, viewType) -> {

        }, QASearchActivity.this));

        // One list serves every mode; it holds whatever the latest page-1 response put in it,
        // followed by any appended pages.
        items = new Items();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request, so a failure must undo it; for example,
                // page 3 failing puts pageNo back to 2 in the error handler.
                pageNo += 1;

                if (isQA == 0) {
                    oldOrNew(editSearch.getText().toString());
                } else if (isQA == 1) {
                    searchNews(editSearch.getText().toString());
                } else if (isQA == 2) {
                    searchVideos(editSearch.getText().toString());
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh always reloads page 1 of the current text in the current mode, and the
                // success handler clears the list before adding the fresh results.
                pageNo = 1;

                if (isQA == 0) {
                    oldOrNew(editSearch.getText().toString());
                } else if (isQA == 1) {
                    searchNews(editSearch.getText().toString());
                } else if (isQA == 2) {
                    searchVideos(editSearch.getText().toString());
                }
            }
        });
    }

    public void searchNews(String question) {
        // The keyboard is hidden before the request starts, so a chip tap or load-more also closes
        // it.
        KeyboardUtils.hideSoftInput(this);


        BaseModel<NewsBean> model = new BaseModel<>();
        model.loadData(RetrofitClient.getInstance().create(QAApisService.class).getAllNews(question, pageNo, pageSize)
                , this, new BaseLoadListener<NewsBean>() {
                    @Override
                    public void loadError(Throwable error) {
                        ErrorToastUtils.netConnectError();
                        // Undoes the increment done by load-more; at page 1 there is nothing to
                        // undo, so pageNo never drops below 1.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();

                    }

                    @Override
                    public void loadSuccess(NewsBean info) {
                        // The spinners stop before the status check, so a response whose status is
                        // not a success also ends the refresh or load-more, and it leaves the list
                        // unchanged.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();

                        if (CommonUtil.isSuccess(info.getStatus())) {
                            // Any successful search hides the history panel; it is shown again
                            // only when the activity is recreated with saved terms.
                            historyLayout.setVisibility(View.GONE);

                            // Only a first-page result clears the list and decides the empty
                            // state; later pages append even when empty, so the empty view does
                            // not reappear on the last page.
                            if (pageNo == 1) {
                                items.clear();
                                if (info.getPaging().getPagedList().size() > 0) {
                                    // News and videos share layoutNoData2, while questions use
                                    // layoutNoData.
                                    layoutNoData2.setVisibility(View.GONE);
                                } else {
                                    layoutNoData2.setVisibility(View.VISIBLE);
                                }

                            }
                            items.addAll(info.getPaging().getPagedList());
                            // The same Items instance is set each time, and notifyDataSetChanged
                            // redraws the whole list rather than only the new rows.
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void searchQuestion(String question) {
        KeyboardUtils.hideSoftInput(this);


        // The question search follows the same page handling as searchNews but uses
        // QAApisService.searchQuestion and toggles layoutNoData.
        BaseModel<QuestionBean> model = new BaseModel<>();
        model.loadData(RetrofitClient.getInstance().create(QAApisService.class).searchQuestion(question, pageNo, pageSize)
                , QASearchActivity.this, new BaseLoadListener<QuestionBean>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        ErrorToastUtils.netConnectError();
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();

                    }

                    @Override
                    public void loadSuccess(QuestionBean info) {
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        if (CommonUtil.isSuccess(info.getStatus())) {
                            historyLayout.setVisibility(View.GONE);

                            if (pageNo == 1) {
                                items.clear();
                                if (info.getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }

                            }
                            items.addAll(info.getPaging().getPagedList());

                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void oldOrNew(String question) {
        // Every question search in this file goes through here, so changing the endpoint for
        // questions only needs this call to change.
        searchQuestion(question);
    }

    public void searchQuestionBefore(String question) {
        KeyboardUtils.hideSoftInput(this);


        BaseModel<QuestionBean> model = new BaseModel<>();
        // Calls queryQuestion with the fixed first argument "common", plus the text and current
        // page; its results fill the shared list in the same way as the other searches.
        model.loadData(RetrofitClient.getInstance().create(QAApisService.class).queryQuestion("common", question, pageNo, pageSize)
                , QASearchActivity.this, new BaseLoadListener<QuestionBean>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        ErrorToastUtils.netConnectError();
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();

                    }

                    @Override
                    public void loadSuccess(QuestionBean info) {
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        if (CommonUtil.isSuccess(info.getStatus())) {
                            historyLayout.setVisibility(View.GONE);

                            if (pageNo == 1) {
                                items.clear();
                                if (info.getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }

                            }
                            items.addAll(info.getPaging().getPagedList());

                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void initTagList() {

        // One chip is inflated per saved term; the set has no order, so chip order may differ from
        // the order the terms were entered.
        if (setCopy != null) {
            for (String s : setCopy) {
                View view1 = LayoutInflater.from(this).inflate(R.layout.text_item, null);
                TextView textTag = view1.findViewById(R.id.text_tag);

                textTag.setText(s);
                flexLayout.addView(view1);

                textTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A chip tap starts from page 1 and puts its term into the search box, so
                        // later refresh and load-more calls keep searching that term.
                        pageNo = 1;
                        editSearch.setText(s);
                        if (isQA == 0) {
                            oldOrNew(s);
                        } else if (isQA == 1) {
                            searchNews(s);
                        } else if (isQA == 2) {
                            // In video mode the term is read back from the box, which holds the
                            // same text as s after the setText just above.
                            searchVideos(editSearch.getText().toString());
                        }
                    }
                });
            }
        }
    }

    private void onQueryClick(View view) {
        // pageNo is reset even when the box is empty and no search follows.
        pageNo = 1;
        if (!TextUtils.isEmpty(editSearch.getText().toString())) {
            // 判断setCopy是否包含editSearch的文本
            if (!setCopy.contains(editSearch.getText().toString())) {
                setCopy.add(editSearch.getText().toString());

                View itemView = LayoutInflater.from(QASearchActivity.this).inflate(R.layout.text_item, null);
                TextView textTag = itemView.findViewById(R.id.text_tag);

                textTag.setText(editSearch.getText().toString());

                // Chips added here call searchByMode, which behaves the same as the listeners
                // built in initTagList.
                textTag.setOnClickListener(v -> searchByMode(textTag, v));
                flexLayout.addView(itemView);

                // The whole set is saved under "QAList", so the new term is shown as a chip on the
                // next launch.
                SPUtils.getInstance().put("QAList", setCopy);
            }

            // With an isQA value other than 0, 1 or 2, no search runs, although the term has
            // already been saved.
            if (isQA == 0) {
                oldOrNew(editSearch.getText().toString());
            } else if (isQA == 1) {
                searchNews(editSearch.getText().toString());
            } else if (isQA == 2) {
                searchVideos(editSearch.getText().toString());
            }
        }
    }

    private void onAskClick(View view) {
        // openAskSystem is passed as the action for TestLoginUtils.testLogin, so opening
        // AskSystemActivity from the "text3" view goes through that helper.
        TestLoginUtils.testLogin(this, this::openAskSystem);
    }

    private void openAskSystem() {
        startActivity(new Intent(QASearchActivity.this, AskSystemActivity.class));
    }

    /**
     * Searches with the chip's text in every mode, from page 1.
     */
    private void searchByMode(TextView textTag, View view) {
        pageNo = 1;
        // Writing the chip's text into the box lets refresh and load-more continue with this term.
        editSearch.setText(textTag.getText());
        if (isQA == 0) {
            oldOrNew(textTag.getText().toString());
        } else if (isQA == 1) {
            searchNews(textTag.getText().toString());
        } else if (isQA == 2) {
            searchVideos(textTag.getText().toString());
        }
    }

    public void searchVideos(String question) {
        KeyboardUtils.hideSoftInput(this);


        BaseModel<MyCourseBean> model = new BaseModel<>();
        // Videos come from StudyApiService.getVideoList rather than QAApisService; the paging,
        // empty-state (layoutNoData2) and error handling match searchNews.
        model.loadData(RetrofitClient.getInstance().create(StudyApiService.class).getVideoList(question, pageNo, pageSize)
                , this, new BaseLoadListener<MyCourseBean>() {
                    @Override
                    public void loadError(Throwable error) {
                        ErrorToastUtils.netConnectError();
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();

                    }

                    @Override
                    public void loadSuccess(MyCourseBean info) {
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();

                        if (CommonUtil.isSuccess(info.getStatus())) {
                            historyLayout.setVisibility(View.GONE);

                            // As in the other searches, only a first-page response clears the
                            // list, so switching into video mode replaces the earlier mode's rows
                            // when that response arrives.
                            if (pageNo == 1) {
                                items.clear();
                                if (info.getPaging().getPagedList().size() > 0) {
                                    layoutNoData2.setVisibility(View.GONE);
                                } else {
                                    layoutNoData2.setVisibility(View.VISIBLE);
                                }

                            }
                            items.addAll(info.getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
