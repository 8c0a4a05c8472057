package androidx.databinding;

/**
 * Empty, since the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
