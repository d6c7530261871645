// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served).
package androidx.databinding;

import java.io.Serializable;

/** An observable holder of one object value; set() notifies when the reference changes. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    /** A field that notifies its own listeners whenever one of {@code dependencies} changes. */
    public ObservableField(Observable... dependencies) {
        DependencyCallbacks.attach(this, dependencies);
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
