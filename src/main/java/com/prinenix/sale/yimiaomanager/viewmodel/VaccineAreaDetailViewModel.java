/*
 * Shows one vaccine price entry for a product, province and year. The view sets productBaseId,
 * provinceId and quoteYear. Each onStart then fetches the entry and writes display-ready strings
 * into the bound ObservableFields. Only a non-null body with a success status changes the fields;
 * failures toast and leave earlier values shown.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceItemInfoBean;
import com.prinenix.sale.yimiaomanager.service.ProductApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VaccineAreaDetailViewModel extends BaseViewModel {
    //产品代码/简写
    public ObservableField<String> textCodeAbbreviation = new ObservableField<>();
    //省份
    public ObservableField<String> textProvince = new ObservableField<>();
    //年
    public ObservableField<String> textDate = new ObservableField<>();
    //疫苗名称简写
    public ObservableField<String> textVaccinceName = new ObservableField<>();
    //生产商名称
    public ObservableField<String> textManufacturerName = new ObservableField<>();
    //采购费用
    public ObservableField<String> textPurchasingCost = new ObservableField<>();
    //单价
    public ObservableField<String> textUnitCost = new ObservableField<>();
    //用途
    public ObservableField<String> textPurpose = new ObservableField<>();
    //价格来源
    public ObservableField<String> textPriceOrigin = new ObservableField<>();

    /**
     * Request keys; they must be set before onStart, since getItemInfo reads them when it runs.
     */
    public int provinceId;
    public int quoteYear;
    public int productBaseId;
    //需要登录
    private boolean needLogin = true;

    public VaccineAreaDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Arguments go in the order product, province, year.
     */
    public void getItemInfo() {
        Call<VaccinePriceItemInfoBean> call = RetrofitClient.getInstance().create(ProductApiService.class).getItemInfo(productBaseId, provinceId, quoteYear);
        call.enqueue(new Callback<VaccinePriceItemInfoBean>() {
            @Override
            public void onResponse(Call<VaccinePriceItemInfoBean> call, Response<VaccinePriceItemInfoBean> response) {
                if(response.body() != null)
                    if (CommonUtil.isSuccess(response.body().getStatus())) {
                        // Assumes a success response always carries the item; a missing one would
                        // make the next line throw.
                        VaccinePriceItemInfoBean.PriceItemInfoBean priceItemInfoBean = response.body().getPriceItemInfo();
                        // Joins code and abbreviation with a slash, so code "A1" and abbreviation
                        // "XY" show as "A1/XY".
                        textCodeAbbreviation.set(priceItemInfoBean.getProductCode() + "/" + priceItemInfoBean.getProductAbbr());
                        textProvince.set(priceItemInfoBean.getProvinceName());
                        // The year gets the year character appended, so 2021 shows as "2021年".
                        textDate.set(priceItemInfoBean.getQuoteYear() + "年");
                        textVaccinceName.set(priceItemInfoBean.getVaccineCategoryAbbr());
                        textManufacturerName.set(priceItemInfoBean.getVaccineVendorName());
                        // Purchasing cost comes from a string resource, not from the response.
                        textPurchasingCost.set(getApplication().getString(R.string.string_purchasing_cost));
                        textUnitCost.set(String.valueOf(priceItemInfoBean.getUnitPrice()));
                        // Purpose and price source are fixed literals, the same for every item.
                        textPurpose.set("自费");
                        textPriceOrigin.set("政府采购");
                    }
            }

            @Override
            public void onFailure(Call<VaccinePriceItemInfoBean> call, Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the view starts, so returning to the screen reloads the entry.
        getItemInfo();
    }
}
