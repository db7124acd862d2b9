/*
 * Binds one product card, filling its image from the product's URL and its name from the product's
 * title. setProduct stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings takes a snapshot of the flags under the lock, clears them and rewrites both
 * views when either bit is set. The card, image and text views sit in slots 0 to 2 of the bindings
 * array and are handed to the superclass, which exposes them as cardView, productImage and
 * productName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.AppBindings;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;

public class ProductItemBinding3 extends ProductCardBinding6  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // No id-to-slot table is supplied; the three slots come from the views the layout tags for
        // binding.
        viewIds = null;
    }

    public ProductItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        // Clears the tag that marked each view for slot lookup once it has been mapped.
        this.cardView.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind; it falls inside the 0x3 mask that executeBindings
            // checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 47 is the product; any other id is rejected with false.
        if (47 == variableId) {
            setProduct((ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(ProductItem Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x1 records that the product changed, so the next executeBindings rewrites both
            // views.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 47 changed before scheduling the
        // rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productTitle = null;
        java.lang.String productProductUrl = null;
        ProductItem product = this.product;
        java.lang.String productTitleString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null product both title and URL stay null and the image adapter
                    // receives a null URL.
                    if (product != null) {
                        // read product.title
                        productTitle = product.getTitle();
                        // read product.productUrl
                        productProductUrl = product.getProductUrl();
                    }


                    // read ("") + (product.title)
                    productTitleString = "" + productTitle;
        }
        // Mask 0x3 covers both setProduct (0x1) and invalidateAll (0x2), so either one refreshes
        // the image and the name together.
        if ((dirtyFlags & 0x3L) != 0) {

            AppBindings.loadImageWithErrorPlaceholder(this.productImage, productProductUrl);
            TextViewBindingAdapter.setText(this.productName, productTitleString);
        }
    }
}
