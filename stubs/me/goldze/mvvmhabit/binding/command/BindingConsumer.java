// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingConsumer (not served): a command
// taking one argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
