/*
 * A mutable holder for an error's title, message and optional numeric code.
 */
package unnamed;

public class ErrorData {
    public String title;
    public String message;
    public Integer code;

    public ErrorData() {
    }
}
