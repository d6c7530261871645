/*
 * Backs a paged, filtered list of infectious-disease records. onCreate builds the dictionary
 * spinner model, the load listener and the disease model. sureClick then asks the disease model
 * for one page, filtered by the spinner's category and name ids and by statYear. The listener
 * publishes a successful result to infectData and flips isRefresh on every completion. sureClick
 * must run only after onCreate, because it reads diseaseModel, dictModel and listListener, which
 * start out null.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.InfectiousListBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.InfectiosDiseaseModel;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InfectiousDiseaseViewModel extends BaseViewModel {
    private static boolean needLogin=true;
    public InfectiosDiseaseModel diseaseModel;
    public ObservableField<String> chooseYear=new ObservableField<>();
    /**
     * The defaults request the first page at 15 rows per page; nothing in this class changes
     * pageNo.
     */
    public int pageNo=1;
    public int pageSize=15;
    public DictSpinnerViewModel dictModel;
    public BaseLoadListener<InfectiousListBean> listListener;
    public MutableLiveData<InfectiousListBean> infectData=new MutableLiveData<>();
    public ObservableBoolean isRefresh=new ObservableBoolean(false);
    public String statYear;
    public BindingCommand sureClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The filter ids come from whatever the spinner model holds at click time, so the
            // user's current selections are sent unchanged.
            diseaseModel.getDisease(getApplication(),dictModel.categoryId,dictModel.nameId,
                    statYear,pageNo,pageSize,getLifecycleProvider(),listListener);
        }
    });
    public InfectiousDiseaseViewModel(@NonNull Application application) {
        super(application);
    }

    private void initListener() {
        listListener=new BaseLoadListener<InfectiousListBean>() {
            @Override
            public void loadSuccess(InfectiousListBean data) {
                // Only a response that CommonUtil reports as successful replaces infectData, so a
                // failed status keeps the previous list on screen.
                if (CommonUtil.isSuccess(data)){
                    infectData.setValue(data);
                }
                // ObservableBoolean notifies only when its value changes, so toggling guarantees
                // that observers, such as a refresh indicator, hear about every completion.
                isRefresh.set(!isRefresh.get());
            }

            @Override
            public void loadError(Throwable mError) {
                ErrorToastUtils.netConnectError();
                // Errors toggle too, so the refresh state ends whether the load succeeds or fails.
                isRefresh.set(!isRefresh.get());
            }
        };

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The "infectious" key selects which dictionary the spinners load their types and diseases
        // from.
        dictModel=new DictSpinnerViewModel("infectious",getLifecycleProvider(),getApplication());
        dictModel.typeHint.set("请选择类型");
        dictModel.nameHint.set("请选择疾病");
        initListener();
        diseaseModel=new InfectiosDiseaseModel();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
