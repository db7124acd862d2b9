/*
 * Turns six cart-row variables into view state for the cart_item layout, using bits in mDirtyFlags
 * to track what changed. Each setter stores its value, sets its own bit and schedules a rebind.
 * invalidateAll sets the 0x40 full-bind bit instead. executeBindings then takes and clears the
 * flags under the lock, derives text, visibility and alpha from whichever inputs are dirty, and
 * touches a view only when a bit that feeds it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.CartItem;
import com.misano.leannutri.v3_1.infra.api.models.Item;
import com.misano.leannutri.v3_1.infra.api.models.Product;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

/**
 * CartItemBinding5's implementation (layout cart_item, the cart rows of UserCartV2ListAdapter).
 * Binds six plain variables. No observable fields are registered, so onFieldChange always returns
 * false and only the setters create work.
 */
public class CartItemBindingImpl extends CartItemBinding5 {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag; each value is the view's slot in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13 get no binding expressions; they are only handed to the base class as
        // view references.
        sViewsWithIds.put(R.id.layout_icons, 12);
        sViewsWithIds.put(R.id.edit_view, 13);
    }
    // views
    public final ConstraintLayout mboundView0;
    // one bit per variable (0x1..0x20) plus 0x40 for the initial full bind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array (indices 0 to 13) that
     * the other constructor unpacks.
     */
    public CartItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so nothing is ever registered for
        // field-change callbacks. The cast order fixes which array slot becomes which base-class
        // view field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (View) bindings[13]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags the layout used for lookup, now that each view is held in a field.
        this.rootLayout.setTag(null);
        this.removeIcon.setTag(null);
        this.editIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.stockText.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.deliveryText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first bind with the full-bind bit, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 64 is 0x40. Every mask used in executeBindings includes 0x40, so this one
                    // bit forces all views to be rewritten and makes the individual variable bits
                    // redundant.
                    mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count; it holds no included bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The numbers are generated variable ids; each one routes to the setter for one variable.
        if (47 == variableId) {
            setCartItem((CartItem) variable);
        }
        else if (33 == variableId) {
            setImageUrl((String) variable);
        }
        else if (90 == variableId) {
            setProductName((String) variable);
        }
        else if (54 == variableId) {
            setBrandName((String) variable);
        }
        else if (43 == variableId) {
            setInStock((Boolean) variable);
        }
        else if (56 == variableId) {
            setVariantName((String) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartItem(CartItem CartItem) {
        // The field is written before its bit is set, so a bind that sees the bit also sees the
        // new value.
        this.cartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself; the actual view update is deferred by
        // requestRebind to a later executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setProductName(String ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setBrandName(String BrandName) {
        this.brandName = BrandName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setInStock(Boolean InStock) {
        this.inStock = InStock;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setVariantName(String VariantName) {
        this.variantName = VariantName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are ever registered, so no change callback has work to do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; setters that run during this pass set fresh bits and
        // get their own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem cartItem = this.cartItem;
        String imageUrl = this.imageUrl;
        String productName = this.productName;
        String brandName = this.brandName;
        Boolean inStock = this.inStock;
        String variantName = this.variantName;
        // Nonzero when cartItem was set or a full bind is pending. Everything derived from the
        // cart item is computed only then.
        long cartItemFlags = dirtyFlags & 0x41L;
        Product cartItemProduct;
        Item cartItemItem;
        boolean cartItemProductBoolean;
        boolean cartItemItemsBoolean;
        String cartItemIcon;
        String cartItemItemVariantTitleString;
        float cartItemServiceableAlpha;
        int cartItemItemVariantTitleVisibility;

        if (cartItemFlags != 0) {
                Boolean cartItemServiceable;
                // A null cart item leaves product, item and serviceable all null, which the
                // branches below turn into zero prices and the faded alpha.
                if (cartItem != null) {
                    cartItemProduct = cartItem.getProduct();
                    cartItemItem = cartItem.getItem();
                    cartItemServiceable = cartItem.isServiceable();
                } else {
                    cartItemServiceable = null;
                    cartItemProduct = null;
                    cartItemItem = null;
                }
                String cartItemItemVariantTitle;
                if (cartItemProduct != null) {
                    cartItemItemVariantTitle = cartItemProduct.getItemVariantTitle();
                } else {
                    cartItemItemVariantTitle = null;
                }
                cartItemProductBoolean = cartItemProduct != null;
                cartItemItemsBoolean = cartItemItem != null;
                // safeUnbox turns a null Boolean into false, so an unknown serviceable state
                // counts as not serviceable.
                boolean serviceable = safeUnbox(cartItemServiceable);
                if (cartItemFlags != 0) {
                    // These bits only record which branch was taken, in the local copy. 0x400
                    // (product present) later decides whether the product price string is built.
                    if (cartItemProductBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    // 0x100 (item present) likewise decides whether the item price string is
                    // built.
                    if (cartItemItemsBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= serviceable ? 0x1000L : 0x800L;
                }
                cartItemIcon = cartItemItem != null ? cartItemItem.getIcon() : null;
                boolean cartItemItemVariantTitleBoolean = cartItemItemVariantTitle != null;
                // String concatenation turns a null title into the text "null". deliveryText is
                // hidden in that case by the visibility computed below.
                cartItemItemVariantTitleString = "" + cartItemItemVariantTitle;
                // unserviceable items are drawn faded
                cartItemServiceableAlpha = serviceable ? 1.0F : 0.4F;
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= cartItemItemVariantTitleBoolean ? 0x40000L : 0x20000L;
                }
                // Example: getItemVariantTitle returns "500 g", so deliveryText shows "500 g" and
                // is VISIBLE. When it returns null, deliveryText is GONE.
                cartItemItemVariantTitleVisibility = cartItemItemVariantTitleBoolean ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders only. The views fed by these values are written under the same 0x41
            // test, so these defaults never reach a view.
            cartItemServiceableAlpha = 0.0F;
            cartItemItemVariantTitleVisibility = 0;
            cartItemProductBoolean = false;
            cartItemItemsBoolean = false;
            cartItemItemVariantTitleString = null;
            cartItemIcon = null;
            cartItemProduct = null;
            cartItemItem = null;
        }
        // Nonzero when imageUrl was set or a full bind is pending.
        long imageUrlFlags = dirtyFlags & 0x42L;
        int imageUrlVisibility;
        if (imageUrlFlags != 0) {
                boolean imageUrlBoolean = StringUtils.isNotBlank(imageUrl);
                if (imageUrlFlags != 0) {
                    dirtyFlags |= imageUrlBoolean ? 0x10000L : 0x8000L;
                }
                // The imageUrl string drives both rootLayout's visibility and the text of
                // quantityText (written further down).
                imageUrlVisibility = imageUrlBoolean ? View.VISIBLE : View.GONE;
        } else {
            imageUrlVisibility = 0;
        }
        String nameAndVariant;
        // 0x64 combines productName (0x4), variantName (0x20) and full bind, since the text
        // depends on both strings.
        if ((dirtyFlags & 0x64L) != 0) {
                // Example: "Oats" and "1 kg" give "(Oats 1 kg)". A null name or variant shows up
                // as the text "null" inside the parentheses.
                nameAndVariant = "(" + productName + " " + variantName + ")";
        } else {
            nameAndVariant = null;
        }
        long inStockFlags = dirtyFlags & 0x50L;
        int inStockVisibility;
        if (inStockFlags != 0) {
                // A null inStock unboxes to false, which hides editIcon.
                boolean inStockBoolean = safeUnbox(inStock);
                if (inStockFlags != 0) {
                    dirtyFlags |= inStockBoolean ? 0x4000L : 0x2000L;
                }
                inStockVisibility = inStockBoolean ? View.VISIBLE : View.GONE;
        } else {
            inStockVisibility = 0;
        }
        String productPriceString = (dirtyFlags & 0x400L) != 0 ? "\u20b9" + (cartItemProduct != null ? cartItemProduct.getPrice() : null) : null;
        String itemPriceString = (dirtyFlags & 0x100L) != 0 ? "\u20b9" + (cartItemItem != null ? cartItemItem.getPrice() : null) : null;
        long cartItemBindFlags = dirtyFlags & 0x41L;
        String itemPriceValue;
        if (cartItemBindFlags != 0) {
                itemPriceValue = !cartItemItemsBoolean ? "\u20b90" : itemPriceString;
                if (!cartItemProductBoolean) {
                    productPriceString = "\u20b90";
                }
        } else {
            // When the cart item is clean, these values are not written to any view.
            productPriceString = null;
            itemPriceValue = null;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.rootLayout.setVisibility(imageUrlVisibility);
            TextViewBindingAdapter.setText(this.quantityText, imageUrl);
        }
        if (cartItemBindFlags != 0) {
            // Passes the item's icon (or null) with the constant 8.0F to the app's image-loading
            // adapter.
            AppBindings.loadRoundedImage(this.removeIcon, cartItemIcon, 8.0F);
            TextViewBindingAdapter.setText(this.titleText, productPriceString);
            TextViewBindingAdapter.setText(this.totalText, itemPriceValue);
            TextViewBindingAdapter.setText(this.deliveryText, cartItemItemVariantTitleString);
            this.deliveryText.setVisibility(cartItemItemVariantTitleVisibility);
            // setAlpha is guarded by the build SDK check. All six text views share one alpha: 1.0
            // when serviceable, 0.4 otherwise.
            if (getBuildSdkInt() >= 11) {
                    this.priceText.setAlpha(cartItemServiceableAlpha);
                    this.stockText.setAlpha(cartItemServiceableAlpha);
                    this.titleText.setAlpha(cartItemServiceableAlpha);
                    this.totalText.setAlpha(cartItemServiceableAlpha);
                    this.discountText.setAlpha(cartItemServiceableAlpha);
                    this.deliveryText.setAlpha(cartItemServiceableAlpha);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs for inStock changes or a full bind.
            this.editIcon.setVisibility(inStockVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 is brandName (0x8) or full bind; originalPriceText receives the brand name
            // text.
            TextViewBindingAdapter.setText(this.originalPriceText, brandName);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The strike-through value is constant, so it is applied only on the full bind and not
            // repeated on later passes.
            ViewBindings.setStrikeThrough(this.titleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Shares the 0x64 mask with the string built above, so the text is written exactly
            // when it was computed.
            TextViewBindingAdapter.setText(this.discountText, nameAndVariant);
        }
    }
}
