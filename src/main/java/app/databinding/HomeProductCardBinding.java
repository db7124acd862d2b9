/*
 * Binds a home-screen product card from five inputs: inline price data, a styled section, a title
 * string, a subtitle string and product properties. Each setter stores its value, raises one dirty
 * bit and schedules a rebind. executeBindings later takes and clears those bits and writes only
 * the affected views. The section sets the gradient, icon, background image, button and text
 * colors, using fixed fallback colors when a value is missing. Product properties with the
 * subtitle set the product image and title, the inline data sets the struck-through MRP text, and
 * the title becomes the selling-price text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.HashMap;

public class HomeProductCardBinding extends HomeProductDUBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final IncludedLayouts bindingIncludes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        bindingIncludes = null;
        // Maps four view ids that carry no binding expression to slots 9 to 12, so mapBindings can
        // place them in the same 13-slot array as the tagged views in slots 0 to 8.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.inner_card, 9);
        viewIdToIndex.put(R.id.fl_title, 10);
        viewIdToIndex.put(R.id.product_arrow, 11);
        viewIdToIndex.put(R.id.ll_bottom, 12);
    }

    public HomeProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 13-entry array, which the second
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, bindingIncludes, viewIdToIndex));
    }
    public HomeProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order, and each entry
        // is cast to its widget type. If the layout has a different view class at a slot, this
        // throws ClassCastException.
        super(bindingComponent, root, 0
        , (View) bindings[1]
        , (MaterialCardView) bindings[9]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (Space) bindings[12]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        );
        // Clears the tags that mapBindings used to locate the nine bound views, now that the views
        // are held in fields.
        this.view.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView4.setTag(null);
        this.layout2.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with just 0x20 and schedules the first complete
        // bind.
        invalidateAll();
    }
    // Invalidate all the flag bits then request a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough to force a full pass. Every input mask tested on the snapshot
            // (0x21, 0x2a, 0x22, 0x24, 0x30, 0x38 and 0x20) includes 0x20.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from any setter or invalidateAll call until executeBindings clears
        // the flags at its start.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each known variable id to its typed setter, and returns false without changing
        // anything for other ids. A value of the wrong type throws ClassCastException at the cast;
        // null passes through.
        boolean variableSet = true;
            if (85 == variableId) {
                setInlineTemplateData((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData) variable);
            }
            else if (28 == variableId) {
                setHomePageDUSection((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection) variable);
            }
            else if (24 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (63 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (88 == variableId) {
                setProductDUProperties((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setInlineTemplateData(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData InlineTemplateData) {
        // Every setter follows the same order: store the value, raise its own bit (0x1 here) under
        // the lock, notify listeners for this variable id, then schedule a rebind. Because
        // executeBindings runs later, several setter calls before it runs merge into one pass.
        this.inlineTemplateData = InlineTemplateData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setHomePageDUSection(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection HomePageDUSection) {
        // Raises 0x2. A section change restyles the colors, icon and gradient, and also recomputes
        // the background image and button text.
        this.homePageDUSection = HomePageDUSection;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Raises 0x4, which only affects the selling-price text.
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Raises 0x8. The subtitle feeds the section's background image and button text and the
        // product title, but no colors.
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setProductDUProperties(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties ProductDUProperties) {
        // Raises 0x10, which affects the product image and, together with the subtitle, the
        // product title.
        this.productDUProperties = ProductDUProperties;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so views change only through the setters or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A setter called during this pass raises a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InlineTemplateData inlineTemplateData = this.inlineTemplateData;
        HomePageDUSection homePageDUSection = this.homePageDUSection;
        String title = this.title;
        String subtitle = this.subtitle;
        ProductDUProperties productDUProperties = this.productDUProperties;
        // 0x21 means the inline data changed or a full bind was requested.
        long inlineTemplateDataDirty = dirtyFlags & 0x21L;
        int inlineTemplateDataIsNotNull;
        if (inlineTemplateDataDirty != 0L) {
            if (inlineTemplateData != null) {
                inlineTemplateDataIsNotNull = 1;
            } else {
                inlineTemplateDataIsNotNull = 0;
            }
            if (inlineTemplateDataDirty != 0L) {
                // When the inline data is non-null, this raises 0x200000000 and 0x20000000, the
                // bits that later gate the samePrice comparison and the MRP text. When it is null,
                // neither bit is raised, so both steps fall back further down.
                dirtyFlags |= inlineTemplateDataIsNotNull != 0 ? 9126805504L : 4563402752L;
            }
        } else {
            inlineTemplateDataIsNotNull = 0;
        }
        int goneVisibility = 8;
        String noTitle = null;
        String mrpColor;
        String sellingPriceColor;
        String buttonTextColor;
        boolean hasProductNameColor;
        boolean hasMrpColor;
        boolean hasSellingPriceColor;
        boolean hasButtonTextColor;
        int iconVisibility;
        int backgroundImageIsNotNull;
        boolean hasButtonText;
        HashMap<String, String> backgroundImage;
        String icon;
        String productNameColor;
        String bgColorEnd;
        String bgColorStart;
        String buttonText;
        int buttonVisibility;
        // 0x2a covers section, subtitle or full bind, because the background image and button text
        // depend on both. The values that depend only on the section use the narrower 0x22 test
        // inside.
        if ((dirtyFlags & 0x2aL) != 0L) {
            long sectionDirty = dirtyFlags & 0x22L;
            if (sectionDirty != 0L) {
                // A null section leaves every style value null, which later gives a hidden icon
                // and all default text colors.
                if (homePageDUSection != null) {
                    icon = homePageDUSection.getIcon();
                    productNameColor = homePageDUSection.getProductNameColor();
                    mrpColor = homePageDUSection.getMrpColor();
                    bgColorEnd = homePageDUSection.getBgColorEnd();
                    bgColorStart = homePageDUSection.getBgColorStart();
                    sellingPriceColor = homePageDUSection.getSellingPriceColor();
                    buttonTextColor = homePageDUSection.getButtonTextColor();
                } else {
                    icon = null;
                    productNameColor = null;
                    mrpColor = null;
                    bgColorEnd = null;
                    bgColorStart = null;
                    sellingPriceColor = null;
                    buttonTextColor = null;
                }
                int iconIsNotNull;
                if (icon != null) {
                    iconIsNotNull = 1;
                } else {
                    iconIsNotNull = 0;
                }
                // Each flag decides, at the color step further down, whether the section's own
                // color or a fixed default is used.
                hasProductNameColor = StringUtils.isNotBlank(productNameColor);
                hasMrpColor = StringUtils.isNotBlank(mrpColor);
                hasSellingPriceColor = StringUtils.isNotBlank(sellingPriceColor);
                hasButtonTextColor = StringUtils.isNotBlank(buttonTextColor);
                if (sectionDirty != 0L) {
                    dirtyFlags |= iconIsNotNull != 0 ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasProductNameColor ? 512L : 256L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasMrpColor ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasSellingPriceColor ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasButtonTextColor ? 524288L : 262144L;
                }
                // The icon is shown (0) only when the section has one; otherwise it is gone (8).
                iconVisibility = iconIsNotNull != 0 ? 0 : 8;
            } else {
                // A subtitle-only change reaches here. These section-only values stay empty, and
                // they are never written because the 0x22 block at the end is skipped.
                icon = null;
                productNameColor = null;
                mrpColor = null;
                bgColorEnd = null;
                bgColorStart = null;
                sellingPriceColor = null;
                buttonTextColor = null;
                iconVisibility = 0;
                hasProductNameColor = false;
                hasMrpColor = false;
                hasSellingPriceColor = false;
                hasButtonTextColor = false;
            }
            if (homePageDUSection != null) {
                // Both values are asked of the section with the current subtitle, so a subtitle
                // change can swap them without a new section.
                backgroundImage = homePageDUSection.getBackgroundImage(subtitle);
                buttonText = homePageDUSection.getButtonText(subtitle);
            } else {
                buttonText = null;
                backgroundImage = null;
            }
            if (backgroundImage != null) {
                backgroundImageIsNotNull = 1;
            } else {
                backgroundImageIsNotNull = 0;
            }
            hasButtonText = StringUtils.isNotBlank(buttonText);
            if ((dirtyFlags & 0x2aL) != 0L) {
                if (backgroundImageIsNotNull != 0) {
                    // 0x8000 marks a non-null map and gates the entry-count check further down.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                dirtyFlags |= hasButtonText ? 137438955520L : 68719477760L;
            }
            // The button is hidden whenever its text fails the isNotBlank check.
            buttonVisibility = hasButtonText ? 0 : 8;
        } else {
            icon = null;
            productNameColor = null;
            buttonText = null;
            bgColorEnd = null;
            bgColorStart = null;
            backgroundImage = null;
            mrpColor = null;
            sellingPriceColor = null;
            buttonTextColor = null;
            iconVisibility = 0;
            buttonVisibility = 0;
            hasProductNameColor = false;
            hasMrpColor = false;
            hasSellingPriceColor = false;
            hasButtonTextColor = false;
            backgroundImageIsNotNull = 0;
            hasButtonText = false;
        }
        String sellingPriceText;
        if ((dirtyFlags & 0x24L) != 0L) {
            // Runs on a title change or full bind. The text is a fixed one-character prefix plus
            // the title, so a null title yields the prefix followed by "null" through Java string
            // concatenation.
            sellingPriceText = "\u20b9" + title;
        } else {
            sellingPriceText = null;
        }
        int productDUPropertiesIsNotNull;
        // 0x38 covers subtitle, product properties or full bind, because the product title depends
        // on the subtitle. The image step below uses the narrower 0x30.
        if ((dirtyFlags & 0x38L) != 0L) {
            if (productDUProperties != null) {
                productDUPropertiesIsNotNull = 1;
            } else {
                productDUPropertiesIsNotNull = 0;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (productDUPropertiesIsNotNull != 0) {
                    // 0x80 marks non-null properties and gates reading productPng1 below.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (productDUPropertiesIsNotNull != 0) {
                    // 0x2000000 marks non-null properties and gates reading the product title
                    // below.
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            productDUPropertiesIsNotNull = 0;
        }
        String buttonColor;
        String mrpTextColor;
        String sellingPriceTextColor;
        if ((dirtyFlags & 0x22L) != 0L) {
            // Each text color falls back to a fixed value when the section's color fails the
            // check. For example, mrpColor "" with sellingPriceColor "#FF0000" gives "#E19500" for
            // the MRP and "#FF0000" for the selling price.
            if (!hasProductNameColor) {
                productNameColor = "#181B26";
            }
            buttonColor = !hasButtonTextColor ? "#000000" : buttonTextColor;
            mrpTextColor = !hasMrpColor ? "#E19500" : mrpColor;
            sellingPriceTextColor = !hasSellingPriceColor ? "#181B26" : sellingPriceColor;
        } else {
            mrpTextColor = null;
            sellingPriceTextColor = null;
            productNameColor = null;
            buttonColor = null;
        }
        String productPng1;
        int productPng1IsNotNull;
        if ((dirtyFlags & 0x80L) != 0L) {
            if (productDUProperties != null) {
                productPng1 = productDUProperties.getProductPng1();
            } else {
                productPng1 = null;
            }
            if (productPng1 != null) {
                productPng1IsNotNull = 1;
            } else {
                productPng1IsNotNull = 0;
            }
        } else {
            productPng1 = null;
            productPng1IsNotNull = 0;
        }
        boolean samePrice;
        // samePrice is computed only for non-null inline data. It is true only when price is
        // non-null and String.equals the selling price.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            String price;
            String sellingPrice;
            if (inlineTemplateData != null) {
                price = inlineTemplateData.getPrice();
                sellingPrice = inlineTemplateData.getSellingPrice();
            } else {
                price = null;
                sellingPrice = null;
            }
            if (price != null) {
                samePrice = price.equals(sellingPrice);
            } else {
                samePrice = false;
            }
        } else {
            samePrice = false;
        }
        // The label is the button text when it passes the check and "" otherwise. It is null only
        // when the step is not dirty, in which case it is never written.
        String buttonLabel = (dirtyFlags & 0x2aL) != 0L ? hasButtonText ? buttonText : "" : null;
        int hasBackgroundImages;
        // Background images count as present only when the 0x8000 bit is set and the map has at
        // least one entry. For example, an empty map gives 0, and the background image view is
        // gone.
        if ((dirtyFlags & 0x8000L) != 0L && (backgroundImage != null ? backgroundImage.size() : 0) > 0) {
            hasBackgroundImages = 1;
        } else {
            hasBackgroundImages = 0;
        }
        String mrpText;
        // Built only for non-null inline data: the prefix plus price(). A null price gives the
        // prefix followed by "null".
        if ((dirtyFlags & 0x20000000L) != 0L) {
            String price;
            if (inlineTemplateData != null) {
                price = inlineTemplateData.price();
            } else {
                price = null;
            }
            mrpText = "\u20b9" + price;
        } else {
            mrpText = null;
        }
        String productTitle;
        boolean hasProductTitle;
        // The product title comes from productTitle(subtitle) only when properties are non-null.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (productDUProperties != null) {
                productTitle = productDUProperties.productTitle(subtitle);
            } else {
                productTitle = null;
            }
            hasProductTitle = StringUtils.isNotBlank(productTitle);
        } else {
            productTitle = null;
            hasProductTitle = false;
        }
        long productImageDirty = dirtyFlags & 0x30L;
        int productImageVisibility;
        if (productImageDirty != 0L) {
            // Null properties force the image flag to 0, so the image is hidden and its source
            // becomes "".
            if (productDUPropertiesIsNotNull == 0) {
                productPng1IsNotNull = 0;
            }
            if (productImageDirty != 0L) {
                // A non-null image raises 0x80000000, which lets productImageUrl re-read the URL
                // from the properties below.
                dirtyFlags |= productPng1IsNotNull != 0 ? 2149580800L : 1074790400L;
            }
            productImageVisibility = productPng1IsNotNull != 0 ? 0 : 8;
        } else {
            productImageVisibility = 0;
            productPng1IsNotNull = 0;
        }
        long backgroundDirty = dirtyFlags & 0x2aL;
        int backgroundVisibility;
        if (backgroundDirty != 0L) {
            // A null map forces the flag to 0 even if the earlier check ran.
            if (backgroundImageIsNotNull == 0) {
                hasBackgroundImages = 0;
            }
            if (backgroundDirty != 0L) {
                dirtyFlags |= hasBackgroundImages != 0 ? 34359738368L : 17179869184L;
            }
            backgroundVisibility = hasBackgroundImages != 0 ? 0 : 8;
        } else {
            backgroundVisibility = 0;
        }
        long titleDirty = dirtyFlags & 0x38L;
        int titleVisibility;
        if (titleDirty != 0L) {
            if (productDUPropertiesIsNotNull == 0) {
                hasProductTitle = false;
            }
            if (titleDirty != 0L) {
                // A non-blank title raises 0x20000000000, which lets productTitleText re-read the
                // title below.
                dirtyFlags |= hasProductTitle ? 2199157473280L : 1099578736640L;
            }
            titleVisibility = hasProductTitle ? 0 : 8;
        } else {
            titleVisibility = 0;
            hasProductTitle = false;
        }
        long priceDirty = dirtyFlags & 0x21L;
        int mrpVisibility;
        if (priceDirty != 0L) {
            // With null inline data, the MRP view stays visible with "" as its text.
            if (inlineTemplateDataIsNotNull == 0) {
                mrpText = "";
            }
            if (inlineTemplateDataIsNotNull == 0) {
                samePrice = false;
            }
            if (priceDirty != 0L) {
                dirtyFlags |= samePrice ? 8192L : 4096L;
            }
            // For example, price "499" and selling price "399" give samePrice false, so the
            // struck-through MRP is visible. Price "399" with selling price "399" hides it.
            mrpVisibility = !samePrice ? 0 : goneVisibility;
        } else {
            mrpText = null;
            mrpVisibility = 0;
        }
        String productImageUrl = (dirtyFlags & 0x80000000L) != 0L && productDUProperties != null ? productDUProperties.getProductPng1() : productPng1;
        String productTitleText = (dirtyFlags & 0x20000000000L) != 0L && productDUProperties != null ? productDUProperties.productTitle(subtitle) : productTitle;
        long productImageFlags = dirtyFlags & 0x30L;
        // Evaluates to 1 when 0x10 or 0x20 is in the snapshot and 0 otherwise, since the masked
        // value cannot be negative.
        int productImageChanged = productImageFlags < 0L ? -1 : productImageFlags == 0L ? 0 : 1;
        // The image source is "" when no product image exists and the URL otherwise.
        String productImageSource = productImageChanged != 0 ? productPng1IsNotNull == 0 ? "" : productImageUrl : null;
        long titleFlags = dirtyFlags & 0x38L;
        // The title text is the product title when it passes the check and "" otherwise. noTitle
        // applies only when the step is not dirty, and then nothing is written.
        String titleValue = titleFlags != 0L ? hasProductTitle ? productTitleText : "" : noTitle;
        if ((dirtyFlags & 0x22L) != 0L) {
            // Section styling is written only when the section changed or on a full bind: gradient
            // background, icon visibility and image, and the four text colors.
            app.binding.adapters.AppBindings.setGradientBackground(this.view, bgColorStart, bgColorEnd, 0.0F);
            this.imageView1.setVisibility(iconVisibility);
            app.binding.adapters.AppBindings.loadImage(this.imageView1, icon);
            app.binding.BindingAdapters.setTextColor(this.textView1, productNameColor);
            app.binding.BindingAdapters.setTextColor(this.textView2, mrpTextColor);
            app.binding.BindingAdapters.setTextColor(this.textView3, sellingPriceTextColor);
            app.binding.BindingAdapters.setTextColor(this.textView4, buttonColor);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // Background image and button label depend on both section and subtitle, so they are
            // rewritten under the wider 0x2a mask.
            this.imageView2.setVisibility(backgroundVisibility);
            app.binding.adapters.AppBindings.loadImageFromMap(this.imageView2, backgroundImage);
            TextViewBindingAdapter.setText(this.textView4, buttonLabel);
            this.textView4.setVisibility(buttonVisibility);
        }
        if (productImageChanged != 0) {
            // Product image visibility and source are written together, so a hidden image is also
            // given an empty source.
            this.imageView4.setVisibility(productImageVisibility);
            app.binding.adapters.AppBindings.loadImage(this.imageView4, productImageSource);
        }
        if (titleFlags != 0L) {
            // Title text and visibility follow subtitle, product properties or a full bind.
            TextViewBindingAdapter.setText(this.textView1, titleValue);
            this.textView1.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // MRP text and visibility follow only the inline data or a full bind.
            TextViewBindingAdapter.setText(this.textView2, mrpText);
            this.textView2.setVisibility(mrpVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The strike-through value is the constant Boolean.TRUE, so it is applied only on full
            // binds and not on every data change.
            app.binding.adapters.ViewBindings.setStrikeThrough(this.textView2, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // The selling-price text is rewritten on a title change or full bind.
            TextViewBindingAdapter.setText(this.textView3, sellingPriceText);
        }
    }
    // dirty flag: 0x1 inlineTemplateData, 0x2 homePageDUSection, 0x4 title, 0x8 subtitle,
    // 0x10 productDUProperties, 0x20 invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;
}
