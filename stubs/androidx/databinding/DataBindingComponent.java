// Stand-in for androidx.databinding.DataBindingComponent: the app defines no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
