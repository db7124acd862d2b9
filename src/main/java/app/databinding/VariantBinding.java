/*
 * Binds the layout_variant layout to fourteen views and two variables, a VariantNetworkEntity and
 * a quantity. The static inflate overloads return the binding cast from
 * ViewDataBinding.inflateInternal. Variables reach the views only through the abstract setters, so
 * a caller inflates first and then calls setVariant and setQuantity.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.VariantNetworkEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VariantBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView stockText;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView mrpText;
    @NonNull
    public final AppCompatTextView ratingText;

    @Nullable
    public VariantNetworkEntity variant;
    /**
     * quantity is a boxed Integer and may be null; unboxing it into an int without a null check
     * throws NullPointerException.
     */
    @Nullable
    public Integer quantity;

    /**
     * The fourteen view parameters are positional. Seven AppCompatTextViews, two ConstraintLayouts
     * and two AppCompatImageViews share types, so a swapped pair compiles and binds the wrong
     * view.
     */
    public VariantBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            MaterialCardView card,
            AppCompatImageView image,
            AppCompatImageView badgeIcon,
            ConstraintLayout priceLayout,
            LinearLayout optionsLayout,
            ShimmerFrameLayout shimmer,
            AppCompatTextView nameText,
            AppCompatTextView priceText,
            AppCompatTextView discountText,
            AppCompatTextView stockText,
            AppCompatTextView unitText,
            AppCompatTextView mrpText,
            AppCompatTextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.card = card;
        this.image = image;
        this.badgeIcon = badgeIcon;
        this.priceLayout = priceLayout;
        this.optionsLayout = optionsLayout;
        this.shimmer = shimmer;
        this.nameText = nameText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.unitText = unitText;
        this.mrpText = mrpText;
        this.ratingText = ratingText;
    }

    /**
     * A RecyclerView adapter that reuses the binding should call executePendingBindings() after
     * these setters, so the row shows the new variant before it is drawn.
     */
    public abstract void setVariant(@Nullable VariantNetworkEntity variant);

    public abstract void setQuantity(@Nullable Integer quantity);

    @NonNull
    public static VariantBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot) {
        // Forwards to the four-argument overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToRoot, null);
    }

    @NonNull
    public static VariantBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if layout_variant maps to another binding class; with
        // attachToRoot true and a non-null container, the inflated root is also added to
        // container.
        return (VariantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_variant,
                container, attachToRoot, component);
    }

}
