/*
 * Holds references to seven views of one layout, among them a Lottie animation view, a
 * ConstraintLayout and three TextViews, with no bound variables. The class is abstract and has no
 * inflate method, so an instance exists only through a concrete subclass that calls the
 * constructor and passes the views in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LottieBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Views are matched by position; the three TextView arguments share a type, so swapping two of
     * them still compiles but binds the wrong view.
     */
    public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation, androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatImageView icon, android.widget.LinearLayout container
        , android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
