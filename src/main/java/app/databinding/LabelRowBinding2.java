/*
 * Binds three strings, a label, a value and a hint, to three AppCompatTextViews of one row layout.
 * Each string sits in a public field with an abstract setter and a getter that returns it, null
 * until set. inflate builds the binding from its layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class LabelRowBinding2 extends ViewDataBinding {
    public String mLabel;

    public String mValue;

    public String mHint;

    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView hintView;

    /**
     * All three view parameters share one type, so their order alone decides which field gets
     * which view.
     */
    public LabelRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView labelView,
                               AppCompatTextView valueView,
                               AppCompatTextView hintView) {

        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    /**
     * Abstract; getLabel returns only mLabel, so a value passed here shows through it only once
     * the implementation stores it.
     */
    public abstract void setLabel(String vm);

    public String getLabel() {
        return mLabel;
    }
    public abstract void setValue(String vm);

    public String getValue() {
        return mValue;
    }
    public abstract void setHint(String vm);

    public String getHint() {
        return mHint;
    }

    public static LabelRowBinding2 inflate(LayoutInflater inflater,
                                           ViewGroup viewGroup,
                                           boolean attachToRoot) {
        // The result is ignored; null is what reaches the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot,
                null);
    }

    public static LabelRowBinding2 inflate(LayoutInflater inflater,
                                           ViewGroup viewGroup,
                                           boolean attachToRoot,
                                           Object bindingComponent) {
        return ((LabelRowBinding2) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_suggest_product, viewGroup, attachToRoot,
                bindingComponent));
    }
}
