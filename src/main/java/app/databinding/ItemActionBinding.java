/*
 * Abstract binding for R.layout.item_common_no_internet that holds an icon, two texts and a
 * button. It declares no variables, so it exposes only views and inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ItemActionBinding extends ViewDataBinding {

    public final AppCompatImageView actionIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatButton actionButton;

    public ItemActionBinding(Object obj, View view, int localFieldCount,
            AppCompatImageView actionIcon, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatButton actionButton) {
        // The four views are stored as passed, and localFieldCount sets the observable slot count
        // in ViewDataBinding.
        super(obj, view, localFieldCount);
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    public static ItemActionBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal, so a layout bound to a different class throws a
        // ClassCastException.
        return (ItemActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_common_no_internet, root, attachToRoot, component);
    }

    public static ItemActionBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is fetched but not used, and null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

}
