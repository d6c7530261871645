package unnamed;

/**
 * The app-wide event bus: MVVMHabit's RxBus under another name.
 */
public class cv0 extends me.goldze.mvvmhabit.bus.RxBus {}
