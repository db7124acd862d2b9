/*
 * Gives typed access to the views of the fragment_step_one_select_crop layout and declares
 * setViewModel for a CropCalendarViewModel variable. Sixteen of the fields are nested bindings
 * rather than views: one ItemSummaryBinding and fifteen OrderItemBinding instances. inflate
 * inflates the layout and casts the result to this class. The constructor stores each argument in
 * the field of the same name. A concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CropCalendarBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Typed as ItemSummaryBinding, so its child views are reached through that binding's own
     * fields rather than through this class.
     */
    public final ItemSummaryBinding headerInclude;
    public final TextInputEditText dateInput;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * emptyGroup hides or shows all of them together.
     */
    public final Group emptyGroup;
    public final AppCompatImageView prevIcon;
    public final AppCompatImageView nextIcon;
    public final AppCompatImageView calendarIcon;
    public final RecyclerView dayList;
    /**
     * ShimmerFrameLayout draws an animated shimmer over its children; its animation is started and
     * stopped through its own methods, not through this binding.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView monthText;
    public final AppCompatTextView yearText;
    /**
     * The fields dayCell1 to dayCell14 and footerCell all have the same binding type, so each
     * exposes the same set of views. Which part of the screen a caller changes depends only on
     * which field it reads.
     */
    public final OrderItemBinding dayCell1;
    public final OrderItemBinding dayCell2;
    public final OrderItemBinding dayCell3;
    public final OrderItemBinding dayCell4;
    public final OrderItemBinding dayCell5;
    public final OrderItemBinding dayCell6;
    public final OrderItemBinding dayCell7;
    public final OrderItemBinding dayCell8;
    public final OrderItemBinding dayCell9;
    public final OrderItemBinding dayCell10;
    public final OrderItemBinding dayCell11;
    public final OrderItemBinding dayCell12;
    public final OrderItemBinding dayCell13;
    public final OrderItemBinding dayCell14;
    public final OrderItemBinding footerCell;
    /**
     * The constructor never assigns viewModel, so it is null until a value is set.
     */
    public CropCalendarViewModel viewModel;

    public CropCalendarBinding3(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            ItemSummaryBinding headerInclude,
            TextInputEditText dateInput,
            Group emptyGroup,
            AppCompatImageView prevIcon,
            AppCompatImageView nextIcon,
            AppCompatImageView calendarIcon,
            RecyclerView dayList,
            ShimmerFrameLayout shimmerLayout,
            AppCompatTextView monthText,
            AppCompatTextView yearText,
            OrderItemBinding dayCell1,
            OrderItemBinding dayCell2,
            OrderItemBinding dayCell3,
            OrderItemBinding dayCell4,
            OrderItemBinding dayCell5,
            OrderItemBinding dayCell6,
            OrderItemBinding dayCell7,
            OrderItemBinding dayCell8,
            OrderItemBinding dayCell9,
            OrderItemBinding dayCell10,
            OrderItemBinding dayCell11,
            OrderItemBinding dayCell12,
            OrderItemBinding dayCell13,
            OrderItemBinding dayCell14,
            OrderItemBinding footerCell) {

        // The first three arguments go only to ViewDataBinding; the remaining views and nested
        // bindings are stored without null checks.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.dateInput = dateInput;
        this.emptyGroup = emptyGroup;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.calendarIcon = calendarIcon;
        this.dayList = dayList;
        this.shimmerLayout = shimmerLayout;
        this.monthText = monthText;
        this.yearText = yearText;
        this.dayCell1 = dayCell1;
        this.dayCell2 = dayCell2;
        this.dayCell3 = dayCell3;
        this.dayCell4 = dayCell4;
        this.dayCell5 = dayCell5;
        this.dayCell6 = dayCell6;
        this.dayCell7 = dayCell7;
        this.dayCell8 = dayCell8;
        this.dayCell9 = dayCell9;
        this.dayCell10 = dayCell10;
        this.dayCell11 = dayCell11;
        this.dayCell12 = dayCell12;
        this.dayCell13 = dayCell13;
        this.dayCell14 = dayCell14;
        this.footerCell = footerCell;
    }

    /**
     * Abstract; the concrete subclass defines how the view model reaches the views.
     */
    public abstract void setViewModel(com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel viewModel);

    public static CropCalendarBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent() before delegating with a null component. The four-argument overload does
        // not.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CropCalendarBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding returned for this layout is not a
        // CropCalendarBinding3. A null component is passed through as it is.
        return (CropCalendarBinding3) inflateInternal(inflater, R.layout.fragment_step_one_select_crop, root, attachToRoot, component);
    }
}
