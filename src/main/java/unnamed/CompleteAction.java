package unnamed;

/**
 * RxJava's Action under another name.
 */
public interface CompleteAction extends io.reactivex.functions.Action {}
