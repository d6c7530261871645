package unnamed;

/**
 * MVVMHabit's BindingAction (a command without argument) as named in this package.
 */
public interface BindingAction extends me.goldze.mvvmhabit.binding.command.BindingAction {}
