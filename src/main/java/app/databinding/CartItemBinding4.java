package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapters;
import callback.ClickHandler;
import app.crop.ui.CropCardViewModel;

/**
 * Binds a CropCardViewModel's observable fields to a card row. Each observed field with local id n
 * owns dirty bit 1 << n (showLabel 0 is 0x1, title 15 is 0x8000). Bit 0x10000 is the adapter
 * variable and 0x20000 the first full pass.
 */
public class CartItemBinding4 extends ItemListBinding implements ClickHandler.ClickCallback {

    public static final h0.r_2.i_2 includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final View.OnClickListener clickListener;
    public final ImageView closeButton;
    public final TextView countView;
    public final LinearLayout actionLayout;
    public final TextView descriptionView;
    public final TextView labelView;
    public final TextView nameView;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final LinearLayout badgeLayout;

    public CartItemBinding4(h0.f_2 bindingComponent, View root) {
        // The 13 matches the thirteen views read from bindings[0] to bindings[12] in the other
        // constructor.
        this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 13, includes, viewsWithIds));
    }


    public CartItemBinding4(h0.f_2 bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed local fields, the same as the cases 0 to 15 handled in H.
        super(bindingComponent, root, 16, (RecyclerView) bindings[4]);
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
        S(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        C();
    }

    /**
     * Only fieldId 0 marks the icon flag dirty. Any other id is ignored and returns false. The
     * other onChange handlers follow the same rule with their own bit.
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

    private boolean onChangeImageUrl(h0.l_2 field0, int fieldId) {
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

    private boolean onChangeTitle(h0.l_2 field0, int fieldId) {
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
    public boolean A() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void C() {
        synchronized (this) {
            // Only 0x20000 is set, but every mask in p() includes 0x30000. For example, the price
            // mask 0x30008 is 0x8 | 0x10000 | 0x20000, so this one bit refreshes every view.
            this.dirtyFlags = 0x20000L;
        }
        M();
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        // The local id here must match the id that p() passes to W or X for the same field, or
        // changes would set the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeShowLabel((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeImageUrl((h0.l_2) object, fieldId);
            case 2:
                return onChangeShowDescription((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePrice((h0.l_2) object, fieldId);
            case 4:
                return onChangeDescription((h0.l_2) object, fieldId);
            case 5:
                return onChangeName((h0.l_2) object, fieldId);
            case 6:
                return onChangeSubtitle((h0.l_2) object, fieldId);
            case 7:
                return onChangeLabel((h0.l_2) object, fieldId);
            case 8:
                return onChangeShowIcon((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeItems((h0.m_2) object, fieldId);
            case 10:
                return onChangeShowActions((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeShowClose((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeShowBadge((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeCount((h0.l_2) object, fieldId);
            case 14:
                return onChangeShowList((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeTitle((h0.l_2) object, fieldId);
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
    public boolean T(int variableId, Object value) {
        boolean variableSet = true;
        // 118 is the only variable id this binding takes. Any other id returns false.
        if (118 == variableId) {
            setAdapter((CropCardViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackView) {
        // The adapter is read at click time, so the click follows the current adapter. With no
        // adapter the click does nothing.
        CropCardViewModel adapter = this.adapter;
        if (adapter != null) {
            adapter.reportError();
        }
    }

    @Override
    public void setAdapter(CropCardViewModel adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 0x10000 is part of every field mask, so a new adapter makes p() re-read and
            // re-register all sixteen fields from it.
            this.dirtyFlags |= 0x10000L;
        }
        h(118);
        super.M();
    }

    public final boolean onChangeSubtitle(h0.l_2 field0, int fieldId) {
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

    public final boolean onChangePrice(h0.l_2 field0, int fieldId) {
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
    public void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock. A change that lands during the pass
            // sets its bit again and is handled by a later pass.
            this.dirtyFlags = 0;
        }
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
        h0.m_2 items;
        int iconVisibility;
        int badgeVisibility;
        String name;
        ObservableBoolean showDescription;
        String count;
        ObservableBoolean showLabel;
        boolean labelVisible;
        // 0x3ffff covers all eighteen low bits: sixteen fields, the adapter and the first pass. If
        // none is set, the defaults below are used and no view update fires.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            long labelDirty = dirtyFlags & 0x30001L;
            if (labelDirty != 0) {
                if (adapter != null) {
                    showLabel = adapter.showLabel;
                } else {
                    showLabel = null;
                }
                // The field is registered under local id 0, the id H routes to onChangeShowLabel.
                // Later changes to it therefore set bit 0x1.
                W(0, showLabel);
                if (showLabel != null) {
                    labelVisible = showLabel.i();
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
                // These defaults are never written to a view, because each write below is guarded
                // by the same mask that skipped this block.
                labelVisibility = View.VISIBLE;
                labelVisible = false;
                showLabel = null;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                h0.l_2 imageUrlField;
                if (adapter != null) {
                    imageUrlField = adapter.imageUrl;
                } else {
                    imageUrlField = null;
                }
                W(1, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = (String) imageUrlField.i();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            long descriptionDirty = dirtyFlags & 0x30005L;
            if (descriptionDirty != 0) {
                if (adapter != null) {
                    showDescription = adapter.showDescription;
                } else {
                    showDescription = null;
                }
                W(2, showDescription);
                if (showDescription != null) {
                    descriptionVisible = showDescription.i();
                } else {
                    descriptionVisible = false;
                }
                if (descriptionDirty != 0) {
                    if (descriptionVisible) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                descriptionVisible = false;
                showDescription = null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                h0.l_2 priceField;
                if (adapter != null) {
                    priceField = adapter.price;
                } else {
                    priceField = null;
                }
                W(3, priceField);
                if (priceField != null) {
                    price = (String) priceField.i();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                h0.l_2 descriptionField;
                if (adapter != null) {
                    descriptionField = adapter.description;
                } else {
                    descriptionField = null;
                }
                W(4, descriptionField);
                if (descriptionField != null) {
                    description = (String) descriptionField.i();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                h0.l_2 nameField;
                if (adapter != null) {
                    nameField = adapter.name;
                } else {
                    nameField = null;
                }
                W(5, nameField);
                if (nameField != null) {
                    name = (String) nameField.i();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                h0.l_2 subtitleField;
                if (adapter != null) {
                    subtitleField = adapter.subtitle;
                } else {
                    subtitleField = null;
                }
                W(6, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.i();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                h0.l_2 labelField;
                if (adapter != null) {
                    labelField = adapter.label;
                } else {
                    labelField = null;
                }
                W(7, labelField);
                if (labelField != null) {
                    label = (String) labelField.i();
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
                    showIcon = adapter.showIcon;
                } else {
                    showIcon = null;
                }
                W(8, showIcon);
                boolean iconVisible;
                if (showIcon != null) {
                    iconVisible = showIcon.i();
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
            if ((dirtyFlags & 0x30200L) != 0) {
                if (adapter != null) {
                    items = adapter.items;
                } else {
                    items = null;
                }
                X(9, items);
            } else {
                items = null;
            }
            long actionsDirty = dirtyFlags & 0x30400L;
            if (actionsDirty != 0) {
                ObservableBoolean showActions;
                if (adapter != null) {
                    showActions = adapter.showActions;
                } else {
                    showActions = null;
                }
                W(10, showActions);
                boolean actionsVisible;
                if (showActions != null) {
                    actionsVisible = showActions.i();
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
                    showClose = adapter.showClose;
                } else {
                    showClose = null;
                }
                W(11, showClose);
                boolean closeVisible;
                if (showClose != null) {
                    closeVisible = showClose.i();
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
                    showBadge = adapter.showBadge;
                } else {
                    showBadge = null;
                }
                W(12, showBadge);
                boolean badgeVisible;
                if (showBadge != null) {
                    badgeVisible = showBadge.i();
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
                h0.l_2 countField;
                if (adapter != null) {
                    countField = adapter.count;
                } else {
                    countField = null;
                }
                W(13, countField);
                if (countField != null) {
                    count = (String) countField.i();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
            // showList is also read when showLabel or showDescription changed, because row
            // visibility depends on all three flags.
            if ((dirtyFlags & 0x34005L) != 0) {
                ObservableBoolean showList;
                if (adapter != null) {
                    showList = adapter.showList;
                } else {
                    showList = null;
                }
                W(14, showList);
                if (showList != null) {
                    listVisible = showList.i();
                } else {
                    listVisible = false;
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    dirtyFlags |= listVisible ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x34005L) != 0) {
                    dirtyFlags |= listVisible ? 549755813888L : 274877906944L;
                }
                // GONE is chosen only when the showList mask is dirty. In every other case the
                // VISIBLE default is not written, because the recycler update uses the same
                // 0x34000 mask.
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
                h0.l_2 titleField;
                if (adapter != null) {
                    titleField = adapter.title;
                } else {
                    titleField = null;
                }
                W(15, titleField);
                if (titleField != null) {
                    title = (String) titleField.i();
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
        // Bit 0x4000000000 is set earlier only when the list is hidden. The row then depends on
        // the description flag, which the first block skips when only showList changed, so it is
        // read here.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (adapter != null) {
                showDescription = adapter.showDescription;
            }
            W(2, showDescription);
            if (showDescription != null) {
                descriptionVisible = showDescription.i();
            }
            if ((dirtyFlags & 0x30005L) != 0) {
                if (descriptionVisible) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // True when the list is shown. Otherwise it follows the description flag.
        long listOrDescriptionDirty = dirtyFlags & 0x34005L;
        boolean listOrDescriptionVisible;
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
        // 0x100000000 means neither list nor description is shown, and 0x40000 means the
        // description flag is off. In either case the label flag decides the outcome, so it is
        // read here if the first block skipped it.
        if ((dirtyFlags & 0x100040000L) != 0) {
            if (adapter != null) {
                showLabel = adapter.showLabel;
            }
            rootVisibility = View.VISIBLE;
            W(0, showLabel);
            if (showLabel != null) {
                labelVisible = showLabel.i();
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
        // Example: description off and label on gives VISIBLE. Both off gives GONE.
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
                // From here on, labelVisible holds the combined row flag, not the label alone. The
                // label view's own visibility was already fixed earlier, from the flag alone.
                labelVisible = true;
            }
            if (rootDirty != 0) {
                dirtyFlags |= labelVisible ? 134217728L : 67108864L;
            }
            // rootVisibility starts as VISIBLE and is only switched to GONE here, when list,
            // description and label are all off.
            if (!labelVisible) {
                rootVisibility = View.GONE;
            }
        }
        // Each view below is written only when one of its inputs is dirty, so unchanged views are
        // not touched on a pass.
        if ((dirtyFlags & 0x34000L) != 0) {
            this.itemsRecycler.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // items is null when there is no adapter. That null is passed to the adapter method as
            // is.
            BindingAdapters.setRecyclerItems(this.itemsRecycler, items);
        }
        if ((dirtyFlags & 0x34005L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            i0.f_2.b(this.titleView, title);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            i0.f_2.b(this.priceView, price);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            i0.f_2.b(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            i0.f_2.b(this.labelView, label);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // This runs only on the first-pass bit. A later adapter change does not re-attach the
            // listener, and none is needed because onClick reads this.adapter.
            this.closeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.closeButton.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // imageUrl is null when there is no adapter or no imageUrl field. That null is passed
            // to loadImage as is.
            BindingAdapters.loadImage(this.iconView, imageUrl);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            i0.f_2.b(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x30005L) != 0) {
            this.descriptionView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.badgeLayout.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            i0.f_2.b(this.countView, count);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            i0.f_2.b(this.nameView, name);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.actionLayout.setVisibility(actionsVisibility);
        }
    }

    public final boolean onChangeItems(h0.m_2 field0, int fieldId) {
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

    public final boolean onChangeLabel(h0.l_2 field0, int fieldId) {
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

    public final boolean onChangeDescription(h0.l_2 field0, int fieldId) {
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

    public final boolean onChangeName(h0.l_2 field0, int fieldId) {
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

    public final boolean onChangeCount(h0.l_2 field0, int fieldId) {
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
