/*
 * Binds a screen inflated from fragment_webinar_search. It holds a text input, a Group, three
 * icons, an included ItemActionBinding header, two RecyclerViews, and a toolbar with title and
 * subtitle. A LiveWebinarViewModel is passed in through the abstract setListHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.webinar.LiveWebinarViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  public final EditText searchInput;
  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references.
   */
  public final Group emptyGroup;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final ImageView closeIcon;
  /**
   * This is a nested binding, not a view. The header's own views are reached through its fields.
   */
  public final ItemActionBinding headerView;
  public final RecyclerView listView;
  public final RecyclerView secondaryList;
  public final Toolbar toolbar;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public LiveWebinarViewModel listHandler;

  public RecyclerScreenBinding(Object object, View view, int n, EditText editText, Group group,
      ImageView imageView, ImageView imageView4, ImageView imageView5, ItemActionBinding bind,
      RecyclerView recyclerView, RecyclerView recyclerView5, Toolbar toolbar,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView11) {
    super(object, view, n);
    this.searchInput = editText;
    this.emptyGroup = group;
    // The three ImageView arguments map in order to leftIcon, rightIcon and closeIcon. Because
    // they share one type, a swapped argument still compiles.
    this.leftIcon = imageView;
    this.rightIcon = imageView4;
    this.closeIcon = imageView5;
    this.headerView = bind;
    // The first RecyclerView argument becomes listView and the second becomes secondaryList.
    this.listView = recyclerView;
    this.secondaryList = recyclerView5;
    this.toolbar = toolbar;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView11;
  }

  /**
   * The parameter is named viewModel, but the value belongs in listHandler. Only a concrete
   * subclass implements this setter, so a direct field write skips it.
   */
  public abstract void setListHandler(final LiveWebinarViewModel viewModel);

  public static RecyclerScreenBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, b, null);
  }

  public static RecyclerScreenBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
    return (RecyclerScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_webinar_search, viewGroup, b, o);
  }
}
