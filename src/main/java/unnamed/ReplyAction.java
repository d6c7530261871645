package unnamed;

/**
 * MVVMHabit's BindingConsumer (a command taking the event's value) under another name.
 */
public interface ReplyAction<T> extends me.goldze.mvvmhabit.binding.command.BindingConsumer<T> {}
