package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.crop.ui.CropCardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a CropCardViewModel to one row with a title, two icons and a nested recycler. Each value
 * the row reads has its own bit in mDirtyFlags, listed at the end of the file. A change sets only
 * that bit, so executeBindings() rewrites only the views that depend on it.
 */
public class ActionRowBinding extends RecyclerListBinding8 implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    // listeners
    public final View.OnClickListener clickListener;

    /**
     * Only fieldId 0 marks this value dirty and returns true. Any other fieldId returns false and
     * leaves the flags unchanged. The other onChange methods below follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeAdapterIsImageVisible(ObservableBoolean adapterIsImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterIsContentVisible(ObservableBoolean adapterIsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterIsActionVisible(ObservableBoolean adapterIsActionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterImageUrl(ObservableField adapterImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterTitle(ObservableField adapterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 marks the items list. This is the only onChange method that is public.
     */
    public final boolean onChangeAdapterItems(ObservableList adapterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work. It takes the same lock the setters use, so a bit set on another thread
     * is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x80 only. Every mask tested in executeBindings() contains 0x80, so the
     * next pass rewrites every view. The click listener is tested against 0x80 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * The localFieldId cases must match the ids passed to X and W in executeBindings(): 0 items, 1
     * isActionVisible, 2 isContentVisible, 3 isImageVisible, 4 imageUrl, 5 title. Any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdapterItems((ObservableList) object, fieldId);
            case 1:
                return onChangeAdapterIsActionVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAdapterIsContentVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeAdapterIsImageVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeAdapterImageUrl((ObservableField) object, fieldId);
            case 5:
                return onChangeAdapterTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable id 118 is accepted. A value that is not a CropCardViewModel throws
     * ClassCastException. Any other id returns false and nothing is changed.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        if (118 == variableId) {
            setAdapter((CropCardViewModel) value);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        CropCardViewModel adapter = ActionRowBinding.this.adapter;
        if (adapter != null) {
            adapter.reportError();
        }
    }

    /**
     * Bit 0x40 is part of every data mask: 0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0. Setting a new
     * adapter therefore makes executeBindings() reread all six values from it. A null adapter hides all three
     * views and clears the text and image.
     */
    @Override
    public void setAdapter(CropCardViewModel adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * The bindings array has 5 slots; the other constructor reads indexes 0 to 4.
     */
    public ActionRowBinding(DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    /**
     * A localFieldCount of 6 matches the six observed ids, 0 to 5, handled in H. The view fields
     * are assigned before setRootTag(root) and invalidateAll(), and invalidateAll() runs last so the first pass applies every
     * binding.
     */
    public ActionRowBinding(DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (RecyclerView) bindings[4]
        );
        this.recyclerView.setTag(null);
        // views
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // listeners
        clickListener = new ClickHandler(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives during this pass sets its
     * bit again for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropCardViewModel adapter = ActionRowBinding.this.adapter;
        ObservableList adapterItems = null;
        ObservableBoolean adapterIsActionVisible = null;
        boolean adapterIsActionVisibleGet = false;
        int adapterIsActionVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean adapterIsContentVisible = null;
        boolean adapterIsContentVisibleGet = false;
        int adapterIsContentVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean adapterIsImageVisible = null;
        boolean adapterIsImageVisibleGet = false;
        int adapterIsImageVisibleViewVISIBLEViewGONE = 0;
        ObservableField adapterTitle = null;
        String adapterTitleGet = null;

        // 0xff covers the eight bits in the mapping below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the value's own bit plus 0x40 (adapter) and 0x80 (invalidate all). For
            // example, 0xc1 = 0x80 | 0x40 | 0x01.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read adapter.sectionsSecondary
                adapterItems = ((adapter != null) ? adapter.sectionsSecondary : null);
                updateRegistration(0, adapterItems);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (adapter != null) {
                    // read adapter.loading
                    adapterIsActionVisible = adapter.loading;
                }
                updateRegistration(1, adapterIsActionVisible);


                // A missing adapter or observable leaves the flag false, so the view becomes GONE
                // rather than VISIBLE.
                if (adapterIsActionVisible != null) {
                    // read adapter.loading.get()
                    adapterIsActionVisibleGet = adapterIsActionVisible.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(adapterIsActionVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read adapter.loading.get() ? View.VISIBLE : View.GONE
                adapterIsActionVisibleViewVISIBLEViewGONE = ((adapterIsActionVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (adapter != null) {
                    // read adapter.showDetails
                    adapterIsContentVisible = adapter.showDetails;
                }
                updateRegistration(2, adapterIsContentVisible);


                if (adapterIsContentVisible != null) {
                    // read adapter.showDetails.get()
                    adapterIsContentVisibleGet = adapterIsContentVisible.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(adapterIsContentVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read adapter.showDetails.get() ? View.VISIBLE : View.GONE
                adapterIsContentVisibleViewVISIBLEViewGONE = ((adapterIsContentVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (adapter != null) {
                    // read adapter.showHeader
                    adapterIsImageVisible = adapter.showHeader;
                }
                updateRegistration(3, adapterIsImageVisible);


                if (adapterIsImageVisible != null) {
                    // read adapter.showHeader.get()
                    adapterIsImageVisibleGet = adapterIsImageVisible.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(adapterIsImageVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read adapter.showHeader.get() ? View.VISIBLE : View.GONE
                adapterIsImageVisibleViewVISIBLEViewGONE = ((adapterIsImageVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (adapter != null) {
                    // read adapter.cropName
                    adapterTitle = adapter.cropName;
                }
                updateRegistration(5, adapterTitle);


                if (adapterTitle != null) {
                    // read adapter.cropName.get()
                    adapterTitleGet = (String) adapterTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // All view writes come after every value has been read, and each write is guarded by
            // the same mask as its read.
            app.binding.BindingAdapters.setItems(this.recyclerView, adapterItems);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The container follows isContentVisible, leftIcon follows isActionVisible and
            // rightIcon follows isImageVisible.
            this.container.setVisibility(adapterIsContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, adapterTitleGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only in passes that include 0x80, not on every data change.
            this.leftIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.leftIcon.setVisibility(adapterIsActionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.rightIcon.setVisibility(adapterIsImageVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): adapter.items
        flag 1 (0x2L): adapter.isActionVisible
        flag 2 (0x4L): adapter.isContentVisible
        flag 3 (0x8L): adapter.isImageVisible
        flag 4 (0x10L): adapter.imageUrl
        flag 5 (0x20L): adapter.title
        flag 6 (0x40L): adapter
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
