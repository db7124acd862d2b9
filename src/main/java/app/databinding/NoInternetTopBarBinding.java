/*
 * Hands the card, label and divider to CardTextBinding and keeps only dirty-flag handling; with no
 * variables or observables, each pass just clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds layout/no_internet_top_bar: the card at slot 0 (the root), its label at slot 1 and the
 * divider at slot 2 (binding_N tags). No variables; the screens set the label themselves.
 */
public class NoInternetTopBarBinding extends CardTextBinding {

    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x1, the only bit used.
     */
    private long mDirtyFlags = -1L;

    public NoInternetTopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no include or id tables, so the views come only from binding_N tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private NoInternetTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[2]);
        // Tags are cleared through the base's fields, which hold the same three views just passed
        // up.
        this.cardView.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing makes hasPendingBindings false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
