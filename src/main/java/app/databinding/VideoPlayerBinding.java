package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding. Unlike the abstract classes here, it keeps its own dirty flags and pushes
 * selected and title into itemView when executeBindings() runs.
 */
public class VideoPlayerBinding extends MethodSelectionBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots. Slots 0 and 1 are the frames, slot 2 is the
        // layout_youtube_player entry, and slots 3 to 5 are the ids put below. These numbers must
        // match the bindings[...] casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"layout_youtube_player"}, new int[] {2}, new int[] { R.layout.layout_youtube_player});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.thumbnail_image, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout thumbnailFrame;
    @NonNull
    public final android.widget.FrameLayout playerFrame;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 6 as in the static block. The array produced here is what the second
        // constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the local field count, and onFieldChange() handles only local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (app.databinding.VideoProgressBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.itemView);
        this.thumbnailFrame = (android.widget.FrameLayout) bindings[0];
        this.thumbnailFrame.setTag(null);
        this.playerFrame = (android.widget.FrameLayout) bindings[1];
        this.playerFrame.setTag(null);
        setRootTag(root);
        // Runs last, once both frames are assigned and tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones start value with the
                // full-rebind bit 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        this.itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit is set here or when itemView.hasPendingBindings() returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 46 or 66 returns false, so the caller can tell the variable was not
        // taken. A value of the wrong type for its id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (46 == variableId) {
                setSelected((Boolean) variable);
            }
            else if (66 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This id must stay the same as the one setVariable() checks for selected.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is stored in label, and executeBindings() passes it to itemView.setVideoId.
        this.label = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((app.databinding.VideoProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(app.databinding.VideoProgressBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 only for fieldId 0. Other field ids fall through and return
                        // false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = selected;
        java.lang.String Title = label;
        // 0xa is 0x2 | 0x8, so this runs when selected changed or on a full rebind. Right after
        // invalidateAll() the flags are 0x8, and 0x8 & 0xa = 0x8, so it runs.
        if ((dirtyFlags & 0xaL) != 0) {
                this.itemView.setPlaying(Selected);
        }
        // 0xc is 0x4 | 0x8, so this runs when the title changed or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
                this.itemView.setVideoId(Title);
        }
        ViewDataBinding.executeBindingsOn(itemView);
    }
    // dirty flags: 0x1 included player binding, 0x2 selected, 0x4 title, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
