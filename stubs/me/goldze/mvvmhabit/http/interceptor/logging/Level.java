// Stand-in for MVVMHabit's me.goldze.mvvmhabit.http.interceptor.logging.Level (not served): how much
// of each request and response the logging interceptor writes.
package me.goldze.mvvmhabit.http.interceptor.logging;

public enum Level {
    /** Nothing is logged. */
    NONE,
    /** Request line and response status. */
    BASIC,
    /** BASIC plus the headers. */
    HEADERS,
    /** HEADERS plus the bodies. */
    BODY
}
