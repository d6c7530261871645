package unnamed;

/**
 * MVVMHabit's RxUtils (lifecycle, thread and error transformers) under another name.
 */
public class RxTransformers extends me.goldze.mvvmhabit.utils.RxUtils {}
