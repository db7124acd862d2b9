/*
 * Abstract binding for the wallet reward dialog layout. It holds the ten views handed over by a
 * subclass constructor and two bound variables, a wallet view model and a notification. Subclasses
 * implement the setters for both variables. The static inflate methods build the binding from
 * R.layout.dialog_wallet_reward through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.db.DynamicNotification;

import app.wallet.BAWalletViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {
  /**
   * Read by getViewModel. This class never assigns it, so it stays null unless a subclass sets it.
   */
  public BAWalletViewModel mViewModel;

  public DynamicNotification mNotification;

  public final AppCompatImageView actionIcon;

  public final View volume;

  public final AppCompatImageView close;

  public final AppCompatImageView image;

  public final ConstraintLayout container;

  public final RelativeLayout banner;

  public final Space actionSpace;

  public final AppCompatTextView body;

  public final AppCompatTextView time;

  public final AppCompatTextView title;

  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionIcon, View volume, AppCompatImageView close,
      AppCompatImageView image, ConstraintLayout container, RelativeLayout banner,
      Space actionSpace, AppCompatTextView body, AppCompatTextView time,
      AppCompatTextView title) {
    // _localFieldCount is the number of observable slots the subclass registers; the views are
    // stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.volume = volume;
    this.close = close;
    this.image = image;
    this.container = container;
    this.banner = banner;
    this.actionSpace = actionSpace;
    this.body = body;
    this.time = time;
    this.title = title;
  }

  public static NotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static NotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its generated binding, cast to this type;
    // with attachToRoot false the inflated view is not added to root.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.dialog_wallet_reward, root, attachToRoot, component);
  }

  /**
   * Both setters are left to subclasses; the getters below only return the fields as they stand.
   */
  public abstract void setNotification(DynamicNotification notification);

  public DynamicNotification getNotification() {
      return mNotification;
  }

  public abstract void setViewModel(BAWalletViewModel viewModel);

  public BAWalletViewModel getViewModel() {
      return mViewModel;
  }
}
