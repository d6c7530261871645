package unnamed;

/**
 * The app-wide event bus: MVVMHabit's RxBus under another name.
 */
public class AppBus extends me.goldze.mvvmhabit.bus.RxBus {}
