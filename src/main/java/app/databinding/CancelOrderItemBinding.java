/*
 * Binds one cancel-order choice row from a disposition entity and a reason string. Each setter
 * stores its value, marks a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits under the object lock and pushes only the affected values to the
 * container, submitText and reasonInput views. A selected disposition changes the text colour,
 * text style and row background. The reason input is shown only when the selected disposition has
 * type "input", and the label comes from disposition.title(reason), so it is refreshed when either
 * variable changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.adapters.ViewBindings;
import com.misano.leannutri.R;

public class CancelOrderItemBinding extends CancelReasonBinding {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the three bound
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is disposition, 0x2 is reason and 0x4 forces a full rebind. The constructor's
     * invalidateAll replaces this all-ones start value with 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the three views under root into an array that the array constructor reads by index: 0
     * container, 1 submitText, 2 reasonInput.
     */
    public CancelOrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x5 and the 0x7 masks tested in executeBindings, so every
            // view is rebound on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and nothing is stored. A value of the wrong type throws
        // ClassCastException at the cast, before any setter runs.
        if (47 == variableId) {
            setDisposition((com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderDispositionEntity) variable);
        } else if (62 == variableId) {
            setReason((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisposition(@Nullable com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderDispositionEntity Disposition) {
        // The field is written before the bit is set, so the pass started by requestRebind reads
        // this value from mDisposition.
        this.mDisposition = Disposition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setReason(@Nullable String Reason) {
        this.mReason = Reason;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dispositionSelected = false;
        int submitTextColor = 0;
        java.lang.String dispositionType = null;
        java.lang.String reasonInputJavaLangStringValue = null;
        com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderDispositionEntity disposition = mDisposition;
        boolean javaLangStringDispositionTypeDispositionTypeInput = false;
        String reason = mReason;
        int mboundView0Color = 0;
        int reasonInputVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null disposition, selected stays false and type stays null. The row then
                // renders unselected, with the reason input hidden and a null label.
                if (disposition != null) {
                    // read disposition.selected
                    dispositionSelected = disposition.isSelected();
                    // read disposition.type
                    dispositionType = disposition.getType();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dispositionSelected) {
                        // These branch bits are written into the local copy only and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x140L;
                    } else {
                        dirtyFlags |= 0xa0L;
                    }
                }


                // read disposition.selected ? selected text color : default text color
                submitTextColor = dispositionSelected ? getColorFromResource(submitText, R.color.color_grey_view_bindings) : getColorFromResource(submitText, R.color.color_get_color_user_cart_v2_landing_fragment);
                // read disposition.selected ? selected background color : default background color
                mboundView0Color = getColorFromResource(container, dispositionSelected ? R.color.color_mbound_view0_color_cancel_order_item_binding : R.color.color_view_data_binding_product_card_binding5);


                // read (disposition.type) != (null) ? (disposition.type).equals("input") : (false)
                javaLangStringDispositionTypeDispositionTypeInput = (dispositionType != null) ? dispositionType.equals("input") : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (javaLangStringDispositionTypeDispositionTypeInput) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }

            // The label is computed whenever any of the three bits is set, because it depends on
            // both disposition and reason. A change to the reason alone (0x2) therefore updates
            // only the submitText text.
            if (disposition != null) {
                // read disposition.title(reason)
                reasonInputJavaLangStringValue = disposition.title(reason);
            }
        }
        // Example: selected true with type "input" gives VISIBLE. Selected true with type "other",
        // or type "input" while unselected, gives GONE, which also removes the input from the
        // layout. The type match is case-sensitive.
        if ((dirtyFlags & 0x5L) != 0) {

            // the reason input is shown only for a selected disposition of type "input"
            boolean showReasonInput = javaLangStringDispositionTypeDispositionTypeInput ? dispositionSelected : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (showReasonInput) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (!showReasonInput) {
                reasonInputVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.reasonInput.setVisibility(reasonInputVisibility);
            // The colour int is wrapped in a drawable before it is set as the container
            // background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(mboundView0Color));

            this.submitText.setTextColor(submitTextColor);

            // The selection flag and the 14f value are passed to ViewBindings.setTextStyle for the
            // label.
            ViewBindings.setTextStyle(this.submitText, dispositionSelected, 14f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a change to either variable, because title(reason) reads both.
            TextViewBindingAdapter.setText(this.submitText, reasonInputJavaLangStringValue);
        }
    }

    public CancelOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the index order produced by mapBindings: index 2 is the text
        // input, 0 the row layout and 1 the label.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.reasonInput.setTag(null);
        this.container.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every expression dirty.
        invalidateAll();
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): disposition
        flag 1 (0x2L): reason
        flag 2 (0x4L): null
    flag mapping end*/
}
