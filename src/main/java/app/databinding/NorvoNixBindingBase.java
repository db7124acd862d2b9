package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.NorvoNixViewModel;

/**
 * Base of NorvoNixBinding: its views with ids and its variables, as the subclass binds them.
 */
public abstract class NorvoNixBindingBase extends ViewDataBinding {
    public final ConstraintLayout animationView;
    public final ItemSummaryBinding view30;
    public final AppCompatEditText searchInput;
    public final Group contentGroup;
    public final ImageView emptyIcon;
    public final AppCompatImageView nextIcon;
    public final LottieAnimationView coordinatorLayout;
    public final CoordinatorLayout cancelButton;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    public final ShimmerFrameLayout loadingShimmer;
    public final ShimmerFrameLayout loadingShimmerAlt;
    public final Toolbar toolbar4;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView selectedCountText;
    public final OrderItemBinding viewOne;
    public final OrderItemBinding dayCell2;
    public final OrderItemBinding dayCell3;
    public final OrderItemBinding dayCell4;
    public final OrderItemBinding dayCell5;
    public final OrderItemBinding dayCell6;
    public final OrderItemBinding dayCell7;
    public final OrderItemBinding viewTwo;
    public final OrderItemBinding viewThree;
    public final OrderItemBinding viewFour;
    public final OrderItemBinding viewFive;
    public final OrderItemBinding viewSix;
    public final OrderItemBinding dayCell13;
    public final OrderItemBinding dayCell14;
    public final OrderItemBinding footerCell;

    public NorvoNixBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout animationView, ItemSummaryBinding view30, AppCompatEditText searchInput, Group contentGroup, ImageView emptyIcon, AppCompatImageView nextIcon, LottieAnimationView coordinatorLayout, CoordinatorLayout cancelButton, RecyclerView recyclerView, RecyclerView recyclerView2, ShimmerFrameLayout loadingShimmer, ShimmerFrameLayout loadingShimmerAlt, Toolbar toolbar4, AppCompatTextView titleText, AppCompatTextView hintText, AppCompatTextView subtitleText, AppCompatTextView selectedCountText, OrderItemBinding viewOne, OrderItemBinding dayCell2, OrderItemBinding dayCell3, OrderItemBinding dayCell4, OrderItemBinding dayCell5, OrderItemBinding dayCell6, OrderItemBinding dayCell7, OrderItemBinding viewTwo, OrderItemBinding viewThree, OrderItemBinding viewFour, OrderItemBinding viewFive, OrderItemBinding viewSix, OrderItemBinding dayCell13, OrderItemBinding dayCell14, OrderItemBinding footerCell) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.view30 = view30;
        this.searchInput = searchInput;
        this.contentGroup = contentGroup;
        this.emptyIcon = emptyIcon;
        this.nextIcon = nextIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.loadingShimmer = loadingShimmer;
        this.loadingShimmerAlt = loadingShimmerAlt;
        this.toolbar4 = toolbar4;
        this.titleText = titleText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.selectedCountText = selectedCountText;
        this.viewOne = viewOne;
        this.dayCell2 = dayCell2;
        this.dayCell3 = dayCell3;
        this.dayCell4 = dayCell4;
        this.dayCell5 = dayCell5;
        this.dayCell6 = dayCell6;
        this.dayCell7 = dayCell7;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.dayCell13 = dayCell13;
        this.dayCell14 = dayCell14;
        this.footerCell = footerCell;
    }

    public abstract void setViewModel(NorvoNixViewModel viewModel);
}
