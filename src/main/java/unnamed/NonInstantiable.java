/*
 * Has only a private empty constructor, so other classes cannot instantiate it.
 */
package unnamed;

public final class NonInstantiable {
    private NonInstantiable() { }
}
