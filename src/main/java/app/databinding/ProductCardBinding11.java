/*
 * Binds one dynamic home-page product card from five variables: a section that styles the card, a
 * properties object that supplies a product image and a second content line, and three strings
 * used as a price, a discount and a language code. Each setter except setTemplateData() stores its
 * value, sets one dirty bit, notifies and asks for a rebind. executeBindings() takes and clears
 * the flags under the lock and rebuilds views only for the groups whose bits are set. It also adds
 * branch bits to its local copy of the flags so that later steps can reuse earlier decisions.
 * Missing colors and images fall back to fixed defaults, and absent content hides its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.HashMap;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one product card. Views come from a 13-slot array (indices 0 to 12), and executeBindings() writes to
 * views only when the dirty bits a value depends on are set.
 */
public class ProductCardBinding11 extends DynamicProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the cover and the product constraint layout are found by id, in slots 11 and 12; slots
     * 0 to 10 hold the tagged views reset in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cover, 11);
        sViewsWithIds.put(R.id.productConstraintLayout, 12);
    }

    /**
     * Starts with every bit set. The constructor then calls invalidateAll(), which narrows this to 0x40, the
     * bit that forces every group in executeBindings() to rebind.
     */
    public long dirtyFlags = -1L;

    public ProductCardBinding11(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public ProductCardBinding11(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                ((View) bindings[1]),
                ((MaterialCardView) bindings[11]),
                ((AppCompatTextView) bindings[9]),
                ((AppCompatImageView) bindings[7]),
                ((AppCompatImageView) bindings[2]),
                ((AppCompatImageView) bindings[8]),
                ((AppCompatImageView) bindings[3]),
                ((ConstraintLayout) bindings[12]),
                ((ConstraintLayout) bindings[0]),
                ((AppCompatTextView) bindings[5]),
                ((AppCompatTextView) bindings[10]),
                ((AppCompatTextView) bindings[4]),
                ((AppCompatTextView) bindings[6])
        );
        // The eleven bound views have their tags reset; the two id-only views in slots 11 and 12
        // are left as they are.
        this.rootDivider.setTag(null);
        this.productNameText.setTag(null);
        this.productImageView.setTag(null);
        this.badgeImageView.setTag(null);
        this.iconImageView.setTag(null);
        this.arrowImageView.setTag(null);
        this.priceContainer.setTag(null);
        this.originalPriceText.setTag(null);
        this.salePriceText.setTag(null);
        this.offerText.setTag(null);
        this.ctaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every group mask used by executeBindings() (0x42, 0x44, 0x4a, 0x50,
            // 0x58, 0x60), so each group recomputes and writes its views.
            this.dirtyFlags = (long) 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generated ids: 85 template data, 28 home section, 24 subtitle, 63 CTA, 88 product
        // properties, 23 title; any other id returns false.
        boolean handled = true;
        if (85 == variableId) {
            setTemplateData(((InlineTemplateData) variable));
        } else if (28 == variableId) {
            setHomeSection(((HomePageDUSection) variable));
        } else if (24 == variableId) {
            setDynamicSubtitle(((String) variable));
        } else if (63 == variableId) {
            setDynamicCta(((String) variable));
        } else if (88 == variableId) {
            setProductProperties(((ProductDUProperties) variable));
        } else if (23 == variableId) {
            setDynamicTitle(((String) variable));
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setDynamicSubtitle(String value) {
        this.mDynamicSubtitle = value;
        synchronized (this) {
            // Bit 0x4 feeds only mask 0x44, the price text shown in offerText.
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setDynamicTitle(String value) {
        this.mDynamicTitle = value;
        synchronized (this) {
            // Bit 0x20 feeds mask 0x60: the discount label and the visibilities tied to it.
            this.dirtyFlags = this.dirtyFlags | 32;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setHomeSection(HomePageDUSection section) {
        this.mHomeSection = section;
        synchronized (this) {
            // Bit 0x2 feeds masks 0x42 and 0x4a: section colors, icons, background image and
            // button text.
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setDynamicCta(String value) {
        this.mDynamicCta = value;
        synchronized (this) {
            // Bit 0x8 feeds masks 0x4a and 0x58, because this string is passed as the language to
            // the section's image and button-text lookups and to content2().
            this.dirtyFlags = this.dirtyFlags | 8;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setTemplateData(InlineTemplateData data) {
        this.mTemplateData = data;
    }

    @Override
    public void setProductProperties(ProductDUProperties properties) {
        this.mProductProperties = properties;
        synchronized (this) {
            // Bit 0x10 feeds masks 0x50 and 0x58: the product image and the content2 line.
            this.dirtyFlags = this.dirtyFlags | 16;
        }
        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copying and zeroing under the lock means a setter racing with this bind sets a fresh
            // bit and causes another pass.
            this.dirtyFlags = 0L;
        }
        // Dirty bits: 0x2 homeSection, 0x4 dynamicCta, 0x8 dynamicTitle, 0x10 productProperties, 0x20 dynamicSubtitle
        HomePageDUSection section = this.mHomeSection;
        // The locals take their roles from how they are used below: the subtitle is shown as a
        // price, the CTA string serves as the language code, and the title is the discount. Their
        // bits come from the setters: 0x4 subtitle, 0x8 CTA, 0x20 title.
        String price = this.mDynamicSubtitle;
        String language = this.mDynamicCta;
        ProductDUProperties properties = this.mProductProperties;
        String discount = this.mDynamicTitle;
        int hiddenVisibility = 8;
        String noContent = null;
        String sellingPriceColor;
        String topRightBgImage;
        String buttonTextColor;
        boolean hasSellingPriceColor;
        boolean hasTopRightBgImage;
        boolean hasButtonTextColor;
        int iconVisibility;
        boolean hasBackgroundImage;
        boolean hasButtonText;
        String icon;
        String bgColorEnd;
        String bgColorStart;
        HashMap<String, String> backgroundImage;
        boolean hasContent2Color;
        String buttonText;
        String content2Color;
        int buttonTextVisibility;
        // Mask 0x4a (section, CTA or all) covers values that need the language. The inner mask
        // 0x42 (section or all) covers values read from the section alone, so a CTA-only change
        // leaves those values null, and the 0x42 write step skips them.
        if ((dirty & 0x4aL) != 0L) {
            long sectionDirty = dirty & 0x42L;
            if (sectionDirty != 0L) {
                if (section != null) {
                    icon = section.getIcon();
                    content2Color = section.getContent2Color();
                    bgColorEnd = section.getBgColorEnd();
                    bgColorStart = section.getBgColorStart();
                    sellingPriceColor = section.getSellingPriceColor();
                    topRightBgImage = section.getTopRightBgImage();
                    buttonTextColor = section.getButtonTextColor();
                } else {
                    icon = null;
                    content2Color = null;
                    bgColorEnd = null;
                    bgColorStart = null;
                    sellingPriceColor = null;
                    topRightBgImage = null;
                    buttonTextColor = null;
                }
                boolean hasIcon = icon != null;
                // Colors count as present only when not blank, while the icon and top-right image
                // only need to be non-null.
                hasContent2Color = StringUtils.isNotBlank(content2Color);
                hasSellingPriceColor = StringUtils.isNotBlank(sellingPriceColor);
                hasTopRightBgImage = topRightBgImage != null;
                hasButtonTextColor = StringUtils.isNotBlank(buttonTextColor);
                if (sectionDirty != 0L) {
                    dirty |= hasIcon ? 268435456L : 134217728L;
                }
                if ((dirty & 0x42L) != 0L) {
                    dirty |= hasContent2Color ? 4294967296L : 2147483648L;
                }
                if ((dirty & 0x42L) != 0L) {
                    dirty |= hasSellingPriceColor ? 262144L : 131072L;
                }
                if ((dirty & 0x42L) != 0L) {
                    dirty |= hasTopRightBgImage ? 1073741824L : 536870912L;
                }
                if ((dirty & 0x42L) != 0L) {
                    dirty |= hasButtonTextColor ? 1048576L : 524288L;
                }
                iconVisibility = hasIcon ? 0 : 8;
            } else {
                icon = null;
                content2Color = null;
                bgColorEnd = null;
                bgColorStart = null;
                sellingPriceColor = null;
                topRightBgImage = null;
                buttonTextColor = null;
                iconVisibility = 0;
                hasContent2Color = false;
                hasSellingPriceColor = false;
                hasTopRightBgImage = false;
                hasButtonTextColor = false;
            }
            if (section != null) {
                // Both lookups use the CTA string as language, so they refresh on bit 0x8 even
                // when the section is unchanged.
                backgroundImage = section.getBackgroundImage(language);
                buttonText = section.getButtonText(language);
            } else {
                buttonText = null;
                backgroundImage = null;
            }
            hasBackgroundImage = backgroundImage != null;
            hasButtonText = StringUtils.isNotBlank(buttonText);
            if ((dirty & 0x4aL) != 0L) {
                if (hasBackgroundImage) {
                    // The bits added to the local copy record each test's outcome. Later steps
                    // test 0x100, 0x1000, 0x10000, 0x400000000 and 0x4000000000, so those steps
                    // must come after the steps that set them.
                    dirty |= 0x10000L;
                } else {
                    dirty |= 0x8000L;
                }
            }
            if ((dirty & 0x4aL) != 0L) {
                dirty |= hasButtonText ? 1099511644160L : 549755822080L;
            }
            buttonTextVisibility = hasButtonText ? 0 : 8;
        } else {
            buttonText = null;
            icon = null;
            content2Color = null;
            bgColorEnd = null;
            bgColorStart = null;
            backgroundImage = null;
            sellingPriceColor = null;
            topRightBgImage = null;
            buttonTextColor = null;
            iconVisibility = 0;
            hasContent2Color = false;
            buttonTextVisibility = 0;
            hasSellingPriceColor = false;
            hasTopRightBgImage = false;
            hasButtonTextColor = false;
            hasBackgroundImage = false;
            hasButtonText = false;
        }
        String priceText;
        if ((dirty & 0x44L) != 0L) {
            // Concatenation turns a null subtitle into the prefix character followed by null; a
            // subtitle of 499 gives the prefix followed by 499.
            priceText = "\u20B9" + price;
        } else {
            priceText = null;
        }
        boolean hasProperties;
        // hasProperties is shared by the product-image group (0x50) and the content2 group (0x58);
        // 0x100 and 0x1000 mark a non-null properties object for each group.
        if ((dirty & 0x58L) != 0L) {
            hasProperties = properties != null;
            if ((dirty & 0x50L) != 0L) {
                if (hasProperties) {
                    dirty |= 0x100L;
                } else {
                    dirty |= 0x80L;
                }
            }
            if ((dirty & 0x58L) != 0L) {
                if (hasProperties) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
        } else {
            hasProperties = false;
        }
        long discountDirty = dirty & 0x60L;
        int discountVisibility;
        String discountText;
        int productNameVisibility;
        if (discountDirty != 0L) {
            boolean isZeroDiscount;
            if (discount != null) {
                // Only the exact string 0 counts as no discount: it hides productNameText and the
                // discount views (8, gone). Any other value, null included, shows the discount and
                // makes productNameText invisible (4), keeping its space. For example, 15 gives
                // -15% and null gives -null%.
                isZeroDiscount = discount.equals("0");
            } else {
                isZeroDiscount = false;
            }
            if (discountDirty != 0L) {
                dirty |= isZeroDiscount ? 4195328L : 2097664L;
            }
            String negativeDiscount = "-" + discount;
            productNameVisibility = isZeroDiscount ? 8 : 4;
            if (isZeroDiscount) {
                discountVisibility = 8;
            } else {
                discountVisibility = 0;
            }
            discountText = negativeDiscount + "%";
        } else {
            discountText = null;
            productNameVisibility = 0;
            discountVisibility = 0;
        }
        String productPng1;
        boolean hasProductPng1;
        if ((dirty & 0x100L) != 0L) {
            if (properties != null) {
                productPng1 = properties.getProductPng1();
            } else {
                productPng1 = null;
            }
            hasProductPng1 = productPng1 != null;
        } else {
            productPng1 = null;
            hasProductPng1 = false;
        }
        String buttonLabel;
        if ((dirty & 0x4aL) != 0L) {
            // Blank or missing button text becomes an empty label, and the CTA view is gone
            // because buttonTextVisibility is 8.
            buttonLabel = hasButtonText ? buttonText : "";
        } else {
            buttonLabel = null;
        }
        String sellingPriceTextColor;
        String topRightImage;
        String buttonLabelColor;
        String content2TextColor;
        if ((dirty & 0x42L) != 0L) {
            // Fallbacks when the section leaves a value blank: #181B26 for the selling-price and
            // content2 text, #000000 for the button text, and an empty string for a missing
            // top-right image.
            sellingPriceTextColor = !hasSellingPriceColor ? "#181B26" : sellingPriceColor;
            topRightImage = !hasTopRightBgImage ? "" : topRightBgImage;
            buttonLabelColor = !hasButtonTextColor ? "#000000" : buttonTextColor;
            content2TextColor = !hasContent2Color ? "#181B26" : content2Color;
        } else {
            buttonLabelColor = null;
            topRightImage = null;
            sellingPriceTextColor = null;
            content2TextColor = null;
        }
        boolean showBackgroundImage;
        // True only for a non-empty map. An empty map is non-null, so it passes hasBackgroundImage
        // yet still leaves the badge hidden.
        if ((dirty & 0x10000L) != 0L && (backgroundImage != null ? backgroundImage.size() : 0) > 0) {
            showBackgroundImage = true;
        } else {
            showBackgroundImage = false;
        }
        String content2;
        boolean hasContent2;
        if ((dirty & 0x1000L) != 0L) {
            if (properties != null) {
                content2 = properties.content2(language);
            } else {
                content2 = null;
            }
            hasContent2 = StringUtils.isNotBlank(content2);
        } else {
            content2 = null;
            hasContent2 = false;
        }
        long productImageDirty = dirty & 0x50L;
        int productPngVisibility;
        if (productImageDirty != 0L) {
            if (!hasProperties) {
                hasProductPng1 = false;
            }
            if (productImageDirty != 0L) {
                dirty |= hasProductPng1 ? 17196646400L : 8598323200L;
            }
            // A missing productPng1 makes the arrow image view gone and its image path an empty
            // string.
            productPngVisibility = hasProductPng1 ? 0 : 8;
        } else {
            hasProductPng1 = false;
            productPngVisibility = 0;
        }
        long content2Dirty = dirty & 0x58L;
        int content2Visibility;
        if (content2Dirty != 0L) {
            if (!hasProperties) {
                hasContent2 = false;
            }
            if (content2Dirty != 0L) {
                dirty |= hasContent2 ? 274945015808L : 137472507904L;
            }
            content2Visibility = hasContent2 ? 0 : 8;
        } else {
            hasContent2 = false;
            content2Visibility = 0;
        }
        long backgroundDirty = dirty & 0x4aL;
        int backgroundImageVisibility;
        if (backgroundDirty != 0L) {
            if (!hasBackgroundImage) {
                showBackgroundImage = false;
            }
            if (backgroundDirty != 0L) {
                dirty |= showBackgroundImage ? 68719476736L : 34359738368L;
            }
            // hiddenVisibility is 8, so the badge view is gone unless the map has at least one
            // entry.
            backgroundImageVisibility = showBackgroundImage ? 0 : hiddenVisibility;
        } else {
            backgroundImageVisibility = 0;
        }
        // Bit 0x400000000 is set only when hasProductPng1 was true, so the image is read again
        // from properties before use; bit 0x4000000000 does the same for content2.
        if ((dirty & 0x400000000L) != 0L && properties != null) {
            productPng1 = properties.getProductPng1();
        }
        if ((dirty & 0x4000000000L) != 0L && properties != null) {
            content2 = properties.content2(language);
        }
        long productImageFlags = dirty & 0x50L;
        boolean productImageChanged = productImageFlags != 0L;
        String productImage;
        if (productImageChanged) {
            productImage = !hasProductPng1 ? "" : productPng1;
        } else {
            productImage = null;
        }
        long content2Flags = dirty & 0x58L;
        // Outside its group this takes noContent, which stays null; it is applied only when
        // content2Flags is non-zero.
        String content2Text = content2Flags != 0L ? hasContent2 ? content2 : "" : noContent;
        if ((dirty & 0x42L) != 0L) {
            // These writes run on 0x42 only, so a CTA-only change never pushes the null values
            // from the skipped section branch into these views.
            AppBindings.setGradientBackground(this.rootDivider, bgColorStart, bgColorEnd, 0.0F);
            this.productImageView.setVisibility(iconVisibility);
            AppBindings.loadImageNoPlaceholder(this.productImageView, icon);
            AppBindings.loadImageNoPlaceholder(this.iconImageView, topRightImage);
            app.binding.BindingAdapters.setTextColor(this.originalPriceText, content2TextColor);
            app.binding.BindingAdapters.setTextColor(this.offerText, sellingPriceTextColor);
            app.binding.BindingAdapters.setTextColor(this.ctaText, buttonLabelColor);
        }
        if ((dirty & 0x60L) != 0L) {
            // iconImageView gets its image in the section group but its visibility here, so the
            // top-right image shows only when the discount is not 0.
            this.productNameText.setVisibility(productNameVisibility);
            this.iconImageView.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.salePriceText, discountText);
            this.salePriceText.setVisibility(discountVisibility);
        }
        if ((dirty & 0x4aL) != 0L) {
            this.badgeImageView.setVisibility(backgroundImageVisibility);
            // The map is passed even when empty or null; visibility has already been set from
            // showBackgroundImage.
            AppBindings.loadImageFromMapFallback(this.badgeImageView, backgroundImage);
            TextViewBindingAdapter.setText(this.ctaText, buttonLabel);
            this.ctaText.setVisibility(buttonTextVisibility);
        }
        if (productImageChanged) {
            this.arrowImageView.setVisibility(productPngVisibility);
            AppBindings.loadImageWithErrorPlaceholder(this.arrowImageView, productImage);
        }
        if (content2Flags != 0L) {
            // originalPriceText gets its text from content2 here but its color from the section
            // group.
            TextViewBindingAdapter.setText(this.originalPriceText, content2Text);
            this.originalPriceText.setVisibility(content2Visibility);
        }
        if ((dirty & 0x44L) != 0L) {
            // offerText gets its color from the section group and its text from the subtitle.
            TextViewBindingAdapter.setText(this.offerText, priceText);
        }
    }
}
