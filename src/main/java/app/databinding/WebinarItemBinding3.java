/*
 * Maps the R.layout.item_webinar_upcoming_session layout to a WebinarItem. The layout is a row
 * with a thumbnail, two containers, a divider and text for the title, date, time, speaker, price
 * and join action. A caller inflates it through either overload, which reaches
 * ViewDataBinding.inflateInternal, then passes the item to setWebinar for a concrete subclass to
 * bind. The ten view fields are final and set once in the constructor; webinar is the only mutable
 * field.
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

public abstract class WebinarItemBinding3 extends ViewDataBinding {
    public final AppCompatImageView thumbnailImage;

    public final ConstraintLayout infoContainer;

    public final ConstraintLayout actionContainer;

    public final View divider;

    public final AppCompatTextView titleText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView speakerText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView joinText;

    /**
     * Null until setWebinar or an assignment supplies an item; a row holds one WebinarItem at a
     * time.
     */
    public WebinarItem webinar;

    /**
     * Six AppCompatTextView parameters appear in a row, so the argument order decides which text
     * view becomes titleText, dateText and so on.
     */
    public WebinarItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView thumbnailImage, ConstraintLayout infoContainer,
            ConstraintLayout actionContainer, View divider, AppCompatTextView titleText,
            AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView speakerText,
            AppCompatTextView priceText, AppCompatTextView joinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.infoContainer = infoContainer;
        this.actionContainer = actionContainer;
        this.divider = divider;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.speakerText = speakerText;
        this.priceText = priceText;
        this.joinText = joinText;
    }

    public abstract void setWebinar(WebinarItem webinar);

    public static WebinarItemBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then always passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static WebinarItemBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Narrows the binding inflated for R.layout.item_webinar_upcoming_session to
        // WebinarItemBinding3.
        return (WebinarItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_webinar_upcoming_session, root, attachToRoot, component);
    }
}
