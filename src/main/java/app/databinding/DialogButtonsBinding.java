/*
 * Base binding for a dialog layout with two AppCompatButtons, title and message TextViews and a
 * divider, plus an AlveTraUploadViewModel variable set through the abstract setDashboard.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton negativeButton;
    @NonNull
    public final View divider;

    /**
     * Public mutable field with no getter. This class never writes it, and setDashboard is left to
     * subclasses.
     */
    public AlveTraUploadViewModel selectedUser;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    public abstract void setDashboard(@Nullable AlveTraUploadViewModel Dashboard);

    /**
     * Buttons come first, positive before negative, then title, message and divider. Both buttons
     * share a type, as do both texts, so an order mistake compiles.
     */
    public  DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull AppCompatButton positiveButton
        , @NonNull AppCompatButton negativeButton
        , @NonNull TextView titleView
        , @NonNull TextView messageView
        , @NonNull View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.divider = divider;
    }
}
