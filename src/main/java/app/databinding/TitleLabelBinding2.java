/*
 * Binds a single text variable to a label inside a titled row that also holds a divider, arrow,
 * spacer and inner layout. setText stores the string, sets bit 0x1, notifies id 109 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under a
 * lock and rewrites the label when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;

public class TitleLabelBinding2 extends ItemTextBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views have no binding tags and are found by id into slots 2 to 5; slots 0 and
        // 1 are the tagged container and label.
        sViewsWithIds.put(R.id.title_divider, 2);
        sViewsWithIds.put(R.id.text_arrow, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public TitleLabelBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TitleLabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (android.view.View) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, inside mask 0x3, so the first pass writes the label even if setText
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 109 is accepted, the same id setText notifies; other ids return false.
        if (109 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textLabel = mText;
        // Mask 0x3 covers a new text (0x1) and an invalidation (0x2); a null text is passed
        // straight to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, textLabel);
        }
    }
}
