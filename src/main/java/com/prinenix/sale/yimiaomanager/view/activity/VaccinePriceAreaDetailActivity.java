/*
 * Detail screen for one price entry: onCreate copies the product base id, province id and quote
 * year from the launching Intent into the view model. A missing id defaults to 0 and a missing
 * year to CommonUtil.getYearNow(). onStart sets the title, the blue toolbar and a visible right
 * button.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.databinding.ActivityVaccinePriceAreaDetailBinding;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.viewmodel.VaccineAreaDetailViewModel;

public class VaccinePriceAreaDetailActivity extends MBaseActivity<ActivityVaccinePriceAreaDetailBinding, VaccineAreaDetailViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vaccine_price_area_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        viewModel.productBaseId = intent.getIntExtra("productBaseId", 0);
        viewModel.provinceId = intent.getIntExtra("provinceId", 0);
        viewModel.quoteYear = intent.getIntExtra("quoteYear", CommonUtil.getYearNow());
    }

    /**
     * Runs on every start, so the title and toolbar are applied again each time the screen
     * returns.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setTitle(getString(R.string.string_price_detail));
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setRightVisible(true);
        setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
