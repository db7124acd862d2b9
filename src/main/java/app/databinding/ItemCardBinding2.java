/*
 * Exposes the image, root layout and three text views of the item_order_summary layout, and
 * declares setters for an ItemData item and a String label. inflate inflates that layout and casts
 * the binding to this class. The constructor stores the views, and a concrete subclass implements
 * the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ItemData;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView countText;
    /**
     * The constructor sets neither label nor item, so both are null until assigned.
     */
    public String label;
    public ItemData item;

    public ItemCardBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView imageView,
            ConstraintLayout rootLayout,
            AppCompatTextView titleText,
            AppCompatTextView priceText,
            AppCompatTextView countText) {

        // Only the first three arguments reach ViewDataBinding; the five views are stored here
        // unchecked.
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    /**
     * Abstract, like setLabel; the concrete subclass defines how the value updates the views.
     */
    public abstract void setItem(com.misano.leannutri.v3_1.infra.api.models.ItemData item);

    public abstract void setLabel(String label);

    public static ItemCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent() before delegating with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if item_order_summary maps to a different binding
        // class.
        return (ItemCardBinding2) inflateInternal(inflater, R.layout.item_order_summary, root, attachToRoot, component);
    }
}
