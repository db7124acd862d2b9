/*
 * Holds typed references to the views of the R.layout.item_compare_product_image layout and
 * declares the two variables the layout binds, comparisonData and highlighted. Callers get an
 * instance through either inflate overload, and both end in ViewDataBinding.inflateInternal. After
 * that, data goes in through the abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComparisonTableRowBinding extends ViewDataBinding {
    public final ConstraintLayout tableContainer;

    public ComparisonTableDataEntity comparisonData;

    public final View divider;

    public final Guideline leftGuideline;

    /**
     * This is a boxed Boolean, so besides true and false it can be null, a third state that
     * implementations of setHighlighted must handle.
     */
    public Boolean highlighted;

    public final AppCompatImageView iconImage;

    public final Guideline rightGuideline;

    public final AppCompatTextView titleText;

    public ComparisonTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout tableContainer, View divider, Guideline leftGuideline,
            AppCompatImageView iconImage, Guideline rightGuideline, AppCompatTextView titleText) {
        // The super constructor receives _localFieldCount, the number of observable fields the
        // base class tracks listeners for, before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tableContainer = tableContainer;
        this.divider = divider;
        this.leftGuideline = leftGuideline;
        this.iconImage = iconImage;
        this.rightGuideline = rightGuideline;
        this.titleText = titleText;
    }

    public abstract void setComparisonData(ComparisonTableDataEntity comparisonData);

    public abstract void setHighlighted(Boolean highlighted);

    public static ComparisonTableRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ComparisonTableRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast works because inflateInternal returns the binding object created for this
        // layout id. A layout bound to any other class would fail here with ClassCastException.
        return (ComparisonTableRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compare_product_image, root, attachToRoot, component);
    }
}
