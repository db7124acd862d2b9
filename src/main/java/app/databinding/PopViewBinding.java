/*
 * Data-binding holder for a screen with a toolbar, an image, a RecyclerView, two text views and a
 * child LayoutEarnRewardsWalletBadgeBinding. Its one bindable value, a PopViewModelV3, is assigned
 * through an abstract setter and read back from the public field; no inflate methods are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.PopViewModelV3;

import androidx.databinding.ViewDataBinding;

public abstract class PopViewBinding extends ViewDataBinding {
   public PopViewModelV3 mPopViewModel;
   public final RecyclerView recyclerView;
   public final ImageView imageView;
   /**
    * A binding rather than a View, so the header's views are reached through this object's own
    * fields.
    */
   public final LayoutEarnRewardsWalletBadgeBinding headerView;
   public final Toolbar toolbar;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;

   public PopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
         RecyclerView recyclerView, ImageView imageView, LayoutEarnRewardsWalletBadgeBinding headerView, Toolbar toolbar,
         AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recyclerView = recyclerView;
      this.imageView = imageView;
      this.headerView = headerView;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setPopViewModel(PopViewModelV3 popViewModel);

   public PopViewModelV3 getPopViewModel() {
       return mPopViewModel;
   }
}
