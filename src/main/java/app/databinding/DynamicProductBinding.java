/*
 * Gives typed access to the views of the item_ecom_template_8 product card and to six values the
 * layout binds: product properties, inline template data, a home section and three strings for
 * title, subtitle and call to action. A caller gets an instance from one of the static inflate
 * methods, which inflate that layout and return the concrete binding. It then passes data in
 * through the abstract setters, which a concrete subclass implements, and can read it back through
 * the getters. The view fields are fixed at construction and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;

public abstract class DynamicProductBinding extends ViewDataBinding {
  public final View rootDivider;

  public final MaterialCardView productCardView;

  public final AppCompatTextView productNameText;

  public final AppCompatImageView productImageView;

  public final AppCompatImageView badgeImageView;

  public final AppCompatImageView iconImageView;

  public final AppCompatImageView arrowImageView;

  public final ConstraintLayout productLayout;

  public final ConstraintLayout priceContainer;

  public final AppCompatTextView originalPriceText;

  public final AppCompatTextView salePriceText;

  public final AppCompatTextView offerText;

  public final AppCompatTextView ctaText;

  /**
   * The six m-prefixed fields below are public and never written by this class, so each reads as
   * null until the matching setter's implementation or a direct assignment stores a value; the
   * getters just return them.
   */
  public ProductDUProperties mProductProperties;

  public InlineTemplateData mTemplateData;

  public String mDynamicTitle;

  public HomePageDUSection mHomeSection;

  public String mDynamicSubtitle;

  public String mDynamicCta;

  /**
   * Takes the views in a fixed positional order, and several share a type, so swapping two
   * AppCompatTextView or AppCompatImageView arguments still compiles yet wires the wrong view to a
   * field.
   */
  public DynamicProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootDivider, MaterialCardView productCardView, AppCompatTextView productNameText,
      AppCompatImageView productImageView, AppCompatImageView badgeImageView,
      AppCompatImageView iconImageView, AppCompatImageView arrowImageView,
      ConstraintLayout productLayout, ConstraintLayout priceContainer,
      AppCompatTextView originalPriceText, AppCompatTextView salePriceText,
      AppCompatTextView offerText, AppCompatTextView ctaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootDivider = rootDivider;
    this.productCardView = productCardView;
    this.productNameText = productNameText;
    this.productImageView = productImageView;
    this.badgeImageView = badgeImageView;
    this.iconImageView = iconImageView;
    this.arrowImageView = arrowImageView;
    this.productLayout = productLayout;
    this.priceContainer = priceContainer;
    this.originalPriceText = originalPriceText;
    this.salePriceText = salePriceText;
    this.offerText = offerText;
    this.ctaText = ctaText;
  }

  public abstract void setProductProperties(ProductDUProperties productProperties);

  public ProductDUProperties getProductProperties() {
      return mProductProperties;
  }

  public abstract void setTemplateData(InlineTemplateData templateData);

  public InlineTemplateData getTemplateData() {
      return mTemplateData;
  }

  public abstract void setDynamicTitle(String dynamicTitle);

  public String getDynamicTitle() {
      return mDynamicTitle;
  }

  public abstract void setHomeSection(HomePageDUSection homeSection);

  public HomePageDUSection getHomeSection() {
      return mHomeSection;
  }

  public abstract void setDynamicSubtitle(String dynamicSubtitle);

  public String getDynamicSubtitle() {
      return mDynamicSubtitle;
  }

  public abstract void setDynamicCta(String dynamicCta);

  public String getDynamicCta() {
      return mDynamicCta;
  }

  public static DynamicProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Its return value is not used; the call below passes a null component onward.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DynamicProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout through the data binding library and returns it as this
    // type; with attachToRoot true the new view is also added to root.
    return ViewDataBinding.<DynamicProductBinding>inflateInternal(inflater, R.layout.item_ecom_template_8, root, attachToRoot, component);
  }
}
