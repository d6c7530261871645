// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingAction (not served): a command
// without an argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
