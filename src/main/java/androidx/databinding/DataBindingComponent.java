package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler writes for an app. This app's
 * bindings use only static adapters, so it has no members; bindings pass it through unchanged.
 */
public interface DataBindingComponent {
}
