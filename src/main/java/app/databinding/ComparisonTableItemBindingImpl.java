/*
 * Binds one comparison-table row from two inputs, an entity and a category string. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and writes only the views whose inputs changed. The entity supplies the
 * variant title, offer label, price, selling price, average rating and review count, and the
 * category is only added to the review-count text. Visibility comes from the data: a blank title
 * or offer label hides its view, a rating of "0" hides the rating bar, and a review count that is
 * not above zero hides the detail text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ViewBindings;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class ComparisonTableItemBindingImpl extends ComparisonTableItemBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two guideline ids at fixed slots 7 and 8 of the bindings array, which the
     * constructor casts to the two Guideline arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.end_guide_line, 7);
        sViewsWithIds.put(R.id.center_guide_line, 8);
    }
    /**
     * Pending-change bits, one per input as listed in the flag mapping at the end. It starts as
     * all ones and is reset to the invalidateAll bit by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public ComparisonTableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the row's 9 views at indices 0 to 8, then passes the array to the main
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ComparisonTableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[8]
            , (AppCompatRatingBar) bindings[2]
            , (Guideline) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.badgeText.setTag(null);
        this.valueText.setTag(null);
        this.priceText.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then marks everything
        // dirty, so the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setEntity((com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity) variable);
        }
        else if (57 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity Entity) {
        // The field is written before the dirty bit is set, so a bind started by requestRebind
        // reads the new entity. Bit 0x1 tells executeBindings to rewrite the views that depend on
        // the entity.
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCategory(java.lang.String Category) {
        // Bit 0x2 affects only the review text. When only the category is dirty, executeBindings
        // skips the 0x5 block and rewrites just detailText.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits in mDirtyFlags and triggers another pass, so its change is not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComparisonTableDataEntity entity = this.entity;
        String category = this.category;
        int ratingBarVisibility = 0;
        String entityVariantTitle;
        String sellingPriceLabel;
        String priceLabel;
        int variantTitleVisibility;
        int offerLabelVisibility;
        int priceVisibility;
        int reviewsVisibility;
        String reviewsLabel;
        String entityDisplayOfferLabel;

        // Example: after setCategory alone, dirtyFlags is 0x2. That passes this 0x7 test but fails
        // the 0x5 test, so only the review label is rebuilt, from the current entity and the new
        // category.
        if ((dirtyFlags & 0x7L) != 0) {
            long entityDirtyFlags = dirtyFlags & 0x5L;
            int zeroRatingVisibility;
            if (entityDirtyFlags != 0) {
                String entityAvgRating;
                String entitySellingPrice;
                String entityPrice;
                if (entity != null) {
                    entityVariantTitle = entity.getVariantTitle();
                    entityAvgRating = entity.getAvgRating();
                    entityDisplayOfferLabel = entity.getDisplayOfferLabel();
                    entitySellingPrice = entity.getSellingPrice();
                    entityPrice = entity.getPrice();
                } else {
                    entityAvgRating = null;
                    entityDisplayOfferLabel = null;
                    entitySellingPrice = null;
                    entityPrice = null;
                    entityVariantTitle = null;
                }
                // A null entity gives null strings here, so both the title view and the offer view
                // become GONE.
                boolean hasVariantTitle = StringUtils.isNotBlank(entityVariantTitle);
                boolean hasOfferLabel = StringUtils.isNotBlank(entityDisplayOfferLabel);
                sellingPriceLabel = "\u20b9" + entitySellingPrice;
                priceLabel = "\u20b9" + entityPrice;
                if (entityDirtyFlags != 0) {
                    // Records the branch taken in a bit above the three input bits, on the local
                    // copy only.
                    dirtyFlags |= hasVariantTitle ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasOfferLabel ? 0x10L : 0x8L;
                }
                boolean entityIsZeroRating;
                // Only the exact string "0" counts as zero. A null rating or "0.0" leaves the
                // rating bar visible.
                if (entityAvgRating != null) {
                    entityIsZeroRating = entityAvgRating.equals("0");
                } else {
                    entityIsZeroRating = false;
                }
                boolean entityPriceEqualsSellingPrice;
                // A null price makes this false, so the price view stays visible. A non-null price
                // is compared as text with the selling price: "499" against "499" hides the view,
                // while "499" against "399" shows it.
                if (entityPrice != null) {
                    entityPriceEqualsSellingPrice = entityPrice.equals(entitySellingPrice);
                } else {
                    entityPriceEqualsSellingPrice = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= entityPriceEqualsSellingPrice ? 0x40L : 0x20L;
                }
                variantTitleVisibility = hasVariantTitle ? View.VISIBLE : View.GONE;
                offerLabelVisibility = hasOfferLabel ? View.VISIBLE : View.GONE;
                // the struck-through price is hidden when it equals the selling price
                priceVisibility = entityPriceEqualsSellingPrice ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= !entityIsZeroRating ? 0x400L : 0x200L;
                }
                zeroRatingVisibility = !entityIsZeroRating ? View.VISIBLE : View.GONE;
            } else {
                zeroRatingVisibility = 0;
                priceVisibility = 0;
                variantTitleVisibility = 0;
                offerLabelVisibility = 0;
                entityDisplayOfferLabel = null;
                sellingPriceLabel = null;
                priceLabel = null;
                entityVariantTitle = null;
            }
            // The review count is read outside the 0x5 branch because the review label also needs
            // it when only the category changed.
            Integer entityTotalReviews;
            if (entity != null) {
                entityTotalReviews = entity.getTotalReviews();
            } else {
                entityTotalReviews = null;
            }
            int totalReviewsVisibility = 0;
            long reviewsDirtyFlags = dirtyFlags & 0x5L;
            if (reviewsDirtyFlags != 0) {
                // safeUnbox turns a null count into 0, so a null, zero or negative count hides
                // detailText. Otherwise the view keeps its VISIBLE initial value of 0.
                boolean hasReviews = safeUnbox(entityTotalReviews) > 0;
                if (reviewsDirtyFlags != 0) {
                    dirtyFlags |= hasReviews ? 0x100L : 0x80L;
                }
                if (!hasReviews) {
                    totalReviewsVisibility = View.GONE;
                }
            }
            // Example: 12 reviews and the category "reviews" give "(12 reviews)".
            reviewsLabel = "(" + entityTotalReviews + " " + category + ")";
            reviewsVisibility = totalReviewsVisibility;
            // When only the category is dirty, zeroRatingVisibility stays 0. The rating bar is not
            // written in that case because the 0x5 test below fails.
            ratingBarVisibility = zeroRatingVisibility;
        } else {
            reviewsVisibility = 0;
            priceVisibility = 0;
            variantTitleVisibility = 0;
            offerLabelVisibility = 0;
            reviewsLabel = null;
            sellingPriceLabel = null;
            priceLabel = null;
            entityDisplayOfferLabel = null;
            entityVariantTitle = null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // These writes depend on the entity and run on an entity change or invalidateAll.
            // detailText gets its visibility here, but its text is set in the 0x7 block because
            // the text also depends on the category.
            this.ratingBar.setVisibility(ratingBarVisibility);
            TextViewBindingAdapter.setText(this.badgeText, entityDisplayOfferLabel);
            this.badgeText.setVisibility(offerLabelVisibility);
            TextViewBindingAdapter.setText(this.valueText, priceLabel);
            this.valueText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.priceText, sellingPriceLabel);
            this.detailText.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(this.titleText, entityVariantTitle);
            this.titleText.setVisibility(variantTitleVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The strike-through never changes, so it is applied only on the invalidateAll bit: at
            // construction and after each invalidateAll.
            ViewBindings.setStrikeThrough(this.valueText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, reviewsLabel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): category
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
