/*
 * Holds one RecyclerView and a public ReportPresenter slot, mListAdapter. This class gives
 * mListAdapter no setter or getter, so it stays null until something assigns it directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.norroza.ReportPresenter;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listItems;

  public ReportPresenter mListAdapter;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItems = listItems;
  }
}
