// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served).
// The generated component holds instance binding adapters; every adapter this app binds through is static,
// so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
