/*
 * Binds a row holding an included video player binding, a footer and a container to an
 * AdvertItemViewModel and a selected flag. setSelected and setPaymentMethod store their values and
 * mark bits; executeBindings passes the selection to the player's playing state and the model's
 * imageUrl observable to its video id, then runs the included binding's own pass. A footer click
 * goes through a ClickHandler back to _internalCallbackOnClick, which calls shareContent on the
 * current model.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import advert.AdvertItemViewModel;
import com.misano.leannutri.R;

public class VideoPlayerBinding2 extends PaymentMethodBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray viewIndexMap;

    static {
        // Declares one included layout inside root slot 0, placed at bindings slot 2, out of 3
        // slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_youtube_player"},
                new int[]{2}, new int[]{
                        R.layout.layout_youtube_player});
        viewIndexMap = null;
    }
    public final View.OnClickListener onClickListener;
    public long dirtyFlags = -1;

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIndexMap));
    }

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots; slot 1 holds the imageUrl field registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (VideoProgressBinding) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[1]
        );
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.itemView);
        this.container.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        // Created once with source id 1; the callback ignores that id and reads the model at click
        // time.
        this.onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in all three masks (0x1a, 0x14 and 0x10), so a full invalidation
            // reattaches the footer listener and refreshes both player properties.
            dirtyFlags = 16;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        this.itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so both must be clear for false.
        if (this.itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setSelected((Boolean) variable);
        } else if (118 == variableId) {
            setPaymentMethod((AdvertItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setPaymentMethod(AdvertItemViewModel paymentMethod) {
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPlayerFieldChanged((VideoProgressBinding) object, fieldId);
            case 1:
                return onFieldOneChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onPlayerFieldChanged(VideoProgressBinding player, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldOneChanged(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;
        AdvertItemViewModel paymentMethod = this.paymentMethod;
        String paymentMethodTitle = null;
        ObservableField<String> paymentMethodTitleField = null;

        // Mask 0x1a is the imageUrl change (2), a new model (8) or invalidation (16). If the model
        // is null the field stays null, its registration is dropped and the video id is set to
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (paymentMethod != null) {
                // read paymentMethod.imageUrl
                paymentMethodTitleField = paymentMethod.imageUrl;
            }
            updateRegistration(1, paymentMethodTitleField);


            if (paymentMethodTitleField != null) {
                // read paymentMethod.imageUrl.get()
                paymentMethodTitle = paymentMethodTitleField.get();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.itemView.setPlaying(selected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.itemView.setVideoId(paymentMethodTitle);
        }
        // Only a full invalidation sets bit 16, so the listener is reattached then and not when
        // the model or selection changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.footer.setOnClickListener(onClickListener);
        }
        // Runs the included binding's pending pass after its inputs were set above, so its views
        // reflect those values.
        executeBindingsOn(itemView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        AdvertItemViewModel paymentMethod = this.paymentMethod;

        // A click with no model does nothing.
        if (paymentMethod != null) {
            paymentMethod.shareContent();
        }
    }
}
