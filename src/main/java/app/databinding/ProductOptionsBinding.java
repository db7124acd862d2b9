/*
 * Binds a ProductItem and an EcommerceLandingViewModel to a product options layout that includes a
 * no-internet layout held as productInfoLayout. Setting either variable, or a change in one of the
 * five observables read from the view model's uiState, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, re-reads only the affected uiState fields,
 * moves its observers onto them and writes texts, visibilities, an image and click listeners into
 * the views. It then runs the included binding. Four cached listener classes each forward a click
 * to one ClickHandler method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet.EcommerceLandingViewModel;

public class ProductOptionsBinding extends ProductDetailBinding  {

    /**
     * Twenty-five slots cover bound views 0 to 14, the included layout at 15 and id-only views 16
     * to 24.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener wrappers created on first need and reused on every later pass through withHandler.
     */
    public OnClickListenerImpl mOnClickListenerImpl;
    public OnClickListenerImpl1 mOnClickListenerImpl1;
    public OnClickListenerImpl2 mOnClickListenerImpl2;
    public OnClickListenerImpl3 mOnClickListenerImpl3;
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Container at slot 7 that holds the included no-internet layout; it is kept here rather than
     * in the superclass.
     */
    @NonNull
    public final ConstraintLayout mboundView7;

    static {
        // Layout slot 7 includes common_no_internet, whose binding is placed at slot 15 and later
        // passed to the superclass as productInfoLayout.
        sIncludes.setIncludes(7, new String[]{"common_no_internet"}, new int[]{15}, new int[]{R.layout.common_no_internet});
        // Views that carry only an id, no binding expression, are found through this map and
        // stored at slots 16 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_layout, 16);
        sViewsWithIds.put(R.id.info_layout, 17);
        sViewsWithIds.put(R.id.share_layout, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.bottom_guideline, 20);
        sViewsWithIds.put(R.id.top_guideline, 21);
        sViewsWithIds.put(R.id.share_icon, 22);
        sViewsWithIds.put(R.id.product_scroll, 23);
        sViewsWithIds.put(R.id.variant_container, 24);
    }

    /**
     * Fills the 25-slot array from the root, the include table and the id map, then delegates to
     * the array constructor.
     */
    public ProductOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }


    public ProductOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches local field ids 0 to 5 in onFieldChange; slot 0 is the included binding
        // and slots 1 to 5 are the uiState observables.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (ItemSummaryBinding) bindings[15]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        this.addToCartButton.setTag(null);
        // Makes productInfoLayout a child of this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.productInfoLayout);
        this.imageContainer.setTag(null);
        this.productImage.setTag(null);
        this.wishlistIcon.setTag(null);
        this.ratingLayout.setTag(null);
        this.sellerLayout.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.variantRecycler.setTag(null);
        this.shimmerProduct.setTag(null);
        this.shimmerDetails.setTag(null);
        this.productTitle.setTag(null);
        this.productPrice.setTag(null);
        this.productMrp.setTag(null);
        this.productDiscount.setTag(null);
        this.productRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is in every mask tested by executeBindings, so one full pass writes all
            // views; plain assignment drops other bits that pass covers.
            mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, and it is executed at the end of this binding's
        // executeBindings.
        productInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (productInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration calls: 1 cartCount, 2 noInternetVisible, 3
        // quantityCount, 4 productLoading, 5 imageUrl; slot 0 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFlag((ItemSummaryBinding) object, fieldId);
            case 1 :
                return onChangeTitleFlag((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangePriceFlag((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeCountFlag((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSelectedFlag((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFlag(ItemSummaryBinding IncludeFlag, int fieldId) {
        // Only whole-object change events (BR._all) set the slot's bit; any other property id
        // returns false without a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFlag(ObservableField<Integer> TitleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceFlag(ObservableField<Boolean> PriceFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountFlag(ObservableField<Integer> CountFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFlag(ObservableField<String> SelectedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 47 carries the ProductItem and 118 the EcommerceLandingViewModel; any other
        // id is refused with false.
        if (47 == variableId) {
            setProduct((ProductItem) variable);
            return true;
        }
        if (118 == variableId) {
            setOptionsSheet((EcommerceLandingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable ProductItem Product) {
        // Bit 0x40 reaches only the masks 0x1c8 and 0x140, so a new product refreshes the product
        // texts and the quantity line.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setOptionsSheet(@Nullable EcommerceLandingViewModel OptionsModel) {
        // Bit 0x80 is in every uiState mask, so a new view model re-reads all uiState fields and
        // reinstalls the click listeners, but it does not touch the product-only texts under
        // 0x140.
        this.mOptionsSheet = OptionsModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem product = this.mProduct;
        EcommerceLandingViewModel optionsSheet = mOptionsSheet;
        String productTitleValue;
        String productTitleText;
        String productSubTitleText;
        // Under 0x1c8 (product, quantity count, view model or full refresh) the title is read,
        // because the quantity line below also needs it.
        if ((dirtyFlags & 0x1c8L) != 0) {
            if (product != null) {
                // read product.title
                productTitleValue = product.getTitle();
            } else {
                productTitleValue = null;
            }
            // Only a product change or full refresh (0x140) builds the title and subtitle strings.
            // String concatenation turns a null value into the text "null"; with a null product
            // both strings read "null".
            long productDirtyFlags = dirtyFlags & 0x140L;
            productTitleText = productDirtyFlags != 0 ? "" + productTitleValue : null;
            productSubTitleText = productDirtyFlags != 0 ? "" + (product != null ? product.getSubTitle() : null) : null;
        } else {
            productSubTitleText = null;
            productTitleValue = null;
            productTitleText = null;
        }
        int productLoadingVisibility = 0;
        String quantityTitleText;
        boolean hasQuantity;
        String imageUrl;
        OnClickListenerImpl2 productLayoutClickListener;
        OnClickListenerImpl3 closeIconClickListener;
        int noInternetVisibility;
        OnClickListenerImpl goToBagClickListener;
        OnClickListenerImpl1 addToCartClickListener;
        int variantsVisibility;
        String selectedName;
        String goToBagText;
        int goToBagVisibility;
        String priceText;
        // 0x1fe covers every uiState field bit plus the product, view model and full-refresh bits,
        // so uiState is re-read whenever any of them changed.
        if ((dirtyFlags & 0x1feL) != 0) {
            EcommerceLandingViewModel.LandingUiState optionsSheetGetUiState;
            if (optionsSheet != null) {
                // read optionsSheet.uiState
                optionsSheetGetUiState = optionsSheet.getUiState();
            } else {
                optionsSheetGetUiState = null;
            }
            // selectedName is null on both branches, so under 0x180 the productTitle view is given
            // null text.
            if ((dirtyFlags & 0x180L) != 0 && optionsSheetGetUiState != null) {
                goToBagText = optionsSheetGetUiState.getGoToBagText();
                selectedName = null; // LandingUiState holds no product name
            } else {
                goToBagText = null;
                selectedName = null;
            }
            // The cart count is prefixed with a fixed symbol and later written into productRating.
            // Example: a count of 3 gives the symbol followed by "3"; a null field gives the
            // symbol followed by "null".
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Integer> optionsSheetGetUiStateGetCartCount;
                if (optionsSheetGetUiState != null) {
                    // read optionsSheet.uiState.cartCount
                    optionsSheetGetUiStateGetCartCount = optionsSheetGetUiState.getCartCount();
                } else {
                    optionsSheetGetUiStateGetCartCount = null;
                }
                // Registering a null field removes the observer in slot 1, so switching view
                // models moves the listener to the new uiState.
                updateRegistration(1, optionsSheetGetUiStateGetCartCount);
                priceText = "\u20b9" + String.valueOf(optionsSheetGetUiStateGetCartCount != null ? optionsSheetGetUiStateGetCartCount.get() : null);
            } else {
                priceText = null;
            }
            // safeUnbox turns a null Boolean into false. Example: true shows the included layout
            // and hides variantRecycler; false or missing hides the layout and shows the recycler.
            long noInternetDirtyFlags = dirtyFlags & 0x184L;
            if (noInternetDirtyFlags != 0) {
                ObservableField<Boolean> optionsSheetGetUiStateGetNoInternetVisible;
                if (optionsSheetGetUiState != null) {
                    // read optionsSheet.uiState.noInternetVisible
                    optionsSheetGetUiStateGetNoInternetVisible = optionsSheetGetUiState.getNoInternetVisible();
                } else {
                    optionsSheetGetUiStateGetNoInternetVisible = null;
                }
                updateRegistration(2, optionsSheetGetUiStateGetNoInternetVisible);
                boolean noInternetVisible = ViewDataBinding.safeUnbox(optionsSheetGetUiStateGetNoInternetVisible != null ? optionsSheetGetUiStateGetNoInternetVisible.get() : null);
                if (noInternetDirtyFlags != 0) {
                    // These bits record the branch taken in the local copy only; they never reach
                    // mDirtyFlags.
                    dirtyFlags |= noInternetVisible ? 0x1400L : 0xa00L;
                }
                noInternetVisibility = noInternetVisible ? View.VISIBLE : View.GONE;
                variantsVisibility = noInternetVisible ? View.GONE : View.VISIBLE;
            } else {
                // These zero defaults equal View.VISIBLE, but they are never applied, because the
                // write below uses the same 0x184 mask.
                noInternetVisibility = 0;
                variantsVisibility = 0;
            }
            if ((dirtyFlags & 0x1c8L) != 0) {
                ObservableField<Integer> optionsSheetGetUiStateGetQuantityCount;
                if (optionsSheetGetUiState != null) {
                    // read optionsSheet.uiState.quantityCount
                    optionsSheetGetUiStateGetQuantityCount = optionsSheetGetUiState.getQuantityCount();
                } else {
                    optionsSheetGetUiStateGetQuantityCount = null;
                }
                updateRegistration(3, optionsSheetGetUiStateGetQuantityCount);
                Integer optionsSheetGetUiStateGetQuantityCountGet;
                if (optionsSheetGetUiStateGetQuantityCount != null) {
                    optionsSheetGetUiStateGetQuantityCountGet = optionsSheetGetUiStateGetQuantityCount.get();
                } else {
                    optionsSheetGetUiStateGetQuantityCountGet = null;
                }
                // Builds the quantity line as count, " x ", title. Example: count 2 and title
                // "Oats" give "2 x Oats"; a null count gives "null x Oats".
                String quantityPrefix = optionsSheetGetUiStateGetQuantityCountGet + " x ";
                quantityTitleText = quantityPrefix + productTitleValue;
                long quantityDirtyFlags = dirtyFlags & 0x188L;
                if (quantityDirtyFlags != 0) {
                    // A null count unboxes to 0, so hasQuantity is true only for a count above
                    // zero; it drives both sellerLayout visibility and the product shimmer.
                    hasQuantity = ViewDataBinding.safeUnbox(optionsSheetGetUiStateGetQuantityCountGet) > 0;
                    if (quantityDirtyFlags != 0) {
                        dirtyFlags |= hasQuantity ? 0x4000L : 0x2000L;
                    }
                    goToBagVisibility = hasQuantity ? View.VISIBLE : View.GONE;
                } else {
                    goToBagVisibility = 0;
                    hasQuantity = false;
                }
            } else {
                goToBagVisibility = 0;
                hasQuantity = false;
                quantityTitleText = null;
            }
            // productLoadingVisibility starts at 0 (View.VISIBLE) and switches to GONE only when
            // loading is false; a null observable counts as not loading.
            long loadingDirtyFlags = dirtyFlags & 0x190L;
            if (loadingDirtyFlags != 0) {
                ObservableBoolean optionsSheetGetUiStateGetProductLoading;
                if (optionsSheetGetUiState != null) {
                    // read optionsSheet.uiState.productLoading
                    optionsSheetGetUiStateGetProductLoading = optionsSheetGetUiState.getProductLoading();
                } else {
                    optionsSheetGetUiStateGetProductLoading = null;
                }
                updateRegistration(4, optionsSheetGetUiStateGetProductLoading);
                boolean productLoading;
                if (optionsSheetGetUiStateGetProductLoading != null) {
                    productLoading = optionsSheetGetUiStateGetProductLoading.get();
                } else {
                    productLoading = false;
                }
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= productLoading ? 0x10000L : 0x8000L;
                }
                if (!productLoading) {
                    productLoadingVisibility = View.GONE;
                }
            }
            // imageUrl is observed in slot 5 and passed to the rounded image loader below.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> optionsSheetGetUiStateGetImageUrl;
                if (optionsSheetGetUiState != null) {
                    // read optionsSheet.uiState.imageUrl
                    optionsSheetGetUiStateGetImageUrl = optionsSheetGetUiState.getImageUrl();
                } else {
                    optionsSheetGetUiStateGetImageUrl = null;
                }
                updateRegistration(5, optionsSheetGetUiStateGetImageUrl);
                if (optionsSheetGetUiStateGetImageUrl != null) {
                    imageUrl = optionsSheetGetUiStateGetImageUrl.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            EcommerceLandingViewModel.ClickHandler optionsSheetClickHandler = null;
            // The handler is read only under 0x180; on other passes all four listeners end up
            // null, but they are written only under that same mask.
            if ((dirtyFlags & 0x180L) != 0 && optionsSheet != null) {
                // read optionsSheet.clickHandler
                optionsSheetClickHandler = optionsSheet.getClickHandler();
            }
            if (optionsSheetClickHandler != null) {
                // Each wrapper is created once and rebound to the current handler, so the views
                // keep the same listener objects between passes.
                if (mOnClickListenerImpl == null) {
                    mOnClickListenerImpl = new OnClickListenerImpl();
                }
                goToBagClickListener = mOnClickListenerImpl.withHandler(optionsSheetClickHandler);
                if (mOnClickListenerImpl1 == null) {
                    mOnClickListenerImpl1 = new OnClickListenerImpl1();
                }
                addToCartClickListener = mOnClickListenerImpl1.withHandler(optionsSheetClickHandler);
                if (mOnClickListenerImpl2 == null) {
                    mOnClickListenerImpl2 = new OnClickListenerImpl2();
                }
                productLayoutClickListener = mOnClickListenerImpl2.withHandler(optionsSheetClickHandler);
                if (mOnClickListenerImpl3 == null) {
                    mOnClickListenerImpl3 = new OnClickListenerImpl3();
                }
                closeIconClickListener = mOnClickListenerImpl3.withHandler(optionsSheetClickHandler);
            } else {
                goToBagClickListener = null;
                closeIconClickListener = null;
                addToCartClickListener = null;
                productLayoutClickListener = null;
            }
        } else {
            noInternetVisibility = 0;
            variantsVisibility = 0;
            hasQuantity = false;
            goToBagText = null;
            goToBagClickListener = null;
            closeIconClickListener = null;
            selectedName = null;
            priceText = null;
            quantityTitleText = null;
            imageUrl = null;
            addToCartClickListener = null;
            productLayoutClickListener = null;
            goToBagVisibility = 0;
            productLoadingVisibility = 0;
        }
        // Listener wiring: addToCartButton calls onEntireCardGoToBag, productImage calls
        // onCloseClick, ratingLayout calls onRedirectToProdDetails and sellerLayout calls
        // onGoToBag; addToCartButton also shows goToBagText.
        if ((dirtyFlags & 0x180L) != 0) {
            this.addToCartButton.setOnClickListener(addToCartClickListener);
            TextViewBindingAdapter.setText(this.addToCartButton, goToBagText);
            this.productImage.setOnClickListener(closeIconClickListener);
            this.ratingLayout.setOnClickListener(productLayoutClickListener);
            this.sellerLayout.setOnClickListener(goToBagClickListener);
            TextViewBindingAdapter.setText(this.productTitle, selectedName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The included layout's root takes the no-internet visibility, and variantRecycler
            // always takes the opposite one.
            this.productInfoLayout.getRoot().setVisibility(noInternetVisibility);
            this.variantRecycler.setVisibility(variantsVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Loads imageUrl into wishlistIcon through AppBindings.loadRoundedImage, passing the
            // fixed value 10.0F.
            AppBindings.loadRoundedImage(this.wishlistIcon, imageUrl, 10.0F);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // sellerLayout shows only when the quantity is above zero, and the product shimmer is
            // toggled by the same flag.
            this.sellerLayout.setVisibility(goToBagVisibility);
            app.binding.adapters.ViewBindings.toggleShimmer(this.shimmerProduct, hasQuantity);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.shimmerDetails.setVisibility(productLoadingVisibility);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // productPrice shows the "count x title" line built above.
            TextViewBindingAdapter.setText(this.productPrice, quantityTitleText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // productMrp gets the subtitle text and productDiscount gets the title text; both
            // change only on a product change or full refresh.
            TextViewBindingAdapter.setText(this.productMrp, productSubTitleText);
            TextViewBindingAdapter.setText(this.productDiscount, productTitleText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // productRating shows the symbol-prefixed cart count.
            TextViewBindingAdapter.setText(this.productRating, priceText);
        }
        // Runs the included binding's pending work after this binding's own views are written.
        executeBindingsOn(productInfoLayout);
    }
    /**
     * Forwards clicks to ClickHandler.onGoToBag; withHandler returns null for a null handler so
     * the view is left without a listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public EcommerceLandingViewModel.ClickHandler value;
        public OnClickListenerImpl withHandler(EcommerceLandingViewModel.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGoToBag(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onEntireCardGoToBag.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public EcommerceLandingViewModel.ClickHandler value;
        public OnClickListenerImpl1 withHandler(EcommerceLandingViewModel.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEntireCardGoToBag(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onRedirectToProdDetails.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public EcommerceLandingViewModel.ClickHandler value;
        public OnClickListenerImpl2 withHandler(EcommerceLandingViewModel.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRedirectToProdDetails(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onCloseClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public EcommerceLandingViewModel.ClickHandler value;
        public OnClickListenerImpl3 withHandler(EcommerceLandingViewModel.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): noInternetLayout
        flag 1 (0x2L): optionsSheet.uiState.cartCount
        flag 2 (0x4L): optionsSheet.uiState.noInternetVisible
        flag 3 (0x8L): optionsSheet.uiState.quantityCount
        flag 4 (0x10L): optionsSheet.uiState.productLoading
        flag 5 (0x20L): optionsSheet.uiState.imageUrl
        flag 6 (0x40L): product
        flag 7 (0x80L): optionsModel
        flag 8 (0x100L): null
        flag 9 (0x200L): optionsSheet.uiState.noInternetVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): optionsSheet.uiState.noInternetVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): optionsSheet.uiState.noInternetVisible.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): optionsSheet.uiState.noInternetVisible.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): optionsSheet.uiState.quantityCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): optionsSheet.uiState.quantityCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): optionsSheet.uiState.productLoading.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): optionsSheet.uiState.productLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
