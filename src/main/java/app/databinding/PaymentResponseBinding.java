/*
 * Binds the fragment_qb_payment_response layout: two Lottie animation views, three
 * ConstraintLayout containers, two buttons, an image view and four text views as final fields,
 * plus a QbPaymentResponseViewModel as its single bindable input. Unlike the other bindings with
 * inflate helpers, it only inflates without a parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentResponseBinding extends ViewDataBinding {

    /**
     * loadingAnimation and successAnimation are separate LottieAnimationView instances, so playing
     * or cancelling one leaves the other's animation state untouched.
     */
    public final LottieAnimationView loadingAnimation;

    public final LottieAnimationView successAnimation;

    public final ConstraintLayout headerContainer;

    public final ConstraintLayout bodyContainer;

    public final ConstraintLayout footerContainer;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView dateText;

    /**
     * Null until setPaymentResponse or a direct write stores a value; getPaymentResponse returns
     * it without a check.
     */
    public QbPaymentResponseViewModel mPaymentResponse;

    public PaymentResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView loadingAnimation, LottieAnimationView successAnimation,
        ConstraintLayout headerContainer, ConstraintLayout bodyContainer,
        ConstraintLayout footerContainer, AppCompatButton primaryButton,
        AppCompatButton secondaryButton, AppCompatImageView iconImage,
        AppCompatTextView titleText, AppCompatTextView messageText,
        AppCompatTextView amountText, AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setPaymentResponse(QbPaymentResponseViewModel paymentResponse);

    public QbPaymentResponseViewModel getPaymentResponse() {
        return mPaymentResponse;
    }

    /**
     * There is no root or attachToRoot parameter, so the layout is always inflated unattached, and
     * whoever adds the returned root view to a parent decides its layout parameters.
     */
    public static PaymentResponseBinding inflate(LayoutInflater inflater) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static PaymentResponseBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, LayoutInflater creates no layout parameters from the root element's
        // layout attributes, so the returned view has none until it is added to a parent.
        return (PaymentResponseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qb_payment_response, null, false, component);
    }
}
