/*
 * Holds the RecyclerView, NestedScrollView and ProgressBar of a list screen, and a
 * CropItemViewModel field, for a concrete binding to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import crop.advisory.CropItemViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
  public CropItemViewModel model;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes views it has already mapped, and this constructor only stores them after
   * the base setup.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NestedScrollView scrollView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
  }
}
