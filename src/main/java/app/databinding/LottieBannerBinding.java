/*
 * Binds an empty-state banner layout that holds a Lottie animation, an info block, an image, a
 * divider and three info texts, none of which take a variable. The one bound expression paints
 * infoLayout with a fixed two-colour gradient. invalidateAll() raises flag 0x1, and the next
 * executeBindings() applies the gradient. The constructor passes all eight mapped views to
 * LottieEmptyStateBinding and clears the binding tags of the two views that were found by tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LottieBannerBinding extends LottieEmptyStateBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.empty_state_image, 2);
        viewIds.put(R.id.info_image, 3);
        viewIds.put(R.id.info_text_2, 4);
        viewIds.put(R.id.info_text_1, 5);
        viewIds.put(R.id.divider_2, 6);
        viewIds.put(R.id.info_text_3, 7);
    }

    public LottieBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 (container) and slot 1 (infoLayout) come from binding tags, and
        // slots 2 to 7 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public LottieBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only container and infoLayout carried binding tags; the id-mapped views keep whatever
        // tag they have.
        this.container.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag. Each invalidateAll() call raises it again, so the next executeBindings() reapplies
                // the gradient.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock before any view work, so an
            // invalidateAll() call during the pass schedules another one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Every argument is a constant, so the same gradient is applied on each pass; the two
            // colour strings and the zero are handed to AppBindings.setGradientBackground
            // unchanged.
            app.binding.adapters.AppBindings.setGradientBackground(this.infoLayout, "#FFFDF4", "#FFF1B1", (float) 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
