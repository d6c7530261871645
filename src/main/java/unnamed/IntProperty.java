/*
 * Adapts an int-valued animation property so that subclasses handle only primitive ints. The boxed
 * set unboxes and forwards to setValue. optimize can swap in a platform IntProperty wrapper that
 * delegates both reads and writes back to this object.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;

@TargetApi(14)
public abstract class IntProperty<T> extends Property<T, Integer> {

    public IntProperty() {
        super(Integer.class, null);
    }

    @SuppressLint("NewApi")
    @NonNull
    public Property<T, Integer> optimize() {
        // Above API 18 the wrapper lets callers write unboxed ints; on older levels the boxed
        // property itself is returned.
        if (Build.VERSION.SDK_INT > 18) return new android.util.IntProperty<T>(null) {
            @Override
            public void setValue(@NonNull T object, int value) {
                IntProperty.this.setValue(object,value);
            }

            @NonNull
            @Override
            public Integer get(@NonNull T object) {
                return IntProperty.this.get(object);
            }
        };
        else return this;
    }

    @NonNull
    @Override
    public Integer get(T object) {
        // Reads yield 0 unless a subclass overrides get.
        return 0;
    }

    @Override
    public final void set(@NonNull T object, @NonNull Integer value) {
        // Unboxing a null Integer here throws NullPointerException.
        setValue(object, (int)value);
    }

    abstract public void setValue(@NonNull T object, int value);
}
