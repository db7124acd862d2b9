/*
 * Declares the data-binding type for the fragment_paid_farm_landing_v2 screen: collapsing toolbar,
 * two toolbars, header texts and image, shimmer placeholder, two RecyclerViews, buttons, dividers,
 * and two nested bindings. Both inflate() overloads reach ViewDataBinding.inflateInternal(), which
 * creates the concrete subclass implementing setViewModel(). Callers reach the views through the
 * final fields and the sub-layouts through sectionOne and sectionTwo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TorriVioLandingBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView footerText;
    public final TextView headerSubtitle;
    public final MaterialButton actionButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FloatingActionButton floatingButton;
    public final RecyclerView featuredList;
    public final ImageView headerImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar toolbar;
    public final TextView headerTitle;
    public final Toolbar secondaryToolbar;
    public final RecyclerView categoryList;
    public final View bottomDivider;
    public final View topDivider;
    /**
     * Nested bindings are held as binding objects rather than views, so their own fields are
     * reached through them.
     */
    public final LayoutEarnRewardsWalletBadgeBinding sectionOne;
    public final CardTextBinding sectionTwo;
    public TorriVioLandingViewModel viewModel;

    /**
     * Arguments are matched by position, not by field order: the first RecyclerView becomes
     * featuredList, the first Toolbar becomes toolbar, the three TextViews become headerTitle,
     * headerSubtitle and footerText, and the last two views become topDivider and bottomDivider. i
     * goes to ViewDataBinding as the count of observable slots.
     */
    public TorriVioLandingBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, CollapsingToolbarLayout collapsingToolbarLayout, FloatingActionButton floatingActionButton, MaterialButton materialButton, ImageView imageView, LayoutEarnRewardsWalletBadgeBinding shimmerCardBinding, CardTextBinding cardTextBinding, RecyclerView recyclerView, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, Toolbar toolbar, Toolbar toolbar2, TextView textView, TextView textView2, TextView textView3, View view2, View view3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.floatingButton = floatingActionButton;
        this.actionButton = materialButton;
        this.headerImage = imageView;
        this.sectionOne = shimmerCardBinding;
        this.sectionTwo = cardTextBinding;
        this.featuredList = recyclerView;
        this.categoryList = recyclerView2;
        this.shimmerLayout = shimmerFrameLayout;
        this.toolbar = toolbar;
        this.secondaryToolbar = toolbar2;
        this.headerTitle = textView;
        this.headerSubtitle = textView2;
        this.footerText = textView3;
        this.topDivider = view2;
        this.bottomDivider = view3;
    }

    public static TorriVioLandingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then passes null as the trailing object.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static TorriVioLandingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is forwarded as the attach-to-parent flag, and obj as the binding component, which is
        // null when reached from the three-argument overload. The cast relies on this layout
        // producing a TorriVioLandingBinding subclass.
        return (TorriVioLandingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_paid_farm_landing_v2, viewGroup, z, obj);
    }

    /**
     * Left to the concrete subclass, which stores the model in viewModel and decides when the
     * views are rebound.
     */
    public abstract void setViewModel(TorriVioLandingViewModel torriVioLandingViewModel);
}
