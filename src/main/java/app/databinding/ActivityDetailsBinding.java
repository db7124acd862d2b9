/*
 * Abstract data-binding holder for a details screen. It keeps final references to two cards, a
 * guideline, an image, four text views and two divider views, plus the view-model slot
 * mDetailsViewModel. A concrete subclass supplies setDetailsViewModel, while getDetailsViewModel
 * only returns the field. The static inflate path fetches the default component, then
 * inflateInternal inflates R.layout.dialog_edit_compliance with no parent and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardOne;
    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    /**
     * Read back by getDetailsViewModel and null until something assigns it. Because it is public,
     * code can also write it directly, which bypasses whatever setDetailsViewModel does.
     */
    public TorriVioActivityDetailsViewModel mDetailsViewModel;

    public ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardOne,
            androidx.cardview.widget.CardView cardTwo,
            androidx.constraintlayout.widget.Guideline guideline,
            android.widget.ImageView imageView,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.TextView priceText,
            android.widget.TextView statusText,
            View dividerTop,
            View dividerBottom) {
        // The superclass receives the component, the root view and the count of observed fields
        // before the view references below are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.guideline = guideline;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is stored and when the views
     * refresh.
     */
    public abstract void setDetailsViewModel(@Nullable TorriVioActivityDetailsViewModel DetailsViewModel);

    public TorriVioActivityDetailsViewModel getDetailsViewModel() {
        return mDetailsViewModel;
    }

    /**
     * This block is used to inflate the layout with View as root view
     *
     * @param inflater              - should be LayoutInflater
     */
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The component returned here is discarded, and inflateInternal is handed null instead.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    /**
     * This block is used to inflate the layout with the given binding component
     *
     * @param inflater              - should be LayoutInflater
     * @param component             - binding component, or null
     */
    @NonNull
    public static ActivityDetailsBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false leaves the inflated root detached, so the caller must
        // add getRoot() to a hierarchy itself. The cast throws ClassCastException if the binding
        // produced for dialog_edit_compliance is not an ActivityDetailsBinding.
        return (ActivityDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_compliance, null, false, component);
    }
}
