/*
 * An RxJava Observable of a SeekBar's progress. Subscribers first receive the current progress as
 * the initial value, then each progress change, optionally filtered to user-made or programmatic
 * changes. Subscribing on the main thread installs a listener that also serves as the
 * subscription's Disposable. Disposing it clears the SeekBar's listener.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class SeekBarProgressObservable extends InitialValueObservable<Integer> {
    private final SeekBar seekBar;
    /**
     * When null, every change is emitted. When true, only user-initiated changes are emitted; when
     * false, only programmatic ones.
     */
    @Nullable
    private final Boolean expectedState;

    SeekBarProgressObservable(SeekBar seekBar, @Nullable Boolean expectedState) {
        this.seekBar = seekBar;
        this.expectedState = expectedState;
    }

    @Override
    protected void subscribeListener(Observer<? super Integer> observer) {
        // Off the main thread the check fails, and no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ProgressListener listener =
                new ProgressListener(seekBar, expectedState, observer);
        // This replaces any listener already set on the SeekBar, including one installed by an
        // earlier subscription.
        seekBar.setOnSeekBarChangeListener(listener);
        observer.onSubscribe(listener);
    }

    @Override
    protected Integer getInitialValue() {
        // The progress is read at subscribe time and emitted before any change events.
        return seekBar.getProgress();
    }

    static final class ProgressListener extends MainThreadDisposable implements SeekBar.OnSeekBarChangeListener {

        private final SeekBar seekBar;
        private final Boolean expectedState;
        private final Observer<? super Integer> observer;

        ProgressListener(
                SeekBar seekBar,
                Boolean expectedState,
                Observer<? super Integer> observer
        ) {
            this.seekBar = seekBar;
            this.expectedState = expectedState;
            this.observer = observer;
        }

        /**
         * MainThreadDisposable runs this once, on the main thread, when the subscriber disposes.
         */
        @Override protected void onDispose() {
            seekBar.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // A null expected state passes every change; otherwise only changes whose origin matches
            if (!isDisposed() && (expectedState == null || expectedState == fromUser)) {
                observer.onNext(progress);
            }
        }

        /**
         * Touch start and stop carry no progress value, so they emit nothing.
         */
        @Override public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
