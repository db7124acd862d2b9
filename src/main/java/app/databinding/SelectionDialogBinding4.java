/*
 * Declares a selection dialog binding that holds one SelectionDialogRecyclerView and one
 * StatePresenter input, with no inflate methods and with setSelectionState left for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;

import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stateselect.StatePresenter;

public abstract class SelectionDialogBinding4 extends ViewDataBinding {
  @NonNull
  public final SelectionDialogRecyclerView recyclerView;

  @Bindable
  public StatePresenter selectionState;

  public SelectionDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      SelectionDialogRecyclerView recyclerView) {
    // The local field count is forwarded unchanged; the recycler view is the only view reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setSelectionState(@androidx.annotation.Nullable StatePresenter selectionState);
}
