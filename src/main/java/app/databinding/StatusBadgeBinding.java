/*
 * Applies two fixed gradient backgrounds to a status badge card: a horizontal gradient on one
 * layout and a gradient on one text view. The binding holds no variables and watches no
 * observables, so the only dirty bit is the 0x1 set by invalidateAll. Each executeBindings pass
 * with that bit repeats both adapter calls with the same literal colours and numbers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.misano.leannutri.R;

import app.binding.adapters.AppBindings;

public class StatusBadgeBinding extends ItemCardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four views without binding tags are found by id into slots 3 to 6 of the seven-slot
        // array.
        sViewsWithIds.put(R.id.status_badge, 3);
        sViewsWithIds.put(R.id.text_body, 4);
        sViewsWithIds.put(R.id.text_label, 5);
        sViewsWithIds.put(R.id.text_value, 6);
    }

    public long mDirtyFlags = -1L;

    public StatusBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public StatusBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        this.layoutFirst.setTag(null);
        this.layoutThird.setTag(null);
        this.textSecond.setTag(null);
        // Only the tagged views have their tags cleared; views found by id keep theirs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Any variable id is reported as set, and nothing is stored.
        return true;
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
        // Bit 0x1 is set only by invalidateAll, so the gradients are applied on the first pass and
        // after each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            AppBindings.setHorizontalGradientBackground(this.layoutFirst, "#FFDAD6", "#FFFFFF", 16);

            AppBindings.setGradientBackground(this.textSecond, "#03B369", "#0A8047", 4.0F);
        }
    }
}
