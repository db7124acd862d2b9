/*
 * Binds one UPI app row: a logo URL, a description text, and a selected state that switches the
 * description colour and the row background. setUpiApp stores the data, sets bit 0x1 and requests
 * a rebind. executeBindings reads the logo, description and selection from the stored data. It
 * writes all four view properties together whenever that bit or invalidate-all (0x2) is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData;

import app.binding.adapters.AppBindings;

public class UpiAppBinding extends UpiAppBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The app layout and the error text have no binding expressions but still occupy slots 3 and 4
     * of the five.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_layout, 3);
        sViewsWithIds.put(R.id.error_text, 4);
    }
    public final ConstraintLayout rootLayout;

    // 0x1: upiApp, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    public UpiAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    public UpiAppBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        this.appLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted; any other id returns false.
        if (47 == variableId) {
            setUpiApp((UpiAppsData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpiApp(UpiAppsData upiApp) {
        this.upiApp = upiApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Drawable layoutBackground = null;
        String appLogoUrl = null;
        String appDescription = null;
        String descriptionText = null;
        int descriptionTextColor = 0;
        Boolean methodSelected = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpiAppsData upiApp = this.upiApp;

        if ((dirtyFlags & 0x3L) != 0) {
            if (upiApp != null) {
                appLogoUrl = upiApp.getAppLogo();
                appDescription = upiApp.getAppDescription();
                methodSelected = upiApp.getMethodSelected();
            }
            // Concatenation turns a missing description, or a null upiApp, into the text "null".
            descriptionText = "" + appDescription;
            // A null upiApp or a null selection unboxes to false, so the unselected colour and
            // background are used.
            boolean selected = safeUnbox(methodSelected);
            if ((dirtyFlags & 0x3L) != 0) {
                if (selected) {
                    // 0x28 and 0x14 only record the chosen branch in the local copy and are not
                    // read again.
                    dirtyFlags |= 0x28L;
                }
                else {
                    dirtyFlags |= 0x14L;
                }
            }
            // The colour and the background are chosen by the same flag, so the text colour and
            // row background always switch together.
            descriptionTextColor = getColorFromResource(this.appDescription, selected ? R.color.color_get_color_user_cart_v2_landing_fragment : R.color.color_product_variant_adapter);
            layoutBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), selected ? R.drawable.bg_background_res_payment_option_binding : R.drawable.bg_layout_background_upi_app_binding);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four properties are rewritten on every rebind; with no upiApp, the logo loader
            // receives a null URL.
            AppBindings.loadImageWithFallback(this.appLogo, appLogoUrl);
            ViewBindingAdapter.setBackground(this.rootLayout, layoutBackground);
            TextViewBindingAdapter.setText(this.appDescription, descriptionText);
            this.appDescription.setTextColor(descriptionTextColor);
        }
    }
}
