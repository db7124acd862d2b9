/*
 * Binds the item_coupon_order_history layout: a ConstraintLayout root holding a MaterialCardView,
 * two guidelines and four text views for title, description, price and action. Four string
 * variables (headline, subheadline, price label and button label) are set through abstract setters
 * after inflate creates the binding. The view fields are final and fixed by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ProductCardBinding3 extends ViewDataBinding {

    /**
     * The four String fields are bound variables that may be null, and they are separate fields
     * from the four text views.
     */
    public String headline;

    public String subheadline;

    public String priceLabel;

    public final Guideline endGuide;

    public final ConstraintLayout root;

    public String buttonLabel;

    public final MaterialCardView card;

    public final AppCompatTextView actionView;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView priceView;

    public final AppCompatTextView titleView;

    public final Guideline startGuide;

    /**
     * Here the base class receives view and the root field receives root, the reverse of the root
     * and root0 naming used by other bindings in this package.
     */
    public ProductCardBinding3(Object bindingComponent, View view, int variableCount,
            ConstraintLayout root, MaterialCardView card, Guideline startGuide,
            Guideline endGuide, AppCompatTextView titleView, AppCompatTextView descriptionView,
            AppCompatTextView priceView, AppCompatTextView actionView) {
        super(bindingComponent, view, variableCount);
        this.root = root;
        this.card = card;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.actionView = actionView;
    }

    public abstract void setHeadline(String headline);

    public abstract void setSubheadline(String subheadline);

    public abstract void setPriceLabel(String priceLabel);

    public abstract void setButtonLabel(String buttonLabel);

    public static ProductCardBinding3 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static ProductCardBinding3 inflateInternal(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes the library maps item_coupon_order_history to a subclass of this type;
        // otherwise ClassCastException is thrown.
        return (ProductCardBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_order_history,
                parent, attachToParent, component);
    }
}
