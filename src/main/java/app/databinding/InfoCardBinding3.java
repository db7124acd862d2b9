/*
 * Holds the views of layout_order_info and five string values. Each value is stored through an
 * abstract setter that a subclass implements and is read back through a getter here. inflate
 * builds the concrete binding through the data binding runtime, and the constructor only stores
 * the views it is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for R.layout.layout_order_info: eight final views plus five string variables filled through
 * the abstract setters.
 */
public abstract class InfoCardBinding3 extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final ConstraintLayout infoCard;

    public final AppCompatTextView labelHeading;

    public final AppCompatTextView labelPrice;

    public final AppCompatTextView labelQuantity;

    public final AppCompatTextView labelUnit;

    /** labelOne and labelFour are the two text views UserCartV2ListAdapter swaps on a tap. */
    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelFour;

    /**
     * None of the five string fields is assigned in this class, so each getter returns null until
     * its setter has run in the subclass.
     */
    public String mFirstValue;

    public String mFifthValue;

    public String mFourthValue;

    public String mSecondValue;

    public String mThirdValue;

    /**
     * Six of the eight view arguments are AppCompatTextView, from labelHeading through labelFour.
     * A caller that reorders them still compiles but points each field at a different text view.
     */
    public InfoCardBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, ConstraintLayout infoCard, AppCompatTextView labelHeading, AppCompatTextView labelPrice, AppCompatTextView labelQuantity, AppCompatTextView labelUnit, AppCompatTextView labelOne, AppCompatTextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.infoCard = infoCard;
        this.labelHeading = labelHeading;
        this.labelPrice = labelPrice;
        this.labelQuantity = labelQuantity;
        this.labelUnit = labelUnit;
        this.labelOne = labelOne;
        this.labelFour = labelFour;
    }

    /**
     * Delegates with a null component, so no custom binding component is applied.
     */
    public static InfoCardBinding3 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static InfoCardBinding3 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Throws ClassCastException if layout_order_info does not produce an InfoCardBinding3.
        return (InfoCardBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_order_info, parent, attachToParent, component);
    }

    /**
     * The setter and getter pairs below are declared in first, fifth, fourth, second, third order.
     * Only the name, not the position, ties each getter to its field.
     */
    public abstract void setFirstValue(String str);

    public String getFirstValue() {
        return mFirstValue;
    }

    public abstract void setFifthValue(String str);

    public String getFifthValue() {
        return mFifthValue;
    }

    public abstract void setFourthValue(String str);

    public String getFourthValue() {
        return mFourthValue;
    }

    public abstract void setSecondValue(String str);

    public String getSecondValue() {
        return mSecondValue;
    }

    public abstract void setThirdValue(String str);

    public String getThirdValue() {
        return mThirdValue;
    }
}
