/*
 * Lets the user withdraw their balance to a bank card. The balance comes in the accountAmount
 * extra, and below 100 the submit button is disabled and greyed out. getCardList fetches the tax
 * rate and fills in the after-tax amount and a tips line. The chosen card arrives as a
 * BankCardListBean event on RxBus, which fills the bank rows and sets cardBean. Submitting checks
 * the card and amount first, then withdraw sends the request; on success, a dialog closes the
 * screen with result code 2.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CardListBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.PayApiService;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.text.NumberFormat;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivAddBank;
    private TextView tvBankName;
    private TextView tvBankInfo;
    private TextView editAccount;
    private Button button;
    /**
     * Taken from the accountAmount extra and defaults to 0.0, so a missing extra also disables the
     * button.
     */
    private Double amount;
    private Disposable disposable;
    /**
     * Null until an RxBus card event arrives; onClick blocks submission while it is null.
     */
    private CardListBean.BankCardListBean cardBean;
    /**
     * A fraction of the amount: 0.2 is shown as 20% and takes a fifth of the balance.
     */
    private double taxRate;
    private TextView tvTips;

    @Override
    public int initContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提现");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        ivAddBank = (ImageView) findViewById(R.id.ivAddBank);
        tvBankName = (TextView) findViewById(R.id.tvBankName);
        tvBankInfo = (TextView) findViewById(R.id.tvBankInfo);
        editAccount = (TextView) findViewById(R.id.editAccount);
        tvTips = (TextView) findViewById(R.id.tvTips);
        button = (Button) findViewById(R.id.button);
        ivAddBank.setOnClickListener(this);
        tvBankName.setOnClickListener(this);
        tvBankInfo.setOnClickListener(this);
        button.setOnClickListener(this);
        amount = getIntent().getDoubleExtra("accountAmount", 0.0);
        // Example: 99.5 leaves the button disabled with the grey background, while 100 or more
        // enables it.
        if (amount < 100) {
            button.setEnabled(false);
            button.setBackground(ContextCompat.getDrawable(this, R.drawable.black87_bg));
        } else {
            button.setEnabled(true);
        }

        getCardList();
        initRxBus();

    }

    public void getCardList() {
        new BaseModel<CardListBean>().loadData(RetrofitClient.getInstance().create(PayApiService.class).getCardList(), this, new BaseLoadListener<CardListBean>() {
            @Override
            public void loadSuccess(CardListBean cardListBean) {

                if (cardListBean.getStatus().equals("success")) {
                    // Worked example with amount 500 and taxRate 0.2: the field shows "400.00",
                    // and the tips read a balance of "500.0" (from String.valueOf), a rate of
                    // "20%" (percent format with no decimals) and a tax of "100.00".
                    taxRate = cardListBean.getTax().getTaxRate();
                    NumberFormat numberFormat = NumberFormat.getPercentInstance();
                    numberFormat.setMaximumFractionDigits(0);
                    editAccount.setText(String.format("%.2f", amount - (amount * taxRate)));

                    String tips = "可用余额" + String.valueOf(amount)+ "元" + "\n" + "本次额外扣除税费（税率" + numberFormat.format(taxRate) + "）" + String.format("%.2f", amount * taxRate) + "元";
                    tvTips.setText(tips);
                }

            }

            @Override
            public void loadError(Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription registered in initRxBus so the destroyed activity gets no
        // more card events.
        RxSubscriptions.remove(disposable);
    }

    public void initRxBus() {
        // Stays subscribed for the whole life of the activity, and each new card event replaces
        // cardBean and the shown bank details.
        disposable = RxBus.getDefault().toObservable(CardListBean.BankCardListBean.class).subscribe(new Consumer<CardListBean.BankCardListBean>() {
            @Override
            public void accept(CardListBean.BankCardListBean bankCardListBean) throws Exception {
                setSwitchVisible(true);
                cardBean = bankCardListBean;
                tvBankName.setText(bankCardListBean.getOpeningBank());
                String cardNum = bankCardListBean.getCardNumber();
                // Only the last four characters of the card number are shown, followed by the card
                // type label.
                tvBankInfo.setText("尾号" + cardNum.substring(cardNum.length() - 4) + " " + "储蓄卡");
            }
        });
        RxSubscriptions.add(disposable);
    }

    /**
     * True shows the bank name and info rows in place of the add-card icon; false does the
     * reverse.
     */
    public void setSwitchVisible(boolean isvisible) {
        if (isvisible) {
            ivAddBank.setVisibility(View.GONE);
            tvBankName.setVisibility(View.VISIBLE);
            tvBankInfo.setVisibility(View.VISIBLE);
        } else {
            ivAddBank.setVisibility(View.VISIBLE);
            tvBankName.setVisibility(View.GONE);
            tvBankInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // All three bank views open ChooseBankCardActivity with the balance; only the button
        // submits.
        switch (v.getId()) {
            case R.id.ivAddBank:
                intent = new Intent(WithdrawActivity.this, ChooseBankCardActivity.class);
                intent.putExtra("amount", amount);
                startActivity(intent);
                break;
            case R.id.button:
                // Checks run in order: a card is chosen, the amount field is not empty, and the
                // amount is not above the balance. Only then does withdraw run.
                if (cardBean == null) {
                    ToastUtils.showShort("请选择提现银行卡");
                } else if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastUtils.showShort("请输入提现金额");
                } else if (Double.parseDouble(editAccount.getText().toString()) > amount) {
                    ToastUtils.showShort("提现金额不能大于余额");

                } else {
                    withdraw();

                }
                break;
            case R.id.tvBankName:
                intent = new Intent(WithdrawActivity.this, ChooseBankCardActivity.class);
                intent.putExtra("amount", amount);
                startActivity(intent);
                break;
            case R.id.tvBankInfo:
                intent = new Intent(WithdrawActivity.this, ChooseBankCardActivity.class);
                intent.putExtra("amount", amount);
                startActivity(intent);
                break;
        }
    }

    public void withdraw() {
        // The request carries only the chosen card's id; the amount in the field is not sent.
        new BaseModel<BaseResponse>().loadData(RetrofitClient.getInstance().create(PayApiService.class).withdraw(cardBean.getId()), this, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadSuccess(BaseResponse baseResponse) {
                if (baseResponse.getStatus().equals("success")) {
                    DialogUtils.showCommonDialog(WithdrawActivity.this, "提示", "您的提现申请已经提交成功，系统正在审核中，1-3个工作日会到账您绑定的银行卡，注意查收！", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Result code 2 is set before finishing, only when the user confirms
                            // the success dialog.
                            setResult(2);
                            finish();
                        }
                    });

                } else {
                    // Any status other than "success" gets the same generic failure toast.
                    ToastUtils.showShort("提现失败");
                }
            }

            @Override
            public void loadError(Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

}
