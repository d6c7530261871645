/*
 * Shows a vaccine's price per province for one quote year. onCreate copies the product id, year
 * and title from the launching intent into the view model and header, then initView subscribes to
 * the view model's city price data and rebuilds a table with one row per province on every
 * emission. The toolbar's right button opens CorrectionActivity for the same product and year.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.VaccineCityPriceBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityVaccinePriceDetailBinding;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.viewmodel.VaccinePriceDetailViewModel;

import java.text.MessageFormat;

public class VaccinePriceDetailActivity extends MBaseActivity<ActivityVaccinePriceDetailBinding, VaccinePriceDetailViewModel> {


    /**
     * Kept from the intent so the correction screen can receive it as productName.
     */
    private String title;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vaccine_price_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void initView() {
        viewModel.cityData.observe(this, new Observer<VaccineCityPriceBean>() {
            @Override
            public void onChanged(@Nullable VaccineCityPriceBean cityPriceBeanListBean) {
                // Each emission replaces the whole table rather than updating rows, so the table
                // always mirrors the latest data.
                binding.tableLayout.removeAllViews();
                for (int i = 0; i < cityPriceBeanListBean.getPriceInfo().getItems().size(); i++) {
                    View view = LayoutInflater.from(VaccinePriceDetailActivity.this).inflate(R.layout.vaccine_province_price_tablerow, null);
                    ((TextView) view.findViewById(R.id.tv_province)).setText(cityPriceBeanListBean.getPriceInfo().getItems().get(i).getProvinceName());
                    TextView tvCityPrice = view.findViewById(R.id.tv_price);
                    // A zero unit price means no price is known; the no-data string is set only
                    // when the province name is non-null, otherwise the price cell keeps the row
                    // layout's own text.
                    if (cityPriceBeanListBean.getPriceInfo().getItems().get(i).getUnitPrice() == 0) {
                        if (cityPriceBeanListBean.getPriceInfo().getItems().get(i).getProvinceName() != null)//没有价格信息
                            tvCityPrice.setText(R.string.no_data);

                    } else {

                        tvCityPrice.setText(cityPriceBeanListBean.getPriceInfo().getItems().get(i).getUnitPrice() + "元");
                    }
                    binding.tableLayout.addView(view);
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras default to 0 for both the product id and the year.
        viewModel.productBaseId = intent.getIntExtra("productBaseId", 0);
        viewModel.quoteYear = (intent.getIntExtra("quoteYear", 0));
        title = (intent.getStringExtra("title"));
        binding.title.setText(title);
        // The year goes through String.valueOf because MessageFormat would format a raw number
        // with grouping, turning 1234 into 1,234年.
        binding.textYear.setText(MessageFormat.format("{0}年", String.valueOf(viewModel.quoteYear)));
        initView();
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setTitle("疫苗价格表");
        setRightRes(R.drawable.ic_correction);
        setRightVisible(true);
        setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The correction screen expects the year under productQuoteYear and the title
                // under productName, not the keys this screen was started with.
                bundle.putInt("productBaseId", viewModel.productBaseId);
                bundle.putInt("productQuoteYear", viewModel.quoteYear);
                bundle.putString("productName", title);
                startActivity(CorrectionActivity.class, bundle);
            }
        });

    }
}
