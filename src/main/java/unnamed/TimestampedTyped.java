/*
 * Exposes a long timestamp and a short type code.
 */
package unnamed;

public interface TimestampedTyped {
    public long getTime();
    public short getType();
}
