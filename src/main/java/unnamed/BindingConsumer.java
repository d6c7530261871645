package unnamed;

/**
 * MVVMHabit's BindingConsumer (a command taking the event's value) as named in this package.
 */
public interface BindingConsumer<T> extends me.goldze.mvvmhabit.binding.command.BindingConsumer<T> {}
