// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter (not served):
// the binding adapter behind binding:onClickCommand / binding:isThrottleFirst.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** Clicks within this many seconds of a handled click are dropped. */
    public static final int CLICK_INTERVAL = 1;

    /**
     * Runs {@code clickCommand} on each click of {@code view}. Unless {@code isThrottleFirst} is true, only
     * the first click of every CLICK_INTERVAL seconds counts (guards against double taps).
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        Consumer<Object> onClick = new Consumer<Object>() {
            @Override
            public void accept(Object unit) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        };
        if (isThrottleFirst) {
            RxView.clicks(view).subscribe(onClick);
        } else {
            RxView.clicks(view).throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS).subscribe(onClick);
        }
    }
}
