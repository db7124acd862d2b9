/*
 * Binds a label text and, from the imageUrl variable, the label's text size in a three-slot layout
 * whose image view is reached only by id. The setters set bit 1 (imageUrl) or 2 (label) and
 * request a rebind, invalidateAll sets bit 4, and executeBindings updates only what those bits
 * cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;

public class ImageTextBinding2 extends ImageTextBinding {
    public static final IncludedLayouts includedLayouts;
    /**
     * The image view has an id but no binding expression, so it goes to slot 2, after the root (0)
     * and the label (1).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        includedLayouts = null;
        sViewsWithIds.put(R.id.iv, 2);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count: nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind; both masks in executeBindings (5 and 6) contain it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 60 sets imageUrl and id 109 sets label; the cast throws ClassCastException for a
        // non-String value, and other ids return false.
        if (60 == variableId) {
            setImageUrl((String) variable);
        } else if (109 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        String label = this.label;
        boolean isLangHi = false;
        float dimensionFloat = 0.0f;
        if ((5 & dirtyFlags) != 0) {
            // The text size depends only on whether imageUrl equals "hi"; null counts as false.
            // Example: "hi" uses font_small, anything else font_12.
            isLangHi = imageUrl != null ? imageUrl.equals("hi") : false;
            if ((5 & dirtyFlags) != 0) {
                if (isLangHi) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            dimensionFloat = isLangHi ? this.labelText.getResources().getDimension(R.dimen.font_small) : this.labelText.getResources().getDimension(R.dimen.font_12);
        }
        // Mask 6 (label or full): after setLabel only, mask 5 stays clear, so the text changes and
        // the size is left as it was.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextSize(this.labelText, dimensionFloat);
        }
    }
}
