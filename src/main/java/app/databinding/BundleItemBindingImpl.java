/*
 * Binds one bundle item to a product row, filling its text views, product icons and selection
 * image. setBundleItem stores the item, sets bit 0x1 and asks for a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later takes both bits under the lock and derives every shown value from
 * the item in one pass. Higher bits, set only inside that pass, record which branch each derived
 * condition took, so a field is read only when its branch needs it. Missing secondary-product
 * values fall back to empty text or a zero price, and the two price labels are struck through only
 * on a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity;
import com.misano.leannutri.v3_1.infra.api.models.SecondaryProduct;
import com.misano.leannutri.v3_1.utils.StringUtils;
import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BundleItemBindingImpl extends BundleItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take slots 14 to 23 of the bindings
        // array, after the tagged views in slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.contentPrimary, 15);
        sViewsWithIds.put(R.id.groupPrimary, 16);
        sViewsWithIds.put(R.id.mainLayoutContent, 17);
        sViewsWithIds.put(R.id.mainLayoutEcommerce, 18);
        sViewsWithIds.put(R.id.paymentWarning, 19);
        sViewsWithIds.put(R.id.farm_item, 20);
        sViewsWithIds.put(R.id.farmSecondaryView, 21);
        sViewsWithIds.put(R.id.payment_breakup, 22);
        sViewsWithIds.put(R.id.skuSeparator, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productIconAlt;

    public BundleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 24-slot array; each cast below must match the
        // slot that the tag or id mapping gives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public BundleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable local fields, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clearing the binding tags leaves the views' tag slot free once the views are captured in
        // fields.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.productIcon.setTag(null);
        this.productIconAlt = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.productIconAlt.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.unitText.setTag(null);
        this.labelText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, because the rebind it schedules
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any branch bits, leaving only the full-rebind
                // bit 0x2, which executeBindings also needs for the strike-through step.
                mDirtyFlags = 0x2L;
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
        // Only variable id 47 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (47 == variableId) {
            setBundleItem((com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBundleItem(@Nullable com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity bundleItem) {
        // The field is written before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new item.
        this.mBundleItem = bundleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BundleItemNetworkEntity bundleItem = this.mBundleItem;
        boolean bundleItemIsSelected = false;
        java.lang.String discountAmount = null;
        java.lang.String productTitle = null;
        SecondaryProduct secondaryProduct = null;
        java.lang.String priceApp = null;
        Drawable selectionDrawable = null;
        boolean hasSecondaryProduct = false;
        boolean hasPriceApp = false;
        int discountVisibility = 0;
        int productTitleVisibility = 0;
        java.lang.String variantTitle = null;
        boolean variantTitleIsNotBlank = false;
        java.lang.String secondaryPrice = null;
        java.lang.String secondaryPriceLabel = null;
        boolean priceAppEqualsSecondaryPrice = false;
        java.lang.String priceAppLabel = null;
        java.lang.String secondaryProductIcon = null;
        int strikePriceVisibility = 0;
        int variantTitleVisibility = 0;

        // Mask 0x3 means either the item changed or everything was invalidated; both cases
        // recompute all values that come straight from the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default: null text, not selected and no
                // secondary product.
                if (bundleItem != null) {
                    // read bundleItem.discountAmount
                    discountAmount = bundleItem.getDiscountAmount();
                    // read bundleItem.productTitle
                    productTitle = bundleItem.getProductTitle();
                    // read bundleItem.selected
                    bundleItemIsSelected = bundleItem.isSelected();
                    // read bundleItem.secondaryProduct
                    secondaryProduct = bundleItem.getSecondaryProduct();
                    // read bundleItem.priceApp
                    priceApp = bundleItem.getPriceApp();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x80 and 0x40 record the selected branch; the drawable choice below
                    // uses the boolean directly.
                    if(bundleItemIsSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                boolean discountAmountIsNotBlank = StringUtils.isNotBlank(discountAmount);
                boolean productTitleIsNotBlank = StringUtils.isNotBlank(productTitle);
                // The drawable is loaded from the image view's own context, so it follows that
                // view's theme, and it swaps between two backgrounds on the selected state.
                selectionDrawable = AppCompatResources.getDrawable(imageView.getContext(), bundleItemIsSelected ? R.drawable.bg_selection_drawable_bundle_item_binding_impl_2 : R.drawable.bg_selection_drawable_bundle_item_binding_impl);
                hasSecondaryProduct = secondaryProduct != null;
                hasPriceApp = priceApp != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if(discountAmountIsNotBlank) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(productTitleIsNotBlank) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // With a secondary product, bits 0x8, 0x200, 0x800, 0x2000 and 0x20000 open the
                // reads of its price, variant title and icon further down; without one, the lower
                // partner bits are set instead, and those reads are skipped.
                if(hasSecondaryProduct) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPriceApp) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                discountVisibility = discountAmountIsNotBlank ? View.VISIBLE : View.GONE;
                productTitleVisibility = productTitleIsNotBlank ? View.VISIBLE : View.GONE;
        }
        // Mask 0x2200 is set only when a secondary product exists; the blank check needs bit 0x200
        // as well.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (secondaryProduct != null) {
                    // read bundleItem.secondaryProduct.variantTitle
                    variantTitle = secondaryProduct.getVariantTitle();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    variantTitleIsNotBlank = StringUtils.isNotBlank(variantTitle);
                }
        }
        // The secondary price is read when either the label (0x20000) or the price comparison
        // (0x8) needs it.
        if ((dirtyFlags & 0x20008L) != 0) {

                if (secondaryProduct != null) {
                    // read bundleItem.secondaryProduct.price
                    secondaryPrice = secondaryProduct.getPrice();
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    secondaryPriceLabel = "\u20b9" + secondaryPrice;
                }
                // The comparison is skipped when priceApp is null, so a missing app price counts
                // as different and the struck-through labels stay visible.
                if ((dirtyFlags & 0x8L) != 0 && priceApp != null) {
                    priceAppEqualsSecondaryPrice = priceApp.equals(secondaryPrice);
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // Bit 0x80000 is set only when priceApp is non-null, so this label never holds the
                // text "null".
                priceAppLabel = "\u20b9" + priceApp;
        }
        if ((dirtyFlags & 0x800L) != 0 && secondaryProduct != null) {
                // read bundleItem.secondaryProduct.icon
                secondaryProductIcon = secondaryProduct.getIcon();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // without a secondary product its values fall back to empty or zero
            if (!hasSecondaryProduct) {
                priceAppEqualsSecondaryPrice = false;
                variantTitleIsNotBlank = false;
                secondaryProductIcon = "";
                variantTitle = "";
                secondaryPriceLabel = "\u20b90";
            }
            if (!hasPriceApp) {
                priceAppLabel = "\u20b90";
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(priceAppEqualsSecondaryPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(variantTitleIsNotBlank) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // For example, priceApp "499" against secondary price "499" hides unitText and
                // labelText; "399" against "499" shows them.
                strikePriceVisibility = priceAppEqualsSecondaryPrice ? View.GONE : View.VISIBLE;
                variantTitleVisibility = variantTitleIsNotBlank ? View.VISIBLE : View.GONE;
        }
        // Every view is written on each pass where 0x1 or 0x2 is set, even when only one source
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, selectionDrawable);
            // Both icon views load the same icon string, with the same drawable given for both
            // drawable arguments.
            AppBindings.loadImageWithResources(productIcon, secondaryProductIcon, R.drawable.bg_app_bindings_bundle_item_binding_impl, R.drawable.bg_app_bindings_bundle_item_binding_impl);
            AppBindings.loadImageWithResources(productIconAlt, secondaryProductIcon, R.drawable.bg_app_bindings_bundle_item_binding_impl, R.drawable.bg_app_bindings_bundle_item_binding_impl);
            // Each value feeds two views, and each pair shares one visibility: discountAmount goes
            // to titleText and subtitleText, productTitle to priceText and quantityText.
            TextViewBindingAdapter.setText(this.titleText, discountAmount);
            this.titleText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, discountAmount);
            this.subtitleText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.priceText, productTitle);
            this.priceText.setVisibility(productTitleVisibility);
            TextViewBindingAdapter.setText(this.quantityText, productTitle);
            this.quantityText.setVisibility(productTitleVisibility);
            TextViewBindingAdapter.setText(this.unitText, secondaryPriceLabel);
            this.unitText.setVisibility(strikePriceVisibility);
            TextViewBindingAdapter.setText(this.labelText, secondaryPriceLabel);
            this.labelText.setVisibility(strikePriceVisibility);
            // discountText and taxText get the app price label with no visibility change, so they
            // stay as the layout set them.
            TextViewBindingAdapter.setText(this.discountText, priceAppLabel);
            TextViewBindingAdapter.setText(this.taxText, priceAppLabel);
            TextViewBindingAdapter.setText(this.noteText, variantTitle);
            this.noteText.setVisibility(variantTitleVisibility);
            TextViewBindingAdapter.setText(this.statusText, variantTitle);
            this.statusText.setVisibility(variantTitleVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Strike-through depends on no variable, so it is applied only on a full invalidate
            // (0x2), not on each item change.
            app.binding.adapters.ViewBindings.setStrikeThrough(this.unitText, java.lang.Boolean.TRUE);
            app.binding.adapters.ViewBindings.setStrikeThrough(this.labelText, java.lang.Boolean.TRUE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
