package unnamed;

/**
 * MVVMHabit's BindingAction (a command without argument) under another name.
 */
public interface VoidAction extends me.goldze.mvvmhabit.binding.command.BindingAction {}
