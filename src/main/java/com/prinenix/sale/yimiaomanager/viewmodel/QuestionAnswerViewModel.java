/*
 * Exposes a single binding command, searchClick, that opens QASearchActivity through the base view
 * model's startActivity; the class holds no other state and makes no requests.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prinenix.sale.yimiaomanager.view.activity.QASearchActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class QuestionAnswerViewModel extends BaseViewModel {
    public QuestionAnswerViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand searchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(QASearchActivity.class);
        }
    });

}
