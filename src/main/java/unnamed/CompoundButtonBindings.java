package unnamed;

import android.widget.CompoundButton;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/** Static factory methods for creating {@linkplain Consumer consumers} for {@link CompoundButton}. */
public final class CompoundButtonBindings {
    private CompoundButtonBindings() {
        throw new AssertionError("No instances.");
    }

    /** An action which sets the checked property of {@code view}. */

    @NonNull
    @CheckResult
    public static Consumer<? super Boolean> checked(@NonNull final CompoundButton view) {
        com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull(view, "view == null");
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean value) throws Exception {
                view.setChecked(value);
            }
        };
    }

    /** An action which toggles the checked property of {@code view}. */

    @NonNull
    @CheckResult
    public static Consumer<? super Object> toggle(@NonNull final CompoundButton view) {
        com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull(view, "view == null");
        return new Consumer<Object>() {
            @Override
            public void accept(Object value) {
                view.toggle();
            }
        };
    }

    /**
     * Create an observable of the checked state for {@code view}.
     */

    @NonNull
    @CheckResult
    public static com.jakewharton.rxbinding2.InitialValueObservable<Boolean> checkedChanges(@NonNull CompoundButton view) {
        com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull(view, "view == null");
        return com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(view);
    }
}
