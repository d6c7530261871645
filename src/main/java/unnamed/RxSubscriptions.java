package unnamed;

/**
 * MVVMHabit's RxSubscriptions (the kept bus subscriptions) as named in this package.
 */
public class RxSubscriptions extends me.goldze.mvvmhabit.bus.RxSubscriptions {}
