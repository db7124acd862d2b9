/*
 * Fills a card with an icon, a title and a subtitle taken from one PestAdvisoryData object.
 * setData() stores the object, marks bit 0x1 and requests a rebind. executeBindings() snapshots
 * and clears the bits, reads the three strings through their getters, and then writes the image,
 * both texts and the subtitle visibility in one step. The data object itself is not observed, so
 * changes inside it appear only on a later pass started by setData() or invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a pest advisory card from one data object. Bit 0x1 marks new data and 0x2 is set by invalidateAll().
 * Every mask here is 0x3, so any change recomputes all four views.
 */
public class PestAdvisoryBinding extends TextAdvisoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all four views are found through their layout tags, which the constructor then
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public PestAdvisoryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the icon, 2 the title and 3 the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    public PestAdvisoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 47 is the only one handled, and other ids return false; a value that is not
        // PestAdvisoryData throws ClassCastException.
        if (47 == variableId) {
            setData((PestAdvisoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(PestAdvisoryData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData() during the pass sets a fresh bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PestAdvisoryData data = this.data;
        String titleGet = null;
        String subTitleGet = null;
        String iconGet = null;
        boolean hasIcon = false;
        int subtitleVisibility = 0;
        String iconUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data all three strings stay null, so the subtitle is hidden and the
                // default image is loaded.
                if (data != null) {
                        titleGet = data.getTitle();
                        iconGet = data.getIcon();
                        subTitleGet = data.getSubTitle();
                }

                // Only null counts as missing: an empty icon string is passed on as the URL, and
                // an empty subtitle stays visible.
                hasIcon = iconGet != null;
                boolean hasSubTitle = subTitleGet != null;
                if((dirtyFlags & 0x3L) != 0) {
                        if(hasIcon) {
                                // The 0x4 to 0x20 bits only mark the branch taken in the local
                                // copy and never reach mDirtyFlags.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(hasSubTitle) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                // Example: a subtitle of "Spray now" keeps the view visible, and null gives
                // View.GONE.
                subtitleVisibility = hasSubTitle ? View.VISIBLE : View.GONE;
        }
        // without an icon of its own the card shows a default image
        if ((dirtyFlags & 0x3L) != 0) {
            iconUrl = hasIcon ? iconGet : "https://cdn.example/media/Group_23130.png";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever the data changed or everything was invalidated.
            AppBindings.loadImageWithLoader(iconView, iconUrl);
            TextViewBindingAdapter.setText(titleText, titleGet);
            TextViewBindingAdapter.setText(subtitleText, subTitleGet);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }


}
