/*
 * Binds a plan item view model to a section with ten text views, a collapsible footer and a nested
 * RecyclerView. Each of the model's twelve observables is registered under its own local id, 0 to
 * 11, so a change to one marks only its bit, and executeBindings re-reads just that value and
 * updates just its view. A new adapter or invalidateAll() sets a bit present in every mask, which
 * re-reads and re-registers all twelve. The fertilizer list goes to the nested RecyclerView,
 * either refilled into a FertilizerListAdapter or handed to a shared binding adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import fertilizer.PlanFertilizerItemViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
/**
 * Plan section binding with a nested list. Bits 1 to 2048 are local field ids 0 to 11 (bit = 1 <<
 * id), 4096 = adapter set, 8192 = full rebind from invalidateAll(); 16383 covers all fourteen.
 */
public class SectionListBinding extends RecyclerViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Every view below is assigned from a binding slot in the constructor; recyclerView, at slot
     * 10, is the only view the superclass holds.
     */
    public final LinearLayout contentLayout;
    public final TextView labelText;
    public final TextView nameText;
    public final TextView captionText;
    public final TextView detailText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final LinearLayout footerLayout;
    public final TextView roleText;
    public final TextView infoText;
    public final TextView valueText;
    public long mDirtyFlags = -1L;

    public SectionListBinding(DataBindingComponent top, View root) {
        // mapBindings fills 13 slots: 0 is the root layout and 1 to 12 are the views assigned
        // below.
        this(top, root, ViewDataBinding.mapBindings(top, root, 13, includes, viewsWithIds));
    }

    public SectionListBinding(DataBindingComponent top, View root, Object[] bindings) {
        // The 12 is the number of local observable slots, one for each registration id 0 to 11 in
        // executeBindings.
        super(top, root, 12, (RecyclerView) bindings[10]);
        // The tags used to find the views are cleared once the views are mapped, so they no longer
        // count as binding tags.
        this.recyclerView.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag((Object) null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag((Object) null);
        this.nameText = (TextView) bindings[11];
        this.nameText.setTag((Object) null);
        this.captionText = (TextView) bindings[12];
        this.captionText.setTag((Object) null);
        this.detailText = (TextView) bindings[2];
        this.detailText.setTag((Object) null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag((Object) null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag((Object) null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag((Object) null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag((Object) null);
        this.roleText = (TextView) bindings[7];
        this.roleText.setTag((Object) null);
        this.infoText = (TextView) bindings[8];
        this.infoText.setTag((Object) null);
        this.valueText = (TextView) bindings[9];
        this.valueText.setTag((Object) null);
        // Stores this binding on the root view before invalidateAll() schedules the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, since mDirtyFlags starts at -1, until the first
            // executeBindings clears it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assigned, not ORed, because 8192 is in every mask, so earlier bits add
            // nothing.
            this.mDirtyFlags = 8192L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id equals the id used with updateRegistration for that observable, and the
        // cast must match: id 1 is the list and id 5 the ObservableBoolean.
        switch (localFieldId) {
            case 0:
                return this.onChangeItemFertilizerLabel((ObservableField) object, fieldId);
            case 1:
                return this.onChangeItemFertilizers((ObservableList) object, fieldId);
            case 2:
                return this.onChangeItemAreaLabel((ObservableField) object, fieldId);
            case 3:
                return this.onChangeItemTotalLabel((ObservableField) object, fieldId);
            case 4:
                return this.onChangeItemPlanNumberLabel((ObservableField) object, fieldId);
            case 5:
                return this.onChangeItemExpanded((ObservableBoolean) object, fieldId);
            case 6:
                return this.onChangeItemPlanIdLabel((ObservableField) object, fieldId);
            case 7:
                return this.onChangeItemGrandTotalLabel((ObservableField) object, fieldId);
            case 8:
                return this.onChangeItemQuantityLabel((ObservableField) object, fieldId);
            case 9:
                return this.onChangeItemPriceLabel((ObservableField) object, fieldId);
            case 10:
                return this.onChangeItemCropLabel((ObservableField) object, fieldId);
            case 11:
                // An id outside 0 to 11 reports no change.
                return this.onChangeItemAreaValue((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the id setAdapter passes to notifyPropertyChanged; any other id returns false.
        if (118 == variableId) {
            this.setAdapter((PlanFertilizerItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAdapter(PlanFertilizerItemViewModel adapter) {
        // Bit 4096 is part of every mask in executeBindings(), so a new adapter refreshes all views.
        this.mAdapter = adapter;
        // The adapter bit joins any bits from observables that changed before the next pass, and
        // all of them are applied together.
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    public final boolean onChangeItemFertilizerLabel(ObservableField itemFertilizerLabel, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. This handler and
        // the eleven like it each OR in 1 shifted left by their local id and return true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeItemFertilizers(ObservableList itemFertilizers, int fieldId) {
        // The list listener reports every add, remove, move or replace with fieldId 0, so any
        // change to the list sets bit 2 and refreshes the nested RecyclerView.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemAreaLabel(ObservableField itemAreaLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeItemTotalLabel(ObservableField itemTotalLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeItemPlanNumberLabel(ObservableField itemPlanNumberLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemExpanded(ObservableBoolean itemExpanded, int fieldId) {
        // ObservableBoolean.set also reports fieldId 0, so toggling expanded sets bit 32 and
        // re-runs the footer visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeItemPlanIdLabel(ObservableField itemPlanIdLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeItemGrandTotalLabel(ObservableField itemGrandTotalLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeItemQuantityLabel(ObservableField itemQuantityLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeItemPriceLabel(ObservableField itemPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 10 maps to bit 1024; id 11 below maps to 2048, the highest observable bit.
     */
    private boolean onChangeItemCropLabel(ObservableField itemCropLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemAreaValue(ObservableField itemAreaValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The adapter is read once after the lock. A setAdapter call during this pass sets 4096
        // again and causes another pass.
        PlanFertilizerItemViewModel adapter = this.mAdapter;

        ObservableList itemFertilizers = null;
        java.lang.String itemFertilizerLabelI = null;
        java.lang.String itemAreaLabelI = null;
        boolean itemExpandedBoolean = false;
        int itemExpandedBooleanInt8 = 0;
        java.lang.String itemPlanIdLabelI = null;
        java.lang.String itemGrandTotalLabelI = null;
        java.lang.String itemQuantityLabelI = null;
        java.lang.String itemPriceLabelI = null;
        java.lang.String itemCropLabelI = null;
        java.lang.String itemAreaValueI = null;
        java.lang.String itemTotalLabelI = null;
        java.lang.String itemPlanNumberLabelI = null;

        // This block is skipped only when no bit at all is pending.
        if ((dirtyFlags & 16383L) != 0L) {

            // Each block tests its own bit plus 4096 and 8192. Example: if only fertilizerLabel
            // changed, the flags are 1. 1 & 12289 is nonzero, so that label is re-read; every
            // other mask gives zero, so those values stay null and their views are not written.
            if ((dirtyFlags & 12289L) != 0L) {
                ObservableField itemFertilizerLabel = null;
                if (adapter != null) {
                    itemFertilizerLabel = adapter.fertilizerLabel;
                }
                // Registering again on each pass through this block moves the listener to the
                // current adapter's observable. With a null adapter, null is passed and the id 0
                // listener is dropped.
                this.updateRegistration(0, itemFertilizerLabel);

                // A null observable leaves the string null, and that null is then written to the
                // view.
                if (itemFertilizerLabel != null) {
                    itemFertilizerLabelI = (java.lang.String) itemFertilizerLabel.get();
                }
            }
            // The list is only registered here; the RecyclerView update below is what uses it.
            if ((dirtyFlags & 12290L) != 0L) {
                if (adapter != null) {
                    itemFertilizers = adapter.fertilizers;
                }
                // Id 1 matches case 1 in H, the only one that expects an androidx.databinding.ObservableList; it is passed to X
                // rather than W.
                this.updateRegistration(1, itemFertilizers);
            }
            if ((dirtyFlags & 12292L) != 0L) {
                ObservableField itemAreaLabel = null;
                if (adapter != null) {
                    itemAreaLabel = adapter.areaLabel;
                }
                this.updateRegistration(2, itemAreaLabel);

                if (itemAreaLabel != null) {
                    itemAreaLabelI = (java.lang.String) itemAreaLabel.get();
                }
            }
            if ((dirtyFlags & 12296L) != 0L) {
                ObservableField itemTotalLabel = null;
                if (adapter != null) {
                    itemTotalLabel = adapter.totalLabel;
                }
                this.updateRegistration(3, itemTotalLabel);

                if (itemTotalLabel != null) {
                    itemTotalLabelI = (java.lang.String) itemTotalLabel.get();
                }
            }
            if ((dirtyFlags & 12304L) != 0L) {
                ObservableField itemPlanNumberLabel = null;
                if (adapter != null) {
                    itemPlanNumberLabel = adapter.planNumberLabel;
                }
                this.updateRegistration(4, itemPlanNumberLabel);

                if (itemPlanNumberLabel != null) {
                    itemPlanNumberLabelI = (java.lang.String) itemPlanNumberLabel.get();
                }
            }

            // 12320 is expanded bit 32 combined with 4096 and 8192.
            if ((dirtyFlags & 12320L) != 0L) {
                ObservableBoolean itemExpanded = null;
                if (adapter != null) {
                    itemExpanded = adapter.expanded;
                }
                this.updateRegistration(5, itemExpanded);

                if (itemExpanded != null) {
                    itemExpandedBoolean = itemExpanded.get();
                }

                if ((dirtyFlags & 12320L) != 0L) {
                    if (itemExpandedBoolean) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                // True gives 0 (View.VISIBLE) and false gives 8 (View.GONE). A null adapter or
                // null expanded reads as false, so the footer is hidden.
                itemExpandedBooleanInt8 = itemExpandedBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 12352L) != 0L) {
                ObservableField itemPlanIdLabel = null;
                if (adapter != null) {
                    itemPlanIdLabel = adapter.planIdLabel;
                }
                this.updateRegistration(6, itemPlanIdLabel);

                if (itemPlanIdLabel != null) {
                    itemPlanIdLabelI = (java.lang.String) itemPlanIdLabel.get();
                }
            }
            // The masks follow one pattern, 1 << id plus 12288 (4096 + 8192): 128 for id 7 gives
            // 12416.
            if ((dirtyFlags & 12416L) != 0L) {
                ObservableField itemGrandTotalLabel = null;
                if (adapter != null) {
                    itemGrandTotalLabel = adapter.grandTotalLabel;
                }
                this.updateRegistration(7, itemGrandTotalLabel);

                if (itemGrandTotalLabel != null) {
                    itemGrandTotalLabelI = (java.lang.String) itemGrandTotalLabel.get();
                }
            }
            if ((dirtyFlags & 12544L) != 0L) {
                ObservableField itemQuantityLabel = null;
                if (adapter != null) {
                    itemQuantityLabel = adapter.quantityLabel;
                }
                this.updateRegistration(8, itemQuantityLabel);

                if (itemQuantityLabel != null) {
                    itemQuantityLabelI = (java.lang.String) itemQuantityLabel.get();
                }
            }
            if ((dirtyFlags & 12800L) != 0L) {
                ObservableField itemPriceLabel = null;
                if (adapter != null) {
                    itemPriceLabel = adapter.priceLabel;
                }
                this.updateRegistration(9, itemPriceLabel);

                if (itemPriceLabel != null) {
                    itemPriceLabelI = (java.lang.String) itemPriceLabel.get();
                }
            }
            // 13312 is 1024 combined with 4096 and 8192; 14336 below is 2048 with the same two.
            if ((dirtyFlags & 13312L) != 0L) {
                ObservableField itemCropLabel = null;
                if (adapter != null) {
                    itemCropLabel = adapter.cropLabel;
                }
                this.updateRegistration(10, itemCropLabel);

                if (itemCropLabel != null) {
                    itemCropLabelI = (java.lang.String) itemCropLabel.get();
                }
            }
            if ((dirtyFlags & 14336L) != 0L) {
                ObservableField itemAreaValue = null;
                if (adapter != null) {
                    itemAreaValue = adapter.areaValue;
                }
                this.updateRegistration(11, itemAreaValue);

                if (itemAreaValue != null) {
                    itemAreaValueI = (java.lang.String) itemAreaValue.get();
                }
            }
        }

        // 12290 is list bit 2 combined with 4096 and 8192. A null list never reaches the
        // FertilizerListAdapter branch and goes to setItems as null. In that branch, clear runs
        // before add, so the adapter is emptied before it receives this item's list.
        if ((dirtyFlags & 12290L) != 0L) {
            // the nested FertilizerListAdapter keeps its own list: it gets the item's fertilizers
            if (this.recyclerView.getAdapter() instanceof fertilizer.FertilizerListAdapter && itemFertilizers != null) {
                ((fertilizer.FertilizerListAdapter) this.recyclerView.getAdapter()).clearFertilizers();
                ((fertilizer.FertilizerListAdapter) this.recyclerView.getAdapter()).addFertilizers(itemFertilizers);
            } else {
                app.binding.BindingAdapters.setItems(this.recyclerView, itemFertilizers);
            }
        }
        if ((dirtyFlags & 12304L) != 0L) {
            // The view names do not follow their values: labelText shows the plan number, nameText
            // the grand total, captionText the total and detailText the plan id.
            TextViewBindingAdapter.setText(this.labelText, itemPlanNumberLabelI);
        }
        if ((dirtyFlags & 12416L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, itemGrandTotalLabelI);
        }
        if ((dirtyFlags & 12296L) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, itemTotalLabelI);
        }
        if ((dirtyFlags & 12352L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, itemPlanIdLabelI);
        }
        if ((dirtyFlags & 13312L) != 0L) {
            // amountText shows the crop label, dateText the area label and statusText the area
            // value.
            TextViewBindingAdapter.setText(this.amountText, itemCropLabelI);
        }
        if ((dirtyFlags & 12292L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, itemAreaLabelI);
        }
        if ((dirtyFlags & 14336L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, itemAreaValueI);
        }
        if ((dirtyFlags & 12320L) != 0L) {
            // Example: if expanded is set to false, the flags are 32. The 12320 block reads false
            // and stores 8, so the footer becomes View.GONE while every text view keeps its text.
            this.footerLayout.setVisibility(itemExpandedBooleanInt8);
        }
        if ((dirtyFlags & 12289L) != 0L) {
            // roleText shows the fertilizer label, infoText the quantity and valueText the price.
            TextViewBindingAdapter.setText(this.roleText, itemFertilizerLabelI);
        }
        if ((dirtyFlags & 12544L) != 0L) {
            TextViewBindingAdapter.setText(this.infoText, itemQuantityLabelI);
        }
        if ((dirtyFlags & 12800L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, itemPriceLabelI);
        }
    }
}
