/*
 * Builds multipart form parts from the question screen's bound fields and submits them as either a
 * question to a chosen expert (askExpert) or a general question paid for with points (upLoad).
 * Both paths show the loading dialog before the request. askExpert enqueues a raw Retrofit call.
 * upLoad goes through BaseModel with the lifecycle provider. The view learns about results by
 * watching ObservableBoolean fields that are flipped rather than set to a fixed value, and by the
 * screen being finished. A TextWatcher keeps a character-count label in step with an input field.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseViewModel extends BaseViewModel {
    public ObservableField<String> documentName = new ObservableField<>();
    public ObservableField<String> pointsNum = new ObservableField<>();
    /**
     * Counter label text written by textWatcher, for example "7/20".
     */
    public ObservableField<String> editString2 = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    /**
     * Flipped, not set to true, when upLoad gets code 1011, so each such response changes the
     * value and notifies observers again.
     */
    public ObservableBoolean showChargeDialog = new ObservableBoolean(false);
    public ObservableBoolean needBuyPoints = new ObservableBoolean(false);
    /**
     * Flipped after a successful askExpert; questionId is assigned just before, so observers
     * reacting to the change can read it.
     */
    public ObservableBoolean enterConversation = new ObservableBoolean(false);

    public int questionId;
    /**
     * Held as a field and reassigned only when the description is non-empty, so it stays null
     * until a non-empty description is submitted.
     */
    private RequestBody params2 = null;

    public MutableLiveData<Boolean> askSuccess = new MutableLiveData<>();

    public ReleaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends answerer, description, privacy, the caller's file parts in map and an optional
     * recharge id as separate multipart parts; only a "success" status moves on to the
     * conversation.
     */
    public void askExpert(Map<String, RequestBody> map, int answererId, int privacy, int integralRechargeId) {
        RequestBody params1 = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(answererId));
        if (!TextUtils.isEmpty(description.get())) {
            params2 = RequestBody.create(MediaType.parse("multipart/form-data"), description.get());
        }
        RequestBody params3 = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(privacy));
        // An integralRechargeId of 0 means no recharge and gives a null part; 5 becomes a part
        // whose text is "5".
        RequestBody params4 = integralRechargeId == 0 ? null :
                RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(integralRechargeId));
        showDialog();
        LogUtils.dTag("params", "answererId " + answererId
                + "description" + description.get() + " privacy"
                + privacy + " integralRechargeId" + integralRechargeId);
        Call<BaseResponse> call = RetrofitClient.getInstance().create(QAApisService.class).askExperts(
                params1, params2, params3, map, params4);
        //回调
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ErrorToastUtils.netConnectError();
                dismissDialog();
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // With no parsed body, for example on a non-2xx response, the dialog is closed and
                // nothing else is signalled.
                if (response.body() == null) {
                    dismissDialog();
                    return;
                }
                if (TextUtils.equals(response.body().getStatus(), "success")) {
                    questionId = response.body().getQuestionId();
                    enterConversation.set(!enterConversation.get());
                    dismissDialog();
                } else {
                    if (response.body().getCode() == 1011) {
                        dismissDialog();
                    } else {
                        dismissDialog();
                    }
                }
            }
        });
    }

    /**
     * The points value in pointsNum is sent as the third part and the answerer part is passed as
     * null; the request is bound to the view's lifecycle through getLifecycleProvider().
     */
    public void upLoad(Map<String, RequestBody> map) {
        if (!TextUtils.isEmpty(description.get())) {
            params2 = RequestBody.create(MediaType.parse("multipart/form-data"), description.get());
        }
        RequestBody params3 = RequestBody.create(MediaType.parse("multipart/form-data"), pointsNum.get());
        showDialog();
        new BaseModel<BaseResponse>().loadData(RetrofitClient.getInstance().create(QAApisService.class)
                .askQuestion(null, params2, params3, map), getLifecycleProvider(), new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable error) {
                ErrorToastUtils.netConnectError();
                dismissDialog();
            }

            @Override
            public void loadSuccess(BaseResponse basebean) {
                // On success the short toast is shown and the screen is finished, which also ends
                // the loading dialog's screen.
                if (TextUtils.equals(basebean.getStatus(), "success")) {
                    ToastUtils.showShort("提问成功");
                    finish();
                } else {
                    if (basebean.getCode() == 1011) {
                        // Code 1011 flips showChargeDialog so the view can offer a top-up; any
                        // other failure code just closes the dialog.
                        showChargeDialog.set(!showChargeDialog.get());
                    }
                    dismissDialog();
                }
            }
        });
    }


    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The length after each edit becomes the label, so "hello" gives "5/20"; nothing here
            // caps input at 20.
            int length = s.length();
            editString2.set(length + "/20");
        }

    };
}
