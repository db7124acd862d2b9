/*
 * Binds three plain strings to the three text views of a label row, with no observable fields.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, then writes only the views whose own bit or the
 * full-refresh bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceDetailsBinding extends LabelRowBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 label, 0x2 hint, 0x4 value, 0x8 full refresh set by invalidateAll.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever acted on.
    boolean flag = false;
    return flag;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids match those each setter passes to notifyPropertyChanged: 106 label, 109 hint, 107
    // value; any other id returns false.
    if (106 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (109 == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (107 == variableId) {
      setValue((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  public PriceDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PriceDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // mapBindings was asked for 4 entries: bindings[0] is the root layout kept here, and entries 1
    // to 3 go to the parent's text views.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags mapBindings used to find the views.
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    this.hintView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = this.mLabel;
    java.lang.String hint = this.mHint;
    java.lang.String value = this.mValue;
    // Each mask is the view's own bit plus 0x8. For example, after setHint only 0x2 is set, so 0x9
    // & 0x2 and 0xc & 0x2 are 0 and only hintView is written.
    long hintDirtyFlags = 0xaL & dirtyFlags;
    long valueDirtyFlags = dirtyFlags & 0xcL;
    if ((0x9L & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.labelView, label);
    }
    if (valueDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.valueView, value);
    }
    if (hintDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.hintView, hint);
    }
  }
}
