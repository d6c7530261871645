// Stand-in for androidx.databinding.ListChangeRegistry (databinding-runtime, not served): the callback list
// of an ObservableList (also used by the served BindingCollectionAdapter's observable lists).
package androidx.databinding;

public class ListChangeRegistry extends
        CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, ListChangeRegistry.ListChanges> {

    private static final int ALL = 0;
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int MOVED = 3;
    private static final int REMOVED = 4;

    /** The range a change applies to. */
    static final class ListChanges {
        final int start;
        final int count;
        final int to;

        ListChanges(int start, int count, int to) {
            this.start = start;
            this.count = count;
            this.to = to;
        }
    }

    private static final CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges>
            NOTIFIER = new CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges>() {
        @SuppressWarnings("unchecked")
        @Override
        public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                int kind, ListChanges changes) {
            switch (kind) {
                case CHANGED:
                    callback.onItemRangeChanged(sender, changes.start, changes.count);
                    break;
                case INSERTED:
                    callback.onItemRangeInserted(sender, changes.start, changes.count);
                    break;
                case MOVED:
                    callback.onItemRangeMoved(sender, changes.start, changes.to, changes.count);
                    break;
                case REMOVED:
                    callback.onItemRangeRemoved(sender, changes.start, changes.count);
                    break;
                default:
                    callback.onChanged(sender);
                    break;
            }
        }
    };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, ALL, null);
    }

    /**
     * Each notify call here builds a new ListChanges, where the library's registry takes them from
     * a small pool and returns them once the callbacks have run.
     */
    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new ListChanges(start, count, 0));
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new ListChanges(start, count, 0));
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new ListChanges(from, count, to));
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new ListChanges(start, count, 0));
    }
}
