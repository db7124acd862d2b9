/*
 * Binds the item_my_farm_view_profile layout: a LinearLayout root with options and footer
 * LinearLayouts and header and body RelativeLayouts. It has a single FarmCardViewModel variable,
 * set through setItem. inflate passes a null component to inflateInternal, which builds the
 * instance through the data binding library and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.melvera.FarmCardViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class OptionsPanelBinding extends ViewDataBinding {

    public final LinearLayout optionsLayout;

    public final RelativeLayout headerLayout;

    public final RelativeLayout bodyLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout root;

    /**
     * This field is null until an item is bound, and the five layout fields never change after
     * construction.
     */
    public FarmCardViewModel item;

    /**
     * root0 fills the root field, and the separate root argument is handed only to the base
     * constructor.
     */
    public OptionsPanelBinding(Object bindingComponent, View root, int variableCount,
            LinearLayout root0, LinearLayout optionsLayout, RelativeLayout headerLayout,
            RelativeLayout bodyLayout, LinearLayout footerLayout) {
        super(bindingComponent, root, variableCount);
        this.root = root0;
        this.optionsLayout = optionsLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setItem(FarmCardViewModel item);

    public static OptionsPanelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static OptionsPanelBinding inflateInternal(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (OptionsPanelBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_my_farm_view_profile, parent, attachToParent, component);
    }
}
