/*
 * Keeps a label row in step with a WeedViewModel: orLabel becomes labelView's text, and lastItem
 * decides whether the divider shows. setEmptyStateModel() raises bit 2, and the two onChange
 * methods raise bits 0 and 1; each asks for a rebind. executeBindings() takes and clears the bits
 * under the lock, registers the observables it reads again, and writes only the views whose masks
 * match. invalidateAll() sets bit 3, which is in both masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import app.advisory.WeedViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class LabelRowBinding extends LabelRowBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INCLUDES = null;
    public final LinearLayout container;
    public final TextView labelView;
    public final View divider;
    public long dirtyFlags = -1L;

    public LabelRowBinding(DataBindingComponent init, View root) {
        // The 3 sizes the views array, and container, labelView and divider are read from indices
        // 0 to 2.
        this(init, root, ViewDataBinding.mapBindings(init, root, 3, INCLUDES, SPARSE_INCLUDES));
    }

    public LabelRowBinding(DataBindingComponent init, View root, Object[] views) {
        // fieldCount 2 matches slots 0 and 1 in onFieldChange().
        super(init, root, 2);
        this.container = (LinearLayout) views[0];
        this.container.setTag(null);
        this.labelView = (TextView) views[1];
        this.labelView.setTag(null);
        this.divider = (View) views[2];
        this.divider.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits; 8 is in both mask 13 and mask 14, so the next pass
            // rewrites the label and the divider.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 118 is used, and any other id returns false with nothing changed.
        if (118 == variableId) {
            this.setEmptyStateModel((WeedViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setEmptyStateModel(WeedViewModel emptyStateModel) {
        // The model is stored before bit 2 is raised, so the rebind requested below reads it; bit
        // 2 is in both masks 13 and 14.
        this.emptyStateModel = emptyStateModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds orLabel and slot 1 holds lastItem, matching the registrations in
        // executeBindings().
        switch (localFieldId) {
            case 0:
                return this.onChangeText((ObservableField) object, fieldId);
            case 1:
                return this.onChangeVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeText(ObservableField Text, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the text dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        // The observable in this slot is the model's lastItem, and its bit selects only the
        // divider step.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed in one lock, so a change during the writes raises a new bit
        // and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableBoolean emptyStateModelVisible = null;
        String emptyStateModelTextOrLabel = null;
        int dividerInt0 = 0;
        // Skipped steps leave their locals at null or 0, and these are written only under the same
        // masks that fill them.
        WeedViewModel emptyStateModel = this.emptyStateModel;
        boolean emptyStateModelVisibleBoolean;

        if ((15L & dirtyFlags) != 0L) {
            // 13 is 8 + 4 + 1: a full rebind, a new model or a text change. For example, if only
            // lastItem changed, dirtyFlags is 2. Then 2 & 13 is 0 and the label is left alone,
            // while 2 & 14 is 2 and the divider is updated.
            if ((13L & dirtyFlags) != 0L) {
                ObservableField emptyStateModelOrLabel = null;
                if (emptyStateModel != null) {
                    emptyStateModelOrLabel = emptyStateModel.orLabel;
                }
                // Slot 0 is tied to the orLabel read here, so its later changes come back as
                // onChangeText(). With no model, the text written is null.
                this.updateRegistration(0, emptyStateModelOrLabel);
                if (emptyStateModelOrLabel != null) {
                    emptyStateModelTextOrLabel = (String) emptyStateModelOrLabel.get();
                }
            }

            if ((14L & dirtyFlags) != 0L) {
                if (emptyStateModel != null) {
                    emptyStateModelVisible = emptyStateModel.lastItem;
                }
                this.updateRegistration(1, emptyStateModelVisible);
                // No model or no lastItem reads as false, which keeps the divider visible.
                emptyStateModelVisibleBoolean = emptyStateModelVisible != null ? emptyStateModelVisible.get() : false;
                // The divider becomes invisible while the flag is set.
                if ((dirtyFlags & 14L) != 0) {
                    if (emptyStateModelVisibleBoolean) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // 4 is View.INVISIBLE, which keeps the divider's space in the layout, and 0 is
                // View.VISIBLE.
                dividerInt0 = emptyStateModelVisibleBoolean ? 4 : 0;
            }
        }

        // Writes use the same masks as reads, so each local is filled before it is written.
        if ((13L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, emptyStateModelTextOrLabel);
        }

        if ((14L & dirtyFlags) != 0L) {
            this.divider.setVisibility(dividerInt0);
        }

    }
}
