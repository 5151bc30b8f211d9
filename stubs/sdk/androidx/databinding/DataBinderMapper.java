/*
 * Stand-in for DataBinderMapper of AndroidX data binding (androidx.databinding:databinding-runtime,
 * an AAR no registry serves). Written from the app's mapper.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Builds the binding of a layout from its inflated root, and turns a root tag
 * ("layout/<name>_0") back into the layout's id. A mapper answers null / 0 for layouts it does
 * not know.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    /** Mappers of the modules this one depends on; they are consulted as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
