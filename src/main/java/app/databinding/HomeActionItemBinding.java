/*
 * Binds a home action row to a CropCardViewModel. Three observable booleans set the visibility of
 * the container, the icon and the arrow, and three observable strings fill the title, the subtitle
 * and the arrow's image. A tap on the icon calls the model's reportError(). Each observable is
 * registered under a local id from 0 to 5, and its change handler sets bit 1<<id in mDirtyFlags;
 * setContent sets 0x40 and invalidateAll() sets 0x80. executeBindings() takes and clears the bits,
 * then re-reads and applies only the values whose mask is set; each mask is that value's own bit
 * plus 0x40 and 0x80.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import app.binding.BindingAdapters;
import app.crop.ui.CropCardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class HomeActionItemBinding extends ContentItemBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ImageView arrowView;
    // views
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView titleText;
    // callbacks
    public final View.OnClickListener mCallback;
    public final ImageView iconView;
    // variables
    public long mDirtyFlags = -1L;

    public HomeActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: container 0, title 1, icon 2, arrow 3 and subtitle 4. The next
        // constructor reads them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public HomeActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match ids 0 through 5 in onFieldChange().
        super(bindingComponent, root, 6);
        // Slots come back as Object, so each is cast to the view type at its index, and
        // setTag(null) clears the binding tag from each bound view.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.arrowView = (ImageView) bindings[3];
        this.arrowView.setTag(null);
        setRootTag(root);
        // This is created before invalidateAll(), because the full-rebind bit that invalidateAll() sets is what makes executeBindings()
        // attach this listener.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-rebind bit. Every per-view mask in executeBindings() includes
            // it, so all views are refreshed and the icon listener is attached.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Going by executeBindings(), the handler names differ from the fields they track: id 0 is
        // content.loading and id 5 is content.cropName.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onLabelChanged((ObservableField) object, fieldId);
            case 4 :
                return onIconChanged((ObservableField) object, fieldId);
            case 5 :
                return onActionChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean selected, int fieldId) {
        // Only fieldId 0 sets this field's bit; other ids return false and leave the flags
        // untouched. The other five handlers follow the same pattern, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLabelChanged(ObservableField label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIconChanged(ObservableField icon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onActionChanged(ObservableField action, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 118 is handled, the same id that setContent passes to notifyPropertyChanged();
        // any other id returns false.
        if (118 == variableId) {
            setContent((CropCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // content
        CropCardViewModel content = this.mContent;
        // content != null
        boolean contentJavaLangObjectNull = false;

        // A tap on the icon while no content is set does nothing.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {
            content.reportError();
        }
    }

    @Override
    public void setContent(CropCardViewModel Content) {
        this.mContent = Content;
        synchronized (this) {
            // 0x40 is part of every view's mask, so a new content object refreshes all six values.
            // Because 0x80 is not set, it does not re-attach the click listener.
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropCardViewModel content = this.mContent;
        String contentCropNameText = null;
        int iconViewVisibility;
        int containerVisibility;
        String contentIconText;
        String contentLabelText;
        int arrowViewVisibility;

        // 0xff covers all eight input bits. When none is set, the else branch fills placeholders
        // that no apply step below uses.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the loading bit 0x1 plus 0x40 and 0x80. For example, a change to
            // content.loading alone gives dirtyFlags 0x1, so only this block and the icon's
            // visibility run; the other five masks miss.
            long loadingFlags = dirtyFlags & 0xc1L;
            if (loadingFlags != 0) {
                ObservableBoolean contentLoading;
                if (content != null) {
                    contentLoading = content.loading;
                } else {
                    contentLoading = null;
                }
                // Re-registering under id 0 after a content swap means changes to the new model's
                // loading field reach onSelectedChanged.
                updateRegistration(0, contentLoading);
                boolean contentLoadingValue;
                if (contentLoading != null) {
                    contentLoadingValue = contentLoading.get();
                } else {
                    // Null content or a null field counts as false, which hides the icon.
                    contentLoadingValue = false;
                }
                if (loadingFlags != 0) {
                    dirtyFlags |= contentLoadingValue ? 0x2000L : 0x1000L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the icon shows only while loading is
                // true.
                if (!contentLoadingValue) {
                    iconViewVisibility = 8;
                } else {
                    iconViewVisibility = 0;
                }
            } else {
                // When this mask is clear the value is never applied, because the apply step tests
                // the same mask.
                iconViewVisibility = 0;
            }

            long visibleFlags = dirtyFlags & 0xc2L;
            if (visibleFlags != 0) {
                ObservableBoolean contentVisible;
                if (content != null) {
                    contentVisible = content.showDetails;
                } else {
                    contentVisible = null;
                }
                // showDetails drives the container; false or missing hides the whole row content.
                updateRegistration(1, contentVisible);
                boolean contentVisibleValue;
                if (contentVisible != null) {
                    contentVisibleValue = contentVisible.get();
                } else {
                    contentVisibleValue = false;
                }
                if (visibleFlags != 0) {
                    dirtyFlags |= contentVisibleValue ? 0x200L : 0x100L;
                }
                if (!contentVisibleValue) {
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }

            long enabledFlags = dirtyFlags & 0xc4L;
            if (enabledFlags != 0) {
                ObservableBoolean contentEnabled;
                if (content != null) {
                    contentEnabled = content.showHeader;
                } else {
                    contentEnabled = null;
                }
                // showHeader drives the arrow's visibility.
                updateRegistration(2, contentEnabled);
                boolean contentEnabledValue;
                if (contentEnabled != null) {
                    contentEnabledValue = contentEnabled.get();
                } else {
                    contentEnabledValue = false;
                }
                if (enabledFlags != 0) {
                    dirtyFlags |= contentEnabledValue ? 0x800L : 0x400L;
                }
                if (!contentEnabledValue) {
                    arrowViewVisibility = 8;
                } else {
                    arrowViewVisibility = 0;
                }
            } else {
                arrowViewVisibility = 0;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField contentLabel;
                if (content != null) {
                    contentLabel = content.headline;
                } else {
                    contentLabel = null;
                }
                // headline feeds the subtitle text; a null field or null content yields null text.
                updateRegistration(3, contentLabel);
                if (contentLabel != null) {
                    contentLabelText = (String) contentLabel.get();
                } else {
                    contentLabelText = null;
                }
            } else {
                contentLabelText = null;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField contentIcon;
                if (content != null) {
                    contentIcon = content.cardImage;
                } else {
                    contentIcon = null;
                }
                // cardImage is a string passed to AppBindings.loadImage for the arrow view, whose
                // visibility follows showHeader above.
                updateRegistration(4, contentIcon);
                if (contentIcon != null) {
                    contentIconText = (String) contentIcon.get();
                } else {
                    contentIconText = null;
                }
            } else {
                contentIconText = null;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField contentCropName;
                if (content != null) {
                    contentCropName = content.cropName;
                } else {
                    contentCropName = null;
                }
                // cropName feeds the title text; contentCropNameText stays null when the content
                // or the field is null.
                updateRegistration(5, contentCropName);
                if (contentCropName != null) {
                    contentCropNameText = (String) contentCropName.get();
                }
            }
        } else {
            contentCropNameText = null;
            contentIconText = null;
            contentLabelText = null;
            arrowViewVisibility = 0;
            containerVisibility = 0;
            iconViewVisibility = 0;
        }

        // Each apply step uses the same mask as the block that computed its value, so a view is
        // touched only when its input was re-read.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, contentCropNameText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.arrowView.setVisibility(arrowViewVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            app.binding.adapters.AppBindings.loadImage(this.arrowView, contentIconText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, contentLabelText);
        }
    }
}
