/*
 * Binds a card from item_main_image_corner_plain_child: a MaterialCardView and an icon inside a
 * ConstraintLayout root. The card is bound to a title string and a SectionUIItem, each set through
 * its own abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SectionCardBinding2 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    /**
     * Both variables start as null. Assigning them directly bypasses the abstract setters that a
     * concrete subclass implements.
     */
    public String sectionTitle;
    public SectionUIItem sectionItem;

    /**
     * The root layout comes last here, after the card and the icon.
     */
    public SectionCardBinding2(Object object, View view, int n, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout) {
        super(object, view, n);
        this.cardView = materialCardView;
        this.iconImage = appCompatImageView;
        this.rootLayout = constraintLayout;
    }

    public abstract void setSectionTitle(final String sectionTitle);

    public abstract void setSectionItem(final SectionUIItem sectionItem);

    public static SectionCardBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, null);
    }

    public static SectionCardBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Inflates item_main_image_corner_plain_child, attaching it to viewGroup only when b is
        // true. The cast throws ClassCastException if the layout's binding is not a
        // SectionCardBinding2.
        return (SectionCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_main_image_corner_plain_child, viewGroup, b, o);
    }
}
