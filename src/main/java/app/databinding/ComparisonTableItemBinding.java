/*
 * Exposes the views of the item_compare_customer_feedback layout as typed fields and declares
 * setters for two bound variables, entity and category. Callers get an instance from inflate,
 * which inflates that layout and casts the binding it gets back to this class. The constructor
 * stores the views it receives, so those fields are fixed for the life of the binding. A concrete
 * subclass must implement setEntity and setCategory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComparisonTableItemBinding extends ViewDataBinding {

    /**
     * The view fields are final and take the constructor's arguments unchecked, so a null argument
     * stays a null field.
     */
    public final ConstraintLayout rootLayout;
    public final Guideline startGuideline;
    public final AppCompatRatingBar ratingBar;
    public final Guideline endGuideline;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView badgeText;
    /**
     * The constructor does not assign this field or category, so both read null until a value is
     * assigned.
     */
    public ComparisonTableDataEntity entity;
    public String category;

    public ComparisonTableItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            Guideline startGuideline,
            AppCompatRatingBar ratingBar,
            Guideline endGuideline,
            AppCompatTextView titleText,
            AppCompatTextView valueText,
            AppCompatTextView priceText,
            AppCompatTextView detailText,
            AppCompatTextView badgeText) {

        // Hands the component, root view and observed-field count to ViewDataBinding, which keeps
        // them; this class stores only the child views.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.ratingBar = ratingBar;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.badgeText = badgeText;
    }

    /**
     * Abstract, so the concrete subclass decides how a new value reaches the views.
     */
    public abstract void setEntity(com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity entity);
    public abstract void setCategory(String category);

    public static ComparisonTableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent(), then passes a null component to the overload below.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ComparisonTableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts whatever binding inflateInternal returns for this layout, so a layout that maps to
        // another binding class throws ClassCastException here. If attachToRoot is true and root
        // is not null, the inflated view is added to root.
        return (ComparisonTableItemBinding) inflateInternal(inflater, R.layout.item_compare_customer_feedback, root, attachToRoot, component);
    }
}
