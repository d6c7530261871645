package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

@TargetApi(14)
public abstract class IntProperty<T> extends Property<T, Integer> {

    public IntProperty() {
        super(Integer.class, null);
    }

    @SuppressLint("NewApi")
    @androidx.annotation.g0
    public Property<T, Integer> optimize() {
        // Above API 18 a platform-backed wrapper is returned that forwards to this object's
        // setValue and get. Older versions use this property directly.
        if (Build.VERSION.SDK_INT > 18) return new PlatformIntProperty<T>(null) {
            @Override
            public void setValue(@androidx.annotation.g0 T object, int value) {
                IntProperty.this.setValue(object,value);
            }

            @androidx.annotation.g0
            @Override
            public Integer get(@androidx.annotation.g0 T object) {
                return IntProperty.this.get(object);
            }
        };
        else return this;
    }

    @androidx.annotation.g0
    @Override
    public Integer get(T object) {
        // The default getter always reports 0; subclasses override it when they can read the real
        // value.
        return 0;
    }

    @Override
    public final void set(@androidx.annotation.g0 T object, @androidx.annotation.g0 Integer value) {
        // Unboxing means a null Integer throws NullPointerException here.
        setValue(object, (int)value);
    }

    abstract public void setValue(@androidx.annotation.g0 T object, int value);
}
