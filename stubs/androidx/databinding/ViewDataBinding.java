// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, which no registry serves),
// written from the calls of this tree's binding classes: the views come from the layout's tags,
// observed fields mark the binding dirty, and a rebind runs on the main looper.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Map<View, WeakReference<ViewDataBinding>> BOUND_ROOTS =
            Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Rebinds go to this Handler as plain messages. The library, on API 16 and up, posts them as
     * Choreographer frame callbacks that run with the next frame.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View bindingRoot;
    private final WeakListener[] localFieldObservers;
    private ViewDataBinding containingBinding;
    private boolean pendingRebind;
    private boolean executingBindings;
    private androidx.lifecycle.LifecycleOwner lifecycleOwner;

    private final View.OnAttachStateChangeListener reattachListener =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    executePendingBindings();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            if (bindingRoot.isAttachedToWindow()) {
                executePendingBindings();
            } else {
                // A detached root binds when it is attached again.
                bindingRoot.removeOnAttachStateChangeListener(reattachListener);
                bindingRoot.addOnAttachStateChangeListener(reattachListener);
            }
        }
    };

    /**
     * The component argument is dropped and the thread is not checked. The library keeps the
     * component and throws IllegalStateException when a binding is built on a thread with no
     * Looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingRoot = root;
        this.localFieldObservers = new WeakListener[localFieldCount];
    }

    public View getRoot() {
        return bindingRoot;
    }

    /** Kept for the screens that set it; this stand-in binds no LiveData, so nothing observes it. */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now, through the outermost binding that contains this one. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingBindings = true;
        try {
            // No OnRebindCallback is asked first. The library lets such callbacks halt or cancel a
            // rebind before executeBindings, and this stub offers no way to add one.
            executeBindings();
        } finally {
            executingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Posts one rebind to the main looper; an included binding asks its container. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        // The lifecycle owner's state plays no part here, unlike the library, which drops the
        // request while a set owner is not yet at least STARTED.
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(rebindRunnable);
    }

    protected void setRootTag(View view) {
        // The binding is kept in a static weak map keyed by the view, not in the view's
        // R.id.dataBinding tag as in the library. So view.getTag with that id gives no binding
        // here, and only getBinding in this class sees it.
        BOUND_ROOTS.put(view, new WeakReference<>(this));
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /**
     * Watches target, an Observable (an ObservableField, an included binding ...) or an
     * ObservableList, in the slot localFieldId: a change calls onFieldChange and, if that says
     * so, rebinds. One parameter type for both, as the bindings also pass a bare null to drop
     * the slot's target.
     */
    protected boolean updateRegistration(int localFieldId, Object target) {
        WeakListener listener = localFieldObservers[localFieldId];
        if (target == null) {
            if (listener == null) {
                return false;
            }
            listener.unregister();
            localFieldObservers[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.target == target) {
                return false;
            }
            listener.unregister();
        }
        localFieldObservers[localFieldId] = new WeakListener(this, localFieldId, target);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    private static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> binding = view == null ? null : BOUND_ROOTS.get(view);
        return binding == null ? null : binding.get();
    }

    /**
     * Collects the views of one layout: slot N gets the view tagged "layout/<name>_N" (the root)
     * or "binding_N", or the view whose id viewsWithIds maps to N; an included layout's root is
     * bound to its own binding, which lands in the slot includes names.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings((DataBindingComponent) bindingComponent, root, bindings, includes, viewsWithIds,
                true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseTagIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeIndex = includes == null ? -1 : index;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int found = includeIndex < 0 ? -1
                    : findInclude(child.getTag(), minInclude, includes, includeIndex);
            // Only an include that inflates one child is bound. The library also gathers the run
            // of children added by an included layout with a merge root into a single binding,
            // which this stub does not.
            if (found >= 0) {
                minInclude = found + 1;
                bindings[includes.indexes[includeIndex][found]] = DataBindingUtil.bind(component,
                        child, includes.layoutIds[includeIndex][found]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findInclude(Object tag, int minInclude, IncludedLayouts includes,
            int includeIndex) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String childTag = (String) tag;
        int slash = childTag.indexOf('/');
        if (!childTag.startsWith("layout") || slash < 0 || !childTag.endsWith("_0")) {
            return -1;
        }
        String name = childTag.substring(slash + 1, childTag.length() - 2);
        String[] layouts = includes.layouts[includeIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int parseTagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** The views of an included layout: for the view in slot index, the layouts and slots inside it. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Holds the binding weakly, so a long-lived observable does not keep a dead screen. */
    private static class WeakListener extends ObservableList.OnListChangedCallback<ObservableList> {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;
        final Observable.OnPropertyChangedCallback propertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        notifyBinding(propertyId);
                    }
                };

        WeakListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
            if (target instanceof ObservableList) {
                ((ObservableList) target).addOnListChangedCallback(this);
            } else {
                ((Observable) target).addOnPropertyChangedCallback(propertyCallback);
            }
        }

        void unregister() {
            if (target instanceof ObservableList) {
                ((ObservableList) target).removeOnListChangedCallback(this);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(propertyCallback);
            }
        }

        void notifyBinding(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
            } else if (owner.localFieldObservers[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }

        @Override
        public void onChanged(ObservableList sender) {
            notifyBinding(0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            notifyBinding(0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            notifyBinding(0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            notifyBinding(0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            notifyBinding(0);
        }
    }
}
