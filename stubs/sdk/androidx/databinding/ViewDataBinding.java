/*
 * Stand-in for ViewDataBinding of AndroidX data binding (androidx.databinding:databinding-runtime,
 * an AAR no registry serves), with the members the app's binding classes in app/databinding use.
 * The app's bindings hold views only (no variables, no observable fields), so the binding
 * expressions machinery is left out: a rebind posts the binding's executeBindings to the root
 * view, which runs it once it is attached. The app's R.id.dataBinding is read by name.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent holds binding adapters and localFieldCount counts observable fields; the
     * app's bindings have neither.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Posts one executePendingBindings to the root; further requests until it runs are dropped. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * The app's R.id.dataBinding, the key of the tag under which its bindings keep themselves on
     * their root (the real library declares the id in its own resources). Read by name, so that
     * this stand-in compiles before the app's resources declare the id; 0 while they do not.
     */
    private static int sDataBindingKey = -1;

    private static int dataBindingKey() {
        if (sDataBindingKey == -1) {
            try {
                sDataBindingKey = Class.forName("com.bocatsports.beta.R$id")
                        .getField("dataBinding").getInt(null);
            } catch (ReflectiveOperationException e) {
                sDataBindingKey = 0;
            }
        }
        return sDataBindingKey;
    }

    /** The binding a root view was bound to (its R.id.dataBinding tag), or null. */
    static ViewDataBinding getBinding(View v) {
        int key = dataBindingKey();
        if (v != null && key != 0) {
            return (ViewDataBinding) v.getTag(key);
        }
        return null;
    }

    /**
     * Walks the tree under root and returns numBindings slots: slot 0 holds root (its tag is
     * "layout/<name>_0"), slot n the view whose id viewsWithIds maps to n. A subtree that already
     * has a binding of its own is skipped. includes is not used: no binding of the app has one.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String layoutTag = (String) tag;
            int index = Integer.parseInt(layoutTag.substring(layoutTag.lastIndexOf('_') + 1));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        }
        int id = view.getId();
        if (id != View.NO_ID && viewsWithIds != null) {
            int index = viewsWithIds.get(id, -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Layouts included with a binding of their own; no binding of the app has any. */
    protected static class IncludedLayouts {
    }
}
