/*
 * Holds typed references to a root ConstraintLayout, a FrameLayout container and a text label. The
 * constructor assigns each view once, so subclasses and callers can reach them directly. The
 * remaining constructor arguments pass unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCropBinding extends ViewDataBinding {

    // views
    @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
  public final android.widget.FrameLayout mContainer;
    @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mLabel;

  public BaseCropBinding(@NonNull java.lang.Object bindingComponent, @NonNull View root,
      int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout mRootLayout,
      android.widget.FrameLayout mContainer, androidx.appcompat.widget.AppCompatTextView mLabel) {
    super(bindingComponent, root, localFieldCount);
        this.mRootLayout = mRootLayout;
        this.mContainer = mContainer;
        this.mLabel = mLabel;
    }
}
