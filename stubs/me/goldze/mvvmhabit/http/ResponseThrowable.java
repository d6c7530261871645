// Stand-in for MVVMHabit's me.goldze.mvvmhabit.http.ResponseThrowable (not served): the error that
// RxUtils.exceptionTransformer() hands on, with a code for the kind of failure and a readable message.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORD_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
