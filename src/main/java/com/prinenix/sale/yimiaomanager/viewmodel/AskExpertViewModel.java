/*
 * Loads one page of the expert list and hands it to the view through expertData, while stopRefresh
 * tells the view that a request has finished. The page fetched is whatever pageNo and pageSize
 * hold when getExpertList runs, so a caller moves to another page by changing pageNo before
 * calling.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.adapter.ExpertListItem;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AskExpertViewModel extends BaseViewModel {
  //页数
  public int pageNo = 1;
  //每页数目
  public int pageSize = 10;

  /**
   * Receives the page object only when the status passes CommonUtil.isSuccess; a failed request
   * leaves the previous value in place.
   */
  public MutableLiveData<BasePagingBean<ExpertListItem>> expertData = new MutableLiveData<>();

  /**
   * Flipped after every request, successful or not, because ObservableBoolean notifies only when
   * its value changes; observers should treat any change as the end of a request.
   */
  public ObservableBoolean stopRefresh = new ObservableBoolean(false);


  public AskExpertViewModel(@NonNull Application application) {
    super(application);
  }

  public void getExpertList() {
    BaseModel<BaseResponse<BasePagingBean<ExpertListItem>>> baseModel =
        new BaseModel<BaseResponse<BasePagingBean<ExpertListItem>>>();
    // The first query argument is passed as null; only the current pageNo and pageSize are
    // supplied.
    baseModel.loadData(
        RetrofitClient.getInstance().create(QAApisService.class).getExpertList(null, pageNo, pageSize),
        getLifecycleProvider(),
        new BaseLoadListener<BaseResponse<BasePagingBean<ExpertListItem>>>() {
          @Override public void loadError(Throwable throwable) {
            ErrorToastUtils.netConnectError();
            stopRefresh.set(!stopRefresh.get());
          }

          @Override public void loadSuccess(BaseResponse<BasePagingBean<ExpertListItem>> basePagerBaseResponse) {
            if (CommonUtil.isSuccess(basePagerBaseResponse.getStatus())) {
              expertData.setValue(basePagerBaseResponse.getPaging());
            }
            stopRefresh.set(!stopRefresh.get());
          }
        });
  }
}
