/*
 * The views are final and handed in once by the generated subclass's constructor. Only viewModel
 * changes, through the subclass's setViewModel, which then rebinds the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;

/**
 * Base of QuickBuyBtBindingImpl: its views with ids and its variables, as the subclass binds them.
 */
public abstract class BaseQuickBuyBinding extends ViewDataBinding {
    /**
     * Each view field is the layout's view with the matching id, set once in the constructor.
     */
    public final FragmentContainerView fragmentContainerView;
    public final FrameLayout contentFrame;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final ConstraintLayout constraintLayout;
    public final Space space;
    public final AppCompatTextView titleText;
    /**
     * Null until setViewModel is called; the bound expressions read their values from it.
     */
    public EcomQuickBuyBtViewModel viewModel;

    /**
     * The parameter order must match the order in which the subclass passes the views it finds.
     */
    public BaseQuickBuyBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainerView, FrameLayout contentFrame, AppCompatImageView startIcon, AppCompatImageView endIcon, ConstraintLayout constraintLayout, Space space, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.contentFrame = contentFrame;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.constraintLayout = constraintLayout;
        this.space = space;
        this.titleText = titleText;
    }

    /**
     * The subclass implements this to store the model and schedule a rebind.
     */
    public abstract void setViewModel(EcomQuickBuyBtViewModel viewModel);
}
