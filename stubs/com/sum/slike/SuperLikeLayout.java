// Stand-in for SuperLike's SuperLikeLayout (com.sum.slike), not served by the registry: a transparent view that, on
// launch(x, y), throws a burst of the provider's pictures up and outwards from (x, y) and lets them fade over about
// 800 ms. Without a provider (or pictures) it draws small coloured circles instead.
package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Each launch adds six particles aimed between 200 and 339 degrees at 200 dp per second. onDraw
 * moves them with a growing downward pull, fades them out and drops each after 800 ms, redrawing
 * every frame while any remain. Each particle is a provider picture, or a reddish 6 dp circle when
 * there is none.
 */
public class SuperLikeLayout extends View {

    private static final long DURATION = 800;
    private static final int PARTICLES = 6;

    private BitmapProvider.Provider provider;
    private final List<Particle> particles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public SuperLikeLayout(Context context) {
        this(context, null);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    /** Starts a burst at (x, y), in this view's coordinates. */
    public void launch(int x, int y) {
        long now = System.currentTimeMillis();
        float speed = getResources().getDisplayMetrics().density * 200;
        for (int i = 0; i < PARTICLES; i++) {
            double angle = Math.toRadians(200 + random.nextInt(140));
            Bitmap bitmap = provider == null ? null : provider.getRandomBitmap();
            particles.add(new Particle(x, y, (float) (Math.cos(angle) * speed), (float) (Math.sin(angle) * speed),
                    bitmap, now));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = System.currentTimeMillis();
        float radius = getResources().getDisplayMetrics().density * 6;
        Iterator<Particle> iterator = particles.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            float t = (now - particle.start) / (float) DURATION;
            if (t >= 1f) {
                iterator.remove();
                continue;
            }
            float seconds = (now - particle.start) / 1000f;
            float px = particle.x + particle.vx * seconds;
            float py = particle.y + particle.vy * seconds + 300 * getResources().getDisplayMetrics().density * seconds * seconds;
            paint.setAlpha((int) (255 * (1f - t)));
            if (particle.bitmap != null) {
                canvas.drawBitmap(particle.bitmap, px - particle.bitmap.getWidth() / 2f,
                        py - particle.bitmap.getHeight() / 2f, paint);
            } else {
                paint.setColor(Color.argb((int) (255 * (1f - t)), 255, 90, 90));
                canvas.drawCircle(px, py, radius, paint);
            }
        }
        if (!particles.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private static final class Particle {
        final float x;
        final float y;
        final float vx;
        final float vy;
        final Bitmap bitmap;
        final long start;

        Particle(float x, float y, float vx, float vy, Bitmap bitmap, long start) {
            this.x = x;
            this.y = y;
            this.vx = vx;
            this.vy = vy;
            this.bitmap = bitmap;
            this.start = start;
        }
    }
}
