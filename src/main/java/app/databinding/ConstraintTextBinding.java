/*
 * Binds three strings to three text views inside a constraint layout. Each setter stores its
 * value, ORs in a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose masks match, so unchanged views are left alone.
 * The label view also takes its visibility from the isNotBlank check on the label string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.v3_1.utils.StringUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with three texts. Bits: 1 = setSubtitle, 2 = setLabel, 4 = setTitle, 8 = full rebind
 * from invalidateAll(). H always returns false, so only these setters and invalidateAll() mark it dirty.
 */
public class ConstraintTextBinding extends ThreeTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final ConstraintLayout container;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll() replaces the value with 8.
     */
    public long mDirtyFlags = -1L;

    public ConstraintTextBinding(DataBindingComponent top, View root) {
        // mapBindings fills four slots: 0 is the root container and 1 to 3 are the tagged text
        // views, which the other constructor hands out.
        this(top, root, ViewDataBinding.mapBindings(top, root, 4, includes, viewsWithIds));
    }

    public ConstraintTextBinding(DataBindingComponent top, View root, Object[] bindings) {
        // The 0 passed to the superclass means no observables are registered, which is why
        // onFieldChange has nothing to react to.
        super(top, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. Bit 8 is in every mask of executeBindings (9,
            // 10 and 12), so any setter bits set earlier would add nothing.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 21, 32 and 20 are the same ids each setter passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows this binding lacks that variable. A value
        // that is not a String throws ClassCastException.
        if (21 == variableId) {
            this.setSubtitle((String) variable);
        } else if (32 == variableId) {
            this.setLabel((String) variable);
        } else if (20 == variableId) {
            this.setTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Field names are crossed: setTitle stores into label, setSubtitle into title, setLabel into
     * subtitle. executeBindings() reads them back the same way, so titleText, subtitleText and labelText still
     * show the values passed to the matching setters.
     */
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setter that runs during the
            // view updates sets fresh bits and requests another pass, so its change is not wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.mSubtitle;
        String titleTextSubtitle = this.mLabel;
        String label = this.mTitle;

        int subtitleTextInt81 = 0;
        // Mask 10 is label bit 2 or rebind bit 8. When isNotBlank returns false, the label view
        // gets 8 (View.GONE); otherwise it keeps 0 (View.VISIBLE).
        if ((dirtyFlags & 10L) != 0L) {
            boolean subtitleTextInt8 = StringUtils.isNotBlank(titleTextSubtitle);
            if (subtitleTextInt8)
                dirtyFlags |= 32L;
            else
                dirtyFlags |= 16L;
            if (!subtitleTextInt8)
                subtitleTextInt81 = 8;
        }

        // Example: if only setTitle ran since the last pass, the flags are 4. 4 & 12 is nonzero,
        // so titleText updates; 4 & 9 and 4 & 10 are zero, so the other two views keep their text.
        if ((12L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.titleText, label);
        if ((9L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.subtitleText, title);
        if ((10L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, titleTextSubtitle);
            this.labelText.setVisibility(subtitleTextInt81);
        }
    }
}
