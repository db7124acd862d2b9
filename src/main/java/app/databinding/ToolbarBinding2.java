/*
 * Keeps a toolbar layout in step with its profile view model through a dirty-bit cycle. setProfile
 * and the ObservableField callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes a snapshot of those bits, rereads what they cover and writes only
 * the affected views. Each pass re-registers the four label fields in local slots 0 to 3, so the
 * observers follow the current profile's labels. The click listener is one cached ClickHandler
 * whose target is swapped on each profile change, and every read or write of mDirtyFlags in these
 * methods happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;

import app.farm.mapping.TelroTraSuccessViewModel;

/**
 * Binds a TelroTraSuccessViewModel given as profile. Four observable labels fill the toolbar
 * title and three texts, and its click handler goes on the caption text.
 */
public class ToolbarBinding2 extends LottieToolbarBinding {

  /**
   * No included layouts, so mapBindings has no child bindings to create.
   */
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only animation_view is found by id, into slot 5; slots 0 to 4 are expected from the layout's
    // binding tags, with slot 0 the root.
    sViewsWithIds.put(R.id.animation_view, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Cached listener wrapper, created on first use in executeBindings and reused, so each rebind
   * only swaps its target.
   */
  public ClickHandler clickHandler;

  public ToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns a six-slot array, which the second constructor reads by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the local field count: one observer slot for each ObservableField label registered
    // in executeBindings, slots 0 to 3.
    super(bindingComponent, root, 4
        , (LottieAnimationView) bindings[5]
        , (Toolbar) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Tags that mapBindings relied on are cleared, so these views no longer carry binding tags.
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.toolbar.setTag(null);
    this.captionText.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; 0x20 alone is enough because every mask in
        // executeBindings includes it, so the next pass rebinds all four texts and the listener.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one raised by an ObservableField change, means a pass is still
        // owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 118 is accepted and routed to setProfile; a value of another type throws
    // ClassCastException, and any other id returns false so the caller can tell it was not
    // handled.
    if (118 == variableId) {
      setProfile((TelroTraSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 holds viewFarmLabel, 1
    // satelliteImageryLabel, 2 mappingSuccessLabel and 3 mappingDescription, whatever the handler
    // names say. Each handler sets the bit for its slot; for example, slot 2 sets 0x4, so only
    // titleText is rewritten.
    switch (localFieldId) {
      case 0 :
        return onChangeItemTitle((ObservableField) object, fieldId);
      case 1 :
        return onChangeItemSubtitle((ObservableField) object, fieldId);
      case 2 :
        return onChangeItemIcon((ObservableField) object, fieldId);
      case 3 :
        return onChangeItemAction((ObservableField) object, fieldId);
    }
    return false;
  }

  @Override
  public void setProfile(@Nullable TelroTraSuccessViewModel profile) {
    // The field is written before the flag, so the pass that requestRebind schedules reads the new
    // profile; bit 0x10 makes executeBindings reread the click handler and all four labels.
    this.profile = profile;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  public final boolean onChangeItemTitle(ObservableField ItemTitle, int fieldId) {
    // fieldId 0 means the whole ObservableField value changed; any other id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeItemSubtitle(ObservableField ItemSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeItemIcon(ObservableField ItemIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeItemAction(ObservableField ItemAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking a snapshot and clearing under the lock means a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String mappingSuccessLabelGet = null;
    String viewFarmLabelGet = null;
    String satelliteImageryLabelGet = null;
    String mappingDescriptionGet = null;
    TelroTraSuccessViewModel.Labels profileLabels = null;
    TelroTraSuccessViewModel.ViewFarmClickHandler profileGetViewFarmClickHandler = null;
    ClickHandler profileGetViewFarmClickHandlerClickHandlerProfilePageDUViewFarmOnClick = null;
    TelroTraSuccessViewModel profile = this.profile;

    // 0x3f covers all six bits; if none is set, nothing is read or written.
    if ((dirtyFlags & 0x3fL) != 0) {

        // The listener depends only on the profile, so it is rebuilt just for bits 0x10 and 0x20,
        // not when a label changes.
        if ((dirtyFlags & 0x30L) != 0) {

                if (profile != null) {
                    // read profile.getViewFarmClickHandler()
                    profileGetViewFarmClickHandler = profile.getViewFarmClickHandler();
                }

                // With no handler the listener stays null, and captionText gets a null click
                // listener below, clearing any earlier one.
                if (profileGetViewFarmClickHandler != null) {
                    // the listener object is cached and rebound to the current handler
                    ClickHandler handler = clickHandler;
                    if (handler == null) {
                        handler = new ClickHandler();
                        clickHandler = handler;
                    }
                    // bind returns the same cached wrapper, now pointing at the new handler.
                    profileGetViewFarmClickHandlerClickHandlerProfilePageDUViewFarmOnClick = handler.bind(profileGetViewFarmClickHandler);
                }
        }

        // Labels are read on every pass that reaches here, even when only one label bit is set,
        // since each block below starts from them.
        if (profile != null) {
            // read profile.getLabels()
            profileLabels = profile.getLabels();
        }

        // Worked case: a new viewFarmLabel value sets 0x1, which matches only the 0x31 mask among
        // the label blocks, so captionText's text is reset while the title, subtitle and toolbar
        // title are left alone.
        if ((dirtyFlags & 0x31L) != 0) {
                ObservableField viewFarmLabel = null;
                if (profileLabels != null) {
                    // read profile.getLabels().getViewFarmLabel()
                    viewFarmLabel = profileLabels.getViewFarmLabel();
                }
                // Re-registers slot 0 on whichever ObservableField is current, dropping the
                // observer on a field from an earlier profile; null simply unregisters.
                updateRegistration(0, viewFarmLabel);
                if (viewFarmLabel != null) {
                    viewFarmLabelGet = (String) viewFarmLabel.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                ObservableField satelliteImageryLabel = null;
                if (profileLabels != null) {
                    // read profile.getLabels().getSatelliteImageryLabel()
                    satelliteImageryLabel = profileLabels.getSatelliteImageryLabel();
                }
                updateRegistration(1, satelliteImageryLabel);
                if (satelliteImageryLabel != null) {
                    satelliteImageryLabelGet = (String) satelliteImageryLabel.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                ObservableField mappingSuccessLabel = null;
                if (profileLabels != null) {
                    // read profile.getLabels().getMappingSuccessLabel()
                    mappingSuccessLabel = profileLabels.getMappingSuccessLabel();
                }
                updateRegistration(2, mappingSuccessLabel);
                if (mappingSuccessLabel != null) {
                    mappingSuccessLabelGet = (String) mappingSuccessLabel.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                ObservableField mappingDescription = null;
                if (profileLabels != null) {
                    // read profile.getLabels().getMappingDescription()
                    mappingDescription = profileLabels.getMappingDescription();
                }
                updateRegistration(3, mappingDescription);
                if (mappingDescription != null) {
                    mappingDescriptionGet = (String) mappingDescription.get();
                }
        }
    }
    // Views are written after all reads, each under the same mask as its read, so a value is set
    // only when it was recomputed: slot 1 feeds the toolbar title, slot 3 subtitleText, slot 2
    // titleText and slot 0 captionText.
    if ((dirtyFlags & 0x32L) != 0) {
        this.toolbar.setTitle(satelliteImageryLabelGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, mappingDescriptionGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, mappingSuccessLabelGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.captionText.setOnClickListener(profileGetViewFarmClickHandlerClickHandlerProfilePageDUViewFarmOnClick);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.captionText, viewFarmLabelGet);
    }
  }
  // Listener Stub Implementations
  public static class ClickHandler implements View.OnClickListener {
      /**
       * Target of the click; bind overwrites it on every profile change.
       */
      public TelroTraSuccessViewModel.ViewFarmClickHandler value;
      public ClickHandler bind(TelroTraSuccessViewModel.ViewFarmClickHandler value) {
          this.value = value;
          // Returning null for a null target lets the caller clear the click listener instead of
          // installing a wrapper with nothing to call.
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          // Forwards the clicked view unchanged to the bound handler.
          this.value.onClick(arg0);
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile.labels.viewFarmLabel
      flag 1 (0x2L): profile.labels.satelliteImageryLabel
      flag 2 (0x4L): profile.labels.mappingSuccessLabel
      flag 3 (0x8L): profile.labels.mappingDescription
      flag 4 (0x10L): profile
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
