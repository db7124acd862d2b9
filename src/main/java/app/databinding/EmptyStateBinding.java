/*
 * Sets up an empty-state layout that has no variables and no observed fields. mapBindings fills
 * six slots: the five ids in the static block take slots 1 to 5 and the root ConstraintLayout
 * takes slot 0. The constructor hands those views to the superclass. With nothing to bind,
 * executeBindings only clears the dirty bits, so hasPendingBindings turns true after invalidateAll
 * and false again after the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.misano.leannutri.R;

public class EmptyStateBinding extends AnimatedMessageBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor reads these same slots when calling super: slot 1 holds the animation
        // view, slots 2 and 3 the image views, and slots 4 and 5 the text views.
        sViewsWithIds.put(R.id.bg_lottie, 1);
        sViewsWithIds.put(R.id.empty_imageview_background, 2);
        sViewsWithIds.put(R.id.empty_CircularImageViewBackground, 3);
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.text, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public EmptyStateBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View __root) {
        this(__bindingComponent, __root, mapBindings(__bindingComponent, __root, 6, sIncludes, sViewsWithIds));
    }
    public EmptyStateBinding(DataBindingComponent __bindingComponent, View __root, Object[] __bindingsArray) {
        // The 0 passed to super is the number of observed local fields, which is why onFieldChange
        // has nothing to handle.
        super(__bindingComponent, __root, 0
            , (android.widget.TextView) __bindingsArray[5]
            , (androidx.appcompat.widget.AppCompatImageView) __bindingsArray[3]
            , (com.airbnb.lottie.LottieAnimationView) __bindingsArray[1]
            , (androidx.appcompat.widget.AppCompatImageView) __bindingsArray[2]
            , (android.widget.TextView) __bindingsArray[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) __bindingsArray[0];
        this.rootLayout.setTag(null);
        setRootTag(__root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit used; the pass it triggers clears it without
                // touching any view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every change callback is reported as unhandled.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
