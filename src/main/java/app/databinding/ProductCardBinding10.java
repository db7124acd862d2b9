/*
 * Fills a home-page product card from a section description, a section title string and product
 * properties: a gradient divider, an icon, a background image, brand and product images, and two
 * texts with their colours. Each setter stores its value, raises one dirty bit (0x1, 0x2 or 0x4)
 * and requests a rebind. Nothing observable is registered here, so onFieldChange returns false.
 * executeBindings takes a snapshot of the bits and computes each derived value only when one of
 * its inputs changed. It records which branch it took in higher bits of its local copy, and later
 * steps test those bits; only the view groups whose masks matched are written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.HashMap;

public class ProductCardBinding10 extends HomeDynamicProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // borderView and scrollView3 have no binding expressions; they fill slots 8 and 9 of the
        // ten-slot array passed to the superclass.
        sViewsWithIds.put(R.id.borderView, 8);
        sViewsWithIds.put(R.id.scrollView3, 9);
    }

    public ProductCardBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ProductCardBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.divider.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.containerTwo.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x8, which is inside every mask, so the first pass writes
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable ids 28, 63 and 88 map to the three setters; any other id returns false.
        if (28 == variableId) {
            setHomeSection((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection) variable);
        }
        else if (63 == variableId) {
            setSectionTitle((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setProductProperties((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeSection(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection HomeSection) {
        this.homeSection = HomeSection;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9 (icon, colours, gradient) and mask 0xb (background image and
            // button text).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSectionTitle(@Nullable java.lang.String SectionTitle) {
        this.sectionTitle = SectionTitle;
        synchronized(this) {
            // Bit 0x2 feeds masks 0xb and 0xe, because the background image, the button text and
            // content1 all take the title as an argument.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setProductProperties(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties ProductProperties) {
        this.productProperties = ProductProperties;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc (brand and product images) and mask 0xe (content1).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageDUSection homeSection = this.homeSection;
        String sectionTitle = this.sectionTitle;
        ProductDUProperties productProperties = this.productProperties;
        // Starts true and becomes false when the brand image is null, when it is not read in this
        // pass, or when productProperties is null.
        boolean brandPng2NotNull = true;
        String content1Text = null;
        int backgroundImageVisibility = View.VISIBLE;
        boolean buttonTextColorNotBlank;
        int iconVisibility;
        String buttonText;
        boolean backgroundImageNotNull;
        boolean buttonTextNotBlank;
        int buttonTextVisibility;
        String icon;
        String content1Color;
        String bgColorEnd;
        String bgColorStart;
        HashMap<String, String> backgroundImage;
        boolean content1ColorNotBlank;
        String buttonTextColor;

        // 0x9 means homeSection or invalidate-all; 0xb adds the title; 0xc means productProperties
        // or invalidate-all; 0xe means title, productProperties or invalidate-all. Example:
        // setSectionTitle alone leaves 0x2, so the 0xb and 0xe parts run and the icon, colours and
        // product images are left as they are.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (homeSection != null) {
                    icon = homeSection.getIcon();
                    content1Color = homeSection.getContent1Color();
                    bgColorEnd = homeSection.getBgColorEnd();
                    bgColorStart = homeSection.getBgColorStart();
                    buttonTextColor = homeSection.getButtonTextColor();
                }
                else {
                    icon = null;
                    content1Color = null;
                    bgColorEnd = null;
                    bgColorStart = null;
                    buttonTextColor = null;
                }
                boolean iconNotNull = icon != null;
                content1ColorNotBlank = StringUtils.isNotBlank(content1Color);
                buttonTextColorNotBlank = StringUtils.isNotBlank(buttonTextColor);
                // These ORs change only the local dirtyFlags copy, which records the branch taken;
                // mDirtyFlags is not touched.
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= iconNotNull ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= content1ColorNotBlank ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= buttonTextColorNotBlank ? 0x20000L : 0x10000L;
                }
                // A null icon hides imageOne; an empty but non-null string still shows it.
                iconVisibility = iconNotNull ? View.VISIBLE : View.GONE;
            }
            else {
                icon = null;
                content1Color = null;
                bgColorEnd = null;
                bgColorStart = null;
                buttonTextColor = null;
                iconVisibility = 0;
                content1ColorNotBlank = false;
                buttonTextColorNotBlank = false;
            }
            // background image and button text depend on the section and the language
            if (homeSection != null) {
                // Both look-ups run whenever the title or the section changed, even if only one of
                // them did.
                backgroundImage = homeSection.getBackgroundImage(sectionTitle);
                buttonText = homeSection.getButtonText(sectionTitle);
            }
            else {
                buttonText = null;
                backgroundImage = null;
            }
            backgroundImageNotNull = backgroundImage != null;
            buttonTextNotBlank = StringUtils.isNotBlank(buttonText);
            if ((dirtyFlags & 0xbL) != 0) {
                // Bit 0x8000 marks a non-null map so that the size check below is made only then.
                if (backgroundImageNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= buttonTextNotBlank ? 0x200002000L : 0x100001000L;
            }
            buttonTextVisibility = buttonTextNotBlank ? View.VISIBLE : View.GONE;
        }
        else {
            buttonText = null;
            icon = null;
            content1Color = null;
            bgColorEnd = null;
            bgColorStart = null;
            backgroundImage = null;
            buttonTextColor = null;
            iconVisibility = 0;
            content1ColorNotBlank = false;
            buttonTextVisibility = 0;
            buttonTextColorNotBlank = false;
            backgroundImageNotNull = false;
            buttonTextNotBlank = false;
        }
        boolean productPropertiesNotNull;
        if ((dirtyFlags & 0xeL) != 0) {
            productPropertiesNotNull = productProperties != null;
            if ((dirtyFlags & 0xcL) != 0) {
                // Bits 0x20 and 0x80 mean the product and brand image names are read, and 0x200
                // below means content1 is read; the 0x50 and 0x100 alternatives mark a null
                // productProperties and leave those values null.
                dirtyFlags |= productPropertiesNotNull ? 0xa0L : 0x50L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (productPropertiesNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            productPropertiesNotNull = false;
        }
        String productPng1;
        boolean productPng1NotNull;
        if ((dirtyFlags & 0x20L) != 0) {
            if (productProperties != null) {
                productPng1 = productProperties.getProductPng1();
            }
            else {
                productPng1 = null;
            }
            productPng1NotNull = productPng1 != null;
        }
        else {
            productPng1 = null;
            productPng1NotNull = false;
        }
        // Blank button text becomes the empty string, and buttonTextVisibility hides subtitleText
        // in that case.
        if ((dirtyFlags & 0xbL) != 0) {
            if (!buttonTextNotBlank) {
                buttonText = "";
            }
        }
        else {
            buttonText = null;
        }
        // Blank colours fall back to "#000000" for the button text and "#181B26" for content1.
        // Outside a 0x9 pass both are nulled, but the 0x9 view group that applies them does not
        // run then.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!buttonTextColorNotBlank) {
                buttonTextColor = "#000000";
            }
            if (!content1ColorNotBlank) {
                content1Color = "#181B26";
            }
        }
        else {
            content1Color = null;
            buttonTextColor = null;
        }
        // Example: a two-entry map with bit 0x8000 gives 2 > 0 and keeps imageTwo visible; an
        // empty or null map gives false, and imageTwo is set to GONE below.
        boolean backgroundImageNotEmpty = (dirtyFlags & 0x8000L) != 0
                && (backgroundImage != null ? backgroundImage.size() : 0) > 0;
        String content1;
        boolean content1NotBlank;
        if ((dirtyFlags & 0x200L) != 0) {
            if (productProperties != null) {
                content1 = productProperties.content1(sectionTitle);
            }
            else {
                content1 = null;
            }
            content1NotBlank = StringUtils.isNotBlank(content1);
        }
        else {
            content1 = null;
            content1NotBlank = false;
        }
        String brandPng2;
        if ((dirtyFlags & 0x80L) != 0) {
            if (productProperties != null) {
                brandPng2 = productProperties.getBrandPng2();
            }
            else {
                brandPng2 = null;
            }
            if (brandPng2 == null) {
                brandPng2NotNull = false;
            }
        }
        else {
            brandPng2 = null;
            brandPng2NotNull = false;
        }
        int brandPng2Visibility;
        int productPng1Visibility;
        if ((dirtyFlags & 0xcL) != 0) {
            // A null productProperties forces both images to be hidden and, below, both URLs to
            // "".
            if (!productPropertiesNotNull) {
                productPng1NotNull = false;
            }
            if (!productPropertiesNotNull) {
                brandPng2NotNull = false;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= productPng1NotNull ? 0x20200000L : 0x10100000L;
            }
            brandPng2Visibility = brandPng2NotNull ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= brandPng2NotNull ? 0x80800L : 0x40400L;
            }
            productPng1Visibility = productPng1NotNull ? View.VISIBLE : View.GONE;
        }
        else {
            brandPng2Visibility = 0;
            productPng1Visibility = 0;
            brandPng2NotNull = false;
            productPng1NotNull = false;
        }
        int content1Visibility;
        if ((dirtyFlags & 0xeL) != 0) {
            if (!productPropertiesNotNull) {
                content1NotBlank = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= content1NotBlank ? 0x800800000L : 0x400400000L;
            }
            content1Visibility = content1NotBlank ? View.VISIBLE : View.GONE;
        }
        else {
            content1Visibility = 0;
            content1NotBlank = false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (!backgroundImageNotNull) {
                backgroundImageNotEmpty = false;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= backgroundImageNotEmpty ? 0x80000000L : 0x40000000L;
            }
            if (!backgroundImageNotEmpty) {
                backgroundImageVisibility = View.GONE;
            }
        }
        // When the not-null bits set above are present, productPng1, content1 and brandPng2 are
        // fetched again from productProperties before they become URLs and text.
        if ((dirtyFlags & 0x20000000L) != 0 && productProperties != null) {
            productPng1 = productProperties.getProductPng1();
        }
        if ((dirtyFlags & 0x800000000L) != 0 && productProperties != null) {
            content1 = productProperties.content1(sectionTitle);
        }
        if ((dirtyFlags & 0x80000L) != 0 && productProperties != null) {
            brandPng2 = productProperties.getBrandPng2();
        }
        String brandPng2Url;
        String productPng1Url;
        if ((dirtyFlags & 0xcL) != 0) {
            // A missing image is passed to the loaders as "" rather than null.
            brandPng2Url = !brandPng2NotNull ? "" : brandPng2;
            productPng1Url = !productPng1NotNull ? "" : productPng1;
        }
        else {
            productPng1Url = null;
            brandPng2Url = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When productProperties is null or content1 is blank, titleText gets "" and its
            // visibility is GONE.
            content1Text = content1NotBlank ? content1 : "";
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // This group runs only for a section change or invalidate-all: the gradient from the
            // start and end colours with a last argument of 0, the icon, and both text colours.
            AppBindings.setGradientBackground(this.divider, bgColorStart, bgColorEnd, 0f);
            this.imageOne.setVisibility(iconVisibility);
            AppBindings.loadImageNoPlaceholder(this.imageOne, icon);
            BindingAdapters.setTextColor(this.titleText, content1Color);
            BindingAdapters.setTextColor(this.subtitleText, buttonTextColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.imageTwo.setVisibility(backgroundImageVisibility);
            AppBindings.loadImageFromMapFallback(this.imageTwo, backgroundImage);
            TextViewBindingAdapter.setText(this.subtitleText, buttonText);
            this.subtitleText.setVisibility(buttonTextVisibility);
        }
        // The brand image loads without a placeholder, while the product image uses the
        // error-placeholder loader.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageThree.setVisibility(brandPng2Visibility);
            AppBindings.loadImageNoPlaceholder(this.imageThree, brandPng2Url);
            this.imageFour.setVisibility(productPng1Visibility);
            AppBindings.loadImageWithErrorPlaceholder(this.imageFour, productPng1Url);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, content1Text);
            this.titleText.setVisibility(content1Visibility);
        }
    }
    // dirty flag: 0x1 homeSection, 0x2 sectionTitle, 0x4 productProperties, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
