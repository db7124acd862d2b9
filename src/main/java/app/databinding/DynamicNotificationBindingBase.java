/*
 * Declares the views and two variables, a DynamicNotification and a BAWalletViewModel, of a
 * notification banner binding; a subclass implements the setters. The constructor hands the ten
 * views to NotificationItemBinding in the same order and then keeps them in its own fields. Each
 * view object can therefore be reached through the fields declared here as well as through the
 * parent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import app.wallet.BAWalletViewModel;
import com.misano.leannutri.data.model.db.DynamicNotification;

/**
 * Base of DynamicNotificationBinding: its views with ids and its variables, as the subclass binds them.
 * It is the layout's NotificationItemBinding (the reward popup inflates that), the same views under
 * the names the subclass uses.
 */
public abstract class DynamicNotificationBindingBase extends NotificationItemBinding {
    public final AppCompatImageView iconView;
    public final View dividerView;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView actionIcon;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout bannerLayout;
    public final Space verticalLine;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;
    /**
     * Not set by this class; they hold what the subclass setters last stored.
     */
    public DynamicNotification notification;
    public BAWalletViewModel viewModel;

    public DynamicNotificationBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, View dividerView, AppCompatImageView closeIcon, AppCompatImageView actionIcon, ConstraintLayout contentLayout, RelativeLayout bannerLayout, Space verticalLine, AppCompatTextView timeText, AppCompatTextView titleText, AppCompatTextView bodyText) {
        // Arguments must follow NotificationItemBinding's constructor order. Swapping two views of
        // the same type, such as two of the three text views, would still compile but tie each
        // name to the wrong view.
        super(bindingComponent, root, localFieldCount, iconView, dividerView, closeIcon, actionIcon, contentLayout,
            bannerLayout, verticalLine, timeText, titleText, bodyText);
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.closeIcon = closeIcon;
        this.actionIcon = actionIcon;
        this.contentLayout = contentLayout;
        this.bannerLayout = bannerLayout;
        this.verticalLine = verticalLine;
        this.timeText = timeText;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setNotification(DynamicNotification notification);

    public abstract void setViewModel(BAWalletViewModel viewModel);
}
