/*
 * Pages through document records via DatumListModel, filtered by a category and name from a
 * DictSpinnerViewModel and a year range from a DropFromToViewModel. onCreate creates the
 * dictionary model, requests an unfiltered first page, then registers callbacks so any change to
 * the from or to text, or a refreshData flip, resets pageNo to 1 and reloads through initData.
 * Each completion toggles getData, and successful pages are published through datumListData.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.DatumListModel;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class DatumViewModel extends BaseViewModel implements BaseLoadListener<BaseResponse<DatumListBean>> {
    public DictSpinnerViewModel dictModel;
    public MutableLiveData<DatumListBean> datumListData = new MutableLiveData<>();
    public ObservableBoolean getData = new ObservableBoolean(false);
    public int pageNo = 1;
    public int pageSize = 10;
    public String documentType = "doc";//分类（aefi疫苗不良反应 doc论文文档）
    public DatumListModel listModel = new DatumListModel();
    /**
     * Built with a null confirm command; filtering reacts to fromText and toText changes instead.
     */
    public DropFromToViewModel fromToViewModel = new DropFromToViewModel(getApplication(), null);

    /**
     * Must run after onCreate, since dictModel is null before then; the document type is chosen by
     * comparing the selected disease name with one fixed label, and start and end go out as
     * decimal strings.
     */
    public void initData() {
        if ("AEFI图片".equals(dictModel.diseaseName.get())) {
            documentType = "aefi";
        } else {
            documentType = "doc";
        }
        listModel.initData(getApplication(), String.valueOf(fromToViewModel.start), String.valueOf(fromToViewModel.end)
                , dictModel.categoryId, dictModel.nameId, documentType, null, null,
                String.valueOf(pageNo), String.valueOf(pageSize), getLifecycleProvider(), this);
    }

    public DatumViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        dictModel = new DictSpinnerViewModel("document", getLifecycleProvider(), getApplication());
        // This first request sends null for years, category and name, unlike later reloads, which
        // pass the year range.
        listModel.initData(getApplication(), null, null, null, null, documentType, null, null,
                String.valueOf(pageNo), String.valueOf(pageSize), getLifecycleProvider(), this);
        fromToViewModel.fromText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                pageNo = 1;
                initData();
            }
        });
        fromToViewModel.toText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                pageNo = 1;
                initData();
            }
        });
        dictModel.refreshData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                pageNo = 1;
                initData();
            }
        });

    }

    @Override
    public void loadSuccess(BaseResponse<DatumListBean> bean) {
        // Toggled on every completion, success or error, because ObservableBoolean only notifies
        // when its value changes; a non-ok response still toggles but publishes nothing.
        getData.set(!getData.get());
        if (bean.isOk()) {
            datumListData.setValue(bean.getPaging());
        }
    }

    @Override
    public void loadError(Throwable exception) {
        getData.set(!getData.get());
        // Steps back from a page that failed to load so the next request retries it; page 1 is
        // never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
        ErrorToastUtils.netConnectError();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
