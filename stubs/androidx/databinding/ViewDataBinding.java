// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of every
// generated binding. It finds the bound views of an inflated layout (mapBindings), watches the observables
// and LiveData an executeBindings pass read (updateRegistration), and runs a new pass when they change.
// A requested pass runs at once on the main thread (queued behind a running pass, deferred until the
// lifecycle owner is started); from another thread it is posted to the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * View tag key under which a root view keeps its binding. The runtime's own id resource is not
     * available here; any key of a non-framework package is accepted by View.setTag(int, Object), and
     * package 0x7e is not used by aapt.
     */
    private static final int BINDING_TAG_KEY = 0x7e0d0001;

    /** Upper bound of back-to-back passes that changes made during a pass can trigger. */
    private static final int MAX_PASSES = 100;

    private static Handler sMainHandler;

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final WeakListener[] mLocalFieldObservers;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;
    private List<OnRebindCallback> mRebindCallbacks;
    private boolean mIsExecutingPendingBindings;
    private boolean mRerunRequested;
    private boolean mRebindPosted;
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            if (isLifecycleReady()) {
                executePendingBindings();
            }
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of"
                    + " DataBindingComponent. See https://issuetracker.google.com/issues/116541301 for details"
                    + " of why this parameter is not defined as DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    // ---------------------------------------------------------------- generated subclasses implement these

    /** Marks every expression dirty and requests a pass. */
    public abstract void invalidateAll();

    /** Whether a pass would change anything. */
    public abstract boolean hasPendingBindings();

    /** Sets the variable with the given BR id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    /** Called when a watched observable changed; true when this marks something dirty. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---------------------------------------------------------------- public API

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the owner whose lifecycle LiveData is observed with. While the owner is not started no pass runs;
     * the pending one runs when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new ArrayList<>();
        }
        if (!mRebindCallbacks.contains(listener)) {
            mRebindCallbacks.add(listener);
        }
    }

    public void removeOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks != null) {
            mRebindCallbacks.remove(listener);
        }
    }

    /** Runs the pending pass now (for an included binding: its container's pass). */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    // ---------------------------------------------------------------- used by generated code

    @SuppressWarnings("unchecked")
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            mRerunRequested = true;
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            int passes = 0;
            do {
                mRerunRequested = false;
                boolean halted = false;
                List<OnRebindCallback> callbacks =
                        mRebindCallbacks == null ? null : new ArrayList<>(mRebindCallbacks);
                if (callbacks != null) {
                    for (OnRebindCallback callback : callbacks) {
                        if (!callback.onPreBind(this)) {
                            halted = true;
                        }
                    }
                    if (halted) {
                        for (OnRebindCallback callback : callbacks) {
                            callback.onCanceled(this);
                        }
                        return;
                    }
                }
                executeBindings();
                if (callbacks != null) {
                    for (OnRebindCallback callback : callbacks) {
                        callback.onBound(this);
                    }
                }
            } while (mRerunRequested && hasPendingBindings() && ++passes < MAX_PASSES);
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pass of an included binding from inside its container's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Requests a pass: at once on the main thread, otherwise posted to it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!isLifecycleReady()) {
            // OnStartListener runs the pass when the owner starts.
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (mIsExecutingPendingBindings) {
                mRerunRequested = true;
            } else {
                executePendingBindings();
            }
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    private boolean isLifecycleReady() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** Makes {@code included} run its passes as part of this binding's passes. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object binding = view.getTag(BINDING_TAG_KEY);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    // ---------------------------------------------------------------- watching observables

    /** Watches {@code observable} in slot {@code localFieldId} (null stops watching); true if it changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistrationInternal(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistrationInternal(localFieldId, observable);
    }

    /** Watches a LiveData (observed with the lifecycle owner, if one is set). */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistrationInternal(localFieldId, observable);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistrationInternal(int localFieldId, Object observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = new WeakListener(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.setTarget(observable);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            mLocalFieldObservers[localFieldId] = null;
            return listener.unregister();
        }
        return false;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // The value is being read by the running pass already.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    // ---------------------------------------------------------------- safeUnbox

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    // ---------------------------------------------------------------- finding the bound views

    /**
     * Walks the view tree of an inflated binding layout and returns its {@code numBindings} slots: the root
     * (tag "layout/NAME_N") and views tagged "binding_N" go to slot N, views listed in {@code viewsWithIds}
     * to the slot given there, and an included layout under a bound view, when listed in {@code includes},
     * is bound and its binding put in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound by another binding: it owns this subtree.
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = parseTrailingIndex(tag);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeParent = includes == null || slot < 0 || slot >= includes.layouts.length
                || includes.layouts[slot] == null ? -1 : slot;
        int nextInclude = 0;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (includeParent >= 0 && child.getTag() instanceof String) {
                String includeName = includedLayoutName((String) child.getTag());
                int include = includeName == null ? -1
                        : findInclude(includes.layouts[includeParent], includeName, nextInclude);
                if (include >= 0) {
                    nextInclude = include + 1;
                    int index = includes.indexes[includeParent][include];
                    int layoutId = includes.layoutIds[includeParent][include];
                    int last = lastRootOfSameLayout(group, i);
                    if (last == i) {
                        bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                    } else {
                        // A merge layout put several roots here.
                        View[] roots = new View[last - i + 1];
                        for (int j = 0; j < roots.length; j++) {
                            roots[j] = group.getChildAt(i + j);
                        }
                        bindings[index] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                        i = last;
                    }
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** "layout/toolbar_0" -> "toolbar"; null when the tag is not the root tag of a binding layout. */
    private static String includedLayoutName(String tag) {
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith("layout") || slash < 0 || underscore <= slash || !tag.endsWith("_0")) {
            return null;
        }
        return tag.substring(slash + 1, underscore);
    }

    private static int findInclude(String[] layouts, String name, int from) {
        for (int k = from; k < layouts.length; k++) {
            if (name.equals(layouts[k])) {
                return k;
            }
        }
        return -1;
    }

    /** Index of the last consecutive child from {@code first} on that is a root ("_N" tag) of the same layout. */
    private static int lastRootOfSameLayout(ViewGroup group, int first) {
        String firstTag = (String) group.getChildAt(first).getTag();
        String prefix = firstTag.substring(0, firstTag.lastIndexOf('_') + 1);
        int last = first;
        for (int i = first + 1; i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith(prefix)
                    || ((String) tag).endsWith("_0") || parseIndex((String) tag, prefix.length()) < 0) {
                break;
            }
            last = i;
        }
        return last;
    }

    private static int parseTrailingIndex(String tag) {
        int underscore = tag.lastIndexOf('_');
        return underscore < 0 ? -1 : parseIndex(tag, underscore + 1);
    }

    /** The non-negative number from {@code start} to the end of {@code s}, or -1. */
    private static int parseIndex(String s, int start) {
        if (start >= s.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    // ---------------------------------------------------------------- nested types

    /** Which layouts are included under which bound view, and the slots their bindings go to. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Runs the pending pass when the lifecycle owner starts. Holds the binding weakly. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            } else {
                source.getLifecycle().removeObserver(this);
            }
        }
    }

    /**
     * Watches one observable (Observable, ObservableList or LiveData) for one slot of a binding and reports
     * its changes to onFieldChange. Holds the binding weakly, so a long-lived view model does not keep
     * discarded views alive.
     */
    private static final class WeakListener {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private Object mTarget;
        private LifecycleOwner mOwner;

        private final Observable.OnPropertyChangedCallback mPropertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        onChanged(sender, propertyId);
                    }
                };

        private final ObservableList.OnListChangedCallback<ObservableList> mListCallback =
                new ObservableList.OnListChangedCallback<ObservableList>() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        WeakListener.this.onChanged(sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        WeakListener.this.onChanged(sender, 0);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        WeakListener.this.onChanged(sender, 0);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        WeakListener.this.onChanged(sender, 0);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        WeakListener.this.onChanged(sender, 0);
                    }
                };

        private final androidx.lifecycle.Observer<Object> mLiveDataObserver = new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                WeakListener.this.onChanged(mTarget, 0);
            }
        };

        WeakListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        Object getTarget() {
            return mTarget;
        }

        void setTarget(Object target) {
            unregister();
            mTarget = target;
            if (target != null) {
                addListener(target);
            }
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            if (mOwner == owner) {
                return;
            }
            if (mTarget instanceof LiveData) {
                ((LiveData<?>) mTarget).removeObserver(mLiveDataObserver);
            }
            mOwner = owner;
            if (mTarget instanceof LiveData && owner != null) {
                ((LiveData<?>) mTarget).observe(owner, mLiveDataObserver);
            }
        }

        @SuppressWarnings("unchecked")
        private void addListener(Object target) {
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(mPropertyCallback);
            } else if (target instanceof ObservableList) {
                ((ObservableList) target).addOnListChangedCallback(mListCallback);
            } else if (target instanceof LiveData) {
                if (mOwner != null) {
                    ((LiveData<Object>) target).observe(mOwner, mLiveDataObserver);
                }
            }
        }

        @SuppressWarnings("unchecked")
        boolean unregister() {
            Object target = mTarget;
            mTarget = null;
            if (target == null) {
                return false;
            }
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(mPropertyCallback);
            } else if (target instanceof ObservableList) {
                ((ObservableList) target).removeOnListChangedCallback(mListCallback);
            } else if (target instanceof LiveData) {
                ((LiveData<Object>) target).removeObserver(mLiveDataObserver);
            }
            return true;
        }

        private void onChanged(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            if (mTarget != sender) {
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, fieldId);
        }
    }
}
