/*
 * Holds the category and disease-name dictionary for picker controls and starts loading it as soon
 * as it is constructed, using DictModel.getDict for the document flag and getInfectDict with the
 * flag for anything else. A successful response is published through dictData and announced on
 * RxBus with GET_DICT_DATA_CODE, while the two click commands forward their booleans to typeData
 * and diseaseData.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDictBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.DictModel;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class DictSpinnerViewModel extends BaseViewModel  implements BaseLoadListener<InfectiousDictBean> {
    public MutableLiveData<InfectiousDictBean> dictData = new MutableLiveData<>();
    public ObservableField<String> diseaseType = new ObservableField<>();
    public ObservableField<String> diseaseName = new ObservableField<>();
    public ObservableBoolean refreshData = new ObservableBoolean(false);
    public ObservableField<String> nameHint = new ObservableField<>();
    public ObservableField<String> typeHint = new ObservableField<>();
    public MutableLiveData<Boolean> typeData = new MutableLiveData<>();
    public MutableLiveData<Boolean> diseaseData = new MutableLiveData<>();
    /**
     * Event posted to RxBus after each successful dictionary load, so listeners can then read
     * dictData.
     */
    public static final int GET_DICT_DATA_CODE = 99;
    /**
     * Both stay null until assigned; DatumViewModel forwards them unchanged in its list requests.
     */
    public String categoryId = null;
    public String nameId = null;
    public String categoryDefault = "3";
    public String nameDefault = "19";//疾病名称默认id
    public BindingCommand<Boolean> diseaseTypeClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            typeData.setValue(aBoolean);
        }
    });
    public BindingCommand<Boolean> diseaseClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            diseaseData.setValue(aBoolean);
        }
    });

    private DictModel dictModel = new DictModel();

    /**
     * The load starts inside the constructor, so its callback may arrive before the caller
     * finishes wiring this object; a null flag throws at the equals call.
     */
    public DictSpinnerViewModel(String flag, LifecycleProvider lifecycleProvider, @NonNull Application application) {
        super(application);
        if (flag.equals("document")) {
            dictModel.getDict(lifecycleProvider, this);
        } else {
            dictModel.getInfectDict(getApplication(), flag, lifecycleProvider, this);
        }

    }

    @Override
    public void loadSuccess(InfectiousDictBean bean) {
        // A non-success status publishes nothing and posts no event.
        if (CommonUtil.isSuccess(bean.getStatus())) {
            dictData.setValue(bean);
            RxBus.getDefault().post(GET_DICT_DATA_CODE);
        }
    }

    @Override
    public void loadError(Throwable exception) {
        ErrorToastUtils.netConnectError();
    }
}
