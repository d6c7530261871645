/*
 * Static minOf and maxOf entry points for int and long pairs. Each one passes both arguments
 * unchanged to the same-named static method of ComparisonsBase and returns its result, so any
 * behaviour lives in that base class.
 */
package unnamed;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "cq0", d2 = {}, k = 4, mv = {1, 4, 1})
public final class ComparisonsKt extends ComparisonsBase {
    @kotlin.SinceKotlin(version = "1.3")
    @kotlin.p
    public static long minOf_eb3DHEI(long a, long b) {
        return ComparisonsBase.minOf_eb3DHEI(a, b);
    }

    // The private constructor stops instances; every member is used statically.
    private ComparisonsKt() {
    }

    @kotlin.SinceKotlin(version = "1.3")
    @kotlin.p
    public static int minOf_J1ME1BU(int a, int b) {
        return ComparisonsBase.minOf_J1ME1BU(a, b);
    }

    @kotlin.SinceKotlin(version = "1.3")
    @kotlin.p
    public static long maxOf_eb3DHEI(long a, long b) {
        return ComparisonsBase.maxOf_eb3DHEI(a, b);
    }

    @kotlin.SinceKotlin(version = "1.3")
    @kotlin.p
    public static int maxOf_J1ME1BU(int a, int b) {
        return ComparisonsBase.maxOf_J1ME1BU(a, b);
    }
}
