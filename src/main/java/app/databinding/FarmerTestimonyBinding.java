/*
 * Abstract binding for a testimony item. It holds final references to two ConstraintLayouts, three
 * material cards, a LinearLayout, a Lottie animation view, a RecyclerView, the custom
 * SeeMoreTextView and five text views. Data comes in through four abstract setters: one for the
 * testimony object and three for the farmer name, location and testimony text. A subclass
 * implements these setters, and each matching getter only returns the public field, so it reflects
 * whatever that implementation stored. inflate fetches the default component, then inflateInternal
 * inflates R.layout.item_happy_farmer_update into the given parent and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates.FarmerTestimony;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FarmerTestimonyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardOne;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardTwo;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardThree;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.misano.leannutri.ui.custom.SeeMoreTextView seeMoreText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    /**
     * The testimony object and the three strings are separate variables, so a caller can set the
     * name, location or text independently of mTestimony. Nothing in this class keeps them
     * consistent with each other.
     */
    public FarmerTestimony mTestimony;
    public String mFarmerName;
    public String mFarmerLocation;
    public String mTestimonyText;

    public FarmerTestimonyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.google.android.material.card.MaterialCardView cardOne,
            com.google.android.material.card.MaterialCardView cardTwo,
            com.google.android.material.card.MaterialCardView cardThree,
            android.widget.LinearLayout linearLayout,
            com.airbnb.lottie.LottieAnimationView lottieView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.appcompat.widget.AppCompatTextView titleText,
            com.misano.leannutri.ui.custom.SeeMoreTextView seeMoreText,
            androidx.appcompat.widget.AppCompatTextView nameText,
            androidx.appcompat.widget.AppCompatTextView dateText,
            androidx.appcompat.widget.AppCompatTextView locationText,
            androidx.appcompat.widget.AppCompatTextView countText) {
        // Java requires super to run before any field assignment. ViewDataBinding records the
        // component, the root and the observed-field count there.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.contentLayout = contentLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.linearLayout = linearLayout;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.seeMoreText = seeMoreText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.locationText = locationText;
        this.countText = countText;
    }

    /**
     * All four setters are abstract. Their getters read public fields that stay null until an
     * implementation or a caller assigns them.
     */
    public abstract void setTestimony(@Nullable FarmerTestimony Testimony);

    public FarmerTestimony getTestimony() {
        return mTestimony;
    }

    public abstract void setFarmerName(@Nullable String FarmerName);

    public String getFarmerName() {
        return mFarmerName;
    }

    public abstract void setFarmerLocation(@Nullable String FarmerLocation);

    public String getFarmerLocation() {
        return mFarmerLocation;
    }

    public abstract void setTestimonyText(@Nullable String TestimonyText);

    public String getTestimonyText() {
        return mTestimonyText;
    }

    /**
     * This block is used to inflate the layout with View as root view
     *
     * @param inflater              - should be LayoutInflater
     * @param parent                - is the parent ViewGroup for the layout
     * @param attachToParent        - whether the inflated layout should be attached to
     *                              root view or not.
     */
    @NonNull
    public static FarmerTestimonyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is fetched and then dropped, and the call below passes null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    /**
     * This block is used to inflate the layout with the given binding component
     *
     * @param inflater              - should be LayoutInflater
     * @param parent                - is the parent ViewGroup for the layout
     * @param attachToParent        - whether the inflated layout should be attached to
     *                              root view or not.
     * @param component             - binding component, or null
     */
    @NonNull
    public static FarmerTestimonyBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflater adds the root to parent. With false, parent only
        // supplies layout params, and a null parent gives neither. The cast throws
        // ClassCastException if item_happy_farmer_update does not yield this binding type.
        return (FarmerTestimonyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_happy_farmer_update, parent, attachToParent, component);
    }
}
