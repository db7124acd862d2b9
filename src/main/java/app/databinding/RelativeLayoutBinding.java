/*
 * Declares two RelativeLayout views and a LanguageSelectionViewModel slot; the subclass maps the
 * views, reads mViewModel during its rebind pass and dispatches clicks to it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import app.language.LanguageSelectionViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public LanguageSelectionViewModel mViewModel;

  public RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstLayout, RelativeLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
