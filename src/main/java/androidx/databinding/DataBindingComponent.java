package androidx.databinding;

/**
 * The component interface the binding classes take. The app declares no binding adapters of its
 * own, so it has no getters.
 */
public interface DataBindingComponent {
}
