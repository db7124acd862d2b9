/*
 * Binds a CropItem and a nullable Boolean flag to a row with a leading image, a title, a selection
 * icon and an action icon. The item supplies the image URL, the name and the selected state, which
 * picks the checked or unchecked circle drawable. The item's linked state counts only while the
 * flag is not true. A linked item then dims the leading icon and title to 0.4 alpha, hides the
 * selection icon and shows the action icon. Each setter sets one dirty bit and schedules
 * executeBindings, which recomputes only what those bits touch.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem;

import app.binding.adapters.AppBindings;
import androidx.appcompat.content.res.AppCompatResources;

public class CropItemBinding2 extends CropItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both views have ids but no expressions; mapBindings puts them in slots 5 and 6, which go
        // only to the superclass.
        sViewsWithIds.put(R.id.spot_view, 5);
        sViewsWithIds.put(R.id.selected_icon_view, 6);
    }

    public CropItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CropItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks used below (0x5 and 0x7), so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // 47 sets the item and 36 the flag. Other ids return false, and a value of the wrong type
        // makes the cast throw.
        if (47 == variableId) {
            setCropItem((com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem) variable);
        }
        else if (36 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCropItem(@Nullable CropItem CropItem) {
        this.cropItem = CropItem;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new item updates the text and images and also
            // re-checks the linked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            // Bit 0x2 affects only the alpha and the icon visibilities, not the image, drawable or
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem CropItem = cropItem;
        java.lang.Boolean Flag = flag;

        java.lang.String CropItemImageUrl;
        java.lang.String CropItemName;
        Drawable trailingIconDrawable;

        if ((dirtyFlags & 0x5L) != 0) {
                boolean cropItemSelected;
                // A null item clears the image URL and name and shows the unchecked circle.
                if (CropItem != null) {
                    // read cropItem.imageUrl
                    CropItemImageUrl = CropItem.getImageUrl();
                    // read cropItem.selected
                    cropItemSelected = CropItem.isSelected();
                    // read cropItem.name
                    CropItemName = CropItem.getName();
                }
                else {
                    CropItemImageUrl = null;
                    CropItemName = null;
                    cropItemSelected = false;
                }
            if(cropItemSelected) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
                trailingIconDrawable = AppCompatResources.getDrawable(this.trailingIcon.getContext(), (cropItemSelected) ? (R.drawable.ic_bs_circle_checked) : (R.drawable.ic_bs_circle_unchecked));
        }
        else {
                trailingIconDrawable = null;
                CropItemImageUrl = null;
                CropItemName = null;
        }

        boolean flagNotSet;
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null flag into false, so null behaves like Boolean.FALSE.
                boolean flagQ = safeUnbox(Flag);
                flagNotSet = !flagQ;
            if(!flagQ) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        else {
                flagNotSet = false;
        }

        // the linked state is only read while the flag is not set
        boolean cropItemLinkedToUser;
        if ((dirtyFlags & 0x10L) != 0) {
                cropItemLinkedToUser = safeUnbox(CropItem != null ? CropItem.isLinkedToUser() : null);
        }
        else {
                cropItemLinkedToUser = false;
        }

        float rootLayoutFlagQFloat04f10f;
        int trailingIconVisibility;
        int actionIconVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
                // A set flag overrides the linked state. Example: a null flag with a linked item
                // gives alpha 0.4, selection icon GONE and action icon VISIBLE. Flag TRUE with the
                // same item gives alpha 1, selection icon VISIBLE and action icon GONE.
                if (!flagNotSet) {
                    cropItemLinkedToUser = false;
                }
            if(cropItemLinkedToUser) {
                    dirtyFlags |= 0x540L;
            }
            else {
                    dirtyFlags |= 0x2a0L;
            }
                rootLayoutFlagQFloat04f10f = ((cropItemLinkedToUser) ? (0.4f) : (1f));
                actionIconVisibility = ((cropItemLinkedToUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                trailingIconVisibility = ((cropItemLinkedToUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
                rootLayoutFlagQFloat04f10f = 0f;
                trailingIconVisibility = 0;
                actionIconVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // View.setAlpha exists from API level 11, so older platforms skip the dimming and only
            // the visibilities change.
            if(getBuildSdkInt() >= 11) {
                this.leadingIcon.setAlpha(rootLayoutFlagQFloat04f10f);
                this.titleView.setAlpha(rootLayoutFlagQFloat04f10f);
            }
            this.trailingIcon.setVisibility(trailingIconVisibility);
            this.actionIcon.setVisibility(actionIconVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The images and text are rewritten only when the item changed or on a full refresh,
            // not when only the flag changed.
            AppBindings.loadImageWithFallback(this.leadingIcon, CropItemImageUrl);
            ImageViewBindingAdapter.setImageDrawable(this.trailingIcon, trailingIconDrawable);
            TextViewBindingAdapter.setText(this.titleView, CropItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
