/*
 * Binds a selectable list item to a CropItemViewModel. Two observable booleans set the visibility
 * of the top and bottom dividers, one observable string supplies the thumbnail loaded into the
 * icon, and another supplies the title text. The observables are registered under local ids 0–3
 * and set bits 0x1–0x8 when they change; setItemModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the bits and updates only the views whose mask meets them.
 * Clicks on the container and the square view pass through two ClickHandler instances into
 * _internalCallbackOnClick, which calls the current model's onCropItemClicked.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import crop.advisory.CropItemViewModel;

public class SelectableItemBinding extends ItemDividerBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 6 is found by id; mapBindings fills slots 0–5 from the layout.
        sViewsWithIds.put(R.id.dividerSelector1, 6);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout container2;
    @NonNull
    public final com.misano.leannutri.ui.custom.SquareRelativeLayout squareView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll narrows it to 0x20.
     */
    public long dirtyFlags = -1L;

    public SelectableItemBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public SelectableItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            View root,
            @NonNull Object[] bindings) {
        // 4 is the observable count, matching registrations 0–3 in executeBindings.
        super(
                bindingComponent,
                root,
                4,
                (android.view.View) bindings[1],
                (android.view.View) bindings[5],
                (android.widget.LinearLayout) bindings[6]);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.container2 = (android.widget.RelativeLayout) bindings[0];
        this.container2.setTag(null);
        this.squareView = (com.misano.leannutri.ui.custom.SquareRelativeLayout) bindings[2];
        this.squareView.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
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
            // 0x20 is in every mask in executeBindings, including the 0x20-only mask that attaches
            // the click listeners. Listeners are therefore attached only on a full invalidate.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId follows updateRegistration: 0 is the left state (0x1), 1 the right state
        // (0x2), 2 the thumbnail (0x4) and 3 the crop name (0x8). Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeExpanded(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSelected(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLabel(
                        (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeCount(
                        (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 118 is taken, as the item model; other ids return false.
        if (118 == variableId) {
            setItemModel((crop.advisory.CropItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeExpanded(
            androidx.databinding.ObservableBoolean Expanded, int fieldId) {
        // Only fieldId 0, the whole-value change notification, sets the bit and requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelected(
            androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLabel(
            androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCount(
            androidx.databinding.ObservableField<java.lang.String> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive mid-pass set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CropItemViewModel itemViewModel = this.mItemModel;
        // Starts null and stays null unless the 0x38 section runs with a non-null field; setText
        // then receives that value.
        String itemViewModelCropName = null;
        int itemViewModelRightItemStateViewVISIBLEViewGONE;
        int itemViewModelLeftItemStateViewVISIBLEViewGONE;
        String itemViewModelThumbnailImageAndroidDatabindingObservableFieldsetGet;

        // 0x3f covers all six bits. For example, if only the right state changed, the snapshot is
        // 0x2, so only the 0x32 section rereads and only bottomDivider is updated.
        if ((dirtyFlags & 0x3fL) != 0L) {
            long leftFlags = dirtyFlags & 0x31L;
            if (leftFlags != 0L) {
                ObservableBoolean itemViewModelLeftItemState;
                // A null model passes null to updateRegistration, dropping any earlier
                // registration. The state then counts as false and hides the divider.
                if (itemViewModel != null) {
                    itemViewModelLeftItemState = itemViewModel.leftItemState;
                } else {
                    itemViewModelLeftItemState = null;
                }
                updateRegistration(0, itemViewModelLeftItemState);
                boolean itemViewModelLeftItemStateGet;
                if (itemViewModelLeftItemState != null) {
                    itemViewModelLeftItemStateGet = itemViewModelLeftItemState.get();
                } else {
                    itemViewModelLeftItemStateGet = false;
                }
                if (leftFlags != 0L) {
                    dirtyFlags |= itemViewModelLeftItemStateGet ? 0x200L : 0x100L;
                }
                // false gives GONE and true gives VISIBLE for topDivider.
                if (!itemViewModelLeftItemStateGet) {
                    itemViewModelLeftItemStateViewVISIBLEViewGONE = View.GONE;
                } else {
                    itemViewModelLeftItemStateViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                itemViewModelLeftItemStateViewVISIBLEViewGONE = 0;
            }
            long rightFlags = dirtyFlags & 0x32L;
            if (rightFlags != 0L) {
                ObservableBoolean itemViewModelRightItemState;
                if (itemViewModel != null) {
                    itemViewModelRightItemState = itemViewModel.rightItemState;
                } else {
                    itemViewModelRightItemState = null;
                }
                updateRegistration(1, itemViewModelRightItemState);
                boolean itemViewModelRightItemStateGet;
                if (itemViewModelRightItemState != null) {
                    itemViewModelRightItemStateGet = itemViewModelRightItemState.get();
                } else {
                    itemViewModelRightItemStateGet = false;
                }
                if (rightFlags != 0L) {
                    dirtyFlags |= itemViewModelRightItemStateGet ? 0x80L : 0x40L;
                }
                // The same rule applies to bottomDivider, driven by the right state.
                if (!itemViewModelRightItemStateGet) {
                    itemViewModelRightItemStateViewVISIBLEViewGONE = View.GONE;
                } else {
                    itemViewModelRightItemStateViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                itemViewModelRightItemStateViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> itemViewModelThumbnailImage;
                if (itemViewModel != null) {
                    itemViewModelThumbnailImage = itemViewModel.thumbnailImage;
                } else {
                    itemViewModelThumbnailImage = null;
                }
                // Slot 2 tracks the thumbnail, so a later change to it reruns only the 0x34
                // section.
                updateRegistration(2, itemViewModelThumbnailImage);
                if (itemViewModelThumbnailImage != null) {
                    itemViewModelThumbnailImageAndroidDatabindingObservableFieldsetGet = (String) itemViewModelThumbnailImage.get();
                } else {
                    itemViewModelThumbnailImageAndroidDatabindingObservableFieldsetGet = null;
                }
            } else {
                itemViewModelThumbnailImageAndroidDatabindingObservableFieldsetGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> itemViewModelCropName1;
                if (itemViewModel != null) {
                    itemViewModelCropName1 = itemViewModel.cropName;
                } else {
                    itemViewModelCropName1 = null;
                }
                updateRegistration(3, itemViewModelCropName1);
                if (itemViewModelCropName1 != null) {
                    itemViewModelCropName = (String) itemViewModelCropName1.get();
                }
            }
        } else {
            itemViewModelThumbnailImageAndroidDatabindingObservableFieldsetGet = null;
            itemViewModelRightItemStateViewVISIBLEViewGONE = 0;
            itemViewModelLeftItemStateViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.topDivider.setVisibility(itemViewModelLeftItemStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.bottomDivider.setVisibility(itemViewModelRightItemStateViewVISIBLEViewGONE);
        }
        // Only a full invalidate reattaches the listeners; setItemModel's 0x10 bit lies outside
        // this mask.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.container2.setOnClickListener(this.firstClickListener);
            this.squareView.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The thumbnail string, possibly null, goes to the app image adapter with the fixed
            // arguments 8, 8, 0 and 0.
            app.binding.adapters.AppBindings.loadRoundedCornersImage(this.iconView, itemViewModelThumbnailImageAndroidDatabindingObservableFieldsetGet, 8.0F, 8.0F, 0.0F, 0.0F);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, itemViewModelCropName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources trigger the same action. The model is read at click time, so a null model
        // makes the click do nothing; unknown source ids are ignored.
        switch (sourceId) {
            case 1: {
                crop.advisory.CropItemViewModel itemModel = this.mItemModel;
                if (itemModel != null) {
                    itemModel.onCropItemClicked();
                }
                break;
            }
            case 2: {
                crop.advisory.CropItemViewModel itemModel = this.mItemModel;
                if (itemModel != null) {
                    itemModel.onCropItemClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setItemModel(@Nullable crop.advisory.CropItemViewModel itemViewModel) {
        // The model is stored before 0x10 is marked and the rebind is requested. 0x10 is in every
        // data mask, so all four observables are reread and re-registered against the new model.
        this.mItemModel = itemViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
}
