/*
 * Screen that collects the user's identity choice and finishes a binding step, using the uid,
 * name, gender, icon URL and type extras that onCreate copies from the launching intent into the
 * view model. Each onStart wires the view model's observables to the UI. A user type list fills a
 * drop-down whose choice writes the name and id back into the view model. A boolean flag restyles
 * the edRegestHq view, and any change on the view model's dialog observable pops a success dialog
 * that leads to MainActivity.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityBindingWechatBinding;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.ChooseItemListener;
import com.prinenix.sale.yimiaomanager.view.custom.MyDropDownSpinner;
import com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BindingWechatActivity extends MBaseActivity<ActivityBindingWechatBinding,BindingWechatViewModel> {
    /**
     * Held as a field so the dialog's own button listener can cancel it; each showDialog call
     * replaces it with a new instance.
     */
    private AlertDialog dialog;
    /**
     * Kept so setDialogListener can unregister the callback it added on an earlier onStart before
     * adding a new one, leaving a single active callback.
     */
    private Observable.OnPropertyChangedCallback dialogCallback;
    /**
     * Kept for the same reason as dialogCallback: initSpinner removes the previous checkedState
     * observer before registering the one tied to the newest spinner.
     */
    private Observer<Boolean> checkedStateObserver;

    /**
     * 协议
     * @param view
     */
    private void onBackClick2(View view) {
        // Triggered by the tvAgreement click listener set in onCreate; opens the agreement page
        // through the base class's startActivity(Class).
        startActivity(WebAgreementActivity.class);
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent and attachToRoot false, so the view is attached only by
        // dialog.setView below.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_binding_phone_success, null, false);
        Button ok = view.findViewById(R.id.btn_first_experience);
        dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        // The fixed 329 by 292 dp size is converted to pixels by AutoSizeUtils and applied after
        // show(), once the dialog window has been laid out.
        dialog.getWindow().setLayout(AutoSizeUtils.dp2px(this, 329), AutoSizeUtils.dp2px(this, 292));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the dialog before opening MainActivity, so the dialog is not left on
                // this screen behind the new one.
                dialog.cancel();
                startActivity(MainActivity.class);
            }
        });
    }

    public void countDown() {
        // Registers a lifecycle-bound observer each time it is called; onStart calls it on every
        // start.
        viewModel.changeActivated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isActivated) {
                // The view is activated when the flag is false and deactivated when it is true.
                // The text is btn_light_blue for true and nine_black for false.
                binding.edRegestHq.setActivated(!isActivated);
                int color1 = ContextCompat.getColor(BindingWechatActivity.this, R.color.btn_light_blue);
                int color2 = ContextCompat.getColor(BindingWechatActivity.this, R.color.nine_black);
                if (isActivated){
                    binding.edRegestHq.setTextColor(color1);
                }else{
                    binding.edRegestHq.setTextColor(color2);
                }
            }
        });

    }

    public void initSpinner(){
        // Rebuilds the drop-down from scratch on every user type list emission.
        viewModel.getUserType.observe(this, new Observer<UserTypeListBean>() {
            @Override
            public void onChanged(@Nullable UserTypeListBean userTypeListBean) {
                List<String> names = new ArrayList<>();
                // Names are collected in dictList order, so a spinner position indexes both names
                // and dictList entries.
                for (int i = 0; i < userTypeListBean.getDictList().size(); i++) {
                    names.add(userTypeListBean.getDictList().get(i).getDictName());
                }
                final MyDropDownSpinner spinner = new MyDropDownSpinner(BindingWechatActivity.this, names, binding.cbIdentity, new ChooseItemListener() {
                    @Override
                    public void chooseItem(int position) {
                        // The chosen position updates the shown identity text and type_id
                        // together, and unchecks cbIdentity after the choice.
                        viewModel.identityStr.set(names.get(position));
                        binding.cbIdentity.setChecked(false);
                        viewModel.type_id =  userTypeListBean.getDictList().get(position).getId();
                    }
                });
                spinner.initView();
                // Drops the observer bound to the previous spinner so checkedState changes open or
                // close only the newest one.
                if (checkedStateObserver != null) {
                    viewModel.checkedState.removeObserver(checkedStateObserver);
                }
                checkedStateObserver = new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        // The checkedState value is passed straight to showWindow.
                        spinner.showWindow(aBoolean);
                    }
                };
                viewModel.checkedState.observe(BindingWechatActivity.this, checkedStateObserver);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra gives null for any extra the caller did not put, and that null is stored
        // on the view model as is.
        viewModel.uid = intent.getStringExtra("uid");
        viewModel.name = intent.getStringExtra("name");
        viewModel.gender = intent.getStringExtra("gender");
        viewModel.iconurl = intent.getStringExtra("iconurl");
        viewModel.type = intent.getStringExtra("type");
        binding.tvAgreement.setOnClickListener(v->onBackClick2(v));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so the listener setup below is repeated each
        // time the screen becomes visible.
        setToolbarBackgroundMood(MOOD_COLOR_WHITE);
        setTitle(getString(R.string.string_bind_phone));
        setDialogListener();
        initSpinner();
        countDown();
    }

    public  void setDialogListener(){
        if (dialogCallback != null) {
            viewModel.uc.showDateDialogObservable.removeOnPropertyChangedCallback(dialogCallback);
        }
        dialogCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reacts to any property change on showDateDialogObservable; the propertyId is not
                // checked.
                showDialog();
            }
        };
        viewModel.uc.showDateDialogObservable.addOnPropertyChangedCallback(dialogCallback);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_binding_wechat;
    }


    //BR的id
    @Override
    public int initVariableId() {
        // Data binding variable id the base class uses to bind viewModel into
        // activity_binding_wechat.
        return BR.viewModel;
    }



}
