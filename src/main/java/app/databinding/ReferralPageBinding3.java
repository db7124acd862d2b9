/*
 * Abstract binding for a referral page. It holds final references to an app bar with a collapsing
 * toolbar and toolbar, a scroll view, several ConstraintLayouts, a card, two guidelines, four
 * images, a button, a RecyclerView and six text views. Two variables feed it: the
 * ReferralPageFRCResponse through setReferralData and the ReferralViewModel through setDetail.
 * Both setters are abstract, and each getter returns the public field unchanged. inflate fetches
 * the default component and then calls inflateInternal with null. That call inflates
 * R.layout.fragment_referral_success into the given parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralPageFRCResponse;
import referral.ReferralViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReferralPageBinding3 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Guidelines are zero-size ConstraintLayout helpers that other views are constrained against
     * and are never drawn. Changing their visibility therefore has no visual effect.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBanner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    /**
     * Only the reference is held here; no adapter or layout manager is set by this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView codeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ctaText;
    /**
     * Read by getReferralData and null until set. Writing it directly skips whatever
     * setReferralData does in the subclass.
     */
    public ReferralPageFRCResponse mReferralData;
    /**
     * Holds the ReferralViewModel passed to setDetail, and getDetail returns it as stored.
     */
    public ReferralViewModel mDetail;

    /**
     * The argument order must match the field order the subclass passes in. Several parameters
     * share a type, such as the AppCompatImageViews and AppCompatTextViews, so a swap would still
     * compile but wire the wrong view.
     */
    public ReferralPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBar,
            androidx.appcompat.widget.AppCompatImageView imageBack,
            androidx.appcompat.widget.AppCompatButton actionButton,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.google.android.material.card.MaterialCardView cardView,
            androidx.constraintlayout.widget.Guideline guidelineStart,
            androidx.appcompat.widget.AppCompatImageView imageShare,
            androidx.appcompat.widget.AppCompatImageView imageLogo,
            androidx.appcompat.widget.AppCompatImageView imageBanner,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.constraintlayout.widget.Guideline guidelineEnd,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatTextView infoText,
            androidx.appcompat.widget.AppCompatTextView codeText,
            androidx.appcompat.widget.AppCompatTextView shareText,
            androidx.appcompat.widget.AppCompatTextView ctaText) {
        // ViewDataBinding takes the component, root and observed-field count before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imageBack = imageBack;
        this.actionButton = actionButton;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.guidelineStart = guidelineStart;
        this.imageShare = imageShare;
        this.imageLogo = imageLogo;
        this.imageBanner = imageBanner;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.recyclerView = recyclerView;
        this.guidelineEnd = guidelineEnd;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.codeText = codeText;
        this.shareText = shareText;
        this.ctaText = ctaText;
    }

    /**
     * Abstract: the concrete subclass decides how the response is stored and how the views refresh
     * from it.
     */
    public abstract void setReferralData(@Nullable ReferralPageFRCResponse ReferralData);

    public ReferralPageFRCResponse getReferralData() {
        return mReferralData;
    }

    /**
     * Also abstract. The two variables are independent, so either can be set first or left null.
     */
    public abstract void setDetail(@Nullable ReferralViewModel Detail);

    public ReferralViewModel getDetail() {
        return mDetail;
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
    public static ReferralPageBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned default component is not used; null is passed on as the component below.
        DataBindingUtil.getDefaultComponent();
        // Forwarding the parent and attach flag unchanged lets the same call serve both attached
        // and detached inflation.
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
    public static ReferralPageBinding3 inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout params and the caller must add
        // the root itself. The cast throws ClassCastException if fragment_referral_success does
        // not produce a ReferralPageBinding3.
        return (ReferralPageBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral_success, parent, attachToParent, component);
    }
}
