/*
 * Holds the views of an advert block: an included VideoProgressBinding header, a RelativeLayout
 * container and the ConstraintLayout root. It also carries two variables that are set from
 * outside.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.ui.dashboard.advert.AdvertHandler;
import androidx.databinding.ViewDataBinding;

public abstract class AdvertBinding extends ViewDataBinding {
  public final VideoProgressBinding advertHeader;
  public final RelativeLayout advertContainer;
  public final ConstraintLayout rootLayout;
  /**
   * This is a boxed Boolean, so null is a possible value. setVisible is abstract, so a concrete
   * subclass decides how the value is stored and applied.
   */
  public Boolean visible;

  public AdvertHandler advertHandler;

  public AdvertBinding(Object object, View view, int n, VideoProgressBinding bind,
      ConstraintLayout constraintLayout, RelativeLayout relativeLayout) {
    super(object, view, n);
    this.advertHeader = bind;
    this.rootLayout = constraintLayout;
    this.advertContainer = relativeLayout;
  }

  public abstract void setVisible(final Boolean visible);
}
