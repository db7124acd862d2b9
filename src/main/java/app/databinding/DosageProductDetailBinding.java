/*
 * Binds a product's title and subtitle and a dosage bottom-sheet view model onto the views of a
 * product-detail layout, redrawing only the parts whose inputs changed. Each of the two variables,
 * product and dosageSheet, and each of four observable fields read from the sheet's item state
 * owns a bit in mDirtyFlags. Setters and field callbacks set these bits and request a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the object lock, then works
 * out text, visibility and click handlers for every mask that overlaps the snapshot. Each pass
 * registers the observable fields again, so a later value change comes back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity;
import com.misano.leannutri.v3_1.ui.ecommerce.details.dosage_bottom_sheet.DosageBottomSheetViewModel;

import app.binding.adapters.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The view fields and the product and dosageSheet variables written here are inherited from the
 * base binding class.
 */
public class DosageProductDetailBinding extends EcommerceProductDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids with no binding expression to their slots 14 to 22 in the array that
     * mapBindings fills; the bound views take slots 0 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stock_layout, 14);
        sViewsWithIds.put(R.id.info_layout, 15);
        sViewsWithIds.put(R.id.share_layout, 16);
        sViewsWithIds.put(R.id.bottom_layout, 17);
        sViewsWithIds.put(R.id.bottom_guideline, 18);
        sViewsWithIds.put(R.id.top_guideline, 19);
        sViewsWithIds.put(R.id.price_layout_2, 20);
        sViewsWithIds.put(R.id.product_scroll, 21);
        sViewsWithIds.put(R.id.related_list, 22);
    }

    /**
     * These listener objects are created on first need in executeBindings and reused on every
     * later pass; only the handler they forward to is replaced.
     */
    public FirstActionClickListener firstActionListener;
    public SecondActionClickListener secondActionListener;
    public ThirdActionClickListener thirdActionListener;
    public FourthActionClickListener fourthActionListener;

    // Bits 0x1-0x8: observable fields, 0x10: product, 0x20: dosageSheet, 0x40: invalidate all
    public long mDirtyFlags = -1L;

    public DosageProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the slot array, covering indices 0 to 22 read by the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public DosageProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable-field slots to track, matching local ids
        // 0 to 3 used with updateRegistration; each array index must match the slot the layout
        // gives that view.
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatButton) bindings[13], (FrameLayout) bindings[0], (Guideline) bindings[19], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[17], (RecyclerView) bindings[22], (ShimmerFrameLayout) bindings[7], (ShimmerFrameLayout) bindings[12], (Guideline) bindings[18], (NestedScrollView) bindings[21], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[11]);
        // Clears the tag that each view with a binding expression carried, now that mapping has
        // located it.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.addToCartButton.setTag(null);
        this.imageContainer.setTag(null);
        this.mainImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.dosageLayout.setTag(null);
        this.reviewLayout.setTag(null);
        this.shimmerTop.setTag(null);
        this.shimmerBottom.setTag(null);
        this.descriptionText.setTag(null);
        this.ratingText.setTag(null);
        this.brandText.setTag(null);
        this.categoryText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at -1; this call replaces it with the 0x40 bit,
        // so the first pass runs every block and registers all four fields.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any bit is set, including straight after construction.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings contains 0x40,
            // so this one bit is enough to redraw everything.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots: 0 unique variants count, 1 total payable,
        // 2 cart quantity, 3 selected image URL. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeDosageLiveData0((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeDosageLiveData1((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeDosageLiveData2((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeDosageLiveData3((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDosageLiveData0(ObservableField<Integer> DosageLiveData0, int fieldId) {
        // Only a fieldId of 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDosageLiveData1(ObservableField<Integer> DosageLiveData1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDosageLiveData2(ObservableField<Integer> DosageLiveData2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDosageLiveData3(ObservableField<String> DosageLiveData3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout; the two ids match those passed to notifyPropertyChanged.
        if (47 == variableId) {
            setProduct((EcommerceProductDetailNetworkEntity) variable);
        } else if (118 == variableId) {
            setDosageSheet((DosageBottomSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable EcommerceProductDetailNetworkEntity Product) {
        // The field is assigned before the flag is set, so the next pass reads the new value; a
        // rebind is requested even if the same object is passed again.
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setDosageSheet(@Nullable DosageBottomSheetViewModel DosageSheet) {
        this.dosageSheet = DosageSheet;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Because the flags are copied and zeroed under the lock, a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productName = null;
        String productTitleText = null;
        String productSubTitle = null;
        EcommerceProductDetailNetworkEntity product = this.product;
        DosageBottomSheetViewModel dosageSheet = this.dosageSheet;
        DosageBottomSheetViewModel.DosageItemState dosageState = null;
        ObservableField<Integer> dosageLiveDataGet = null;
        ObservableField<Integer> dosageLiveDataGetA = null;
        ObservableField<Integer> dosageLiveDataGetB = null;
        ObservableField<String> dosageLiveDataGetF = null;
        Integer quantity = null;
        String productNameA = null;
        String priceStr = null;
        String priceStr1 = null;
        String quantityTitle = null;
        String imageUrl = null;
        boolean intEqualsOne = false;
        boolean intNonZero = false;
        int isImageVisibleViewGONE = 0;
        int isTitleVisibleViewGONE = 0;
        DosageBottomSheetViewModel.DosageClickHandler dosageSheetDosageClickHandler = null;
        FirstActionClickListener firstActionHandler = null;
        SecondActionClickListener secondActionHandler = null;
        ThirdActionClickListener thirdActionHandler = null;
        FourthActionClickListener fourthActionHandler = null;

        // 0x74 covers product, sheet, cart quantity and invalidate-all, since the title feeds both
        // the brand text and the quantity line. For example, a cart quantity change (0x4) reads
        // the title again for the quantity line but skips the 0x50 block.
        if ((dirtyFlags & 0x74L) != 0) {
            if (product != null) {
                productName = product.getTitle();
            }
            if ((dirtyFlags & 0x50L) != 0) {
                // String concatenation turns a null product or title into the text "null".
                productTitleText = "" + productName;
                productSubTitle = "" + (product != null ? product.getSubTitle() : null);
            }
        }
        // 0x7f matches any tracked bit; the sheet's item state is read once here and shared by
        // every block below.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (dosageSheet != null) {
                dosageState = dosageSheet.getDosageItemState();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (dosageState != null) {
                    dosageLiveDataGet = dosageState.getUniqueVariantsCount();
                }
                // Registration runs even when the field is null, which detaches any listener slot
                // 0 held before.
                updateRegistration(0, dosageLiveDataGet);
                // safeUnbox turns null into 0. A count of 1 shows dosageLayout and hides
                // reviewLayout, a count of 3 does the reverse, and 0 or null hides both.
                int unboxInt = ViewDataBinding.safeUnbox(dosageLiveDataGet != null ? dosageLiveDataGet.get() : null);
                boolean greaterThan = unboxInt > 1;
                boolean intEquals = unboxInt == 1;
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= greaterThan ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= intEquals ? 0x400L : 0x200L;
                }

                isTitleVisibleViewGONE = intEquals ? View.VISIBLE : View.GONE;
                isImageVisibleViewGONE = greaterThan ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x60L) != 0) {
                if (dosageState != null) {
                    productNameA = dosageState.getBuyNowText();
                    priceStr = dosageState.getGoToBagText();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (dosageState != null) {
                    dosageLiveDataGetA = dosageState.getTotalPayable();
                }
                updateRegistration(1, dosageLiveDataGetA);
                // For example, a total of 499 gives "₹499"; a null field or value gives "₹null".
                priceStr1 = "\u20b9" + String.valueOf(dosageLiveDataGetA != null ? dosageLiveDataGetA.get() : null);
            }
            if ((dirtyFlags & 0x74L) != 0) {
                if (dosageState != null) {
                    dosageLiveDataGetB = dosageState.getCartQuantity();
                }
                updateRegistration(2, dosageLiveDataGetB);
                // For example, a quantity of 3 and the title Serum give "3 x Serum".
                quantity = dosageLiveDataGetB != null ? dosageLiveDataGetB.get() : null;
                String stringGet = quantity + " x ";
                quantityTitle = stringGet + productName;
                // 0x64 leaves out the product bit, so a change to the product alone rebuilds the
                // quantity line but not shimmer visibility. A quantity of 1 shows both shimmers, 2
                // shows only the bottom one, and 0 or null shows neither.
                if ((dirtyFlags & 0x64L) != 0) {
                    int unboxInt = ViewDataBinding.safeUnbox(quantity);
                    intEqualsOne = unboxInt == 1;
                    intNonZero = unboxInt > 0;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (dosageState != null) {
                    dosageLiveDataGetF = dosageState.getSelectedImageUrl();
                }
                // Slot 3 tracks the image URL, so choosing another variant image reloads the
                // thumbnail on its own.
                updateRegistration(3, dosageLiveDataGetF);
                imageUrl = dosageLiveDataGetF != null ? dosageLiveDataGetF.get() : null;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (dosageSheet != null) {
                    dosageSheetDosageClickHandler = dosageSheet.getClickHandler();
                }
                // With no click handler all four handlers stay null, and the block at the end of
                // the pass removes the click listeners from those views.
                if (dosageSheetDosageClickHandler != null) {
                    if (firstActionListener == null) {
                        firstActionListener = new FirstActionClickListener();
                    }
                    firstActionHandler = firstActionListener.setValue(dosageSheetDosageClickHandler);
                    if (secondActionListener == null) {
                        secondActionListener = new SecondActionClickListener();
                    }
                    secondActionHandler = secondActionListener.setValue(dosageSheetDosageClickHandler);
                    if (thirdActionListener == null) {
                        thirdActionListener = new ThirdActionClickListener();
                    }
                    thirdActionHandler = thirdActionListener.setValue(dosageSheetDosageClickHandler);
                    if (fourthActionListener == null) {
                        fourthActionListener = new FourthActionClickListener();
                    }
                    fourthActionHandler = fourthActionListener.setValue(dosageSheetDosageClickHandler);
                }
            }
        }

        // nameText and addToCartButton both get the buy-now text and the listener that forwards to
        // onBuyNowClicked; reviewLayout forwards to onEntireCardGoToBag.
        if ((dirtyFlags & 0x60L) != 0) {
            this.nameText.setOnClickListener(thirdActionHandler);
            TextViewBindingAdapter.setText(this.nameText, productNameA);
            this.priceText.setOnClickListener(firstActionHandler);
            TextViewBindingAdapter.setText(this.priceText, priceStr);
            this.addToCartButton.setOnClickListener(thirdActionHandler);
            TextViewBindingAdapter.setText(this.addToCartButton, productNameA);
            this.mainImage.setOnClickListener(fourthActionHandler);
            this.reviewLayout.setOnClickListener(secondActionHandler);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The thumbnail reloads with a corner radius of 10 whenever the image URL or the sheet
            // changes.
            app.binding.adapters.AppBindings.loadRoundedImage(this.thumbnailImage, imageUrl, 10.0F);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.dosageLayout.setVisibility(isTitleVisibleViewGONE);
            this.reviewLayout.setVisibility(isImageVisibleViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            app.binding.BindingAdapters.setVisible(this.shimmerTop, intEqualsOne);
            app.binding.BindingAdapters.setVisible(this.shimmerBottom, intNonZero);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, quantityTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, productSubTitle);
            TextViewBindingAdapter.setText(this.brandText, productTitleText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, priceStr1);
        }
    }

    /**
     * setValue returns this only for a non-null handler, so a view gets either a working listener
     * or none; onClick expects value to be set when a click arrives.
     */
    public static class FirstActionClickListener implements android.view.View.OnClickListener {
        public DosageBottomSheetViewModel.DosageClickHandler value;

        @Override
        public void onClick(android.view.View v) {
            this.value.onGoToBag(v);
        }

        public FirstActionClickListener setValue(DosageBottomSheetViewModel.DosageClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }

    public static class SecondActionClickListener implements android.view.View.OnClickListener {
        public DosageBottomSheetViewModel.DosageClickHandler value;

        @Override
        public void onClick(android.view.View v) {
            this.value.onEntireCardGoToBag(v);
        }

        public SecondActionClickListener setValue(DosageBottomSheetViewModel.DosageClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }

    public static class ThirdActionClickListener implements android.view.View.OnClickListener {
        public DosageBottomSheetViewModel.DosageClickHandler value;

        @Override
        public void onClick(android.view.View v) {
            this.value.onBuyNowClicked(v);
        }

        public ThirdActionClickListener setValue(DosageBottomSheetViewModel.DosageClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }

    public static class FourthActionClickListener implements android.view.View.OnClickListener {
        public DosageBottomSheetViewModel.DosageClickHandler value;

        @Override
        public void onClick(android.view.View v) {
            this.value.onCloseClick(v);
        }

        public FourthActionClickListener setValue(DosageBottomSheetViewModel.DosageClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
}
