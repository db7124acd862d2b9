/*
 * Shows a NurseryPreparationViewModel item as a container with a primary and a secondary text,
 * each part driven by an observable on the item. setItem stores the item and marks a dirty bit,
 * and executeBindings then reads only the observables whose bits are set, re-registers them under
 * local field ids 0 to 3, and writes text and visibility to the views. When a registered
 * observable later changes, onFieldChange maps its local id to one dirty bit, so the next pass
 * refreshes only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.advisory.NurseryPreparationViewModel;

public class OptionalTextBinding extends SingleItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewIndexMap = null;
    public final LinearLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Bits 1, 2, 4 and 8 mark the four observables, 16 marks the item itself and 32 a full
     * invalidation.
     */
    public long dirtyFlags = -1;
    public OptionalTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIndexMap));
    }
    public OptionalTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration can use, matching local
        // ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.primaryText = (TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is contained in every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38), so a full invalidation refreshes all four view properties.
                dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 is accepted; any other id returns false so the caller knows the
        // value was not taken.
        if (118 == variableId) {
            setItem((NurseryPreparationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(NurseryPreparationViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 16 is also in all four masks, so replacing the item re-reads every observable
            // and moves each registration to the new item's fields.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is contentField, 1
        // titleVisible, 2 titleField and 3 contentVisible, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> info, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
            // rebind.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEnabledChanged(ObservableBoolean info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NurseryPreparationViewModel item = this.item;
        androidx.databinding.ObservableBoolean itemContentVisible = null;
        String itemTitleFieldGet = null;
        String itemContentFieldGet;
        int itemTitleVisibleViewVISIBLEViewGONE;
        int itemContentVisibleViewVISIBLEViewGONE;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 is bit 1 (contentField changed), bit 16 (item set) or bit 32
            // (invalidation). Example: if only contentField fires, the flags are 0x1, so this
            // block and the secondaryText update run while the other three blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> itemContentField;
                if (item != null) {
                    // read item.contentField
                    itemContentField = item.contentField;
                } else {
                    itemContentField = null;
                }
                // Registering a null field drops any listener on the previous item's field; a
                // non-null field is watched so its changes reach onFieldChange as local id 0.
                updateRegistration(0, itemContentField);

                if (itemContentField != null) {
                    // read item.contentField.get()
                    itemContentFieldGet = itemContentField.get();
                } else {
                    itemContentFieldGet = null;
                }
            } else {
                itemContentFieldGet = null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean itemTitleVisible;
                if (item != null) {
                    // read item.titleVisible
                    itemTitleVisible = item.titleVisible;
                } else {
                    itemTitleVisible = null;
                }
                updateRegistration(1, itemTitleVisible);

                boolean itemTitleVisibleGet;
                if (itemTitleVisible != null) {
                    // read item.titleVisible.get()
                    itemTitleVisibleGet = itemTitleVisible.get();
                } else {
                    // A null item or a null titleVisible counts as false, so the primary text
                    // becomes GONE.
                    itemTitleVisibleGet = false;
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(itemTitleVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                itemTitleVisibleViewVISIBLEViewGONE = itemTitleVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                itemTitleVisibleViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> itemTitleField;
                if (item != null) {
                    // read item.titleField
                    itemTitleField = item.titleField;
                } else {
                    itemTitleField = null;
                }
                updateRegistration(2, itemTitleField);

                if (itemTitleField != null) {
                    // read item.titleField.get()
                    itemTitleFieldGet = itemTitleField.get();
                } else {
                    itemTitleFieldGet = null;
                }
            } else {
                itemTitleFieldGet = null;
            }

            // itemContentVisible starts as null and is replaced only when the item exists, giving
            // the same null fallback as the other branches.
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    // read item.contentVisible
                    itemContentVisible = item.contentVisible;
                }
                updateRegistration(3, itemContentVisible);

                boolean itemContentVisibleGet;
                if (itemContentVisible != null) {
                    // read item.contentVisible.get()
                    itemContentVisibleGet = itemContentVisible.get();
                } else {
                    itemContentVisibleGet = false;
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(itemContentVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                itemContentVisibleViewVISIBLEViewGONE = itemContentVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                itemContentVisibleViewVISIBLEViewGONE = 0;
            }
        } else {
            itemContentFieldGet = null;
            itemTitleVisibleViewVISIBLEViewGONE = 0;
            itemContentVisibleViewVISIBLEViewGONE = 0;
        }
        // Each view write is guarded by the same mask that computed its value, so a skipped
        // computation never writes its placeholder into a view.
        if ((dirtyFlags & 0x38L) != 0) {
            this.container.setVisibility(itemContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.primaryText.setVisibility(itemTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, itemTitleFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, itemContentFieldGet);
        }
    }
}
