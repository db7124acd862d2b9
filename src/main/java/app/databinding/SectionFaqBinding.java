/*
 * Binds an expandable FAQ row to a SectionUIItem and a section title string. Setters store their
 * value, mark a dirty bit and request a rebind. executeBindings then reads the item's expanded
 * state and title color, plus the texts that depend on both variables. Expanded state drives the
 * icon rotation, the root's activated state and whether titleText is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public class SectionFaqBinding extends SectionItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only divider_4 is found by id, and it receives no bound values.
        sViewsWithIds.put(R.id.divider_4, 4);
    }
    // views
    public final ConstraintLayout mboundView0;
    // Bit flags of pending changes; -1 forces a full first bind.
    public long mDirtyFlags = -1L;

    public SectionFaqBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root into five slots, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SectionFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[4]
        );
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies inside both masks tested in executeBindings (5 and 7), so the next
                // pass rewrites every bound view.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type fails at its
        // cast.
        if (47 == variableId) {
            setSectionItem((SectionUIItem) variable);
        }
        else if (63 == variableId) {
            setSectionTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionItem(SectionUIItem SectionItem) {
        this.mSectionItem = SectionItem;
        synchronized(this) {
            // Bit 1 affects every derived value: expanded state, color and both texts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSectionTitle(String SectionTitle) {
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            // Bit 2 only re-derives the texts, because getTitle and getSubTitle take the section
            // title.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        SectionUIItem sectionItem = mSectionItem;
        String sectionTitle = mSectionTitle;
        String titleColor = null;
        boolean hasTitleTextColor = false;
        boolean expanded;
        int rotation;
        int subTitleVisibility;
        String titleTextColor;
        String title;
        String subTitle;
        // Mask 7 covers the item, the title or a full refresh.
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 5 covers the item or a full refresh. Expanded state and title color depend on
            // the item alone.
            long itemFlags = dirtyFlags & 5L;
            if (itemFlags != 0L) {
                Boolean faqExpanded;
                if (sectionItem != null) {
                    faqExpanded = sectionItem.getFaqExpanded();
                    titleTextColor = sectionItem.getTitleTextColor();
                }
                else {
                    faqExpanded = null;
                    titleTextColor = null;
                }
                // A null faqExpanded counts as collapsed.
                expanded = ViewDataBinding.safeUnbox(faqExpanded);
                boolean hasColor = titleTextColor != null;
                if (itemFlags != 0L) {
                    dirtyFlags |= expanded ? 320L : 160L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasColor ? 16L : 8L;
                }
                // read expanded ? 0 : 180
                rotation = expanded ? 0 : 180;
                // read expanded ? VISIBLE : GONE
                subTitleVisibility = expanded ? View.VISIBLE : View.GONE;
                // For example, a collapsed item gives rotation 180 and a GONE titleText, while an
                // expanded one gives 0 and VISIBLE.
                hasTitleTextColor = hasColor;
            }
            else {
                titleTextColor = null;
                rotation = 0;
                expanded = false;
                subTitleVisibility = 0;
            }
            // Texts need both the item and the section title, so they are re-read for either
            // change.
            if (sectionItem != null) {
                subTitle = sectionItem.getSubTitle(sectionTitle);
                title = sectionItem.getTitle(sectionTitle);
            }
            else {
                title = null;
                subTitle = null;
            }
        }
        else {
            title = null;
            subTitle = null;
            titleTextColor = null;
            rotation = 0;
            expanded = false;
            subTitleVisibility = 0;
        }
        long itemFlags = 5L & dirtyFlags;
        if (itemFlags != 0L) {
            // read titleTextColor ? titleTextColor : "#181B26"
            titleColor = hasTitleTextColor ? titleTextColor : "#181B26";
        }
        if (itemFlags != 0L) {
            // setRotation exists from API 11 onward, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.iconImage.setRotation(rotation);
            }
            app.binding.BindingAdapters.setActivated(this.mboundView0, expanded);
            // titleText is shown only when expanded and holds the subtitle. subtitleText holds the
            // title and takes the title color.
            this.titleText.setVisibility(subTitleVisibility);
            app.binding.adapters.ViewBindings.setTextColorHex(this.subtitleText, titleColor);
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, subTitle);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }
}
