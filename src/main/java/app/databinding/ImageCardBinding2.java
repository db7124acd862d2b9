/*
 * Abstract binding for the item_pop_details_title_content layout, with one WeedViewModel variable
 * named imageCard and no view references of its own. A subclass implements setImageCard.
 * getImageCard returns mImageCard, which starts null and is not written in this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.advisory.WeedViewModel;
import com.misano.leannutri.R;

public abstract class ImageCardBinding2 extends ViewDataBinding {

    public WeedViewModel mImageCard;

    /**
     * No views are passed, so access to the layout's views goes through getRoot().
     */
    public ImageCardBinding2(Object parentLoader, View root, int changeId) {
        super(parentLoader, root, changeId);
    }

    @NonNull
    public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for item_pop_details_title_content is a
        // subclass of ImageCardBinding2.
        return (ImageCardBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_details_title_content, root, attachToRoot, component);
    }

    public abstract void setImageCard(@Nullable WeedViewModel imageCard);

    public WeedViewModel getImageCard() {
        return mImageCard;
    }
}
