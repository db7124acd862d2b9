package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * mInlineData and mViewModel are set independently through their own setters, and either may be
 * null.
 */
public abstract class InlineBannerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public InlineApiData mInlineData;
    public MainViewModel mViewModel;

    /**
     * imageOne and imageTwo share a type, as do the three text views. Swapping two of a kind still
     * compiles but binds the wrong views.
     */
    public InlineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.card.MaterialCardView card,
            androidx.appcompat.widget.AppCompatImageView imageOne,
            androidx.appcompat.widget.AppCompatImageView imageTwo,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setInlineData(@Nullable InlineApiData InlineData);

    public InlineApiData getInlineData() {
        return mInlineData;
    }

    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    public MainViewModel getViewModel() {
        return mViewModel;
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
    public static InlineBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Always passes a null component. Call inflateInternal to supply one.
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
    public static InlineBannerBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id must stay paired with this class, or the cast throws ClassCastException.
        return (InlineBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_live_session_child_new, parent, attachToParent, component);
    }
}
