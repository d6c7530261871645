/*
 * Bank-card form screen ("添加银行卡") driven by BindingCardViewModel through data binding, with layout
 * and binding variable given by initContentView and initVariableId. When the view model's
 * finishWithResult changes, the activity returns result code 5 to its caller and closes.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.databinding.ActivityBindingCardBinding;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.viewmodel.BindingCardViewModel;

public class BindingCardActivity extends MBaseActivity<ActivityBindingCardBinding, BindingCardViewModel> {

    @Override
    protected void onStart() {
        super.onStart();
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setTitle("添加银行卡");

        // Each onStart call adds another callback, and any change of finishWithResult, whatever
        // its value, ends the screen.
        viewModel.finishWithResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The caller tells this result apart by code 5; no result intent is attached.
                setResult(5);
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding_card;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
