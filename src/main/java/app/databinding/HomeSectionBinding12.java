/*
 * Binds a home-page product card from a HomePageDUSection, a title string and a
 * ProductDUProperties. The setters store their value, set bit 0x1, 0x2 or 0x4 in mDirtyFlags and
 * schedule a rebind; invalidateAll sets 0x8. executeBindings takes and clears the bits under lock
 * and reads the section's colors, icon, background-image map and button text and the properties'
 * product image and title. It then writes gradient, colors, images, texts and visibilities only to
 * views whose source bits changed. Higher bits OR-ed into the local flags during the pass only
 * decide which getters are called again before the writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.HashMap;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;

public class HomeSectionBinding12 extends HomeProductCardBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only product_card is looked up by id, into slot 7 of 8; slots 0 to 6 are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.product_card, 7);
    }

    /**
     * Bits: 0x1 section, 0x2 title, 0x4 properties, 0x8 full refresh. It starts at -1 so a pass is
     * pending even before invalidateAll; every access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public HomeSectionBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots from the root, and the indexes must agree with sViewsWithIds
        // and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public HomeSectionBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot passed in each position decides which view each field names.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (com.google.android.material.card.MaterialCardView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.rootView.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll replaces the initial -1
        // with 0x8 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, read under the shared lock, means a pass is owed.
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
            // 0x8 is part of every view-writing mask (0x9, 0xb, 0xc, 0xe), so assigning it alone
            // refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setSection((HomePageDUSection) variable);
        } else if (63 == variableId) {
            setTitle((String) variable);
        } else if (88 == variableId) {
            setProperties((ProductDUProperties) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSection(@Nullable HomePageDUSection Section) {
        this.mSection = Section;
        synchronized (this) {
            // Bit 0x1 reaches mask 0x9 (gradient, icon and text colors) and mask 0xb (background
            // image and button text).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x2 reaches masks 0xb and 0xe, because the background image, the button text and
            // the shown title all take the title as an argument.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setProperties(@Nullable ProductDUProperties Properties) {
        this.mProperties = Properties;
        synchronized (this) {
            // Bit 0x4 reaches mask 0xc (product image) and mask 0xe (title).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing together means setter calls made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomePageDUSection homeSection = this.mSection;
        String productTitle = this.mTitle;
        ProductDUProperties properties = this.mProperties;
        boolean showBackgroundImage = true;
        String sectionIcon;
        String productNameColor;
        String bgColorEnd;
        String bgColorStart;
        String buttonTextColor;
        String buttonText;
        HashMap<String, String> backgroundImage;
        boolean hasNameColor;
        boolean hasButtonTextColor;
        boolean hasButtonText;
        boolean hasBackgroundImage;
        int iconVisibility;
        int buttonTextVisibility;
        // the bits set here decide which values are read and which views get rebound below
        if ((dirtyFlags & 0xbL) != 0L) {
            // Colors and icon depend only on the section, so they are read under 0x9, while the
            // title-dependent values below are read whenever 0xb matches.
            if ((dirtyFlags & 0x9L) != 0L) {
                if (homeSection != null) {
                    sectionIcon = homeSection.getIcon();
                    productNameColor = homeSection.getProductNameColor();
                    bgColorEnd = homeSection.getBgColorEnd();
                    bgColorStart = homeSection.getBgColorStart();
                    buttonTextColor = homeSection.getButtonTextColor();
                } else {
                    sectionIcon = null;
                    productNameColor = null;
                    bgColorEnd = null;
                    bgColorStart = null;
                    buttonTextColor = null;
                }
                boolean hasIcon = sectionIcon != null;
                hasNameColor = StringUtils.isNotBlank(productNameColor);
                hasButtonTextColor = StringUtils.isNotBlank(buttonTextColor);
                dirtyFlags |= hasIcon ? 0x20000L : 0x10000L;
                dirtyFlags |= hasNameColor ? 0x80L : 0x40L;
                dirtyFlags |= hasButtonTextColor ? 0x2000L : 0x1000L;
                // The icon view is hidden when the section has no icon.
                iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
            } else {
                sectionIcon = null;
                productNameColor = null;
                bgColorEnd = null;
                bgColorStart = null;
                buttonTextColor = null;
                iconVisibility = 0;
                hasNameColor = false;
                hasButtonTextColor = false;
            }
            if (homeSection != null) {
                // Both getters take productTitle, so a title change alone re-reads them.
                backgroundImage = homeSection.getBackgroundImage(productTitle);
                buttonText = homeSection.getButtonText(productTitle);
            } else {
                buttonText = null;
                backgroundImage = null;
            }
            // A non-null but empty map still counts as present here; its size is checked further
            // down.
            hasBackgroundImage = backgroundImage != null;
            hasButtonText = StringUtils.isNotBlank(buttonText);
            dirtyFlags |= hasBackgroundImage ? 0x800L : 0x400L;
            dirtyFlags |= hasButtonText ? 0x8000200L : 0x4000100L;
            buttonTextVisibility = hasButtonText ? View.VISIBLE : View.GONE;
        } else {
            buttonText = null;
            sectionIcon = null;
            productNameColor = null;
            bgColorEnd = null;
            bgColorStart = null;
            backgroundImage = null;
            buttonTextColor = null;
            iconVisibility = 0;
            hasNameColor = false;
            buttonTextVisibility = 0;
            hasButtonTextColor = false;
            hasBackgroundImage = false;
            hasButtonText = false;
        }
        boolean hasProperties;
        if ((dirtyFlags & 0xeL) != 0L) {
            hasProperties = properties != null;
            if ((dirtyFlags & 0xcL) != 0L) {
                // Bit 0x20 is set only when properties are non-null and properties or a full
                // refresh are pending, and it is the only path to the first getProductPng1 read
                // below.
                dirtyFlags |= hasProperties ? 0x20L : 0x10L;
            }
            // Bit 0x80000 gates reading the title from properties.
            dirtyFlags |= hasProperties ? 0x80000L : 0x40000L;
        } else {
            hasProperties = false;
        }
        String buttonColor;
        if ((dirtyFlags & 0x9L) != 0L) {
            // Blank section colors fall back to fixed strings: "#181B26" for nameText and
            // "#000000" for priceText.
            if (!hasNameColor) {
                productNameColor = "#181B26";
            }
            buttonColor = hasButtonTextColor ? buttonTextColor : "#000000";
        } else {
            productNameColor = null;
            buttonColor = null;
        }
        String productPng;
        boolean hasProductPng;
        if ((dirtyFlags & 0x20L) != 0L) {
            productPng = properties != null ? properties.getProductPng1() : null;
            hasProductPng = productPng != null;
        } else {
            productPng = null;
            hasProductPng = false;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Without button text, priceText gets an empty string and is GONE.
            if (!hasButtonText) {
                buttonText = "";
            }
        } else {
            buttonText = null;
        }
        // Example: an empty map sets 0x800 but has size 0, so showBackgroundImage becomes false
        // and image2 ends up GONE. Only a non-empty map keeps it true.
        if ((dirtyFlags & 0x800L) == 0L || (backgroundImage != null ? backgroundImage.size() : 0) <= 0) {
            showBackgroundImage = false;
        }
        String displayTitle;
        boolean hasTitle;
        if ((dirtyFlags & 0x80000L) != 0L) {
            // properties.productTitle(productTitle) computes the shown title, and a blank result
            // hides nameText.
            displayTitle = properties != null ? properties.productTitle(productTitle) : null;
            hasTitle = StringUtils.isNotBlank(displayTitle);
        } else {
            displayTitle = null;
            hasTitle = false;
        }
        int productPngVisibility;
        if ((dirtyFlags & 0xcL) != 0L) {
            // Without properties, the product image is hidden whatever was read before.
            if (!hasProperties) {
                hasProductPng = false;
            }
            dirtyFlags |= hasProductPng ? 0x808000L : 0x404000L;
            productPngVisibility = hasProductPng ? View.VISIBLE : View.GONE;
        } else {
            productPngVisibility = 0;
            hasProductPng = false;
        }
        int backgroundImageVisibility;
        if ((dirtyFlags & 0xbL) != 0L) {
            if (!hasBackgroundImage) {
                showBackgroundImage = false;
            }
            dirtyFlags |= showBackgroundImage ? 0x2000000L : 0x1000000L;
            backgroundImageVisibility = showBackgroundImage ? View.VISIBLE : View.GONE;
        } else {
            backgroundImageVisibility = 0;
        }
        int titleVisibility;
        boolean showTitle;
        if ((dirtyFlags & 0xeL) != 0L) {
            // Without properties, the title is hidden whatever was read before.
            if (!hasProperties) {
                hasTitle = false;
            }
            dirtyFlags |= hasTitle ? 0x20200000L : 0x10100000L;
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            showTitle = hasTitle;
        } else {
            titleVisibility = 0;
            showTitle = false;
        }
        // When 0x800000 or 0x20000000 were set above, the png and the title are read again from
        // properties; otherwise the earlier reads are used.
        String productImageUrl = (dirtyFlags & 0x800000L) != 0L && properties != null ? properties.getProductPng1() : productPng;
        String titleValue = (dirtyFlags & 0x20000000L) != 0L && properties != null ? properties.productTitle(productTitle) : displayTitle;
        boolean bindProductImage = (dirtyFlags & 0xcL) != 0L;
        // The image value is an empty string when there is no png, and null when image3 isn't
        // being rebound.
        String productImage = bindProductImage ? (hasProductPng ? productImageUrl : "") : null;
        boolean bindTitle = (dirtyFlags & 0xeL) != 0L;
        String nameTextValue = bindTitle ? (showTitle ? titleValue : "") : null;
        if ((dirtyFlags & 0x9L) != 0L) {
            // Fills the root with a gradient from the section's start color to its end color.
            AppBindings.setGradientBackground(this.rootView, bgColorStart, bgColorEnd, 0.0F);
            this.image1.setVisibility(iconVisibility);
            AppBindings.loadImageNoPlaceholder(this.image1, sectionIcon);
            // Text colors are set here under 0x9, while nameText's and priceText's texts are set
            // in separate steps below.
            app.binding.BindingAdapters.setTextColor(this.nameText, productNameColor);
            app.binding.BindingAdapters.setTextColor(this.priceText, buttonColor);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.image2.setVisibility(backgroundImageVisibility);
            AppBindings.loadImageFromMapFallback(this.image2, backgroundImage);
            TextViewBindingAdapter.setText(this.priceText, buttonText);
            this.priceText.setVisibility(buttonTextVisibility);
        }
        if (bindProductImage) {
            this.image3.setVisibility(productPngVisibility);
            // With no png the loader receives an empty string while image3 is GONE.
            AppBindings.loadImageWithErrorPlaceholder(this.image3, productImage);
        }
        if (bindTitle) {
            // A null or empty title is written as an empty string with nameText GONE.
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            this.nameText.setVisibility(titleVisibility);
        }
    }
}
