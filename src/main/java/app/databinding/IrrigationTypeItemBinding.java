/*
 * Binds one irrigation-type option card. Setters for a label string and an IrrigationType raise
 * dirty bits and schedule a rebind. executeBindings then writes the title text from both inputs
 * and picks the root background color, icon drawable and card stroke color from the type's
 * selected state. A label-only change rewrites just the title, while a type change or full bind
 * also redoes the selection styling.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType;

public class IrrigationTypeItemBinding extends IrrigationTypeBinding  {

    @Nullable
    public static final IncludedLayouts bindingIncludes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        bindingIncludes = null;
        // Null because every bound view carries a binding tag, which mapBindings uses to fill a
        // 4-slot array.
        viewIdToIndex = null;
    }

    public final MaterialCardView cardView;
    public final AppCompatTextView titleView;

    public IrrigationTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, bindingIncludes, viewIdToIndex));
    }
    public IrrigationTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to the superclass as layout and imageView; slot 0 (the card) and slot 2
        // (the title) are kept in this class's own fields.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[3]
        );
        this.layout.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all the flag bits then request a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in both masks tested later, 0x7 and 0x6, so it forces a complete
            // bind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Known ids are routed to their typed setters. Other ids return false, and a wrong
            // value type throws ClassCastException.
            if (60 == variableId) {
                setLabel((java.lang.String) variable);
            }
            else if (47 == variableId) {
                setIrrigationType((com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIrrigationType(@Nullable com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType IrrigationType) {
        this.irrigationType = IrrigationType;
        synchronized(this) {
            // Raises 0x2, which makes executeBindings redo both the title and the selection
            // styling.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            // Raises 0x1; the label feeds only the title.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter called mid-pass schedules a
            // new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        IrrigationType irrigationType = this.irrigationType;
        Drawable iconDrawable = null;
        int selected = 0;
        String irrigationTypeTitle;
        int strokeColor;
        if ((dirtyFlags & 0x7L) != 0L) {
            // The title is irrigationType.title(label), or null text when there is no type.
            irrigationTypeTitle = irrigationType != null ? irrigationType.title(label) : null;
            long selectionDirty = dirtyFlags & 0x6L;
            if (selectionDirty != 0L) {
                if (irrigationType != null) {
                    // A null type leaves selected at 0, so the unselected drawable and colors are
                    // chosen.
                    selected = irrigationType.isSelected() ? 1 : 0;
                }
                if (selectionDirty != 0L) {
                    dirtyFlags |= selected != 0 ? 336L : 168L;
                }
                // The drawable, stroke color and background color are each chosen by the same
                // selected flag. For example, an isSelected() of true picks
                // bg_irrigation_type_item_binding and the first color of each pair.
                iconDrawable = AppCompatResources.getDrawable(imageView.getContext(), selected != 0 ? R.drawable.bg_irrigation_type_item_binding : R.drawable.bg_irrigation_type_item_binding_2);
                strokeColor = getColorFromResource(cardView, selected != 0 ? R.color.color_card_background_color_coupon_item_binding_2 : R.color.color_get_color_from_resource_irrigation_type_item_binding);
                // from here on "selected" holds the background color of the root layout
                selected = getColorFromResource(layout, selected != 0 ? R.color.color_get_color_from_resource_irrigation_type_item_binding_2 : R.color.color_view_data_binding_product_card_binding5);
            } else {
                strokeColor = 0;
            }
        } else {
            irrigationTypeTitle = null;
            strokeColor = 0;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // The background color int is wrapped into a drawable for the layout. All three
            // selection values are applied together, only on a type change or full bind.
            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(selected));
            ImageViewBindingAdapter.setImageDrawable(this.imageView, iconDrawable);
            this.cardView.setStrokeColor(strokeColor);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // The title is rewritten on any input change.
            TextViewBindingAdapter.setText(this.titleView, irrigationTypeTitle);
        }
    }
    // dirty flag: 0x1 label, 0x2 irrigationType, 0x4 invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;
}
