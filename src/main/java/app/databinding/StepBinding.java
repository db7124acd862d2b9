/*
 * Binds one step row from a StepData value. The title goes to titleText, the subtitle goes to
 * descriptionText through ViewBindings.setIconText, and the icon URL is both loaded into the icon
 * view and used to decide whether that view is shown. bindStepData() raises bit 0x1 (variable id
 * 47 routes there), and invalidateAll() raises 0x2. executeBindings() recomputes everything when
 * either bit is set. The icon is hidden only when its URL is null, so each pass makes one
 * visibility choice and then writes all four view properties together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class StepBinding extends StepItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // item_image is found by id in slot 4 and passed to the parent as its ConstraintLayout.
        viewIds.put(R.id.item_image, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public StepBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the three tagged bound views in slots 1 to 3, and item_image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public StepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial-pass bit within mask 0x3, so the first pass binds the row even before
                // bindStepData() is called, with every value null.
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
        // Returns false for ids other than 47, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // 47: step data variable
        if (47 == variableId) {
            bindStepData((com.misano.leannutri.v3_1.infra.api.models.wallet.StepData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindStepData(com.misano.leannutri.v3_1.infra.api.models.wallet.StepData stepData) {
        this.mStepData = stepData;
        synchronized(this) {
            // The OR keeps any pending initial bit, and the next pass rebinds all four properties.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stepData.getTitle()
        java.lang.String stepDataTitle = null;
        // stepData.getSub_title()
        java.lang.String stepDataSubTitle = null;
        // imageUrl
        java.lang.String imageUrl = null;
        // stepData
        com.misano.leannutri.v3_1.infra.api.models.wallet.StepData stepData = this.mStepData;
        // stepData.getIcon()
        java.lang.String stepDataIcon = null;
        // imageUrlNotNull
        boolean imageUrlNotNull = false;
        // This local int holds the visibility value, not the view; it shadows the field name, so
        // the view is reached through this.icon below.
        int icon = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null stepData leaves the title, subtitle and URL null, and the null URL hides the
            // icon.
            if (stepData != null) {
                // read stepData.getTitle()
                stepDataTitle = stepData.getTitle();
                // read stepData.getSub_title()
                stepDataSubTitle = stepData.getSub_title();
                // read stepData.getIcon()
                stepDataIcon = stepData.getIcon();
                // read imageUrl = stepData.getIcon()
                imageUrl = stepDataIcon;
            }


            // read imageUrlNotNull = (imageUrl)!=(null)
            imageUrlNotNull = (imageUrl) != (null);
            // Records the branch taken, 0x8 for a non-null URL and 0x4 for null, in the local copy
            // only; mDirtyFlags is not touched here.
            if((dirtyFlags & 0x3L) != 0) {
                if(imageUrlNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read imageUrlNotNull ? View.VISIBLE : View.GONE
            icon = ((imageUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is set before the loader runs, and a null URL still reaches
        // loadImageWithLoader while the view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(icon);
            app.binding.adapters.AppBindings.loadImageWithLoader(this.icon, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, stepDataTitle);
            app.binding.adapters.ViewBindings.setIconText(this.descriptionText, stepDataSubTitle, (int) 42);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepData
        flag 1 (0x2L): null
        flag 2 (0x4L): imageUrlNotNull ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): imageUrlNotNull ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
