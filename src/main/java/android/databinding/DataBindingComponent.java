package android.databinding;

/**
 * Generated per app by the data-binding compiler. The app declares no binding adapters that need
 * instances, so it has no getters.
 */
public interface DataBindingComponent {
}
