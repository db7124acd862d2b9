/*
 * Binds a listing screen's views to a cart summary, a view model and observable fields of the view
 * model's UI state, updating only the views whose inputs changed. Setters and field-change
 * callbacks OR bits into mDirtyFlags under a lock and schedule a rebind. executeBindings then
 * takes and clears those bits, recomputes only the dirty groups, and writes visibility, text and
 * click listeners. Each observable is registered under a local id from 0 to 10, and onFieldChange
 * maps that id back to dirty bit 1 << id. Three included bindings are invalidated, checked and
 * executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.EcomPayableVsItemsCountInCart;
import com.misano.leannutri.v3_1.ui.ecommerce.listing.EcommerceListingViewModel;

public class EcommerceListingBinding2 extends EcommerceListingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen binding slots. Slot 0, the root, includes two layouts that land in slots 15 and
        // 16, and slot 8 includes the shimmer layout that lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_no_internet", "no_internet_top_bar"},
            new int[] {15, 16},
            new int[] {R.layout.common_no_internet, R.layout.no_internet_top_bar});
        sIncludes.setIncludes(8, 
            new String[] {"shimmer_ecommerce_listing_main"},
            new int[] {14},
            new int[] {R.layout.shimmer_ecommerce_listing_main});
        // These views are found by id rather than by binding tag: close_button goes to slot 17 and
        // back_button to slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 17);
        sViewsWithIds.put(R.id.back_button, 18);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PlaceholderBinding shimmerBinding;
    // cached click listeners, reused across rebinds
    public CartClickListener cartClickListener;
    public BottomContainerClickListener bottomContainerClickListener;
    public GoToBagClickListener goToBagClickListener;
    public MiddleContainerClickListener middleContainerClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x2000 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a 19-element array by slot number, which the next
     * constructor unpacks.
     */
    public EcommerceListingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the number of local observable ids (0 to 10) handled in onFieldChange.
     * Each cast takes a view or an included binding from its slot, so these slot numbers must
     * agree with sIncludes, sViewsWithIds and the layout.
     */
    public EcommerceListingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (AppCompatButton) bindings[13]
            , (ItemSummaryBinding) bindings[15]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[18]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (NoInternetTopBarBinding) bindings[16]
            , (RecyclerView) bindings[7]
            , (ShimmerFrameLayout) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (Toolbar) bindings[17]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            );
        // Each bound view's tag is cleared once mapping is done. Included bindings are attached
        // with setContainedBinding instead, so they are tied to this binding.
        this.checkoutButton.setTag(null);
        setContainedBinding(this.cartItems);
        this.emptyImage.setTag(null);
        this.topContainer.setTag(null);
        this.middleContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerBinding = (PlaceholderBinding) bindings[14];
        setContainedBinding(this.shimmerBinding);
        setContainedBinding(this.loadingState);
        this.productList.setTag(null);
        this.shimmerLayout.setTag(null);
        this.listContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.summaryText.setTag(null);
        // setRootTag links root to this binding, and invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // 0x2000 is the full-refresh bit. Every mask that gates a view write in executeBindings
        // includes it, so the next pass updates every view. The included bindings are invalidated
        // before the rebind is requested.
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        shimmerBinding.invalidateAll();
        cartItems.invalidateAll();
        loadingState.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any included binding has
        // pending work; the lock matches the one the writers of mDirtyFlags take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        if (cartItems.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setCartSummary((EcomPayableVsItemsCountInCart) variable);
        }
        else if (118 == variableId) {
            setViewModel((EcommerceListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartSummary(@Nullable EcomPayableVsItemsCountInCart CartSummary) {
        this.cartSummary = CartSummary;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EcommerceListingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNoInternetBinding((ItemSummaryBinding) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCartItems((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeEmptyState((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeNoInternetTopBarBinding((NoInternetTopBarBinding) object, fieldId);
            case 7 :
                return onChangeTotalPriceLabel((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeCartCountLabel((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeShowCheckout((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFooterText((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternetBinding(ItemSummaryBinding NoInternetBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the loading-visible flag; bit 0x2 reruns the loading and cart-items visibility
     * groups (masks 0x3002 and 0x3022).
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the title text group, mask 0x3010.
     */
    public final boolean onChangeCartItems(ObservableField<String> CartItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the empty-visible flag. Bit 0x20 is in both 0x3022 and 0x3220, so it recomputes
     * the cart-items and product-list visibility.
     */
    private boolean onChangeEmptyState(ObservableBoolean EmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the cart count; bit 0x400 reruns only the summary count group, mask 0x3400.
     */
    private boolean onChangeFooterText(ObservableField<Integer> FooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the singular item label; bit 0x80 is part of 0x3980, so the items-count text is
     * rebuilt.
     */
    private boolean onChangeTotalPriceLabel(ObservableField<String> TotalPriceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternetTopBarBinding(NoInternetTopBarBinding NoInternetTopBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the content-visible flag. Bit 0x200 is in 0x3220 and 0x3200, which drive
     * product-list and list-container visibility.
     */
    private boolean onChangeShowCheckout(ObservableBoolean ShowCheckout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the plural item label; bit 0x100 is part of 0x3980, so the items-count text is
     * rebuilt.
     */
    private boolean onChangeCartCountLabel(ObservableField<String> CartCountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the subtitle group, mask 0x3008.
     */
    public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds the category-name field; bit 0x1 reruns group 0x3001, which sets the text of
     * checkoutButton.
     */
    private boolean onChangeHeaderTitle(ObservableField<String> HeaderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        EcomPayableVsItemsCountInCart cartSummary = EcommerceListingBinding2.this.cartSummary;
        EcommerceListingViewModel viewModel = EcommerceListingBinding2.this.viewModel;
        boolean cartSummaryNotNull;
        String totalPayableText;
        String productsCountText;
        int bottomContainerVisibility;
        boolean hasMultipleProducts;
        // 0x3980 combines full refresh, the view model, the cart summary and both item labels,
        // which are everything the items-count text depends on.
        if ((dirtyFlags & 0x3980L) != 0L) {
            // The inner group 0x2800, cart summary or full refresh, drives bottom-container
            // visibility, the shimmer and the total text; a view-model change alone skips it.
            if ((dirtyFlags & 0x2800L) != 0L) {
                boolean cartSummaryIsNull = cartSummary == null;
                cartSummaryNotNull = cartSummary != null;
                if ((dirtyFlags & 0x2800L) != 0L) {
                    dirtyFlags |= cartSummaryIsNull ? 0x800000L : 0x400000L;
                }
                String totalPayableAmount = cartSummary != null ? cartSummary.getEcomTotalPayableAmount() : null;
                bottomContainerVisibility = cartSummaryIsNull ? View.GONE : View.VISIBLE;
                // Prefixes a fixed character to the amount string.
                totalPayableText = "\u20b9" + totalPayableAmount;
            } else {
                bottomContainerVisibility = 0;
                cartSummaryNotNull = false;
                totalPayableText = null;
            }
            Integer ecomProductsCount;
            // The count is read whenever 0x3980 is dirty, not only 0x2800, because label changes
            // also rebuild the count text.
            if (cartSummary != null) {
                ecomProductsCount = cartSummary.getEcomProductsCount();
            } else {
                ecomProductsCount = null;
            }
            // Example: a count of 3 gives "3 ", and safeUnbox(3) > 1 selects the plural label. A
            // count of 1, or null (which safeUnbox turns into 0), selects the singular label.
            productsCountText = ecomProductsCount + " ";
            hasMultipleProducts = ViewDataBinding.safeUnbox(ecomProductsCount) > 1;
            // Records the choice as bit 0x200000 (plural) or 0x100000 (singular), so the label
            // lookup further down reads only the field it needs.
            if ((dirtyFlags & 0x3980L) != 0L) {
                if (hasMultipleProducts) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hasMultipleProducts = false;
            bottomContainerVisibility = 0;
            cartSummaryNotNull = false;
            totalPayableText = null;
            productsCountText = null;
        }
        String headerTitle;
        int listContainerVisibility;
        int loadingStateVisibility;
        boolean showCheckout;
        String title;
        String subtitle;
        MiddleContainerClickListener middleContainerListener;
        CartClickListener cartListener;
        BottomContainerClickListener bottomContainerListener;
        GoToBagClickListener goToBagListener;
        boolean notLoadingVisible;
        EcommerceListingViewModel.UiState uiState;
        Integer cartCount;
        // Labeled block. When a click handler exists, the four listeners are prepared and break
        // skips the fallback that sets them to null.
        listeners: {
            // 0x363b combines every UI-state group with the view-model and full-refresh bits. When
            // none of these is set, every value below gets a neutral default and no field is
            // registered again.
            if ((dirtyFlags & 0x363bL) != 0L) {
                if (viewModel != null) {
                    uiState = viewModel.getUiState();
                } else {
                    uiState = null;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    ObservableField<String> headerTitleField = uiState != null ? uiState.getCategoryName() : null;
                    // updateRegistration points slot 0 at the current field, or clears the slot
                    // for null, so a later change to that field reaches onFieldChange with id 0.
                    updateRegistration(0, headerTitleField);
                    headerTitle = headerTitleField != null ? headerTitleField.get() : null;
                } else {
                    headerTitle = null;
                }
                if ((dirtyFlags & 0x3022L) != 0L) {
                    ObservableBoolean loadingVisibleField = uiState != null ? uiState.getLoadingVisible() : null;
                    updateRegistration(1, loadingVisibleField);
                    boolean loadingVisible = loadingVisibleField != null ? loadingVisibleField.get() : false;
                    if ((dirtyFlags & 0x3002L) != 0L) {
                        dirtyFlags |= loadingVisible ? 0x8000L : 0x4000L;
                    }
                    // The loading view is hidden only when loading is false and its group is
                    // dirty. Otherwise the value is 0, which equals View.VISIBLE. Example: loading
                    // false gives GONE, and loading true gives 0.
                    if ((dirtyFlags & 0x3002L) != 0L && !loadingVisible) {
                        loadingStateVisibility = View.GONE;
                    } else {
                        loadingStateVisibility = 0;
                    }
                    notLoadingVisible = !loadingVisible;
                    if ((dirtyFlags & 0x3022L) != 0L) {
                        // Bit 0x8000000, meaning not loading, later enables the read of the
                        // empty-visible flag.
                        dirtyFlags |= !loadingVisible ? 0x8000000L : 0x4000000L;
                    }
                } else {
                    loadingStateVisibility = 0;
                    notLoadingVisible = false;
                }
                if ((dirtyFlags & 0x3008L) != 0L) {
                    ObservableField<String> subtitleField = null;
                    // Registering null clears slot 3; the subtitle is then read from uiState as a
                    // plain value.
                    updateRegistration(3, subtitleField);
                    subtitle = uiState != null ? uiState.getSubtitle() : null;
                } else {
                    subtitle = null;
                }
                if ((dirtyFlags & 0x3010L) != 0L) {
                    ObservableField<String> titleField = null;
                    // Registering null clears slot 4; the title is read from uiState as a plain
                    // value.
                    updateRegistration(4, titleField);
                    title = uiState != null ? uiState.getTitle() : null;
                } else {
                    title = null;
                }
                if ((dirtyFlags & 0x3220L) != 0L) {
                    ObservableBoolean showCheckoutField = uiState != null ? uiState.getContentVisible() : null;
                    updateRegistration(9, showCheckoutField);
                    showCheckout = showCheckoutField != null ? showCheckoutField.get() : false;
                    if ((dirtyFlags & 0x3200L) != 0L) {
                        // The false-case bit 0x10000000 later enables the empty-visible read, and
                        // a false flag with 0x3200 dirty hides listContainer.
                        dirtyFlags |= showCheckout ? 0x2000000L : 0x1000000L;
                    }
                    if ((dirtyFlags & 0x3220L) != 0L) {
                        dirtyFlags |= showCheckout ? 0x20000000L : 0x10000000L;
                    }
                    if ((dirtyFlags & 0x3200L) != 0L && !showCheckout) {
                        listContainerVisibility = View.GONE;
                    } else {
                        listContainerVisibility = 0;
                    }
                } else {
                    showCheckout = false;
                    listContainerVisibility = 0;
                }
                if ((dirtyFlags & 0x3400L) != 0L) {
                    ObservableField<Integer> cartCountField = uiState != null ? uiState.getCartCount() : null;
                    updateRegistration(10, cartCountField);
                    cartCount = cartCountField != null ? cartCountField.get() : null;
                } else {
                    cartCount = null;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    // Each listener object is created once and kept. setValue swaps in the current
                    // handler and returns the listener, or null when the handler is null.
                    EcommerceListingViewModel.ClickHandler clickHandler = viewModel != null ? viewModel.getClickHandler() : null;
                    if (clickHandler != null) {
                        CartClickListener cartClick = cartClickListener;
                        if (cartClick == null) {
                            cartClick = new CartClickListener();
                            cartClickListener = cartClick;
                        }
                        cartListener = cartClick.setValue(clickHandler);
                        BottomContainerClickListener bottomContainerClick = bottomContainerClickListener;
                        if (bottomContainerClick == null) {
                            bottomContainerClick = new BottomContainerClickListener();
                            bottomContainerClickListener = bottomContainerClick;
                        }
                        bottomContainerListener = bottomContainerClick.setValue(clickHandler);
                        GoToBagClickListener goToBagClick = goToBagClickListener;
                        if (goToBagClick == null) {
                            goToBagClick = new GoToBagClickListener();
                            goToBagClickListener = goToBagClick;
                        }
                        goToBagListener = goToBagClick.setValue(clickHandler);
                        MiddleContainerClickListener middleContainerClick = middleContainerClickListener;
                        if (middleContainerClick == null) {
                            middleContainerClick = new MiddleContainerClickListener();
                            middleContainerClickListener = middleContainerClick;
                        }
                        middleContainerListener = middleContainerClick.setValue(clickHandler);
                        break listeners;
                    }
                }
                // Reached when the view model or its handler is null, or when group 0x3000 is not
                // dirty. Only in the 0x3000 case are these nulls applied, which clears the views'
                // click listeners.
                cartListener = null;
                bottomContainerListener = null;
                goToBagListener = null;
                middleContainerListener = null;
            } else {
                cartListener = null;
                bottomContainerListener = null;
                goToBagListener = null;
                middleContainerListener = null;
                cartCount = null;
                listContainerVisibility = 0;
                subtitle = null;
                loadingStateVisibility = 0;
                notLoadingVisible = false;
                title = null;
                uiState = null;
                headerTitle = null;
                showCheckout = false;
            }
        }
        boolean emptyVisible;
        String noOfItemLabel;
        String noOfItemsLabel;
        // 0x18300000 consists only of branch bits recorded earlier in this pass: not loading,
        // content hidden, plural count and singular count.
        if ((dirtyFlags & 0x18300000L) != 0L) {
            // uiState is fetched again because the earlier block may have skipped it and left it
            // null. Without a view model it keeps its earlier value.
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            }
            if ((dirtyFlags & 0x18000000L) != 0L) {
                ObservableBoolean emptyVisibleField = uiState != null ? uiState.getEmptyVisible() : null;
                updateRegistration(5, emptyVisibleField);
                emptyVisible = emptyVisibleField != null ? emptyVisibleField.get() : false;
            } else {
                emptyVisible = false;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                ObservableField<String> noOfItemLabelField = uiState != null ? uiState.getNoOfItemLabel() : null;
                updateRegistration(7, noOfItemLabelField);
                noOfItemLabel = noOfItemLabelField != null ? noOfItemLabelField.get() : null;
            } else {
                noOfItemLabel = null;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                ObservableField<String> noOfItemsLabelField = uiState != null ? uiState.getNoOfItemsLabel() : null;
                updateRegistration(8, noOfItemsLabelField);
                noOfItemsLabel = noOfItemsLabelField != null ? noOfItemsLabelField.get() : null;
            } else {
                noOfItemsLabel = null;
            }
        } else {
            noOfItemsLabel = null;
            emptyVisible = false;
            noOfItemLabel = null;
        }
        // Example: "3 " followed by the plural label. The text is built only when 0x3980 is dirty,
        // which is also when it is written.
        String itemsCountText = (dirtyFlags & 0x3980L) != 0L
                ? productsCountText + (hasMultipleProducts ? noOfItemsLabel : noOfItemLabel)
                : null;
        long cartItemsFlags = dirtyFlags & 0x3022L;
        int cartItemsVisibility;
        if (cartItemsFlags != 0L) {
            boolean showCartItems;
            // The cart-items include shows only when loading is false and the empty flag is true.
            // Example: loading false and empty true give VISIBLE, while loading true gives GONE
            // whatever the empty flag says.
            if (notLoadingVisible) {
                showCartItems = emptyVisible;
            } else {
                showCartItems = false;
            }
            cartItemsVisibility = showCartItems ? View.VISIBLE : View.GONE;
            if (cartItemsFlags != 0L) {
                dirtyFlags |= showCartItems ? 0x20000L : 0x10000L;
            }
        } else {
            cartItemsVisibility = 0;
        }
        long productListFlags = dirtyFlags & 0x3220L;
        int productListVisibility;
        if (productListFlags != 0L) {
            // A true content flag forces the product list to GONE; otherwise the list is GONE only
            // when the empty flag is true. Example: content hidden and empty false give VISIBLE.
            if (showCheckout) {
                emptyVisible = true;
            }
            if (productListFlags != 0L) {
                dirtyFlags |= emptyVisible ? 0x80000L : 0x40000L;
            }
            productListVisibility = emptyVisible ? View.GONE : View.VISIBLE;
        } else {
            productListVisibility = 0;
        }
        // All values are computed before any view is touched. Each write uses the mask of the
        // group that produced its value, so defaults from untouched groups are not written.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.checkoutButton.setOnClickListener(goToBagListener);
            this.emptyImage.setOnClickListener(cartListener);
            this.topContainer.setOnClickListener(cartListener);
            this.middleContainer.setOnClickListener(middleContainerListener);
            this.bottomContainer.setOnClickListener(bottomContainerListener);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // The category-name text goes to checkoutButton.
            TextViewBindingAdapter.setText(this.checkoutButton, headerTitle);
        }
        if ((dirtyFlags & 0x3022L) != 0L) {
            this.cartItems.getRoot().setVisibility(cartItemsVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.bottomContainer.setVisibility(bottomContainerVisibility);
            // Passes whether a summary exists to the shimmer helper, in the same group as the
            // bottom-container visibility and the total text.
            app.binding.adapters.ViewBindings.toggleShimmer(this.shimmerLayout, cartSummaryNotNull);
            TextViewBindingAdapter.setText(this.countText, totalPayableText);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.loadingState.getRoot().setVisibility(loadingStateVisibility);
        }
        if ((dirtyFlags & 0x3220L) != 0L) {
            this.productList.setVisibility(productListVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.listContainer.setVisibility(listContainerVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x3980L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, itemsCountText);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            // Hands the observed cart count to a helper together with summaryText and a fixed size
            // argument.
            app.binding.adapters.ViewBindings.bindCount(this.summaryText, cartCount, 12.0f);
        }
        // The included bindings then apply their own pending work within this pass.
        ViewDataBinding.executeBindingsOn(shimmerBinding);
        ViewDataBinding.executeBindingsOn(cartItems);
        ViewDataBinding.executeBindingsOn(loadingState);
    }
    /**
     * Installed on both emptyImage and topContainer. setValue returns null for a null handler, so
     * the views then get no listener at all rather than one holding null.
     */
    public static class CartClickListener implements View.OnClickListener {
        public EcommerceListingViewModel.ClickHandler value;
        public CartClickListener setValue(EcommerceListingViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onCartClicked(view); 
        }
    }
    /**
     * Installed on bottomContainer; it follows the same setValue rule.
     */
    public static class BottomContainerClickListener implements View.OnClickListener {
        public EcommerceListingViewModel.ClickHandler value;
        public BottomContainerClickListener setValue(EcommerceListingViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onEntireCardGoToBag(view); 
        }
    }
    /**
     * Installed on checkoutButton; it follows the same setValue rule.
     */
    public static class GoToBagClickListener implements View.OnClickListener {
        public EcommerceListingViewModel.ClickHandler value;
        public GoToBagClickListener setValue(EcommerceListingViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onGoToBag(view); 
        }
    }
    /**
     * Installed on middleContainer, so a tap there reaches onSearchIconClicked.
     */
    public static class MiddleContainerClickListener implements View.OnClickListener {
        public EcommerceListingViewModel.ClickHandler value;
        public MiddleContainerClickListener setValue(EcommerceListingViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSearchIconClicked(view); 
        }
    }
}
