/*
 * Shows the other answers to one question and lets the user post a text reply to it. The question
 * id comes from the launching Intent extra "questionId" and is 0 when that extra is absent.
 * onCreate binds the views, registers two item binders on a MultiTypeAdapter and calls
 * getOtherAnser, which fills the shared items list from the server. Pressing the keyboard send
 * action or tapping the send view goes through sendMsg and then appendReply. A successful reply
 * reloads the list and clears the input.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.NoDataViewBinderViewBinder;
import com.prinenix.sale.yimiaomanager.bean.NoDataTypeBean;
import com.prinenix.sale.yimiaomanager.bean.OtherAnswerItemBean;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.RxViewUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.blankj.utilcode.util.ToastUtils;

public class OtherAnswerActivity extends BaseActivity {

    @BindView(R.id.answerRecycler)
    RecyclerView answerRecycler;
    @BindView(R.id.edit_request)
    EditText editRequest;
    @BindView(R.id.iv_pict)
    ImageView ivPict;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.editLayout)
    LinearLayout editLayout;

    /**
     * Backing list shared with the adapter; each load clears and refills it, so it holds either
     * the answers or a single NoDataTypeBean placeholder.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Server id of the question, sent by both the list request and the reply request.
     */
    private int questionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; every view field below stays null until this call.
        ButterKnife.bind(this);
        setTitle("其他回答");
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE);
        questionId = getIntent().getIntExtra("questionId", 0);
        adapter = new MultiTypeAdapter();
        items = new Items();
        // Answers are drawn by OtherAnswerListViewBinder and the empty-state placeholder by
        // NoDataViewBinderViewBinder.
        adapter.register(OtherAnswerItemBean.class, new OtherAnswerListViewBinder());
        adapter.register(NoDataTypeBean.class, new NoDataViewBinderViewBinder());
        answerRecycler.setLayoutManager(new LinearLayoutManager(this));
        answerRecycler.setAdapter(adapter);
        // The request is asynchronous, so the list starts empty and is filled when the response
        // arrives.
        getOtherAnser();

        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh and load-more are both off, so the list reloads only at start and after
        // a successful reply, and no further pages are fetched.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);

        // Called with the keyboard height whenever the layout changes; updateSendButton decides
        // from it whether the send view is visible.
        KeyboardUtils.registerSoftInputChangedListener(this, this::updateSendButton);
        RxViewUtils.setViewClick(tvSend, this::onSendClick);
        editRequest.setOnEditorActionListener(this::handleEditorAction);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_other_answer;
    }

    @Override
    public void initData() {

    }

    /**
     * Only IME_ACTION_SEND triggers a send; returning false leaves the action marked as not
     * consumed.
     */
    private boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {

                sendMsg();
        }
        return false;
    }

    private void onSendClick(View view) {
        sendMsg();
    }

    /**
     * Fetches answers for questionId without paging arguments. Only a non-null body that
     * CommonUtil.isSuccess accepts changes the list: a totalCount of 0 yields the single
     * placeholder, and anything else yields the paged answers. A transport failure shows a toast,
     * while an unsuccessful body leaves the list as it was.
     */
    private void getOtherAnser() {

        retrofit2.Call<BaseResponse<BasePagingBean<OtherAnswerItemBean>>> listCall =
                RetrofitClient.getInstance().create(QAApisService.class).otherAnswerList(
                        questionId
                );
        listCall.enqueue(new Callback<BaseResponse<BasePagingBean<OtherAnswerItemBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<OtherAnswerItemBean>>> call, Response<BaseResponse<BasePagingBean<OtherAnswerItemBean>>> response) {
                if (response.body() != null) {
                    if (CommonUtil.isSuccess(response.body())) {
                        // Clearing before either branch keeps a reload after a reply from
                        // duplicating the answers already shown.
                        items.clear();
                        if (response.body().getPaging().getTotalCount() == 0) {
                            NoDataTypeBean noDataTypeBean = new NoDataTypeBean();
                            items.add(noDataTypeBean);
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        } else {
                            items.addAll(response.body().getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<OtherAnswerItemBean>>> call, Throwable t) {
                ToastUtils.showShort("加载失败，请稍后重试");
            }
        });

    }

    // 版面改变的时候，接受键盘的高度
    private void updateSendButton(int keyboardHeight) {
        // Heights of 40 or less count as keyboard closed; for example, 0 hides the send view and
        // 300 shows it.
        if (keyboardHeight > 40) {
            tvSend.setVisibility(View.VISIBLE);
        } else {
            // 键盘消失了
            tvSend.setVisibility(View.GONE);
        }
    }

    private void sendMsg() {
        // TextUtils.isEmpty checks only length, so empty input returns early with a toast and no
        // request, while whitespace-only text is still sent.
        if (TextUtils.isEmpty(editRequest.getText().toString())) {
            ToastUtils.showShort("请输入回复内容");
            return;
        }
        // The keyboard and the send view are hidden before the request starts.
        KeyboardUtils.hideSoftInput(this);
        tvSend.setVisibility(View.GONE);
        // Both callbacks of appendReply dismiss this dialog.
        DialogUtils.showWaitDialog(this);
        appendReply(editRequest.getText().toString());
    }

    /**
     * Posts questionText for questionId with the content type "text".
     */
    private void appendReply(String questionText) {
        retrofit2.Call<BaseResponse> answerCall =
                RetrofitClient.getInstance().create(QAApisService.class).appendReply(
                        questionId,
                        "text",
                        questionText
                );
        answerCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                DialogUtils.dismissWaitDialog();
                if (response.body() != null) {
                    if (CommonUtil.isSuccess(response.body())) {
                        // On a failed or unsuccessful reply these lines are skipped, so the typed
                        // text stays in the input.
                        getOtherAnser();
                        editRequest.setText("");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                DialogUtils.dismissWaitDialog();
            }
        });
    }
}
