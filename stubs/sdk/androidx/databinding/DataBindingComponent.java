/*
 * Stand-in for DataBindingComponent of AndroidX data binding (androidx.databinding:databinding-runtime,
 * an AAR no registry serves). The app declares no binding adapters, so the component has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
