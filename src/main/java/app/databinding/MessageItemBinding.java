/*
 * Binds a single TextView to a CropItemViewModel held in mDataItem. The inflate overloads inflate
 * the layout resource through ViewDataBinding.inflateInternal, and the data item can be set
 * afterwards through the abstract setDataItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misano.leannutri.R;
import crop.advisory.CropItemViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessageItemBinding extends ViewDataBinding {
    /**
     * Public and mutable; getDataItem returns it directly, and it is null before anything assigns
     * it.
     */
    public CropItemViewModel mDataItem;

    public final TextView messageText;

    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView messageText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setDataItem(CropItemViewModel vm);

    public CropItemViewModel getDataItem() {
        return mDataItem;
    }

    public static MessageItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup viewGroup,
                                             boolean attachToRoot) {
        // The default component returned here is not used.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot,
                null);
    }

    public static MessageItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup viewGroup,
                                             boolean attachToRoot,
                                             Object bindingComponent) {
        // Casts the inflated binding to MessageItemBinding; a binding of another class for this
        // layout throws ClassCastException.
        return ((MessageItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_pop_header, viewGroup, attachToRoot,
                bindingComponent));
    }
}
