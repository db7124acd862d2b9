/*
 * Holds the views of layout crop_item3 and one CropItem variable. inflate builds the concrete
 * binding through the data binding runtime, and a subclass implements setCropItem to store the
 * item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CropItemBinding3 extends ViewDataBinding {

    public final AppCompatImageView ivLeaf;

    public final AppCompatImageView ivSeed;

    /**
     * Nothing in this class assigns mCropItem, so getCropItem returns null until the subclass
     * setter has stored a value.
     */
    public CropItem mCropItem;

    public CropItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLeaf, AppCompatImageView ivSeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeaf = ivLeaf;
        this.ivSeed = ivSeed;
    }

    public abstract void setCropItem(CropItem cropItem);

    public CropItem getCropItem() {
        return mCropItem;
    }

    /**
     * Convenience overload that delegates with a null component, so no custom binding component is
     * used.
     */
    public static CropItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static CropItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates crop_item3 and returns the binding made for it; the cast throws
        // ClassCastException if that binding is not a CropItemBinding3. When attachToParent is
        // false, parent only supplies layout parameters.
        return (CropItemBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.crop_item3, parent, attachToParent, component);
    }
}
