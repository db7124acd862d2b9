/*
 * Exposes the card, image, layout and text views of the item_ecom_template_1 layout as typed
 * fields and declares setters for five bound variables. inflate inflates that layout and casts the
 * returned binding to this class. The constructor stores the views it is given, and a concrete
 * subclass implements the five setters. The variable fields start null.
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

public abstract class HomeDynamicSectionBinding2 extends ViewDataBinding {

    /**
     * This is a constructor argument distinct from _root. Both are passed in, and only _root goes
     * to ViewDataBinding.
     */
    public final View rootView;
    /**
     * A MaterialCardView, so card styling such as corner radius and stroke is set through its own
     * methods.
     */
    public final MaterialCardView cardView;
    /**
     * The three image views are separate fields with nothing grouping them, so each one must be
     * addressed by name.
     */
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    /**
     * contentLayout and footerLayout are both ConstraintLayouts, and a caller tells them apart
     * only by field.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView badgeText;
    /**
     * The constructor assigns none of section, productProperties, inlineTemplate, title or
     * subtitle, so each reads null until it is set.
     */
    public HomePageDUSection section;
    public ProductDUProperties productProperties;
    public InlineTemplateData inlineTemplate;
    public String title;
    public String subtitle;

    public HomeDynamicSectionBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View rootView,
            MaterialCardView cardView,
            AppCompatImageView imageOne,
            AppCompatImageView imageTwo,
            AppCompatImageView imageThree,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView priceText,
            AppCompatTextView actionText,
            AppCompatTextView badgeText) {

        // Only _root reaches ViewDataBinding; rootView is stored separately below.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootView = rootView;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
        this.badgeText = badgeText;
    }

    /**
     * Each setter is abstract. setTemplateData takes the type held in inlineTemplate, and
     * setProperties takes the type held in productProperties.
     */
    public abstract void setTitle(String title);
    public abstract void setSection(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection section);
    public abstract void setSubtitle(String subtitle);
    public abstract void setTemplateData(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData templateData);
    public abstract void setProperties(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties properties);

    public static HomeDynamicSectionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent() and delegates with a null component. Calling the four-argument overload
        // directly skips DataBindingUtil.getDefaultComponent().
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HomeDynamicSectionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding returned for item_ecom_template_1 is
        // of another class. If attachToRoot is true and root is not null, the view is added to
        // root.
        return (HomeDynamicSectionBinding2) inflateInternal(inflater, R.layout.item_ecom_template_1, root, attachToRoot, component);
    }
}
