/*
 * Hosts the data-bound forgot-password screen and ties the view model's changeActivated LiveData
 * to how the edRegestHq view looks. The observer is added in onStart together with the toolbar
 * style and title.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.databinding.ActivityForgetPasswordBinding;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel;

public class ForgetPasswordActivity extends MBaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on each onStart, so the observer is registered again every time the activity
        // comes back to the foreground.
        countDown();
        setToolbarBackgroundMood(MOOD_COLOR_WHITE);
        setTitle(getString(R.string.string_forget_password));
    }

    public void countDown() {
        viewModel.changeActivated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@NonNull Boolean activated) {
                // The view's activated state is the opposite of the flag: true gives a
                // non-activated view with btn_light_blue text, and false gives an activated view
                // with nine_black text.
                binding.edRegestHq.setActivated(!activated);
                int textColorActivated = ContextCompat.getColor(ForgetPasswordActivity.this, R.color.btn_light_blue);
                int textColorForView = ContextCompat.getColor(ForgetPasswordActivity.this, R.color.nine_black);
                if (activated) {
                    binding.edRegestHq.setTextColor(textColorActivated);
                } else {
                    binding.edRegestHq.setTextColor(textColorForView);
                }
            }
        });
    }
}
