/*
 * Binds a CropItemViewModel to a title text, a body text and a click on the body view. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose bits are set.
 * Observer slot 0 (cropName) and slot 1 (cultivationMethods) send their changes back through
 * onFieldChange. Clicks reach _internalCallbackOnClick through the ClickHandler built in the
 * constructor.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import crop.advisory.CropItemViewModel;
public class ClickableTextBinding extends MessageItemBinding implements ClickHandler.ClickCallback  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout mainLayout;
  @NonNull
  public final TextView titleText;

  // listeners
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  /**
   * Bits: 0x1 cropName changed, 0x2 cultivationMethods changed, 0x4 a new data item was set, 0x8
   * full refresh; the constructor's invalidateAll replaces the initial value with 0x8.
   */
  public long mDirtyFlags = -1L;

  public final boolean onChangeDataItem(androidx.databinding.ObservableField<String> DataItem, int fieldId) {
    // Only fieldId 0 counts; any other id is ignored and returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataItemState(androidx.databinding.ObservableField<String> DataItemState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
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
      // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings (0xd, 0xe
      // and 0x8), so this one bit refreshes both texts and attaches the click listener.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean flag = false;
    // localFieldId is the slot given to updateRegistration: 0 for the title field, 1 for the body
    // field.
    switch (localFieldId) {
      case 0 :
      {
        flag = onChangeDataItem((androidx.databinding.ObservableField<String>) object, fieldId);
        break;
      }
      case 1 :
      {
        flag = onChangeDataItemState((androidx.databinding.ObservableField<String>) object, fieldId);
        break;
      }
    }
    return flag;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (118 == variableId) {
      setDataItem((CropItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void  _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0){
    // Reads the item at click time, so a click after the item is cleared does nothing instead of
    // failing; sourceId is not checked because the one ClickHandler here uses id 1.
    CropItemViewModel dataItem = this.mDataItem;
    boolean dataItemBoolean0 = false;
    dataItemBoolean0 = (dataItem) != (null);
    if (dataItemBoolean0) {
      dataItem.onSecondaryClicked();
    }
  }

  @Override
  public void setDataItem(@Nullable CropItemViewModel DataItem) {
    this.mDataItem = DataItem;
    synchronized(this) {
      // 0x4 lies in both 0xd and 0xe, so replacing the item refreshes title and body together and
      // re-registers both observed fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  public ClickableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ClickableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (android.widget.TextView) bindings[2]
      );
    this.messageText.setTag(null);
    this.mainLayout = (android.widget.LinearLayout) bindings[0];
    this.mainLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    CropItemViewModel dataItem = this.mDataItem;
    String dataItemBodyString = null;
    String dataItemTitleString;

    // Example: cultivationMethods changes, so the flags are 0x2; 0x2 & 0xd = 0 skips the title,
    // and 0x2 & 0xe = 0x2 re-reads and sets only the body.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<String> dataItemTitle;
        if (dataItem != null) {
          dataItemTitle = dataItem.cropName;
        } else {
          dataItemTitle = null;
        }
        // Moves observer slot 0 to the current item's cropName; a null field leaves slot 0
        // unobserved and the title null.
        updateRegistration(0, dataItemTitle);
        if (dataItemTitle != null) {
          dataItemTitleString = dataItemTitle.get();
        } else {
          dataItemTitleString = null;
        }
      } else {
        dataItemTitleString = null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<String> dataItemBody;
        if (dataItem != null) {
          dataItemBody = dataItem.cultivationMethods;
        } else {
          dataItemBody = null;
        }
        updateRegistration(1, dataItemBody);
        if (dataItemBody != null) {
          dataItemBodyString = dataItemBody.get();
        }
      }
    } else {
      dataItemTitleString = null;
    }
    // Only a full refresh attaches the listener; ordinary updates leave it as it is.
    if ((dirtyFlags & 0x8L) != 0) {
      this.messageText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.messageText, dataItemBodyString);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, dataItemTitleString);
    }
  }
}
