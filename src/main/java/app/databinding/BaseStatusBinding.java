/*
 * Abstract data binding base that holds four views of a status layout, a root and a content
 * ConstraintLayout, an image view and a progress bar, for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStatusBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
  public final androidx.appcompat.widget.AppCompatImageView mImageView;
  public final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
  public final android.widget.ProgressBar mProgressBar;

  public BaseStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout root,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.ProgressBar progressBar) {
    // The superclass takes the binding component, root view and count of observable fields; the
    // four view references are then fixed as finals.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = root;
    this.mImageView = imageView;
    this.mContentLayout = contentLayout;
    this.mProgressBar = progressBar;
  }
}
