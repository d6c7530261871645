/*
 * A shared evaluator that blends two packed ARGB colors for property animations. It decodes the
 * red, green and blue channels from gamma 2.2 into linear light and interpolates there. Alpha is
 * interpolated directly. The result is then re-encoded and repacked into an int.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ArgbGammaEvaluator implements TypeEvaluator {

    /**
     * One stateless instance serves every caller through getInstance.
     */
    private static final ArgbGammaEvaluator instance = new ArgbGammaEvaluator();

    public static ArgbGammaEvaluator getInstance() {
        return instance;
    }

    /**
     * This function returns the calculated in-between value for an animation between
     * a and b at fraction fraction. Colors are interpolated in gamma corrected space
     * assuming 2.2 gamma.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer ARGB colors; any other type fails the cast.
        int start = (Integer) startValue;
        float startA = ((start >> 24) & 0xff) / 255.0f;
        // Each channel byte is scaled to the range 0..1 and raised to the power 2.2, so the blend
        // happens in linear light.
        float startR = (float) Math.pow(((start >> 16) & 0xff) / 255.0f, 2.2);
        float startG = (float) Math.pow(((start >> 8) & 0xff) / 255.0f, 2.2);
        float startB = (float) Math.pow(((start) & 0xff) / 255.0f, 2.2);

        int end = (Integer) endValue;
        float endA = ((end >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((end >> 16) & 0xff) / 255.0f, 2.2);
        float endG = (float) Math.pow(((end >> 8) & 0xff) / 255.0f, 2.2);
        float endB = (float) Math.pow(((end) & 0xff) / 255.0f, 2.2);

        // Interpolate
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // Convert back to srgb
        a = a * 255.0f;
        // Example: blending black 0xFF000000 to white 0xFFFFFFFF at fraction 0.5 gives a linear
        // value of 0.5. That becomes 0.5^(1/2.2) ≈ 0.7297, and 0.7297 × 255 ≈ 186, so the color is
        // 0xFFBABABA rather than a plain midpoint near 0x80.
        r = (float) Math.pow(r, (1.0 / 2.2)) * 255.0f;
        g = (float) Math.pow(g, (1.0 / 2.2)) * 255.0f;
        b = (float) Math.pow(b, (1.0 / 2.2)) * 255.0f;

        // Each channel is rounded to an int and shifted into its byte. An alpha of 255 shifted
        // left by 24 gives the expected negative int.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
