/*
 * Shows a product's subtitle and title in two text views of a layout that also holds three
 * dividers. setProduct stores the product, sets dirty bit 1, notifies property 47 and schedules a
 * rebind; invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock. If
 * either bit is set, it reads subTitle and title from the product (or keeps null when there is
 * none) and writes them to dosageText and nameText. setVariable routes id 47 to setProduct.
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

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity;

public class DosageInfoBinding extends DosageProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three dividers are found by id, at slots 3 to 5. Slots 1 and 2, the two text
        // views, are located through their binding tags, which the constructor clears afterwards,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.divider2_3, 4);
        sViewsWithIds.put(R.id.divider3_2, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout container;

    public DosageInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6: root, two text views and three dividers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DosageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
        );
        // The root, slot 0, is held here as container rather than in the parent.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.dosageText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets flags to 2, so the first executeBindings writes both texts even if no product was
        // ever set; in that case both views get null.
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
        // Id 47 is the product variable; any other id returns false so the caller knows it was not
        // handled. A non-product value passed for 47 fails the cast.
        if (47 == variableId) {
            setProduct((DosageProductInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable DosageProductInfoEntity product) {
        // Only the flag update is guarded by the lock; the field write happens before it.
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding that property 47 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1; nothing is lost because
            // executeBindings tests both bits with one mask.
            mDirtyFlags = 2;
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
            // Copy-and-clear under the lock, so a setProduct arriving during binding sets bits for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            DosageProductInfoEntity product = this.product;
            String productTitle = null;
            String productSubTitle = null;
        // Mask 3 is bit 1 (product set) or bit 2 (full invalidate). For example, after only
        // setProduct the flags are 1, 1 & 3 is nonzero, and both texts refresh.
        if ((dirtyFlags & 3) != 0) {


                // A null product leaves both strings null, which clears both text views.
                if (product != null) {
                    // read product.subTitle
                    productSubTitle = product.getSubTitle();
                    // read product.title
                    productTitle = product.getTitle();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.dosageText, productSubTitle);
            TextViewBindingAdapter.setText(this.nameText, productTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
