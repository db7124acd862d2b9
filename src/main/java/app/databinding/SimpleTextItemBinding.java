/*
 * Holds a TextView and a divider view from the item_pf_kd_month_section layout; it has no bindable
 * input, only these final fields and the inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class SimpleTextItemBinding extends ViewDataBinding {

    /**
     * Typed as the framework TextView rather than AppCompatTextView, so only TextView methods are
     * available without a cast.
     */
    public final TextView textView;

    public final View divider;

    public SimpleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.divider = divider;
    }

    public static SimpleTextItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SimpleTextItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root before
        // the binding is returned.
        return (SimpleTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pf_kd_month_section, root, attachToRoot, component);
    }
}
