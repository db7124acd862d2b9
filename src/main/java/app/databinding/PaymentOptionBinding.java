/*
 * Renders one PaymentOption row. setPaymentOption() stores the option and schedules a rebind.
 * executeBindings() then reads the option's selected flag, image and name to choose the label
 * colour, the row background and whether the icon is shown. No observable is registered, so edits
 * made inside an option that is already set only appear after another setPaymentOption() or
 * invalidateAll() call.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.PaymentOption;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one PaymentOption to an icon, a label and a row background. Dirty bit 1 means the option
 * changed and bit 2 asks for a full first pass, so executeBindings() reacts to the mask 0x3.
 */
public class PaymentOptionBinding extends PaymentOptionItemBinding {

    /**
     * No included layouts and no id-only views, so mapBindings() finds the three views by their
     * binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * invalidateAll() overwrites the initializer's all-bits value before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public PaymentOptionBinding(DataBindingComponent bindingComponent, View root) {
        // The three views come back as 0 root layout, 1 icon, 2 label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }


    public PaymentOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: nothing is registered, which matches onFieldChange() always returning
        // false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 makes the next executeBindings() pass satisfy (dirtyFlags & 0x3) != 0, so every view
            // is written once, even before an option is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the variable.
     *
     * @param variableId variable id.
     * @param value The variable value.
     * @return <code>true</code> if the variable was set, <code>false</code>
     * otherwise.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 47 is the paymentOption variable id. Other ids return false, and a value of another type
        // fails the cast.
        if (47 == variableId) {
            setPaymentOption((PaymentOption) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces variable 47 to property-change callbacks, then schedules executeBindings().
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so a change during this pass is kept
            // for the next one.
            this.dirtyFlags = 0;
        }
        PaymentOption paymentOption = this.paymentOption;
        long paymentOptionDirty = dirtyFlags & 0x3L;
        int iconVisibility = View.VISIBLE;
        Boolean methodSelected = null;
        String paymentOptionImage = null;
        int textColor;
        String name;
        Drawable background;

        if (paymentOptionDirty != 0) {
            // A null option leaves name, image and methodSelected null. safeUnbox() turns the null
            // methodSelected into false, so the row renders as unselected with the icon hidden.
            if (paymentOption != null) {
                methodSelected = paymentOption.getMethodSelected();
                paymentOptionImage = paymentOption.getImage();
                name = paymentOption.getName();
            } else {
                name = null;
                paymentOptionImage = null;
            }
            boolean selected = ViewDataBinding.safeUnbox(methodSelected);
            int hasImage;
            // Only a null image hides the icon; any non-null string keeps it VISIBLE. Example:
            // methodSelected true with an image set gives the selected text colour, the selected
            // background and a visible icon.
            if (paymentOptionImage != null) {
                hasImage = 1;
            } else {
                hasImage = 0;
            }
            if (paymentOptionDirty != 0) {
                dirtyFlags |= selected ? 40L : 20L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasImage != 0 ? 128L : 64L;
            }
            // text colour for the selected and unselected state
            textColor = ViewDataBinding.getColorFromResource(this.labelText, selected ? R.color.color_get_color_user_cart_v2_landing_fragment : R.color.color_product_variant_adapter);
            // row background for the selected and unselected state
            Context context;
            int backgroundRes;
            if (selected) {
                context = this.rootLayout.getContext();
                backgroundRes = R.drawable.bg_background_res_payment_option_binding;
            } else {
                context = this.rootLayout.getContext();
                backgroundRes = R.drawable.bg_layout_background_upi_app_binding;
            }
            background = AppCompatResources.getDrawable(context, backgroundRes);
            if (hasImage == 0) {
                iconVisibility = View.GONE;
            }
        } else {
            // Defaults for a clean pass. Nothing is written then, because the view writes below
            // use the same 0x3 mask.
            textColor = 0;
            background = null;
            name = null;
        }
        // All five writes share one mask, so any pass that does work refreshes the icon,
        // background and label together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setVisibility(iconVisibility);
            // Called with the image value even when it is null and the icon has just been hidden.
            AppBindings.loadImageWithFallback(this.iconImage, paymentOptionImage);
            ViewBindingAdapter.setBackground(this.rootLayout, background);
            TextViewBindingAdapter.setText(this.labelText, name);
            this.labelText.setTextColor(textColor);
        }
    }
}
