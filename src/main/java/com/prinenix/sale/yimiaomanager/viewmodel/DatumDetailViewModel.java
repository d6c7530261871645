/*
 * Loads one document's detail through DatumDetailModel whenever the view starts and, on a
 * successful status, copies its name, author, level, release date, description and a fixed label
 * into observable fields while publishing the whole bean as detailData. Load errors only show the
 * shared network error toast.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.DocumentDetailBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.DatumDetailModel;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class DatumDetailViewModel extends BaseViewModel implements BaseLoadListener<DocumentDetailBean> {
    /**
     * Defaults to 0, so only an explicit -1 prevents the load in onStart.
     */
    public int documentId;
    DatumDetailModel detailModel = new DatumDetailModel();

    public MutableLiveData<DocumentDetailBean> detailData = new MutableLiveData<>();
    public ObservableField<String> detailTitle = new ObservableField<>();
    public ObservableField<String> textAuthor = new ObservableField<>();
    public ObservableField<String> textLevel = new ObservableField<>();
    public ObservableField<String> textTime = new ObservableField<>();
    public ObservableField<String> text50 = new ObservableField<>();
    public ObservableField<String> textContent = new ObservableField<>();

    public DatumDetailViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to the screen requests the detail again.
        if (documentId!=-1){
            detailModel.initData(getApplication(),documentId,getLifecycleProvider(),this);
        }

    }

    @Override
    public void loadSuccess(DocumentDetailBean bean) {
        // A non-success status leaves every field unchanged and shows no message.
        if (CommonUtil.isSuccess(bean.getStatus())){
            detailData.setValue(bean);
            detailTitle.set(bean.getDocument().getDocumentName());
            textAuthor.set(bean.getDocument().getAuthor());
            textLevel.set(bean.getDocument().getDocumentLevel());
            // Built by joining the release year and month with fixed unit characters and a
            // trailing suffix.
            textTime.set(bean.getDocument().getReleaseYear()+"年"+
                    bean.getDocument().getReleaseMonth()+"月"+"发布");
            textContent.set(bean.getDocument().getDocumentDesc());
            text50.set("权威性评级");
        }
    }

    @Override
    public void loadError(Throwable exception) {
        ErrorToastUtils.netConnectError();
    }
}
