/*
 * Fills a landing screen from its view model. executeBindings takes the label holder, observes
 * nine text fields and one image field, and pushes their values into the text views and the image
 * loader. It then attaches the setup handler to the last text view. A missing view model or label
 * holder is not skipped: every slot is registered with null, every text is set to null and the
 * listener is cleared.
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

/**
 * Binds layout/fragment_farm_mapping_landing: the root at slot 0 and the views of CardToolbarBinding at slots 1 to 19 (binding_N tags).
 * textOne..textNine show the view model's labels (crop, plan, title, description, benefits heading, three benefits, setup
 * button, each an observed field in local slot 0..8); imageOne the crop image; the setup button calls the setup click handler.
 */
public class FragmentTelroTraLandingBinding extends CardToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentTelroTraLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentTelroTraLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 covers the nine label slots plus slot 9, which holds the crop image.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full-invalidate value is 0x1, the same bit that setViewModel and
            // onFieldChange add; executeBindings never tests which bit is set.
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
        if (118 == variableId) {
            setViewModel((app.telrotra.TelroTraLandingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.telrotra.TelroTraLandingViewModel viewModel) {
        // The field is written before the flag, so the requested rebind reads this instance.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any slot, label or image, sets the same bit and returns true, so the runtime
        // schedules a full rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        app.telrotra.TelroTraLandingViewModel viewModel = mViewModel;
        app.telrotra.TelroTraLandingViewModel.LandingLabels labels = viewModel == null ? null : viewModel.getLabels();
        // With no labels, a nine-entry array of nulls keeps the loop below valid: each slot is
        // unregistered and each text view gets null.
        ObservableField[] fields = labels == null ? new ObservableField[9]
            : new ObservableField[] {labels.getCropName(), labels.getPlanLabel(), labels.getSatelliteImageryLabel(),
                labels.getSatelliteImageryDesc(), labels.getBenefitsLabel(), labels.getBenefitOne(), labels.getBenefitTwo(),
                labels.getBenefitThree(), labels.getSetupButton()};
        android.widget.TextView[] texts = {textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine};
        for (int i = 0; i < texts.length; i++) {
            updateRegistration(i, fields[i]);
            // Each label field must hold a CharSequence or null, because its value is cast before
            // it reaches the adapter.
            TextViewBindingAdapter.setText(texts[i], fields[i] == null ? null : (CharSequence) fields[i].get());
        }
        ObservableField cropImage = labels == null ? null : labels.getCropImage();
        updateRegistration(9, cropImage);
        // The crop image field must hold a String or null, because it is cast before being passed
        // with imageOne to loadImage.
        app.binding.adapters.AppBindings.loadImage(imageOne, cropImage == null ? null : (String) cropImage.get());
        app.telrotra.TelroTraLandingViewModel.SetupClickHandler handler = viewModel == null ? null : viewModel.getSetupClickHandler();
        // When there is no view model or handler, passing null removes any earlier listener;
        // otherwise a method reference to onClick is attached to the setup button view.
        textNine.setOnClickListener(handler == null ? null : handler::onClick);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
