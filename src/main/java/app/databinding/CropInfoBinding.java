/*
 * Binds five plain strings to a header card. The button text fills bodyView and shows
 * groupPrimary, the header text fills titleView and shows groupSecondary, the footer text is
 * loaded into imageView, the body text fills buttonView and the subtitle text fills subtitleView.
 * Each setter stores its string, sets one dirty bit and schedules executeBindings, which rewrites
 * only the views tied to the set bits. The spacer is shown only when both the button and header
 * texts pass StringUtils.isNotBlank. No observables are registered, so onFieldChange always
 * reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;

public class CropInfoBinding extends HeaderCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // image_crop_detail has an id but no binding expression, so mapBindings places it in slot
        // 9, which becomes the first view handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_crop_detail, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPrimary;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupSecondary;

    public CropInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 8 come from layout tags and slot 9 from the id table. The 0 tells the base class
     * there are no observables to track, and tags are cleared once their views are stored.
     */
    public CropInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.groupPrimary = (androidx.constraintlayout.widget.Group) bindings[2];
        this.groupPrimary.setTag(null);
        this.groupSecondary = (androidx.constraintlayout.widget.Group) bindings[6];
        this.groupSecondary.setTag(null);
        this.contentLayout.setTag(null);
        this.spacer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.bodyView.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so it rewrites all views,
                // including the image load.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 114, 27, 67, 58 and 52 map to the five text setters. Any other id returns false, and
        // a non-String value makes the cast throw.
        if (114 == variableId) {
            setButtonText((String) variable);
        }
        else if (27 == variableId) {
            setHeaderText((String) variable);
        }
        else if (67 == variableId) {
            setFooterText((String) variable);
        }
        else if (58 == variableId) {
            setBodyText((String) variable);
        }
        else if (52 == variableId) {
            setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.headerText = HeaderText;
        synchronized(this) {
            // Bit 0x2 drives titleView, groupSecondary and, together with the button text, the
            // spacer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            // Bit 0x10 reaches only subtitleView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBodyText(@Nullable String BodyText) {
        this.bodyText = BodyText;
        synchronized(this) {
            // Bit 0x8 reaches only buttonView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable String FooterText) {
        this.footerText = FooterText;
        synchronized(this) {
            // Bit 0x4 reaches only the image load.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            // Bit 0x1 drives bodyView, groupPrimary and the spacer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass uses one consistent set of strings.
        java.lang.String ButtonText = buttonText;
        java.lang.String HeaderText = headerText;
        java.lang.String FooterText = footerText;
        java.lang.String SubtitleText = subtitleText;
        java.lang.String BodyText = bodyText;

        // These defaults are never written on their own, because each view write below uses the
        // same mask as the computation that sets its value.
        boolean ButtonTextModelIsNotBlank = false;
        boolean HeaderTextModelIsNotBlank = false;
        int groupPrimaryVisibility = android.view.View.VISIBLE;
        int groupSecondaryVisibility = android.view.View.VISIBLE;
        int spacerVisibility = android.view.View.VISIBLE;

        if ((dirtyFlags & 0x23L) != 0) {
                    // Computed when the button or the header text changed, because the spacer
                    // needs it even when only the header moved.
                    ButtonTextModelIsNotBlank = StringUtils.isNotBlank(ButtonText);
                if((dirtyFlags & 0x21L) != 0) {
                    if(ButtonTextModelIsNotBlank) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(ButtonTextModelIsNotBlank) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                        groupPrimaryVisibility = ((ButtonTextModelIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0x22L) != 0) {
                    HeaderTextModelIsNotBlank = StringUtils.isNotBlank(HeaderText);
                if((dirtyFlags & 0x22L) != 0) {
                    if(HeaderTextModelIsNotBlank) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    groupSecondaryVisibility = ((HeaderTextModelIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the spacer also needs the header text once the button text is present
        if ((dirtyFlags & 0x800L) != 0) {
                    HeaderTextModelIsNotBlank = StringUtils.isNotBlank(HeaderText);
                if((dirtyFlags & 0x22L) != 0) {
                    if(HeaderTextModelIsNotBlank) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // The spacer is VISIBLE only when both texts are non-blank. Example: only the button text
        // changed to a non-blank value (dirty 0x1), so the header block above was skipped; bit
        // 0x800 makes the header text be re-read, giving VISIBLE if it is non-blank. A blank
        // button text forces GONE whatever the header holds.
        if ((dirtyFlags & 0x23L) != 0) {
                if (!ButtonTextModelIsNotBlank) {
                        HeaderTextModelIsNotBlank = false;
                }
                if(HeaderTextModelIsNotBlank) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                spacerVisibility = ((HeaderTextModelIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Any footer setter call or full refresh reloads the image, even when the string is
            // the same as before.
            AppBindings.loadImageWithErrorPlaceholder(this.imageView, FooterText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.groupPrimary.setVisibility(groupPrimaryVisibility);
            // The button text is displayed in bodyView.
            TextViewBindingAdapter.setText(this.bodyView, ButtonText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.groupSecondary.setVisibility(groupSecondaryVisibility);
            TextViewBindingAdapter.setText(this.titleView, HeaderText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.spacer.setVisibility(spacerVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, SubtitleText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The body text is displayed in buttonView.
            TextViewBindingAdapter.setText(this.buttonView, BodyText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
