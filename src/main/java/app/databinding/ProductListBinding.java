/*
 * Binds a CropCardViewModel's nine observable members to a header, a list panel, an icon, title
 * and subtitle texts, a badge, an action row and a RecyclerView. The members are four visibility
 * flags, four text or URL fields and an item list. setProduct() sets bit 0x200 and invalidateAll()
 * sets 0x400. executeBindings() then reads each member, registers it in its own observable slot 0
 * to 8, and turns each flag into visibility 0 or 8. When a registered member changes,
 * onFieldChange() dispatches on the slot to a handler that sets bit 1 << slot, so the next pass
 * reads and applies only that member's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.CropCardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ProductListBinding extends RecyclerListBinding2 {

    public static final ViewDataBinding.IncludedLayouts DATA_BINDING_INCLUDES = null;
    public static final SparseIntArray DATA_BINDING_VIEW_MAP = null;
    public final LinearLayout headerLayout;
    public final RelativeLayout listPanel;
    public final LinearLayout footerLayout;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final LinearLayout actionLayout;
    public final TextView badgeText;
    public final TextView titleText;
    public long dirtyFlags = -1;

    public ProductListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, DATA_BINDING_INCLUDES, DATA_BINDING_VIEW_MAP));
    }

    public ProductListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Field count 9 reserves observable slots 0 to 8. Of the nine mapped views, index 8 is the
        // RecyclerView handed to the parent.
        super(component, root, 9, (RecyclerView) bindings[8]);
        this.recyclerView.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.listPanel = (RelativeLayout) bindings[1];
        this.listPanel.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.footerLayout = (LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[6];
        this.actionLayout.setTag(null);
        this.badgeText = (TextView) bindings[7];
        this.badgeText.setTag(null);
        setRootTag(root);
        // This sets 0x400, which every mask in executeBindings() contains, so the first pass reads
        // and registers all nine members.
        invalidateAll();
    }

    /**
     * Serves slot 0, which executeBindings() fills with product.listPanelVisible.
     */
    public final boolean onChangeVisibleFlag( ObservableBoolean visibleFlag, int i) {
        // Only fieldId 0, the id reported when the whole observable value changes, sets the bit;
        // any other id returns false and leaves the flags alone, and the handlers below follow the
        // same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Serves slot 3, which executeBindings() fills with product.itemsVisible.
     */
    public final boolean onChangeSelectedFlag( ObservableBoolean selectedFlag, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Serves slot 1, which executeBindings() fills with product.iconVisible.
     */
    private boolean onChangeListFlag( ObservableBoolean listFlag, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Serves slot 7, which executeBindings() fills with product.subtitle.
     */
    public final boolean onChangeOptionalLiveData( ObservableField optionalLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Serves slot 5, which executeBindings() fills with product.badgeLabel.
     */
    public final boolean onChangeLabelLiveData( ObservableField labelLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Serves slot 2, which executeBindings() fills with product.iconUrl.
     */
    private boolean onChangeTitleLiveData( ObservableField titleLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Serves slot 8, which executeBindings() fills with product.title.
     */
    private boolean onChangeSubtitleLiveData( ObservableField subtitleLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Serves slot 6, the items list. It is the only slot typed androidx.databinding.ObservableList and is passed to X rather
     * than W.
     */
    private boolean onChangeHeaderLiveData( ObservableList headerLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Serves slot 4, which executeBindings() fills with product.titleVisible.
     */
    public final boolean onChangeFooterFlag( ObservableBoolean footerFlag, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone replaces the initial -1 and any pending single bits, because every apply
            // mask already includes it.
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
        // Only variable id 118 is accepted; a value that is not a CropCardViewModel makes the cast
        // throw ClassCastException.
        if (118 != variableId) {
            return false;
        }
        setProduct((CropCardViewModel) variable);
        return true;
    }

    public void setProduct( CropCardViewModel cropCardViewModel) {
        // The view model is kept in the inherited adapter field, which executeBindings() reads
        // back as product2.
        this.adapter = cropCardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        // Each case's cast must match the type executeBindings() registers in that slot: slots 0,
        // 1, 3 and 4 hold ObservableBoolean, slot 6 an ObservableList, and the rest
        // ObservableField. A slot outside 0 to 8 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeListFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTitleLiveData((ObservableField) object, fieldId);
            case 3:
                return onChangeSelectedFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFooterFlag((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeLabelLiveData((ObservableField) object, fieldId);
            case 6:
                return onChangeHeaderLiveData((ObservableList) object, fieldId);
            case 7:
                return onChangeOptionalLiveData((ObservableField) object, fieldId);
            case 8:
                return onChangeSubtitleLiveData((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String optionalText;
        int optionalVisibility;
        ObservableList headerDataList;
        int listVisibility;
        String titleText1;
        int subtitleVisibility;
        String labelText2;
        String titleText2 = null;
        int headerVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CropCardViewModel product2 = this.adapter;
        // 2047 is 0x7FF, bits 0x1 through 0x400. Each branch below tests 0x600 (product or full
        // refresh) plus one slot bit; for example, 1537 = 0x400 | 0x200 | 0x1 for
        // listPanelVisible. A change in one member therefore reads only that member.
        if ((dirtyFlags & 2047) != 0) {
            if ((dirtyFlags & 1537) != 0) {
                ObservableBoolean listFlag = product2 != null ? product2.listPanelVisible : null;
                // Registering on every pass moves the slot's listener to the current product's
                // object after setProduct() swaps the product.
                updateRegistration(0, listFlag);
                // A null product or null flag counts as false, so the panel gets 8 (GONE);
                // listPanelVisible true gives 0 (VISIBLE).
                boolean isListFlag = listFlag != null && listFlag.get();
                if ((dirtyFlags & 1537) != 0) {
                    dirtyFlags |= isListFlag ? 65536 : 32768;
                }
                listVisibility = isListFlag ? 0 : 8;
            } else {
                listVisibility = 0;
            }
            if ((dirtyFlags & 1538) != 0) {
                ObservableBoolean headerFlag = product2 != null ? product2.iconVisible : null;
                updateRegistration(1, headerFlag);
                boolean isHeaderFlag = headerFlag != null && headerFlag.get();
                if ((dirtyFlags & 1538) != 0) {
                    dirtyFlags |= isHeaderFlag ? 4096 : 2048;
                }
                headerVisibility = isHeaderFlag ? 0 : 8;
            } else {
                headerVisibility = 0;
            }
            if ((dirtyFlags & 1540) != 0) {
                ObservableField titleLiveData = product2 != null ? product2.iconUrl : null;
                updateRegistration(2, titleLiveData);
                // With no product the URL is null, and that null is what AppBindings.loadImage
                // receives.
                titleText1 = titleLiveData != null ? (String) titleLiveData.get() : null;
            } else {
                titleText1 = null;
            }
            // Example: itemsVisible set to false makes onFieldChange() hit case 3 and set 0x8. On
            // the next pass only mask 1544 (0x608) matches among the slot checks, so only this
            // flag is read and three views become GONE.
            if ((dirtyFlags & 1544) != 0) {
                ObservableBoolean footerFlag = product2 != null ? product2.itemsVisible : null;
                updateRegistration(3, footerFlag);
                boolean isFooterFlag = footerFlag != null && footerFlag.get();
                if ((dirtyFlags & 1544) != 0) {
                    dirtyFlags |= isFooterFlag ? 16384 : 8192;
                }
                optionalVisibility = isFooterFlag ? 0 : 8;
            } else {
                optionalVisibility = 0;
            }
            if ((dirtyFlags & 1552) != 0) {
                ObservableBoolean listFlag2 = product2 != null ? product2.titleVisible : null;
                updateRegistration(4, listFlag2);
                boolean isListFlag2 = listFlag2 != null && listFlag2.get();
                if ((dirtyFlags & 1552) != 0) {
                    dirtyFlags |= isListFlag2 ? 262144 : 131072;
                }
                subtitleVisibility = isListFlag2 ? 0 : 8;
            } else {
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 1568) != 0) {
                ObservableField optionalLiveData = product2 != null ? product2.badgeLabel : null;
                updateRegistration(5, optionalLiveData);
                optionalText = optionalLiveData != null ? (String) optionalLiveData.get() : null;
            } else {
                optionalText = null;
            }
            if ((dirtyFlags & 1600) != 0) {
                headerDataList = product2 != null ? product2.items : null;
                // The list sits in slot 6, so a change to the list sets 0x40, and the next pass
                // hands product.items to BindingAdapters.setItems again.
                updateRegistration(6, headerDataList);
            } else {
                headerDataList = null;
            }
            if ((dirtyFlags & 1664) != 0) {
                ObservableField subtitleLiveData = product2 != null ? product2.subtitle : null;
                updateRegistration(7, subtitleLiveData);
                labelText2 = subtitleLiveData != null ? (String) subtitleLiveData.get() : null;
            } else {
                labelText2 = null;
            }
            if ((dirtyFlags & 1792) != 0) {
                ObservableField labelLiveData = product2 != null ? product2.title : null;
                updateRegistration(8, labelLiveData);
                // Unlike the other text values, titleText2 is assigned only here; its null
                // initializer covers a missing field.
                if (labelLiveData != null) {
                    titleText2 = (String) labelLiveData.get();
                }
            }
        } else {
            // With no bits set, none of the apply steps below runs, since every apply mask lies
            // within 2047.
            titleText2 = null;
            titleText1 = null;
            optionalText = null;
            headerDataList = null;
            labelText2 = null;
            subtitleVisibility = 0;
            optionalVisibility = 0;
            listVisibility = 0;
            headerVisibility = 0;
        }
        // itemsVisible (mask 1544) drives three views at once: the RecyclerView, the action row
        // and the badge.
        if ((dirtyFlags & 1544) != 0) {
            this.recyclerView.setVisibility(optionalVisibility);
            this.actionLayout.setVisibility(optionalVisibility);
            this.badgeText.setVisibility(optionalVisibility);
        }
        if ((dirtyFlags & 1600) != 0) {
            app.binding.BindingAdapters.setItems(this.recyclerView, headerDataList);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.listPanel.setVisibility(listVisibility);
        }
        // titleText takes its text from product.title (mask 1792) but its visibility, shared with
        // the footer, from product.titleVisible (mask 1552); the two are applied independently.
        if ((dirtyFlags & 1792) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText2);
        }
        if ((dirtyFlags & 1552) != 0) {
            this.titleText.setVisibility(subtitleVisibility);
            this.footerLayout.setVisibility(subtitleVisibility);
        }
        // iconView likewise takes its visibility from iconVisible and its image from iconUrl under
        // separate masks, so a URL change reloads the image without touching visibility.
        if ((dirtyFlags & 1538) != 0) {
            this.iconView.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 1540) != 0) {
            app.binding.adapters.AppBindings.loadImage(this.iconView, titleText1);
        }
        if ((dirtyFlags & 1664) != 0) {
            // product.subtitle goes to subtitleText here, and product.badgeLabel to badgeText
            // below.
            TextViewBindingAdapter.setText(this.subtitleText, labelText2);
        }
        if ((dirtyFlags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, optionalText);
        }
    }
}
