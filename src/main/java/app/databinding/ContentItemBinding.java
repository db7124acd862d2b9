/*
 * Abstract binding for the item_select_village layout, with one CropCardViewModel variable named
 * content and no view references of its own. A subclass implements setContent. getContent returns
 * mContent, which nothing here assigns, so it is null until a value is stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.crop.ui.CropCardViewModel;
import com.misano.leannutri.R;

public abstract class ContentItemBinding extends ViewDataBinding {

    public CropCardViewModel mContent;

    /**
     * No views are passed, so access to the layout's views goes through getRoot().
     */
    public ContentItemBinding(Object parentLoader, View root, int changeId) {
        super(parentLoader, root, changeId);
    }

    @NonNull
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for item_select_village is a subclass of
        // ContentItemBinding.
        return (ContentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_village, root, attachToRoot, component);
    }

    public abstract void setContent(@Nullable CropCardViewModel content);

    public CropCardViewModel getContent() {
        return mContent;
    }
}
