/*
 * Login screen on mvvmhabit's BaseActivity, where LoginViewModel holds the logic and this class
 * reacts to its observables. initViewObservable wires the password-visibility toggle and the
 * clearing of the password field. onStart ties the colours and activated state of edRegestHq to
 * changeActivated, greys the status bar and links the agreement text. Pressing back also opens
 * MainActivity.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.databinding.ActivityLoginBinding;
import com.prinenix.sale.yimiaomanager.utils.StatusBarMode;
import com.prinenix.sale.yimiaomanager.viewmodel.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    //设置交互监听
    @Override
    public void initViewObservable() {
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // True shows the password as plain text with the eye02 icon; false masks it again
                // with eye01.
                if (viewModel.uc.pSwitchObservable.get()) {
                    binding.ivSwichPasswrod.setImageResource(R.drawable.ic_eye02);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod.setImageResource(R.drawable.ic_eye01);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });

        viewModel.uc.pInputObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to pInputObservable, whatever its value, empties the password field.
                binding.etPassword.setText("");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started and this screen finished.
        super.onBackPressed();
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        countDown();
        StatusBarMode.setStatusModeGray(this);
        binding.tvAgreement.setOnClickListener(this::openAgreement);
    }

    private void openAgreement(View view) {
        startActivity(WebAgreementActivity.class);
    }

    public void countDown() {

        viewModel.changeActivated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@NonNull Boolean aBoolean) {

                // When changeActivated is true edRegestHq is deactivated and drawn in light blue;
                // when false it is activated and drawn in grey.
                binding.edRegestHq.setActivated(!aBoolean);
                int activatedTextColor = ContextCompat.getColor(LoginActivity.this, R.color.btn_light_blue);
                int unActivatedTextColor = ContextCompat.getColor(LoginActivity.this, R.color.nine_black);
                if (aBoolean) {
                    binding.edRegestHq.setTextColor(activatedTextColor);
                } else {
                    binding.edRegestHq.setTextColor(unActivatedTextColor);
                }

            }
        });
    }

}
