/*
 * Binds a root layout, an icon and a label text to the parent's fields, and accepts an option and
 * a handler as variables without drawing anything from them. setVariable routes id 47 to setOption
 * and id 119 to setHandler; both setters only store the value, with no dirty bit, notification or
 * rebind. invalidateAll sets bit 4 and requests a rebind. executeBindings only clears the flags,
 * and hasPendingBindings reports whether any bit is set.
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

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.nps_model.Option;

import feedback.FeedbackRatingViewModel;

public class OptionItemBinding extends NpsOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The icon takes slot 1 and the label slot 2; with the root at 0 this gives the array size
        // of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_2, 1);
        sViewsWithIds.put(R.id.label_text_4, 2);
    }

    public OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 4 and schedules the first bind.
        invalidateAll();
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
        // The value is cast to the expected type, so a value of the wrong type for id 47 or 119
        // throws ClassCastException.
        if (47 == variableId) {
            setOption((Option) variable);
        } else if (119 == variableId) {
            setHandler((FeedbackRatingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable Option option) {
        // No dirty bit or rebind follows, so setting an option later changes no view and leaves
        // hasPendingBindings unchanged.
        this.option = option;
    }

    public void setHandler(@Nullable FeedbackRatingViewModel handler) {
        // Stores into optionHandler, the field behind the handler variable; it has no other effect
        // either.
        this.optionHandler = handler;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only whether the flags are nonzero matters here, since executeBindings tests no bit.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
