/*
 * Concrete binding for a layout with a root ConstraintLayout, a toolbar and a web view; the
 * toolbar and web view go up to WebViewToolbarBinding. The two-argument constructor collects the
 * views with mapBindings, and the three-argument one stores them, tags the root and marks the
 * binding dirty. dirtyFlags tracks pending work under this object's lock. No variables or observed
 * fields are bound, so executeBindings has nothing to do except clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class WebViewBinding extends WebViewToolbarBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the array that mapBindings fills: toolbar to 1 and web_view
     * to 2, with slot 0 holding the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so that hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public WebViewBinding(DataBindingComponent _bindingComponent, View root) {
        // Asks for three slots, one for the root and one for each mapped view.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebViewBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count because this binding observes no fields. A slot
        // holding a view of another type makes these casts throw.
        super(_bindingComponent, root, 0, (Toolbar) bindings[1], (WebView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag attaches this binding to the root
        // view.
        rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty, setting dirtyFlags to 1, before calling requestRebind().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock that invalidateAll and executeBindings use keeps the
            // result consistent with writes from other threads.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // requestRebind runs outside the lock, so the lock is never held while a rebind is being
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because no field is observed and so no change can
        // require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Clears the flag, so hasPendingBindings() returns false until invalidateAll() marks the binding dirty again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
