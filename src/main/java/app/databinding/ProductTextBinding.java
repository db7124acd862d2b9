/*
 * Binds a product info card from five plain variables: action text, description, title, subtitle
 * and a selected flag, none of them observable. Each setter sets its own dirty bit (0x1 action,
 * 0x2 description, 0x4 title, 0x8 selected, 0x10 subtitle), and 0x20 marks a full invalidation.
 * Each view group is therefore checked against its own bit OR 0x20. executeBindings shows each
 * text view only when StringUtils.isNotBlank accepts its text, and the selected flag chooses the
 * icon drawable and the action text color.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class ProductTextBinding extends InfoCardBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProductTextBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View __root) {
        this(__bindingComponent, __root, mapBindings(__bindingComponent, __root, 6, sIncludes, sViewsWithIds));
    }
    public ProductTextBinding(DataBindingComponent __bindingComponent, View __root, Object[] __bindingsArray) {
        // The 0 passed to super means no observed fields, so onFieldChange always returns false.
        super(__bindingComponent, __root, 0
            , (androidx.appcompat.widget.AppCompatImageView) __bindingsArray[1]
            , (androidx.appcompat.widget.AppCompatTextView) __bindingsArray[5]
            , (androidx.appcompat.widget.AppCompatTextView) __bindingsArray[3]
            , (androidx.appcompat.widget.AppCompatTextView) __bindingsArray[4]
            , (androidx.appcompat.widget.AppCompatTextView) __bindingsArray[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) __bindingsArray[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(__root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask checked (0x21, 0x22, 0x24, 0x28, 0x30), so the first
                // pass binds all five views, with the variables still null.
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Five ids map to the five setters. A value of the wrong type fails its cast, and unknown
        // ids return false.
        if (95 == variableId) {
            setActionText((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setSelected(@Nullable java.lang.Boolean Selected) {
            this.selected = Selected;
            synchronized(this) {
                // Bit 0x8 feeds only mask 0x28, so toggling selection reloads the icon and
                // recolors the action text but leaves every text and visibility alone.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }
        @Override
        public void setTitle(@Nullable java.lang.String Title) {
            this.title = Title;
            synchronized(this) {
                // Bit 0x4 feeds only mask 0x24, so a new title touches only the title view.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        }
        @Override
        public void setSubtitle(@Nullable java.lang.String Subtitle) {
            this.subtitle = Subtitle;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        }
        @Override
        public void setDescription(@Nullable java.lang.String Description) {
            this.description = Description;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(94);
            super.requestRebind();
        }
        @Override
        public void setActionText(@Nullable java.lang.String ActionText) {
            this.actionText = ActionText;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(95);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setter that runs mid-pass schedule a pass
            // of its own.
            mDirtyFlags = 0;
        }
        java.lang.String actionText = this.actionText;
        java.lang.String description = this.description;
        java.lang.String title = this.title;
        java.lang.Boolean selected = this.selected;
        java.lang.String subtitle = this.subtitle;
        // This default is only applied under mask 0x30, where it is always recomputed first.
        int subtitleViewVisibility = View.VISIBLE;
        int actionViewVisibility;
        // Example: after setTitle alone the snapshot is 0x4. Only mask 0x24 matches it, so just
        // the title text and visibility are refreshed and the other four blocks are skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean actionTextStringUtilsIsNotBlank = StringUtils.isNotBlank(actionText);
            if ((dirtyFlags & 0x21L) != 0) {
                // The branch bits 0x40 to 0x20000 land only in the local copy and match none of
                // the later masks, so they never widen what gets updated.
                dirtyFlags |= actionTextStringUtilsIsNotBlank ? 0x8000L : 0x4000L;
            }
            actionViewVisibility = actionTextStringUtilsIsNotBlank ? View.VISIBLE : View.GONE;
        }
        else {
            // This zero is never written to a view, since the block that applies it checks the
            // same mask whose absence selects this branch.
            actionViewVisibility = 0;
        }
        int descriptionViewVisibility;
        if ((dirtyFlags & 0x22L) != 0) {
            boolean descriptionStringUtilsIsNotBlank = StringUtils.isNotBlank(description);
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= descriptionStringUtilsIsNotBlank ? 0x20000L : 0x10000L;
            }
            descriptionViewVisibility = descriptionStringUtilsIsNotBlank ? View.VISIBLE : View.GONE;
        }
        else {
            descriptionViewVisibility = 0;
        }
        int titleViewVisibility;
        if ((dirtyFlags & 0x24L) != 0) {
            boolean titleStringUtilsIsNotBlank = StringUtils.isNotBlank(title);
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= titleStringUtilsIsNotBlank ? 0x800L : 0x400L;
            }
            titleViewVisibility = titleStringUtilsIsNotBlank ? View.VISIBLE : View.GONE;
        }
        else {
            titleViewVisibility = 0;
        }
        Drawable iconDrawable;
        int actionViewTextColor;
        if ((dirtyFlags & 0x28L) != 0) {
            // A null selected unboxes to false, so an unset flag shows the unselected icon and
            // color.
            boolean selectedValue = safeUnbox(selected);
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= selectedValue ? 0x2080L : 0x1040L;
            }
            // True picks the first resource of each pair and false the second. The color is
            // resolved against the action view through getColorFromResource.
            iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), selectedValue ? R.drawable.bg_first_icon_android_drawable_third_text_strings_grey_order_tracking_binding2 : R.drawable.bg_icon_drawable_product_text_binding);
            actionViewTextColor = getColorFromResource(this.actionView, selectedValue ? R.color.color_grey_view_bindings : R.color.color_action_view_text_color_product_text_binding);
        }
        else {
            iconDrawable = null;
            actionViewTextColor = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            boolean subtitleStringUtilsIsNotBlank = StringUtils.isNotBlank(subtitle);
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= subtitleStringUtilsIsNotBlank ? 0x200L : 0x100L;
            }
            subtitleViewVisibility = subtitleStringUtilsIsNotBlank ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            // The drawable and the text color are applied together because both come from the one
            // selected value.
            this.actionView.setTextColor(actionViewTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            this.descriptionView.setVisibility(descriptionViewVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A blank action text still reaches setText, but the view is GONE, so nothing shows.
            TextViewBindingAdapter.setText(this.actionView, actionText);
            this.actionView.setVisibility(actionViewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
