/*
 * Looks up each required child of a feed row by id when a binding is created. It fails at once
 * with the missing view's resource name instead of leaving a null field. inflate and bind are the
 * two entry points, and both end in the private constructor, which keeps the root as a
 * ConstraintLayout and returns it from getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;

/**
 * View binding of item_pf_feed_activity, one activity row of the paid-farm feed (TorriVioFeedAdapter2):
 * the card, its image with a play button, a badge and icon, title and subtitle, the chip and the
 * action row with its button. Every child is required.
 */
public final class FeedItemBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView cardContainer;
    @NonNull
    public final AppCompatImageView holderImage;
    @NonNull
    public final AppCompatImageView videoPlayButton;
    @NonNull
    public final View badge;
    @NonNull
    public final AppCompatImageView primaryIcon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final LinearLayout chipContainer;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final AppCompatTextView actionButton;

    /**
     * rootView and root are the same view, passed once typed for getRoot and once as the search
     * root for the child lookups.
     */
    private FeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull View root) {
        this.rootView = rootView;
        // Each lookup is followed by required, so construction stops at the first absent id in
        // this order.
        MaterialCardView cardContainer = ViewBindings.findChildViewById(root, R.id.card_container);
        this.cardContainer = required(root, cardContainer, R.id.card_container);
        AppCompatImageView holderImage = ViewBindings.findChildViewById(root, R.id.holder_image);
        this.holderImage = required(root, holderImage, R.id.holder_image);
        AppCompatImageView videoPlayButton = ViewBindings.findChildViewById(root, R.id.video_play_button);
        this.videoPlayButton = required(root, videoPlayButton, R.id.video_play_button);
        View badge = ViewBindings.findChildViewById(root, R.id.badge);
        this.badge = required(root, badge, R.id.badge);
        AppCompatImageView primaryIcon = ViewBindings.findChildViewById(root, R.id.primary_icon);
        this.primaryIcon = required(root, primaryIcon, R.id.primary_icon);
        AppCompatTextView title = ViewBindings.findChildViewById(root, R.id.title);
        this.title = required(root, title, R.id.title);
        AppCompatTextView subtitle = ViewBindings.findChildViewById(root, R.id.subtitle);
        this.subtitle = required(root, subtitle, R.id.subtitle);
        LinearLayout chipContainer = ViewBindings.findChildViewById(root, R.id.chip_container);
        this.chipContainer = required(root, chipContainer, R.id.chip_container);
        LinearLayout actionRow = ViewBindings.findChildViewById(root, R.id.action_row);
        this.actionRow = required(root, actionRow, R.id.action_row);
        AppCompatTextView actionButton = ViewBindings.findChildViewById(root, R.id.action_button);
        this.actionButton = required(root, actionButton, R.id.action_button);
    }

    /**
     * Returns view unchanged when it was found. Otherwise it throws a NullPointerException whose
     * message is the fixed prefix followed by the full resource name of id, resolved through
     * root's resources.
     */
    private static <T extends View> T required(View root, T view, int id) {
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent supplies the layout params while this method
        // decides whether to add the view; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pf_feed_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Child lookup happens after any addView, so a missing child fails only after the row is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static FeedItemBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if rootView is not a ConstraintLayout, before any child lookup
        // is made.
        return new FeedItemBinding((ConstraintLayout) rootView, rootView);
    }
}
