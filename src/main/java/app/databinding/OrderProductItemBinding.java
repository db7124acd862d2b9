/*
 * Binds an order-history product row to a Product and a quantity unit string. The image, title and
 * variant line come from the product, and the variant line also shows the item count with the
 * unit. setProduct and setQuantity set dirty bits and request a rebind, and executeBindings copies
 * and clears the bits and updates only views whose inputs changed. No observable fields are
 * registered, so the row refreshes only through the setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.Product;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class OrderProductItemBinding extends OrderProductBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bottom line view has no binding expression but gets slot 4 so the base class can
        // hold it.
        sViewsWithIds.put(R.id.product_view_bottom_line, 4);
    }

    // bits: 0x1 product, 0x2 quantity, 0x4 invalidateAll
    public long mDirtyFlags = -1L;

    /**
     * @param bindingComponent The bindingComponent passed into this one
     */
    public OrderProductItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields (the count is 0), so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 sets the product and id 56 the quantity unit, and other ids return false.
        if (47 == variableId) {
            setProduct((Product) variable);
        } else if (56 == variableId) {
            setQuantity((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable String Quantity) {
        this.quantity = Quantity;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = this.product;
        String quantity = this.quantity;
        int titleVisibility = View.VISIBLE;
        String productIcon = null;
        String subtitleText;
        int subtitleVisibility;
        String titleText;

        if ((dirtyFlags & 0x7L) != 0) {
            String variantTitle;
            Integer itemQuantity;
            if (product != null) {
                variantTitle = product.getVariantTitle();
                itemQuantity = product.getItemQuantity();
            } else {
                variantTitle = null;
                itemQuantity = null;
            }
            // Built on any change from both inputs, so a variant of "1 kg", a count of 2 and a
            // quantity of "packs" give "1 kg  (2 packs)".
            subtitleText = variantTitle + "  (" + itemQuantity + " " + quantity + ")";

            // Visibility depends only on the product, so a quantity-only change (0x2) keeps it,
            // and a blank or missing variant hides the line with GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean hasVariantTitle = StringUtils.isNotBlank(variantTitle);
                if (hasVariantTitle) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                subtitleVisibility = hasVariantTitle ? View.VISIBLE : View.GONE;
            } else {
                subtitleVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // For a null product the title and icon stay null, which hides the name and passes
                // a null URL to the image loader.
                String title = null;
                if (product != null) {
                    title = product.getTitle();
                    productIcon = product.getProductIcon();
                }
                boolean hasTitle = StringUtils.isNotBlank(title);
                if (hasTitle) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                if (!hasTitle) {
                    titleVisibility = View.GONE;
                }
                titleText = title;
            } else {
                titleText = null;
            }
        } else {
            subtitleVisibility = View.VISIBLE;
            titleText = null;
            subtitleText = null;
        }

        // Product-driven views are written only on a product change or a full rebind, while the
        // subtitle text below also follows quantity changes.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.adapters.AppBindings.loadRoundedImage(this.productImageView, productIcon, 16.0f);
            TextViewBindingAdapter.setText(this.productNameView, titleText);
            this.productNameView.setVisibility(titleVisibility);
            this.productQuantityView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.productQuantityView, subtitleText);
        }
    }

    public OrderProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the root, bottom line, image, name and quantity views by their
        // slots, with no local fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.productLayout.setTag(null);
        this.productImageView.setTag(null);
        this.productNameView.setTag(null);
        this.productQuantityView.setTag(null);
        setRootTag(root);
        // Starts the first full bind after the mapping tags are cleared.
        invalidateAll();
    }
}
