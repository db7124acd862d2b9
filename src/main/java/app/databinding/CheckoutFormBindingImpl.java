package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * Binding for a layout with no variables. Its only dynamic work is a strike-through on priceText,
 * applied once per full rebind.
 */
public class CheckoutFormBindingImpl extends SearchBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values run from 2 to 14. Slots 0 and 1 are not in this table, and together they make the 15
     * slots the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider_3, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.clear_icon, 4);
        sViewsWithIds.put(R.id.action_text, 5);
        sViewsWithIds.put(R.id.error_text, 6);
        sViewsWithIds.put(R.id.search_icon, 7);
        sViewsWithIds.put(R.id.content_layout_2, 8);
        sViewsWithIds.put(R.id.footer_layout, 9);
        sViewsWithIds.put(R.id.search_input, 10);
        sViewsWithIds.put(R.id.loader, 11);
        sViewsWithIds.put(R.id.subtitle_text_2, 12);
        sViewsWithIds.put(R.id.root_layout, 13);
        sViewsWithIds.put(R.id.count_text, 14);
    }
    /**
     * All bits start set, so hasPendingBindings() reports pending work until the first executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public CheckoutFormBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CheckoutFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (AppCompatEditText) bindings[10]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (ProgressBar) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[2]
            );
        this.resultsLayout.setTag(null);
        this.priceText.setTag(null);
        // invalidateAll() runs last, so the dirty bit is set only after every view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x1 is the only bit executeBindings() checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, then apply outside it. A flag set while executeBindings() runs
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The value is constant, so it is applied only when invalidateAll() has marked the binding
                // dirty.
                ViewBindings.setStrikeThrough(this.priceText, Boolean.TRUE);
        }
    }
}
