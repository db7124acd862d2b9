/*
 * Drives a placeholder list screen from three variables, loading, empty and title, which the base
 * binding keeps. Each setter stores its value, ORs a bit into dirtyFlags, notifies observers and
 * requests a rebind. executeBindings then snapshots and clears the mask under the lock and applies
 * only the view updates whose bits are set. The visibility of the root, list, title and shimmer is
 * derived from loading and empty together, so a change to either recomputes all four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ShimmerListBinding extends OrderSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexById;
    // views
    public final ShimmerFrameLayout shimmerLayout;
    // registers: 0x1 empty, 0x2 loading, 0x4 title, 0x8 invalidate all
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIndexById = new SparseIntArray();
        // Slots 0 to 3 hold the root, shimmer, list and title, found through their binding tags.
        // These ids fill slots 4 to 7 of the 8-entry array that mapBindings returns.
        viewIndexById.put(R.id.layout_shimmer_item, 4);
        viewIndexById.put(R.id.placeholderTxn, 5);
        viewIndexById.put(R.id.placeholderOrderId, 6);
        viewIndexById.put(R.id.placeholderOrderDate, 7);
    }

    public ShimmerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIndexById));
    }

    public ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (View) objects[4], (ConstraintLayout) objects[0], (RecyclerView) objects[3], (AppCompatTextView) objects[2], (View) objects[5], (View) objects[6], (View) objects[7]);
        // rootLayout, recyclerView and titleText are base-class fields that the super call fills
        // from slots 0, 3 and 2, so they can be untagged here. The shimmer is the only view this
        // class stores itself.
        rootLayout.setTag(null);
        shimmerLayout = (ShimmerFrameLayout) objects[1];
        shimmerLayout.setTag(null);
        recyclerView.setTag(null);
        titleText.setTag(null);
        this.setRootTag(root);
        // Sets 0x8 so the first executeBindings applies every view update, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not matched here return false. A value of the wrong type throws ClassCastException
        // at the cast, while a null passes through.
        if (25 == variableId) {
            setLoading((Boolean) variable);
        } else if (91 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (109 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(Boolean loading) {
        // The value is written before the lock is taken, so a rebind that later sees bit 0x2 under
        // the same lock also sees the new value. Repeated calls before the rebind just OR the same
        // bit, and the latest value is applied once.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEmpty(Boolean empty) {
        this.empty = empty;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean empty = this.empty;
        Boolean loading = this.loading;
        String title = this.title;

        // 0xb covers empty, loading and invalidate-all. Bits 0x10 and above are set only on the
        // local copy, and only 0x20 is ever read back.
        long emptyOrLoadingDirty = dirtyFlags & 0xbL;
        int listVisibility = View.GONE;
        boolean isEmpty;
        boolean isLoading;
        int shimmerVisibility;
        if (emptyOrLoadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading or empty counts as
            // false.
            isEmpty = ViewDataBinding.safeUnbox(empty);
            isLoading = ViewDataBinding.safeUnbox(loading);
            if (emptyOrLoadingDirty != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // shimmer is shown only while loading
            shimmerVisibility = ((dirtyFlags & 0xaL) != 0 && !isLoading) ? View.GONE : View.VISIBLE;
        } else {
            // Reached only when title alone changed. These defaults are never applied, because the
            // visibility writes below are gated by 0xb and 0xa.
            isEmpty = false;
            shimmerVisibility = View.VISIBLE;
            isLoading = false;
        }

        long rootDirty = dirtyFlags & 0xbL;
        int rootVisibility;
        if (rootDirty != 0L) {
            // root is shown while loading or when empty is set
            boolean loadingOrEmpty = isLoading ? true : isEmpty;
            if (rootDirty != 0L) {
                if (loadingOrEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            rootVisibility = (loadingOrEmpty) ? View.VISIBLE : View.GONE;
        } else {
            rootVisibility = View.VISIBLE;
        }

        boolean showList;
        // Bit 0x20 was set above exactly when isEmpty is true, so this reads as empty and not
        // loading.
        if ((0x20L & dirtyFlags) != 0) {
            showList = !isLoading;
        } else {
            showList = false;
        }
        long listDirty = dirtyFlags & 0xbL;
        if (listDirty != 0L) {
            // list and title are shown when empty is set and not loading
            if (!isEmpty) {
                showList = false;
            }
            if (listDirty != 0L) {
                if (showList) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (showList) {
                listVisibility = View.VISIBLE;
            }
        } else {
            listVisibility = View.VISIBLE;
        }

        // Example: loading true and empty false gives root and shimmer VISIBLE, with list and
        // title GONE. Loading false and empty true gives root, list and title VISIBLE, with
        // shimmer GONE. Both false hides all four.
        if ((dirtyFlags & 0xbL) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
            this.recyclerView.setVisibility(listVisibility);
            this.titleText.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
            // Receives the raw loading Boolean rather than the unboxed value, so a null reaches
            // bindShimmer as null.
            ViewBindings.bindShimmer(this.shimmerLayout, loading);
        }
        // 0xc fires on a title change or on invalidate-all. A change to loading or empty alone
        // leaves the text untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

}
