/*
 * Wraps a SharedPreferences so that reads and listener calls go straight to the wrapped instance,
 * while edits go through an editor wrapper that times each write. The editor's put, remove and
 * clear forward to the real editor and return the wrapper, so the final commit or apply reaches
 * one timing method. A commit slower than 500 ms has its backing file looked up by reflection and
 * reported with path, size and duration.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SharedPreferencesWrapper implements SharedPreferences {
    private final SharedPreferences delegate;

    public SharedPreferencesWrapper(SharedPreferences delegate) {
        this.delegate = delegate;
    }

    private static class EditorWrapper implements Editor {
        /**
         * Shared by every editor wrapper: with no core threads, at most one thread and an
         * unbounded queue, queued commits run one at a time in submission order on a single worker
         * that exits after one idle second, so writes to different preference files wait on each
         * other.
         */
        final static Executor executor = new ThreadPoolExecutor(0, 1, 1000L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        final SharedPreferences.Editor editor;
        final SharedPreferences preferences;

        public EditorWrapper(SharedPreferences.Editor editor, SharedPreferences preferences) {
            this.editor = editor;
            // This is the object the file field is read from, so a report can only appear when it
            // is the platform implementation class.
            this.preferences = preferences;
        }

        // Commits and reports commits that take longer than 500 ms, with the backing file's path and size
        private boolean commitTimed() {
            // Wall-clock milliseconds around the commit; a 620 ms commit gives cost 620 and is
            // reported, while exactly 500 is not.
            long start = System.currentTimeMillis();
            boolean result = editor.commit();
            long cost = System.currentTimeMillis() - start;
            if (cost > 500) {
                File sp = null;
                try {
                    // Any failure here (class or field absent, preferences of another class,
                    // failed cast) is swallowed and leaves sp null, which skips the report.
                    Field mFileField = Class.forName("android.app.SharedPreferencesImpl").getDeclaredField("mFile");
                    mFileField.setAccessible(true);
                    sp = (File) mFileField.get(preferences);
                } catch (Exception e) {
                    ;
                }
                if (sp != null) {
                    String filePath = sp.getAbsolutePath();
                    long size = sp.length();
                    // The report time is taken after the commit has finished, and the Throwable's
                    // message carries the cost and the file size.
                    com.ali.telescope.internal.plugins.mainthreadblock.a report = new com.ali.telescope.internal.plugins.mainthreadblock.a(System.currentTimeMillis(), filePath, "");
                    report.a(new Throwable("SP cost too much timecost:" + cost + " file size:" + size));
                    TelescopeHolder.getInstance().getBeanReport().send(report);
                }
            }
            // The commit result is returned whether or not a report was sent.
            return result;
        }

        @Override
        public void apply() {
            // When this check is true, apply queues the commit on the shared executor and returns
            // at once; otherwise it blocks the caller for the whole commit. The delegate's own
            // apply is never used, and the commit result is dropped.
            if (com.ali.telescope.util.m.e()) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        commitTimed();
                    }
                });
            } else {
                commitTimed();
            }
        }

        @Override
        public android.content.SharedPreferences.Editor clear() {
            // Chained calls return this wrapper, so apply or commit on the returned object goes
            // through the timing.
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return commitTimed();
        }

        @Override
        public android.content.SharedPreferences.Editor putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        @Override
        public android.content.SharedPreferences.Editor putFloat(String key, float value) {
            editor.putFloat(key, value);
            return this;
        }

        @Override
        public android.content.SharedPreferences.Editor putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        @Override
        public android.content.SharedPreferences.Editor putLong(String key, long value) {
            editor.putLong(key, value);
            return this;
        }

        @Override
        public android.content.SharedPreferences.Editor putString(String key, @Nullable String value) {
            editor.putString(key, value);
            return this;
        }

        @Override
        public android.content.SharedPreferences.Editor putStringSet(String key, @Nullable Set<String> values) {
            editor.putStringSet(key, values);
            return this;
        }

        @Override
        public android.content.SharedPreferences.Editor remove(String key) {
            editor.remove(key);
            return this;
        }

    }

    @Override
    public boolean contains(String key) {
        // Reads and listener registration are not timed.
        return delegate.contains(key);
    }

    @Override
    public Editor edit() {
        // Each call pairs a fresh delegate editor with the delegate as the reflection target.
        return new EditorWrapper(delegate.edit(), delegate);
    }

    @Override
    public Map<String, ?> getAll() {
        return delegate.getAll();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return delegate.getBoolean(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return delegate.getFloat(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return delegate.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return delegate.getLong(key, defValue);
    }

    @Override
    public @Nullable String getString(String key, @Nullable String defValue) {
        return delegate.getString(key, defValue);
    }

    @Override
    public @Nullable Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return delegate.getStringSet(key, defValues);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
