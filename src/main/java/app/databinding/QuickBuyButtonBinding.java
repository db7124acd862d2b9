/*
 * Declares the data-binding type for the fragment_ecom_quick_buy_bottom_sheet layout, exposing its
 * views as final fields and an EcomQuickBuyBtViewModel slot. Both inflate() overloads end in
 * ViewDataBinding.inflateInternal(), which creates the concrete subclass that implements
 * setViewModel().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuickBuyButtonBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final AppCompatImageView endIcon;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView startIcon;
    public final Space spacer;
    public final AppCompatTextView titleText;
    public EcomQuickBuyBtViewModel viewModel;

    /**
     * obj, view and i go unchanged to ViewDataBinding, where i is the number of observable slots
     * the subclass may watch. The remaining views are stored in the order given, which differs
     * from the field order.
     */
    public QuickBuyButtonBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, Space space, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
        this.contentFrame = frameLayout;
        this.startIcon = appCompatImageView;
        this.endIcon = appCompatImageView2;
        this.rootLayout = constraintLayout;
        this.spacer = space;
        this.titleText = appCompatTextView;
    }

    /**
     * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then passes null as the trailing object.
     */
    public static QuickBuyButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The returned component is discarded, so the four-argument overload always receives null
        // here.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static QuickBuyButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is forwarded as the attach-to-parent flag; the cast relies on this layout producing a
        // QuickBuyButtonBinding subclass.
        return (QuickBuyButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_ecom_quick_buy_bottom_sheet, viewGroup, z, obj);
    }

    /**
     * Left to the concrete subclass, which decides how the model is stored and when the views are
     * rebound.
     */
    public abstract void setViewModel(EcomQuickBuyBtViewModel ecomQuickBuyBtViewModel);
}
