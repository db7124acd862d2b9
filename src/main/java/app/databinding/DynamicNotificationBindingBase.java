package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import app.wallet.BAWalletViewModel;
import com.misano.leannutri.data.model.db.DynamicNotification;

/**
 * Base of DynamicNotificationBinding: its views with ids and its variables, as the subclass binds them.
 */
public abstract class DynamicNotificationBindingBase extends ViewDataBinding {
    public final AppCompatImageView actionIcon;
    public final View dividerView;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView bannerLayout;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout iconView;
    public final Space verticalLine;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView timeText;
    public DynamicNotification notification;
    public BAWalletViewModel viewModel;

    public DynamicNotificationBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView actionIcon, View dividerView, AppCompatImageView closeIcon, AppCompatImageView bannerLayout, ConstraintLayout contentLayout, RelativeLayout iconView, Space verticalLine, AppCompatTextView bodyText, AppCompatTextView titleText, AppCompatTextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.actionIcon = actionIcon;
        this.dividerView = dividerView;
        this.closeIcon = closeIcon;
        this.bannerLayout = bannerLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.verticalLine = verticalLine;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    public abstract void setNotification(DynamicNotification notification);

    public abstract void setViewModel(BAWalletViewModel viewModel);
}
