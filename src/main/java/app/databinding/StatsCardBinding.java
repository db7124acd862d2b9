/*
 * Binds item_pf_kd_past_future: a ConstraintLayout root with three CardViews, a guideline, five
 * icons and eight text views. There are no bound variables or setters. The fields only give typed
 * access to the inflated views, and they are fixed once the constructor has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class StatsCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final Guideline midGuideline;
    /**
     * icon1 through icon5 take the five AppCompatImageView arguments in order, so
     * appCompatImageView13 ends up as icon5. All five share a type, so a shifted argument compiles
     * and shows the wrong image.
     */
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    /**
     * value1 through value8 take the eight TextView arguments in order: textView goes to value1,
     * then textView5 through textView11 go to value2 through value8.
     */
    public final TextView value1;
    public final TextView value2;
    public final TextView value3;
    public final TextView value4;
    public final TextView value5;
    public final TextView value6;
    public final TextView value7;
    public final TextView value8;

    public StatsCardBinding(Object object, View view, int n, ConstraintLayout constraintLayout, CardView cardView, CardView cardView5, CardView cardView6, Guideline guideline, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView11, AppCompatImageView appCompatImageView12, AppCompatImageView appCompatImageView13, TextView textView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(object, view, n);
        this.rootLayout = constraintLayout;
        // The three CardView arguments map in order to firstCard, secondCard and thirdCard.
        this.firstCard = cardView;
        this.secondCard = cardView5;
        this.thirdCard = cardView6;
        this.midGuideline = guideline;
        this.icon1 = appCompatImageView;
        this.icon2 = appCompatImageView10;
        this.icon3 = appCompatImageView11;
        this.icon4 = appCompatImageView12;
        this.icon5 = appCompatImageView13;
        this.value1 = textView;
        this.value2 = textView5;
        this.value3 = textView6;
        this.value4 = textView7;
        this.value5 = textView8;
        this.value6 = textView9;
        this.value7 = textView10;
        this.value8 = textView11;
    }

    public static StatsCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The returned default component is not kept. Inflation then proceeds with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, null);
    }

    public static StatsCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Inflates item_pf_kd_past_future with o as the component, attaching it only when b is
        // true. A binding of another type makes the cast throw.
        return (StatsCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pf_kd_past_future, viewGroup, b, o);
    }
}
