/*
 * Concrete binding for a selectable product card. It shows a primary string in labelText and a
 * secondary string in valueText, and it switches background and text colours on a nullable
 * selected flag. Each setter stores its value, sets one bit of mDirtyFlags under the lock,
 * notifies the property change and requests a rebind. executeBindings snapshots and clears the
 * flags, computes values for each group whose mask matches, then writes only those groups to the
 * views. A text that StringUtils.isNotBlank rejects also hides its view. The constructor maps five
 * views and ends with invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

public class ProductCardBinding5 extends ImageCardBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the mapped bindings array receives the R.id.productImageView view, which the
        // constructor casts to AppCompatImageView for the superclass.
        sViewsWithIds.put(R.id.productImageView, 4);
    }

    // bit 0: labelText text changed, bit 1: selected changed,
    // bit 2: valueText text changed, bit 3: full rebind requested
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        return false;
    }

    public ProductCardBinding5(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in all three masks that executeBindings tests (0x9, 0xa and 0xc), so this
            // one value refreshes the text, visibility, background and colours.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 106, 43 and 109 route to the primary text, selected and secondary text setters.
        // Other ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (106 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (43 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (109 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Only bit 0x2 is set, so executeBindings() recomputes the background and colours but not the text or
        // visibility.
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for any field change. The binding updates only through its setters
        // and invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // labelText gets mPrimaryText and valueText gets mSecondaryText. The local named
        // SecondaryText holds mPrimaryText, and the local named PrimaryText holds mSecondaryText.
        java.lang.String SecondaryText = this.mPrimaryText;
        java.lang.Boolean SelectedValue = mSelected;
        java.lang.String PrimaryText = this.mSecondaryText;
        // These defaults never reach a view, because each write block below tests the same mask as
        // the block that computes its value.
        int SecondaryTextVisibility = 0;
        int PrimaryTextVisibility = 0;
        Drawable SelectedRootLayoutBackground = null;
        int SelectedLabelTextColor = 0;
        int SelectedValueTextColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // read StringUtils.isNotBlank(SecondaryText)
            boolean SecondaryTextIsNotBlank = StringUtils.isNotBlank(SecondaryText);
            // The bits ORed into dirtyFlags here and in the two blocks below all lie above bit 3,
            // so they never change the result of the 0x9, 0xa or 0xc tests.
            if((dirtyFlags & 0x9L) != 0) {
                if(SecondaryTextIsNotBlank) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read StringUtils.isNotBlank(SecondaryText) ? View.VISIBLE : View.GONE
            SecondaryTextVisibility = ((SecondaryTextIsNotBlank) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection shows the
            // unselected drawable and colours.
            boolean Selected = ViewDataBinding.safeUnbox(SelectedValue);
            if((dirtyFlags & 0xaL) != 0) {
                if(Selected) {
                        dirtyFlags |= 0x2220L;
                }
                else {
                        dirtyFlags |= 0x1110L;
                }
            }

                // background and text colours follow the selection state
                SelectedRootLayoutBackground = ((Selected) ? (AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_selected_root_layout_background_product_card_binding5_2)) : (AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_selected_root_layout_background_product_card_binding5)));
                SelectedValueTextColor = ((Selected) ? (ViewDataBinding.getColorFromResource(valueText, R.color.color_get_color_user_cart_v2_landing_fragment)) : (ViewDataBinding.getColorFromResource(valueText, R.color.color_view_data_binding_product_card_binding5)));
                SelectedLabelTextColor = ((Selected) ? (ViewDataBinding.getColorFromResource(labelText, R.color.color_get_color_user_cart_v2_landing_fragment)) : (ViewDataBinding.getColorFromResource(labelText, R.color.color_view_data_binding_product_card_binding5)));
        }
        // Example: setSecondaryText alone leaves dirtyFlags at 0x4. 0x4 & 0xc is non-zero while
        // 0x4 & 0x9 and 0x4 & 0xa are zero, so only the valueText text and visibility change.
        if ((dirtyFlags & 0xcL) != 0) {
            // read StringUtils.isNotBlank(PrimaryText)
            boolean PrimaryTextIsNotBlank = StringUtils.isNotBlank(PrimaryText);
            if((dirtyFlags & 0xcL) != 0) {
                if(PrimaryTextIsNotBlank) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read StringUtils.isNotBlank(PrimaryText) ? View.VISIBLE : View.GONE
            PrimaryTextVisibility = ((PrimaryTextIsNotBlank) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, SecondaryText);
            // The rejected case uses GONE, so the hidden view also stops taking layout space.
            this.labelText.setVisibility(SecondaryTextVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(
                  this.rootLayout, SelectedRootLayoutBackground);
            this.labelText.setTextColor(SelectedLabelTextColor);
            this.valueText.setTextColor(SelectedValueTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, PrimaryText);
            this.valueText.setVisibility(PrimaryTextVisibility);
        }
    }

    public ProductCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapped slots 4, 0, 3 and 2 are cast for the superclass constructor. Slot 1 is the
        // ConstraintLayout kept here as rootLayout, and a local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (MaterialCardView) bindings[0],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every view field is assigned.
        invalidateAll();
    }
}
