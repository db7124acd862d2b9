/*
 * Binds a home-page section model, a visible flag and a title string onto a section layout: header
 * texts, a call-to-action button, a divider, spacers, and the background and text colours. Each
 * setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock on this object, derives the view values from
 * that snapshot and writes only to the views whose inputs changed. Bits 0x1, 0x2 and 0x4 belong to
 * the section, the visible flag and the title. Bit 0x8 comes from invalidateAll and is part of
 * every mask, so a full invalidate refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.BindingAdapters;
import app.binding.adapters.ViewBindings;

/**
 * Adds the root ConstraintLayout, a Group and the flag word; the other bound views are fields of
 * SectionListBinding2, which this constructor fills from the bindings array.
 */
public class HomePageSectionBinding extends SectionListBinding2  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each id maps to the array slot where
        // mapBindings stores that view, after slots 0 to 7, which hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_space, 8);
        sViewsWithIds.put(R.id.list_2, 9);
        sViewsWithIds.put(R.id.header_space, 10);
    }

    /**
     * Bit set of pending changes, read and written only under the lock on this object. The
     * constructor calls invalidateAll, so the starting value of -1 is replaced by 0x8 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final Group mboundView1;

    public HomePageSectionBinding(
        @Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Walks the inflated root into an 11-slot array: tagged views go to their tag's slot and
        // id-only views to the slots listed in sViewsWithIds. The second constructor then casts
        // each slot.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11,
            sIncludes, sViewsWithIds));
    }
    public HomePageSectionBinding(
        DataBindingComponent dataBindingComponent,
        View root,
        Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange never has a field to handle. The casts must follow the order of the
        // superclass constructor's parameters.
        super(dataBindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (View) bindings[7]
            , (Space) bindings[6]
            , (Space) bindings[10]
            , (Space) bindings[4]
            , (RecyclerView) bindings[9]
            , (Space) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the layout tags that mapped these views to their slots once the views have been
        // picked up.
        this.ctaButton.setTag(null);
        this.divider.setTag(null);
        this.headerTop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.noSuggestions.setTag(null);
        this.titleSub.setTag(null);
        this.titleTop.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all views even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 47 to the section, 41 to visible and 60 to the
        // title. Any other id returns false, telling the caller the variable does not belong to
        // this layout. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setSection((HomePageDUSection) variable);
        }
        else if (41 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x4 makes the next pass recompute the title, subtitle and button text, and the
        // button and header visibility, because the section's getters take this title as an
        // argument.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Informs observers of this binding's properties; requestRebind only schedules
        // executeBindings, so several setter calls in a row fold into one pass.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Bit 0x2 appears only in the 0xf masks, so a change to visible alone touches only the
        // call-to-action button and the header spacer.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSection(@Nullable HomePageDUSection Section) {
        // Bit 0x1 is part of every mask, so a new section refreshes every view.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. A setter that runs during the pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageDUSection section = mSection;
        java.lang.Boolean visible = mVisible;
        java.lang.String title = mTitle;
        java.lang.String sectionTitleTextColor;
        java.lang.Boolean sectionEnableSpace;
        boolean hasBackgroundColor;
        boolean hasTitleTextColor;
        boolean sectionEnableSpaceSafeUnbox;
        int dividerVisibility;
        java.lang.String sectionButtonText;
        boolean sectionIsButtonTextNotBlank;
        int spaceGroupVisibility;
        java.lang.String sectionBackgroundColor;
        int sectionTitleVisibility;
        java.lang.String sectionTitle;
        java.lang.String sectionSubTitle;
        int sectionSubTitleVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means a section change or a full invalidate; only then are the section's
            // colours, divider flag and spacing flag read.
            long sectionDirtyFlags = dirtyFlags & 0x9L;
            if (sectionDirtyFlags != 0) {
                java.lang.Boolean sectionEnableLine;
                if (section != null) {
                    sectionTitleTextColor = section.getTitleTextColor();
                    sectionEnableLine = section.getEnableLine();
                    sectionBackgroundColor = section.getBackgroundColor();
                    sectionEnableSpace = section.getEnableSpace();
                }
                else {
                    sectionTitleTextColor = null;
                    sectionEnableLine = null;
                    sectionBackgroundColor = null;
                    sectionEnableSpace = null;
                }
                // A missing colour is given a default further down. safeUnbox turns a null Boolean
                // into false, so a null section or a null flag hides the divider and the space
                // group.
                hasTitleTextColor = sectionTitleTextColor != null;
                boolean sectionEnableLineSafeUnbox = safeUnbox(sectionEnableLine);
                hasBackgroundColor = sectionBackgroundColor != null;
                sectionEnableSpaceSafeUnbox = safeUnbox(sectionEnableSpace);
            if (sectionDirtyFlags != 0) {
                // The higher bits recorded here mark which branch was taken; of all of them, only
                // 0x80 and 0x20 are tested again later in the pass.
                dirtyFlags |= hasTitleTextColor ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= sectionEnableLineSafeUnbox ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasBackgroundColor ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= sectionEnableSpaceSafeUnbox ? 0x8000L : 0x4000L;
            }
                // Example: enableLine true and enableSpace null give a VISIBLE divider and a GONE
                // space group.
                dividerVisibility = sectionEnableLineSafeUnbox ? View.VISIBLE : View.GONE;
                spaceGroupVisibility = sectionEnableSpaceSafeUnbox ? View.VISIBLE : View.GONE;
            }
            else {
                // Placeholder values. The writes that would use them are guarded by the same 0x9
                // mask, and the spacing flag is read again before the header spacer needs it.
                sectionTitleTextColor = null;
                sectionBackgroundColor = null;
                sectionEnableSpace = null;
                dividerVisibility = 0;
                spaceGroupVisibility = 0;
                hasBackgroundColor = false;
                hasTitleTextColor = false;
                sectionEnableSpaceSafeUnbox = false;
            }
            // 0xd adds the title bit: the title and subtitle depend on the section and on the
            // title string, but not on the visible flag.
            long titleDirtyFlags = dirtyFlags & 0xdL;
            if (titleDirtyFlags != 0) {
                if (section != null) {
                    sectionTitle = section.getTitle(title);
                    sectionSubTitle = section.getSubTitle(title);
                }
                else {
                    sectionTitle = null;
                    sectionSubTitle = null;
                }
                // Blank or null text hides its view. Example: getTitle returns null, so
                // sectionTitleNotBlank is false and titleTop and noSuggestions become GONE.
                boolean sectionTitleNotBlank = StringUtils.isNotBlank(sectionTitle);
                boolean sectionSubTitleNotBlank = StringUtils.isNotBlank(sectionSubTitle);
            if (titleDirtyFlags != 0) {
                dirtyFlags |= sectionTitleNotBlank ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= sectionSubTitleNotBlank ? 0x2000L : 0x1000L;
            }
                sectionTitleVisibility = sectionTitleNotBlank ? View.VISIBLE : View.GONE;
                sectionSubTitleVisibility = sectionSubTitleNotBlank ? View.VISIBLE : View.GONE;
            }
            else {
                sectionTitle = null;
                sectionSubTitle = null;
                sectionTitleVisibility = 0;
                sectionSubTitleVisibility = 0;
            }
                // Recomputed on any change, including a change to visible alone, because the
                // button's visibility depends on this text.
                if (section != null) {
                    sectionButtonText = section.getButtonText(title);
                }
                else {
                    sectionButtonText = null;
                }
                sectionIsButtonTextNotBlank = StringUtils.isNotBlank(sectionButtonText);
            if ((dirtyFlags & 0xfL) != 0) {
                // Bit 0x80 records a non-blank button text, which lets the visible flag be read
                // just below.
                dirtyFlags |= sectionIsButtonTextNotBlank ? 0x80L : 0x40L;
            }
        }
        else {
            sectionBackgroundColor = null;
            sectionButtonText = null;
            sectionTitle = null;
            sectionSubTitle = null;
            sectionTitleTextColor = null;
            sectionEnableSpace = null;
            spaceGroupVisibility = 0;
            sectionTitleVisibility = 0;
            dividerVisibility = 0;
            sectionSubTitleVisibility = 0;
            hasBackgroundColor = false;
            hasTitleTextColor = false;
            sectionEnableSpaceSafeUnbox = false;
            sectionIsButtonTextNotBlank = false;
        }
        // the button shows only when the section is visible and has a button text
        boolean sectionIsButtonTextNotBlankVisibleSafeUnbox;
        // With a blank text, visible is never unboxed and the result stays false; a null visible
        // also unboxes to false.
        if ((dirtyFlags & 0x80L) != 0) {
            sectionIsButtonTextNotBlankVisibleSafeUnbox = safeUnbox(visible);
        }
        else {
            sectionIsButtonTextNotBlankVisibleSafeUnbox = false;
        }
        java.lang.String backgroundColorOrDefault;
        java.lang.String titleTextColorOrDefault;
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: a section with null background and null title colour gets "#FFFFFF" for the
            // root and "#181B26" for both title views.
            backgroundColorOrDefault = !hasBackgroundColor ? "#FFFFFF" : sectionBackgroundColor;
            titleTextColorOrDefault = hasTitleTextColor ? sectionTitleTextColor : "#181B26";
        }
        else {
            titleTextColorOrDefault = null;
            backgroundColorOrDefault = null;
        }
        // Example: a button text is present but visible is null. safeUnbox gave false, so
        // ctaButtonVisibility is GONE.
        long buttonDirtyFlags = dirtyFlags & 0xfL;
        int ctaButtonVisibility;
        if (buttonDirtyFlags != 0) {
            if (!sectionIsButtonTextNotBlank) {
                sectionIsButtonTextNotBlankVisibleSafeUnbox = false;
            }
            if (buttonDirtyFlags != 0) {
                // Bit 0x20 marks a shown button, which makes the spacing flag be read again below.
                dirtyFlags |= sectionIsButtonTextNotBlankVisibleSafeUnbox ? 0x20020L : 0x10010L;
            }
            ctaButtonVisibility = sectionIsButtonTextNotBlankVisibleSafeUnbox ? View.VISIBLE : View.GONE;
        }
        else {
            sectionIsButtonTextNotBlankVisibleSafeUnbox = false;
            ctaButtonVisibility = 0;
        }
        // When only visible or the title changed, the section branch did not read enableSpace, so
        // it is read here for the header spacer. With a null section the local value is used, and
        // that value is null or false.
        if ((dirtyFlags & 0x20L) != 0) {
            sectionEnableSpaceSafeUnbox = safeUnbox(section != null ? section.getEnableSpace() : sectionEnableSpace);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= sectionEnableSpaceSafeUnbox ? 0x8000L : 0x4000L;
            }
        }
        long headerDirtyFlags = dirtyFlags & 0xfL;
        int headerTopVisibility;
        // The header spacer shows only when the button is shown and the section enables spacing; a
        // hidden button forces it to GONE whatever the spacing flag says.
        if (headerDirtyFlags != 0) {
            if (!sectionIsButtonTextNotBlankVisibleSafeUnbox) {
                sectionEnableSpaceSafeUnbox = false;
            }
            if (headerDirtyFlags != 0) {
                dirtyFlags |= sectionEnableSpaceSafeUnbox ? 0x200000L : 0x100000L;
            }
            headerTopVisibility = sectionEnableSpaceSafeUnbox ? View.VISIBLE : View.GONE;
        }
        else {
            headerTopVisibility = 0;
        }
        // Applied on a section, title or full change. noSuggestions takes the same visibility as
        // the title, and the title and subtitle strings go through ViewBindings.setHtmlText.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.ctaButton, sectionButtonText);
            this.noSuggestions.setVisibility(sectionTitleVisibility);
            this.titleSub.setVisibility(sectionSubTitleVisibility);
            ViewBindings.setHtmlText(this.titleSub, sectionSubTitle);
            this.titleTop.setVisibility(sectionTitleVisibility);
            ViewBindings.setHtmlText(this.titleTop, sectionTitle);
        }
        // These two visibilities depend on the visible flag as well, so they are applied on any
        // change.
        if ((dirtyFlags & 0xfL) != 0) {
            this.ctaButton.setVisibility(ctaButtonVisibility);
            this.headerTop.setVisibility(headerTopVisibility);
        }
        // Values taken from the section alone: divider, root background, space group and both
        // title text colours.
        if ((dirtyFlags & 0x9L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            BindingAdapters.setBackgroundColor(this.mboundView0, backgroundColorOrDefault);
            this.mboundView1.setVisibility(spaceGroupVisibility);
            BindingAdapters.setTextColor(this.titleSub, titleTextColorOrDefault);
            BindingAdapters.setTextColor(this.titleTop, titleTextColorOrDefault);
        }
    }
}
