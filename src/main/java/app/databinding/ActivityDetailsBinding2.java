package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioWbdaDetailsViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The type Activity details binding 2.
 */
public abstract class ActivityDetailsBinding2 extends ViewDataBinding {

    /**
     * The Address text.
     */
    public final TextView addressText;
    /**
     * The Area text.
     */
    public final TextView areaText;
    /**
     * The Category text.
     */
    public final TextView categoryText;
    /**
     * The Crop text.
     */
    public final TextView cropText;
    /**
     * The Date text.
     */
    public final TextView dateText;
    /**
     * The Details.
     */
    public TorriVioWbdaDetailsViewModel details;
    /**
     * The Divider 1.
     */
    public final View divider1;
    /**
     * The Divider 2.
     */
    public final View divider2;
    /**
     * The Divider 3.
     */
    public final View divider3;
    /**
     * The Divider 4.
     */
    public final View divider4;
    /**
     * The Divider 5.
     */
    public final View divider5;
    /**
     * The Divider 6.
     */
    public final View divider6;
    /**
     * The Email text.
     */
    public final TextView emailText;
    /**
     * The Header binding.
     */
    public final CardTextBinding headerBinding;
    /**
     * The Hero image.
     */
    public final ImageView heroImage;
    /**
     * The Name text.
     */
    public final TextView nameText;
    /**
     * The Notes text.
     */
    public final TextView notesText;
    /**
     * The Phone text.
     */
    public final TextView phoneText;
    /**
     * The Price text.
     */
    public final TextView priceText;
    /**
     * The Quantity text.
     */
    public final TextView quantityText;
    /**
     * The Rate text.
     */
    public final TextView rateText;
    /**
     * The Share icon.
     */
    public final ImageView shareIcon;
    /**
     * The Shimmer layout.
     */
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The Status text.
     */
    public final TextView statusText;
    /**
     * The Toolbar.
     */
    public final Toolbar toolbar;
    /**
     * The Total text.
     */
    public final TextView totalText;
    /**
     * The Type text.
     */
    public final TextView typeText;
    /**
     * The Unit text.
     */
    public final TextView unitText;

    /**
     * Instantiates a new Activity details binding 2.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     * @param localFieldCount  the localFieldCount
     * @param heroImage        heroImage
     * @param headerBinding    headerBinding
     * @param shimmerLayout    shimmerLayout
     * @param toolbar          toolbar
     * @param nameText         nameText
     * @param priceText        priceText
     * @param rateText         rateText
     * @param quantityText     quantityText
     * @param totalText        totalText
     * @param statusText       statusText
     * @param dateText         dateText
     * @param addressText      addressText
     * @param phoneText        phoneText
     * @param emailText        emailText
     * @param typeText         typeText
     * @param categoryText     categoryText
     * @param unitText         unitText
     * @param areaText         areaText
     * @param cropText         cropText
     * @param notesText        notesText
     * @param divider1         divider1
     * @param divider2         divider2
     * @param divider3         divider3
     * @param divider4         divider4
     * @param divider5         divider5
     * @param divider6         divider6
     * @param shareIcon        shareIcon
     */
    public ActivityDetailsBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView heroImage
            , CardTextBinding headerBinding
            , ShimmerFrameLayout shimmerLayout
            , Toolbar toolbar
            , TextView nameText
            , TextView priceText
            , TextView rateText
            , TextView quantityText
            , TextView totalText
            , TextView statusText
            , TextView dateText
            , TextView addressText
            , TextView phoneText
            , TextView emailText
            , TextView typeText
            , TextView categoryText
            , TextView unitText
            , TextView areaText
            , TextView cropText
            , TextView notesText
            , View divider1
            , View divider2
            , View divider3
            , View divider4
            , View divider5
            , View divider6
            , ImageView shareIcon
    ) {
        // Takes 27 views in a fixed order. Twenty of them share the TextView type and six the View
        // type, so a caller that swaps two of them still compiles and binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.heroImage = heroImage;
        // headerBinding is a nested CardTextBinding, not a view, and is stored as passed in.
        this.headerBinding = headerBinding;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.priceText = priceText;
        this.rateText = rateText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.typeText = typeText;
        this.categoryText = categoryText;
        this.unitText = unitText;
        this.areaText = areaText;
        this.cropText = cropText;
        this.notesText = notesText;
        // divider1 to divider6 are plain Views. Their order in the call decides which field each
        // one lands in.
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        // details is not assigned here and stays null until setDetails is called.
        this.shareIcon = shareIcon;
    }

    /**
     * Inflate activity details binding 2.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attach   the attach
     * @return the activity details binding 2
     */
    public static ActivityDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // Calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating. The four-argument overload skips this and passes its
        // own bindingComponent.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attach, null);
    }

    /**
     * Inflate activity details binding 2.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attach           the attach
     * @param bindingComponent the bindingComponent
     * @return the activity details binding 2
     */
    public static ActivityDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object bindingComponent) {
        // The cast must match the class bound to this layout; a different class throws
        // ClassCastException.
        return (ActivityDetailsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pf_wbda_details, root, attach, bindingComponent);
    }

    /**
     * Sets details.
     *
     * @param details the details
     */
    public abstract void setDetails(TorriVioWbdaDetailsViewModel details);

}
