/*
 * Abstract binding for the item_ecom_template_5 card, holding a MaterialCardView, three images, a
 * container and two text views. It also declares three variables: a title string,
 * ProductDUProperties and a HomePageDUSection. A subclass implements the setters. The getters
 * return mTitle, mProperties and mSection directly, so they reflect only what has been stored
 * there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;

public abstract class HomeProductCardBinding2 extends ViewDataBinding {

    /**
     * The three variable fields are public and start null; nothing in this class writes them.
     */
    public String mTitle;
    public ProductDUProperties mProperties;
    public HomePageDUSection mSection;
    /**
     * Held separately from the root passed to super, which is the view getRoot() returns.
     */
    @NonNull public final View rootView;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final AppCompatImageView image1;
    @NonNull public final AppCompatImageView image2;
    @NonNull public final AppCompatImageView image3;
    @NonNull public final ConstraintLayout container;
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final AppCompatTextView priceText;

    public HomeProductCardBinding2(Object parentLoader, View root, int changeId, View rootView, MaterialCardView cardView, AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3, ConstraintLayout container, AppCompatTextView nameText, AppCompatTextView priceText) {
        super(parentLoader, root, changeId);
        this.rootView = rootView;
        this.cardView = cardView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.container = container;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @NonNull
    public static HomeProductCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static HomeProductCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for item_ecom_template_5 is a subclass of
        // HomeProductCardBinding2.
        return (HomeProductCardBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecom_template_5, root, attachToRoot, component);
    }

    /**
     * The parameter is named productTitle, but getTitle reads mTitle, so the subclass must store
     * the value there for the getter to see it.
     */
    public abstract void setTitle(@Nullable String productTitle);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setProperties(@Nullable ProductDUProperties productProperties);

    public ProductDUProperties getProperties() {
        return mProperties;
    }

    /**
     * setSection and getSection pair the same way, through mSection.
     */
    public abstract void setSection(@Nullable HomePageDUSection homeSection);

    public HomePageDUSection getSection() {
        return mSection;
    }
}
