/*
 * Keeps eleven address inputs in two-way sync with the form fields of a QuickBuyAddressV2ViewModel
 * and shows a cart item's quantity. An input's position in inputs matches its field's position in
 * fieldsOf, and that index is also the field's registration id and dirty bit, so a change to field
 * i sets bit 1<<i and rewrites only input i. Bit 0x800 marks a new cartItem and bit 0x1000 a new
 * view model. A new view model rewrites every input and reinstalls the hints, the click listeners
 * and the text watchers that copy typing back into the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressV2ViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds layout/fragment_quick_buy_address_v2: the root at slot 0 and the views of QuickBuyAddressBinding at slots 1 to 92 (binding_N tags).
 * Each input shows and writes back its viewModel.formState field (local fields 0 to 10), with its hint; the save button and the picker
 * inputs (state, district, taluka, village, post office) send their clicks to viewModel.onViewClicked; tvQuantityValue
 * shows cartItem's quantity.
 */
public class FragmentQuickBuyAddressV2Binding extends QuickBuyAddressBinding {

    /**
     * Null include and id tables mean mapBindings builds the array from the tagged views alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /** The inputs in the order of their formState fields (local field ids). */
    private final android.widget.TextView[] inputs;

    /**
     * mapBindings fills 93 slots: 0 is the root and 1 to 92 are the tagged views the constructor
     * casts.
     */
    public FragmentQuickBuyAddressV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }

    private FragmentQuickBuyAddressV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 reserves local field ids 0 to 10, one per form field. The cartItem and viewModel bits
        // 0x800 and 0x1000 sit just above them, so the count and those bits must move together if
        // a field is added.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ProgressBar) bindings[50]
            , (RecyclerView) bindings[51]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[52]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.core.widget.NestedScrollView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (com.google.android.material.textfield.TextInputEditText) bindings[86]
            , (com.google.android.material.textfield.TextInputEditText) bindings[87]
            , (com.google.android.material.textfield.TextInputLayout) bindings[88]
            , (com.google.android.material.textfield.TextInputLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This order must match fieldsOf, because input i shows and writes back fields[i] and
        // takes hints.get(i). By position, cityInput pairs with the taluka field and addressInput
        // with the village field.
        this.inputs = new android.widget.TextView[] {nameInput, phoneInput, altPhoneInput, pincodeInput, stateInput,
            districtInput, cityInput, addressInput, etPostOffice, houseInput, landmarkInput};
        setRootTag(root);
        // Called after inputs is built, since executeBindings loops over that array.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1fff sets bits 0 to 12: the eleven field bits, cartItem's 0x800 and the view
            // model's 0x1000. The next pass therefore redoes every text, hint, click listener and
            // watcher.
            mDirtyFlags = 0x1fffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after the constructor until the first executeBindings clears the 0x1fff.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 118, the view model, is accepted here; cartItem is set only through setCartItem,
        // and any other id returns false.
        if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressV2ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCartItem(@Nullable com.misano.leannutri.v3_1.infra.api.models.CartItem cartItem) {
        // Bit 0x800 makes the next pass redraw tvQuantityValue. Setting cartItem to null leaves
        // the old quantity on screen.
        this.cartItem = cartItem;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressV2ViewModel viewModel) {
        // Bit 0x1000 makes the next pass rewrite every input's text and redo the hints, click
        // listeners and text watchers for the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId is the index the field was registered under (0 to 10), so shifting by
            // it picks that input's bit: a change to the pincode field, registered at 3, sets 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** The formState fields in the order of inputs. */
    private static ObservableField<String>[] fieldsOf(QuickBuyAddressV2ViewModel.FormState f) {
        // Builds a new array on each call from the form state's getters. A getter that starts
        // returning a different field object is therefore picked up on the next rebind or text
        // change.
        @SuppressWarnings("unchecked")
        ObservableField<String>[] fields = new ObservableField[] {f.getNameField(), f.getMobileField(), f.getAltMobileField(),
            f.getPincodeField(), f.getStateFieldValue(), f.getDistrictFieldValue(), f.getTalukaField(), f.getVillageField(),
            f.getPostOfficeField(), f.getHouseField(), f.getLandmarkField()};
        return fields;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock; changes after this point set
            // new bits and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickBuyAddressV2ViewModel vm = viewModel;
        // With no model every field is null, so the loop below unregisters all eleven ids instead
        // of keeping the old fields.
        ObservableField<String>[] fields = vm == null ? null : fieldsOf(vm.getFormState());
        for (int i = 0; i < inputs.length; i++) {
            ObservableField<String> field = fields == null ? null : fields[i];
            // Runs on every pass, even when nothing for input i is dirty, so id i follows
            // whichever field the getter now returns; passing null drops the old listener.
            updateRegistration(i, field);
            // Text is written when the model changed (0x1000) or field i changed. Shift binds
            // tighter than |, so for i = 2 the mask is 0x1000 | 0x4 = 0x1004.
            if ((dirtyFlags & (0x1000L | 1L << i)) != 0 && field != null) {
                // The adapter skips the write when the view already holds equal text, so a value
                // that came from the user's own typing is not written back over itself.
                TextViewBindingAdapter.setText(inputs[i], field.get());
            }
        }
        // Hints, clicks and watchers depend only on which model is set, so they are redone only
        // when 0x1000 is set, never on a field change alone.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (vm != null) {
                // hints() must hold at least eleven entries in input order; a shorter list throws
                // IndexOutOfBoundsException from get.
                java.util.List<String> hints = vm.getFormState().hints();
                for (int i = 0; i < inputs.length; i++) inputs[i].setHint(hints.get(i));
            }
            // A null model gives a null listener, which clears the clicks on the save button and
            // the picker inputs.
            View.OnClickListener click = vm == null ? null : vm::onViewClicked;
            for (View view : new View[] {confirmButton, stateInput, districtInput, cityInput, addressInput, etPostOffice}) {
                view.setOnClickListener(click);
            }
            for (int i = 0; i < inputs.length; i++) {
                final int index = i;
                // The lambda reads the viewModel field when it runs, not vm. Typing after a model
                // swap therefore writes into the current model, and with no model the text is
                // dropped.
                InverseBindingListener changed = () -> {
                    QuickBuyAddressV2ViewModel model = viewModel;
                    // Setting the field notifies its registration, which sets bit index and
                    // requests a pass. The text that pass writes equals the view's text, so the
                    // adapter leaves the view alone.
                    if (model != null) fieldsOf(model.getFormState())[index].set(TextViewBindingAdapter.getTextString(inputs[index]));
                };
                // The three listener slots are null and only the inverse listener is set, so each
                // text change calls changed. Passing null when vm is null removes the earlier
                // watcher, so nothing is written back without a model.
                TextViewBindingAdapter.setTextWatcher(inputs[i], null, null, null, vm == null ? null : changed);
            }
        }
        // A null cartItem or null quantity leaves tvQuantityValue as it was; a quantity of 2 shows
        // as "2".
        if ((dirtyFlags & 0x800L) != 0 && cartItem != null && cartItem.getQuantity() != null) {
            TextViewBindingAdapter.setText(tvQuantityValue, String.valueOf(cartItem.getQuantity()));
        }
    }

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1fff, the thirteen bits this
     * class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
