/*
 * The contract for a timestamped, typed event that exposes an error's key, body, type and cause.
 */
package unnamed;

public interface ErrorEvent extends TimestampedTyped {

    String getKey();

    String getBody();

    String getErrorType();

    Throwable getThrowable();

}
