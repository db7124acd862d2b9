/*
 * Binds a product card from four inputs. A HomePageDUSection supplies the icon, colors, gradient,
 * badge image and button text. sectionTitle is shown as the price behind a fixed prefix character,
 * and sectionSubtitle serves as the language code for every localized lookup. ProductDUProperties
 * supplies the product title and two images. Setters OR an input bit into mDirtyFlags and request
 * a rebind; executeBindings takes the bits, derives values in stages and writes only the view
 * groups whose mask overlaps them. Each mask combines input bits with the full-refresh bit 0x20,
 * for example 0x22 for section-only values and 0x2a for section values that also need the language
 * code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;

import java.util.HashMap;

public class ProductCardBinding9 extends HomeProductItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card view is found by id at index 9; the other nine indexes come from binding tags.
        sViewsWithIds.put(R.id.product_card, 9);
    }

    public ProductCardBinding9(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 10 views, indexes 0 to 9, matching the casts in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ProductCardBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots; none are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.backgroundView.setTag(null);
        this.productImage.setTag(null);
        this.badgeImage.setTag(null);
        this.wishlistIcon.setTag(null);
        this.cartIcon.setTag(null);
        this.priceContainer.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass fills every view group.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 32 is bit 0x20, which every mask in executeBindings contains, so all view groups
                // are rebuilt on the next pass.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 85, 28, 24, 63 and 88 route to typed setters; other ids report false, and a value of
        // the wrong type throws ClassCastException at its cast.
        if (85 == variableId) {
            setInlineTemplate((InlineTemplateData) variable);
        }
        else if (28 == variableId) {
            setSection((HomePageDUSection) variable);
        }
        else if (24 == variableId) {
            setSectionTitle((String) variable);
        }
        else if (63 == variableId) {
            setSectionSubtitle((String) variable);
        }
        else if (88 == variableId) {
            setProductProperties((ProductDUProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionTitle(String SectionTitle) {
        this.sectionTitle = SectionTitle;
        synchronized(this) {
            // Bit 0x4 only reaches the price text, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSection(HomePageDUSection Section) {
        this.section = Section;
        synchronized(this) {
            // Bit 0x2 feeds masks 0x22 and 0x2a: colors, icon, gradient, badge image and button
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSectionSubtitle(String SectionSubtitle) {
        this.sectionSubtitle = SectionSubtitle;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2a and 0x38 because this string is the language code for the
            // badge image, button text and product title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setInlineTemplate(InlineTemplateData InlineTemplate) {
        this.inlineTemplate = InlineTemplate;
    }
    @Override
    public void setProductProperties(ProductDUProperties ProductProperties) {
        this.productProperties = ProductProperties;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30 and 0x38: the two product images and the product title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so setters called during binding
            // mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomePageDUSection section = ProductCardBinding9.this.section;
        // The section title string becomes the price and the section subtitle the language code;
        // the local names follow those roles.
        String price = sectionTitle;
        String languageCode = sectionSubtitle;
        ProductDUProperties productProperties = ProductCardBinding9.this.productProperties;
        String defaultTitle = null;
        boolean showTitle = false;
        String sellingPriceColor;
        String buttonTextColor;
        boolean hasSellingPriceColor;
        boolean hasButtonTextColor;
        int iconVisibility;
        int hasBackgroundImage;
        boolean hasButtonText;
        int buttonTextVisibility;
        String icon;
        String productNameColor;
        String bgColorEnd;
        String bgColorStart;
        HashMap<String, String> backgroundImage;
        boolean hasProductNameColor;
        String buttonText;
        // Runs when the section, the language code or a full refresh is pending; the inner part
        // reads the non-localized section fields only for a section change or a full refresh.
        if ((dirtyFlags & 0x2aL) != 0L) {
            long sectionFlags = dirtyFlags & 0x22L;
            if (sectionFlags != 0L) {
                if (section != null) {
                    icon = section.getIcon();
                    productNameColor = section.getProductNameColor();
                    bgColorEnd = section.getBgColorEnd();
                    bgColorStart = section.getBgColorStart();
                    sellingPriceColor = section.getSellingPriceColor();
                    buttonTextColor = section.getButtonTextColor();
                } else {
                    icon = null;
                    productNameColor = null;
                    bgColorEnd = null;
                    bgColorStart = null;
                    sellingPriceColor = null;
                    buttonTextColor = null;
                }
                int hasIcon;
                if (icon != null) {
                    hasIcon = 1;
                } else {
                    hasIcon = 0;
                }
                // A custom color counts only when StringUtils.isNotBlank accepts it; otherwise a
                // default is picked further down.
                hasProductNameColor = StringUtils.isNotBlank(productNameColor);
                hasSellingPriceColor = StringUtils.isNotBlank(sellingPriceColor);
                hasButtonTextColor = StringUtils.isNotBlank(buttonTextColor);
                if (sectionFlags != 0L) {
                    dirtyFlags |= hasIcon != 0 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasProductNameColor ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasSellingPriceColor ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasButtonTextColor ? 524288L : 262144L;
                }
                iconVisibility = hasIcon != 0 ? 0 : 8;
            } else {
                icon = null;
                productNameColor = null;
                bgColorEnd = null;
                bgColorStart = null;
                sellingPriceColor = null;
                buttonTextColor = null;
                iconVisibility = 0;
                hasProductNameColor = false;
                hasSellingPriceColor = false;
                hasButtonTextColor = false;
            }
            // Localized fields use the current language code, which is null when no subtitle
            // string was set.
            if (section != null) {
                backgroundImage = section.getBackgroundImage(languageCode);
                buttonText = section.getButtonText(languageCode);
            } else {
                buttonText = null;
                backgroundImage = null;
            }
            if (backgroundImage != null) {
                hasBackgroundImage = 1;
            } else {
                hasBackgroundImage = 0;
            }
            hasButtonText = StringUtils.isNotBlank(buttonText);
            if ((dirtyFlags & 0x2aL) != 0L) {
                if (hasBackgroundImage != 0) {
                    // Bit 0x8000 records a non-null badge map and gates the size check further
                    // down.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                dirtyFlags |= hasButtonText ? 137438961664L : 68719480832L;
            }
            // A button text that fails isNotBlank hides the discount text view (8 is GONE).
            buttonTextVisibility = hasButtonText ? 0 : 8;
        } else {
            buttonText = null;
            icon = null;
            productNameColor = null;
            bgColorEnd = null;
            bgColorStart = null;
            backgroundImage = null;
            sellingPriceColor = null;
            buttonTextColor = null;
            iconVisibility = 0;
            hasProductNameColor = false;
            buttonTextVisibility = 0;
            hasSellingPriceColor = false;
            hasButtonTextColor = false;
            hasBackgroundImage = 0;
            hasButtonText = false;
        }
        String priceText;
        if ((dirtyFlags & 0x24L) != 0L) {
            // Plain concatenation, so a price of "499" becomes the prefix character followed by
            // "499", and a null price becomes the prefix followed by "null".
            priceText = "\u20b9" + price;
        } else {
            priceText = null;
        }
        int hasProductProperties;
        // Properties are checked when the properties, the language code or a full refresh changed.
        if ((dirtyFlags & 0x38L) != 0L) {
            if (productProperties != null) {
                hasProductProperties = 1;
            } else {
                hasProductProperties = 0;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                // 640 is 0x200 plus 0x80 and 320 is 0x100 plus 0x40; with properties present, bits
                // 0x200 and 0x80 let the product and overlay image paths be read below, and
                // without them those reads are skipped and the values stay null.
                dirtyFlags |= hasProductProperties != 0 ? 640L : 320L;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (hasProductProperties != 0) {
                    // Bit 0x8000000 marks non-null properties so that the localized product title
                    // is read below.
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            hasProductProperties = 0;
        }
        int hasProductPng;
        String productPng1;
        if ((dirtyFlags & 0x200L) != 0L) {
            if (productProperties != null) {
                productPng1 = productProperties.getProductPng1();
            } else {
                productPng1 = null;
            }
            if (productPng1 != null) {
                hasProductPng = 1;
            } else {
                hasProductPng = 0;
            }
        } else {
            productPng1 = null;
            hasProductPng = 0;
        }
        String priceTextColor;
        String buttonColor;
        if ((dirtyFlags & 0x22L) != 0L) {
            // Defaults for colors that fail isNotBlank: "#FFFFFF" for the product name, "#181B26"
            // for the price and "#000000" for the button text.
            if (!hasProductNameColor) {
                productNameColor = "#FFFFFF";
            }
            priceTextColor = !hasSellingPriceColor ? "#181B26" : sellingPriceColor;
            buttonColor = !hasButtonTextColor ? "#000000" : buttonTextColor;
        } else {
            buttonColor = null;
            productNameColor = null;
            priceTextColor = null;
        }
        // Blank button text becomes an empty string; null only comes out when the section group is
        // not being rebound, and then it is never applied.
        String buttonLabel = (dirtyFlags & 0x2aL) != 0L ? hasButtonText ? buttonText : "" : null;
        int backgroundImageNotEmpty;
        // The badge image counts only when its map is non-null (bit 0x8000) and has at least one
        // entry.
        if ((dirtyFlags & 0x8000L) != 0L && (backgroundImage != null ? backgroundImage.size() : 0) > 0) {
            backgroundImageNotEmpty = 1;
        } else {
            backgroundImageNotEmpty = 0;
        }
        String productTitle;
        boolean hasProductTitle;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (productProperties != null) {
                productTitle = productProperties.productTitle(languageCode);
            } else {
                productTitle = null;
            }
            hasProductTitle = StringUtils.isNotBlank(productTitle);
        } else {
            productTitle = null;
            hasProductTitle = false;
        }
        String overlayPng;
        int hasOverlayPng;
        if ((dirtyFlags & 0x80L) != 0L) {
            if (productProperties != null) {
                overlayPng = productProperties.getOverlayPng();
            } else {
                overlayPng = null;
            }
            if (overlayPng != null) {
                hasOverlayPng = 1;
            } else {
                hasOverlayPng = 0;
            }
        } else {
            overlayPng = null;
            hasOverlayPng = 0;
        }
        long propertiesFlags = dirtyFlags & 0x30L;
        int overlayVisibility;
        int productPngVisibility;
        if (propertiesFlags != 0L) {
            // Missing properties force both image flags to 0, so both image views end up GONE.
            if (hasProductProperties == 0) {
                hasOverlayPng = 0;
            }
            if (hasProductProperties == 0) {
                hasProductPng = 0;
            }
            if (propertiesFlags != 0L) {
                // 545259520 includes bit 0x800000, which makes the overlay path be read again
                // below when an overlay exists; 8592031744 likewise includes bit 0x200000000 for
                // the product image.
                dirtyFlags |= hasOverlayPng != 0 ? 545259520L : 272629760L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= hasProductPng != 0 ? 8592031744L : 4296015872L;
            }
            overlayVisibility = hasOverlayPng != 0 ? 0 : 8;
            productPngVisibility = hasProductPng != 0 ? 0 : 8;
        } else {
            overlayVisibility = 0;
            productPngVisibility = 0;
            hasOverlayPng = 0;
            hasProductPng = 0;
        }
        long backgroundFlags = dirtyFlags & 0x2aL;
        int backgroundImageVisibility;
        if (backgroundFlags != 0L) {
            if (hasBackgroundImage == 0) {
                backgroundImageNotEmpty = 0;
            }
            if (backgroundFlags != 0L) {
                dirtyFlags |= backgroundImageNotEmpty != 0 ? 34359738368L : 17179869184L;
            }
            backgroundImageVisibility = backgroundImageNotEmpty != 0 ? 0 : 8;
        } else {
            backgroundImageVisibility = 0;
        }
        long titleFlags = dirtyFlags & 0x38L;
        int titleVisibility;
        if (titleFlags != 0L) {
            if (hasProductProperties == 0) {
                hasProductTitle = false;
            }
            if (titleFlags != 0L) {
                // 551903297536 includes bit 0x8000000000, which makes the product title be read
                // again below when it is shown.
                dirtyFlags |= hasProductTitle ? 551903297536L : 275951648768L;
            }
            showTitle = hasProductTitle;
            titleVisibility = hasProductTitle ? 0 : 8;
        } else {
            titleVisibility = 0;
        }
        // When the product image is present its path is fetched again from the properties before
        // being used.
        if ((dirtyFlags & 0x200000000L) != 0L && productProperties != null) {
            productPng1 = productProperties.getProductPng1();
        }
        if ((dirtyFlags & 0x8000000000L) != 0L && productProperties != null) {
            productTitle = productProperties.productTitle(languageCode);
        }
        if ((dirtyFlags & 0x800000L) != 0L && productProperties != null) {
            overlayPng = productProperties.getOverlayPng();
        }
        long imageFlags = dirtyFlags & 0x30L;
        // The mask keeps only bits 0x10 and 0x20, so the value is never negative and this is 0 or
        // 1.
        int imagesChanged = imageFlags < 0L ? -1 : imageFlags == 0L ? 0 : 1;
        String overlayImage;
        String productImage;
        if (imagesChanged != 0) {
            // A missing image becomes an empty string, which is what the loaders receive for the
            // hidden views.
            overlayImage = hasOverlayPng == 0 ? "" : overlayPng;
            productImage = hasProductPng == 0 ? "" : productPng1;
        } else {
            productImage = null;
            overlayImage = null;
        }
        long titleTextFlags = dirtyFlags & 0x38L;
        // Outside a properties, language or full-refresh pass this stays null, but the name text
        // is only set inside such a pass.
        String titleText = titleTextFlags != 0L ? showTitle ? productTitle : "" : defaultTitle;
        if ((dirtyFlags & 0x22L) != 0L) {
            // The gradient runs from bgColorStart to bgColorEnd, and the icon goes into
            // productImage.
            app.binding.adapters.AppBindings.setGradientBackground(this.backgroundView, bgColorStart, bgColorEnd, 0.0F);
            this.productImage.setVisibility(iconVisibility);
            AppBindings.loadImageNoPlaceholder(this.productImage, icon);
            app.binding.BindingAdapters.setTextColor(this.nameText, productNameColor);
            app.binding.BindingAdapters.setTextColor(this.priceText, priceTextColor);
            app.binding.BindingAdapters.setTextColor(this.discountText, buttonColor);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // The badge image map is loaded even when its view is hidden, and the button label
            // goes into discountText.
            this.badgeImage.setVisibility(backgroundImageVisibility);
            AppBindings.loadImageFromMapFallback(this.badgeImage, backgroundImage);
            TextViewBindingAdapter.setText(this.discountText, buttonLabel);
            this.discountText.setVisibility(buttonTextVisibility);
        }
        if (imagesChanged != 0) {
            // wishlistIcon shows the overlay image and cartIcon the product image, each hidden
            // when its path is missing.
            this.wishlistIcon.setVisibility(overlayVisibility);
            AppBindings.loadImageNoPlaceholder(this.wishlistIcon, overlayImage);
            this.cartIcon.setVisibility(productPngVisibility);
            AppBindings.loadImage(this.cartIcon, productImage);
        }
        if (titleTextFlags != 0L) {
            // The product title fills nameText and is hidden when it fails isNotBlank or when
            // there are no properties.
            TextViewBindingAdapter.setText(this.nameText, titleText);
            this.nameText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // Only the price string or a full refresh updates this view.
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }
    }
    // dirty flag: 0x2 section, 0x4 section title, 0x8 section subtitle, 0x10 product properties, 0x20 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
