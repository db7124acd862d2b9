/*
 * Drives a loader area from three variables: a title text, a Lottie animation and a content layout
 * whose visibility is bound. Each setter stores its value, sets its own dirty bit (loading 1,
 * title 2, visible 4), notifies the matching property id and schedules a rebind; invalidateAll
 * sets bit 8. executeBindings snapshots and clears the flags, then updates only the views whose
 * bit is set. Bit 8 is part of every mask, so a full invalidate refreshes everything.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.adapters.ViewBindings;
import com.misano.leannutri.R;

public class SearchLoaderBinding extends SearchLoaderBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two RecyclerViews are found by id at slots 4 and 5. Slots 1 to 3 are located through
        // their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.s_views_with_ids_search_loader_binding_2, 4);
        sViewsWithIds.put(R.id.s_views_with_ids_search_loader_binding, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout container;

    public SearchLoaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SearchLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed before slot 4, so the parent's parameter order, not the table order,
        // decides which list field gets which view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.contentLayout.setTag(null);
        this.lottieView.setTag(null);
        // The root, slot 0, is kept here as container rather than in the parent.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets flags to 8, so the first pass sets visibility, animation and title from whatever
        // values are present, null included.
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
        // Ids 82, 108 and 104 route to loading, title and visible. Each value is cast, so a wrong
        // type throws ClassCastException.
        if (82 == variableId) {
            setLoading((Boolean) variable);
        } else  if (108 == variableId) {
            setTitle((String) variable);
        } else  if (104 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // The dirty bits do not follow the property ids: visible uses bit 4 and title bit 2.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops pending bits 1, 2 and 4, but every mask in executeBindings (12, 9,
            // 10) includes 8, so nothing is missed.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter racing with binding marks its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            Boolean loading = this.loading;
            String title = this.title;
            // The default 0 equals View.VISIBLE, but it is only applied after being reassigned
            // under the same mask.
            int visibleViewVISIBLEViewGONE = 0;
            boolean visible = false;
            Boolean visible1 = this.visible;
        // Mask 12 is the visible bit 4 or the full-invalidate bit 8.
        if ((dirtyFlags & 12) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset visible hides the
                    // content.
                    visible = ViewDataBinding.safeUnbox(visible1);
            if((dirtyFlags & 12) != 0) {
                if(visible) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }
                    // For example, visible true gives VISIBLE, while false or null gives GONE,
                    // which also removes the layout from measurement.
                    visibleViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 12) != 0) {
            this.contentLayout.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // Mask 9 is the loading bit 1 or bit 8. loading is passed as a possibly null Boolean.
        if ((dirtyFlags & 9) != 0) {
            ViewBindings.playAnimation(this.lottieView, loading);
        }
        // Mask 10 is the title bit 2 or bit 8. For example, after only setTitle the flags are 2,
        // so only the text is rewritten and visibility and animation stay untouched.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
