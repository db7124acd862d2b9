/*
 * Binds an advert card: an AdvertHandler and a visible flag, both set from outside, feed an
 * included video layout, and a tap on the container is forwarded to the handler. Setters and
 * field-change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock and pushes only the values whose bits were set.
 * Every step there is gated by a mask containing 0x10, the bit invalidateAll sets, so the first
 * pass after construction applies everything.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.ui.dashboard.advert.AdvertHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class AdvertBinding2 extends AdvertBinding implements ClickHandler.ClickCallback {

    /**
     * Three binding slots: slot 0 is the root ConstraintLayout, which holds the include placed in
     * slot 2, and slot 1 is the RelativeLayout container.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
                0, new String[]{"layout_youtube_player"}, new int[]{2}, new int[]{R.layout.layout_youtube_player});
        VIEW_IDS = null;
    }

    public final View.OnClickListener mCallback;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. The
     * bits are 0x1 for the included layout, 0x2 for the advert title, 0x4 for visible, 0x8 for the
     * advert handler and 0x10 for a full refresh.
     */
    public long dirtyFlags = -1L;

    public AdvertBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a three-element array whose indexes match the
        // casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public AdvertBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (VideoProgressBinding) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[1]
        );
        setContainedBinding(this.advertHeader);
        this.rootLayout.setTag(null);
        this.advertContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters use; the included layout is asked
        // afterwards, so pending work there also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.advertHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 lies in every mask executeBindings tests, so
            // older bits would add nothing.
            this.dirtyFlags = 0x10L;
        }
        this.advertHeader.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("SwitchIntDef")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((VideoProgressBinding) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not one of this layout's.
        if (46 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (118 == variableId) {
            setAdvert((AdvertHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Only marks the playing state; the header itself is updated on the next rebind, not
            // here.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setAdvert(AdvertHandler advert) {
        this.advertHandler = advert;
        synchronized (this) {
            // 0x8 falls in mask 0x1a, so a new handler makes the next pass re-read its title and
            // re-register on it. For example, with only 0x8 set, 0x8 & 0x14 is 0, so setPlaying is
            // skipped.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @SuppressWarnings("RestrictedApi")
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        Boolean visible = null;
        AdvertHandler advert = null;
        ObservableField advertTitle = null;
        String advertTitleValue = null;
        // Snapshot and clear happen together, so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        visible = this.visible;
        advert = this.advertHandler;

        if ((dirtyFlagsLocal & 0x1aL) != 0) {
            if (advert != null) {
                // read advert.title
                advertTitle = advert.title;
            }
            // Moves the watch for local field 1 onto the current title field, or onto nothing when
            // there is no advert or title. Later title changes come back through onChangeTitle as
            // bit 0x2.
            updateRegistration(1, advertTitle);
            if (advertTitle != null) {
                advertTitleValue = (String) advertTitle.get();
            }
        }
        if ((dirtyFlagsLocal & 0x14L) != 0) {

            this.advertHeader.setPlaying(visible);
        }
        if ((dirtyFlagsLocal & 0x1aL) != 0) {

            // The title's text, or null when there is none, is passed on as the header's video id.
            this.advertHeader.setVideoId(advertTitleValue);
        }
        if ((dirtyFlagsLocal & 0x10L) != 0) {

            // Attached only on a full refresh; the listener looks up advertHandler at click time,
            // so replacing the handler needs no new listener.
            this.advertContainer.setOnClickListener(mCallback);
        }
        // Runs the header's own pending bindings now, so the values set above take effect in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.advertHeader);
    }

    public final boolean onChangeIncludedBinding(VideoProgressBinding includedBinding, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // Read at click time, so with no handler the tap does nothing. index is not checked,
        // because callback 1 is the only one.
        AdvertHandler viewModel = advertHandler;
        if (viewModel != null) {
            viewModel.onContainerClicked();
        }
    }
}
