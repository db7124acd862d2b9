/*
 * Abstract data binding base that stores a SelectionDialogRecyclerView and a mutable
 * LanguageViewModel field and requires subclasses to implement setItem; the constructor only
 * forwards to ViewDataBinding and keeps the list view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectionDialogBinding3 extends ViewDataBinding {
  public final com.misano.leannutri.ui.custom.SelectionDialogRecyclerView mList;
  public language.LanguageViewModel mSelectedItem;

  public SelectionDialogBinding3(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.misano.leannutri.ui.custom.SelectionDialogRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = list;
  }

  public abstract void setItem(language.LanguageViewModel item);
}
