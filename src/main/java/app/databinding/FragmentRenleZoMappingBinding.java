/*
 * Connects a layout's views to a mapping view model. The constructor maps seven tagged views,
 * hands six of them to the parent binding and keeps the root frame. Setting the view model marks
 * the binding dirty and asks for a rebind. executeBindings then observes four label fields, copies
 * their values into the toolbar and three text views, and wires two click handlers. Any change to
 * an observed label reruns executeBindings in full, because the dirty bits are only tested for
 * being nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

/** Binds layout/fragment_processing_farm_mapping: the root at slot 0 and the views of AnimatedHeaderBinding at slots 1 to 6 (binding_N tags). */
public class FragmentRenleZoMappingBinding extends AnimatedHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentRenleZoMappingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a seven-entry array: index 0 holds the
        // root frame and indexes 1 to 6 hold the tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRenleZoMappingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching the four labels that
        // executeBindings registers at slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first bind.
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
        // Only id 118 is accepted; any other id returns false to tell the caller the variable was
        // not set.
        if (118 == variableId) {
            setViewModel((app.renlezo.RenleZoMappingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.renlezo.RenleZoMappingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Right after construction the flags read 0x3 here until the next executeBindings
            // clears them; only their being nonzero matters.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each slot is one of the labels registered in executeBindings: any change rebinds them
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the view model is read, so a label that changes during this
            // pass sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        app.renlezo.RenleZoMappingViewModel vm = viewModel;
        if (vm == null) {
            // Without a view model nothing is touched, so the views keep their previous text,
            // listeners and registrations.
            return;
        }
        // the toolbar names the feature; title, description and the "view farm" action follow the labels
        app.renlezo.RenleZoMappingViewModel.LabelHolder labels = vm.getLabels();
        ObservableField<?>[] texts = {labels.getSatelliteLabel(), labels.getProcessingMappingLabel(),
            labels.getProcessingDescription(), labels.getViewFarmLabel()};
        for (int i = 0; i < texts.length; i++) {
            updateRegistration(i, texts[i]);
        }
        toolbar.setTitle(String.valueOf(texts[0].get()));
        titleText.setText(String.valueOf(texts[1].get()));
        subtitleText.setText(String.valueOf(texts[2].get()));
        descriptionText.setText(String.valueOf(texts[3].get()));
        descriptionText.setOnClickListener(vm.getClickHandler()::onViewFarmClicked);
        icon.setOnClickListener(vm.getClickHandler()::onChatClicked);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
