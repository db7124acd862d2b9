/*
 * Binds a coupon details layout to three inputs (a coupon, a label string and a product details
 * view model) and writes their values into its views. Each setter stores its value, sets one dirty
 * bit under the object lock and requests a rebind. executeBindings then takes and clears the bits
 * in one step and refreshes only the view groups whose masks those bits hit. The view model
 * supplies the click handlers, two ui-state strings and the language code used to pick the
 * coupon's localized title, subtitle and HTML text. Two cached listener objects forward clicks on
 * the image and the price text to the view model's handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ViewBindings;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.CouponMetaData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class CouponDetailsBinding extends ProductDetailsBinding  {

    /**
     * There are no included layouts; sViewsWithIds gives binding slots 9 to 11 to the two
     * guidelines and the divider, views that have ids but are never written by executeBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_guideline, 9);
        sViewsWithIds.put(R.id.top_guideline, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    /**
     * Cached listeners, created on the first bind that finds click handlers and reused on later
     * binds; setModel re-points them at the current handlers.
     */
    public ProductClickListener mProductListener;
    public CouponClickListener mCouponListener;
    /**
     * Group held in binding slot 6 by this class rather than the base class; its visibility
     * follows whether the coupon's HTML text is non-blank.
     */
    public final Group mPriceGroup;

    public CouponDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a 12-slot array from the inflated view tree, then hands it to the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CouponDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the slot numbers appear
        // out of order; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (View) bindings[11]
            , (Guideline) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (Guideline) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tag each bound view carried so mapBindings could locate it.
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.mPriceGroup = (Group) bindings[6];
        this.mPriceGroup.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.titleText.setTag(null);
        this.ratingText.setTag(null);
        this.stockText.setTag(null);
        this.brandText.setTag(null);
        // invalidateAll must run last, after every view field is assigned, so that the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty word with 0x8 rather than OR-ing it in; 0x8 is in every mask
     * executeBindings tests (0xd, 0xc and 0xa), so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 47 coupon, 14 label, 118 viewModel
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a value by its numeric id to the typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing state.
        boolean variableSet = true;
        if (47 == variableId) {
            setCoupon((CouponMetaData) variable);
        }
        else if (14 == variableId) {
            setLabel((String) variable);
        }
        else if (118 == variableId) {
            setViewModel((EcommerceProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, which executeBindings tests only in the priceText block (mask 0xa), so
     * the coupon and view-model lookups are skipped for a label change.
     */
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is in mask 0xd but not in 0xc, so a coupon change rebuilds the coupon texts and the
     * price group but leaves the click listeners and the two ui-state texts untouched.
     */
    @Override
    public void setCoupon(CouponMetaData Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in both 0xd and 0xc, so a new view model refreshes the listeners and the ui-state
     * texts, and also the coupon texts, which depend on its language code.
     */
    @Override
    public void setViewModel(EcommerceProductDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrand = null;
        java.lang.String viewModelDiscount = null;
        java.lang.String viewModelUserRepositoryLanguageCode = null;
        java.lang.String stringFireViewModelDiscount = null;
        CouponMetaData coupon = CouponDetailsBinding.this.coupon;
        java.lang.String label = CouponDetailsBinding.this.label;
        EcommerceProductDetailsViewModel viewModel = CouponDetailsBinding.this.viewModel;
        EcommerceProductDetailsViewModel.ClickHandlers viewModelClickHandlers = null;
        EcommerceProductDetailsViewModel.UiState viewModelUiState = null;
        UserRepository viewModelUserRepository = null;
        boolean androidStringUtilsIsNotBlankHtmlText = false;
        java.lang.String htmlText = null;
        java.lang.String subTitle = null;
        java.lang.String title = null;
        CouponDetailsBinding.ProductClickListener viewModelClickHandlersOnTxtBtnClickedAndroidComMisanoLeannutriV31UiEcommerceDetailsEcommerceProductDetailsViewModelClickHandlers = null;
        CouponDetailsBinding.CouponClickListener viewModelClickHandlersOnCloseBottomSheetPressed2AndroidComMisanoLeannutriV31UiEcommerceDetailsEcommerceProductDetailsViewModelClickHandlers = null;
        int androidIntVisibleAndroidIntGone = 0;

        // Mask 0xd covers coupon, view model and full invalidate; the inner 0xc narrows it to view
        // model and full invalidate. Example: after only setCoupon, dirtyFlags is 0x1; 0x1 & 0xd
        // is 1 so the coupon texts are rebuilt, while 0x1 & 0xc and 0x1 & 0xa are both 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickHandlers
                    viewModelClickHandlers = viewModel.getClickHandlers();
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // setModel returns null for null handlers, so the views then get a null listener;
                // otherwise the same cached listener object is reused with its target swapped.
                if (viewModelClickHandlers != null) {
                    // read viewModel.clickHandlers::onTxtBtnClicked
                    viewModelClickHandlersOnTxtBtnClickedAndroidComMisanoLeannutriV31UiEcommerceDetailsEcommerceProductDetailsViewModelClickHandlers = (((mProductListener == null) ? (mProductListener = new ProductClickListener()) : mProductListener).setModel(viewModelClickHandlers));
                    // read viewModel.clickHandlers::onCloseBottomSheetPressed2
                    viewModelClickHandlersOnCloseBottomSheetPressed2AndroidComMisanoLeannutriV31UiEcommerceDetailsEcommerceProductDetailsViewModelClickHandlers = (((mCouponListener == null) ? (mCouponListener = new CouponClickListener()) : mCouponListener).setModel(viewModelClickHandlers));
                }
                // brandText receives the discount-coupon title and titleText is built from the
                // limited-offer label.
                if (viewModelUiState != null) {
                    // read viewModel.uiState.brandLabel
                    viewModelBrand = viewModelUiState.getDiscountCouponTitle();
                    // read viewModel.uiState.discountText
                    viewModelDiscount = viewModelUiState.getLimitedOfferLabel();
                }

                // The title text is a fixed prefix and a space followed by the limited-offer
                // label.
                stringFireViewModelDiscount = ("\ud83d\udd25 ") + (viewModelDiscount);
            }

                // These reads run for any bit in 0xd, so a coupon change alone still goes through
                // the view model to get the language code; with no view model or no repository the
                // code passed on is null.
                if (viewModel != null) {
                    // read viewModel.userRepository
                    viewModelUserRepository = viewModel.getUserRepository();
                }
                if (viewModelUserRepository != null) {
                    // read viewModel.userRepository.languageCode
                    viewModelUserRepositoryLanguageCode = viewModelUserRepository.getLanguageCode();
                }
                // With no coupon, title, HTML text and subtitle all stay null and the views below
                // are given null.
                if (coupon != null) {
                    // read coupon.title(viewModelUserRepositoryLanguageCode)
                    title = coupon.title(viewModelUserRepositoryLanguageCode);
                    // read coupon.htmlText(viewModelUserRepositoryLanguageCode)
                    htmlText = coupon.htmlText(viewModelUserRepositoryLanguageCode);
                    // read coupon.subTitle(viewModelUserRepositoryLanguageCode)
                    subTitle = coupon.subTitle(viewModelUserRepositoryLanguageCode);
                }

                // read StringUtils.isNotBlank(htmlText)
                androidStringUtilsIsNotBlankHtmlText = StringUtils.isNotBlank(htmlText);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidStringUtilsIsNotBlankHtmlText) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read StringUtils.isNotBlank(htmlText) ? View.VISIBLE : View.GONE
                androidIntVisibleAndroidIntGone = ((androidStringUtilsIsNotBlankHtmlText) ? (View.VISIBLE) : (View.GONE));
            }
        // The apply phase: each block writes only the views whose inputs its mask covers, using
        // the values computed above.
        if ((dirtyFlags & 0xcL) != 0) {
            this.productImage.setOnClickListener(viewModelClickHandlersOnCloseBottomSheetPressed2AndroidComMisanoLeannutriV31UiEcommerceDetailsEcommerceProductDetailsViewModelClickHandlers);
            this.priceText.setOnClickListener(viewModelClickHandlersOnTxtBtnClickedAndroidComMisanoLeannutriV31UiEcommerceDetailsEcommerceProductDetailsViewModelClickHandlers);
            TextViewBindingAdapter.setText(this.titleText, stringFireViewModelDiscount);
            TextViewBindingAdapter.setText(this.brandText, viewModelBrand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mPriceGroup.setVisibility(androidIntVisibleAndroidIntGone);
            // The HTML text goes through the app's ViewBindings.setHtmlText adapter instead of the
            // plain text adapter.
            ViewBindings.setHtmlText(this.discountText, htmlText);
            TextViewBindingAdapter.setText(this.ratingText, subTitle);
            TextViewBindingAdapter.setText(this.stockText, title);
        }
        // Mask 0xa means a label change or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, label);
        }
    }
        /**
         * Listener set on priceText; onClick passes the clicked view to the handlers'
         * onCouponCodeClick. Because setModel returns null for null handlers, the caller installs
         * no listener in that case.
         */
        public static class ProductClickListener implements android.view.View.OnClickListener{
            public EcommerceProductDetailsViewModel.ClickHandlers value;
            public CouponDetailsBinding.ProductClickListener setModel(EcommerceProductDetailsViewModel.ClickHandlers value) {
                this.value = value;
                return (value == null) ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onCouponCodeClick(arg0); 
            }
        }
        /**
         * Listener set on productImage; onClick passes the clicked view to the handlers'
         * onCloseBottomSheetPressed.
         */
        public static class CouponClickListener implements android.view.View.OnClickListener{
            public EcommerceProductDetailsViewModel.ClickHandlers value;
            public CouponDetailsBinding.CouponClickListener setModel(EcommerceProductDetailsViewModel.ClickHandlers value) {
                this.value = value;
                return (value == null) ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onCloseBottomSheetPressed(arg0); 
            }
        }
    // dirty bits: 0x1 coupon, 0x2 label, 0x4 viewModel, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
