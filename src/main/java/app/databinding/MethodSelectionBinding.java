/*
 * Abstract binding for the dialog_address_guide_video layout, with a card, an icon, a nested
 * VideoProgressBinding and a title text, plus selected and label variables. Subclasses fill the
 * final view fields through the constructor and implement setSelected. The static inflate methods
 * inflate that layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class MethodSelectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final VideoProgressBinding itemView;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    public Boolean selected;
    @Nullable
    public String label;


    /**
     * Each view field is final and assigned once here; the parent receives only the component, the
     * root and the local field count.
     */
    public MethodSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , AppCompatImageView icon
            , VideoProgressBinding itemView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.itemView = itemView;
        this.titleView = titleView;
    }
    /**
     * Only selected has an abstract setter; label is a plain public field with no setter here.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @NonNull
    public static MethodSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its result is discarded; null is passed on as the
        // binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static MethodSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // MethodSelectionBinding.
        return (MethodSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address_guide_video, root, attachToRoot, bindingComponent);
    }

}
