/*
 * Binds a dialog to one AlveTraUploadViewModel held in selectedUser and keeps the views in step
 * with ten of its observable fields. setDashboard and onFieldChange only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes those bits and clears them under the lock,
 * re-reads just the marked fields, re-registers their observables in slots 0 to 9 and writes the
 * results to the views. Clicks come back through _internalCallbackOnClick, and edits to the input
 * flow back into the model through inputtextchanges. The click listeners and the text watcher are
 * attached only on a full invalidation, bit 0x800.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.BR;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;

/**
 * Feeds a AlveTraUploadViewModel's observable fields into the dialog views and routes four
 * click sources back to it. The single long mDirtyFlags records what must be re-read on the next
 * executeBindings.
 */
public class TorriVioDashboardBinding extends DialogButtonsBinding implements ClickHandler.ClickCallback {
  /**
   * A null value means there are no included layouts, so mapBindings resolves every view from this
   * layout alone.
   */
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views that are found by ID rather than by tag are listed here; barrier_button lands at index
    // 10 of the 11-entry array, which the constructor hands to the superclass as a plain View.
    sViewsWithIds.put(R.id.barrier_button, 10);
  }

  // views
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final RelativeLayout actionRow;

  /**
   * Although it is declared among the views, mCallback5 is a click listener like the three below;
   * all four are final and assigned once in the constructor.
   */
  @Nullable
  public final View.OnClickListener mCallback5;

  @NonNull
  public final TextView helperView;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback4;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 at once.
   * Bits 0x1 to 0x200 stand for observable slots 0 to 9, 0x400 for a newly set view model and
   * 0x800 for a full rebind.
   */
  public long mDirtyFlags = -1L;

  public TorriVioDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills an 11-entry array, finding tagged views by tag and
    // the rest through sViewsWithIds; the second constructor then unpacks that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public TorriVioDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 10 gives one slot to each observable that executeBindings registers
    // with updateRegistration 0 to 9; the five inherited views come from indexes 6, 5, 9, 8 and
    // 10.
    super(bindingComponent, root, 10
        , (AppCompatButton) bindings[6]
        , (AppCompatButton) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (View) bindings[10]
        );
    this.containerLayout = (ConstraintLayout) bindings[7];
    // Each bound view's tag is cleared once the view has been found, because the tag only served
    // mapBindings to locate it.
    this.containerLayout.setTag(null);
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionRow = (RelativeLayout) bindings[2];
    this.actionRow.setTag(null);
    this.helperView = (TextView) bindings[4];
    this.helperView.setTag(null);
    this.input = (TextInputEditText) bindings[3];
    this.input.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    this.titleView2 = (TextView) bindings[1];
    this.titleView2.setTag(null);
    // setRootTag ties the root view to this binding, so data-binding lookups on the root return
    // this instance.
    setRootTag(root);
    // listeners
    mCallback5 = new ClickHandler(this, 4);
    // The number passed to each ClickHandler, not the field name, selects the case in
    // _internalCallbackOnClick. mCallback5 is source 4, mCallback2 is 1, mCallback3 is 2 and
    // mCallback4 is 3.
    mCallback2 = new ClickHandler(this, 1);
    mCallback3 = new ClickHandler(this, 2);
    mCallback4 = new ClickHandler(this, 3);
    // Runs last so that the first pass sees every view and listener already assigned;
    // requestRebind only schedules that pass and does not run it here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x800 alone is enough, because every section mask in
        // executeBindings contains it, so all ten fields are re-read and the listeners are
        // attached.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one left by setDashboard, means executeBindings still has work to
        // do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 118 is the same property id that setDashboard announces through notifyPropertyChanged; any
    // other id is ignored and reported as not set.
    if (118 == variableId) {
      setDashboard((com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDashboard(@Nullable AlveTraUploadViewModel Dashboard) {
    this.selectedUser = Dashboard;
    synchronized(this) {
        // 0x400 is in every section mask except the listener block, so a new model re-reads and
        // re-registers all ten fields without reattaching listeners. For example, setting the
        // model to null clears every text, sets helperView to GONE and shows the three container
        // views.
        mDirtyFlags |= 0x400L;
    }
    // Observers of this binding's own property id 118 are told of the change before the rebind is
    // requested.
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration, and slot n always sets bit
    // 1<<n. Go by the slot number: slot 2 holds buyLabel and its handler sets 0x4, which refreshes
    // messageView.
    switch (localFieldId) {
        case 0 :
            return onChangeDashboardHelperVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeDashboardInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeDashboardPrimaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeDashboardContainerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeDashboardSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeDashboardHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeDashboardTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeDashboardLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 8 :
            return onChangeDashboardHelperText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 9 :
            return onChangeDashboardCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    // An unknown slot returns false and marks nothing dirty.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies selectedUser into a local once, so the null check and the call use the same
    // object even if setDashboard runs in between; with a null model the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // dashboard
        com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel dashboard = selectedUser;
        // dashboard != null
        boolean dashboardJavaLangObjectNull = false;



        dashboardJavaLangObjectNull = (dashboard) != (null);
        if (dashboardJavaLangObjectNull) {




            // Source 1 is the input view, where executeBindings attaches mCallback2.
            dashboard.onUploadClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // dashboard
        com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel dashboard = selectedUser;
        // dashboard != null
        boolean dashboardJavaLangObjectNull = false;



        dashboardJavaLangObjectNull = (dashboard) != (null);
        if (dashboardJavaLangObjectNull) {




            // Source 2 is positiveButton, which gets mCallback3.
            dashboard.onCloseClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // dashboard
        com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel dashboard = selectedUser;
        // dashboard != null
        boolean dashboardJavaLangObjectNull = false;



        dashboardJavaLangObjectNull = (dashboard) != (null);
        if (dashboardJavaLangObjectNull) {




            // Source 3 is negativeButton, which gets mCallback4.
            dashboard.onExpertHelpClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // dashboard
        com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel dashboard = selectedUser;
        // dashboard != null
        boolean dashboardJavaLangObjectNull = false;



        dashboardJavaLangObjectNull = (dashboard) != (null);
        if (dashboardJavaLangObjectNull) {




            // Source 4 is messageView, which gets mCallback5.
            dashboard.onBuySoilTestingClick();
        }
        break;
      }
    }
  }
  private boolean onChangeDashboardCaption(ObservableField<String> DashboardCaption, int fieldId) {
    // A plain ObservableField reports a value change as BR._all, so only that id marks the slot;
    // any other fieldId leaves the flags untouched and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x200 is slot 9, which re-reads cancelButtonLabel for positiveButton's text through
          // mask 0xe00.
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDashboardHelperText(ObservableField<String> DashboardHelperText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x100 is slot 8, which refreshes helperView's text through mask 0xd00.
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDashboardTitle(ObservableField<String> DashboardTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x40 is slot 6, titleView2's text.
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDashboardInputText(ObservableField<String> DashboardInputText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x2 is slot 1, the input's text.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDashboardPrimaryText(ObservableField<String> DashboardPrimaryText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x4 is slot 2, messageView's text.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDashboardLabel(ObservableField<String> DashboardLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x80 is slot 7, negativeButton's text.
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDashboardSecondaryText(ObservableField<String> DashboardSecondaryText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x10 is slot 4, titleView's text.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDashboardHint(ObservableField<String> DashboardHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x20 is slot 5, the input's hint.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDashboardHelperVisible(ObservableBoolean DashboardHelperVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x1 is slot 0, helperView's visibility.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDashboardContainerVisible(ObservableBoolean DashboardContainerVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x8 is slot 3, the visibility of negativeButton, actionRow and containerLayout.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // dashboard != null
    boolean dashboardJavaLangObjectNull = false;
    // dashboard
    com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel dashboard = selectedUser;
    // dashboard.secondaryButtonLabel
    androidx.databinding.ObservableField<java.lang.String> dashboardSecondaryButtonLabel = null;
    // dashboard.containerVisible
    androidx.databinding.ObservableBoolean dashboardContainerVisible = null;
    // dashboard.inputText
    androidx.databinding.ObservableField<java.lang.String> dashboardInputText = null;
    // dashboard.buyLabel
    androidx.databinding.ObservableField<java.lang.String> dashboardBuyLabel = null;
    // dashboard.orLabel
    androidx.databinding.ObservableField<java.lang.String> dashboardOrLabel = null;
    // dashboard.dialogMessage
    androidx.databinding.ObservableField<java.lang.String> dashboardDialogMessage = null;
    // dashboard.addButtonLabel
    androidx.databinding.ObservableField<java.lang.String> dashboardAddButtonLabel = null;
    // dashboard.errorLabel
    androidx.databinding.ObservableField<java.lang.String> dashboardErrorLabel = null;
    // dashboard.primaryButtonLabel
    androidx.databinding.ObservableField<java.lang.String> dashboardPrimaryButtonLabel = null;
    // dashboard.helperVisible
    androidx.databinding.ObservableBoolean dashboardHelperVisible = null;
    java.lang.String dashboardBuyLabelGet = null;
    boolean dashboardHelperVisibleBooleanGet = false;
    boolean dashboardContainerVisibleBooleanGet = false;
    java.lang.String dashboardAddButtonLabelGet = null;
    java.lang.String dashboardDialogMessageGet = null;
    java.lang.String dashboardErrorLabelGet = null;
    java.lang.String dashboardOrLabelGet = null;
    java.lang.String dashboardInputTextGet = null;
    java.lang.String dashboardPrimaryButtonLabelGet = null;
    java.lang.String dashboardSecondaryButtonLabelGet = null;

    int dashboardHelperVisibleAndroidxDatabindingViewDataBindingSafeUnboxInt = 0;
    int dashboardContainerVisibleAndroidxDatabindingViewDataBindingSafeUnboxInt = 0;

    // 0xfff covers the ten slot bits plus 0x400 and 0x800. Each section below tests 0xc00 plus its
    // own slot bit, so one changed field re-reads only itself, while a new model or a full rebind
    // re-reads all ten.
    if ((dirtyFlags & 0xfffL) != 0) {


        // read dashboard != null
        dashboardJavaLangObjectNull = (dashboard) != (null);
        if ((dirtyFlags & 0xc01L) != 0) {

                // read dashboard != null ? dashboard.helperVisible : null
                dashboardHelperVisible = ((dashboardJavaLangObjectNull) ? (dashboard.progressVisible) : (null));
                // updateRegistration moves slot 0's listener onto the observable just read, or
                // drops it when that is null, so a replaced observable no longer reaches this
                // binding.
                updateRegistration(0, dashboardHelperVisible);


                // A null model or a null field leaves the boolean false, so helperView ends up
                // GONE.
                if (dashboardHelperVisible != null) {
                    // read dashboard.helperVisible.get()
                    dashboardHelperVisibleBooleanGet = dashboardHelperVisible.get();
                }
            if((dirtyFlags & 0xc01L) != 0) {
                if(dashboardHelperVisibleBooleanGet) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }


                // read dashboard.helperVisible.get() ? View.VISIBLE : View.GONE
                dashboardHelperVisibleAndroidxDatabindingViewDataBindingSafeUnboxInt = ((dashboardHelperVisibleBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                // read dashboard != null ? dashboard.inputText : null
                dashboardInputText = ((dashboardJavaLangObjectNull) ? (dashboard.fileHint) : (null));
                // Slot 1 watches the same field that inputtextchanges writes, so an edit typed
                // into input comes back here as a slot 1 change.
                updateRegistration(1, dashboardInputText);


                if (dashboardInputText != null) {
                    // read dashboard.inputText.get()
                    dashboardInputTextGet = dashboardInputText.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                // read dashboard != null ? dashboard.buyLabel : null
                dashboardBuyLabel = ((dashboardJavaLangObjectNull) ? (dashboard.buyLabel) : (null));
                updateRegistration(2, dashboardBuyLabel);


                if (dashboardBuyLabel != null) {
                    // read dashboard.buyLabel.get()
                    dashboardBuyLabelGet = dashboardBuyLabel.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                // read dashboard != null ? dashboard.containerVisible : null
                dashboardContainerVisible = ((dashboardJavaLangObjectNull) ? (dashboard.hasReport) : (null));
                updateRegistration(3, dashboardContainerVisible);


                // The value is inverted below: true sets GONE on the three container views, while
                // false or a null model leaves them VISIBLE.
                if (dashboardContainerVisible != null) {
                    // read dashboard.containerVisible.get()
                    dashboardContainerVisibleBooleanGet = dashboardContainerVisible.get();
                }
            if((dirtyFlags & 0xc08L) != 0) {
                if(dashboardContainerVisibleBooleanGet) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }


                // read dashboard.containerVisible.get() ? View.GONE : View.VISIBLE
                dashboardContainerVisibleAndroidxDatabindingViewDataBindingSafeUnboxInt = ((dashboardContainerVisibleBooleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                // read dashboard != null ? dashboard.orLabel : null
                dashboardOrLabel = ((dashboardJavaLangObjectNull) ? (dashboard.orLabel) : (null));
                updateRegistration(4, dashboardOrLabel);


                if (dashboardOrLabel != null) {
                    // read dashboard.orLabel.get()
                    dashboardOrLabelGet = dashboardOrLabel.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                // read dashboard != null ? dashboard.addButtonLabel : null
                dashboardAddButtonLabel = ((dashboardJavaLangObjectNull) ? (dashboard.addButtonLabel) : (null));
                updateRegistration(5, dashboardAddButtonLabel);


                if (dashboardAddButtonLabel != null) {
                    // read dashboard.addButtonLabel.get()
                    dashboardAddButtonLabelGet = dashboardAddButtonLabel.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                // read dashboard != null ? dashboard.dialogMessage : null
                dashboardDialogMessage = ((dashboardJavaLangObjectNull) ? (dashboard.dialogMessage) : (null));
                updateRegistration(6, dashboardDialogMessage);


                if (dashboardDialogMessage != null) {
                    // read dashboard.dialogMessage.get()
                    dashboardDialogMessageGet = dashboardDialogMessage.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                // read dashboard != null ? dashboard.primaryButtonLabel : null
                dashboardPrimaryButtonLabel = ((dashboardJavaLangObjectNull) ? (dashboard.primaryButtonLabel) : (null));
                updateRegistration(7, dashboardPrimaryButtonLabel);


                if (dashboardPrimaryButtonLabel != null) {
                    // read dashboard.primaryButtonLabel.get()
                    dashboardPrimaryButtonLabelGet = dashboardPrimaryButtonLabel.get();
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                // read dashboard != null ? dashboard.errorLabel : null
                dashboardErrorLabel = ((dashboardJavaLangObjectNull) ? (dashboard.errorLabel) : (null));
                // Slot 8 holds errorLabel, which becomes helperView's text.
                updateRegistration(8, dashboardErrorLabel);


                if (dashboardErrorLabel != null) {
                    // read dashboard.errorLabel.get()
                    dashboardErrorLabelGet = dashboardErrorLabel.get();
                }
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                // read dashboard != null ? dashboard.secondaryButtonLabel : null
                dashboardSecondaryButtonLabel = ((dashboardJavaLangObjectNull) ? (dashboard.cancelButtonLabel) : (null));
                // Slot 9 reads cancelButtonLabel, which is shown on positiveButton.
                updateRegistration(9, dashboardSecondaryButtonLabel);


                if (dashboardSecondaryButtonLabel != null) {
                    // read dashboard.secondaryButtonLabel.get()
                    dashboardSecondaryButtonLabelGet = dashboardSecondaryButtonLabel.get();
                }
        }
    }
    // This block runs only after invalidateAll, so the listeners and the text watcher are attached
    // once per full rebind. The listeners read selectedUser at click time, so a later setDashboard
    // needs no reattachment.
    if ((dirtyFlags & 0x800L) != 0) {

        this.negativeButton.setOnClickListener(mCallback4);
        this.positiveButton.setOnClickListener(mCallback3);
        this.input.setOnClickListener(mCallback2);
        // The three nulls leave no before, on or after handlers; inputtextchanges is passed as the
        // text-attribute listener, which the adapter calls on each text change.
        TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputtextchanges);
        this.messageView.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

        // negativeButton shows primaryButtonLabel from slot 7, while positiveButton below shows
        // cancelButtonLabel from slot 9.
        TextViewBindingAdapter.setText(this.negativeButton, dashboardPrimaryButtonLabelGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

        // All three views take the same slot 3 value, so they always show or hide together.
        this.negativeButton.setVisibility(dashboardContainerVisibleAndroidxDatabindingViewDataBindingSafeUnboxInt);
        this.actionRow.setVisibility(dashboardContainerVisibleAndroidxDatabindingViewDataBindingSafeUnboxInt);
        this.containerLayout.setVisibility(dashboardContainerVisibleAndroidxDatabindingViewDataBindingSafeUnboxInt);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

        TextViewBindingAdapter.setText(this.positiveButton, dashboardSecondaryButtonLabelGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        TextViewBindingAdapter.setText(this.titleView2, dashboardDialogMessageGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

        // The hint comes from addButtonLabel in slot 5.
        this.input.setHint(dashboardAddButtonLabelGet);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        // input is two-way: fileHint sets its text here, and inputtextchanges writes user edits
        // back into that same field.
        TextViewBindingAdapter.setText(this.input, dashboardInputTextGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

        TextViewBindingAdapter.setText(this.helperView, dashboardErrorLabelGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        // helperView's visibility comes from slot 0 and its text from slot 8, so each one updates
        // without the other.
        this.helperView.setVisibility(dashboardHelperVisibleAndroidxDatabindingViewDataBindingSafeUnboxInt);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        TextViewBindingAdapter.setText(this.messageView, dashboardBuyLabelGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, dashboardOrLabelGet);
    }
  }
  // Writes text typed into the input back to dashboard.inputText
  public InverseBindingListener inputtextchanges = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text as a String before touching the model.
      java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(input);
      // localize variables for thread safety
      // data.inputText
      androidx.databinding.ObservableField<java.lang.String> dataInputText = null;
      // data
      com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel data = selectedUser;
      // data != null
      boolean dataJavaLangObjectNull = false;



      dataJavaLangObjectNull = (data) != (null);
      // With no model, or with a null fileHint field, the typed text is dropped and nothing is
      // written.
      if (dataJavaLangObjectNull) {



          // read data.inputText
          dataInputText = data.fileHint;

          if (dataInputText != null) {
              // data.inputText set
              dataInputText.set(((java.lang.String) callbackArg0));
          }
      }
    }
  };
}
