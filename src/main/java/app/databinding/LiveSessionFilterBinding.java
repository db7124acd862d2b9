/*
 * Renders one live-session filter chip from a LiveSessionsFilterData and the currently selected
 * name. setFilterData sets bit 0x1, setSelectedName bit 0x2 and invalidateAll bit 0x4; each
 * requests a rebind. executeBindings derives the selected state from the filter data and uses it
 * to choose the icon visibility, the background colour, the card stroke colour string and the
 * label appearance. The label text comes from filterData.getTitle(selectedName), so it depends on
 * both variables, while the selected-state visuals depend only on the filter data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.adapters.ViewBindings;
import com.misano.leannutri.R;

public class LiveSessionFilterBinding extends LiveSessionsFilterBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final com.google.android.material.card.MaterialCardView card;

    public long mDirtyFlags = -1L;

    public LiveSessionFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled from layout tags; there is no id map, so every bound view carries
        // a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LiveSessionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.imageIcon.setTag(null);
        this.layoutRoot.setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first pass covers both the 0x5 and 0x7 groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setFilterData((com.misano.leannutri.v3_1.infra.api.models.LiveSessionsFilterData) variable);
        } else if (61 == variableId) {
            setSelectedName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterData(@Nullable com.misano.leannutri.v3_1.infra.api.models.LiveSessionsFilterData FilterData) {
        this.mFilterData = FilterData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSelectedName(@Nullable java.lang.String SelectedName) {
        this.mSelectedName = SelectedName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.infra.api.models.LiveSessionsFilterData filterData = mFilterData;
        java.lang.String selectedName = mSelectedName;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        java.lang.String filterDatagetTitleSelectedNameFilterStrokeColor = null;
        java.lang.Boolean filterDataSelected = null;
        int ViewAppcompatImageViewImageViewVISIBILITYVISIBLEViewGONE = 0;
        java.lang.String filterDatagetTitleSelectedName = null;
        int RootLayouttintListColorValLiveSessionsFilterGRA = 0;


        // Mask 0x7 is any change at all; the nested 0x5 check limits the selected-state work to a
        // new filter object or an invalidation. For example, setSelectedName alone leaves 0x2, and
        // 0x2 & 0x5 is 0, so only the label text is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (filterData != null) {
                    // read filterData.selected
                    filterDataSelected = filterData.getSelected();
                }
                // safeUnbox turns a null Boolean, including the one left when filterData is null,
                // into false, so a missing filter is drawn in its unselected state.
                androidxDatabindingViewDataBindingSafeUnboxSelected = safeUnbox(filterDataSelected);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        // The extra bits record which branch was taken; they sit above 0x7 and do
                        // not affect the mask checks below.
                        dirtyFlags |= 0x150L;
                    } else {
                        dirtyFlags |= 0xa8L;
                    }
                }
                RootLayouttintListColorValLiveSessionsFilterGRA = androidxDatabindingViewDataBindingSafeUnboxSelected ? getColorFromResource(layoutRoot, R.color.color_grey_view_bindings) : getColorFromResource(layoutRoot, R.color.color_view_data_binding_product_card_binding5);
                ViewAppcompatImageViewImageViewVISIBILITYVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxSelected ? View.VISIBLE : View.GONE;
                // One of two literal stroke colour strings, picked by the selected state and
                // handed to ViewBindings.setCardStrokeColor.
                filterDatagetTitleSelectedNameFilterStrokeColor = androidxDatabindingViewDataBindingSafeUnboxSelected ? "#0A8047": "#E3E4E4";
            }
            // The title is recomputed on any dirty bit because it takes selectedName as an
            // argument; with a null filterData the label is set to null.
            if (filterData != null) {
                // read filterData.getTitle(selectedName)
                filterDatagetTitleSelectedName = filterData.getTitle(selectedName);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageIcon.setVisibility(ViewAppcompatImageViewImageViewVISIBILITYVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.layoutRoot, Converters.convertColorToDrawable(RootLayouttintListColorValLiveSessionsFilterGRA));
            ViewBindings.setCardStrokeColor(this.card, filterDatagetTitleSelectedNameFilterStrokeColor);
            // This receives the raw Boolean, so it can be null when the filter data or its
            // selected value is missing.
            app.binding.adapters.ViewBindings.setTextAppearanceByState(this.textLabel, filterDataSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textLabel, filterDatagetTitleSelectedName);
        }
    }
}
