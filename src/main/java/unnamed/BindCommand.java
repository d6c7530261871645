package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * MVVMHabit's BindingCommand under another name.
 */
public class BindCommand<T> extends BindingCommand<T> {
    public BindCommand(BindingAction execute) {
        super(execute);
    }

    public BindCommand(BindingConsumer<T> execute) {
        super(execute);
    }
}
