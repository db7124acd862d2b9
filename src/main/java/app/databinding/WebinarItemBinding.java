/*
 * Exposes the thumbnail, two layouts, a divider and four text views of the
 * item_webinar_search_result layout, and declares setWebinar for a WebinarItem variable. inflate
 * inflates that layout and casts the returned binding to this class. The constructor stores each
 * view in the field of the same name. A concrete subclass implements setWebinar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebinarItemBinding extends ViewDataBinding {

    public final AppCompatImageView thumbnailView;
    /**
     * contentLayout and footerLayout are both ConstraintLayouts, told apart only by field name.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    /**
     * Typed only as View, so widget-specific calls on the divider need a cast.
     */
    public final View dividerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView speakerText;
    public final AppCompatTextView joinText;
    /**
     * The constructor does not assign webinar, so it reads null until set.
     */
    public WebinarItem webinar;

    public WebinarItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView thumbnailView,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            View dividerView,
            AppCompatTextView titleText,
            AppCompatTextView dateText,
            AppCompatTextView speakerText,
            AppCompatTextView joinText) {

        // The first three arguments are kept by ViewDataBinding; the eight views are stored here
        // unchecked.
        super(_bindingComponent, _root, _localFieldCount);

        this.thumbnailView = thumbnailView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.speakerText = speakerText;
        this.joinText = joinText;
    }

    /**
     * Abstract; the concrete subclass defines which views the webinar data updates.
     */
    public abstract void setWebinar(com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem webinar);

    public static WebinarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent() before delegating with a null component. The four-argument overload skips
        // it.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static WebinarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if item_webinar_search_result maps to a different
        // binding class. If attachToRoot is true and root is not null, the view is added to root.
        return (WebinarItemBinding) inflateInternal(inflater, R.layout.item_webinar_search_result, root, attachToRoot, component);
    }
}
