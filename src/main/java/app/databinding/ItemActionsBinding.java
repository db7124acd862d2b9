/*
 * Binds a farm card view model's observable fields to a card layout of text views, icons, a check
 * image and clickable areas, and routes clicks back to the model. setItem stores the model and
 * sets bit 0x1000. executeBindings then re-reads each observable whose own bit, the item bit or
 * the first-binding bit is set, and re-registers it in a numbered slot so that later changes come
 * back through onFieldChange. Each onChange method sets one bit, so the next pass rewrites only
 * the views tied to that field. Click listeners forward a fixed id to _internalCallbackOnClick and
 * are attached only on the first-binding bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;

import app.callback.ClickHandler;
import app.melvera.FarmCardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import com.misano.leannutri.R;

public class ItemActionsBinding extends OptionsPanelBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the three views that have ids but no binding tags to slots 15 to 17.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * With every bit set, invalidateAll() replaces this with the first-binding bit before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView unitText;
    public final View overlayView;
    public final TextView valueText;
    public final ImageView openFarmIcon;
    public final AppCompatImageView statusIcon;
    public final TextView labelText;
    public final AppCompatImageView checkIcon;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final ImageView iconImage;
    /**
     * Each listener passes its fixed id to _internalCallbackOnClick: ids 1 to 5 call onItemClick
     * and ids 6 and 7 call openFarm on the current item.
     */
    public final View.OnClickListener openFarmIconClickListener;
    public final View.OnClickListener valueClickListener;
    public final View.OnClickListener iconClickListener;
    public final View.OnClickListener rootClickListener;
    public final View.OnClickListener farmLayoutClickListener;
    public final View.OnClickListener overlayClickListener;
    public final View.OnClickListener itemLayoutClickListener;

    public ItemActionsBinding(DataBindingComponent component, View view) {
        // 18 views in all: slots 0 to 14 are found by binding tag, and slots 15 to 17 through
        // viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, includes, viewsWithIds));
    }

    public ItemActionsBinding(DataBindingComponent component, View view, Object[] views) {
        // 12 is the number of observable slots, one for each case 0 to 11 in onFieldChange and
        // each updateRegistration index in executeBindings.
        super(component, view, 12, (LinearLayout)views[17], (LinearLayout)views[15], (RelativeLayout)views[8],
                (RelativeLayout)views[12], (LinearLayout)views[16]);
        // Clearing the tags that mapBindings used to locate views leaves each view's tag free.
        this.headerLayout.setTag((Object)null);
        this.bodyLayout.setTag((Object)null);
        this.rootLayout = (RelativeLayout)views[0];
        this.rootLayout.setTag((Object)null);
        this.unitText = (TextView)views[1];
        this.unitText.setTag((Object)null);
        this.overlayView = (View)views[10];
        this.overlayView.setTag((Object)null);
        this.valueText = (TextView)views[11];
        this.valueText.setTag((Object)null);
        this.openFarmIcon = (ImageView)views[13];
        this.openFarmIcon.setTag((Object)null);
        this.statusIcon = (AppCompatImageView)views[14];
        this.statusIcon.setTag((Object)null);
        this.labelText = (TextView)views[2];
        this.labelText.setTag((Object)null);
        this.checkIcon = (AppCompatImageView)views[3];
        this.checkIcon.setTag((Object)null);
        this.descriptionText = (TextView)views[4];
        this.descriptionText.setTag((Object)null);
        this.titleText = (TextView)views[5];
        this.titleText.setTag((Object)null);
        this.subtitleText = (TextView)views[6];
        this.subtitleText.setTag((Object)null);
        this.hintText = (TextView)views[7];
        this.hintText.setTag((Object)null);
        this.iconImage = (ImageView)views[9];
        this.iconImage.setTag((Object)null);
        this.setRootTag(view);
        // The ids match the cases of _internalCallbackOnClick.
        this.openFarmIconClickListener = new ClickHandler(this, 7);
        this.valueClickListener = new ClickHandler(this, 5);
        this.iconClickListener = new ClickHandler(this, 3);
        this.rootClickListener = new ClickHandler(this, 1);
        this.farmLayoutClickListener = new ClickHandler(this, 6);
        this.overlayClickListener = new ClickHandler(this, 4);
        this.itemLayoutClickListener = new ClickHandler(this, 2);
        // The listener fields must be assigned before this call, because the first pass attaches
        // them.
        this.invalidateAll();
    }

    /**
     * Slot 11 (emptyMessage). fieldId 0 means the whole observable changed; only then is bit 0x800
     * set and true returned, which asks the framework for a rebind. Any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeHint(ObservableField field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2048L;
            }
        }

        return changed;
    }

    /**
     * Slot 1 (farmName): bit 0x2 rewrites titleText, with the same fieldId rule as onChangeHint.
     */
    private boolean onChangeTitle(ObservableField field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
        }

        return changed;
    }

    /**
     * Slot 0 (cropNameLabel): bit 0x1 rewrites labelText.
     */
    private boolean onChangeLabel(ObservableField field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
        }

        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes the last bit that was set.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8192 = 0x2000 is the first-binding bit. Every mask in executeBindings() contains it, so all views
            // are written once, and click listeners are attached only on this bit.
            this.dirtyFlags = 8192L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the numbers passed to W in executeBindings(). Slots 6 to 9 are
        // ObservableBoolean and the rest are androidx.databinding.ObservableField.
        switch(localFieldId) {
            case 0:
                return this.onChangeLabel((ObservableField)object, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField)object, fieldId);
            case 2:
                return this.onChangeUnit((ObservableField)object, fieldId);
            case 3:
                return this.onChangeValue((ObservableField)object, fieldId);
            case 4:
                return this.onChangeIcon((ObservableField)object, fieldId);
            case 5:
                return this.onChangeSubtitle((ObservableField)object, fieldId);
            case 6:
                return this.onChangeVisible((ObservableBoolean)object, fieldId);
            case 7:
                return this.onChangeSelected((ObservableBoolean)object, fieldId);
            case 8:
                return this.onChangeEnabled((ObservableBoolean)object, fieldId);
            case 9:
                return this.onChangeChecked((ObservableBoolean)object, fieldId);
            case 10:
                return this.onChangeDescription((ObservableField)object, fieldId);
            case 11:
                return this.onChangeHint((ObservableField)object, fieldId);
            // A slot number outside 0 to 11 reports no change.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result;
        // Only the item variable is accepted, under the id that setItem notifies; every other id
        // returns false.
        if (118 == variableId) {
            this.setItem((FarmCardViewModel)variable);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        Object model;
        // Each case reads the item at click time, so a click that comes before setItem, or after a
        // null item is set, does nothing.
        switch(callbackId) {
            case 1:
                model = this.item;
                if (model != null) {
                    ((FarmCardViewModel)model).onItemClick();
                }
                break;
            case 2:
                model = this.item;
                if (model != null) {
                    ((FarmCardViewModel)model).onItemClick();
                }
                break;
            case 3:
                model = this.item;
                if (model != null) {
                    ((FarmCardViewModel)model).onItemClick();
                }
                break;
            case 4:
                model = this.item;
                if (model != null) {
                    ((FarmCardViewModel)model).onItemClick();
                }
                break;
            case 5:
                model = this.item;
                if (model != null) {
                    ((FarmCardViewModel)model).onItemClick();
                }
                break;
            case 6:
                model = this.item;
                if (model != null) {
                    ((FarmCardViewModel)model).openFarm();
                }
                break;
            // The break is inside the null check; with a null item the case runs on into the empty
            // default, which gives the same result.
            case 7:
                model = this.item;
                if (model != null) {
                    ((FarmCardViewModel)model).openFarm();
                    break;
                }
            default:
        }

    }

    @Override
    public void setItem(FarmCardViewModel model) {
        // Bit 0x1000 is in every per-field mask. A new item therefore re-reads and re-registers
        // all twelve observables and rewrites every bound view, but it does not re-attach the
        // listeners.
        this.item = model;
        synchronized(this) {
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Slot 5 (cropName): bit 0x20 rewrites subtitleText.
     */
    public final boolean onChangeSubtitle(ObservableField field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }
        }

        return changed;
    }

    /**
     * Slot 10 (errorMessage): bit 0x400 rewrites descriptionText.
     */
    public final boolean onChangeDescription(ObservableField field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1024L;
            }
        }

        return changed;
    }

    /**
     * Slot 8 (planMapped): bit 0x100 recomputes statusIcon's visibility.
     */
    public final boolean onChangeEnabled(ObservableBoolean field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 256L;
            }
        }

        return changed;
    }

    /**
     * Slot 6 (visible): bit 0x40 recomputes valueText's visibility.
     */
    public final boolean onChangeVisible(ObservableBoolean field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }
        }

        return changed;
    }

    /**
     * Slot 7 (active): bit 0x80 recomputes bodyLayout's visibility.
     */
    public final boolean onChangeSelected(ObservableBoolean field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }
        }

        return changed;
    }

    /**
     * Slot 9 (planMappedFlag): bit 0x200 picks the check drawable again.
     */
    public final boolean onChangeChecked(ObservableBoolean field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 512L;
            }
        }

        return changed;
    }

    /**
     * Slot 4 (cropImage): bit 0x10 reloads iconImage.
     */
    public final boolean onChangeIcon(ObservableField field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
        }

        return changed;
    }

    // Bits 0x1..0x800 mark the item's observables, 0x1000 the item itself, 0x2000 the first binding.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A field change that arrives during
            // the pass sets a fresh bit and causes another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FarmCardViewModel model = this.item;
        String label;
        String unit;
        String value;
        String subtitle;
        int statusVisibility;
        int valueVisibility;
        Drawable checkDrawable;
        String description;
        String hint;
        String title;
        int farmVisibility;
        String icon;
        // 0x3fff covers every input bit, so this test skips the reads only when nothing at all is
        // dirty.
        if ((0x3fffL & dirty) != 0L) {
            // Each field's mask is its own bit plus 0x3000, the item and first-binding bits.
            // Example: after setItem, dirty is 0x1000, and 0x1000 & 0x3001 is non-zero, so the
            // label is read again.
            if ((dirty & 0x3001L) != 0L) {
                ObservableField labelField;
                if (model != null) {
                    labelField = model.cropNameLabel;
                } else {
                    labelField = null;
                }
                // updateRegistration moves slot 0's listener to the current item's field, or
                // removes it when the item or field is null. Changes to a replaced item's fields
                // therefore stop marking this binding.
                this.updateRegistration(0, labelField);
                if (labelField != null) {
                    label = (String)labelField.get();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }

            if ((dirty & 0x3002L) != 0L) {
                ObservableField titleField;
                if (model != null) {
                    titleField = model.farmName;
                } else {
                    titleField = null;
                }
                this.updateRegistration(1, titleField);
                if (titleField != null) {
                    title = (String)titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((dirty & 0x3004L) != 0L) {
                ObservableField unitField;
                if (model != null) {
                    unitField = model.sowingDateLabel;
                } else {
                    unitField = null;
                }
                this.updateRegistration(2, unitField);
                if (unitField != null) {
                    unit = (String)unitField.get();
                } else {
                    unit = null;
                }
            } else {
                unit = null;
            }

            if ((dirty & 0x3008L) != 0L) {
                ObservableField valueField;
                if (model != null) {
                    valueField = model.sowingDate;
                } else {
                    valueField = null;
                }
                this.updateRegistration(3, valueField);
                if (valueField != null) {
                    value = (String)valueField.get();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }

            if ((dirty & 0x3010L) != 0L) {
                ObservableField iconField;
                if (model != null) {
                    iconField = model.cropImage;
                } else {
                    iconField = null;
                }
                this.updateRegistration(4, iconField);
                if (iconField != null) {
                    icon = (String)iconField.get();
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }

            if ((dirty & 0x3020L) != 0L) {
                ObservableField subtitleField;
                if (model != null) {
                    subtitleField = model.cropName;
                } else {
                    subtitleField = null;
                }
                this.updateRegistration(5, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String)subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            long visibleDirty = dirty & 0x3040L;
            // statusVisibility starts at GONE (8), so the planMapped branch below only has to
            // switch it to visible.
            statusVisibility = 8;
            if (visibleDirty != 0L) {
                ObservableBoolean visibleField;
                if (model != null) {
                    visibleField = model.visible;
                } else {
                    visibleField = null;
                }
                this.updateRegistration(6, visibleField);
                boolean visible;
                if (visibleField != null) {
                    visible = visibleField.get();
                } else {
                    visible = false;
                }
                if (visibleDirty != 0L) {
                    dirty |= visible ? 32768L : 16384L;
                }
                // The mapping is inverted: a true visible flag hides valueText (8) and false shows
                // it (0). A null field counts as false, so valueText is shown.
                if (visible) {
                    valueVisibility = 8;
                } else {
                    valueVisibility = 0;
                }
            } else {
                valueVisibility = 0;
            }

            long selectedDirty = dirty & 0x3080L;
            if (selectedDirty != 0L) {
                ObservableBoolean selectedField;
                if (model != null) {
                    selectedField = model.active;
                } else {
                    selectedField = null;
                }
                this.updateRegistration(7, selectedField);
                boolean selected;
                if (selectedField != null) {
                    selected = selectedField.get();
                } else {
                    selected = false;
                }
                if (selectedDirty != 0L) {
                    dirty |= selected ? 524288L : 262144L;
                }
                // A false or missing active flag hides bodyLayout (8).
                if (!selected) {
                    farmVisibility = 8;
                } else {
                    farmVisibility = 0;
                }
            } else {
                farmVisibility = 0;
            }

            long enabledDirty = dirty & 0x3100L;
            if (enabledDirty != 0L) {
                ObservableBoolean enabledField;
                if (model != null) {
                    enabledField = model.planMapped;
                } else {
                    enabledField = null;
                }
                this.updateRegistration(8, enabledField);
                boolean enabled;
                if (enabledField != null) {
                    enabled = enabledField.get();
                } else {
                    enabled = false;
                }
                if (enabledDirty != 0L) {
                    dirty |= enabled ? 131072L : 65536L;
                }
                // Example: planMapped true gives 0 and shows statusIcon; false or null leaves 8
                // and hides it.
                if (enabled) {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }

            long checkedDirty = dirty & 0x3200L;
            if (checkedDirty != 0L) {
                ObservableBoolean checkedField;
                if (model != null) {
                    checkedField = model.planMappedFlag;
                } else {
                    checkedField = null;
                }
                this.updateRegistration(9, checkedField);
                boolean checked;
                if (checkedField != null) {
                    checked = checkedField.get();
                } else {
                    checked = false;
                }
                if (checkedDirty != 0L) {
                    dirty |= checked ? 2097152L : 1048576L;
                }
                // The drawable is looked up from checkIcon's context on every pass whose mask
                // matches. A null planMappedFlag field counts as false and picks the second
                // resource.
                checkDrawable = AppCompatResources.getDrawable(this.checkIcon.getContext(), checked ? R.drawable.bg_check_drawable_item_actions_binding_2 : R.drawable.bg_check_drawable_item_actions_binding);
            } else {
                checkDrawable = null;
            }

            if ((dirty & 0x3400L) != 0L) {
                ObservableField descriptionField;
                if (model != null) {
                    descriptionField = model.errorMessage;
                } else {
                    descriptionField = null;
                }
                this.updateRegistration(10, descriptionField);
                if (descriptionField != null) {
                    description = (String)descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }

            if ((dirty & 0x3800L) != 0L) {
                ObservableField hintField;
                if (model != null) {
                    hintField = model.emptyMessage;
                } else {
                    hintField = null;
                }
                this.updateRegistration(11, hintField);
                if (hintField != null) {
                    hint = (String)hintField.get();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
        } else {
            // Reached only when dirty is zero, and then every write below is skipped, so these
            // defaults never reach a view.
            title = null;
            farmVisibility = 0;
            unit = null;
            label = null;
            value = null;
            hint = null;
            subtitle = null;
            valueVisibility = 0;
            statusVisibility = 0;
            icon = null;
            checkDrawable = null;
            description = null;
        }

        // Listeners are attached only on the first-binding bit. A later setItem does not need to
        // re-attach them, because the callbacks read this.item at click time.
        if ((0x2000L & dirty) != 0L) {
            this.headerLayout.setOnClickListener(this.itemLayoutClickListener);
            this.bodyLayout.setOnClickListener(this.farmLayoutClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.overlayView.setOnClickListener(this.overlayClickListener);
            this.valueText.setOnClickListener(this.valueClickListener);
            this.openFarmIcon.setOnClickListener(this.openFarmIconClickListener);
            this.iconImage.setOnClickListener(this.iconClickListener);
        }

        // Each write uses the same mask as the read that produced its value. A value left at its
        // default because its mask missed is therefore never written.
        if ((dirty & 0x3080L) != 0L) {
            this.bodyLayout.setVisibility(farmVisibility);
        }

        if ((dirty & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.unitText, unit);
        }

        if ((dirty & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }

        if ((dirty & 0x3040L) != 0L) {
            this.valueText.setVisibility(valueVisibility);
        }

        if ((dirty & 0x3100L) != 0L) {
            this.statusIcon.setVisibility(statusVisibility);
        }

        if ((dirty & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }

        if ((dirty & 0x3200L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkDrawable);
        }

        if ((dirty & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }

        if ((dirty & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirty & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        if ((dirty & 0x3800L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hint);
        }

        if ((dirty & 0x3010L) != 0L) {
            // When the item or cropImage field is null, loadImage still receives a null icon.
            app.binding.adapters.AppBindings.loadImage(this.iconImage, icon);
        }
    }

    public final boolean onChangeValue(ObservableField field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
        }

        return changed;
    }

    public final boolean onChangeUnit(ObservableField field, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
        }

        return changed;
    }

    static {
        includes = null;
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        // These three container views have ids rather than binding tags and take the last three
        // slots.
        viewsWithIds.put(R.id.options_layout, 15);
        viewsWithIds.put(R.id.footer_layout_4, 16);
        viewsWithIds.put(R.id.root_6, 17);
    }
}
