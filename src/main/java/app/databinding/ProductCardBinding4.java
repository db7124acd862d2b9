/*
 * Holds the views of the item_ecommerce_unit_selection layout: a ConstraintLayout, a
 * MaterialCardView and two text views, all final and set once in the constructor. It has no
 * bindable input, so it offers only these fields and the inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ProductCardBinding4 extends ViewDataBinding {

    public final ConstraintLayout cardContainer;

    public final MaterialCardView card;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping those two arguments still compiles and
     * binds each field to the other view.
     */
    public ProductCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cardContainer, MaterialCardView card, AppCompatTextView titleText,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ProductCardBinding4 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Passes the component to inflateInternal and casts the result; if the layout's binding is of
     * a different class, the cast throws ClassCastException.
     */
    public static ProductCardBinding4 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ProductCardBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecommerce_unit_selection, root, attachToRoot, component);
    }
}
