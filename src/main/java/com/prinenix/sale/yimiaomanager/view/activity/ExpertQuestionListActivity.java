/*
 * Shows one expert's profile with a paged list of that expert's questions, and lets the user ask
 * the expert a new question. onCreate sends the expert-info and first question-page requests, then
 * observes expertInfo and errorData. When expert info arrives, showExpertInfo fills the header and
 * calls initList, which builds the adapter from the expert's name and required integral and only
 * then starts observing questionData. Paging state is viewModel.pageNo: load-more increments it,
 * while refresh and a return from the ask screen reset it to 1 before requesting again.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.ExpertQuestionList;
import com.prinenix.sale.yimiaomanager.adapter.ExpertQuestionListViewBinder;
import com.prinenix.sale.yimiaomanager.bean.ExpertInfoBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityExpertQuestionListBinding;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener2;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.viewmodel.ExpertQuestionListViewModel;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ExpertQuestionListActivity extends MBaseActivity<ActivityExpertQuestionListBinding, ExpertQuestionListViewModel> {
    /**
     * Read from the launching intent; it is 0 when the extra is missing, and it is used for every
     * request and for the self-question check in ask.
     */
    private int expertId;
    /**
     * Stays null until initList runs; showQuestionPage can only use it afterwards, because
     * questionData is first observed inside initList.
     */
    public MultiTypeAdapter adapter;
    /**
     * Rows gathered across all loaded pages; page 1 clears them and later pages append.
     */
    private Items items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expertId = getIntent().getIntExtra("expertId", 0);
        viewModel.getExpertInfo(expertId);
        // The wait dialog is dismissed in showQuestionPage, whose observer is attached in
        // initList once expert info has arrived, or in showError when expert info answers with an
        // error code or fails.
        DialogUtils.showWaitDialog(this);
        // This request goes out before any observer on questionData exists, so its result is only
        // drawn once initList attaches one.
        viewModel.getExpertQuestionList(expertId);
        // Created before any observer is registered, so no callback can reach a null list.
        items = new Items();
        setTitle("问专家");
        setToolbarBackgroundMood(MBaseActivity.MOOD_COLOR_BLUE);
        binding.fab.setOnClickListener(this::onFabClick);
        viewModel.expertInfo.observe(this, this::showExpertInfo);
        viewModel.errorData.observe(this, this::showError);
    }

    private void showError(Integer s) {
        // errorData starts at 0, which the observer receives at once; only a real code ends the wait.
        if (s != 0) {
            DialogUtils.dismissWaitDialog();
        }
        CommonUtil.checkError(this, s);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_expert_question_list;
    }

    @Override
    public int initVariableId() {
        // Data binding variable id
        return BR.viewModel;
    }

    private void showExpertInfo(ExpertInfoBean infoBean) {
        // The list is built here because the row binder needs the expert's name and required
        // integral from this response.
        initList(infoBean.getExpert().getTrueName(), infoBean.getExpert().getRequiredIntegral());
        if (!TextUtils.isEmpty(infoBean.getExpert().getDescription())) {
            binding.textDesc.setText(infoBean.getExpert().getDescription());
        } else {
            binding.textDesc.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        binding.ratingBar.setRating((float) infoBean.getExpert().getScore());
        // A description over three lines is clamped to three and gets the expand toggle; for
        // example, a five-line text shows three lines until the toggle is checked.
        if (binding.textDesc.getLineCount() > 3) {
            binding.tvExpand.setVisibility(View.VISIBLE);
            binding.textDesc.setMaxLines(3);
            binding.tvExpand.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onExpandChecked(buttonView, isChecked));
        } else {
            binding.tvExpand.setVisibility(View.GONE);
        }
    }

    /**
     * Checking the toggle lifts the limit to 100 lines, and unchecking it restores three.
     */
    private void onExpandChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.textDesc.setMaxLines(100);
            binding.tvExpand.setText("收起");
        } else {
            binding.textDesc.setMaxLines(3);
            binding.tvExpand.setText("展开");
        }
    }

    private void onFabClick(View view) {
        // An empty token means no user is signed in, so the login dialog runs first and calls
        // askAfterLogin; the cast picks the callback interface for the method reference.
        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(this, (RefreshDialogListener2) this::askAfterLogin);
        } else {
            ask();
        }
    }

    private void askAfterLogin() {
        ask();
    }

    private void ask() {
        // Only the ids are compared, so asking oneself is refused before the ask screen opens.
        if (expertId == SampleApplicationLike.userId) {
            ToastUtils.show(this, "不能向自己提问");
        } else {
            Intent intent = new Intent(this, QuickAskQuestionActivity.class);
            intent.putExtra("isExpert", true);
            intent.putExtra("expertId", expertId);
            intent.putExtra("expertName", viewModel.expertName.get());
            intent.putExtra("pointsNeed", viewModel.pointsNeed);
            intent.putExtra("requiredIntegral", viewModel.requiredIntegral);
            // Request code 1 matches the case in onActivityResult, which ignores resultCode and so
            // reloads the list however the ask screen closes.
            startActivityForResult(intent, 1);
        }
    }

    public void initList(String expertName, int requiredIntegral) {
        adapter = new MultiTypeAdapter();
        adapter.register(ExpertQuestionList.class, new ExpertQuestionListViewBinder(this, expertName, requiredIntegral));
        binding.questionRecycler.setAdapter(adapter);
        // Vertical scrolling is turned off so every row is laid out and an enclosing container
        // does the scrolling; nested scrolling and focus are disabled for the same reason.
        binding.questionRecycler.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.questionRecycler.setHasFixedSize(true);
        binding.questionRecycler.setNestedScrollingEnabled(false);
        binding.questionRecycler.setFocusable(false);
        viewModel.questionData.observe(this, this::showQuestionPage);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                viewModel.pageNo++;
                viewModel.getExpertQuestionList(expertId);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                viewModel.pageNo = 1;
                viewModel.getExpertQuestionList(expertId);
            }
        });
        // Any change to stopRefresh ends both the load-more and the refresh animation, whichever
        // one is running.
        viewModel.stopRefresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Reloads from page 1.
                viewModel.pageNo = 1;
                viewModel.getExpertQuestionList(expertId);
                break;
        }
    }

    /**
     * A null page is ignored. On page 1 the rows are replaced and the empty view is shown only if
     * the page has no items. A later page is appended unless the server's pageNo is past
     * totalPage. For example, with totalPage 3, a reply for page 4 shows the last-page toast and
     * leaves the rows unchanged.
     */
    private void showQuestionPage(BasePagingBean basePagingBean) {
        DialogUtils.dismissWaitDialog();
        if (basePagingBean != null) {
            if (viewModel.pageNo == 1) {
                items.clear();
                if (basePagingBean.getPagedList().size() > 0) {
                    binding.layoutNoData.setVisibility(View.GONE);
                } else {
                    binding.layoutNoData.setVisibility(View.VISIBLE);
                }
            } else if (basePagingBean.getPageNo() > basePagingBean.getTotalPage()) {
                ToastUtils.show(this, "已到最后一页");
                return;
            }
            items.addAll(basePagingBean.getPagedList());
            // The whole row list is set again and redrawn, not just the appended range.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

    }
}
