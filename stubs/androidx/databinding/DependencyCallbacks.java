// Part of the stand-in for the androidx data-binding runtime (not served): wiring shared by the
// observable fields that are built on other observables (the "dependencies" constructors).
package androidx.databinding;

final class DependencyCallbacks {
    private DependencyCallbacks() {
    }

    static void attach(final BaseObservable owner, Observable... dependencies) {
        if (dependencies == null || dependencies.length == 0) {
            return;
        }
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                owner.notifyChange();
            }
        };
        for (Observable dependency : dependencies) {
            dependency.addOnPropertyChangedCallback(callback);
        }
    }
}
