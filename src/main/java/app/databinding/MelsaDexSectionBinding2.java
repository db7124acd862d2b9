/*
 * Binds a card section that shows a title, a subtitle and a description, driven by a title string,
 * a subtitle string and a SectionItem. The title and subtitle views are not set from the strings
 * directly: executeBindings asks the SectionItem for both texts, passing it the title string. The
 * subtitle string goes straight to descriptionView. Setters mark dirty bits and request a rebind,
 * and executeBindings takes and clears those bits under the lock before updating only the affected
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;

public class MelsaDexSectionBinding2 extends MelsaDexSectionBinding {

    public MelsaDexSectionBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: slot 4 comes from sViewsWithIds, while 0 to 3 are filled without an entry
        // there and back the card, the description, the subtitle and the title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    public MelsaDexSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
        );
        // card and descriptionView are declared in this class rather than in
        // MelsaDexSectionBinding, so they are assigned here after the super call.
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[1];
        this.descriptionView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: title 0x1, sectionItem 0x2, subtitle 0x4, full refresh 0x8.
                dirtyFlags = 0x8L;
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

    /**
     * 60, 47 and 84 are the ids the matching setters announce. Any other id returns false, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setTitle((String) variable);
        }
        else if (47 == variableId) {
            setSectionItem((com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem) variable);
        }
        else if (84 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionItem(@Nullable com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem SectionItem) {
        this.sectionItem = SectionItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Title = title;
        // Both stay null when sectionItem is null, so the rebind then clears the title and
        // subtitle views.
        java.lang.String subTitle = null;
        java.lang.String title = null;
        com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem sectionItem = this.sectionItem;
        java.lang.String Subtitle = subtitle;

        // 0xb matches title, sectionItem or a full refresh; a new title counts because it is the
        // argument to both SectionItem calls.
        if ((dirtyFlags & 0xbL) != 0) {
                if (sectionItem != null) {
                    // read sectionItem.title(title)
                    title = sectionItem.title(Title);
                    // read sectionItem.subTitle(title)
                    subTitle = sectionItem.subTitle(Title);
                }
        }
        // 0xc matches subtitle or a full refresh. For example, calling only setSubtitle before a
        // rebind gives 0x4: 0x4 & 0xc updates descriptionView, while 0x4 & 0xb is zero, so the
        // SectionItem is not queried.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, Subtitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subTitle);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nutrition, 4);
    }
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatTextView descriptionView;

    public long dirtyFlags = -1;
}
