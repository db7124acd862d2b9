/*
 * Binds a dosage row: the title and subtitle of a dosage info entity go into two text views, and
 * an expanded flag picks the root's background color. Each setter stores its value, sets its own
 * bit (0x1 for the info, 0x2 for expanded) and asks for a rebind, while invalidateAll sets 0x4.
 * executeBindings then updates only the views whose source bits, or the full bit, are set, so
 * changing the expanded state does not rewrite the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DosageInfoBindingImpl extends DosageProductInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // expandImg, quantityGroup and thinLine have ids but no expressions; they take slots 3 to
        // 5.
        sViewsWithIds.put(R.id.expandImg, 3);
        sViewsWithIds.put(R.id.quantityGroup, 4);
        sViewsWithIds.put(R.id.thinLine, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DosageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DosageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the text views from slots 2 and 1 and the three id-mapped views;
        // the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; masks 0x5 and 0x6 both include it, so the first
                // pass writes all the views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 carries the info entity and id 3 the expanded flag; a wrong type for either fails
        // at the cast with a ClassCastException.
        if (47 == variableId) {
            setDosageProductInfo((com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity) variable);
        }
        else if (3 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDosageProductInfo(@Nullable com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity dosageProductInfo) {
        this.mDosageProductInfo = dosageProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        // Storing the value before setting the bit lets a pass that sees 0x2 also see the new
        // flag.
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // The snapshot and clear happen together under the lock, so a setter called during
            // binding still gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dosageProductInfoSubTitle = null;
        java.lang.String dosageProductInfoTitle = null;
        DosageProductInfoEntity dosageProductInfo = this.mDosageProductInfo;
        java.lang.Boolean expanded = this.mExpanded;
        int backgroundColor = 0;

        // Mask 0x5 is the info bit or the full bit; with a null entity both texts stay null and
        // the views are cleared.
        if ((dirtyFlags & 0x5L) != 0 && dosageProductInfo != null) {
                // read dosageProductInfo.title
                dosageProductInfoTitle = dosageProductInfo.getTitle();
                // read dosageProductInfo.subTitle
                dosageProductInfoSubTitle = dosageProductInfo.getSubTitle();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expanded flag gives the
            // collapsed color.
            boolean expandedSafeUnbox = safeUnbox(expanded);
            if ((dirtyFlags & 0x6L) != 0) {
                if(expandedSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The color is resolved against the root view, so it follows that view's resources;
            // bits 0x10 and 0x8 record which color branch was taken.
            backgroundColor = getColorFromResource(rootLayout, expandedSafeUnbox ? R.color.color_background_color_dosage_info_binding_impl : R.color.color_view_data_binding_product_card_binding5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The color int is wrapped as a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // detailText gets the subtitle and nameText the title.
            TextViewBindingAdapter.setText(this.detailText, dosageProductInfoSubTitle);
            TextViewBindingAdapter.setText(this.nameText, dosageProductInfoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
