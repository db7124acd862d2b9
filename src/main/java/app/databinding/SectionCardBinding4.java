/*
 * Binds a SectionUIItem and a section title string to a card layout. Queried with the title, the
 * item supplies the icon image map, the subtitle and the action text, and each text is hidden when
 * null. The item's own title text color sets the action text color, with a fixed fallback. Each
 * setter marks a bit in dirtyFlags and requests a rebind; executeBindings takes the bits under the
 * lock and recomputes only what depends on them. Bit 0x1 is the item, 0x2 the title and 0x4 a full
 * invalidation. No observables are registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import java.util.Map;

@SuppressWarnings("unchecked")
public class SectionCardBinding4 extends SectionItemBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 4 and 5 of the six-slot bindings array; executeBindings never
     * updates these views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_2, 4);
        sViewsWithIds.put(R.id.title_text_4, 5);
    }

    public long dirtyFlags = -1L;

    public SectionCardBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SectionCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Tags are cleared on views from slots 0 to 3; the views in slots 4 and 5 came from the id
        // table.
        this.cardView.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean b = true;
        // Ids 47 and 63 select the item and the title; any other id returns false and leaves state
        // unchanged.
        if (47 == variableId) {
            setSectionItem((SectionUIItem) variableValue);
            b = true;
        } else if (63 == variableId) {
            setSectionTitle((String) variableValue);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setSectionItem(@Nullable SectionUIItem sectionItem) {
        this.sectionItem = sectionItem;
        synchronized (this) {
            // Bit 0x1 is in both masks 0x5 and 0x7, so a new item recomputes the color and every
            // value derived from the item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSectionTitle(@Nullable String sectionTitle) {
        this.sectionTitle = sectionTitle;
        synchronized (this) {
            // Bit 0x2 is only in mask 0x7: a title change re-reads subtitle, image and action text
            // but leaves the text color as it was.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock, so a setter called during binding marks bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionUIItem sectionItem = this.sectionItem;
        String sectionTitle = this.sectionTitle;
        String titleTextColorValue = null;
        boolean hasTitleTextColor = false;
        String sectionTitleTextColor;
        String sectionSubTitleValue;
        String sectionTitleValue;
        Map<String, String> imageMap;
        int subtitleVisibility;
        int titleVisibility;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 means a new item or a full invalidation; the color depends only on the
            // item, not on sectionTitle.
            if ((dirtyFlags & 0x5L) != 0) {


                if (sectionItem != null) {
                    // read sectionItem.getTitleTextColor()
                    sectionTitleTextColor = sectionItem.getTitleTextColor();
                } else {
                    sectionTitleTextColor = null;
                }
                hasTitleTextColor = sectionTitleTextColor != null;
                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasTitleTextColor ? 0x100L : 0x80L;
                }
            } else {
                sectionTitleTextColor = null;
            }
            // All three getters take sectionTitle, so these values are re-read when either the
            // item or the title changes.
            if (sectionItem != null) {
                // read sectionItem.getSubTitle(sectionTitle)
                sectionSubTitleValue = sectionItem.getSubTitle(sectionTitle);
                // read sectionItem.getImage(sectionTitle)
                imageMap = sectionItem.getImage(sectionTitle);
                // read sectionItem.getTitle(sectionTitle)
                sectionTitleValue = sectionItem.getTitle(sectionTitle);
            } else {
                sectionTitleValue = null;
                sectionSubTitleValue = null;
                imageMap = null;
            }
            // Example: getSubTitle returning null gives GONE for subtitleText, while a non-null
            // title gives VISIBLE for actionText.
            boolean hasSubTitle = sectionSubTitleValue != null;
            boolean hasTitle = sectionTitleValue != null;
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasSubTitle ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasTitle ? 0x40L : 0x20L;
            }
            subtitleVisibility = hasSubTitle ? View.VISIBLE : View.GONE;
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        } else {
            sectionTitleValue = null;
            imageMap = null;
            sectionSubTitleValue = null;
            sectionTitleTextColor = null;
            subtitleVisibility = 0;
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // falls back to the default title color when the item has none
            titleTextColorValue = hasTitleTextColor ? sectionTitleTextColor : "#181B26";
        }
        // Image, subtitle text, both visibilities and the action text are pushed together whenever
        // any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {
            AppBindings.loadImageFromMap(this.icon, imageMap);
            TextViewBindingAdapter.setText(this.subtitleText, sectionSubTitleValue);
            this.subtitleText.setVisibility(subtitleVisibility);
            this.actionText.setVisibility(titleVisibility);
            ViewBindings.setIconText(this.actionText, sectionTitleValue, 46);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: an item whose getTitleTextColor returns null leaves hasTitleTextColor
            // false, so the fallback string above is passed to setTextColor.
            BindingAdapters.setTextColor(this.actionText, titleTextColorValue);
        }
    }
}
