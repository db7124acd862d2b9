/*
 * Represents one payment option row from R.layout.item_other_payment_option, with an icon and a
 * label, bound to a PaymentOption model. The row is inflated through either inflate overload. It
 * is then given its model through setPaymentOption, which an implementing subclass handles.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.PaymentOption;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentOptionItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;

    /**
     * Null until a PaymentOption is supplied. A binding holds at most one option at a time, and
     * each assignment replaces the last.
     */
    public PaymentOption paymentOption;

    public PaymentOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setPaymentOption(PaymentOption paymentOption);

    public static PaymentOptionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload calls androidx.databinding.DataBindingUtil.getDefaultComponent() first and then passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PaymentOptionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast to PaymentOptionItemBinding relies on R.layout.item_other_payment_option being
        // bound to this class.
        return (PaymentOptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_other_payment_option, root, attachToRoot, component);
    }
}
