/*
 * Abstract binding for a satellite imagery card. It exposes the card, a content layout, a Lottie
 * loading animation, three text views, a divider and two action views. It also declares three
 * variables: the SatelliteImageryContent, a caption string and a MainViewModel. Unlike the other
 * abstract bindings here, it declares no static inflate method. A subclass implements the setters,
 * and the getters read back mImagery, mCaption and mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SatelliteImageryContent;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public abstract class SatelliteImageryBinding3 extends ViewDataBinding {

    /**
     * The three variable fields are public and start null; nothing in this class writes them.
     */
    public SatelliteImageryContent mImagery;
    public String mCaption;
    public MainViewModel mViewModel;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final LottieAnimationView loadingAnimation;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView dateText;
    @NonNull public final AppCompatTextView valueText;
    @NonNull public final View divider;
    /** The card's two actions, which the farm list (MyFarmsChildAdapter) wires. */
    @NonNull public final View primaryAction;
    @NonNull public final View secondaryAction;

    /**
     * The parameter order (card, divider, content layout, animation, texts, actions) differs from
     * the field order, so a caller must follow this list. Each argument is stored by name.
     */
    public SatelliteImageryBinding3(Object parentLoader, View root, int changeId, MaterialCardView cardView, View divider, ConstraintLayout contentLayout, LottieAnimationView loadingAnimation, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView valueText, View primaryAction, View secondaryAction) {
        super(parentLoader, root, changeId);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.cardView = cardView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
    }

    public abstract void setImagery(@Nullable SatelliteImageryContent imagery);

    public SatelliteImageryContent getImagery() {
        return mImagery;
    }

    public abstract void setCaption(@Nullable String caption);

    public String getCaption() {
        return mCaption;
    }

    /**
     * getViewModel returns mViewModel, so the subclass must store the value there for the getter
     * to see it.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
