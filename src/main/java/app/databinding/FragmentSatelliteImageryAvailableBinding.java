/*
 * Drives a satellite imagery screen from its view model. The constructor maps 32 tagged views,
 * passes 31 of them to the parent binding and keeps the root frame. executeBindings reads the view
 * state and click handler, observes seven text fields and two availability flags in local slots 0
 * to 8, and writes the texts into seven text views. It also shows or hides the previous and next
 * arrows and attaches seven click listeners. setViewModel and any change to an observed field set
 * a dirty bit and request a rebind, which reruns everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

/** Binds layout/fragment_satellite_imagery_available: the root at slot 0 and the views of SatelliteImageryBinding at slots 1 to 31 (binding_N tags). */
public class FragmentSatelliteImageryAvailableBinding extends SatelliteImageryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentSatelliteImageryAvailableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentSatelliteImageryAvailableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 reserves ten local observable slots; executeBindings fills slots 0 to 8.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.misano.leannutri.v3_1.utils.CustomMapView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (RecyclerView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableViewModel viewModel) {
        // The view model is stored before bit 0x1 is set, so the rebind that follows reads the new
        // instance.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each slot is one of the view state's fields registered below: any change rebinds them all
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the runtime to schedule a rebind; the slot and field ids are not
        // inspected.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a field that changes during this pass marks the binding
            // dirty again and causes another pass.
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableViewModel vm = viewModel;
        if (vm == null) {
            // With no view model the views keep their last texts, visibility and listeners.
            return;
        }
        com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableViewModel.ViewState state = vm.getViewState();
        com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableViewModel.ClickHandler click = vm.getClickHandler();
        ObservableField<?>[] texts = {state.getCropName(), state.getPlanLabel(), state.getDoaText(),
            state.getCropHealthLabel(), state.getDescriptionLabel(), state.getDescriptionText(), state.getKnowMoreLabel()};
        // texts and views line up by index: cropName goes to titleText, planLabel to subtitleText,
        // doaText to dateText, cropHealthLabel to statusText, descriptionLabel to doaLabel,
        // descriptionText to descriptionText and knowMoreLabel to footerText.
        android.widget.TextView[] views = {titleText, subtitleText, dateText, statusText, doaLabel, descriptionText, footerText};
        for (int i = 0; i < texts.length; i++) {
            updateRegistration(i, texts[i]);
            // A null field value becomes an empty string; any other value is shown through
            // String.valueOf, so a value of 12 appears as "12".
            views[i].setText(texts[i].get() == null ? "" : String.valueOf(texts[i].get()));
        }
        // Slots 7 and 8 follow the two availability flags, so toggling either one reruns the
        // visibility lines below.
        updateRegistration(7, state.getPrevDoaAvailable());
        updateRegistration(8, state.getNextDoaAvailable());
        // INVISIBLE rather than GONE keeps each arrow's space, so neighbouring views do not move
        // when an arrow hides.
        previousIcon.setVisibility(state.getPrevDoaAvailable().get() ? View.VISIBLE : View.INVISIBLE);
        nextIcon.setVisibility(state.getNextDoaAvailable().get() ? View.VISIBLE : View.INVISIBLE);
        previousIcon.setOnClickListener(click::onPrevDoaClicked2);
        nextIcon.setOnClickListener(click::onNextDoaClicked2);
        zoomInIcon.setOnClickListener(click::onZoomInClicked);
        zoomOutIcon.setOnClickListener(click::onZoomOutClicked);
        layersIcon.setOnClickListener(click::onZoomResetClicked);
        footerText.setOnClickListener(click::onKnowMoreClicked);
        shareIcon.setOnClickListener(click::onChatClicked);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
