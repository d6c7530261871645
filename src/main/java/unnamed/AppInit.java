package unnamed;

/**
 * MVVMHabit's KLog under another name; init(boolean) switches logging.
 */
public class AppInit extends me.goldze.mvvmhabit.utils.KLog {}
