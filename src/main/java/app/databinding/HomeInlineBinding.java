/*
 * Abstract binding for R.layout.item_main_my_farms_child_paid that carries a MainViewModel and an
 * InlineApiData item. It exposes banner and icon images, a title and subtitle, a progress bar, an
 * item list and an included layout's binding. The static inflate methods build it through
 * ViewDataBinding.inflateInternal, and the concrete subclass implements setModel and setInlineData
 * to push both variables into these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeInlineBinding extends ViewDataBinding {

    // variables
    public MainViewModel model;
    public InlineApiData inlineData;
    // views
    public final ImageView bannerImageView;
    public final FrameLayout frameLayout;
    public final ImageView iconImageView;
    public final ConstraintLayout constraintLayout;
    /**
     * The included layout is referenced through its own binding object, so its views are reached
     * through includedLayout rather than through fields here.
     */
    public final SatelliteImageryBinding3 includedLayout;
    /**
     * ContentLoadingProgressBar can postpone showing or hiding itself, so visibility changes made
     * through it may not take effect at once.
     */
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView itemList;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public HomeInlineBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView bannerImageView , FrameLayout frameLayout , ImageView iconImageView , ConstraintLayout constraintLayout , SatelliteImageryBinding3 includedLayout , ContentLoadingProgressBar progressBar , RecyclerView itemList , AppCompatTextView subtitleView , AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImageView = bannerImageView;
        this.frameLayout = frameLayout;
        this.iconImageView = iconImageView;
        this.constraintLayout = constraintLayout;
        this.includedLayout = includedLayout;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

  public static HomeInlineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static HomeInlineBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the library-created binding; a layout bound to another type makes the cast throw
        // ClassCastException.
        return (HomeInlineBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_main_my_farms_child_paid, root, attachToRoot, component);
    }

    public abstract void setInlineData(InlineApiData inlineData);

    public abstract void setModel(MainViewModel model);
}
