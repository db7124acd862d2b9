/*
 * Binds a status row from three setter values: the text passed to setPrimaryText goes into
 * textView2 and shows or hides the layout, the text passed to setSecondaryText goes into
 * textView1, and the Boolean flag shows or hides imageView. Setters only store the value, set a
 * dirty bit and request a rebind; no observables are registered, so onFieldChange has nothing to
 * handle. executeBindings reads the stored values and updates only the views whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/** Holds all the dynamic bindings */
public class ItemStatusBinding extends DynamicTextBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

  static {
    // Index 5 in the binding array is found by this view id, and the constructor passes it to the
    // superclass as a plain View.
    VIEW_IDS.put(R.id.status_circle_divider, 5);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // 0x1: secondaryText, 0x2: primaryText, 0x4: flag, 0x8: full rebind
  public long mDirtyFlags = -1L;

  public ItemStatusBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  public ItemStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches the absence of observable fields; the views at indices 1 to 5 go
    // to the superclass, index 0 stays here as rootLayout.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[5],
        (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
    this.layout.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (33 == variableId) {
      setPrimaryText((String) variable);
    }
    else if (54 == variableId) {
      setSecondaryText((String) variable);
    }
    else if (43 == variableId) {
      setFlag((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrimaryText(String primaryText) {
    // The value is kept in the field named secondaryText and read back as the local primaryText in
    // executeBindings, under bit 0x1.
    this.secondaryText = primaryText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setFlag(Boolean flag) {
    this.flag = flag;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setSecondaryText(String secondaryText) {
    // Stored in the field named primaryText, which executeBindings reads into the local
    // secondaryText for textView1 under bit 0x2.
    this.primaryText = secondaryText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed under the lock so a setter running during the pass sets fresh
      // bits for the next one.
      mDirtyFlags = 0;
    }
    String primaryText = this.secondaryText;
    String secondaryText = this.primaryText;
    java.lang.Boolean flag = this.flag;
    int primaryTextVisibility = 0;
    int flagVisibility = 0;
    boolean primaryTextNotBlank = false;

      // Mask 0x9 is bit 0x1 or full rebind. Worked case: setPrimaryText with text that
      // StringUtils.isNotBlank rejects makes the layout GONE while textView2 still receives that
      // text.
      if ((dirtyFlags & 0x9L) != 0) {
        // read StringUtils.isNotBlank(primaryText) ? View.VISIBLE : View.GONE
        primaryTextNotBlank = StringUtils.isNotBlank(primaryText);
        if((dirtyFlags & 0x9L) != 0) {
          if(primaryTextNotBlank) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        primaryTextVisibility = ((primaryTextNotBlank) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0xcL) != 0) {
        // read flag ? View.VISIBLE : View.GONE
        boolean flagValue = androidx.databinding.ViewDataBinding.safeUnbox(flag);
        if((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= flagValue ? 0x20L : 0x10L;
        }
        flagVisibility = ((flagValue) ? (View.VISIBLE) : (View.GONE));
      }

    if ((dirtyFlags & 0x9L) != 0) {
      this.layout.setVisibility(primaryTextVisibility);
      TextViewBindingAdapter.setText(this.textView2, primaryText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.imageView.setVisibility(flagVisibility);
    }
    // Mask 0xa is bit 0x2 or full rebind, so a setFlag call alone leaves textView1 untouched.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.textView1, secondaryText);
    }
  }
}
