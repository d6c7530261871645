/*
 * Collects a new password and an identity type for the account passed in the "accountNumber"
 * extra, with the form logic held in SetPasswordViewModel. The identity choices come from the view
 * model's getUserType LiveData and are shown in a drop-down anchored to cbIdentity, which
 * checkedState opens and closes. When the view model fires showDateDialogObservable, the activity
 * moves to MainActivity. That callback is added in onStart and removed in onStop, so it reacts
 * only while the screen is started.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivitySetPasswordBinding;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.MyDropDownSpinner;
import com.prinenix.sale.yimiaomanager.viewmodel.SetPasswordViewModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @desc 设置密码页面
 */
public class SetPasswordActivity extends MBaseActivity<ActivitySetPasswordBinding, SetPasswordViewModel> {

    private AlertDialog dialog;

    private Observable.OnPropertyChangedCallback dialogCallback;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String accountNumber = getIntent().getStringExtra("accountNumber");
        // Handed to the view model, which is the only place this screen keeps it.
        viewModel.accountNumber=accountNumber;
        setToolbarBackgroundMood(MOOD_COLOR_WHITE);
        setTitle("设置密码");
        initSpinner();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setDialogListener();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the exact registered instance keeps a stopped activity from launching
        // MainActivity. Clearing the field lets the next onStart register a fresh one.
        if (dialogCallback != null) {
            viewModel.uc.showDateDialogObservable.removeOnPropertyChangedCallback(dialogCallback);
            dialogCallback = null;
        }
    }

    public void setDialogListener() {
        dialogCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any property change on the observable leads here, whatever propertyId it
                // carries.
                startActivity(MainActivity.class);
            }
        };
        viewModel.uc.showDateDialogObservable.addOnPropertyChangedCallback(dialogCallback);
    }

    public void initSpinner() {
        // Each new user-type list builds a new drop-down, so the spinner matches the latest list
        // delivered.
        viewModel.getUserType.observe(this, new Observer<UserTypeListBean>() {
            @Override
            public void onChanged(UserTypeListBean userTypeListBean) {
                showIdentitySpinner(userTypeListBean);
            }
        });
    }

    private void showIdentitySpinner(UserTypeListBean userTypeListBean) {
        List<String> list = new ArrayList<String>();
        // Names are copied in dictList order, so a spinner position also indexes dictList.
        for (int i = 0; i < userTypeListBean.getDictList().size(); i++) {
            list.add(userTypeListBean.getDictList().get(i).getDictName());
        }
        MyDropDownSpinner dropDownSpinner = new MyDropDownSpinner(this, list, binding.cbIdentity, (position) -> onIdentitySelected(list, userTypeListBean, position));
        dropDownSpinner.initView();
        // checkedState decides whether the window is shown or hidden.
        viewModel.checkedState.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                dropDownSpinner.showWindow(aBoolean);
            }
        });
    }

    private void onIdentitySelected(List<String> list, UserTypeListBean userTypeListBean, int position) {
        // The selected label and the matching dictList id are both stored; for example, position 1
        // picks the second name and the second entry's id.
        viewModel.identityStr.set(list.get(position));
        binding.cbIdentity.setChecked(false);

        viewModel.type_id = userTypeListBean.getDictList().get(position).getId();
    }


    private void onExperienceClick(View view) {
        dialog.cancel();
        startActivity(MainActivity.class);
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_binding_phone_success, null, false);
        Button btnFirstExperience = layout.findViewById(R.id.btn_first_experience);
        dialog = builder.create();
        dialog.setView(layout);
        dialog.show();
        // The 329×292 dp size is converted to pixels for the current screen and applied after
        // show().
        dialog.getWindow().setLayout(AutoSizeUtils.dp2px(this, 329), AutoSizeUtils.dp2px(this, 292));
        btnFirstExperience.setOnClickListener((view) -> onExperienceClick(view));
    }
}
