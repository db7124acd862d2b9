package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel;

/**
 * Base of TorriVioActivityDetailsBinding: its views with ids and its variables, as the subclass binds them.
 */
public abstract class BaseTorriVioActivityDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout view45;
    public final ConstraintLayout view25;
    public final CardView view30;
    public final FrameLayout actionLayoutBottom;
    public final Guideline view31;
    public final AppCompatImageView view28;
    public final ImageView view33;
    public final LinearLayout view27;
    public final LinearLayout view44;
    public final NoInternetTopBarBinding view21;
    public final NestedScrollView shimmerLayout;
    public final RecyclerView view43;
    public final RecyclerView view32;
    public final RecyclerView view26;
    public final ShimmerFrameLayout scrollView;
    public final Toolbar headerLayout;
    public final TextView actionButtonBottom;
    public final TextView view36;
    public final TextView view42;
    public final TextView complianceStatus;
    public final TextView buyProductLabel;
    public final TextView view34;
    public final TextView notCompliedLabel;
    public final TextView view24;
    public final TextView buyProductLayout;
    public final TextView view40;
    public final TextView descriptionLabel;
    public final TextView complianceLabel;
    public final TextView view23;
    public final TextView notCompliedLayout;
    public final TextView view38;
    public final TextView view22;
    public final TextView actionLayout;
    public final TextView actionButton;
    public final View toolbar;
    public final View view35;
    public final View view37;
    public final View view39;
    public final View view41;
    public final AppCompatImageView view29;
    public final View contactMobile;
    public final View notCompliedButton;
    public final View complianceLayout;
    public final View notCompliedTomorrowLabel;
    public TorriVioActivityDetailsViewModel presenter;

    public BaseTorriVioActivityDetailsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout view45, ConstraintLayout view25, CardView view30, FrameLayout actionLayoutBottom, Guideline view31, AppCompatImageView view28, ImageView view33, LinearLayout view27, LinearLayout view44, NoInternetTopBarBinding view21, NestedScrollView shimmerLayout, RecyclerView view43, RecyclerView view32, RecyclerView view26, ShimmerFrameLayout scrollView, Toolbar headerLayout, TextView actionButtonBottom, TextView view36, TextView view42, TextView complianceStatus, TextView buyProductLabel, TextView view34, TextView notCompliedLabel, TextView view24, TextView buyProductLayout, TextView view40, TextView descriptionLabel, TextView complianceLabel, TextView view23, TextView notCompliedLayout, TextView view38, TextView view22, TextView actionLayout, TextView actionButton, View toolbar, View view35, View view37, View view39, View view41, AppCompatImageView view29, View contactMobile, View notCompliedButton, View complianceLayout, View notCompliedTomorrowLabel) {
        super(bindingComponent, root, localFieldCount);
        this.view45 = view45;
        this.view25 = view25;
        this.view30 = view30;
        this.actionLayoutBottom = actionLayoutBottom;
        this.view31 = view31;
        this.view28 = view28;
        this.view33 = view33;
        this.view27 = view27;
        this.view44 = view44;
        this.view21 = view21;
        this.shimmerLayout = shimmerLayout;
        this.view43 = view43;
        this.view32 = view32;
        this.view26 = view26;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.actionButtonBottom = actionButtonBottom;
        this.view36 = view36;
        this.view42 = view42;
        this.complianceStatus = complianceStatus;
        this.buyProductLabel = buyProductLabel;
        this.view34 = view34;
        this.notCompliedLabel = notCompliedLabel;
        this.view24 = view24;
        this.buyProductLayout = buyProductLayout;
        this.view40 = view40;
        this.descriptionLabel = descriptionLabel;
        this.complianceLabel = complianceLabel;
        this.view23 = view23;
        this.notCompliedLayout = notCompliedLayout;
        this.view38 = view38;
        this.view22 = view22;
        this.actionLayout = actionLayout;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.view35 = view35;
        this.view37 = view37;
        this.view39 = view39;
        this.view41 = view41;
        this.view29 = view29;
        this.contactMobile = contactMobile;
        this.notCompliedButton = notCompliedButton;
        this.complianceLayout = complianceLayout;
        this.notCompliedTomorrowLabel = notCompliedTomorrowLabel;
    }

    public abstract void setPresenter(TorriVioActivityDetailsViewModel presenter);
}
