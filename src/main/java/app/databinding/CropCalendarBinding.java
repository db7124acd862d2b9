/*
 * Abstract binding for R.layout.fragment_crop_calendar_landing that holds a CropCalendarViewModel
 * and references to a toolbar, a bottom bar, a progress RecyclerView and two ViewPager2 pagers.
 * The static inflate methods create it through ViewDataBinding.inflateInternal, and the concrete
 * subclass implements setViewModel to push model values into these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CropCalendarBinding extends ViewDataBinding {

    // variables
    public CropCalendarViewModel viewModel;
    // views
    public final View dividerView;
    public final LinearLayout buttons;
    public final ConstraintLayout layoutBottom;
    public final RecyclerView progressRecyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;
    /**
     * detailsRecyclerView is typed ViewPager2, not RecyclerView, so it needs a ViewPager2 adapter
     * and page callbacks.
     */
    public final ViewPager2 detailsRecyclerView;
    public final ViewPager2 vpComponents;

    public CropCalendarBinding(Object bindingComponent, View root, int localFieldCount
        , View dividerView , LinearLayout buttons , ConstraintLayout layoutBottom , RecyclerView progressRecyclerView , Toolbar toolbar , AppCompatTextView toolbarTitle , ViewPager2 detailsRecyclerView , ViewPager2 vpComponents
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.buttons = buttons;
        this.layoutBottom = layoutBottom;
        this.progressRecyclerView = progressRecyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.detailsRecyclerView = detailsRecyclerView;
        this.vpComponents = vpComponents;
    }

  public static CropCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on; inflateInternal receives a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static CropCalendarBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the library-created binding; a layout bound to another type makes the cast throw
        // ClassCastException.
        return (CropCalendarBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_crop_calendar_landing, root, attachToRoot, component);
    }

    public abstract void setViewModel(CropCalendarViewModel ViewModel);
}
