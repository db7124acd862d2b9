/*
 * Binds an item object, a name string and an id string to the views of a product row. Each setter
 * stores its value, sets a dirty bit under the object lock, reports the property change and asks
 * for a rebind. executeBindings() then takes and clears the bits, reads the three fields once, and
 * computes derived values only for the bits that are set before it writes the views. Whether the
 * item carries a product decides the row's form: with a product, the group, prices and offer texts
 * are shown; without one, nameText shows, both prices become the prefix followed by 0, the offers
 * are empty and the title comes from the item's fallback. The constructor must assign every view
 * before invalidateAll() schedules the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.PopDetailsCustomListItem;
import com.misano.leannutri.v3_1.infra.api.models.ProductPop;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PopDetailsCustomListItem, a name and an id into a product row. The dirty bits are 1 for
 * item, 2 for popName, 4 for popId and 8 for the initial pass from invalidateAll(). Higher bits are set only
 * inside executeBindings().
 */
public class ProductPopItemBinding extends PopDetailsItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * mapBindings gets a size of 16, so every slot index put here must stay below 16.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each key maps to one of slots 11 through 15 of the bindings array. Those slots go to the
        // super constructor, but executeBindings() never writes to them.
        viewsWithIds.put(R.id.root_layout_6, 11);
        viewsWithIds.put(R.id.guideline, 12);
        viewsWithIds.put(R.id.top_divider, 13);
        viewsWithIds.put(R.id.card_view_3, 14);
        viewsWithIds.put(R.id.bottom_divider, 15);
    }

    public final ConstraintLayout rootLayout9;
    public final Group productGroup;
    /**
     * Guarded by this object's lock. The -1 marks every bit pending until the constructor's
     * invalidateAll() narrows it.
     */
    public long mDirtyFlags = -1;

    public ProductPopItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds slots 0 through 15. The other constructor casts its entries by index, so
        // a view that moves in the layout has to be updated in both places.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    public ProductPopItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange() never
        // reporting a change.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[9]
                , (MaterialCardView) bindings[14]
                , (Guideline) bindings[12]
                , (View) bindings[13]
                , (View) bindings[15]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
        );
        // Every view that executeBindings() writes, plus the root layout, has its tag set to null
        // here. The views that are only mapped by id keep their tags.
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.productGroup = (Group) bindings[4];
        this.productGroup.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        // invalidateAll() runs last so that every view field is assigned before the flags are reset.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the -1 from the field initializer with bit 8 alone. Setter bits
            // dropped here are not lost, because every check in executeBindings() includes bit 8.
            mDirtyFlags = 8L;
        }
        // The bits stay set until executeBindings() runs and takes them, so hasPendingBindings()
        // returns true in the meantime.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 47, 7 and 111 each go to one setter. Any other id returns false and leaves the
        // binding untouched.
        if (47 == variableId) {
            setItem((com.misano.leannutri.v3_1.infra.api.models.PopDetailsCustomListItem) variable);
        } else if (7 == variableId) {
            setPopName((java.lang.String) variable);
        } else if (111 == variableId) {
            setPopId((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopName(String popName) {
        // The field is written before its bit is set under the lock, so a executeBindings() pass that takes the
        // bit also reads the new value.
        this.popName = popName;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setItem(com.misano.leannutri.v3_1.infra.api.models.PopDetailsCustomListItem Item) {
        // As in setPopName, the field is written before bit 1 is set. The id passed to
        // notifyPropertyChanged is the same one that setVariable maps to this setter.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setPopId(String popId) {
        this.popId = popId;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the flags are taken. Every branch below works on these
        // local copies.
        PopDetailsCustomListItem item = this.item;
        java.lang.String popName = this.popName;
        java.lang.String popId = this.popId;

        java.lang.String productImageUrl = null;
        java.lang.String offerLabelText = null;
        int itemProductPOne = 0;
        int itemProductPInvisible = 0;
        java.lang.String productSellingPriceString1 = null;
        java.lang.String productTitlePriceString1 = null;
        java.lang.String productTitle = null;
        ProductPop itemProduct = null;
        java.lang.String productOffer = null;
        java.lang.String productOfferLabel = null;
        boolean productOfferTrue = false;
        java.lang.String fallbackTitle1 = null;
        int productOfferVisible = 0;
        int productOfferLabelVisible = 0;
        boolean productOfferLabelTrue = false;
        java.lang.String itemDisplayQtyUnitTextString = null;
        boolean productTrue = false;
        java.lang.String itemDisplayQtyUnitText = null;

        // Only bit 1 (item) or bit 8 (initial pass) causes the item to be read. A pass caused only
        // by popName or popId skips this block, and the locals keep their defaults.
        if ((dirtyFlags & 9L) != 0) {


            if (item != null) {
                // read item.displayQtyUnitText
                itemDisplayQtyUnitText = item.getDisplayQtyUnitText();
                // read item.product
                itemProduct = item.getProduct();
                // read item.displayProductImage
                productImageUrl = item.getDisplayProductImage();
            }


            // String concatenation turns a null text, or a null item, into the four letters "null"
            // instead of an empty string. A text such as "500 g" passes through unchanged.
            itemDisplayQtyUnitTextString = "" + itemDisplayQtyUnitText;


            // productTrue chooses between the product branch and the fallback branch for every
            // derived value below.
            productTrue = (itemProduct) != (null);

            if ((dirtyFlags & 9L) != 0) {
                // Which internal bits are added depends only on productTrue. The blocks below test
                // these bits to decide which getters to call, so the bits must be added before
                // those blocks run.
                dirtyFlags |= productTrue ? 35826208L : 17913104L;
            }
            if ((dirtyFlags & 9L) != 0) {
                dirtyFlags |= productTrue ? 262144L : 524288L;
            }


            // These two visibilities are always opposite. With a product the group shows and
            // nameText is GONE, and without one it is the reverse.
            itemProductPOne = (productTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            itemProductPInvisible = (productTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x820L) != 0) {


            // itemProduct is null whenever the item or its product is missing, so the getter is
            // guarded.
            if (itemProduct != null) {
                // read item.product.displayOffer
                productOffer = itemProduct.getDisplayOffer();
            }
            if ((dirtyFlags & 0x20L) != 0) {

                // read StringUtils.isNotBlank(item.product.displayOffer)
                productOfferTrue = com.misano.leannutri.v3_1.utils.StringUtils.isNotBlank(productOffer);
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {


            if (item != null) {
                // read item.fallbackTitle
                fallbackTitle1 = item.getFallbackTitle();
            }
        }
        if ((dirtyFlags & 0x208000L) != 0) {


            if (itemProduct != null) {
                // read item.product.displayOfferLabel
                productOfferLabel = itemProduct.getDisplayOfferLabel();
            }
            if ((dirtyFlags & 0x200000L) != 0) {

                // read StringUtils.isNotBlank(item.product.displayOfferLabel)
                productOfferLabelTrue = com.misano.leannutri.v3_1.utils.StringUtils.isNotBlank(productOfferLabel);
            }
        }
        // Each price string is built only when its bit is set. If the product exists but the price
        // is null, the concatenation yields the prefix followed by "null".
        if ((dirtyFlags & 0x2000L) != 0) {

            // read "\u20B9"+item.product.sellingPrice
            productSellingPriceString1 = "\u20B9" + (itemProduct != null ? itemProduct.getSellingPrice() : null);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

            // read "\u20B9"+item.product.price
            productTitlePriceString1 = "\u20B9" + (itemProduct != null ? itemProduct.getPrice() : null);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {


            if (itemProduct != null) {
                // read item.product.title
                productTitle = itemProduct.getTitle();
            }
        }
        // Merge step. With a product the values read above are kept; otherwise the offer flags
        // become false, the offer texts become empty, both prices become the prefix followed by 0,
        // and the title falls back to item.fallbackTitle.
        if ((dirtyFlags & 9L) != 0) {


            productOfferTrue = ((productTrue) ? (productOfferTrue) : (false));
            productOffer = ((productTrue) ? (productOffer) : (""));
            productSellingPriceString1 = ((productTrue) ? (productSellingPriceString1) : ("\u20B90"));
            offerLabelText = ((productTrue) ? (productOfferLabel) : (""));
            productTitlePriceString1 = ((productTrue) ? (productTitlePriceString1) : ("\u20B90"));
            productOfferLabelTrue = ((productTrue) ? (productOfferLabelTrue) : (false));
            fallbackTitle1 = ((productTrue) ? (productTitle) : (fallbackTitle1));


            if ((dirtyFlags & 9L) != 0) {
                // The two visibilities below come straight from the merged booleans. For example,
                // a product whose offer is blank gives false here, so unitText is GONE.
                if (productOfferTrue) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 9L) != 0) {
                if (productOfferLabelTrue) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }


            productOfferVisible = (productOfferTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            productOfferLabelVisible = (productOfferLabelTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        } else {
            // The values are reset when neither bit 1 nor bit 8 is set. The view writes that would
            // use them test the same bits, so those views keep their previous content.
            productOfferVisible = 0;
            productOffer = null;
            fallbackTitle1 = null;
            productOfferLabelVisible = 0;
            offerLabelText = null;
            productTitlePriceString1 = null;
            productSellingPriceString1 = null;
        }
        // 0xa means bit 2 (popName) or bit 8, so the button text is set on the first pass and
        // again whenever popName changes.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, popName);
        }
        if ((dirtyFlags & 9L) != 0) {
            // All views tied to the item are rewritten together. If the item is null, the image
            // URL is null and is passed to the adapter as is.
            AppBindings.loadImageWithErrorPlaceholder(this.imageView, productImageUrl);
            this.productGroup.setVisibility(itemProductPOne);
            this.nameText.setVisibility(itemProductPInvisible);
            TextViewBindingAdapter.setText(this.valueText, offerLabelText);
            this.valueText.setVisibility(productOfferLabelVisible);
            TextViewBindingAdapter.setText(this.unitText, productOffer);
            this.unitText.setVisibility(productOfferVisible);
            TextViewBindingAdapter.setText(this.dateText, fallbackTitle1);
            TextViewBindingAdapter.setText(this.statusText, productTitlePriceString1);
            TextViewBindingAdapter.setText(this.descriptionText, productSellingPriceString1);
            TextViewBindingAdapter.setText(this.footerText, itemDisplayQtyUnitTextString);
        }
        // 0xc means bit 4 (popId) or bit 8. nameText's text follows popId, while its visibility is
        // set only in the item block above.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, popId);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 8 is set only by invalidateAll(), so the strike-through is applied on the pass
            // that follows it and never on a setter-driven pass.
            ViewBindings.setStrikeThrough(this.statusText, Boolean.TRUE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
