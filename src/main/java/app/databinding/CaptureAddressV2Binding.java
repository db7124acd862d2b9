/*
 * Keeps the address form's views in step with the view model's AddressFormFields in both
 * directions. Observable fields notify onFieldChange, which sets one dirty bit per registered id
 * and schedules a pass. executeBindings snapshots and clears the bits, reads only the fields whose
 * masks match, and writes text, hints, visibility and click adapters to the views. Edits flow back
 * through text watchers that call the inverse listeners; each listener copies view text into a
 * model field, and that field's notification returns as a dirty bit. setViewModel and
 * invalidateAll set the high bits that refresh everything, and only invalidateAll attaches the
 * watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.CaptureAddressV2ViewModel;

/**
 * Generated binding for the V2 capture-address layout. View state comes from the view model's
 * AddressFormFields and is tracked by dirty bits in mDirtyFlags. Bits 0 to 26 each match one
 * observable's localFieldId. Bit 27 (0x8000000) marks a new view model, and bit 28 (0x10000000)
 * marks a full invalidation. Every mask in executeBindings includes bits 27 and 28, so either of
 * them refreshes every view.
 */
public class CaptureAddressV2Binding extends CaptureAddressBinding {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. mapBindings stores each one at the index
     * given here, after the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put tells mapBindings to store the view carrying that id in the given slot. The
        // three-argument constructor reads those slots by number, so a slot moved here must move
        // there as well.
        sViewsWithIds.put(R.id.guideStart, 30);
        sViewsWithIds.put(R.id.mapContainer, 31);
        sViewsWithIds.put(R.id.guideEnd, 32);
        sViewsWithIds.put(R.id.guideline_right, 33);
        sViewsWithIds.put(R.id.inputLayoutContainer, 34);
        sViewsWithIds.put(R.id.roundImageView2, 35);
    }

    /**
     * Slot 0 of the bindings array, the layout's root. It is declared in this class rather than
     * passed to the base constructor, and the binding only clears its tag.
     */
    public final LinearLayoutCompat mRootLayout;
    /**
     * The seven click adapters start null. Each is created in the first executeBindings pass that
     * finds a ClickHandler. After that it is kept, and only the handler inside it is swapped, so
     * later view-model changes create no new adapter objects.
     */
    public ButtonFourClickListener mButtonFourListener;
    public ButtonFiveClickListener mButtonFiveListener;
    public ButtonSixClickListener mButtonSixListener;
    public ButtonSevenClickListener mButtonSevenListener;
    public ButtonOneClickListener mButtonOneListener;
    public ButtonTwoClickListener mButtonTwoListener;
    public ButtonThreeClickListener mButtonThreeListener;

    /**
     * Assigned once in the constructor, like the eleven fields that follow, and never replaced.
     * That is why watchers attached on the first pass keep working after setViewModel swaps the
     * view model.
     */
    public InverseBindingListener mCallbackFieldC;

    public InverseBindingListener mCallbackFieldD;

    public InverseBindingListener mCallbackFieldE;

    public InverseBindingListener mCallbackFieldF;

    public InverseBindingListener mCallbackFieldH;

    public InverseBindingListener mCallbackFieldJ;

    public InverseBindingListener mCallbackFieldK;

    public InverseBindingListener mCallbackFieldL;

    public InverseBindingListener mCallbackFieldM;

    public InverseBindingListener mCallbackFieldN;

    public InverseBindingListener mCallbackFieldO;

    public InverseBindingListener mCallbackFieldP;

    /**
     * Every bit stays set (-1) until invalidateAll at the end of the constructor narrows the flags
     * to bit 28. So the binding reports pending work from the start.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks root once and collects the tagged and id-carrying
     * views into the array that the three-argument constructor unpacks.
     */
    public CaptureAddressV2Binding(DataBindingComponent bindingComponent, View root) {
        // 40 is the length of the bindings array: indices 0 to 29 and 36 to 39 hold bound views, and 30 to 35
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the array into the typed view fields held by CaptureAddressBinding, clears tags,
     * builds the inverse listeners and ends with invalidateAll. That last step must stay last,
     * because it schedules the first pass, and that pass attaches watchers that refer to the
     * listener fields assigned above.
     */
    public CaptureAddressV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable local fields, ids 0 to 26. Each cast index must match the
        // position mapBindings gave that view; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 27, (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (MaterialCardView) bindings[6], (Guideline) bindings[33], (TextInputEditText) bindings[28], (TextInputEditText) bindings[17], (TextInputEditText) bindings[19], (TextInputEditText) bindings[24], (TextInputEditText) bindings[26], (TextInputEditText) bindings[5], (TextInputEditText) bindings[21], (TextInputEditText) bindings[11], (TextInputEditText) bindings[9], (TextInputEditText) bindings[13], (AppCompatTextView) bindings[7], (TextInputEditText) bindings[15], (TextInputLayout) bindings[27], (TextInputLayout) bindings[10], (TextInputLayout) bindings[16], (TextInputLayout) bindings[18], (TextInputLayout) bindings[25], (TextInputLayout) bindings[23], (TextInputLayout) bindings[4], (TextInputLayout) bindings[20], (TextInputLayout) bindings[8], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (AppCompatImageView) bindings[35], (AppCompatTextView) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[34], (Guideline) bindings[32], (NestedScrollView) bindings[31], (AppCompatTextView) bindings[3], (AppCompatButton) bindings[29], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[1], (TextInputEditText) bindings[36], (TextInputEditText) bindings[37], (TextInputLayout) bindings[38], (TextInputLayout) bindings[39]);
        // These four views come from slots 36 to 39 of the bindings array.
        this.etAltPhoneNumber.setTag(null);
        this.etPostOffice.setTag(null);
        this.inputLayoutAlternateMobileNo.setTag(null);
        this.inputLayoutPostOffice.setTag(null);
        // The binding tags are needed only by mapBindings. Clearing them leaves each view's tag
        // free for other use.
        this.addressCard.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.pincodeInput.setTag(null);
        this.houseInput.setTag(null);
        this.streetInput.setTag(null);
        this.landmarkInput.setTag(null);
        this.cityInput.setTag(null);
        this.districtInput.setTag(null);
        this.stateInput.setTag(null);
        this.countryInput.setTag(null);
        this.errorText.setTag(null);
        this.locationInput.setTag(null);
        this.nameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.pincodeLayout.setTag(null);
        this.houseLayout.setTag(null);
        this.streetLayout.setTag(null);
        this.landmarkLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.districtLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.mapLabel.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.submitLabel.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Inverse listeners run after each text edit and copy the view's text into the model field
        // that executeBindings fills the same view from. Here nameInput pairs with
        // alternatePhoneValue, matching its setText below. Keep each listener's target equal to
        // its view's setText source, or edits and displayed text drift apart. The view model is
        // looked up when the listener fires, so setViewModel needs no re-wiring. A null view
        // model, form fields or field drops the edit.
        this.mCallbackFieldC = new InverseBindingListener() {
            @Override
            public void onChange() {
                // getTextString returns the view's current text as a String, which becomes the new
                // model value. An empty box stores an empty string, not null.
                String textBefore = TextViewBindingAdapter.getTextString(nameInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // When this getter returns the observable that executeBindings registered
                    // under id 25, the set below comes back through onChangeData25 as bit
                    // 0x2000000. The next pass then runs only the 0x1a000000 read and nameInput's
                    // setText.
                    fieldSet = formFieldsGet.getAlternatePhoneValue();

                }
                if (fieldSet != null) {
                    // Setting the field fires onChangeData25, which sets bit 25 and reruns setText
                    // on nameInput. The loop ends there because TextViewBindingAdapter.setText
                    // skips text that has not changed.
                    fieldSet.set(textBefore);
                }
            }
        };
        // phoneInput pairs with addressField, matching its setText below.
        this.mCallbackFieldD = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Once the watchers are attached, a setText from executeBindings also fires this
                // watcher. A model change to addressField is therefore echoed back as a write of
                // the same text, which sets bit 26 again. The extra pass stops at the
                // unchanged-text check in setText.
                String textBefore = TextViewBindingAdapter.getTextString(phoneInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // addressField is id 26, bit 0x4000000. Its write-back reruns the 0x1c000000
                    // read and phoneInput's setText, and nothing else.
                    fieldSet = formFieldsGet.getAddressField();

                }
                if (fieldSet != null) {
                    // ObservableField.set compares references, so the fresh String from
                    // getTextString notifies even when the text equals the stored value. The dirty
                    // bit is still set, and the pass that clears it skips the setText.
                    fieldSet.set(textBefore);
                }
            }
        };
        // pincodeInput pairs with landmarkField, matching its setText below.
        this.mCallbackFieldE = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(pincodeInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // landmarkField is id 22, bit 0x400000, mask 0x18400000. An edit in
                    // pincodeInput refreshes only the landmarkField read and pincodeInput's own
                    // text.
                    fieldSet = formFieldsGet.getLandmarkField();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // houseInput pairs with nameField, matching its setText below.
        this.mCallbackFieldF = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(houseInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // nameField is id 19, bit 0x80000. The matching pass reruns only the
                    // 0x18080000 read and houseInput's setText.
                    fieldSet = formFieldsGet.getNameField();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // streetInput pairs with phoneField, matching its setText below.
        this.mCallbackFieldH = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(streetInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // phoneField is id 15, bit 0x8000, which gates the 0x18008000 read and
                    // streetInput's setText.
                    fieldSet = formFieldsGet.getPhoneField();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // landmarkInput pairs with pincodeField, matching its setText below.
        this.mCallbackFieldJ = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(landmarkInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // pincodeField is id 6, bit 0x40. landmarkInput is refilled under mask
                    // 0x18000040.
                    fieldSet = formFieldsGet.getPincodeField();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // cityInput pairs with postOfficeField, matching its setText below.
        this.mCallbackFieldK = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(cityInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // postOfficeField is id 18, bit 0x40000. cityInput is refilled under mask
                    // 0x18040000.
                    fieldSet = formFieldsGet.getPostOfficeField();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // districtInput pairs with districtField.
        this.mCallbackFieldL = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(districtInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // districtField is id 4, bit 0x10. districtInput is refilled under mask
                    // 0x18000010.
                    fieldSet = formFieldsGet.getDistrictField();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // stateInput pairs with stateField.
        this.mCallbackFieldM = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(stateInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // stateField is id 14, bit 0x4000. stateInput is refilled under mask
                    // 0x18004000.
                    fieldSet = formFieldsGet.getStateField();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // countryInput pairs with talukaField, matching its setText below.
        this.mCallbackFieldN = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(countryInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // talukaField is id 23, bit 0x800000. countryInput is refilled under mask
                    // 0x18800000.
                    fieldSet = formFieldsGet.getTalukaField();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // errorText pairs with useLocationLabel. This is the only listener that reads its view
        // through getTextString.
        this.mCallbackFieldO = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(errorText);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // useLocationLabel is id 16, bit 0x10000. errorText is refilled under mask
                    // 0x18010000, so typing into errorText and setting the field from code both
                    // end in the same read.
                    fieldSet = formFieldsGet.getUseLocationLabel();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // locationInput pairs with villageField, matching its setText below.
        this.mCallbackFieldP = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBefore = TextViewBindingAdapter.getTextString(locationInput);
                CaptureAddressV2ViewModel addressViewModel = CaptureAddressV2Binding.this.addressViewModel;
                CaptureAddressV2ViewModel.AddressFormFields formFieldsGet = null;
                if (addressViewModel != null) {
                    formFieldsGet = addressViewModel.getFormFields();

                }
                ObservableField fieldSet = null;
                if (formFieldsGet != null) {
                    // villageField is id 13, bit 0x2000. locationInput is refilled under mask
                    // 0x18002000.
                    fieldSet = formFieldsGet.getVillageField();

                }
                if (fieldSet != null) {
                    fieldSet.set(textBefore);
                }
            }
        };
        // Sets bit 28 so the first executeBindings fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock executeBindings uses to clear them, so it sees the value
     * the last pass left. Example: after one edit in nameInput and before the pass, mDirtyFlags is
     * 0x2000000 and this returns true. Once executeBindings has taken its snapshot, the flags are
     * 0 and this returns false until something sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A plain assignment, not an OR, so any pending observable bits are dropped. Nothing is lost,
     * because bit 28 makes the next pass reread all 27 registered fields and the two unregistered
     * labels.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 28 is set. That is enough because every mask below includes it, and it is
            // also the only bit that attaches the text watchers.
            mDirtyFlags = 268435456L;
        }
        // requestRebind schedules a pass rather than running one. Several calls made while a pass
        // is already pending still lead to a single executeBindings.
        requestRebind();
    }

    /**
     * The base class calls this when a registered observable notifies, with localFieldId set to
     * the id given to updateRegistration, and a true result makes it schedule a rebind. The casts
     * rely on ids 8 and 24 being the ObservableBoolean registrations and every other id being an
     * ObservableField<String>. Any change to what executeBindings registers must be matched here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeData1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeData2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeData3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeData4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeData5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeData6((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeData7((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeData8((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeData9((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeData10((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeData11((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeData12((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeData13((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeData14((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeData15((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeData16((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeData17((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeData18((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeData19((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeData20((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeData21((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeData22((ObservableField<String>) object, fieldId);
            case 23:
                return onChangeData23((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeData24((ObservableBoolean) object, fieldId);
            case 25:
                return onChangeData25((ObservableField<String>) object, fieldId);
            case 26:
                return onChangeData26((ObservableField<String>) object, fieldId);
        }
        // executeBindings registers only ids 0 to 26, so this return is reached only for an id
        // outside that range.
        return false;
    }

    /**
     * Only fieldId 0, which signals a change of the whole observable, marks the bit; other
     * property ids are ignored. Each bit equals 1 << localFieldId, so id 0 sets 0x1 and id 26 sets
     * 0x4000000.
     */
    private boolean onChangeData0(ObservableField<String> ModelData0, int fieldId) {
        // For id 0, the bit refreshes districtLayout's hint from postOfficeLabel.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) rereads landmarkLabel and sets houseLayout's hint.
     */
    private boolean onChangeData1(ObservableField<String> ModelData1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) rereads addressHeaderTitle for titleText.
     */
    public final boolean onChangeData2(ObservableField<String> ModelData2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) rereads phoneLabel for streetLayout's hint.
     */
    private boolean onChangeData3(ObservableField<String> ModelData3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) rereads districtField into districtInput. mCallbackFieldL is the write side of
     * the same field.
     */
    private boolean onChangeData4(ObservableField<String> ModelData4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) rereads talukaLabel for countryLayout's hint.
     */
    private boolean onChangeData5(ObservableField<String> ModelData5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) rereads pincodeField into landmarkInput.
     */
    private boolean onChangeData6(ObservableField<String> ModelData6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) rereads houseNoLabel for pincodeLayout's hint.
     */
    private boolean onChangeData7(ObservableField<String> ModelData7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is the only observable bit that changes districtLayout visibility.
     */
    private boolean onChangeData8(ObservableBoolean ModelPostOfficeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) rereads districtLabel for phoneLayout's hint.
     */
    private boolean onChangeData9(ObservableField<String> ModelData9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) rereads alternatePhoneLabel for nameLayout's hint.
     */
    private boolean onChangeData10(ObservableField<String> ModelData10, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) rereads stateLabel for stateLayout's hint.
     */
    private boolean onChangeData11(ObservableField<String> ModelData11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) rereads villageLabel for locationLayout's hint.
     */
    private boolean onChangeData12(ObservableField<String> ModelData12, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) rereads villageField into locationInput.
     */
    private boolean onChangeData13(ObservableField<String> ModelData13, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) rereads stateField into stateInput.
     */
    private boolean onChangeData14(ObservableField<String> ModelData14, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) rereads phoneField into streetInput.
     */
    private boolean onChangeData15(ObservableField<String> ModelData15, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) rereads useLocationLabel into errorText.
     */
    private boolean onChangeData16(ObservableField<String> ModelData16, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) rereads the observable from getPincodeLabel, held in the local cityLabel,
     * for cityLayout's hint.
     */
    private boolean onChangeData17(ObservableField<String> ModelData17, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) rereads postOfficeField into cityInput.
     */
    private boolean onChangeData18(ObservableField<String> ModelData18, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) rereads nameField into houseInput.
     */
    private boolean onChangeData19(ObservableField<String> ModelData19, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) is the observable bit in the mask that gates submitLabel's text.
     */
    public final boolean onChangeData20(ObservableField<String> ModelData20, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) rereads nameLabel for landmarkLayout's hint.
     */
    private boolean onChangeData21(ObservableField<String> ModelData21, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) rereads landmarkField into pincodeInput.
     */
    private boolean onChangeData22(ObservableField<String> ModelData22, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) rereads talukaField into countryInput.
     */
    private boolean onChangeData23(ObservableField<String> ModelData23, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) is the only observable bit that changes submitLabel visibility.
     */
    public final boolean onChangeData24(ObservableBoolean ModelServiceableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) rereads alternatePhoneValue into nameInput.
     */
    private boolean onChangeData25(ObservableField<String> ModelData25, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) is the highest observable bit and rereads addressField into phoneInput.
     * Bit 27, just above it, is the one setViewModel sets.
     */
    private boolean onChangeData26(ObservableField<String> ModelData26, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id. A null value passes the cast and clears
     * the view model, while a value of another type throws ClassCastException before anything
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the id that setViewModel also notifies with. Any other id returns false, so the
        // caller knows this binding does not take that variable.
        if (118 == variableId) {
            setViewModel((CaptureAddressV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: with no other pending work, a call leaves mDirtyFlags at 0x8000000. The next pass
     * rereads and re-registers all observable fields, rebuilds the click handlers and refreshes
     * every view, but it skips the text-watcher block, which needs bit 28.
     */
    @Override
    public void setViewModel(CaptureAddressV2ViewModel ViewModel) {
        // The reference is assigned before the lock. Bit 27 then makes every field below be
        // re-read and re-registered against the new view model's AddressFormFields, and
        // updateRegistration drops the listeners on the old observables.
        this.addressViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies callbacks registered on the binding itself, which is also an Observable. It
        // does not touch the views.
        notifyPropertyChanged(118);
        // This schedules executeBindings rather than running it now, so several setter calls
        // before the next frame share one pass.
        super.requestRebind();
    }

    /**
     * Each value is read into a local under a mask and written to its view under that same mask,
     * so no view is given a local left at its default by a skipped read. Example: an edit that
     * marks only bit 25 yields dirtyFlags 0x2000000. The outer check passes, every read except the
     * 0x1a000000 one is skipped, and only nameInput's setText runs.
     */
    @Override
    public void executeBindings() {
        // Snapshot the bits and clear them under the lock, then bind outside it. A field that
        // changes during binding sets its bit again and schedules another pass, so the change is
        // not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so every read in this pass sees the same view model even if setViewModel
        // assigns a new one mid-pass. That later assignment sets bit 27 and is bound on the
        // following pass.
        CaptureAddressV2ViewModel addressViewModel = this.addressViewModel;
        String postOfficeLabel = null;
        String landmarkLabel = null;
        String addressHeaderTitle = null;
        String phoneLabel = null;
        String districtField = null;
        String talukaLabel = null;
        String pincodeField = null;
        String houseNoLabel = null;
        // 0 equals View.VISIBLE. Both visibility locals are assigned whenever their read block
        // runs, so this default is never written to a view.
        int postOfficeVisibility = 0;
        String districtLabel = null;
        String alternatePhoneLabel = null;
        String stateLabel = null;
        String contactSectionLabel = null;
        String addressButtonText = null;
        String villageLabel = null;
        String villageField = null;
        String stateField = null;
        String phoneField = null;
        String useLocationLabel = null;
        String cityLabel = null;
        String postOfficeField = null;
        String nameField = null;
        String submitAddressLabel = null;
        String nameLabel = null;
        String landmarkField = null;
        String talukaField = null;
        int serviceableVisibility = 0;
        String alternatePhoneValue = null;
        String addressField = null;
        ButtonOneClickListener districtClickListener = null;
        ButtonTwoClickListener stateClickListener = null;
        ButtonThreeClickListener talukaClickListener = null;
        ButtonFourClickListener villageClickListener = null;
        ButtonFiveClickListener useMyLocationClickListener = null;
        ButtonSixClickListener postOfficeClickListener = null;
        ButtonSevenClickListener saveAddressClickListener = null;

        // 0x1fffffff covers bits 0 to 28, meaning every bit that reads from the view model.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            // With a null view model, formFields stays null. Every value below then stays null, or
            // 0 for the visibility ints, and each updateRegistration gets null, which drops the
            // registration on the previous observable.
            CaptureAddressV2ViewModel.AddressFormFields formFields = null;
            // Fetched once per pass and shared by every read below, so all fields in one pass come
            // from the same AddressFormFields.
            if (addressViewModel != null) {
                formFields = addressViewModel.getFormFields();
            }
            // 0x18000001 is bit 0 together with bits 27 and 28. Example: dirtyFlags 0x1
            // (postOfficeLabel changed) or 0x8000000 (new view model) enters this block, while 0x2
            // (landmarkLabel changed) does not.
            if ((dirtyFlags & 0x18000001L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getPostOfficeLabel();
                }
                // This registers id 0 on the current observable, so its later changes route to
                // onChangeData0. It must run even when formField is null, so the previous
                // observable is released.
                updateRegistration(0, formField);
                if (formField != null) {
                    postOfficeLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getLandmarkLabel();
                }
                updateRegistration(1, formField);
                if (formField != null) {
                    landmarkLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getAddressHeaderTitle();
                }
                updateRegistration(2, formField);
                if (formField != null) {
                    addressHeaderTitle = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getPhoneLabel();
                }
                updateRegistration(3, formField);
                if (formField != null) {
                    phoneLabel = (String) formField.get();
                }
            }
            // Like every two-way field, districtField is read here and written back by an inverse
            // listener, so both paths meet at the registration under id 4.
            if ((dirtyFlags & 0x18000010L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getDistrictField();
                }
                updateRegistration(4, formField);
                if (formField != null) {
                    districtField = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getTalukaLabel();
                }
                updateRegistration(5, formField);
                if (formField != null) {
                    talukaLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getPincodeField();
                }
                updateRegistration(6, formField);
                if (formField != null) {
                    pincodeField = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getHouseNoLabel();
                }
                updateRegistration(7, formField);
                if (formField != null) {
                    houseNoLabel = (String) formField.get();
                }
            }
            // Bits 8, 27 and 28 (0x18000100). The result drives districtLayout's visibility.
            long postOfficeEnabledFlags = dirtyFlags & 0x18000100L;
            if (postOfficeEnabledFlags != 0) {
                ObservableBoolean postOfficeEnabled = null;
                if (formFields != null) {
                    // Registered under id 8. Toggling it sets bit 0x100, and the next pass reruns
                    // only this block and districtLayout's visibility write. True gives
                    // View.VISIBLE (0) and false gives View.GONE (8).
                    postOfficeEnabled = formFields.getAddressSectionLabelSetter();
                }
                updateRegistration(8, postOfficeEnabled);
                boolean enabled = false;
                if (postOfficeEnabled != null) {
                    enabled = postOfficeEnabled.get();
                }
                if (postOfficeEnabledFlags != 0) {
                    dirtyFlags |= enabled ? 1073741824L : 536870912L;
                }
                // A missing or false flag counts as disabled, and GONE removes the layout from
                // measurement entirely.
                if (!enabled) {
                    postOfficeVisibility = View.GONE;
                } else {
                    postOfficeVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getDistrictLabel();
                }
                updateRegistration(9, formField);
                if (formField != null) {
                    districtLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getAlternatePhoneLabel();
                }
                updateRegistration(10, formField);
                if (formField != null) {
                    alternatePhoneLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getStateLabel();
                }
                updateRegistration(11, formField);
                if (formField != null) {
                    stateLabel = (String) formField.get();
                }
            }
            // These two labels come from plain getters, not observables. They refresh only on a
            // new view model or on invalidateAll, never when their own value changes.
            if ((dirtyFlags & 0x18000000L) != 0 && formFields != null) {
                contactSectionLabel = formFields.getContactSectionLabel();
                // getAddressButtonText returns an object read through get() but never passed to
                // updateRegistration. Like contactSectionLabel, its new values reach the buttons
                // only on a pass with bit 27 or 28.
                addressButtonText = formFields.getAddressButtonText().get();
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getVillageLabel();
                }
                updateRegistration(12, formField);
                if (formField != null) {
                    villageLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getVillageField();
                }
                updateRegistration(13, formField);
                if (formField != null) {
                    villageField = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getStateField();
                }
                updateRegistration(14, formField);
                if (formField != null) {
                    stateField = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getPhoneField();
                }
                updateRegistration(15, formField);
                if (formField != null) {
                    phoneField = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getUseLocationLabel();
                }
                updateRegistration(16, formField);
                if (formField != null) {
                    useLocationLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getPincodeLabel();
                }
                updateRegistration(17, formField);
                if (formField != null) {
                    cityLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getPostOfficeField();
                }
                updateRegistration(18, formField);
                if (formField != null) {
                    postOfficeField = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getNameField();
                }
                updateRegistration(19, formField);
                if (formField != null) {
                    nameField = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    submitAddressLabel = formFields.getSubmitAddressLabel();
                }
                updateRegistration(20, formField);
                if (formField != null) {
                    submitAddressLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getNameLabel();
                }
                updateRegistration(21, formField);
                if (formField != null) {
                    nameLabel = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getLandmarkField();
                }
                updateRegistration(22, formField);
                if (formField != null) {
                    landmarkField = (String) formField.get();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getTalukaField();
                }
                updateRegistration(23, formField);
                if (formField != null) {
                    talukaField = (String) formField.get();
                }
            }
            // Bits 24, 27 and 28 (0x19000000). A missing flag counts as not serviceable, which
            // hides submitLabel.
            long serviceableFlags = dirtyFlags & 0x19000000L;
            if (serviceableFlags != 0) {
                ObservableBoolean serviceableFlag = null;
                if (formFields != null) {
                    // Registered under id 24. Toggling it sets bit 0x1000000, and the next pass
                    // reruns only this block and submitLabel's visibility write.
                    serviceableFlag = formFields.getAddressGuideTitleSetter();
                }
                updateRegistration(24, serviceableFlag);
                boolean serviceable = false;
                if (serviceableFlag != null) {
                    serviceable = serviceableFlag.get();
                }
                if (serviceableFlags != 0) {
                    dirtyFlags |= serviceable ? 4294967296L : 2147483648L;
                }
                if (!serviceable) {
                    serviceableVisibility = View.GONE;
                } else {
                    serviceableVisibility = View.VISIBLE;
                }
            }
            // Bit 25 plus bits 27 and 28 (0x1a000000), the same mask that gates nameInput's
            // setText.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getAlternatePhoneValue();
                }
                updateRegistration(25, formField);
                if (formField != null) {
                    alternatePhoneValue = (String) formField.get();
                }
            }
            // Bit 26 plus bits 27 and 28 (0x1c000000), the same mask that gates phoneInput's
            // setText.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                ObservableField formField = null;
                if (formFields != null) {
                    formField = formFields.getAddressField();
                }
                updateRegistration(26, formField);
                if (formField != null) {
                    addressField = (String) formField.get();
                }
            }
            // Click listeners depend only on the view model, so they are rebuilt only on bits 27
            // or 28. Each listener object is created once and rebound. With a null click handler
            // the locals stay null, and the views below get their click listeners cleared.
            if ((dirtyFlags & 0x18000000L) != 0) {
                // Fetched again on every pass with bit 27 or 28. A different ClickHandler from the
                // view model is wired in on such a pass and not otherwise.
                CaptureAddressV2ViewModel.ClickHandler clickHandler = null;
                if (addressViewModel != null) {
                    clickHandler = addressViewModel.getClickHandler();
                }
                if (clickHandler != null) {
                    // The listener object is created once and kept; later passes only swap in the
                    // new handler.
                    if (mButtonOneListener == null) {
                        mButtonOneListener = new ButtonOneClickListener();
                    }
                    // Each adapter forwards to a different ClickHandler method: One to
                    // onDistrictClicked, Two to onStateClicked, Three to onTalukaClicked, Four to
                    // onVillageClicked, Five to onUseMyLocationClicked, Six to onPostOfficeClicked
                    // and Seven to onSaveAddressClicked.
                    districtClickListener = mButtonOneListener.setViewModel(clickHandler);
                    if (mButtonTwoListener == null) {
                        mButtonTwoListener = new ButtonTwoClickListener();
                    }
                    stateClickListener = mButtonTwoListener.setViewModel(clickHandler);
                    if (mButtonThreeListener == null) {
                        mButtonThreeListener = new ButtonThreeClickListener();
                    }
                    talukaClickListener = mButtonThreeListener.setViewModel(clickHandler);
                    if (mButtonFourListener == null) {
                        mButtonFourListener = new ButtonFourClickListener();
                    }
                    villageClickListener = mButtonFourListener.setViewModel(clickHandler);
                    if (mButtonFiveListener == null) {
                        mButtonFiveListener = new ButtonFiveClickListener();
                    }
                    useMyLocationClickListener = mButtonFiveListener.setViewModel(clickHandler);
                    if (mButtonSixListener == null) {
                        mButtonSixListener = new ButtonSixClickListener();
                    }
                    postOfficeClickListener = mButtonSixListener.setViewModel(clickHandler);
                    if (mButtonSevenListener == null) {
                        mButtonSevenListener = new ButtonSevenClickListener();
                    }
                    saveAddressClickListener = mButtonSevenListener.setViewModel(clickHandler);
                }
            }
        }
        // This runs on every view-model change, including a change to null, so handlers from an
        // old view model are replaced or removed.
        if ((dirtyFlags & 0x18000000L) != 0) {
            // Several text fields are also tap targets. districtInput, stateInput, countryInput,
            // locationInput and cityInput forward taps to the handler methods listed above, and
            // addressCard forwards to onUseMyLocationClicked.
            this.addressCard.setOnClickListener(useMyLocationClickListener);
            this.cityInput.setOnClickListener(postOfficeClickListener);
            this.districtInput.setOnClickListener(districtClickListener);
            this.stateInput.setOnClickListener(stateClickListener);
            this.countryInput.setOnClickListener(talukaClickListener);
            this.locationInput.setOnClickListener(villageClickListener);
            // mapLabel shows contactSectionLabel. With a null view model it gets null, which
            // setText shows as empty text.
            TextViewBindingAdapter.setText(this.mapLabel, contactSectionLabel);
            this.saveButton.setOnClickListener(saveAddressClickListener);
            TextViewBindingAdapter.setText(this.saveButton, addressButtonText);
            this.cancelButton.setOnClickListener(saveAddressClickListener);
            TextViewBindingAdapter.setText(this.cancelButton, addressButtonText);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            // The same mask as the read of alternatePhoneValue, so the view is written only when
            // that value was read in this pass.
            TextViewBindingAdapter.setText(this.nameInput, alternatePhoneValue);
        }
        // Text watchers are attached only under bit 28, which means the first pass or
        // invalidateAll. setViewModel alone does not attach them again, and it has no need to,
        // because the inverse listeners read the view model when they fire.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Each call passes null for the before, during and after callbacks and the inverse
            // listener as the changed callback, so an edit runs only the two-way path. The adapter
            // tracks the watcher it added to each view, so a later invalidateAll replaces that
            // watcher instead of adding a second one.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, mCallbackFieldC);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, mCallbackFieldD);
            TextViewBindingAdapter.setTextWatcher(this.pincodeInput, null, null, null, mCallbackFieldE);
            TextViewBindingAdapter.setTextWatcher(this.houseInput, null, null, null, mCallbackFieldF);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, mCallbackFieldH);
            TextViewBindingAdapter.setTextWatcher(this.landmarkInput, null, null, null, mCallbackFieldJ);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, mCallbackFieldK);
            TextViewBindingAdapter.setTextWatcher(this.districtInput, null, null, null, mCallbackFieldL);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, mCallbackFieldM);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, mCallbackFieldN);
            TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, mCallbackFieldO);
            TextViewBindingAdapter.setTextWatcher(this.locationInput, null, null, null, mCallbackFieldP);
        }
        // On a bit-28 pass, the watchers above are attached before these fills. Each fill that
        // changes text therefore fires its inverse listener and echoes the value back once.
        // nameInput is filled before its watcher exists, so its first fill produces no echo.
        if ((dirtyFlags & 0x1c000000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, addressField);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            TextViewBindingAdapter.setText(this.pincodeInput, landmarkField);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            TextViewBindingAdapter.setText(this.houseInput, nameField);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, phoneField);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            TextViewBindingAdapter.setText(this.landmarkInput, pincodeField);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, postOfficeField);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            TextViewBindingAdapter.setText(this.districtInput, districtField);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            TextViewBindingAdapter.setText(this.stateInput, stateField);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(this.countryInput, talukaField);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, useLocationLabel);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(this.locationInput, villageField);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            // Hints go on the TextInputLayout wrappers rather than on the edit texts, and each
            // hint write uses the same mask as its label's read.
            this.nameLayout.setHint(alternatePhoneLabel);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            this.phoneLayout.setHint(districtLabel);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            this.pincodeLayout.setHint(houseNoLabel);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            this.houseLayout.setHint(landmarkLabel);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            this.streetLayout.setHint(phoneLabel);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            this.landmarkLayout.setHint(nameLabel);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            this.cityLayout.setHint(cityLabel);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            this.districtLayout.setHint(postOfficeLabel);
        }
        // districtLayout takes both the post-office hint above and the post-office visibility.
        if ((dirtyFlags & 0x18000100L) != 0) {
            this.districtLayout.setVisibility(postOfficeVisibility);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            this.stateLayout.setHint(stateLabel);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            this.countryLayout.setHint(talukaLabel);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            this.locationLayout.setHint(villageLabel);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            // submitLabel's text and visibility use different masks, 0x18100000 and 0x19000000, so
            // toggling the serviceable flag changes only visibility.
            TextViewBindingAdapter.setText(this.submitLabel, submitAddressLabel);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            // submitLabel stays hidden unless the serviceable flag is present and true.
            this.submitLabel.setVisibility(serviceableVisibility);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            // Each write in this method touches its own view property, so the order of the writes
            // does not change the result.
            TextViewBindingAdapter.setText(this.titleText, addressHeaderTitle);
        }
    }

    /**
     * Reusable click adapter holding the current click handler. onClick has no null check. The
     * shown code attaches an instance only after setViewModel returned it for a non-null handler.
     */
    public static class ButtonOneClickListener implements View.OnClickListener {
        /**
         * Held so onClick can reach the handler. It is replaced on each pass with bit 27 or 28,
         * while the adapter object itself is reused.
         */
        public CaptureAddressV2ViewModel.ClickHandler value;

        /**
         * Returns this only when a handler is given. Callers pass the result straight to
         * setOnClickListener, so a null handler clears the view's listener.
         */
        public ButtonOneClickListener setViewModel(CaptureAddressV2ViewModel.ClickHandler viewModel) {
            // The handler is stored before the null check, so a null argument both empties value
            // and makes the caller clear the view's listener.
            this.value = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, since this instance is attached only when a handler was set.
            this.value.onDistrictClicked(arg0);
        }
    }

    /**
     * Same contract as ButtonOneClickListener. It is attached to stateInput and forwards taps to
     * onStateClicked.
     */
    public static class ButtonTwoClickListener implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler value;

        public ButtonTwoClickListener setViewModel(CaptureAddressV2ViewModel.ClickHandler viewModel) {
            this.value = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onStateClicked(arg0);
        }
    }

    /**
     * Same contract as ButtonOneClickListener. It is attached to countryInput and forwards taps to
     * onTalukaClicked.
     */
    public static class ButtonThreeClickListener implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler value;

        public ButtonThreeClickListener setViewModel(CaptureAddressV2ViewModel.ClickHandler viewModel) {
            this.value = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTalukaClicked(arg0);
        }
    }

    /**
     * Same contract as ButtonOneClickListener. It is attached to locationInput and forwards taps
     * to onVillageClicked.
     */
    public static class ButtonFourClickListener implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler value;

        public ButtonFourClickListener setViewModel(CaptureAddressV2ViewModel.ClickHandler viewModel) {
            this.value = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onVillageClicked(arg0);
        }
    }

    /**
     * Same contract as ButtonOneClickListener. It is attached to addressCard and forwards taps to
     * onUseMyLocationClicked.
     */
    public static class ButtonFiveClickListener implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler value;

        public ButtonFiveClickListener setViewModel(CaptureAddressV2ViewModel.ClickHandler viewModel) {
            this.value = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onUseMyLocationClicked(arg0);
        }
    }

    /**
     * Same contract as ButtonOneClickListener. It is attached to cityInput, whose text also comes
     * from postOfficeField, and forwards taps to onPostOfficeClicked.
     */
    public static class ButtonSixClickListener implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler value;

        public ButtonSixClickListener setViewModel(CaptureAddressV2ViewModel.ClickHandler viewModel) {
            this.value = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPostOfficeClicked(arg0);
        }
    }

    /**
     * Same contract as ButtonOneClickListener. A single instance is attached to both saveButton
     * and cancelButton, and it forwards taps to onSaveAddressClicked.
     */
    public static class ButtonSevenClickListener implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler value;

        public ButtonSevenClickListener setViewModel(CaptureAddressV2ViewModel.ClickHandler viewModel) {
            this.value = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSaveAddressClicked(arg0);
        }
    }
}
