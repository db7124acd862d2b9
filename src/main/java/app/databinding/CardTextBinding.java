/*
 * Abstract binding that only holds final references to a material card, a label text view and a
 * divider view. It declares no variables and no inflate helpers, so instances come from a subclass
 * built elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final View divider;

    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.card.MaterialCardView cardView,
            androidx.appcompat.widget.AppCompatTextView label,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.label = label;
        this.divider = divider;
    }
}
