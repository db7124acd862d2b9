/*
 * Abstract binding holding a container layout, a footer and a nested VideoProgressBinding, plus
 * paymentMethod and selected variables. Subclasses must implement the setters for both variables
 * and pass the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import advert.AdvertItemViewModel;

public abstract class PaymentMethodBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final VideoProgressBinding itemView;
    // variables
    @Nullable
    public AdvertItemViewModel paymentMethod;
    @Nullable
    public Boolean selected;


    /**
     * The parameter order (itemView, container, footer) differs from the field declaration order,
     * so subclasses must pass views in this order.
     */
    public PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VideoProgressBinding itemView
            , ConstraintLayout container
            , RelativeLayout footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.container = container;
        this.footer = footer;
    }
    /**
     * The setters are abstract, but the variable fields are public, so they can also be read
     * directly.
     */
    public abstract void setPaymentMethod(@Nullable AdvertItemViewModel paymentMethod);
    public abstract void setSelected(@Nullable Boolean selected);

}
