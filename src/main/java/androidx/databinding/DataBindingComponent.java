package androidx.databinding;

/**
 * The app's binding component. The layouts declare no binding adapters, so it has no members; the
 * data-binding runtime only passes it through.
 */
public interface DataBindingComponent {
}
