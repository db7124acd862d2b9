/*
 * Holds the views of R.layout.fragment_suggest_product_bottom_sheet and binds them to a
 * SuggestProductViewModel. The sheet has a text input, a clear icon, primary and secondary
 * buttons, results, empty and header containers, a loading animation and several lines of text.
 * Either inflate overload leads to ViewDataBinding.inflateInternal with that layout id. The caller
 * then supplies the view model through setSuggestionViewModel, which a concrete subclass
 * implements. View references are final and set once in the constructor, while suggestionViewModel
 * is the one mutable field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet.SuggestProductViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SuggestProductSheetBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final FrameLayout contentFrame;

    /**
     * A Material TextInputEditText; reading or watching what the user types goes through this
     * reference.
     */
    public final TextInputEditText searchInput;

    public final Guideline topGuideline;

    public final AppCompatImageView clearIcon;

    /**
     * The results, empty and header containers are distinct ConstraintLayout fields, so each can
     * have its visibility set on its own.
     */
    public final ConstraintLayout resultsContainer;

    public final ConstraintLayout emptyContainer;

    public final ConstraintLayout headerContainer;

    /**
     * A LottieAnimationView for the loading state; playback is controlled through the Lottie API
     * on this reference.
     */
    public final LottieAnimationView loadingAnimation;

    /**
     * Null until setSuggestionViewModel or a direct assignment provides it.
     */
    public SuggestProductViewModel suggestionViewModel;

    public final Guideline bottomGuideline;

    public final NestedScrollView scrollView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView ratingText;

    public final AppCompatTextView footerText;

    /**
     * The parameter order must match the order in which the implementing subclass passes views.
     * Two Guideline parameters, several ConstraintLayout parameters and several text view
     * parameters share types, so a swap would still compile yet attach fields to the wrong views.
     */
    public SuggestProductSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton primaryButton, AppCompatButton secondaryButton,
            FrameLayout contentFrame, TextInputEditText searchInput, Guideline topGuideline,
            AppCompatImageView clearIcon, ConstraintLayout resultsContainer,
            ConstraintLayout emptyContainer, ConstraintLayout headerContainer,
            LottieAnimationView loadingAnimation, Guideline bottomGuideline, NestedScrollView scrollView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
            AppCompatTextView ratingText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentFrame = contentFrame;
        this.searchInput = searchInput;
        this.topGuideline = topGuideline;
        this.clearIcon = clearIcon;
        this.resultsContainer = resultsContainer;
        this.emptyContainer = emptyContainer;
        this.headerContainer = headerContainer;
        this.loadingAnimation = loadingAnimation;
        this.bottomGuideline = bottomGuideline;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.footerText = footerText;
    }

    public abstract void setSuggestionViewModel(SuggestProductViewModel suggestionViewModel);

    public static SuggestProductSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then always passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SuggestProductSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast narrows the inflated binding for R.layout.fragment_suggest_product_bottom_sheet
        // to this class.
        return (SuggestProductSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_suggest_product_bottom_sheet, root, attachToRoot, component);
    }
}
