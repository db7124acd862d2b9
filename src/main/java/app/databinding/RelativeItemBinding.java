/*
 * Data-binding holder for a RelativeLayout with one TextView whose only bindable value is a
 * DashboardViewModel, assigned by the abstract setter and returned by getDataState from the public
 * field, null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dashboard.DashboardViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {
   public DashboardViewModel mDataState;
   public final RelativeLayout rootLayout;
   public final TextView messageText;

   public RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         RelativeLayout rootLayout, TextView messageText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.messageText = messageText;
   }

   public abstract void setDataState(DashboardViewModel dataState);

   public DashboardViewModel getDataState() {
       return mDataState;
   }
}
