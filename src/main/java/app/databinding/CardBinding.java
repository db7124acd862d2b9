/*
 * Binds layout_simple_card to its card and image views, with no bound variables. Both static
 * inflate overloads end in ViewDataBinding.inflateInternal, and the result is cast to CardBinding,
 * so this class and that layout id must stay paired or the cast throws ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * The base constructor keeps _root as the view getRoot() returns and sizes its array of
     * observable-field observers from _localFieldCount.
     */
    public CardBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, CardView card, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToRoot, null);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null container, the inflated root is added to
        // container; otherwise a non-null container only supplies layout parameters.
        return (CardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_simple_card,
                container, attachToRoot, component);
    }

}
