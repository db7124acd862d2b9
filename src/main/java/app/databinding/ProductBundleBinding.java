/*
 * Binds a product bundle card: a primary product, an optional secondary product, prices, a
 * discount, an offer label and two descriptions. setEntity, setDescription and setPriceText each
 * store a value, set one dirty bit and request a rebind. executeBindings takes a snapshot of the
 * bits and rebuilds only the groups of views whose inputs changed. Entity data feeds most views.
 * priceText only affects the bundle title, and description only affects descriptionText. The
 * invalidate-all bit 0x8 also applies fixed styling: the divider gradient and strike-through on
 * the original prices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.SecondaryProduct;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.PrimaryProductItemData;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdBundleDataEntity;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

public class ProductBundleBinding extends ProductBundleBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views referenced only by id take slots 17 to 24 of the 25-slot array; the lower slots hold
     * the root and the views that carry binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.s_views_with_ids_product_bundle_binding_7, 17);
        sViewsWithIds.put(R.id.s_views_with_ids_product_bundle_binding_4, 18);
        sViewsWithIds.put(R.id.s_views_with_ids_product_bundle_binding_3, 19);
        sViewsWithIds.put(R.id.s_views_with_ids_product_bundle_binding_8, 20);
        sViewsWithIds.put(R.id.s_views_with_ids_product_bundle_binding_5, 21);
        sViewsWithIds.put(R.id.s_views_with_ids_product_bundle_binding, 22);
        sViewsWithIds.put(R.id.s_views_with_ids_product_bundle_binding_2, 23);
        sViewsWithIds.put(R.id.s_views_with_ids_product_bundle_binding_6, 24);
    }
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView icon;
    public final View divider;
    public final Group group;
    public final AppCompatImageView badge;

    // 0x1: entity, 0x2: description, 0x4: priceText, 0x8: invalidate all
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
            // 8 is the invalidate-all bit. Every mask tested in executeBindings (0xd, 0x9, 0xa,
            // 0x8) includes it, so a full rebind refreshes every view.
            mDirtyFlags = 8;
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


    public ProductBundleBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the total slot count: the root at 0, tagged views at 1 to 16, and id-only views at
        // 17 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, sViewsWithIds));
    }

    public ProductBundleBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The cast order must match the base constructor's parameter order, and each slot index
        // must agree with where mapBindings placed that view.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[22]
                , (MaterialCardView) bindings[23]
                , (MaterialCardView) bindings[19]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[21]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[24]
                , (AppCompatImageView) bindings[17]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (AppCompatImageView) bindings[10];
        this.icon.setTag(null);
        this.divider = (View) bindings[16];
        this.divider.setTag(null);
        this.group = (Group) bindings[2];
        this.group.setTag(null);
        this.badge = (AppCompatImageView) bindings[4];
        this.badge.setTag(null);
        // These views were stored by the base constructor and also carry binding tags, so their
        // tags are cleared here after super has run.
        this.discountText.setTag(null);
        this.bundleTitleText.setTag(null);
        this.secondaryPriceText.setTag(null);
        this.appPriceText.setTag(null);
        this.secondaryVariantText.setTag(null);
        this.offerLabelText.setTag(null);
        this.productTitleText.setTag(null);
        this.primaryPriceText.setTag(null);
        this.sellingPriceText.setTag(null);
        this.entityDescText.setTag(null);
        this.descriptionText.setTag(null);
        this.primaryVariantText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 47, 98 and 60 map to entity, description and priceText; any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (47 == variableId) {
            setEntity((ProdBundleDataEntity) variable);
        }
        else if (98 == variableId) {
            setDescription((String) variable);
        }
        else if (60 == variableId) {
            setPriceText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(ProdBundleDataEntity entity) {
        // Each setter stores its value, ORs its bit into mDirtyFlags under the lock, notifies
        // listeners and schedules a rebind. Several setters called before the next frame merge
        // into one executeBindings pass.
        this.entity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPriceText(String priceText) {
        this.priceText = priceText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter running during
            // this pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProdBundleDataEntity entity = this.entity;
        String description = this.description;
        String priceText = this.priceText;

        int descriptionTextVisibility = 0;
        SecondaryProduct secondaryProduct = null;
        String secondaryPrice = null;
        String secondaryVariant = null;
        String appPrice = null;
        int offerLabelVisibility = 0;
        int secondaryPriceVisibility = 0;
        String bundleTitle = null;
        String primaryVariant = null;
        String primaryIcon = null;
        int discountVisibility = 0;
        int groupVisibility = 0;
        String primaryPrice = null;
        boolean hasSecondaryProduct = false;
        String productTitle = null;
        String offerLabel = null;
        String discount = null;
        String entityDesc = null;
        String sellingPrice = null;
        int primaryPriceVisibility = 0;

        // 0xd covers entity, priceText and invalidate-all, which are the inputs of the bundle
        // title. The nested 0x9 block covers only entity and invalidate-all, which feed every
        // entity-derived view.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                PrimaryProductItemData primaryProduct = null;
                String priceApp = null;
                String discountAmount = null;
                if (entity != null) {
                    discountAmount = entity.getDiscountAmount();
                    entityDesc = entity.getDesc();
                    primaryProduct = entity.getPrimaryProduct();
                    secondaryProduct = entity.getSecondaryProduct();
                    priceApp = entity.getPriceApp();
                }
                // A missing discount hides discountText. The concatenation below then produces the
                // text "null", but that text is never visible.
                boolean hasDiscount = discountAmount != null;
                discount = "" + discountAmount;
                boolean hasEntityDesc = StringUtils.isNotBlank(entityDesc);
                hasSecondaryProduct = secondaryProduct != null;
                appPrice = "\u20b9" + priceApp;
                if ((dirtyFlags & 0x9L) != 0) {
                    // Bits from 0x10 upward are set only in the local copy, to record which branch
                    // was taken; they never reach mDirtyFlags. Only 0x20 is read later, to decide
                    // whether the secondary icon is fetched.
                    dirtyFlags |= hasDiscount ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= hasEntityDesc ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasSecondaryProduct) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                String primaryProductOfferDisplayLabel = null;
                String primaryProductPrice = null;
                String primaryProductVariantTitle = null;
                String primaryProductSellingPrice = null;
                String primaryProductTitle = null;
                // An entity may come without a primary product; in that case every primary string
                // stays null and the texts built from them read "null".
                if (primaryProduct != null) {
                    primaryProductOfferDisplayLabel = primaryProduct.getDisplayOfferLabelLocal();
                    primaryProductPrice = primaryProduct.getPrice();
                    primaryProductTitle = primaryProduct.getTitle();
                    primaryIcon = primaryProduct.getIcon();
                    primaryProductVariantTitle = primaryProduct.getVariantTitle();
                    primaryProductSellingPrice = primaryProduct.getSellingPrice();
                }
                String secondaryProductVariantTitle = null;
                String secondaryProductPrice = null;
                if (secondaryProduct != null) {
                    secondaryProductVariantTitle = secondaryProduct.getVariantTitle();
                    secondaryProductPrice = secondaryProduct.getPrice();
                }

                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                groupVisibility = hasEntityDesc ? View.VISIBLE : View.GONE;
                offerLabel = "" + primaryProductOfferDisplayLabel;
                boolean hasOfferLabel = primaryProductOfferDisplayLabel != null;
                primaryPrice = "\u20b9" + primaryProductPrice;
                productTitle = "" + primaryProductTitle;
                // Variant labels are wrapped in parentheses: variant "1 kg" becomes "(1 kg)".
                String primaryVariantOpen = "(" + primaryProductVariantTitle;
                sellingPrice = "\u20b9" + primaryProductSellingPrice;
                String secondaryVariantOpen = "(" + secondaryProductVariantTitle;
                secondaryPrice = "\u20b9" + secondaryProductPrice;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= hasOfferLabel ? 0x2000L : 0x1000L;
                }
                boolean primaryProductPriceEqualsPrimaryProductSellingPrice;
                // The original price is hidden when it equals the selling price. Price "500" with
                // selling price "500" gives GONE, while "600" against "500" shows the
                // struck-through 600. A null price counts as not equal, so the view stays visible.
                if (primaryProductPrice != null) {
                    primaryProductPriceEqualsPrimaryProductSellingPrice = primaryProductPrice.equals(primaryProductSellingPrice);
                }
                else {
                    primaryProductPriceEqualsPrimaryProductSellingPrice = false;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= primaryProductPriceEqualsPrimaryProductSellingPrice ? 0x800L : 0x400L;
                }
                boolean secondaryProductPriceEqualsEntityPriceApp;
                // The secondary price is compared with the entity's app price rather than with a
                // secondary selling price; if they are equal, the struck-through secondary price
                // is hidden.
                if (secondaryProductPrice != null) {
                    secondaryProductPriceEqualsEntityPriceApp = secondaryProductPrice.equals(priceApp);
                }
                else {
                    secondaryProductPriceEqualsEntityPriceApp = false;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= secondaryProductPriceEqualsEntityPriceApp ? 0x80L : 0x40L;
                }
                offerLabelVisibility = hasOfferLabel ? View.VISIBLE : View.GONE;
                primaryVariant = primaryVariantOpen + ")";
                secondaryVariant = secondaryVariantOpen + ")";
                primaryPriceVisibility = primaryProductPriceEqualsPrimaryProductSellingPrice ? View.GONE : View.VISIBLE;
                secondaryPriceVisibility = secondaryProductPriceEqualsEntityPriceApp ? View.GONE : View.VISIBLE;
            }
            // The bundle title needs both the entity and priceText, so it is recomputed when
            // either changes or on invalidate-all. With no entity, the concatenation yields
            // "null".
            bundleTitle = "" + (entity != null ? entity.title(priceText) : null);
        }

        String descriptionValue = null;
        // 0xa covers description and invalidate-all. A blank or null description hides
        // descriptionText; otherwise the visibility keeps its initial 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean hasDescription = StringUtils.isNotBlank(description);
            descriptionValue = "" + description;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasDescription ? 0x20000L : 0x10000L;
            }
            if (!hasDescription) {
                descriptionTextVisibility = View.GONE;
            }
        }
        // The secondary icon is read only when branch bit 0x20 was set in this pass. Passes that
        // do not touch the entity leave the icon value null, and it goes unused because the image
        // loads below also require 0x9.
        String secondaryProductIcon = (dirtyFlags & 0x20L) != 0 && secondaryProduct != null ? secondaryProduct.getIcon() : null;
        // empty url when there is no secondary product
        String prodBundleDataEntitySecondaryProductIcon = (dirtyFlags & 0x9L) != 0 ? (hasSecondaryProduct ? secondaryProductIcon : "") : null;

        // All entity-derived texts, visibilities and images are rewritten together whenever the
        // entity or invalidate-all bit is set, even if only one field of the entity changed.
        if ((dirtyFlags & 0x9L) != 0) {
            AppBindings.loadImageWithResources(this.icon, prodBundleDataEntitySecondaryProductIcon, R.drawable.bg_app_bindings_bundle_item_binding_impl, R.drawable.bg_app_bindings_bundle_item_binding_impl);
            this.group.setVisibility(groupVisibility);
            AppBindings.loadImageWithErrorPlaceholder(this.badge, primaryIcon);
            TextViewBindingAdapter.setText(this.discountText, discount);
            this.discountText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.secondaryPriceText, secondaryPrice);
            this.secondaryPriceText.setVisibility(secondaryPriceVisibility);
            TextViewBindingAdapter.setText(this.appPriceText, appPrice);
            TextViewBindingAdapter.setText(this.secondaryVariantText, secondaryVariant);
            TextViewBindingAdapter.setText(this.offerLabelText, offerLabel);
            this.offerLabelText.setVisibility(offerLabelVisibility);
            TextViewBindingAdapter.setText(this.productTitleText, productTitle);
            TextViewBindingAdapter.setText(this.primaryPriceText, primaryPrice);
            this.primaryPriceText.setVisibility(primaryPriceVisibility);
            TextViewBindingAdapter.setText(this.sellingPriceText, sellingPrice);
            TextViewBindingAdapter.setText(this.entityDescText, entityDesc);
            TextViewBindingAdapter.setText(this.primaryVariantText, primaryVariant);
        }
        // Styling that depends on no variable runs only on invalidate-all, which includes the
        // first pass after construction. It sets a gradient between the two given hex colours on
        // the divider and strike-through on both original-price texts.
        if ((dirtyFlags & 0x8L) != 0) {
            AppBindings.setGradientBackground(this.divider, "#A51DBB", "#7126BB", 0f);
            Boolean strikeThrough = Boolean.TRUE;
            ViewBindings.setStrikeThrough(this.secondaryPriceText, strikeThrough);
            ViewBindings.setStrikeThrough(this.primaryPriceText, strikeThrough);
        }
        // This must test the same 0xd mask used to compute bundleTitle, so a priceText change
        // alone still refreshes the title.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.bundleTitleText, bundleTitle);
        }
        // This must test the same 0xa mask used to compute the description text and visibility, so
        // both are written from one computation.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
    }
}
