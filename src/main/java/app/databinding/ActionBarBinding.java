/*
 * Binds a TelroTraOptionsViewModel onto an action-bar layout. Three observable label strings fill
 * the name and phone text views and the logo image. The view model's click handler is wrapped in
 * two reusable listeners that are set on the address and email text views. setViewModel,
 * invalidateAll and the per-field change callbacks only record bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes just the views whose
 * masks match. Observable registrations use local ids 0 to 2, which must stay in step with the
 * onFieldChange switch and with the count of 3 given to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.misano.leannutri.R;

import app.binding.BindingAdapters;
import app.factory.telrotra.TelroTraOptionsViewModel;

/**
 * The view fields written here (logoImage, nameText, phoneText, emailText, addressText) and
 * mViewModel come from ToolbarBinding. This class adds the root layout, the cached listeners and
 * the dirty-bit logic.
 */
public class ActionBarBinding extends ToolbarBinding {

  /**
   * No layouts are included, so mapBindings gets null here and scans only this layout's own views.
   */
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Views located by resource id rather than by binding tag, keyed by id, with their slot in the
   * bindings array as the value.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar goes into slot 6, the last of the seven slots mapBindings is asked to fill.
    sViewsWithIds.put(R.id.toolbar_actionbar, 6);
  }

  /**
   * Cached across rebinds so executeBindings reuses one listener object. It stays null until a
   * view model with a click handler is first bound.
   */
  @Nullable
  public PrimaryClickListener primaryClickHandler;

  @Nullable
  public SecondaryClickListener secondaryClickHandler;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * mapBindings walks root and fills a 7-slot array: slot 0 is the root ConstraintLayout, slots 1
   * to 5 are the tagged views and slot 6 is the toolbar.
   */
  public ActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActionBarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts and their order must match ToolbarBinding's constructor parameters. The 3 is the
    // number of observable local fields, registered later under ids 0, 1 and 2.
    super(bindingComponent, root, 3
        , (ImageView) bindings[1]
        , (Toolbar) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Clearing the tags removes the binding markers that mapBindings used to locate these views.
    this.logoImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.emailText.setTag(null);
    this.phoneText.setTag(null);
    this.addressText.setTag(null);
    // Links the binding to its root view so the binding can be looked up from that view later.
    setRootTag(root);
    // Schedules the first bind with every view marked for refresh.
    invalidateAll();
  }

  /**
   * Only a whole-field notification (BR._all) counts. It sets bit 0x1 so the next pass re-reads
   * the title alone, and returning true asks for that pass to be scheduled. Any other field id is
   * ignored with false.
   */
  private boolean onChangeTitle(ObservableField<String> ViewModelLabelsTitleLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern for the button label: bit 0x4, which drives the logo image.
   */
  private boolean onChangeButtonLabel(ObservableField<String> ViewModelLabelsButtonLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern for the subtitle: bit 0x2, which drives phoneText.
   */
  private boolean onChangeSubtitle(ObservableField<String> ViewModelLabelsSubtitleLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * True while any dirty bit is still waiting for executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Overwrites all pending bits with 0x10. That bit matches every mask in executeBindings, so the
   * next pass refreshes every view and both listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the id given to updateRegistration: 0 for the title, 1 for the subtitle, 2 for
   * the button label. Any other id returns false.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeButtonLabel((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Returning false for other ids tells the caller the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 118 is the binding id of the viewModel variable
    if (118 == variableId) {
      setViewModel((TelroTraOptionsViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Bit 0x8 appears in every mask (0x18, 0x19, 0x1a, 0x1c), so a new view model refreshes all
   * labels and both listeners. Passing null clears the texts and listeners on the next pass.
   */
  @Override
  public void setViewModel(@Nullable TelroTraOptionsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies observers of this binding that its viewModel property changed.
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Runs when a scheduled rebind fires and writes only the views whose dirty bits are set.
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means a change arriving mid-pass sets fresh
    // bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TelroTraOptionsViewModel viewModel = mViewModel;
    String viewModelLabelsButtonLabelGet = null;
    PrimaryClickListener viewModelClickHandlerPrimary = null;
    SecondaryClickListener viewModelClickHandlerSecondary = null;
    String viewModelLabelsTitleLabelGet = null;
    String viewModelLabelsSubtitleLabelGet = null;

    // 0x1f covers all five bits; with none set, nothing is read from the view model.
    if ((dirtyFlags & 0x1fL) != 0) {
      // Listeners are rebuilt only when the view model changed (0x8) or everything was invalidated
      // (0x10). A label change alone leaves them untouched.
      if ((dirtyFlags & 0x18L) != 0) {
        TelroTraOptionsViewModel.ClickHandler viewModelClickHandler = null;
        if (viewModel != null) {
          // read viewModel.clickHandler
          viewModelClickHandler = viewModel.getClickHandler();
        }
        // With no click handler, both listener locals stay null, so the address and email views
        // end up with no click listener.
        if (viewModelClickHandler != null) {
          PrimaryClickListener primary = primaryClickHandler;
          if (primary == null) {
            primary = new PrimaryClickListener();
            primaryClickHandler = primary;
          }
          viewModelClickHandlerPrimary = primary.setValue(viewModelClickHandler);
          SecondaryClickListener secondary = secondaryClickHandler;
          if (secondary == null) {
            secondary = new SecondaryClickListener();
            secondaryClickHandler = secondary;
          }
          viewModelClickHandlerSecondary = secondary.setValue(viewModelClickHandler);
        }
      }
      // The labels holder is fetched on every pass with any bit set, because all three label
      // branches below read from it.
      TelroTraOptionsViewModel.LabelsHolder viewModelLabels = null;
      if (viewModel != null) {
        // read viewModel.labels
        viewModelLabels = viewModel.getLabels();
      }
      // Example: a title change leaves 0x1. 0x1 & 0x19 is non-zero, while 0x1 & 0x1a and 0x1 &
      // 0x1c are zero, so only the title is re-read and only nameText is written.
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableField<String> viewModelLabelsTitleLabel = null;
        if (viewModelLabels != null) {
          // read viewModel.labels.titleLabel
          viewModelLabelsTitleLabel = viewModelLabels.getTitleLabel();
        }
        // Moves the id-0 observer onto the current title field, so a replaced field stops
        // triggering onChangeTitle. A null field just drops the registration.
        updateRegistration(0, viewModelLabelsTitleLabel);
        if (viewModelLabelsTitleLabel != null) {
          viewModelLabelsTitleLabelGet = viewModelLabelsTitleLabel.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableField<String> viewModelLabelsSubtitleLabel = null;
        if (viewModelLabels != null) {
          // read viewModel.labels.subtitleLabel
          viewModelLabelsSubtitleLabel = viewModelLabels.getSubTitleLabel();
        }
        updateRegistration(1, viewModelLabelsSubtitleLabel);
        if (viewModelLabelsSubtitleLabel != null) {
          viewModelLabelsSubtitleLabelGet = viewModelLabelsSubtitleLabel.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableField<String> viewModelLabelsButtonLabel = null;
        if (viewModelLabels != null) {
          // read viewModel.labels.buttonLabel
          viewModelLabelsButtonLabel = viewModelLabels.getButtonLabel();
        }
        updateRegistration(2, viewModelLabelsButtonLabel);
        if (viewModelLabelsButtonLabel != null) {
          viewModelLabelsButtonLabelGet = viewModelLabelsButtonLabel.get();
        }
      }
    }
    // Each write below uses the same mask as the read above it. A view written without its value
    // being read would receive the untouched null local.
    if ((dirtyFlags & 0x1cL) != 0) {
        app.binding.adapters.AppBindings.loadImage(this.logoImage, viewModelLabelsButtonLabelGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, viewModelLabelsTitleLabelGet);
    }
    // Email clicks go to the secondary listener (onMapViaWalkClicked); address clicks go to the
    // primary one (onPlotViaMapClicked).
    if ((dirtyFlags & 0x18L) != 0) {
        this.emailText.setOnClickListener(viewModelClickHandlerSecondary);
        this.addressText.setOnClickListener(viewModelClickHandlerPrimary);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.phoneText, viewModelLabelsSubtitleLabelGet);
    }
  }

  /**
   * Forwards a click to the stored handler's onPlotViaMapClicked. setValue returns null for a null
   * handler, so the caller then sets no listener at all.
   */
  public static class PrimaryClickListener implements View.OnClickListener {
    public TelroTraOptionsViewModel.ClickHandler value;
    public PrimaryClickListener setValue(TelroTraOptionsViewModel.ClickHandler value) {
        this.value = value;
        if (value == null) {
          return null;
        }
        return this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.onPlotViaMapClicked(arg0);
    }
  }

  /**
   * Works like PrimaryClickListener but forwards clicks to onMapViaWalkClicked.
   */
  public static class SecondaryClickListener implements View.OnClickListener {
    public TelroTraOptionsViewModel.ClickHandler value;
    public SecondaryClickListener setValue(TelroTraOptionsViewModel.ClickHandler value) {
        this.value = value;
        if (value == null) {
          return null;
        }
        return this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.onMapViaWalkClicked(arg0);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.labels.titleLabel
      flag 1 (0x2L): viewModel.labels.subtitleLabel
      flag 2 (0x4L): viewModel.labels.buttonLabel
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
