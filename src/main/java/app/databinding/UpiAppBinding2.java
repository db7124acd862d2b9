/*
 * Renders one app entry: a logo from a string, a description text, and a selection state shown
 * through the container background and a check icon. setData stores the data, sets dirty bit 1,
 * notifies property 47 and schedules a rebind; invalidateAll sets bit 2. executeBindings snapshots
 * and clears the flags. If either bit is set, it reads appLogo, appDescription and methodSelected,
 * picks one of two drawables for the background and one of two for the check by the selected flag,
 * and writes all four views.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData;

import app.binding.adapters.AppBindings;

public class UpiAppBinding2 extends UpiAppBindingBase2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only error_text is found by id, at slot 4. Slots 1 to 3 are located through their
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.error_text, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout container;

    public UpiAppBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UpiAppBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 2, 4, 3 to match the parent's parameters.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.logoImage.setTag(null);
        this.checkImage.setTag(null);
        // The root, slot 0, is held here as container.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Sets flags to 2 so the first pass runs with null data, which shows the unselected
        // drawables.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 is the data variable; a non-UpiAppsData value fails the cast, and other ids return
        // false.
        if (47 == variableId) {
            setData((UpiAppsData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable UpiAppsData data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Uses the same id that setVariable accepts, so observers see the change under that id.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which is harmless because mask 3 covers both
            // bits.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a setData arriving mid-bind schedules another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        String descriptionValue = null;
        Boolean methodSelected = null;
        Drawable background = null;
        UpiAppsData data = this.data;
        String dataAppLogo = null;
        String dataAppDescription = null;
        Drawable checkIcon = null;
        if ((dirtyFlags & 3) != 0) {
                // With no data, the logo, description and methodSelected all stay null.
                if (data != null) {
                    // read data.appLogo
                    dataAppLogo = data.getAppLogo();
                    // read data.appDescription
                    dataAppDescription = data.getAppDescription();
                    // read data.getMethodSelected()
                    methodSelected = data.getMethodSelected();
                }
                // String concatenation turns a null description into the four-character text null,
                // and that text is what the view shows.
                descriptionValue = "" + dataAppDescription;
                // safeUnbox maps a null methodSelected to false, so absent data or an unset flag
                // picks the unselected drawables.
                boolean selected = ViewDataBinding.safeUnbox(methodSelected);
            if((dirtyFlags & 3) != 0) {
                if(selected) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }
                // Each drawable is resolved with its own view's context. A selected entry takes
                // the first resource of each pair, and an unselected one the second.
                background = AppCompatResources.getDrawable(this.container.getContext(), selected ? R.drawable.bg_background_res_payment_option_binding : R.drawable.bg_layout_background_upi_app_binding);
                checkIcon = AppCompatResources.getDrawable(this.checkImage.getContext(), selected ? R.drawable.bg_check_icon_upi_app_binding2 : R.drawable.bg_irrigation_type_item_binding_2);
        }
        if ((dirtyFlags & 3) != 0) {
            // All four writes share one mask, so any setData refreshes the logo, check, background
            // and description together.
            AppBindings.loadImage(this.logoImage, dataAppLogo);
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkIcon);
            ViewBindingAdapter.setBackground(this.container, background);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
