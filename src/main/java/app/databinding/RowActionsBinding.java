/*
 * Binds a row made of a container, a title, an icon, a subtitle and an action button, taken from
 * mapBindings by index. Bits 1, 2 and 4 come from ObservableField changes in slots 0–2, bit 8 from
 * setHandler and bit 16 from invalidateAll. executeBindings tests masks built from these bits,
 * passes null to the three slot registrations and sets the three texts to null. The two click
 * callbacks are attached only on full invalidation.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core2.CoreBaseHelper;

public class RowActionsBinding extends RowActionsBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Both callbacks are built once in the constructor, with ids 1 and 2 and this binding as the
     * ClickCallback, so they never need rebinding.
     */
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback36;
    /**
     * Set to -1 in the constructor, then to 16 by invalidateAll.
     */
    public long mDirtyFlags;
    public final RelativeLayout container;
    public final ImageView iconImage;

    public static final IncludedLayouts includes = null;

    /**
     * There are no id-only views, so mapBindings fills just slots 0–4.
     */
    public static final SparseIntArray viewsWithIds = null;
    public final TextView subtitleText;
    public final TextView titleText;

    @NonNull
    public final AppCompatButton actionButton;

    public RowActionsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    public RowActionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        super(dataBindingComponent, view, 3);
        this.mDirtyFlags = -1;
        this.container = (RelativeLayout) objectArr[0];
        this.container.setTag((Object) null);
        this.titleText = (TextView) objectArr[1];
        this.titleText.setTag((Object) null);
        this.iconImage = (ImageView) objectArr[2];
        this.iconImage.setTag((Object) null);
        this.subtitleText = (TextView) objectArr[3];
        this.subtitleText.setTag((Object) null);
        this.actionButton = (AppCompatButton) objectArr[4];
        this.actionButton.setTag((Object) null);
        setRootTag(view);
        // Built before invalidateAll, so both are non-null by the time a bind with bit 16 attaches
        // them.
        this.mCallback36 = new ClickHandler(this, 2);
        this.mCallback35 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Slots 0, 1 and 2 set bits 1, 2 and 4.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ObservableField) observable, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField) observable, fieldId);
            case 2:
                return onChangeAction((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeHeader(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeAction(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object variable) {
        // Only variable id 118 is accepted. setHandler sets bit 8 and requests a rebind but keeps
        // no reference to the helper.
        if (118 != i) {
            return false;
        }
        setHandler((CoreBaseHelper) variable);
        return true;
    }

    public void setHandler(@Nullable CoreBaseHelper handler) {
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 31 covers every bit, and 25, 26 and 28 are 16 | 8 plus bit 1, 2 or 4. A handler change
        // or full invalidation therefore touches all three slots, while a field change touches
        // only its own.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // Passing null to updateRegistration removes any listener on that slot, so later
                // changes to a field previously held there no longer reach onFieldChange.
                updateRegistration(0, (Observable) null);
            }
            if ((dirtyFlags & 26) != 0) {
                updateRegistration(1, (Observable) null);
            }
            if ((dirtyFlags & 28) != 0) {
                updateRegistration(2, (Observable) null);
            }
        }
        // For example, a slot-2 change sets bit 4 and matches mask 28, so titleText is cleared;
        // slot 0 (bit 1, mask 25) clears the action button's text, and slot 1 (bit 2, mask 26)
        // clears the subtitle.
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.titleText, (String) null);
        }
        // Bit 16 is set only by invalidateAll, so the listeners are attached on the first bind and
        // on each later full invalidation.
        if ((dirtyFlags & 16) != 0) {
            this.iconImage.setOnClickListener(this.mCallback35);
            this.actionButton.setOnClickListener(this.mCallback36);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, (String) null);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, (String) null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {

    }
}
