package unnamed;

/** binding:onClickCommand, the click adapter of MVVMHabit. */
public class ViewBindings extends me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter {}
