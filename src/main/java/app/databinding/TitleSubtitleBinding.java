/*
 * Binds a LinearLayout holding two TextViews to a TextPairViewModel. item.firstText fills
 * titleView, item.secondText fills subtitleView, and item.hasBothTexts decides whether the
 * container is VISIBLE or GONE. setItemModel sets bit 0x8 and invalidateAll sets 0x10. The three
 * observables, registered in executeBindings as local fields 0 to 2, set 0x1, 0x2 and 0x4 when
 * they change. executeBindings snapshots and clears the bits, re-registers and re-reads only the
 * observables whose mask matched, then rewrites only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.crop.ui.TextPairViewModel;

public class TitleSubtitleBinding extends ItemModelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the container at index 0 and the two text views at 1 and
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration slots 0 to 2, which executeBindings fills
        // through updateRegistration.
        super(bindingComponent, root, 3
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x1f, 0x19, 0x1a, 0x1c), so this single assignment
                // re-reads all three observables and rewrites all three views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            // A value of another type under id 118 makes the cast throw ClassCastException; any
            // other id returns false.
            setItemModel((TextPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable TextPairViewModel Item) {
        this.mItemModel = Item;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new item re-registers every slot, which
            // replaces the listeners held on the previous item's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Going by the registrations in executeBindings, local field 0 is item.secondText, 1 is
     * item.hasBothTexts and 2 is item.firstText. The casts here rely on that order.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEnabledObservable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleObservable(ObservableField<String> titleObservable, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that set() on an ObservableField or
            // ObservableBoolean reports; any other id leaves the flags unchanged and returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEnabledObservable(ObservableBoolean enabledObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(ObservableField<String> subtitleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a change that arrives during the pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextPairViewModel item = this.mItemModel;
        String itemTitleGet = null;
        ObservableField<String> itemSubtitle = null;
        ObservableBoolean itemEnabled = null;
        String itemSubtitleGet = null;
        ObservableField<String> itemTitle = null;
        boolean booleanViewVISIBLEViewGONE = false;
        int viewVISIBLEViewGONE = 0;

        // 0x1f is the union of the five request bits; when none is set, no observable is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers field 0, the item and a full invalidation; any of them re-reads
            // item.secondText.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.secondText
                        itemSubtitle = item.secondText;
                    }
                    // Registering even when itemSubtitle is null drops any listener left on a
                    // previous item's field.
                    updateRegistration(0, itemSubtitle);


                // With no item or no field, the text stays null, and that null is what setText
                // receives below.
                if (itemSubtitle != null) {
                    // read item.secondText.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.hasBothTexts
                        itemEnabled = item.hasBothTexts;
                    }
                    updateRegistration(1, itemEnabled);


                // A missing item or field leaves the flag false, so the container ends up GONE.
                if (itemEnabled != null) {
                    // read item.hasBothTexts.get()
                    booleanViewVISIBLEViewGONE = itemEnabled.get();
                }
            // Bits 0x20 and 0x40 only record which branch was taken on the local copy; no later
            // test reads them.
            if((dirtyFlags & 0x1aL) != 0) {
                if(booleanViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read item.hasBothTexts.get() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((booleanViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.firstText
                        itemTitle = item.firstText;
                    }
                    updateRegistration(2, itemTitle);


                if (itemTitle != null) {
                    // read item.firstText.get()
                    itemTitleGet = itemTitle.get();
                }
            }
        }
        // Example: a change to item.hasBothTexts alone sets 0x2. 0x2 & 0x1a is nonzero, but 0x2 & 0x1c
        // and 0x2 & 0x19 are zero, so only the visibility is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.container.setVisibility(viewVISIBLEViewGONE);
        }
        // Mask 0x1c covers field 2 (item.firstText) plus the item and a full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
        }
        // Example: a change to item.secondText alone sets 0x1, which passes only this test, so
        // only subtitleView is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
