/*
 * Declares no members; behaviour comes from ExtensionsBase, and instantiation is blocked.
 */
package unnamed;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "ct0", d2 = {}, k = 4, mv = {1, 4, 1})
public final class ExtensionsKt extends ExtensionsBase {
    private ExtensionsKt() {
    }
}
