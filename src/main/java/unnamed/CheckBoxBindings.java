package unnamed;

import android.widget.CheckBox;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** android:checked and its listeners (data-binding adapter), and binding:onCheckedChangedCommand (MVVMHabit). */
public class CheckBoxBindings extends androidx.databinding.adapters.CompoundButtonBindingAdapter {
    public static void setCheckedChanged(CheckBox checkBox, BindingCommand<Boolean> bindingCommand) {
        me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(checkBox, bindingCommand);
    }
}
