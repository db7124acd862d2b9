/*
 * Abstract binding for the ecommerce_voice_search_bottom_sheet layout. It holds a Lottie
 * animation, a frame layout, two guidelines, an icon, a content layout, and subtitle and title
 * texts, plus a view model variable whose setter subclasses implement. The static inflate methods
 * inflate that layout through ViewDataBinding.inflateInternal and cast the result to this type;
 * the three-argument form passes a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.search.voice_search.VoiceSearchViewModel;

public abstract class VoiceSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Guideline bottomTitleTextGuide;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline defaultMargin;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    // variables
    @Nullable
    public VoiceSearchViewModel viewModel;


    /**
     * The parameter order differs from the field declaration order: animation, frame, guide, icon,
     * content, margin, subtitle, title. Subclasses must pass views in exactly this order, since
     * the two guidelines and the two texts share a type and would not be caught by the compiler if
     * swapped.
     */
    public VoiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , FrameLayout frameLayout
            , Guideline bottomTitleTextGuide
            , AppCompatImageView icon
            , ConstraintLayout contentLayout
            , Guideline defaultMargin
            , AppCompatTextView subtitleView
            , AppCompatTextView titleView
    ) {
        // Only the component, the root and the local field count go to the parent; each view field
        // is final and assigned once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.frameLayout = frameLayout;
        this.bottomTitleTextGuide = bottomTitleTextGuide;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.defaultMargin = defaultMargin;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    /**
     * The viewModel field is public and nullable; how setting it affects the views is left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable VoiceSearchViewModel viewModel);

    @NonNull
    public static VoiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but discarded; null is what reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static VoiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // VoiceSearchBinding.
        return (VoiceSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ecommerce_voice_search_bottom_sheet, root, attachToRoot, bindingComponent);
    }

}
