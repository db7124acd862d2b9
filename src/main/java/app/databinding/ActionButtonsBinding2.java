/*
 * Binds three observable strings of an EditProfilePresenter to a title text and two buttons, and
 * sends the buttons' clicks back to the presenter. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings() later takes and clears those bits
 * under the object's lock and refreshes only the views whose masks match. Bits 1, 2 and 4 mean
 * okText, statusMessage and cancelText changed, bit 8 means a new presenter, and bit 16 means a
 * full rebind.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.editprofile.EditProfilePresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Both ClickHandler listeners built in the constructor receive this object, so their source ids 1
 * and 2 come back through _internalCallbackOnClick.
 */
public class ActionButtonsBinding2 extends BaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final View.OnClickListener primaryClickListener;
    @NonNull
    public final View.OnClickListener secondaryClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public ActionButtonsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 the title, 2 and 3 the two
        // buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActionButtonsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.primaryButton = (AppCompatButton) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (AppCompatButton) bindings[3];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Source id 1 leads to onConfirm and id 2 to onOpenWeather in _internalCallbackOnClick.
        this.primaryClickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        // Sets the full-rebind bit so the first executeBindings() attaches the listeners and fills
        // every text.
        invalidateAll();
    }

    /**
     * Local id 2 is registered with cancelLabel in executeBindings(), so this sets bit 4, which mask 0x1c reads.
     * Only field id 0 is acted on; any other returns false.
     */
    private boolean onChangeViewModelLabel(ObservableField viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is registered with statusMessage, so a change of field 0 sets bit 2, which mask
     * 0x1a reads to refresh titleText. Any other field id returns false.
     */
    private boolean onChangeViewModelSubtitle(ObservableField viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is registered with okText, and bit 1 is in mask 0x19, which refreshes
     * secondaryButton's text.
     */
    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 16 alone is part of every mask read in executeBindings().
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings() passes to updateRegistration.
        // Ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLabel((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 118 is the only variable id accepted. A value that is not an EditProfilePresenter fails
        // the cast with a ClassCastException.
        if (118 == variableId) {
            setViewModel((EditProfilePresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable EditProfilePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in all three field masks, so a new presenter causes all three fields to be
            // read again and registered again.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EditProfilePresenter viewModel;
        // The presenter is read at click time, so clicks go to the current presenter and do
        // nothing while it is null. Unknown source ids fall through.
        switch (sourceId) {
            case 2 :
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onOpenWeather();
                }
                return;
            case 1 :
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onConfirm();
                }
                return;
        }
    }

    @Override
    public void executeBindings() {
        long previousDirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits set during the view updates for the
            // next pass.
            previousDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField viewModelLabel = null;
        String viewModelLabelJavaLangObjectNull = null;
        ObservableField viewModelTitle = null;
        EditProfilePresenter viewModel = this.mViewModel;
        String viewModelTitleJavaLangObjectNull = null;
        ObservableField viewModelSubtitle = null;
        String viewModelSubtitleJavaLangObjectNull = null;
        if ((0x1fL & previousDirtyFlags) != 0) {
            if ((previousDirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.okText;
                }
                // Moves observation to the current okText, or drops it when the presenter is null,
                // so later okText changes arrive as local id 0.
                updateRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelJavaLangObjectNull = (String) viewModelLabel.get();
                }
            }
            if ((previousDirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.statusMessage;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleJavaLangObjectNull = (String) viewModelTitle.get();
                }
            }
            if ((previousDirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.cancelText;
                }
                updateRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleJavaLangObjectNull = (String) viewModelSubtitle.get();
                }
            }
        }
        // Example: only statusMessage changed, so the flags are 2. Only 0x1a and 0x1f match,
        // titleText gets the new text, and both buttons keep theirs.
        if ((0x1aL & previousDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleJavaLangObjectNull);
        }
        // Only bit 16 attaches listeners. A new presenter needs no reattachment because the
        // presenter is looked up per click.
        if ((0x10L & previousDirtyFlags) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        // primaryButton shows cancelText and secondaryButton shows okText. A null presenter or
        // null field sets the text to null.
        if ((0x1cL & previousDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, viewModelSubtitleJavaLangObjectNull);
        }
        if ((previousDirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelLabelJavaLangObjectNull);
        }
    }
}
