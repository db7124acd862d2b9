/*
 * Holds an image view, a text view and a divider view from the item_no_search_results_banner
 * layout. It has no bindable input, setter or getter, only these view fields and two inflate
 * helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class IconLabelItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;

    /**
     * Typed as plain View, so only View methods apply to divider without a cast.
     */
    public final View divider;

    public IconLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, AppCompatTextView labelText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.divider = divider;
    }

    public static IconLabelItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static IconLabelItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast works only if the binding built for item_no_search_results_banner is this class
        // or a subclass; otherwise it throws ClassCastException.
        return (IconLabelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_search_results_banner, root, attachToRoot, component);
    }
}
