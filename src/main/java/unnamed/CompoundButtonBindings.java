package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;

/** Static factory methods for creating {@linkplain ValueConsumer consumers} for {@link CompoundButton}. */
public final class CompoundButtonBindings {
    private CompoundButtonBindings() {
        throw new AssertionError("No instances.");
    }

    /** An action which sets the checked property of {@code view}. */

    @NonNull
    @CheckResult
    public static ValueConsumer<? super Boolean> checked(@NonNull final CompoundButton view) {
        com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull(view, "view == null");
        return new ValueConsumer<Boolean>() {
            @Override
            public void accept(Boolean value) throws Exception {
                view.setChecked(value);
            }
        };
    }

    /** An action which toggles the checked property of {@code view}. */

    @NonNull
    @CheckResult
    public static ValueConsumer<? super Object> toggle(@NonNull final CompoundButton view) {
        com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull(view, "view == null");
        return new ValueConsumer<Object>() {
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

    /** binding:onCheckedChangedCommand (MVVMHabit). */
    public static void setCheckedChanged(CheckBox checkBox, me.goldze.mvvmhabit.binding.command.BindingCommand<Boolean> bindingCommand) {
        me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(checkBox, bindingCommand);
    }

    /** android:checked (data-binding adapter). */
    public static void setChecked(CompoundButton view, boolean checked) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** android:onCheckedChanged and android:checkedAttrChanged (data-binding adapter). */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
