/*
 * Shows the user's bank cards as a list of radio buttons and lets them pick one or delete one.
 * onCreate finds the views and calls getCardList, whose successful load feeds initCardList to
 * rebuild the rows. Checking a row posts that card on the default RxBus and closes the screen, so
 * the caller receives the choice through the bus rather than an activity result. A long press
 * opens a confirm dialog whose confirm button calls deleteCard, and a successful delete reloads
 * the list. The add-card toolbar button opens BindingCardActivity with request code 2, and
 * onActivityResult reloads the list when it returns.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CardListBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.service.PayApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;

public class ChooseBankCardActivity extends BaseActivity {

    private LinearLayout layoutNoData;
    private RadioGroup radioGroup;
    /**
     * Set only inside a row's check listener, just before it is posted.
     */
    private CardListBean.BankCardListBean cardBean;
    private Double amount;

    @Override
    public int initContentView() {
        return R.layout.activity_choose_bank_card;
    }

    /**
     * Deletes the card with this server id asynchronously. Only a non-null body whose status
     * passes CommonUtil.isSuccess triggers a full reload, which is how the deleted row disappears.
     * Network failures and unsuccessful statuses are ignored, and the list stays as it was.
     */
    public void deleteCard(int id){
        RetrofitClient.getInstance().create(MineApiService.class)
                .deleteCard(id)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                            getCardList();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the card list through BaseModel, passing this activity along. Only a status exactly
     * equal to "success" rebuilds the rows. On a load error a network toast is shown and the
     * current rows are kept.
     */
    public void getCardList() {
        new BaseModel<CardListBean>().loadData(RetrofitClient.getInstance().create(PayApiService.class).getCardList(), this, new BaseLoadListener<CardListBean>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(CardListBean messageGroupList) {
                if (messageGroupList.getStatus().equals("success")) {
                    initCardList(messageGroupList);

                }
            }
        });
    }

    /**
     * A null card list changes nothing on screen. A non-empty list hides the no-data view and
     * clears radioGroup before adding one button per card, so a reload never duplicates rows. An
     * empty list clears the rows and shows the no-data view.
     */
    public void initCardList(CardListBean cardListBean) {
        if (cardListBean.getBankCardList() != null) {
            if (cardListBean.getBankCardList().size() > 0) {
                layoutNoData.setVisibility(View.GONE);
                radioGroup.removeAllViews();
                for (int i = 0; i < cardListBean.getBankCardList().size(); i++) {
                    RadioButton radioButton = (RadioButton) View.inflate(this, R.layout.item_bank_card_layout, null);
                    // Each row fills the width and is 67dp tall, converted to pixels by
                    // AutoSizeUtils.
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(this, 67));
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setText(setSpanString(cardListBean.getBankCardList().get(i).getOpeningBank(), cardListBean.getBankCardList().get(i).getCardNumber()));
                    radioGroup.addView(radioButton);

                    // This copy of the index is captured by both anonymous listeners, because they
                    // cannot capture the changing loop variable i.
                    int finalI = i;
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            // This runs on any change of checked state. The card at this row's
                            // index goes out on the default RxBus as a
                            // CardListBean.BankCardListBean for whatever subscribes to that type,
                            // and then the screen closes.
                            cardBean = cardListBean.getBankCardList().get(finalI);
                            RxBus.getDefault().post(cardBean);
                            finish();

                        }
                    });

                    radioButton.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            showDialog(cardListBean.getBankCardList().get(finalI).getId(), "");
                            // Returning true consumes the long press, so no click follows.
                            return true;
                        }
                    });
                }
            } else {
                //无银行卡
                radioGroup.removeAllViews();
                layoutNoData.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Request code 2 matches the add-card launch. The list is reloaded whatever the resultCode is,
     * so returning without adding a card also refetches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            getCardList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择银行卡");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setRightRes(R.drawable.ic_add_card);
        setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseBankCardActivity.this, BindingCardActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        // If the caller passed no "amount" extra, this is 0.
        amount = getIntent().getDoubleExtra("amount", 0);

        layoutNoData = findViewById(R.id.layoutNoData);
        radioGroup = findViewById(R.id.radioGroup);

        // The views must be looked up before this call, because the load callback writes to
        // layoutNoData and radioGroup.
        getCardList();
    }

    @Override
    public void initData() {

    }

    /**
     * Builds a two-line label from the bank name and the last four digits of the card. For
     * example, "ABC" and "6222001234" give "ABC\n尾号1234 储蓄卡", with the first three characters
     * colored three_black and sized 15sp. A card number of four characters or fewer yields just
     * the unstyled name.
     */
    public SpannableString setSpanString(String name, String cardNumber) {
        if (cardNumber.length() > 4) {
            SpannableString spannableString = new SpannableString(name + "\n尾号" + cardNumber.substring(cardNumber.length() - 4) + " 储蓄卡");
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.three_black)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.sp2px(this, 15)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return new SpannableString(name);
        }
    }

    /**
     * Inflates the confirm layout into a dialog and shows it, then wires its buttons. Confirm
     * dismisses the dialog and then calls deleteCard with this id. Cancel only dismisses it.
     */
    public void showDialog(int id, String supplierName) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_confirm_upload, null, false);
        AlertDialog alertDialog = dialog.create();
        alertDialog.setView(dialogView);
        alertDialog.show();
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        tvContent.setText("是否删除银行卡？");
        TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                deleteCard(id);
            }
        });
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }
}
