// Stand-in for androidx.databinding.OnRebindCallback (databinding-runtime, not served); the served
// BindingCollectionAdapter registers one on its item bindings.
package androidx.databinding;

/** Hooks around a binding pass: onPreBind may veto it (then onCanceled runs), onBound follows it. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
