/*
 * Exposes the views of the R.layout.item_ecom_template_4 layout: a card with product, badge,
 * wishlist and cart images, plus name, price and discount text. It also declares five bindable
 * variables: the section, its title and subtitle, inline template data and product properties. A
 * caller inflates it through the three-argument inflate, which routes to the four-argument form
 * and on to ViewDataBinding.inflateInternal. The caller then fills the variables through the
 * abstract setters. The view fields are final and set once in the constructor, while the variable
 * fields stay mutable and start as null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeProductItemBinding extends ViewDataBinding {
    public final View backgroundView;

    public final MaterialCardView productCard;

    public final AppCompatImageView productImage;

    public final AppCompatImageView badgeImage;

    public final AppCompatImageView wishlistIcon;

    public final AppCompatImageView cartIcon;

    public final ConstraintLayout priceContainer;

    public final AppCompatTextView nameText;

    /**
     * This is a mutable variable field, and like the other non-final fields here it is null until
     * something assigns it. Bindings that read it must therefore tolerate null.
     */
    public InlineTemplateData inlineTemplate;

    public final AppCompatTextView priceText;

    public String sectionTitle;

    public HomePageDUSection section;

    public String sectionSubtitle;

    public final AppCompatTextView discountText;

    public ProductDUProperties productProperties;

    public HomeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backgroundView, MaterialCardView productCard, AppCompatImageView productImage,
            AppCompatImageView badgeImage, AppCompatImageView wishlistIcon,
            AppCompatImageView cartIcon, ConstraintLayout priceContainer, AppCompatTextView nameText,
            AppCompatTextView priceText, AppCompatTextView discountText) {
        // Base-class setup runs first, then each of the ten view references is stored once.
        // Because they are final, they cannot be swapped for other views later.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.productCard = productCard;
        this.productImage = productImage;
        this.badgeImage = badgeImage;
        this.wishlistIcon = wishlistIcon;
        this.cartIcon = cartIcon;
        this.priceContainer = priceContainer;
        this.nameText = nameText;
        this.priceText = priceText;
        this.discountText = discountText;
    }

    /**
     * Each abstract setter is the hook through which an implementing subclass receives one
     * variable. Assigning the public field directly bypasses that hook.
     */
    public abstract void setSectionTitle(String sectionTitle);

    public abstract void setSection(HomePageDUSection section);

    public abstract void setSectionSubtitle(String sectionSubtitle);

    public abstract void setInlineTemplate(InlineTemplateData inlineTemplate);

    public abstract void setProductProperties(ProductDUProperties productProperties);

    public static HomeProductItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload calls androidx.databinding.DataBindingUtil.getDefaultComponent() first and then passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HomeProductItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // If attachToRoot is true and root is non-null, the inflated card is added to that parent,
        // following LayoutInflater semantics.
        return (HomeProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecom_template_4, root, attachToRoot, component);
    }
}
