/*
 * Registration screen built on MVVM data binding, where RegisterViewModel holds the form state and
 * runs the checks and this activity reacts to what it exposes. onCreate observes the user-type
 * list to build the identity drop-down, observes changeActivated to style edRegestHq, and watches
 * the phone field. When exactly eleven characters form a valid mobile number, checkPhoneState is
 * called. The uc fields then open either a success dialog that leads to login or a notice whose
 * positive button closes the screen. Both callbacks are attached in onStart and detached in
 * onStop, so they fire only between those two calls.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityRegisterBinding;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.ChooseItemListener;
import com.prinenix.sale.yimiaomanager.view.custom.MyDropDownSpinner;
import com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Serves as the phone field's TextWatcher itself; initView attaches it and onDestroy detaches it.
 */
public class RegisterActivity extends MBaseActivity<ActivityRegisterBinding, RegisterViewModel> implements TextWatcher {
    /**
     * Set by showDialog; onLoginClicked cancels it, so the login path runs only from that dialog's
     * button.
     */
    private androidx.appcompat.app.AlertDialog dialog;
    private Observable.OnPropertyChangedCallback dialogCallback;
    private Observable.OnPropertyChangedCallback haveRegisterCallback;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    /**
     * 初始化身份DropDownSpinner
     * @param  userTypeListBean
     */
    private void initUserTypeSpinner(UserTypeListBean userTypeListBean) {
        /**    这些数据是为了展示在下拉列表中的    */
        List<String> strings = new ArrayList<String>();
        for (int i = 0; i < userTypeListBean.getDictList().size(); i++) {
            strings.add(userTypeListBean.getDictList().get(i).getDictName());
        }
        MyDropDownSpinner spinner = new MyDropDownSpinner(this, strings, binding.cbIdentity, new ChooseItemListener() {
            @Override
            public void chooseItem(int position) {
                viewModel.identityStr.set(strings.get(position));
                binding.cbIdentity.setChecked(false);
                viewModel.type_id = userTypeListBean.getDictList().get(position).getId();
            }
        });
        spinner.initView();

        // 如果是选中状态，那么就显示下拉列表，如果未选中，隐藏下拉列表
        viewModel.checkedState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@NonNull Boolean aBoolean) {
                spinner.showWindow(aBoolean);
            }
        });

    }
    private void onBackClicked(View view) {
        finish();
    }

    private void onAgreementClicked(View view) {
        startActivity(WebAgreementActivity.class);
    }

    private void onLoginClicked(View view) {
        dialog.cancel();
        startActivity(LoginActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MOOD_COLOR_WHITE);
        setTitle(getString(R.string.text_registor));
        // These observers use the activity as lifecycle owner, so LiveData stops delivering to
        // them once it is destroyed.
        initSpinner();
        countDown();
        initView();
    }
    private void showDialog(){
        androidx.appcompat.app.AlertDialog.Builder builder=new androidx.appcompat.app.AlertDialog.Builder(this);
        final View view= LayoutInflater.from(this).inflate(R.layout.dialog_binding_phone_success,null,false);

        Button buttonCheckPhoneNum= view.findViewById(R.id.btn_first_experience);
        TextView textView = view.findViewById(R.id.tvTitle);
        TextView textView1 = view.findViewById(R.id.tvContent);
        textView.setText("注册成功");
        textView1.setText("您的账号已经注册成功，点击立即体验直接登录");
        dialog=builder.create();
        dialog.setView(view);
        dialog.show();
        if (dialog.getWindow()!=null){
            // 329 x 292 dp, converted to pixels through AutoSizeUtils; getWindow can return null,
            // hence the check.
            dialog.getWindow().setLayout(AutoSizeUtils.dp2px(this,329),AutoSizeUtils.dp2px(this,292));
        }
        buttonCheckPhoneNum.setOnClickListener(view1 -> onLoginClicked(view1));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    public void countDown() {
        viewModel.changeActivated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@NonNull Boolean aBoolean) {
                // true marks the button inactive with light-blue text; false reactivates it with
                // nine_black text.
                binding.edRegestHq.setActivated(!aBoolean);
                int color = ContextCompat.getColor(RegisterActivity.this, R.color.btn_light_blue);
                int color2 = ContextCompat.getColor(RegisterActivity.this, R.color.nine_black);
                if (aBoolean) {
                    binding.edRegestHq.setTextColor(color);
                } else {
                    binding.edRegestHq.setTextColor(color2);
                }
            }
        });
    }

    public void haveRegister() {
       // Only the positive button acts, finishing this screen through onBackClicked; the negative
       // button's handler is empty.
       new AlertDialog(this).init().setTitle("温馨提示")
                .setMsg("")
                .setNegativeButton("", view1 -> {

                })
                .setPositiveButton("", view1 -> onBackClicked(view1))
                .show();

    }

    public void initSpinner() {
        // Each user-type list that the view model emits builds a new identity spinner.
        viewModel.getUserType.observe(this, userTypeListBean -> initUserTypeSpinner(userTypeListBean));
    }

    public void initView(){
        setTitle("注册");
        binding.editPhoneNum.addTextChangedListener(this);
        binding.tvAgreement.setOnClickListener(view -> onAgreementClicked(view));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing happens until the text is exactly 11 characters long, and every edit that lands
        // on 11 runs the check again; a number that fails the mobile pattern shows a format toast
        // instead of calling checkPhoneState.
        if (s.length() == 11) {
            if (RegexUtils.isMobileExact(s.toString())) {
                viewModel.checkPhoneState(s.toString());
            } else {
                ToastUtils.showShort("请输入格式正确的手机号");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setDialogListener() {
        // A new callback object is made on each call and stored in the field, so onStop removes
        // the one that the latest onStart added.
        dialogCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showDialog();
            }
        };
        viewModel.uc.showDateDialogObservable.addOnPropertyChangedCallback(dialogCallback);
    }


    public void showHaveRegister() {
        haveRegisterCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                KeyboardUtils.hideSoftInput(RegisterActivity.this);
                haveRegister();
            }
        };
        viewModel.uc.showHaveRegisterDialog.addOnPropertyChangedCallback(haveRegisterCallback);
    }

    /**
     * Each onStart adds the pair of callbacks; onStop removes them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setDialogListener();
        showHaveRegister();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both removals use the fields set in onStart, so the view model keeps no callback into
        // this activity while it is stopped.
        viewModel.uc.showDateDialogObservable.removeOnPropertyChangedCallback(dialogCallback);
        viewModel.uc.showHaveRegisterDialog.removeOnPropertyChangedCallback(haveRegisterCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the watcher that initView added.
        binding.editPhoneNum.removeTextChangedListener(this);
        }
    }
