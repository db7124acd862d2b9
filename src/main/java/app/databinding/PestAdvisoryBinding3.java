/*
 * Binds a pest-advisory card: a PestAdvisoryData value supplies an image URL for pestImage and a
 * pest name for messageText. setAdvisory() raises bit 0x1 (setVariable() with id 47 routes there),
 * and invalidateAll() raises 0x2. executeBindings() redraws both views whenever either bit is set.
 * pestImage is a field of this class, while messageText and the two id-mapped views go to
 * PestAdvisoryBinding2 through its constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class PestAdvisoryBinding3 extends PestAdvisoryBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // bottom_divider goes to slot 3 and view to slot 4, and both are handed to the parent
        // constructor.
        viewIds.put(R.id.bottom_divider, 3);
        viewIds.put(R.id.view, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView pestImage;

    public PestAdvisoryBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, pestImage in slot 1, messageText in slot 2 and the two id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public PestAdvisoryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // pestImage belongs to this class rather than the parent, so it is taken from slot 1 here,
        // after the parent has stored its views.
        this.pestImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.pestImage.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial-pass bit within mask 0x3, so the first executeBindings() writes the
                // image and the text even if setAdvisory() is never called.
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
        // Ids other than 47 return false, and a value that is not a PestAdvisoryData makes the
        // cast throw.
        boolean variableSet = true;
        // 47: advisory variable
        if (47 == variableId) {
            setAdvisory((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvisory(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData Advisory) {
        this.advisory = Advisory;
        synchronized(this) {
            // The OR keeps a pending 0x2 in place; either bit satisfies mask 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset atomically, so a setAdvisory() call during the pass is
            // picked up by the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // advisory.getImage()
        java.lang.String advisoryImage = null;
        // advisory
        com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData advisory = this.advisory;
        // advisory.getPest()
        java.lang.String advisoryPest = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no advisory both values stay null, so the image loader receives a null URL and
            // messageText is set to null.
            if (advisory != null) {
                // read advisory.getImage()
                advisoryImage = advisory.getImage();
                // read advisory.getPest()
                advisoryPest = advisory.getPest();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever the mask matches; the image and the text
            // have no separate bits.
            app.binding.adapters.AppBindings.loadImageWithFallback(this.pestImage, advisoryImage);
            TextViewBindingAdapter.setText(this.messageText, advisoryPest);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advisory
        flag 1 (0x2L): null
    flag mapping end*/
}
