// Stand-in for SuperLike's BitmapProvider (com.sum.slike), not served by the registry: supplies the pictures a
// SuperLikeLayout throws; Builder(context).setDrawableArray(ids).build() decodes them once.
package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BitmapProvider {

    public interface Provider {
        /** One of the pictures, picked at random (null when there are none). */
        Bitmap getRandomBitmap();
    }

    public static class Builder {

        private final Context context;
        private int[] drawableArray = new int[0];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDrawableArray(int[] drawableArray) {
            this.drawableArray = drawableArray;
            return this;
        }

        public Provider build() {
            final List<Bitmap> bitmaps = new ArrayList<>();
            for (int id : drawableArray) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
            final Random random = new Random();
            return () -> bitmaps.isEmpty() ? null : bitmaps.get(random.nextInt(bitmaps.size()));
        }
    }
}
