/*
 * Binds the map-based plot mapping screen to a PlotViaMapViewModel held in viewModel. A single
 * dirty bit stands for everything. setViewModel and any change in the eight observed fields set it
 * and request a rebind, and executeBindings then re-reads the whole screen state, re-registers all
 * eight fields and reattaches all six click listeners. Until a view model is set through
 * setVariable or setViewModel, executeBindings returns without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.gms.maps.MapView;

/**
 * Binds layout/farm_mapping_via_map_fragment: the root at slot 0 and the views of PlotMapBinding at slots 1 to 28 (binding_N tags).
 * Shows the screen state (title, instruction, step, area, submit label, progress, loading/content; observed fields in local
 * slots 0..7) and sends the buttons' clicks (zoom, location, restart, help, submit) to the view model's click handler.
 */
public class TelroTraViaMapFragmentBinding extends PlotMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public TelroTraViaMapFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private TelroTraViaMapFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, one for each ObservableField registered in executeBindings; the
        // 28 views go to PlotMapBinding in slot order 1 to 28.
        super(bindingComponent, root, 8
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (MapView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[28]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Any other id returns false, so the caller knows the variable was not taken.
        if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.PlotViaMapViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.PlotViaMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets the same single bit whichever of the eight fields changed, so any one change
        // redraws all texts, visibilities and listeners.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading the model, so a field change arriving during this pass marks
            // the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.PlotViaMapViewModel viewModel = this.viewModel;
        // With no view model the pass ends here, leaving views and earlier field registrations as
        // they were.
        if (viewModel == null) return;
        com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.PlotViaMapViewModel.ScreenState state = viewModel.getScreenState();
        // Paired by index with texts below, and each index is also the local field slot: the area
        // text at index 3 is registered in slot 3 and written into statusText. Keep both arrays in
        // the same order.
        ObservableField[] fields = {state.getTitle(), state.getInstruction(), state.getInstructionAction(),
            state.getAreaText(), state.getSubmitLabel()};
        android.widget.TextView[] texts = {titleText, hintText, actionText, statusText, saveText};
        for (int i = 0; i < texts.length; i++) {
            updateRegistration(i, fields[i]);
            // The raw get() is cast to CharSequence, so each of these five fields must hold text
            // or null, or a ClassCastException follows.
            TextViewBindingAdapter.setText(texts[i], (CharSequence) fields[i].get());
        }
        updateRegistration(5, state.getProgress());
        updateRegistration(6, state.getLoading());
        updateRegistration(7, state.getContentVisible());
        progressBar.setProgress(state.getProgress().get());
        // Loading and content visibility use GONE, not INVISIBLE, so hidden views take no layout
        // space.
        loadingAnimation.setVisibility(state.getLoading().get() ? View.VISIBLE : View.GONE);
        groupContent.setVisibility(state.getContentVisible().get() ? View.VISIBLE : View.GONE);
        // Listeners are set on every pass from the current handler; a null handler makes the
        // method references below throw NullPointerException.
        com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.PlotViaMapViewModel.ClickHandler handler = viewModel.getClickHandler();
        zoomInImage.setOnClickListener(handler::onZoomIn);
        zoomOutImage.setOnClickListener(handler::onZoomOut);
        locateImage.setOnClickListener(handler::onCurrentLocation);
        retryButton.setOnClickListener(handler::onRestart);
        helpText.setOnClickListener(handler::onHelp);
        saveText.setOnClickListener(handler::onSubmit);
    }

    /**
     * Starts as all ones; its initializer runs before the constructor body despite sitting last,
     * so invalidateAll then leaves 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
