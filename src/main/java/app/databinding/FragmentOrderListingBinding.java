/*
 * Declares the data-binding base for the order-history listing screen. It holds the layout's own
 * views, the bindings of three included layouts (rootLayout, headerItem, footerItem) and a slot
 * for an OrderListingViewModel. Instances come from the inflate overloads, which call
 * ViewDataBinding.inflateInternal with fragment_order_history_listing and cast the result. The
 * constructor forwards root, component and field count to ViewDataBinding and stores each
 * reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderListingViewModel;

/**
 * Abstract binding for fragment_order_history_listing; subclasses supply setOrderListingViewModel.
 */
public abstract class FragmentOrderListingBinding extends ViewDataBinding {

  /**
   * Although named like a layout, this is the binding of an included layout, not a view.
   */
  public final BaseSectionBinding rootLayout;

  public final TextView titleText;

  public final TextView valueFive;

  public final TextView valueFour;

  public final TextView valueOne;

  public final TextView valueSix;

  public final TextView valueThree;

  public final TextView valueTwo;

  public final AppCompatImageView iconView;

  public final LayoutRecommendationsBinding headerItem;

  public final ImageCardBinding footerItem;

  public final RecyclerView orderList;

  public final ShimmerFrameLayout loadingShimmer;

  public final Group contentGroup;

  public final Toolbar toolbar;

  /**
   * Nothing here assigns or reads it; it stays null until setOrderListingViewModel stores a model.
   */
  public OrderListingViewModel orderListingViewModel;

  /**
   * The parameter order differs from the field order, for example valueFive before valueFour, so
   * positional callers must follow this list exactly.
   */
  public FragmentOrderListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseSectionBinding rootLayout, TextView titleText, Group contentGroup,
      AppCompatImageView iconView, LayoutRecommendationsBinding headerItem, ImageCardBinding footerItem,
      RecyclerView orderList, ShimmerFrameLayout loadingShimmer, Toolbar toolbar,
      TextView valueFive, TextView valueFour, TextView valueOne, TextView valueSix,
      TextView valueThree, TextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueFive = valueFive;
    this.valueFour = valueFour;
    this.valueOne = valueOne;
    this.valueSix = valueSix;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
    this.iconView = iconView;
    this.headerItem = headerItem;
    this.footerItem = footerItem;
    this.orderList = orderList;
    this.loadingShimmer = loadingShimmer;
    this.contentGroup = contentGroup;
    this.toolbar = toolbar;
  }

  public abstract void setOrderListingViewModel(OrderListingViewModel orderListingViewModel);

  public static FragmentOrderListingBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot,
                                                    Object bindingComponent) {
    // The cast throws ClassCastException if the inflated layout's binding is not a
    // FragmentOrderListingBinding.
    return (FragmentOrderListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_history_listing, root, attachToRoot, bindingComponent);
  }

  public static FragmentOrderListingBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but inflation runs without one.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
}
