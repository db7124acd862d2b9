/*
 * Abstract binding base for a notification permission screen. It keeps final references to two
 * buttons, an icon, title and subtitle text views and two Guidelines, plus a nullable view model
 * field. Subclasses supply the view lookup and must implement setViewModel. getViewModel returns
 * mViewModel directly, so it yields null until something assigns the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel;

public abstract class NotificationPermissionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton buttonPrimary;
    @NonNull
    public final AppCompatButton buttonSecondary;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    @Nullable
    public NotificationPermissionViewModel mViewModel;

    public NotificationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton buttonPrimary
        , AppCompatButton buttonSecondary
        , Guideline endGuideline
        , AppCompatImageView iconView
        , Guideline startGuideline
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
    ) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable
        // registration slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.endGuideline = endGuideline;
        this.iconView = iconView;
        this.startGuideline = startGuideline;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    /**
     * Each concrete subclass decides how a new view model is stored and whether it triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable NotificationPermissionViewModel ViewModel);

    public NotificationPermissionViewModel getViewModel() {
        return mViewModel;
    }
}
