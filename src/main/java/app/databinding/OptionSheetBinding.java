/*
 * Binds R.layout.item_select_taluka to a TalukaItemViewModel. The class keeps no view references,
 * so that view model variable is the only thing it adds to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.taluka.TalukaItemViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class OptionSheetBinding extends ViewDataBinding {
    public TalukaItemViewModel sheetViewModel;

    /**
     * No views are passed in here, so the layout's views are reachable only through getRoot().
     */
    public OptionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSheetViewModel(TalukaItemViewModel sheetViewModel);

    public static OptionSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload calls androidx.databinding.DataBindingUtil.getDefaultComponent() first and then passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static OptionSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Both overloads funnel here, so this is the one place the layout id is chosen.
        return (OptionSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_taluka, root, attachToRoot, component);
    }
}
