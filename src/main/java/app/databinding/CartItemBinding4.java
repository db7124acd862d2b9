/*
 * Binds one card row to a CropCardViewModel held as adapter. Sixteen observable fields of the
 * adapter drive the texts, the icon image, the nested RecyclerView items, the visibility of each
 * section and the visibility of the whole row. executeBindings() registers each field under a
 * local id n; when that field changes, onFieldChange() routes to an onChange method that sets
 * dirty bit 1 << n. setAdapter() sets 0x10000 and invalidateAll() sets 0x20000, and every field
 * mask includes both bits. executeBindings() takes and clears the bits under the lock, reads only
 * the fields whose masks are dirty, and writes only the views those masks cover. Clicks on
 * closeButton call reportError() on the current adapter.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.CropCardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class CartItemBinding4 extends ItemListBinding implements ClickHandler.ClickCallback {

    /**
     * Null for both means no included layouts and no views kept only by id, so mapBindings() finds
     * all thirteen views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final View.OnClickListener clickListener;
    public final ImageView closeButton;
    public final TextView countView;
    public final LinearLayout actionLayout;
    public final TextView descriptionView;
    public final TextView labelView;
    public final TextView nameView;
    /**
     * Bits 0x1 through 0x8000 mark the sixteen observable fields by local id, 0x10000 marks a new
     * adapter and 0x20000 a full refresh. invalidateAll() replaces the initializer's all-ones
     * value at the end of the constructor. executeBindings() sets higher bits only on its local
     * copy, to carry which branch it took to later steps.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final LinearLayout badgeLayout;

    public CartItemBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings() returns thirteen views in the index order the next constructor reads: 0
        // root, 1 title, 2 close button, 3 icon, 4 recycler, 5 description, 6 badge, 7 count, 8
        // name, 9 actions, 10 price, 11 subtitle, 12 label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }


    public CartItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local ids, 0 to 15, that onFieldChange() accepts.
        // bindings[4], the RecyclerView, goes to the base constructor instead of a field here.
        super(bindingComponent, root, 16, (RecyclerView) bindings[4]);
        // The tags only served to locate views in mapBindings(); each one is cleared once its view
        // has been cast and stored.
        this.itemsRecycler.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[10];
        this.priceView.setTag(null);
        this.subtitleView = (TextView) bindings[11];
        this.subtitleView.setTag(null);
        this.labelView = (TextView) bindings[12];
        this.labelView.setTag(null);
        this.closeButton = (ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.descriptionView = (TextView) bindings[5];
        this.descriptionView.setTag(null);
        this.badgeLayout = (LinearLayout) bindings[6];
        this.badgeLayout.setTag(null);
        this.countView = (TextView) bindings[7];
        this.countView.setTag(null);
        this.nameView = (TextView) bindings[8];
        this.nameView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[9];
        this.actionLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // The first pass then writes every view, including the click listener, which is only
        // attached under the full-refresh bit.
        invalidateAll();
    }

    /**
     * A handler like this runs when a registered observable reports a change. Only fieldId 0, the
     * id a whole-value change reports, sets the field's bit; here that is 0x100 for local id 8,
     * the icon visibility. Returning true lets ViewDataBinding schedule the rebind. Any other
     * fieldId returns false and marks nothing.
     */
    private boolean onChangeShowIcon(ObservableBoolean field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 11, bit 0x800 = 1 << 11: drives closeButton visibility.
     */
    private boolean onChangeShowClose(ObservableBoolean field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1, bit 0x2: the icon image URL passed to loadImage().
     */
    private boolean onChangeImageUrl(ObservableField field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 15, bit 0x8000: titleView text.
     */
    private boolean onChangeTitle(ObservableField field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20000 is set, but every mask in executeBindings() includes 0x30000. For example, the price
            // mask 0x30008 is 0x8 | 0x10000 | 0x20000, so this one bit refreshes every view.
            this.dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id here must match the id that executeBindings() passes to W or X for the same field, or
        // changes would set the wrong dirty bit.
        switch (localFieldId) {
            // Local id n always maps to the handler that sets bit 1 << n. For example, id 9 routes
            // the items list to onChangeItems(), which sets 0x200 = 1 << 9. Each cast assumes the
            // object that executeBindings() registered under that id.
            case 0:
                return onChangeShowLabel((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeImageUrl((ObservableField) object, fieldId);
            case 2:
                return onChangeShowDescription((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePrice((ObservableField) object, fieldId);
            case 4:
                return onChangeDescription((ObservableField) object, fieldId);
            case 5:
                return onChangeName((ObservableField) object, fieldId);
            case 6:
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 7:
                return onChangeLabel((ObservableField) object, fieldId);
            case 8:
                return onChangeShowIcon((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeItems((ObservableList) object, fieldId);
            case 10:
                return onChangeShowActions((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeShowClose((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeShowBadge((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeCount((ObservableField) object, fieldId);
            case 14:
                return onChangeShowList((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeTitle((ObservableField) object, fieldId);
            // Ids outside 0 to 15 are never registered by this binding, so they report no change.
            default:
                return false;
        }
    }

    /**
     * Sets the variable.
     *
     * @param variableId variable id.
     * @param value The variable value.
     * @return <code>true</code> if the variable was set, <code>false</code>
     * otherwise.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 118 is the id of the adapter variable. Any other id returns false, telling the caller
        // this layout has no such variable; a value of another type fails the cast with
        // ClassCastException.
        if (118 == variableId) {
            setAdapter((CropCardViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // The field is read at click time, so the click reaches whichever adapter is current, and
        // a click before any adapter is set does nothing. sourceId is not checked because
        // clickListener is the only listener built here.
        CropCardViewModel adapter = this.adapter;
        if (adapter != null) {
            adapter.reportError();
        }
    }

    @Override
    public void setAdapter(CropCardViewModel adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 0x10000 is part of every field mask, so a new adapter makes executeBindings() re-read and
            // re-register all sixteen fields from it.
            this.dirtyFlags |= 0x10000L;
        }
        // Tells property-change callbacks on this binding that variable 118, the same id
        // setVariable() accepts, has changed. requestRebind() then schedules executeBindings().
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Local id 6, bit 0x40: subtitleView text.
     */
    public final boolean onChangeSubtitle(ObservableField field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3, bit 0x8: priceView text.
     */
    public final boolean onChangePrice(ObservableField field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 14, bit 0x4000: the recycler's visibility and, through mask 0x34005, the whole
     * row's visibility.
     */
    public final boolean onChangeShowList(ObservableBoolean field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 10, bit 0x400: actionLayout visibility.
     */
    public final boolean onChangeShowActions(ObservableBoolean field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0, bit 0x1: labelView visibility, and through masks 0x30005 and 0x34005 also the
     * description's and the row's visibility.
     */
    public final boolean onChangeShowLabel(ObservableBoolean field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2, bit 0x4: feeds both the description's visibility and the row's, since it is in
     * masks 0x30005 and 0x34005.
     */
    public final boolean onChangeShowDescription(ObservableBoolean field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 12, bit 0x1000: badgeLayout visibility.
     */
    public final boolean onChangeShowBadge(ObservableBoolean field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The adapter is read once, so the whole pass uses one view model even if setAdapter()
        // runs meanwhile.
        CropCardViewModel adapter = this.adapter;
        String price;
        int actionsVisibility;
        boolean listVisible;
        String title;
        String description;
        String subtitle;
        int labelVisibility;
        int listVisibility;
        String imageUrl;
        String label;
        int closeVisibility;
        boolean descriptionVisible;
        ObservableList items;
        int iconVisibility;
        int badgeVisibility;
        String name;
        ObservableBoolean showDescription;
        String count;
        ObservableBoolean showLabel;
        boolean labelVisible;
        // 0x3ffff covers bits 0 to 17: the sixteen field bits plus the adapter and full-refresh
        // bits. When none is set, the defaults in the else branch stand and none of the later
        // masks can match.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Label visibility depends on showLabel (bit 0x1), a new adapter (0x10000) or a full
            // refresh (0x20000). Each field below follows the same pattern: its own bit plus
            // 0x30000.
            long labelDirty = dirtyFlags & 0x30001L;
            if (labelDirty != 0) {
                if (adapter != null) {
                    showLabel = adapter.hasSeedRateInstruction;
                } else {
                    showLabel = null;
                }
                // Registration runs even when the field is null. The listener therefore moves to
                // the new adapter's observable, or is dropped when there is no adapter, and later
                // changes arrive in onFieldChange() with local id 0.
                updateRegistration(0, showLabel);
                if (showLabel != null) {
                    labelVisible = showLabel.get();
                } else {
                    labelVisible = false;
                }
                if (labelDirty != 0) {
                    if (labelVisible) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if (labelVisible) {
                    labelVisibility = View.VISIBLE;
                } else {
                    labelVisibility = View.GONE;
                }
            } else {
                // Defaults for when the label bits are clean. labelView is not written in that
                // case, because its write uses the same 0x30001 mask.
                labelVisibility = View.VISIBLE;
                labelVisible = false;
                showLabel = null;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField imageUrlField;
                if (adapter != null) {
                    imageUrlField = adapter.seedTreatmentImage;
                } else {
                    imageUrlField = null;
                }
                updateRegistration(1, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = (String) imageUrlField.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            long descriptionDirty = dirtyFlags & 0x30005L;
            if (descriptionDirty != 0) {
                if (adapter != null) {
                    showDescription = adapter.hasSeedTreatment;
                } else {
                    showDescription = null;
                }
                updateRegistration(2, showDescription);
                if (showDescription != null) {
                    descriptionVisible = showDescription.get();
                } else {
                    descriptionVisible = false;
                }
                if (descriptionDirty != 0) {
                    if (descriptionVisible) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        // Bit 0x40000 means the description is hidden. It is read again near the
                        // end to decide whether showLabel must be fetched for the description's
                        // and the row's visibility.
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                descriptionVisible = false;
                showDescription = null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField priceField;
                if (adapter != null) {
                    priceField = adapter.seedRateDetail;
                } else {
                    priceField = null;
                }
                updateRegistration(3, priceField);
                if (priceField != null) {
                    price = (String) priceField.get();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField descriptionField;
                if (adapter != null) {
                    descriptionField = adapter.seedTreatmentText;
                } else {
                    descriptionField = null;
                }
                updateRegistration(4, descriptionField);
                if (descriptionField != null) {
                    description = (String) descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField nameField;
                if (adapter != null) {
                    nameField = adapter.seedRateVarieties;
                } else {
                    nameField = null;
                }
                updateRegistration(5, nameField);
                if (nameField != null) {
                    name = (String) nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField subtitleField;
                if (adapter != null) {
                    subtitleField = adapter.seedRateRemarks;
                } else {
                    subtitleField = null;
                }
                updateRegistration(6, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField labelField;
                if (adapter != null) {
                    labelField = adapter.seedRateInstruction;
                } else {
                    labelField = null;
                }
                updateRegistration(7, labelField);
                if (labelField != null) {
                    label = (String) labelField.get();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            long iconDirty = dirtyFlags & 0x30100L;
            if (iconDirty != 0) {
                ObservableBoolean showIcon;
                if (adapter != null) {
                    showIcon = adapter.hasSeedTreatmentImage;
                } else {
                    showIcon = null;
                }
                updateRegistration(8, showIcon);
                boolean iconVisible;
                if (showIcon != null) {
                    iconVisible = showIcon.get();
                } else {
                    iconVisible = false;
                }
                if (iconDirty != 0) {
                    dirtyFlags |= iconVisible ? 2097152L : 1048576L;
                }
                if (!iconVisible) {
                    iconVisibility = View.GONE;
                } else {
                    iconVisibility = View.VISIBLE;
                }
            } else {
                iconVisibility = View.VISIBLE;
            }
            // The list itself is only registered here and handed to setItems() later; its changes
            // come back under local id 9.
            if ((dirtyFlags & 0x30200L) != 0) {
                if (adapter != null) {
                    items = adapter.nurseryPreparations;
                } else {
                    items = null;
                }
                updateRegistration(9, items);
            } else {
                items = null;
            }
            long actionsDirty = dirtyFlags & 0x30400L;
            if (actionsDirty != 0) {
                ObservableBoolean showActions;
                if (adapter != null) {
                    showActions = adapter.hasVarieties;
                } else {
                    showActions = null;
                }
                updateRegistration(10, showActions);
                boolean actionsVisible;
                if (showActions != null) {
                    actionsVisible = showActions.get();
                } else {
                    actionsVisible = false;
                }
                if (actionsDirty != 0) {
                    dirtyFlags |= actionsVisible ? 2147483648L : 1073741824L;
                }
                if (!actionsVisible) {
                    actionsVisibility = View.GONE;
                } else {
                    actionsVisibility = View.VISIBLE;
                }
            } else {
                actionsVisibility = View.VISIBLE;
            }
            long closeDirty = dirtyFlags & 0x30800L;
            if (closeDirty != 0) {
                ObservableBoolean showClose;
                if (adapter != null) {
                    showClose = adapter.hasHybrids;
                } else {
                    showClose = null;
                }
                updateRegistration(11, showClose);
                boolean closeVisible;
                if (showClose != null) {
                    closeVisible = showClose.get();
                } else {
                    closeVisible = false;
                }
                if (closeDirty != 0) {
                    dirtyFlags |= closeVisible ? 8388608L : 4194304L;
                }
                if (!closeVisible) {
                    closeVisibility = View.GONE;
                } else {
                    closeVisibility = View.VISIBLE;
                }
            } else {
                closeVisibility = View.VISIBLE;
            }
            long badgeDirty = dirtyFlags & 0x31000L;
            if (badgeDirty != 0) {
                ObservableBoolean showBadge;
                if (adapter != null) {
                    showBadge = adapter.hasSeedRateOptions;
                } else {
                    showBadge = null;
                }
                updateRegistration(12, showBadge);
                boolean badgeVisible;
                if (showBadge != null) {
                    badgeVisible = showBadge.get();
                } else {
                    badgeVisible = false;
                }
                if (badgeDirty != 0) {
                    dirtyFlags |= badgeVisible ? 33554432L : 16777216L;
                }
                if (!badgeVisible) {
                    badgeVisibility = View.GONE;
                } else {
                    badgeVisibility = View.VISIBLE;
                }
            } else {
                badgeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField countField;
                if (adapter != null) {
                    countField = adapter.seedRateHybrids;
                } else {
                    countField = null;
                }
                updateRegistration(13, countField);
                if (countField != null) {
                    count = (String) countField.get();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
            // showList is fetched for its own bit 0x4000 and also when showLabel (0x1) or
            // showDescription (0x4) changes, because the row's visibility ORs all three and needs
            // listVisible each time.
            if ((dirtyFlags & 0x34005L) != 0) {
                ObservableBoolean showList;
                if (adapter != null) {
                    showList = adapter.hasNurseryPreparations;
                } else {
                    showList = null;
                }
                updateRegistration(14, showList);
                if (showList != null) {
                    listVisible = showList.get();
                } else {
                    listVisible = false;
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    dirtyFlags |= listVisible ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x34005L) != 0) {
                    // Bit 0x4000000000 means the list is hidden. It asks the step after this block
                    // to fetch showDescription, the next operand of the row's OR.
                    dirtyFlags |= listVisible ? 549755813888L : 274877906944L;
                }
                // Recycler visibility is decided only when its own mask 0x34000 is dirty. If only
                // the label or description bit led here, it stays VISIBLE, and the recycler write
                // is skipped because it uses 0x34000 as well.
                if ((dirtyFlags & 0x34000L) != 0 && !listVisible) {
                    listVisibility = View.GONE;
                } else {
                    listVisibility = View.VISIBLE;
                }
            } else {
                listVisible = false;
                listVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField titleField;
                if (adapter != null) {
                    titleField = adapter.seedRateSummary;
                } else {
                    titleField = null;
                }
                updateRegistration(15, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            description = null;
            count = null;
            closeVisibility = View.VISIBLE;
            badgeVisibility = View.VISIBLE;
            listVisibility = View.VISIBLE;
            iconVisibility = View.VISIBLE;
            labelVisibility = View.VISIBLE;
            name = null;
            items = null;
            title = null;
            price = null;
            subtitle = null;
            label = null;
            imageUrl = null;
            showDescription = null;
            showLabel = null;
            labelVisible = false;
            actionsVisibility = View.VISIBLE;
            descriptionVisible = false;
            listVisible = false;
        }
        // When the list is hidden, showDescription is needed even if its own mask was clean.
        // Example: only showList turns false, so dirtyFlags is 0x4000. The 0x30005 step above was
        // skipped, 0x4000000000 was set, and this block reads hasSeedTreatment so the row's OR can
        // use it.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (adapter != null) {
                showDescription = adapter.hasSeedTreatment;
            }
            updateRegistration(2, showDescription);
            if (showDescription != null) {
                descriptionVisible = showDescription.get();
            }
            if ((dirtyFlags & 0x30005L) != 0) {
                if (descriptionVisible) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        long listOrDescriptionDirty = dirtyFlags & 0x34005L;
        boolean listOrDescriptionVisible;
        // listOrDescriptionVisible is listVisible || descriptionVisible. When it is false, bit
        // 0x100000000 asks the next step to fetch showLabel as the last operand.
        if (listOrDescriptionDirty != 0) {
            if (listVisible) {
                listOrDescriptionVisible = true;
            } else {
                listOrDescriptionVisible = descriptionVisible;
            }
            if (listOrDescriptionDirty != 0) {
                dirtyFlags |= listOrDescriptionVisible ? 8589934592L : 4294967296L;
            }
        } else {
            listOrDescriptionVisible = false;
        }
        int rootVisibility;
        // showLabel is fetched when either OR needs it: 0x100000000 means list and description are
        // both hidden (for the row), and 0x40000 means the description is hidden (for the
        // description view). Example: if only showList changed to false and hasSeedTreatment is
        // false, this reads hasSeedRateInstruction even though bit 0x1 was clean.
        if ((dirtyFlags & 0x100040000L) != 0) {
            if (adapter != null) {
                showLabel = adapter.hasSeedRateInstruction;
            }
            rootVisibility = View.VISIBLE;
            updateRegistration(0, showLabel);
            if (showLabel != null) {
                labelVisible = showLabel.get();
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                if (labelVisible) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            rootVisibility = View.VISIBLE;
        }
        // This step must stay before the row step below, which overwrites labelVisible with the
        // combined list-or-description-or-label result. If it ran after that step, the description
        // would also show whenever the list does.
        long descriptionVisibilityDirty = dirtyFlags & 0x30005L;
        int descriptionVisibility;
        if (descriptionVisibilityDirty != 0) {
            // the description shows when either the description or the label is shown
            boolean descriptionShown;
            if (descriptionVisible) {
                descriptionShown = true;
            } else {
                descriptionShown = labelVisible;
            }
            if (descriptionVisibilityDirty != 0) {
                dirtyFlags |= descriptionShown ? 34359738368L : 17179869184L;
            }
            if (!descriptionShown) {
                descriptionVisibility = View.GONE;
            } else {
                descriptionVisibility = View.VISIBLE;
            }
        } else {
            descriptionVisibility = View.VISIBLE;
        }
        long rootDirty = dirtyFlags & 0x34005L;
        if (rootDirty != 0) {
            // the row shows when the list, the description or the label is shown
            if (listOrDescriptionVisible) {
                // labelVisible is reused to hold listVisible || descriptionVisible ||
                // labelVisible. Example: list false, description false and label true leaves it
                // true, so the row stays VISIBLE; with all three false, the row becomes GONE.
                labelVisible = true;
            }
            if (rootDirty != 0) {
                dirtyFlags |= labelVisible ? 134217728L : 67108864L;
            }
            if (!labelVisible) {
                rootVisibility = View.GONE;
            }
        }
        // Each write below runs only when its own mask is dirty, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x34000L) != 0) {
            this.itemsRecycler.setVisibility(listVisibility);
        }
        // items is null when there is no adapter, and setItems() receives it as it is.
        if ((dirtyFlags & 0x30200L) != 0) {
            app.binding.BindingAdapters.setItems(this.itemsRecycler, items);
        }
        if ((dirtyFlags & 0x34005L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.labelView.setVisibility(labelVisibility);
        }
        // The listener is attached only on a full refresh. A new adapter needs no reattach,
        // because the callback reads the adapter field at click time.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.closeButton.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The image URL and the icon's visibility use separate masks, 0x30002 and 0x30100, so
            // either can change alone.
            app.binding.adapters.AppBindings.loadImage(this.iconView, imageUrl);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        // Uses 0x30005 rather than only the description bit, because this visibility combines
        // showDescription and showLabel.
        if ((dirtyFlags & 0x30005L) != 0) {
            this.descriptionView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.badgeLayout.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.countView, count);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.actionLayout.setVisibility(actionsVisibility);
        }
    }

    /**
     * Local id 9, bit 0x200: on the next pass the same list is passed to setItems() again.
     */
    public final boolean onChangeItems(ObservableList field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 7, bit 0x80: labelView text, kept apart from labelView visibility, which uses bit
     * 0x1.
     */
    public final boolean onChangeLabel(ObservableField field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4, bit 0x10: descriptionView text.
     */
    public final boolean onChangeDescription(ObservableField field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5, bit 0x20: nameView text.
     */
    public final boolean onChangeName(ObservableField field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 13, bit 0x2000: countView text.
     */
    public final boolean onChangeCount(ObservableField field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
}
