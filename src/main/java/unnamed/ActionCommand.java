package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * MVVMHabit's BindingCommand under another name; it is passed where a BindCommand is expected.
 */
public class ActionCommand<T> extends BindCommand<T> {
    public ActionCommand(BindingAction execute) {
        super(execute);
    }

    public ActionCommand(BindingConsumer<T> execute) {
        super(execute);
    }
}
