/*
 * Holds the five views of the item_summary layout (root, image, title, subtitle and value text)
 * and inflates that layout into a new instance. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_summary, and the three-argument form
 * delegates with a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;

public abstract class ItemSummaryBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView valueText;

    /**
     * The three TextViews share one type, so titleText, subtitleText and valueText must be passed
     * in exactly this order to land in the matching fields.
     */
    public ItemSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView imageView, TextView titleText, TextView subtitleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @NonNull
    public static ItemSummaryBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemSummaryBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding built for R.layout.item_summary is an
        // ItemSummaryBinding3; otherwise it throws ClassCastException.
        return (ItemSummaryBinding3) inflateInternal(inflater, R.layout.item_summary, root, attachToRoot, bindingComponent);
    }

}
