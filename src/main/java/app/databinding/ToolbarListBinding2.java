/*
 * Binds the crop details screen to a ZaldeVioViewModel kept in item, watching its title and CTA
 * label fields in local slots 0 and 1. setItem, field changes and invalidateAll each set their own
 * dirty bit. executeBindings redraws only the views whose mask meets the collected bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.zaldevio.ZaldeVioViewModel;

/**
 * Binds layout/toolbar_list (ZaldeVioFragment, the paid farm's crop details): the root at slot 0, the
 * toolbar (1) with its title (2), the detail rows (3) and the "call to update information" text (4).
 * Shows item's title and CTA labels (local fields 0 and 1) and sends the CTA's click to item's click
 * handler. Bits: 0x1 title, 0x2 CTA, 0x4 item, 0x8 rebind all.
 */
public class ToolbarListBinding2 extends ToolbarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ToolbarListBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ToolbarListBinding's parameter order, not slot order: the toolbar from
        // slot 1 comes third.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // The variable id is not checked: any id is taken when the value is null or a
        // ZaldeVioViewModel.
        if (variable == null || variable instanceof ZaldeVioViewModel) {
            setItem((ZaldeVioViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ZaldeVioViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are observed; slot 0 marks the title bit 0x1 and slot 1 the CTA bit
        // 0x2.
        if (localFieldId > 1) return false;
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZaldeVioViewModel item = this.item;
        ObservableField title = item != null ? item.labels.titleLiveData : null;
        ObservableField cta = item != null ? item.labels.ctaLiveData : null;
        // Re-registered on every pass; with no item, both slots are registered with null.
        updateRegistration(0, title);
        updateRegistration(1, cta);
        // 0xd is title, item or all: a CTA change alone (0x2) gives 0x2 & 0xd = 0, so the title
        // text is left as it is, while 0x2 & 0xe redraws the CTA text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title != null ? (CharSequence) title.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, cta != null ? (CharSequence) cta.get() : null);
        }
        // The click listener follows only item changes and full rebinds (0xc); label changes keep
        // the listener already set.
        if ((dirtyFlags & 0xcL) != 0) {
            final ZaldeVioViewModel.ClickHandler handler = item != null ? item.clickHandler : null;
            // A null item or handler clears the listener rather than forming a method reference on
            // null, which would throw.
            this.subtitleText.setOnClickListener(handler != null ? handler::onCallToUpdateInformationClicked : null);
        }
    }
}
