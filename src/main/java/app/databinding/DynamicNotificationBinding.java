/*
 * Fills a notification banner from a DynamicNotification and wires its clicks to the handlers of a
 * BAWalletViewModel. Setting either value ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags, updates the texts and images when the notification
 * or rebind-all bit is set, and updates the three click listeners when the view model or
 * rebind-all bit is set. While deciding what to show it ORs further branch bits into its local
 * copy of the flags, and later steps test those bits to choose which nested values to read. The
 * three nested listener classes each forward a click to one handler method and are cached in
 * fields for reuse.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.getweather.Content;
import com.misano.leannutri.data.model.api.getweather.RewardsImagesPayload;
import com.misano.leannutri.data.model.db.DynamicNotification;
import app.wallet.BAWalletViewModel;

public class DynamicNotificationBinding extends DynamicNotificationBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // verticalLine has an id but no binding; it fills slot 9, which the constructor passes on
        // as the Space.
        sViewsWithIds.put(R.id.verticalLine, 9);
    }

    /**
     * Created on the first rebind that has handlers, then retargeted on later rebinds instead of
     * being reallocated.
     */
    public SecondaryClickListener secondaryClickListener;
    public PrimaryClickListener primaryClickListener;
    public TertiaryClickListener tertiaryClickListener;
    // 0x1: notification, 0x2: viewModel, 0x4: rebind all
    public long dirtyFlags = -1;

    public DynamicNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the RelativeLayout root, 1 to 8 are the bound views and 9 is
        // verticalLine.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DynamicNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (View) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (RelativeLayout) bindings[0]
                , (Space) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]);
        this.iconView.setTag(null);
        this.dividerView.setTag(null);
        this.closeIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.bannerLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both 0x5 and 0x6, so this one bit reaches every group in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (47 == variableId) {
            setNotification((DynamicNotification) variable);
        } else if (118 == variableId) {
            setViewModel((BAWalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither bound value is observed for field changes, so only the setters mark views dirty.
        return false;
    }

    @Override
    public void setNotification(DynamicNotification notification) {
        // Bit 0x1 covers every text and image view.
        this.notification = notification;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BAWalletViewModel viewModel) {
        // Bit 0x2 covers only the three click listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // schedule another rebind.
            this.dirtyFlags = 0;
        }
        DynamicNotification notification = this.notification;
        BAWalletViewModel viewModel = this.viewModel;
        String notificationTitle = null;
        RewardsImagesPayload notificationRewardsImagesPayload = null;
        Content notificationContent = null;
        String notificationSubTitle = null;
        boolean hasRewardsImagesPayload = false;
        boolean hasContent = false;
        String rewardsImage = null;
        boolean hasRewardsImage = false;
        String contentCtaTitle = null;
        boolean hasCtaTitle = false;
        String rewardsCtaIcon = null;
        boolean hasCtaIcon = false;
        // Both visibilities start as VISIBLE (0) and are only applied when the notification group
        // is rebound, after being recomputed.
        int iconViewVisibility = 0;
        int actionIconVisibility = 0;
        String iconViewImage = null;
        String timeTextValue = null;
        String actionIconImage = null;
        SecondaryClickListener viewModelHandlersOnDismissDialog = null;
        PrimaryClickListener viewModelHandlersOnClickableView = null;
        TertiaryClickListener viewModelHandlersOnEarnMoreClicked = null;

        // 0x5 is notification or rebind all; a null notification leaves every derived value null
        // or false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (notification != null) {
                // read notification.title, rewardsImagesPayload, content, subTitle
                notificationTitle = notification.getTitle();
                notificationRewardsImagesPayload = notification.getRewardsImagesPayload();
                notificationContent = notification.getContent();
                notificationSubTitle = notification.getSubTitle();
            }
            // These presence checks choose the nested reads below: a payload sets 0x100 and 0x400,
            // which read its image and CTA icon, and content sets 0x1000, which reads its CTA
            // title.
            hasRewardsImagesPayload = (notificationRewardsImagesPayload != null);
            hasContent = (notificationContent != null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasRewardsImagesPayload) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasContent) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BAWalletViewModel.Handlers viewModelHandlers = null;
            if (viewModel != null) {
                // read viewModel.handlers
                viewModelHandlers = viewModel.getHandlers();
            }
            if (viewModelHandlers != null) {
                // setTarget returns the cached listener for non-null handlers; when the view model
                // or its handlers are null, all three stay null and the views get their click
                // listeners cleared.
                viewModelHandlersOnDismissDialog = (((secondaryClickListener == null) ? (secondaryClickListener = new SecondaryClickListener()) : secondaryClickListener).setTarget(viewModelHandlers));
                viewModelHandlersOnClickableView = (((primaryClickListener == null) ? (primaryClickListener = new PrimaryClickListener()) : primaryClickListener).setTarget(viewModelHandlers));
                viewModelHandlersOnEarnMoreClicked = (((tertiaryClickListener == null) ? (tertiaryClickListener = new TertiaryClickListener()) : tertiaryClickListener).setTarget(viewModelHandlers));
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (notificationRewardsImagesPayload != null) {
                // read notification.rewardsImagesPayload.image
                rewardsImage = notificationRewardsImagesPayload.getImage();
            }
            // Example: a payload whose image is null leaves hasRewardsImage false, so iconView
            // becomes GONE and gets an empty string.
            hasRewardsImage = (rewardsImage != null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (notificationContent != null) {
                // read notification.content.ctaTitle
                contentCtaTitle = notificationContent.getCtaTitle();
            }
            hasCtaTitle = (contentCtaTitle != null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (notificationRewardsImagesPayload != null) {
                // read notification.rewardsImagesPayload.ctaIcon
                rewardsCtaIcon = notificationRewardsImagesPayload.getCtaIcon();
            }
            hasCtaIcon = (rewardsCtaIcon != null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each flag counts only when its parent object exists; without a payload or content
            // the matching nested read above did not run.
            hasRewardsImage = hasRewardsImagesPayload ? hasRewardsImage : false;
            hasCtaIcon = hasRewardsImagesPayload ? hasCtaIcon : false;
            hasCtaTitle = hasContent ? hasCtaTitle : false;
            if ((dirtyFlags & 0x5L) != 0) {
                // The bits set here choose the later reads: 0x4000 reads the image, 0x40 the CTA
                // title and 0x10000 the CTA icon, each only on the branch where that value is
                // present.
                if (hasRewardsImage) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasCtaIcon) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasCtaTitle) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            iconViewVisibility = hasRewardsImage ? 0 : 8;
            actionIconVisibility = hasCtaIcon ? 0 : 8;
        }
        // Runs only on the has-image branch, so rewardsImage holds a non-null path for the loader.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (notificationRewardsImagesPayload != null) {
                rewardsImage = notificationRewardsImagesPayload.getImage();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (notificationContent != null) {
                contentCtaTitle = notificationContent.getCtaTitle();
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (notificationRewardsImagesPayload != null) {
                rewardsCtaIcon = notificationRewardsImagesPayload.getCtaIcon();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Missing values become empty strings, so the text setter and both image loaders get a
            // String in this branch; example: content without a ctaTitle shows an empty timeText.
            timeTextValue = hasCtaTitle ? contentCtaTitle : "";
            iconViewImage = hasRewardsImage ? rewardsImage : "";
            actionIconImage = hasCtaIcon ? rewardsCtaIcon : "";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            // The loaders are called even when their view is GONE, with an empty string in that
            // case.
            AppBindings.loadImageWithFallback(this.iconView, iconViewImage);
            this.actionIcon.setVisibility(actionIconVisibility);
            AppBindings.loadImageNoPlaceholder(this.actionIcon, actionIconImage);
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
            // The subtitle goes to titleText as HTML and the title to bodyText, each through a
            // custom adapter.
            ViewBindings.setHtmlText(this.titleText, notificationSubTitle);
            ViewBindings.setNumberIconText(this.bodyText, notificationTitle, 68);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // dividerView calls onClickableView, closeIcon calls onDismissDialog and contentLayout
            // calls onEarnMoreClicked.
            this.dividerView.setOnClickListener(viewModelHandlersOnClickableView);
            this.closeIcon.setOnClickListener(viewModelHandlersOnDismissDialog);
            this.contentLayout.setOnClickListener(viewModelHandlersOnEarnMoreClicked);
        }
    }

    // Listener Stub Implementations
    public static class PrimaryClickListener implements View.OnClickListener {
        public BAWalletViewModel.Handlers value;

        public PrimaryClickListener setTarget(BAWalletViewModel.Handlers value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener,
            // which then clears the listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed on a view only after setTarget got non-null handlers, so value is set when
            // a click arrives.
            this.value.onClickableView(arg0);
        }
    }

    public static class TertiaryClickListener implements View.OnClickListener {
        public BAWalletViewModel.Handlers value;

        public TertiaryClickListener setTarget(BAWalletViewModel.Handlers value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to onEarnMoreClicked.
            this.value.onEarnMoreClicked(arg0);
        }
    }

    public static class SecondaryClickListener implements View.OnClickListener {
        public BAWalletViewModel.Handlers value;

        public SecondaryClickListener setTarget(BAWalletViewModel.Handlers value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to onDismissDialog.
            this.value.onDismissDialog(arg0);
        }
    }

}
