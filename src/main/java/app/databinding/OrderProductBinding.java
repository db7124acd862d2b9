/*
 * Binds an order-history product row: image, title, variant subtitle, quantity and a text shown in
 * the price view. setProduct sets bit 0x1, setQuantity 0x2, setSubtitle 0x4 and invalidateAll 0x8.
 * executeBindings ORs each setter bit with 0x8 to form three masks, 0x9 for product fields, 0xa
 * for quantity and 0xc for the subtitle. Each mask gates both the value computation and the view
 * writes for its group, so changing one variable touches only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.Product;

import app.binding.adapters.AppBindings;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class OrderProductBinding extends OrderProductBindingBase {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two cards have no binding tags and are found by id into slots 6 and 7 of the
        // eight-slot array; slots 0 to 5 come from layout tags.
        sViewsWithIds.put(R.id.price_card, 6);
        sViewsWithIds.put(R.id.quantity_card, 7);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;

    public OrderProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public OrderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations; the base class receives the root, both cards,
        // the image and the title and variant text views.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.google.android.material.card.MaterialCardView) bindings[7], (com.google.android.material.card.MaterialCardView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.quantityView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.quantityView.setTag(null);
        this.priceView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.priceView.setTag(null);
        this.titleText.setTag(null);
        this.variantText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which falls inside all three masks, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setProduct((Product) variable);
        } else if (49 == variableId) {
            setQuantity((java.lang.Integer) variable);
        } else if (6 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable java.lang.Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running during binding schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product selectedProduct = mProduct;
        java.lang.Integer quantityValue = mQuantity;
        java.lang.String subtitleValue = mSubtitle;
        java.lang.String selectedProductTitle = null;
        java.lang.String selectedProductProductIcon = null;
        java.lang.String selectedProductVariantSubTitle = null;
        java.lang.String variantSubTitleText = null;
        int titleVisibility = 0;
        int variantSubTitleVisibility = 0;
        java.lang.String AppcompatTextViewStringquantityValue = null;
        int quantityVisibility = 0;


        if ((dirtyFlags & 0x9L) != 0) {
            if (selectedProduct != null) {
                selectedProductTitle = selectedProduct.getTitle();
                selectedProductProductIcon = selectedProduct.getProductIcon();
                selectedProductVariantSubTitle = selectedProduct.getVariantSubTitle();
            }
            // Visibility is decided on the raw title and subtitle values returned by the product,
            // not on the concatenated text below.
            boolean titleNotBlank = StringUtils.isNotBlank(selectedProductTitle);
            boolean variantSubTitleNotBlank = StringUtils.isNotBlank(selectedProductVariantSubTitle);
            // String concatenation turns a null variant subtitle into the text "null".
            variantSubTitleText = "" + selectedProductVariantSubTitle;
            if ((dirtyFlags & 0x9L) != 0) {
                if (titleNotBlank) {
                    // These branch bits lie above 0xf and are not tested by any later mask.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (variantSubTitleNotBlank) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            titleVisibility = titleNotBlank ? View.VISIBLE : View.GONE;
            variantSubTitleVisibility = variantSubTitleNotBlank ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null quantity also becomes the text "null" here.
            AppcompatTextViewStringquantityValue = "" + quantityValue;
            // the quantity is only shown for more than one item
            boolean hasMultipleItems = safeUnbox(quantityValue) > 1;

            if ((dirtyFlags & 0xaL) != 0) {
                if (hasMultipleItems) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            quantityVisibility = hasMultipleItems ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc is true after setSubtitle (0x4) or an invalidation (0x8).
        long subtitleDirty = 0xcL & dirtyFlags;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null product leaves the icon null, and that null is still passed to the image
            // loader.
            AppBindings.loadImageWithErrorPlaceholder(this.productImage, selectedProductProductIcon);
            TextViewBindingAdapter.setText(this.titleText, selectedProductTitle);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.variantText, variantSubTitleText);
            this.variantText.setVisibility(variantSubTitleVisibility);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.quantityView, AppcompatTextViewStringquantityValue);
            this.quantityView.setVisibility(quantityVisibility);
        }
        if (subtitleDirty != 0) {

            // The subtitle variable is written into priceView, not into a separate subtitle view.
            TextViewBindingAdapter.setText(this.priceView, subtitleValue);
        }
    }
}
