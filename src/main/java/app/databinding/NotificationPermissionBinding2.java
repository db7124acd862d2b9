/*
 * Reads an ObservableField-based UiState and a ClickHandler from NotificationPermissionViewModel
 * and pushes them onto two buttons, an icon and two text views. Pending work is tracked in
 * dirtyFlags: each of five observed fields owns one bit, the view model owns 0x20 and a full
 * invalidation owns 0x40. Setters and field callbacks only set bits and request a rebind.
 * executeBindings then snapshots the bits, reads just the values they cover, re-registers the
 * fields it read and updates the matching views. Clicks go through two reusable listeners that
 * forward to the ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class NotificationPermissionBinding2 extends NotificationPermissionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Only the two guidelines are found by id, at slots 6 and 7. Slots 0 to 5 hold the root and
    // the bound views, which the runtime finds by their binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topGuideLine, 6);
    sViewsWithIds.put(R.id.bottomGuideline, 7);
  }

  /**
   * Created lazily in executeBindings and kept for later rebinds, so a new ClickHandler only
   * retargets the listener instead of allocating another.
   */
  public AllowClickListener allowClickListener;

  public DenyClickListener denyClickListener;

  public final ConstraintLayout root;

  /**
   * Bit map of pending work: 0x1 to 0x10 are the five observed field slots, 0x20 is the view model
   * and 0x40 is a full invalidation. Bits 0x80 to 0x400 appear only on executeBindings' local
   * copy. The constructor's invalidateAll replaces the initial -1 with 0x40.
   */
  public long dirtyFlags = -1L;

  public NotificationPermissionBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for eight slots, matching the indexes 0 to 7 used by the other
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public NotificationPermissionBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 passed to super is the number of observable slots, matching the five ids handled in
    // onFieldChange and the five updateRegistration calls.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the binding tags used during mapping, now that the views are held in fields.
    this.buttonPrimary.setTag(null);
    this.buttonSecondary.setTag(null);
    this.iconView.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 118 is accepted, and it routes to setViewModel. Any other id returns false,
    // telling the caller the variable does not belong to this binding.
    if (118 == variableId) {
      setViewModel((com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel ViewModel) {
    // Every mask tested in executeBindings includes 0x20. A new view model therefore re-reads the
    // click handler and all five UiState fields on the next pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    // notifyPropertyChanged lets observers of this binding see the change. requestRebind schedules
    // executeBindings rather than running it inline.
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. An unknown slot returns false, meaning
    // no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField) object, fieldId);
      case 1 :
        return onChangeSubtitle((ObservableField) object, fieldId);
      case 2 :
        return onChangeIcon((ObservableField) object, fieldId);
      case 3 :
        return onChangeTopGuide((ObservableField) object, fieldId);
      case 4 :
        return onChangeValue((ObservableField) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-field notification an ObservableField sends on change, marks bit 0x1
   * dirty; any other id is ignored and returns false. The four handlers below follow the same rule
   * for bits 0x2, 0x4, 0x8 and 0x10.
   */
  public final boolean onChangeTitle(ObservableField ViewModelUiStateTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeSubtitle(ObservableField ViewModelUiStateSubTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIcon(ObservableField ViewModelUiStateImage, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTopGuide(ObservableField ViewModelUiStateTopGuide, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeValue(ObservableField ViewModelUiStatePrimaryCta, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshotting and clearing under the lock means a change that arrives while views are being
    // updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String ViewModelUiStateSecondaryCtaGet = null;
    java.lang.String ViewModelUiStatePrimaryCtaGet = null;
    java.lang.String ViewModelUiStateTitleGet = null;
    java.lang.String ViewModelUiStateSubTitleGet = null;
    java.lang.String ViewModelUiStateImageGet = null;
    com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel viewModel = mViewModel;
    com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel.UiState ViewModelUiStateGet = null;
    com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel.ClickHandler viewModelClickHandlerGet = null;
    ObservableField ViewModelUiStateSecondaryCta = null;
    ObservableField ViewModelUiStatePrimaryCta = null;
    ObservableField ViewModelUiStateTitle = null;
    ObservableField ViewModelUiStateSubTitle = null;
    ObservableField ViewModelUiStateImage = null;
    AllowClickListener viewModelAndroidViewViewOnClickListener = null;
    DenyClickListener viewModelAndroidViewViewOnClickListener1 = null;
    boolean boolean1SubTitle = false;
    boolean boolean1ImageVISIBLEIconViewVISIBLE = false;
    int utilsStringUtilsIsNotBlankSubTitleGetVISIBLETitleTextVISIBLE2 = 0;
    int boolean1ImageVISIBLEIconViewVISIBLE1 = 0;

    // 0x7f covers every bit the field can hold. With none set there is nothing to read, and every
    // view update below is skipped as well.
    if ((dirtyFlags & 0x7fL) != 0) {


        // The click handler depends only on the view model, so it is re-read only for 0x20 or
        // 0x40. If the view model or its handler is null, both listener locals stay null and the
        // buttons' listeners are cleared below.
        if ((dirtyFlags & 0x60L) != 0) {
                // read viewModel.clickHandler
                if (viewModel != null) {
                    viewModelClickHandlerGet = viewModel.getClickHandler();
                }


                if ((viewModelClickHandlerGet) != (null)) {
                    // the listeners are created once and reused on later rebinds
                    if (allowClickListener == null) {
                        allowClickListener = new AllowClickListener();
                    }
                    // For a non-null handler, setValue returns the listener itself, so the local
                    // points at the shared instance.
                    viewModelAndroidViewViewOnClickListener = allowClickListener.setValue(viewModelClickHandlerGet);
                    if (denyClickListener == null) {
                        denyClickListener = new DenyClickListener();
                    }
                    viewModelAndroidViewViewOnClickListener1 = denyClickListener.setValue(viewModelClickHandlerGet);
                }
        }
        // read viewModel.uiState
        if (viewModel != null) {
            // uiState is read whenever any bit in 0x7f is set, because each field block below
            // needs it.
            ViewModelUiStateGet = viewModel.getUiState();
        }
        // Worked case: a change reported on slot 0 leaves dirtyFlags at 0x1, so only this block
        // and the 0x61 view update run. The 0x62, 0x64, 0x68 and 0x70 blocks are skipped.
        if ((dirtyFlags & 0x61L) != 0) {
                if ((ViewModelUiStateGet) != (null)) {
                    // read viewModel.uiState.secondaryCta
                    ViewModelUiStateSecondaryCta = ViewModelUiStateGet.getSecondaryCta();
                }


                // Registering the field just read ties its future changes to slot 0, so
                // onFieldChange receives them with localFieldId 0. Passing null drops the earlier
                // registration.
                updateRegistration(0, ViewModelUiStateSecondaryCta);


                if ((ViewModelUiStateSecondaryCta) != (null)) {
                    // read viewModel.uiState.secondaryCta.get()
                    ViewModelUiStateSecondaryCtaGet = (java.lang.String) ViewModelUiStateSecondaryCta.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if ((ViewModelUiStateGet) != (null)) {
                    // read viewModel.uiState.primaryCta
                    ViewModelUiStatePrimaryCta = ViewModelUiStateGet.getPrimaryCta();
                }


                updateRegistration(1, ViewModelUiStatePrimaryCta);


                if ((ViewModelUiStatePrimaryCta) != (null)) {
                    // read viewModel.uiState.primaryCta.get()
                    ViewModelUiStatePrimaryCtaGet = (java.lang.String) ViewModelUiStatePrimaryCta.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if ((ViewModelUiStateGet) != (null)) {
                    // read viewModel.uiState.title
                    ViewModelUiStateTitle = ViewModelUiStateGet.getTitle();
                }


                updateRegistration(2, ViewModelUiStateTitle);


                if ((ViewModelUiStateTitle) != (null)) {
                    // read viewModel.uiState.title.get()
                    ViewModelUiStateTitleGet = (java.lang.String) ViewModelUiStateTitle.get();
                }
        }
        // Text and visibility come from one read of the field: an isNotBlank result of true gives
        // VISIBLE and false gives GONE. The 0x400 or 0x200 bit records which branch was taken.
        long subTitleDirtyFlags = dirtyFlags & 0x68L;
        if (subTitleDirtyFlags != 0) {
                if ((ViewModelUiStateGet) != (null)) {
                    // read viewModel.uiState.subTitle
                    ViewModelUiStateSubTitle = ViewModelUiStateGet.getSubTitle();
                }


                updateRegistration(3, ViewModelUiStateSubTitle);


                if ((ViewModelUiStateSubTitle) != (null)) {
                    // read viewModel.uiState.subTitle.get()
                    ViewModelUiStateSubTitleGet = (java.lang.String) ViewModelUiStateSubTitle.get();
                }


                // read StringUtils.isNotBlank(viewModel.uiState.subTitle.get())
                boolean1SubTitle = StringUtils.isNotBlank(ViewModelUiStateSubTitleGet);
                if(subTitleDirtyFlags != 0) {
                    if(boolean1SubTitle) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read StringUtils.isNotBlank(viewModel.uiState.subTitle.get()) ? VISIBLE : GONE
                        utilsStringUtilsIsNotBlankSubTitleGetVISIBLETitleTextVISIBLE2 = ((boolean1SubTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern as the subTitle block. An image string for which StringUtils.isNotBlank is
        // false yields GONE, recorded as 0x80; a true result yields VISIBLE, recorded as 0x100.
        long imageDirtyFlags = dirtyFlags & 0x70L;
        if (imageDirtyFlags != 0) {
                if ((ViewModelUiStateGet) != (null)) {
                    // read viewModel.uiState.image
                    ViewModelUiStateImage = ViewModelUiStateGet.getImage();
                }


                updateRegistration(4, ViewModelUiStateImage);


                if ((ViewModelUiStateImage) != (null)) {
                    // read viewModel.uiState.image.get()
                    ViewModelUiStateImageGet = (java.lang.String) ViewModelUiStateImage.get();
                }


                // read StringUtils.isNotBlank(viewModel.uiState.image.get())
                boolean1ImageVISIBLEIconViewVISIBLE = StringUtils.isNotBlank(ViewModelUiStateImageGet);
                if(imageDirtyFlags != 0) {
                    if(boolean1ImageVISIBLEIconViewVISIBLE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read StringUtils.isNotBlank(viewModel.uiState.image.get()) ? VISIBLE : GONE
                        boolean1ImageVISIBLEIconViewVISIBLE1 = ((boolean1ImageVISIBLEIconViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Listeners are set whenever the view model or a full invalidation is dirty, even when they
    // are null.
    if ((dirtyFlags & 0x60L) != 0) {
        this.buttonPrimary.setOnClickListener(viewModelAndroidViewViewOnClickListener1);
        this.buttonSecondary.setOnClickListener(viewModelAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        TextViewBindingAdapter.setText(this.buttonPrimary, ViewModelUiStateSecondaryCtaGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.buttonSecondary, ViewModelUiStatePrimaryCtaGet);
    }
    // Visibility is applied first, then the same image string is handed to
    // AppBindings.loadImageWithErrorPlaceholder.
    if ((dirtyFlags & 0x70L) != 0) {
        this.iconView.setVisibility(boolean1ImageVISIBLEIconViewVISIBLE1);
        AppBindings.loadImageWithErrorPlaceholder(this.iconView, ViewModelUiStateImageGet);
    }
    // The subTitle value and its derived visibility are applied to titleText together, both from
    // the 0x68 reads.
    if ((dirtyFlags & 0x68L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, ViewModelUiStateSubTitleGet);
        this.titleText.setVisibility(utilsStringUtilsIsNotBlankSubTitleGetVISIBLETitleTextVISIBLE2);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, ViewModelUiStateTitleGet);
    }

  }
  /**
   * Adapts the view model's ClickHandler to a View.OnClickListener. One instance is kept per
   * binding and retargeted through setValue.
   */
  public static class AllowClickListener implements android.view.View.OnClickListener{
    public com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel.ClickHandler value;
    public AllowClickListener setValue(com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onTurnOnPermissionClick on the handler set by the last
      // setValue call.
      this.value.onTurnOnPermissionClick(arg0);
    }
  }
  /**
   * Same adapter shape as AllowClickListener, but it forwards to onDeclinePermissionClick.
   */
  public static class DenyClickListener implements android.view.View.OnClickListener{
    public com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel.ClickHandler value;
    public DenyClickListener setValue(com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onDeclinePermissionClick(arg0);
    }
  }
}
