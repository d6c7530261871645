package unnamed;

/**
 * RxJava's Function under another name.
 */
public interface ApplyFunction<T, R> extends io.reactivex.functions.Function<T, R> {}
