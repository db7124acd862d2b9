/*
 * Binds a SatelliteImageryModel to the satellite imagery screen. Text views and visibility follow
 * observable fields of the model's LabelState, and three buttons forward clicks to the model's
 * ZoomClickHandler. A change arrives either through setSatelliteImagery or through onFieldChange
 * when an observed field fires; both set a bit in mDirtyFlags under the instance lock and lead to
 * requestRebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose bits are set, re-registers the observed fields and writes the results to the views. Bits 0
 * to 4 mark the observed fields, bit 5 the model variable and bit 6 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryModel;

public class SatelliteImageryBindingImpl extends SatelliteImageryBinding2  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views listed here are found by id and land in slots 9 to 15 of the sixteen-slot bindings
    // array. Slot 0 is the root, and slots 1 to 8 are filled from views that carry binding tags.
    sViewsWithIds.put(R.id.loadingAnimation, 14);
    sViewsWithIds.put(R.id.cons_sat_map, 10);
    sViewsWithIds.put(R.id.groupHeader, 15);
    sViewsWithIds.put(R.id.map, 11);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.areaText, 12);
    sViewsWithIds.put(R.id.lastDateText, 13);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  public OnClickListenerImpl mSatelliteImageryClickHandlerOnZoomInAndj;
  /**
   * Listener holders start null. They are created on the first rebind that sees a non-null click
   * handler and are then reused with each new handler.
   */
  public OnClickListenerImpl1 mSatelliteImageryClickHandlerOnZoomOutAnd;
  public OnClickListenerImpl2 mSatelliteImageryClickHandlerOnResetAndPa;

  public SatelliteImageryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 sizes the array mapBindings returns, which must cover the highest slot used,
    // 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public SatelliteImageryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 passed as the local field count reserves observer slots 0 to 4, matching the ids given
    // to updateRegistration in executeBindings and switched on in onFieldChange.
    super(bindingComponent, root, 5
      , (com.airbnb.lottie.LottieAnimationView) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.constraintlayout.widget.Group) bindings[15]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (com.google.android.gms.maps.MapView) bindings[11]
      , (androidx.appcompat.widget.Toolbar) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[4]
      );
    // Clearing each tag removes the binding tag the view was found by, freeing the tag for other
    // use; setRootTag then records this binding on the root.
    this.zoomInButton.setTag(null);
    this.layersButton.setTag(null);
    this.locateButton.setTag(null);
    this.shareButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dateText.setTag(null);
    this.areaText.setTag(null);
    this.dateTextView.setTag(null);
    this.bottomDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 6 alone makes every mask tested in executeBindings match, because each of 0x60, 0x61,
      // 0x62, 0x64, 0x68 and 0x70 includes 0x40. The field's initial all-ones value has the same
      // effect.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, meaning a change is still waiting for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 118 is the binding id of the view model variable
        if (118 == variableId) {
            setSatelliteImagery((SatelliteImageryModel) variable);
        }
        else {
            // Any other id is refused, so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setSatelliteImagery(@Nullable SatelliteImageryModel SatelliteImagery) {
    // The new model replaces the old one before bit 5 is set, so the next executeBindings reads
    // the fields and the click handler from it.
    this.satelliteImagery = SatelliteImagery;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // notifyPropertyChanged tells observers of this binding that variable 118 changed;
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration when the field was registered, so each
    // case must match that slot: 0 crop name, 1 visibility, 2 caption, 3 loading, 4 plan label.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVisibleField((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeCaptionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeLoadingField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of any property
  private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> Displayedtitle, int fieldId) {
    // Only a whole-field change sets bit 0 and returns true, which makes the library schedule a
    // rebind; any other property id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisibleField(androidx.databinding.ObservableBoolean Visible, int fieldId) {
    // Same rule as the title handler, using bit 1; the rebind then recomputes the visibility of
    // the two views this field drives.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCaptionField(androidx.databinding.ObservableField<java.lang.String> ImageryDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingField(androidx.databinding.ObservableField<java.lang.String> Loading, int fieldId) {
    // Sets bit 3, which only the 0x68 checks pick up; they refresh the content description of
    // zoomInButton.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> ImageryTitle, int fieldId) {
    // Sets bit 4, which only the 0x70 checks pick up, so a plan label change rewrites
    // dateTextView's text and nothing else.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean satelliteImageryVisibleGetValue = false;
    int groupHeaderAndroidVisibilitySatelliteImageryVisible = 0;
    // The model is read once into a local, so every block below works from the same instance.
    SatelliteImageryModel satelliteImagery = SatelliteImageryBindingImpl.this.satelliteImagery;
    java.lang.String satelliteImageryTitleGet = null;
    java.lang.String satelliteImageryLoadingGet = null;
    android.view.View.OnClickListener satelliteImageryClickHandlerOnResetAndPa = null;
    java.lang.String satelliteImageryCaptionGet = null;
    java.lang.String satelliteImagerySubtitleGet = null;
    androidx.databinding.ObservableBoolean satelliteImageryVisible = null;
    android.view.View.OnClickListener satelliteImageryClickHandlerOnZoomOutAnd = null;
    androidx.databinding.ObservableField<java.lang.String> satelliteImageryCaption = null;
    SatelliteImageryModel.LabelState satelliteImageryScreenState = null;
    androidx.databinding.ObservableField<java.lang.String> satelliteImageryLoading = null;
    android.view.View.OnClickListener satelliteImageryClickHandlerOnZoomInAndj = null;
    SatelliteImageryModel.ZoomClickHandler satelliteImageryClickHandler = null;
    androidx.databinding.ObservableField<java.lang.String> satelliteImageryTitle = null;
    androidx.databinding.ObservableField<java.lang.String> satelliteImagerySubtitle = null;

    // 0x7f covers bits 0 to 6. When none of them is set there is nothing to read, and every view
    // update below is skipped too, because each tests a subset of these bits.
    if ((dirtyFlags & 0x7fL) != 0) {

        // Bits 5 and 6 mean the model itself changed or everything was invalidated; these are the
        // only cases where the click handler is read again.
        if ((dirtyFlags & 0x60L) != 0) {

                if (satelliteImagery != null) {
                    // read satelliteImagery.clickHandler
                    satelliteImageryClickHandler = satelliteImagery.getClickHandler();
                }

                // This branch only runs with a non-null handler. When the handler is null, the
                // three listener locals stay null and the listeners are cleared further down.
                if (satelliteImageryClickHandler != null) {
                    // listeners are created once and reused with the current click handler
                    satelliteImageryClickHandlerOnZoomInAndj = (((mSatelliteImageryClickHandlerOnZoomInAndj == null) ? (mSatelliteImageryClickHandlerOnZoomInAndj = new OnClickListenerImpl()) : mSatelliteImageryClickHandlerOnZoomInAndj).setValue(satelliteImageryClickHandler));
                    satelliteImageryClickHandlerOnZoomOutAnd = (((mSatelliteImageryClickHandlerOnZoomOutAnd == null) ? (mSatelliteImageryClickHandlerOnZoomOutAnd = new OnClickListenerImpl1()) : mSatelliteImageryClickHandlerOnZoomOutAnd).setValue(satelliteImageryClickHandler));
                    satelliteImageryClickHandlerOnResetAndPa = (((mSatelliteImageryClickHandlerOnResetAndPa == null) ? (mSatelliteImageryClickHandlerOnResetAndPa = new OnClickListenerImpl2()) : mSatelliteImageryClickHandlerOnResetAndPa).setValue(satelliteImageryClickHandler));
                }
        }

        // The label state is fetched on every pass that reaches this point, because each of the
        // following blocks needs it.
        if (satelliteImagery != null) {
            // read satelliteImagery.screenState
            satelliteImageryScreenState = satelliteImagery.getLabels();
        }

        if ((dirtyFlags & 0x61L) != 0) {

                if (satelliteImageryScreenState != null) {
                    satelliteImageryTitle = satelliteImageryScreenState.getCropName();
                }
                // Passing the field, or null, for slot 0 moves the observer from the previous crop
                // name field to this one, so later changes to it reach onFieldChange as id 0.
                updateRegistration(0, satelliteImageryTitle);

                if (satelliteImageryTitle != null) {
                    // read satelliteImagery.screenState.title.get()
                    satelliteImageryTitleGet = satelliteImageryTitle.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (satelliteImageryScreenState != null) {
                    satelliteImageryVisible = satelliteImageryScreenState.isVisible();
                }
                updateRegistration(1, satelliteImageryVisible);

                if (satelliteImageryVisible != null) {
                    // read satelliteImagery.screenState.visible.get()
                    satelliteImageryVisibleGetValue = satelliteImageryVisible.get();
                }
            // Worked case: visible true sets local bit 8 and yields View.VISIBLE; false sets bit 7
            // and yields View.GONE, which hides the two views at the end of this method.
            if((dirtyFlags & 0x62L) != 0) {
                if(satelliteImageryVisibleGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read satelliteImagery.screenState.visible.get() ? View.VISIBLE : View.GONE
                groupHeaderAndroidVisibilitySatelliteImageryVisible = ((satelliteImageryVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (satelliteImageryScreenState != null) {
                    satelliteImageryCaption = null; // LabelState holds no caption
                }
                updateRegistration(2, satelliteImageryCaption);

                if (satelliteImageryCaption != null) {
                    // read satelliteImagery.screenState.caption.get()
                    satelliteImageryCaptionGet = satelliteImageryCaption.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (satelliteImageryScreenState != null) {
                    satelliteImageryLoading = null; // LabelState holds no loading text
                }
                updateRegistration(3, satelliteImageryLoading);

                if (satelliteImageryLoading != null) {
                    // read satelliteImagery.screenState.loading.get()
                    satelliteImageryLoadingGet = satelliteImageryLoading.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (satelliteImageryScreenState != null) {
                    satelliteImagerySubtitle = satelliteImageryScreenState.getPlanLabel();
                }
                updateRegistration(4, satelliteImagerySubtitle);

                if (satelliteImagerySubtitle != null) {
                    // read satelliteImagery.screenState.subtitle.get()
                    satelliteImagerySubtitleGet = satelliteImagerySubtitle.get();
                }
        }
    }

        if ((dirtyFlags & 0x68L) != 0) {

            // The loading text goes to the button at slot 1, an image, as its content description.
            this.zoomInButton.setContentDescription(satelliteImageryLoadingGet);
        }
        // With a null click handler, the three listeners set here are null, so the buttons stop
        // forwarding clicks.
        if ((dirtyFlags & 0x60L) != 0) {

            // Pairing: mapTypeButton calls onZoomOut, mapZoomButton calls onZoomReset, and
            // myLocationButton calls onZoomIn.
            this.layersButton.setOnClickListener(satelliteImageryClickHandlerOnZoomOutAnd);
            this.locateButton.setOnClickListener(satelliteImageryClickHandlerOnResetAndPa);
            this.shareButton.setOnClickListener(satelliteImageryClickHandlerOnZoomInAndj);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rebinding with equal values does not reset the text.
            TextViewBindingAdapter.setText(this.dateText, satelliteImageryCaptionGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: with only bit 0 set, after the crop name field fires, just the 0x61 block
            // above and this update run, and no other view is touched.
            TextViewBindingAdapter.setText(this.areaText, satelliteImageryTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.dateTextView, satelliteImagerySubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both views take the same value in the same step, so they are always shown or hidden
            // together.
            this.dateTextView.setVisibility(groupHeaderAndroidVisibilitySatelliteImageryVisible);
            this.bottomDivider.setVisibility(groupHeaderAndroidVisibilitySatelliteImageryVisible);
        }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to. onClick dereferences it, so it is read at click
         * time rather than when the listener was attached.
         */
        public SatelliteImageryModel.ZoomClickHandler value;
    /**
     * Returning null for a null handler lets the caller assign the result straight to a view and
     * so clear its listener; otherwise the same instance is returned.
     */
    public OnClickListenerImpl setValue(SatelliteImageryModel.ZoomClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onZoomIn(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onZoomOut; layersButton receives it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public SatelliteImageryModel.ZoomClickHandler value;
    public OnClickListenerImpl1 setValue(SatelliteImageryModel.ZoomClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onZoomOut(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onZoomReset; locateButton receives it.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public SatelliteImageryModel.ZoomClickHandler value;
    public OnClickListenerImpl2 setValue(SatelliteImageryModel.ZoomClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onZoomReset(arg0); 
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): satelliteImagery.screenState.title
    flag 1 (0x2L): satelliteImagery.screenState.visible
    flag 2 (0x4L): satelliteImagery.screenState.caption
    flag 3 (0x8L): satelliteImagery.screenState.loading
    flag 4 (0x10L): satelliteImagery.screenState.subtitle
    flag 5 (0x20L): satelliteImagery
    flag 6 (0x40L): null
    flag 7 (0x80L): satelliteImagery.screenState.visible.get() ? View.VISIBLE : View.GONE
    flag 8 (0x100L): satelliteImagery.screenState.visible.get() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
