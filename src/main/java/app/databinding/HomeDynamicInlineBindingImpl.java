/*
 * Binds a home-page inline card from five inputs: template data, a section, a title string, a
 * subtitle string and product properties. Each setter stores its value and sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits, computes colors, texts, image URLs and
 * visibilities only for the inputs that changed, and writes each group of views under a mask of
 * the inputs that group depends on. The subtitle value is passed as the language argument to the
 * localized getters of the section and the properties. Changing it therefore refreshes the
 * background image, button text, dosage and product title. Missing colors fall back to fixed
 * defaults, and blank or missing texts hide their views.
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

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.HashMap;

public class HomeDynamicInlineBindingImpl extends HomeDynamicSectionBinding2 {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card view and the second part sit at fixed slots 10 and 11 of the 12-entry bindings
        // array. The constructor casts them to MaterialCardView and ConstraintLayout.
        sViewsWithIds.put(R.id.cardview, 10);
        sViewsWithIds.put(R.id.second_part, 11);
    }
    /**
     * Holds one bit per input, 0x1 to 0x20, as listed in the flag mapping at the end. The local
     * copy in executeBindings adds higher decision bits, and those never reach this field.
     */
    public long mDirtyFlags = -1L;

    public HomeDynamicInlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public HomeDynamicInlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (MaterialCardView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            );
        this.rootView.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.actionText.setTag(null);
        this.badgeText.setTag(null);
        // setRootTag ties the binding to the root view, and invalidateAll schedules a full first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (85 == variableId) {
            setTemplateData((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData) variable);
        }
        else if (28 == variableId) {
            setSection((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection) variable);
        }
        else if (24 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setProperties((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        // Bit 0x4: the title string feeds only actionText, with the currency prefix, under mask
        // 0x24.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSection(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection Section) {
        // Bit 0x2 rebinds the colors, gradient and icon (mask 0x22), and the background image and
        // button (mask 0x2a).
        this.section = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        // Bit 0x8: the subtitle is used as the language argument. It dirties the background image
        // and button (0x2a) and the dosage and product title (0x38), but no colors.
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setTemplateData(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData TemplateData) {
        // Stored in inlineTemplate. Bit 0x1 affects only the struck price text, under mask 0x21.
        this.inlineTemplate = TemplateData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setProperties(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties Properties) {
        // Stored in productProperties. Bit 0x10 drives the product image (0x30) and the dosage and
        // title labels (0x38).
        this.productProperties = Properties;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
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
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change made during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InlineTemplateData data = inlineTemplate;
        HomePageDUSection section = HomeDynamicInlineBindingImpl.this.section;
        String title = HomeDynamicInlineBindingImpl.this.title;
        // The subtitle is held under the name language because every localized getter below
        // receives it.
        String language = subtitle;
        ProductDUProperties properties = productProperties;
        long dataDirtyFlags = dirtyFlags & 0x21L;
        boolean dosageShown = false;
        boolean hasData;
        // Each condition ORs one bit of a pair into the local flags. Later blocks test some of
        // these bits to decide whether a value must be fetched: 0x20000, 0x80, 0x800000,
        // 0x20000000, 0x200000000, 0x800000000, 0x2000000000 and 0x80000000000. Here a non-null
        // data object sets 0x200000000, which later allows reading data.price().
        if (dataDirtyFlags != 0) {
            hasData = data != null;
            if (dataDirtyFlags != 0) {
                if (hasData) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            hasData = false;
        }
        String sectionMrpColor;
        String sectionSellingPriceColor;
        String sectionButtonTextColor;
        String sectionDosageColor;
        boolean hasMrpColor;
        boolean hasSellingPriceColor;
        boolean hasButtonTextColor;
        boolean hasDosageColor;
        int iconVisibility;
        boolean hasBackgroundImage;
        boolean hasButtonText;
        String sectionIcon;
        String sectionProductNameColor;
        String sectionBgColorEnd;
        String sectionBgColorStart;
        HashMap<String, String> sectionBackgroundImage;
        boolean hasProductNameColor;
        String sectionButtonText;
        int buttonTextVisibility;
        // Mask 0x2a covers section, subtitle and full rebind. Section colors are read only when
        // 0x22 is set. The background image and button text are read again for a section or a
        // subtitle change because both take the language.
        if ((dirtyFlags & 0x2aL) != 0) {
            long sectionDirtyFlags = dirtyFlags & 0x22L;
            if (sectionDirtyFlags != 0) {
                if (section != null) {
                    sectionIcon = section.getIcon();
                    sectionProductNameColor = section.getProductNameColor();
                    sectionMrpColor = section.getMrpColor();
                    sectionBgColorEnd = section.getBgColorEnd();
                    sectionBgColorStart = section.getBgColorStart();
                    sectionSellingPriceColor = section.getSellingPriceColor();
                    sectionButtonTextColor = section.getButtonTextColor();
                    sectionDosageColor = section.getDosageColor();
                } else {
                    sectionIcon = null;
                    sectionProductNameColor = null;
                    sectionMrpColor = null;
                    sectionBgColorEnd = null;
                    sectionBgColorStart = null;
                    sectionSellingPriceColor = null;
                    sectionButtonTextColor = null;
                    sectionDosageColor = null;
                }
                // The icon counts as present when it is non-null, even if blank. Each color must
                // be non-blank to count.
                boolean hasIcon = sectionIcon != null;
                hasProductNameColor = StringUtils.isNotBlank(sectionProductNameColor);
                hasMrpColor = StringUtils.isNotBlank(sectionMrpColor);
                hasSellingPriceColor = StringUtils.isNotBlank(sectionSellingPriceColor);
                hasButtonTextColor = StringUtils.isNotBlank(sectionButtonTextColor);
                hasDosageColor = StringUtils.isNotBlank(sectionDosageColor);
                if (sectionDirtyFlags != 0) {
                    dirtyFlags |= hasIcon ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= hasProductNameColor ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= hasMrpColor ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= hasSellingPriceColor ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= hasButtonTextColor ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= hasDosageColor ? 32768L : 16384L;
                }
                iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
            } else {
                iconVisibility = 0;
                hasProductNameColor = false;
                hasMrpColor = false;
                hasSellingPriceColor = false;
                hasButtonTextColor = false;
                hasDosageColor = false;
                sectionIcon = null;
                sectionProductNameColor = null;
                sectionMrpColor = null;
                sectionBgColorEnd = null;
                sectionBgColorStart = null;
                sectionSellingPriceColor = null;
                sectionButtonTextColor = null;
                sectionDosageColor = null;
            }
            if (section != null) {
                sectionBackgroundImage = section.getBackgroundImage(language);
                sectionButtonText = section.getButtonText(language);
            } else {
                sectionButtonText = null;
                sectionBackgroundImage = null;
            }
            // Presence here means only a non-null map. Whether the map is also non-empty is
            // checked later, through bit 0x20000.
            hasBackgroundImage = sectionBackgroundImage != null;
            hasButtonText = StringUtils.isNotBlank(sectionButtonText);
            if ((dirtyFlags & 0x2aL) != 0) {
                if (hasBackgroundImage) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                dirtyFlags |= hasButtonText ? 2199023263744L : 1099511631872L;
            }
            buttonTextVisibility = hasButtonText ? View.VISIBLE : View.GONE;
        } else {
            iconVisibility = 0;
            hasProductNameColor = false;
            buttonTextVisibility = 0;
            hasMrpColor = false;
            hasSellingPriceColor = false;
            hasButtonTextColor = false;
            hasDosageColor = false;
            hasBackgroundImage = false;
            hasButtonText = false;
            sectionIcon = null;
            sectionProductNameColor = null;
            sectionButtonText = null;
            sectionBgColorEnd = null;
            sectionBgColorStart = null;
            sectionBackgroundImage = null;
            sectionMrpColor = null;
            sectionSellingPriceColor = null;
            sectionButtonTextColor = null;
            sectionDosageColor = null;
        }
        String sellingPriceLabel;
        // Recomputed only on a title change or full rebind. Example: the title "299" becomes the
        // currency sign followed by "299".
        if ((dirtyFlags & 0x24L) != 0) {
            sellingPriceLabel = "\u20b9" + title;
        } else {
            sellingPriceLabel = null;
        }
        boolean hasProperties;
        // Mask 0x38 covers subtitle, properties and full rebind. Non-null properties set 0x80
        // under 0x30, which allows reading the product image. They also set 0x20800000 under 0x38,
        // whose bits 0x800000 and 0x20000000 allow reading the dosage and the product title. Null
        // properties set the other bit of each pair, so nothing is fetched.
        if ((dirtyFlags & 0x38L) != 0) {
            hasProperties = properties != null;
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasProperties) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (hasProperties) {
                    dirtyFlags |= 0x20800000L;
                } else {
                    dirtyFlags |= 0x10400000L;
                }
            }
        } else {
            hasProperties = false;
        }
        String mrpColor;
        String dosageColor;
        String sellingPriceColor;
        String buttonTextColor;
        if ((dirtyFlags & 0x22L) != 0) {
            // fall back to default colors when the section gives none
            if (!hasProductNameColor) {
                sectionProductNameColor = "#181B26";
            }
            // Each default applies only when the section value is null or blank. When 0x22 is
            // clear, all colors stay null and the color writes below are skipped.
            mrpColor = !hasMrpColor ? "#707890" : sectionMrpColor;
            dosageColor = !hasDosageColor ? "#181B26" : sectionDosageColor;
            sellingPriceColor = !hasSellingPriceColor ? "#181B26" : sectionSellingPriceColor;
            buttonTextColor = !hasButtonTextColor ? "#000000" : sectionButtonTextColor;
        } else {
            sellingPriceColor = null;
            buttonTextColor = null;
            sectionProductNameColor = null;
            dosageColor = null;
            mrpColor = null;
        }
        String productPng;
        boolean hasProductPng;
        // Reached only when the properties are non-null and properties or a full rebind is dirty.
        // Any non-null URL counts as present, including an empty one.
        if ((dirtyFlags & 0x80L) != 0) {
            if (properties != null) {
                productPng = properties.getProductPng1();
            } else {
                productPng = null;
            }
            hasProductPng = productPng != null;
        } else {
            hasProductPng = false;
            productPng = null;
        }
        String buttonLabel;
        if ((dirtyFlags & 0x2aL) != 0) {
            // A blank button text is shown as "" and badgeText becomes GONE.
            buttonLabel = !hasButtonText ? "" : sectionButtonText;
        } else {
            buttonLabel = null;
        }
        boolean backgroundImageNotEmpty;
        // True only when the map is non-null (bit 0x20000) and has at least one entry. An empty
        // map leaves imageTwo GONE.
        if ((dirtyFlags & 0x20000L) != 0 && (sectionBackgroundImage != null ? sectionBackgroundImage.size() : 0) > 0) {
            backgroundImageNotEmpty = true;
        } else {
            backgroundImageNotEmpty = false;
        }
        String dataPriceLabel;
        // Reached only when the data is non-null. The label is the currency sign followed by
        // data.price().
        if ((dirtyFlags & 0x200000000L) != 0) {
            String dataPrice;
            if (data != null) {
                dataPrice = data.price();
            } else {
                dataPrice = null;
            }
            dataPriceLabel = "\u20b9" + dataPrice;
        } else {
            dataPriceLabel = null;
        }
        boolean dosageNotBlank;
        String productTitle;
        boolean titleNotBlank;
        String productDosage;
        // 0x20800000 is set only for non-null properties. Its two bits separately gate fetching
        // the dosage and the product title for the current language.
        if ((dirtyFlags & 0x20800000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                if (properties != null) {
                    productDosage = properties.dosage(language);
                } else {
                    productDosage = null;
                }
                dosageNotBlank = StringUtils.isNotBlank(productDosage);
            } else {
                dosageNotBlank = false;
                productDosage = null;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (properties != null) {
                    productTitle = properties.productTitle(language);
                } else {
                    productTitle = null;
                }
                titleNotBlank = StringUtils.isNotBlank(productTitle);
            } else {
                titleNotBlank = false;
                productTitle = null;
            }
        } else {
            dosageNotBlank = false;
            titleNotBlank = false;
            productDosage = null;
            productTitle = null;
        }
        long productDirtyFlags = dirtyFlags & 0x30L;
        int productImageVisibility;
        if (productDirtyFlags != 0) {
            // Without properties, no product image is shown. A visible result adds 0x800000000,
            // which lets the block below read the PNG URL again.
            if (!hasProperties) {
                hasProductPng = false;
            }
            if (productDirtyFlags != 0) {
                dirtyFlags |= hasProductPng ? 34393292800L : 17196646400L;
            }
            productImageVisibility = hasProductPng ? View.VISIBLE : View.GONE;
        } else {
            productImageVisibility = 0;
            hasProductPng = false;
        }
        long backgroundDirtyFlags = dirtyFlags & 0x2aL;
        int backgroundImageVisibility;
        if (backgroundDirtyFlags != 0) {
            // A null map forces the background image hidden. Showing it needs a map that is both
            // non-null and non-empty.
            if (!hasBackgroundImage) {
                backgroundImageNotEmpty = false;
            }
            if (backgroundDirtyFlags != 0) {
                dirtyFlags |= backgroundImageNotEmpty ? 549755813888L : 274877906944L;
            }
            backgroundImageVisibility = backgroundImageNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            backgroundImageVisibility = 0;
        }
        long propertiesDirtyFlags = dirtyFlags & 0x38L;
        int titleVisibility;
        int dosageVisibility;
        if (propertiesDirtyFlags != 0) {
            // Null properties hide both the dosage and the title. A visible dosage adds
            // 0x2000000000 and a visible title adds 0x80000000000, and the block below uses these
            // bits to fetch the label texts.
            if (!hasProperties) {
                dosageNotBlank = false;
            }
            if (!hasProperties) {
                titleNotBlank = false;
            }
            if (propertiesDirtyFlags != 0) {
                dirtyFlags |= dosageNotBlank ? 137438953984L : 68719476992L;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                dirtyFlags |= titleNotBlank ? 8798240505856L : 4399120252928L;
            }
            dosageVisibility = dosageNotBlank ? View.VISIBLE : View.GONE;
            titleVisibility = titleNotBlank ? View.VISIBLE : View.GONE;
            dosageShown = dosageNotBlank;
        } else {
            dosageVisibility = 0;
            titleNotBlank = false;
            titleVisibility = 0;
        }
        long mrpDirtyFlags = dirtyFlags & 0x21L;
        // Example: with the data dirty and non-null, the struck price text is the prefixed data
        // price. With null data it is "". With 0x21 clear it is null and is not written.
        String mrpLabel = mrpDirtyFlags != 0 ? hasData ? dataPriceLabel : "" : null;
        if ((dirtyFlags & 0x800000000L) != 0 && properties != null) {
            productPng = properties.getProductPng1();
        }
        if ((dirtyFlags & 0x82000000000L) != 0) {
            productDosage = (dirtyFlags & 0x2000000000L) != 0 && properties != null ? properties.dosage(language) : productDosage;
            if ((dirtyFlags & 0x80000000000L) != 0 && properties != null) {
                productTitle = properties.productTitle(language);
            }
        }
        boolean productImageDirty = (dirtyFlags & 0x30L) != 0;
        // Null when 0x30 is clear, "" when there is no image, otherwise the PNG URL.
        String productImageUrl = productImageDirty ? !hasProductPng ? "" : productPng : null;
        long labelsDirtyFlags = dirtyFlags & 0x38L;
        String titleLabel;
        String dosageLabel;
        if (labelsDirtyFlags != 0) {
            // A hidden title or dosage gets "" so its view keeps no earlier text.
            titleLabel = titleNotBlank ? productTitle : "";
            dosageLabel = dosageShown ? productDosage : "";
        } else {
            dosageLabel = null;
            titleLabel = null;
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // Section colors and icon, written on a section change or full rebind. titleText takes
            // the dosage color and subtitleText the product-name color because those views show
            // the dosage and the product title below.
            AppBindings.setGradientBackground(this.rootView, sectionBgColorStart, sectionBgColorEnd, 0.0F);
            this.imageOne.setVisibility(iconVisibility);
            AppBindings.loadImageNoPlaceholder(this.imageOne, sectionIcon);
            app.binding.BindingAdapters.setTextColor(this.titleText, dosageColor);
            app.binding.BindingAdapters.setTextColor(this.subtitleText, sectionProductNameColor);
            app.binding.BindingAdapters.setTextColor(this.priceText, mrpColor);
            app.binding.BindingAdapters.setTextColor(this.actionText, sellingPriceColor);
            app.binding.BindingAdapters.setTextColor(this.badgeText, buttonTextColor);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The background image and button depend on the language, so they are also rewritten
            // on a subtitle change.
            this.imageTwo.setVisibility(backgroundImageVisibility);
            app.binding.adapters.AppBindings.loadImageFromMap(this.imageTwo, sectionBackgroundImage);
            TextViewBindingAdapter.setText(this.badgeText, buttonLabel);
            this.badgeText.setVisibility(buttonTextVisibility);
        }
        if (productImageDirty) {
            this.imageThree.setVisibility(productImageVisibility);
            AppBindings.loadImage(this.imageThree, productImageUrl);
        }
        if (labelsDirtyFlags != 0) {
            // titleText shows the dosage and subtitleText shows the product title.
            TextViewBindingAdapter.setText(this.titleText, dosageLabel);
            this.titleText.setVisibility(dosageVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, titleLabel);
            this.subtitleText.setVisibility(titleVisibility);
        }
        if (mrpDirtyFlags != 0) {
            // priceText shows the struck price from the template data, in the MRP color set above.
            TextViewBindingAdapter.setText(this.priceText, mrpLabel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The strike-through never changes and is applied only on a full rebind.
            ViewBindings.setStrikeThrough(this.priceText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // actionText shows the title string with the currency prefix, on a title change or
            // full rebind.
            TextViewBindingAdapter.setText(this.actionText, sellingPriceLabel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): templateData
        flag 1 (0x2L): section
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): properties
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
