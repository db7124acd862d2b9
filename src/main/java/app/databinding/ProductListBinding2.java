/*
 * Binds a screen layout to a NorbeNexViewModel held in mViewModel. It also keeps thirteen final
 * fields: twelve views and one nested ItemActionBinding. The views are a toolbar, a
 * CustomRecyclerView, a ShimmerFrameLayout, a LottieAnimationView, a check box, three texts, an
 * icon, two ConstraintLayouts and a LinearLayout. The view model is reached through an abstract
 * setter and a getter that returns the field directly. Instances are created by the inflate
 * overloads, which inflate the layout resource through ViewDataBinding.inflateInternal and cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.CustomRecyclerView;

import app.norbenex.NorbeNexViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductListBinding2 extends ViewDataBinding {
    public NorbeNexViewModel mViewModel;

    public final LottieAnimationView loadingAnimation;
    public final AppCompatCheckBox checkBox;
    /**
     * This is a nested binding object, not a view; it is stored from the constructor parameter
     * commonNoInternetBinding.
     */
    public final ItemActionBinding includedBinding;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final LinearLayout buttonLayout;
    public final CustomRecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;


    /**
     * Calls ViewDataBinding's constructor first, then stores every argument unchecked. The three
     * AppCompatTextView parameters and the two ConstraintLayouts can be swapped without a compile
     * error, so the order here decides which field gets which view.
     */
    public ProductListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  LottieAnimationView loadingAnimation,
                                  AppCompatCheckBox checkBox,
                                  ItemActionBinding commonNoInternetBinding,
                                  AppCompatTextView titleText,
                                  AppCompatImageView iconImage,
                                  ConstraintLayout contentLayout,
                                  ConstraintLayout footerLayout,
                                  LinearLayout buttonLayout,
                                  CustomRecyclerView recyclerView,
                                  ShimmerFrameLayout shimmerLayout, Toolbar toolbar, AppCompatTextView subtitleText, AppCompatTextView actionText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.checkBox = checkBox;
        this.includedBinding = commonNoInternetBinding;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }


    /**
     * Abstract; getViewModel returns mViewModel as it stands, null until the field is written.
     */
    public abstract void setViewModel(NorbeNexViewModel vm);

    public NorbeNexViewModel getViewModel() {
        return mViewModel;
    }

    public static ProductListBinding2 inflate(LayoutInflater inflater,
                                              ViewGroup viewGroup,
                                              boolean attachToRoot) {
        // The result is not used; null travels on as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot,
                null);
    }

    public static ProductListBinding2 inflate(LayoutInflater inflater,
                                              ViewGroup viewGroup,
                                              boolean attachToRoot,
                                              Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout is of another
        // class.
        return ((ProductListBinding2) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_farmers_story, viewGroup, attachToRoot,
                bindingComponent));
    }
}
