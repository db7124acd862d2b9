/*
 * Concrete binding that shows a nullable title string in labelText and a nullable subtitle string
 * in descriptionView. Each setter stores its value, sets one bit of mDirtyFlags under the object
 * lock, notifies the property change and requests a rebind. executeBindings later snapshots and
 * clears the bits and rewrites only the views whose mask matches. The constructor maps four views
 * from the root, passes the card view and labelText up to StringCardBinding, clears their tags and
 * finishes with invalidateAll, so the first pass writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class CardTitleBinding extends StringCardBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapped bindings array receives the view with R.id.rootCardView, which the
        // constructor casts to MaterialCardView.
        sViewsWithIds.put(R.id.rootCardView, 3);
    }

    // bit 0: title changed, bit 1: subtitle changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This starts out true because mDirtyFlags begins at -1, and it stays true until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        return false;
    }

    public CardTitleBinding(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 is in both masks executeBindings() tests (0x5 and 0x6), so this single assignment redraws both
        // texts.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 12 routes to setTitle and id 18 routes to setSubtitle. Any other id leaves
        // the binding untouched and returns false. A non-String value for either id throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setTitle((String) variable);
        }
        else if (18 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before the bit is set, so executeBindings() never sees the flag without the new
        // value.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the constructor passes 0 as the local field
        // count. Field changes therefore never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = this.mTitle;
        java.lang.String subtitleValue = this.mSubtitle;

        // Example: after only setSubtitle, dirtyFlags is 0x2. 0x2 & 0x6 is non-zero and 0x2 & 0x5
        // is zero, so only descriptionView is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, subtitleValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, titleValue);
        }
    }

    public CardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[3], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[2];
        this.descriptionView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // invalidateAll() comes last, so every view field is assigned before the full-rebind bit is set.
        invalidateAll();
    }
}
