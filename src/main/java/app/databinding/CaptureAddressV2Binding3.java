/*
 * Keeps an address form's views and a view model's observable form fields in step, in both
 * directions. A change to any registered observable goes through onFieldChange to a per-slot
 * handler, which sets one bit in mDirtyFlags and asks for a rebind. setViewModel sets its own bit
 * and invalidateAll sets the full-rebind bit. executeBindings takes and clears those bits, reads
 * only the values whose masks match, re-registers each observable in its slot, and writes texts,
 * hints, visibilities and click listeners onto the views. Typed edits flow back through the
 * InverseBindingListener fields, which look up the current view model on every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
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
 * Inherits the view fields and mViewModel from CaptureAddressV2Binding2, which receives the views
 * from the bindings array in the second constructor. This class adds the dirty-bit bookkeeping,
 * the binding pass, the text watchers and the click listeners.
 */
public class CaptureAddressV2Binding3 extends CaptureAddressV2Binding2 {

    /**
     * Null because the layout declares no included layouts to map, and mapBindings receives it as
     * is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to slots 34 through 41 of
     * the bindings array, so mapBindings can find them by id. The second constructor reads those
     * same slots back.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array in the second constructor
     * after super returns.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public CaptureAddressV2Binding3.ActionClickListenerI mClickListenerI;
    /**
     * A is attached to textError.
     */
    @Nullable
    public CaptureAddressV2Binding3.ActionClickListenerA mClickListenerA;
    /**
     * B is attached to inputState.
     */
    @Nullable
    public CaptureAddressV2Binding3.ActionClickListenerB mClickListenerB;
    /**
     * C is attached to inputCity.
     */
    @Nullable
    public CaptureAddressV2Binding3.ActionClickListenerC mClickListenerC;
    /**
     * D is attached to textSave.
     */
    @Nullable
    public CaptureAddressV2Binding3.ActionClickListenerD mClickListenerD;
    /**
     * E is attached to inputCountry.
     */
    @Nullable
    public CaptureAddressV2Binding3.ActionClickListenerE mClickListenerE;
    /**
     * F is attached to inputAltPhone.
     */
    @Nullable
    public CaptureAddressV2Binding3.ActionClickListenerF mClickListenerF;
    /**
     * H is attached to inputExtra.
     */
    @Nullable
    public CaptureAddressV2Binding3.ActionClickListenerH mClickListenerH;
    /**
     * G is attached to cardAddress.
     */
    @Nullable
    public CaptureAddressV2Binding3.ActionClickListenerG mClickListenerG;
    /**
     * This is the two-way path for inputName: it copies the view's text into formFields.getNameField().
     * If the view model, its form fields or the field is null, the edit is silently dropped.
     */
    @NonNull
    public InverseBindingListener mInputNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current text into a String. The watcher installed by
            // executeBindings calls this listener after each text change.
            String textValue = TextViewBindingAdapter.getTextString(inputName);
            // mViewModel is read at edit time rather than captured. After setViewModel swaps the
            // model, the same listener writes into the new one without being reinstalled.
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                // getFormFields is also asked for on every edit, so a model that hands out a
                // different form-fields object is followed here at once.
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getNameField();
                    if (fieldChanged != null) {
                        // Setting the field notifies slot 28, which schedules a pass that calls
                        // setText on inputName with the same text. TextViewBindingAdapter.setText
                        // skips unchanged contents, which keeps the edit from looping back into
                        // this listener.
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputPhone's text into getPhoneField, which slot 29 reads back into inputPhone. A
     * null model, form fields or field drops the edit just as for inputName.
     */
    @NonNull
    public InverseBindingListener mInputPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputPhone);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getPhoneField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputPincode's text into getPincodeField, the field that slot 26 reads back into
     * inputPincode.
     */
    @NonNull
    public InverseBindingListener mInputPincodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputPincode);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getPincodeField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputHouse's text into getAddressField, the field that slot 22 reads back into
     * inputHouse.
     */
    @NonNull
    public InverseBindingListener mInputHouseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputHouse);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getAddressField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputStreet's text into getAlternatePhoneValue, the same field that slot 17 reads
     * back into inputStreet, so this view's round trip goes through that getter.
     */
    @NonNull
    public InverseBindingListener mInputStreetListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputStreet);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getAlternatePhoneValue();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputLandmark's text into getLandmarkField, which slot 7 reads back into
     * inputLandmark.
     */
    @NonNull
    public InverseBindingListener mInputLandmarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputLandmark);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getLandmarkField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputCity's text into getPostOfficeField. Slots 19 and 21 both register that field,
     * so one edit here marks both bits, and the next pass sets the same text on textLabel as well
     * as inputCity.
     */
    @NonNull
    public InverseBindingListener mInputCityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputCity);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getPostOfficeField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputState's text into getDistrictField, which slot 5 reads back into inputState.
     */
    @NonNull
    public InverseBindingListener mInputStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputState);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getDistrictField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputCountry's text into getStateField, which slot 16 reads back into inputCountry.
     */
    @NonNull
    public InverseBindingListener mInputCountryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputCountry);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getStateField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputAltPhone's text into getTalukaField, which slot 27 reads back into
     * inputAltPhone.
     */
    @NonNull
    public InverseBindingListener mInputAltPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputAltPhone);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getTalukaField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes textLabel's text into getPostOfficeField, the same target as mInputCityListener. The
     * next pass copies the text into both textLabel and inputCity.
     */
    @NonNull
    public InverseBindingListener mTextLabelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textLabel);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getPostOfficeField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes inputExtra's text into getVillageField, which slot 15 reads back into inputExtra.
     */
    @NonNull
    public InverseBindingListener mInputExtraListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputExtra);
            CaptureAddressV2ViewModel viewModel = CaptureAddressV2Binding3.this.mViewModel;
            if (viewModel != null) {
                CaptureAddressV2ViewModel.AddressFormFields formFields = viewModel.getFormFields();
                if (formFields != null) {
                    ObservableField fieldChanged = formFields.getVillageField();
                    if (fieldChanged != null) {
                        fieldChanged.set(textValue);
                    }
                }
            }
        }
    };
    // Bits 0-29 mark the observed form fields, bit 30 the view model and bit 31 a full rebind.
    public long mDirtyFlags;

    static {

        // Built once when the class loads and shared by every instance, since it depends only on
        // the layout and not on bound data.
        sViewsWithIds = new SparseIntArray();
        // Slot 34 is the index the second constructor casts to Toolbar. Slots 35 to 41 likewise
        // line up with the NestedScrollView, the two Guidelines, the image view and the three
        // ConstraintLayouts passed to super.
        sViewsWithIds.put(R.id.toolbar_4, 34);
        sViewsWithIds.put(R.id.scroll_content, 35);
        sViewsWithIds.put(R.id.bottom_guideline, 36);
        sViewsWithIds.put(R.id.top_guideline, 37);
        sViewsWithIds.put(R.id.layout_top, 38);
        sViewsWithIds.put(R.id.image_back, 39);
        sViewsWithIds.put(R.id.layout_bottom, 40);
        sViewsWithIds.put(R.id.container_layout, 41);
    }

    /**
     * Slot 19 observes getPostOfficeField for textLabel. 524288 is 2^19, and executeBindings tests
     * it with mask 3221749760 (3221225472 + 524288). Only what == 0, the whole-object change that
     * ObservableField reports from set, marks the bit. Any other id returns false and asks for no
     * rebind.
     */
    private boolean onObservableChanged19(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports whether any bit is still waiting, from a field change, a model swap or invalidateAll
     * that executeBindings has not yet consumed. It reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Slot 23 observes getProceedButtonText for buttonSubmit's label. 8388608 is 2^23, matched by
     * mask 3229614080 (3221225472 + 8388608).
     */
    public final boolean onObservableChanged23(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces every pending bit with bit 31 alone. That is enough to redo the whole pass because
     * every mask in executeBindings includes bit 31. Bit 31 is also the only bit that installs the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2147483648L;
        }

        // Called outside the lock; executeBindings takes the same lock when it starts.
        this.requestRebind();
    }

    /**
     * Slot 3 observes getFinalAmountField, whose value feeds textFooter with the prefix character
     * added in front. 8 is 2^3, matched by mask 3221225480.
     */
    public final boolean onObservableChanged3(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 29 observes getPhoneField for inputPhone. 536870912 is 2^29, and mask 3758096384 covers
     * bits 29, 30 and 31.
     */
    public final boolean onObservableChanged29(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 536870912L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 28 observes getNameField for inputName. 268435456 is 2^28, and mask 3489660928 covers
     * bits 28, 30 and 31.
     */
    public final boolean onObservableChanged28(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 268435456L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The base class calls this when an observable registered through updateRegistration changes,
     * and fieldId is the slot number given there. Slots 2 and 10 hold ObservableBoolean and the
     * rest hold ObservableField, matching the cast in each case. Registering a different type in a
     * slot would therefore fail at the cast.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object observable, int what) {
        switch (fieldId) {
            case 0:
                return this.onObservableChanged0((ObservableField) observable, what);
            case 1:
                return this.onObservableChanged1((ObservableField) observable, what);
            case 2:
                return this.onObservableChanged2((ObservableBoolean) observable, what);
            case 3:
                return this.onObservableChanged3((ObservableField) observable, what);
            case 4:
                return this.onObservableChanged4((ObservableField) observable, what);
            case 5:
                return this.onObservableChanged5((ObservableField) observable, what);
            case 6:
                return this.onObservableChanged6((ObservableField) observable, what);
            case 7:
                return this.onObservableChanged7((ObservableField) observable, what);
            case 8:
                return this.onObservableChanged8((ObservableField) observable, what);
            case 9:
                return this.onObservableChanged9((ObservableField) observable, what);
            case 10:
                return this.onObservableChanged10((ObservableBoolean) observable, what);
            case 11:
                return this.onObservableChanged11((ObservableField) observable, what);
            case 12:
                return this.onObservableChanged12((ObservableField) observable, what);
            case 13:
                return this.onObservableChanged13((ObservableField) observable, what);
            case 14:
                return this.onObservableChanged14((ObservableField) observable, what);
            case 15:
                return this.onObservableChanged15((ObservableField) observable, what);
            case 16:
                return this.onObservableChanged16((ObservableField) observable, what);
            case 17:
                return this.onObservableChanged17((ObservableField) observable, what);
            case 18:
                return this.onObservableChanged18((ObservableField) observable, what);
            case 19:
                return this.onObservableChanged19((ObservableField) observable, what);
            case 20:
                return this.onObservableChanged20((ObservableField) observable, what);
            case 21:
                return this.onObservableChanged21((ObservableField) observable, what);
            case 22:
                return this.onObservableChanged22((ObservableField) observable, what);
            case 23:
                return this.onObservableChanged23((ObservableField) observable, what);
            case 24:
                return this.onObservableChanged24((ObservableField) observable, what);
            case 25:
                return this.onObservableChanged25((ObservableField) observable, what);
            case 26:
                return this.onObservableChanged26((ObservableField) observable, what);
            case 27:
                return this.onObservableChanged27((ObservableField) observable, what);
            case 28:
                return this.onObservableChanged28((ObservableField) observable, what);
            case 29:
                return this.onObservableChanged29((ObservableField) observable, what);
            // Only slots 0 to 29 are ever passed to updateRegistration here, so any other id is
            // reported as unhandled.
            default:
                return false;
        }
    }

    /**
     * Slot 5 observes getDistrictField, which is shown in inputState and written by
     * mInputStateListener. 32 is 2^5, matched by mask 3221225504.
     */
    public final boolean onObservableChanged5(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 26 observes getPincodeField for inputPincode. 67108864 is 2^26, matched by mask
     * 3288334336.
     */
    public final boolean onObservableChanged26(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 22 observes getAddressField for inputHouse. 4194304 is 2^22, matched by mask
     * 3225419776.
     */
    public final boolean onObservableChanged22(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 17 observes getAlternatePhoneValue, which is shown in inputStreet. 131072 is 2^17,
     * matched by mask 3221356544.
     */
    public final boolean onObservableChanged17(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7 observes getLandmarkField for inputLandmark. 128 is 2^7, matched by mask 3221225600.
     */
    public final boolean onObservableChanged7(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 21 observes getPostOfficeField for inputCity. 2097152 is 2^21, matched by mask
     * 3223322624. Slot 19 watches the same field, so both handlers fire on a single set.
     */
    public final boolean onObservableChanged21(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only variable id 118 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * The cast makes a non-null value of another type throw ClassCastException, while null passes
     * through and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (118 == variableId) {
            this.setViewModel((CaptureAddressV2ViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 16 observes getStateField for inputCountry. 65536 is 2^16, matched by mask 3221291008.
     */
    public final boolean onObservableChanged16(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 27 observes getTalukaField for inputAltPhone. 134217728 is 2^27, matched by mask
     * 3355443200.
     */
    public final boolean onObservableChanged27(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 15 observes getVillageField for inputExtra. 32768 is 2^15, matched by mask 3221258240.
     */
    public final boolean onObservableChanged15(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the model, marks bit 30 and schedules a pass. Bit 30 is in every mask except the
     * text-watcher one, so a new model refetches every observable and rebinds every value and
     * click listener. The existing watchers keep working because they look up mViewModel on each
     * edit. Null is accepted, and the next pass then unregisters all slots and sets null texts and
     * hints.
     */
    @Override
    public void setViewModel(@Nullable CaptureAddressV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1073741824L;
        }
        // Lets observers of this binding know that variable 118 changed.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Slot 2 is an ObservableBoolean from getGuideVisible that controls textError's visibility. 4
     * is 2^2, matched by mask 3221225476.
     */
    public final boolean onObservableChanged2(ObservableBoolean observableBoolean, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 10 is an ObservableBoolean from getAddressSectionLabelSetter that controls
     * layoutState's visibility. 1024 is 2^10, matched by mask 3221226496.
     */
    public final boolean onObservableChanged10(ObservableBoolean observableBoolean, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 18 observes getPincodeDiffError, which becomes textError's text. 262144 is 2^18,
     * matched by mask 3221487616.
     */
    public final boolean onObservableChanged18(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8 observes getTotalLabel, which is shown in textCancel. 256 is 2^8, matched by mask
     * 3221225728.
     */
    public final boolean onObservableChanged8(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 12 observes getAlternatePhoneHint and feeds layoutName's hint. 4096 is 2^12, matched by
     * mask 3221229568. Slot 6 registers the same getter for layoutAltPhone.
     */
    public final boolean onObservableChanged12(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 11 observes getPhoneHint for layoutPhone. 2048 is 2^11, matched by mask 3221227520.
     */
    public final boolean onObservableChanged11(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 9 observes getPincodeHint for layoutPincode. 512 is 2^9, matched by mask 3221225984.
     */
    public final boolean onObservableChanged9(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 observes getHouseNoHint for layoutHouse. 2 is 2^1, so mask 3221225474 (3221225472 +
     * 2) matches this bit, a model change or a full rebind.
     */
    public final boolean onObservableChanged1(ObservableField observable, int what) {
        if (what == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 25 observes getLandmarkHint for layoutLandmark. 33554432 is 2^25, matched by mask
     * 3254779904.
     */
    public final boolean onObservableChanged25(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs one binding pass in two phases. First it reads every value whose dirty bits are set and
     * refreshes the matching registrations. Then it writes the gathered values to the views under
     * the same masks. Each read block and its write share one mask, so a view is written only when
     * its value was just read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so every read in this pass uses the same model even if setViewModel runs
        // meanwhile; that call sets bit 30 for the next pass.
        CaptureAddressV2ViewModel viewModel = this.mViewModel;
        // Listener locals start null and are filled only when the model has a click handler. Null
        // values reach setOnClickListener and clear the views' listeners.
        ActionClickListenerI actionClickListenerI = null;
        ActionClickListenerB actionClickListenerB = null;
        ActionClickListenerE actionClickListenerE = null;
        ActionClickListenerH clickListenerH = null;
        ActionClickListenerA actionClickListenerA = null;
        ActionClickListenerD clickListenerD = null;
        ActionClickListenerG clickListenerG = null;
        ActionClickListenerC clickListenerC = null;
        ActionClickListenerF clickListenerF = null;
        // 0 is View.VISIBLE. The visibility blocks switch to 8, View.GONE, only when their boolean
        // reads false.
        int errorVisibility = 0;
        int stateVisibility = 0;
        // Strings stay null when their observable or the form fields are missing, and that null
        // then reaches setText or setHint for the view.
        String stateHint = null;
        String houseHint = null;
        String footerText = null;
        String streetHint = null;
        String stateText = null;
        String altPhoneHint = null;
        String landmarkText = null;
        String cancelText = null;
        String titleText = null;
        String hintText = null;
        String subtitleText = null;
        String saveText = null;
        String pincodeHint = null;
        String phoneHint = null;
        String alternatePhoneHint = null;
        String countryHint = null;
        String extraHint = null;
        String extraText = null;
        String countryText = null;
        String streetText = null;
        String errorText = null;
        String labelText = null;
        String cityHint = null;
        String cityText = null;
        String houseText = null;
        String submitText = null;
        String actionText = null;
        String landmarkHint = null;
        String pincodeText = null;
        String altPhoneText = null;
        String nameText = null;
        String phoneText = null;

        // 4294967295 covers bits 0 to 31, so this block is entered whenever anything at all is
        // dirty.
        if ((dirtyFlags & 4294967295L) != 0L) {
            CaptureAddressV2ViewModel.AddressFormFields addressFormFields;
            // With no model, addressFormFields stays null, and each block below passes null to
            // updateRegistration, which drops the listener in that slot.
            if (viewModel != null) {
                addressFormFields = viewModel.getFormFields();
            } else {
                addressFormFields = null;
            }

            // Example: 3221225473 is 3221225472 (bits 30 and 31) plus 1 (slot 0). The state hint
            // is reread after a model change, a full rebind, or a change to slot 0 itself.
            if ((dirtyFlags & 3221225473L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getSelectStateHint();
                } else {
                    observableField = null;
                }

                // Registers this observable in slot 0 and replaces whatever was there. Passing
                // null unregisters. A later change on the registered object comes back through
                // onFieldChange with fieldId 0.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    // The value is cast to String, so a field holding another type would throw
                    // here.
                    stateHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221225474L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getHouseNoHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(1, observableField);
                if (observableField != null) {
                    houseHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221225476L) != 0L) {
                ObservableBoolean observableBoolean;
                if (addressFormFields != null) {
                    observableBoolean = addressFormFields.getGuideVisible();
                } else {
                    observableBoolean = null;
                }

                this.updateRegistration(2, observableBoolean);
                // A missing observable counts as false, which hides textError.
                boolean errorVisible = observableBoolean != null ? observableBoolean.get() : false;
                if ((dirtyFlags & 3221225476L) != 0L) {
                    if (errorVisible) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }

                if (!errorVisible) {
                    // 8 is View.GONE, so the hidden error text takes no layout space.
                    errorVisibility = 8;
                }
            }

            if ((dirtyFlags & 3221225480L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getFinalAmountField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(3, observableField);
                if (observableField != null) {
                    footerText = (String) observableField.get();
                }

                // The prefix is added after the read, so textFooter shows it in front of whatever
                // getFinalAmountField holds.
                footerText = "\u20B9" + footerText;
            }

            if ((dirtyFlags & 3221225488L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getVillageHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(4, observableField);
                if (observableField != null) {
                    streetHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221225504L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    // This is the same field mInputStateListener writes, so typing in inputState
                    // round-trips through slot 5.
                    observableField = addressFormFields.getDistrictField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(5, observableField);
                if (observableField != null) {
                    stateText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221225536L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getAlternatePhoneHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(6, observableField);
                if (observableField != null) {
                    altPhoneHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221225600L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getLandmarkField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(7, observableField);
                if (observableField != null) {
                    landmarkText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221225728L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getTotalLabel();
                } else {
                    observableField = null;
                }

                this.updateRegistration(8, observableField);
                if (observableField != null) {
                    cancelText = (String) observableField.get();
                }
            }

            // These four are plain values, not observables. They are read only on a model change
            // or a full rebind, so changing them inside the form fields alone does not refresh the
            // views.
            if ((dirtyFlags & 3221225472L) != 0L) {
                if (addressFormFields != null) {
                    titleText = addressFormFields.getAddressTitle();
                    hintText = addressFormFields.getSecondaryHintAddress();
                    subtitleText = addressFormFields.getAddressSectionLabel();
                    saveText = addressFormFields.getSubmitAddressLabel();
                }
            }

            if ((dirtyFlags & 3221225984L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getPincodeHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(9, observableField);
                if (observableField != null) {
                    pincodeHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221226496L) != 0L) {
                ObservableBoolean observableBoolean;
                if (addressFormFields != null) {
                    observableBoolean = addressFormFields.getAddressSectionLabelSetter();
                } else {
                    observableBoolean = null;
                }

                this.updateRegistration(10, observableBoolean);
                // As with slot 2, a missing observable counts as false, which hides layoutState.
                boolean stateVisible = observableBoolean != null ? observableBoolean.get() : false;
                if ((dirtyFlags & 3221226496L) != 0L) {
                    if (stateVisible) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }

                if (!stateVisible) {
                    stateVisibility = 8;
                }
            }

            if ((dirtyFlags & 3221227520L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getPhoneHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(11, observableField);
                if (observableField != null) {
                    phoneHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221229568L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    // Same getter as slot 6, registered again here so layoutName has its own slot
                    // and bit.
                    observableField = addressFormFields.getAlternatePhoneHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(12, observableField);
                if (observableField != null) {
                    alternatePhoneHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221233664L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getSelectTalukaHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(13, observableField);
                if (observableField != null) {
                    countryHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221241856L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getPostOfficeHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(14, observableField);
                if (observableField != null) {
                    extraHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221258240L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getVillageField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(15, observableField);
                if (observableField != null) {
                    extraText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221291008L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getStateField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(16, observableField);
                if (observableField != null) {
                    countryText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221356544L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getAlternatePhoneValue();
                } else {
                    observableField = null;
                }

                this.updateRegistration(17, observableField);
                if (observableField != null) {
                    streetText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221487616L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getPincodeDiffError();
                } else {
                    observableField = null;
                }

                this.updateRegistration(18, observableField);
                if (observableField != null) {
                    errorText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3221749760L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    // Slot 19 reads getPostOfficeField for textLabel; slot 21 below reads the same
                    // field for inputCity.
                    observableField = addressFormFields.getPostOfficeField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(19, observableField);
                if (observableField != null) {
                    labelText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3222274048L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getSelectDistrictHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(20, observableField);
                if (observableField != null) {
                    cityHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3223322624L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getPostOfficeField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(21, observableField);
                if (observableField != null) {
                    cityText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3225419776L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getAddressField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(22, observableField);
                if (observableField != null) {
                    houseText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3229614080L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getProceedButtonText();
                } else {
                    observableField = null;
                }

                this.updateRegistration(23, observableField);
                if (observableField != null) {
                    submitText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3238002688L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getUseLocationLabel();
                } else {
                    observableField = null;
                }

                this.updateRegistration(24, observableField);
                if (observableField != null) {
                    actionText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3254779904L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getLandmarkHint();
                } else {
                    observableField = null;
                }

                this.updateRegistration(25, observableField);
                if (observableField != null) {
                    landmarkHint = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3288334336L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getPincodeField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(26, observableField);
                if (observableField != null) {
                    pincodeText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3355443200L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getTalukaField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(27, observableField);
                if (observableField != null) {
                    altPhoneText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3489660928L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getNameField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(28, observableField);
                if (observableField != null) {
                    nameText = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 3758096384L) != 0L) {
                ObservableField observableField;
                if (addressFormFields != null) {
                    observableField = addressFormFields.getPhoneField();
                } else {
                    observableField = null;
                }

                this.updateRegistration(29, observableField);
                if (observableField != null) {
                    phoneText = (String) observableField.get();
                }
            }

            // Click listeners depend only on the model, so they are rebuilt only on bits 30 and
            // 31.
            if ((dirtyFlags & 3221225472L) != 0L) {
                CaptureAddressV2ViewModel.ClickHandler clickHandler;
                if (viewModel != null) {
                    // getClickHandler is asked for on every model or full pass, so a model that
                    // returns a different handler is picked up then.
                    clickHandler = viewModel.getClickHandler();
                } else {
                    clickHandler = null;
                }

                // Without a handler every listener local stays null, and the write phase removes
                // the click listeners.
                if (clickHandler != null) {
                    // Creates each listener once per binding and keeps it in its field. Later
                    // passes reuse the object and only rebind its handler.
                    if (this.mClickListenerI == null) {
                        actionClickListenerI = new CaptureAddressV2Binding3.ActionClickListenerI();
                        this.mClickListenerI = actionClickListenerI;
                    } else {
                        actionClickListenerI = this.mClickListenerI;
                    }

                    // bind stores the handler and returns the same object, since the handler is
                    // non-null inside this branch.
                    actionClickListenerI = actionClickListenerI.bind(clickHandler);
                    if (this.mClickListenerB == null) {
                        actionClickListenerB = new CaptureAddressV2Binding3.ActionClickListenerB();
                        this.mClickListenerB = actionClickListenerB;
                    } else {
                        actionClickListenerB = this.mClickListenerB;
                    }

                    actionClickListenerB = actionClickListenerB.bind(clickHandler);
                    if (this.mClickListenerE == null) {
                        actionClickListenerE = new CaptureAddressV2Binding3.ActionClickListenerE();
                        this.mClickListenerE = actionClickListenerE;
                    } else {
                        actionClickListenerE = this.mClickListenerE;
                    }

                    actionClickListenerE = actionClickListenerE.bind(clickHandler);
                    if (this.mClickListenerH == null) {
                        clickListenerH = new CaptureAddressV2Binding3.ActionClickListenerH();
                        this.mClickListenerH = clickListenerH;
                    } else {
                        clickListenerH = this.mClickListenerH;
                    }

                    clickListenerH = clickListenerH.bind(clickHandler);
                    if (this.mClickListenerA == null) {
                        actionClickListenerA = new CaptureAddressV2Binding3.ActionClickListenerA();
                        this.mClickListenerA = actionClickListenerA;
                    } else {
                        actionClickListenerA = this.mClickListenerA;
                    }

                    actionClickListenerA = actionClickListenerA.bind(clickHandler);
                    if (this.mClickListenerD == null) {
                        clickListenerD = new CaptureAddressV2Binding3.ActionClickListenerD();
                        this.mClickListenerD = clickListenerD;
                    } else {
                        clickListenerD = this.mClickListenerD;
                    }

                    clickListenerD = clickListenerD.bind(clickHandler);
                    if (this.mClickListenerG == null) {
                        clickListenerG = new CaptureAddressV2Binding3.ActionClickListenerG();
                        this.mClickListenerG = clickListenerG;
                    } else {
                        clickListenerG = this.mClickListenerG;
                    }

                    clickListenerG = clickListenerG.bind(clickHandler);
                    if (this.mClickListenerC == null) {
                        clickListenerC = new CaptureAddressV2Binding3.ActionClickListenerC();
                        this.mClickListenerC = clickListenerC;
                    } else {
                        clickListenerC = this.mClickListenerC;
                    }

                    clickListenerC = clickListenerC.bind(clickHandler);
                    if (this.mClickListenerF == null) {
                        clickListenerF = new CaptureAddressV2Binding3.ActionClickListenerF();
                        this.mClickListenerF = clickListenerF;
                    } else {
                        clickListenerF = this.mClickListenerF;
                    }

                    clickListenerF = clickListenerF.bind(clickHandler);
                }
            }
        }

        // The listeners and the four plain label values share the model-or-full-rebind mask,
        // matching the blocks where they were computed.
        if ((dirtyFlags & 3221225472L) != 0L) {
            // Nine views get click listeners. inputCity, inputState, inputCountry, inputAltPhone
            // and inputExtra also carry text watchers, so they both react to clicks and report
            // typed text.
            this.buttonSubmit.setOnClickListener(actionClickListenerI);
            this.cardAddress.setOnClickListener(clickListenerG);
            this.inputCity.setOnClickListener(clickListenerC);
            this.inputState.setOnClickListener(actionClickListenerB);
            this.inputCountry.setOnClickListener(actionClickListenerE);
            this.inputAltPhone.setOnClickListener(clickListenerF);
            this.inputExtra.setOnClickListener(clickListenerH);
            TextViewBindingAdapter.setText(this.textTitle, titleText);
            TextViewBindingAdapter.setText(this.textSubtitle, subtitleText);
            this.textError.setOnClickListener(actionClickListenerA);
            TextViewBindingAdapter.setText(this.textHint, hintText);
            this.textSave.setOnClickListener(clickListenerD);
            // textSave receives its click listener and its label in the same pass.
            TextViewBindingAdapter.setText(this.textSave, saveText);
        }

        if ((dirtyFlags & 3229614080L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonSubmit, submitText);
        }

        if ((dirtyFlags & 3489660928L) != 0L) {
            // On the first pass inputName is written before its watcher is installed below, so
            // this write does not reach mInputNameListener. The other inputs are written after
            // their watchers.
            TextViewBindingAdapter.setText(this.inputName, nameText);
        }

        // Bit 31 alone selects this block. The watchers are installed by the first pass and again
        // after invalidateAll, but not when only the model changes. TextViewBindingAdapter tracks
        // the watcher it added per view, so a repeat replaces it rather than adding a second one.
        if ((dirtyFlags & 2147483648L) != 0L) {
            // The three nulls skip the before-change, on-change and after-change callbacks, so
            // only the InverseBindingListener runs after each text change. Because the setText
            // calls below come after this block, their changes on the first pass also flow through
            // these watchers into the form fields.
            TextViewBindingAdapter.setTextWatcher(this.inputName, null, null, null, mInputNameListener);
            TextViewBindingAdapter.setTextWatcher(this.inputPhone, null, null, null, mInputPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.inputPincode, null, null, null, mInputPincodeListener);
            TextViewBindingAdapter.setTextWatcher(this.inputHouse, null, null, null, mInputHouseListener);
            TextViewBindingAdapter.setTextWatcher(this.inputStreet, null, null, null, mInputStreetListener);
            TextViewBindingAdapter.setTextWatcher(this.inputLandmark, null, null, null, mInputLandmarkListener);
            TextViewBindingAdapter.setTextWatcher(this.inputCity, null, null, null, mInputCityListener);
            TextViewBindingAdapter.setTextWatcher(this.inputState, null, null, null, mInputStateListener);
            TextViewBindingAdapter.setTextWatcher(this.inputCountry, null, null, null, mInputCountryListener);
            TextViewBindingAdapter.setTextWatcher(this.inputAltPhone, null, null, null, mInputAltPhoneListener);
            // textLabel gets a watcher too, and it feeds the same field as inputCity's watcher.
            TextViewBindingAdapter.setTextWatcher(this.textLabel, null, null, null, mTextLabelListener);
            TextViewBindingAdapter.setTextWatcher(this.inputExtra, null, null, null, this.mInputExtraListener);
        }

        if ((dirtyFlags & 3758096384L) != 0L) {
            TextViewBindingAdapter.setText(this.inputPhone, phoneText);
        }

        if ((dirtyFlags & 3288334336L) != 0L) {
            TextViewBindingAdapter.setText(this.inputPincode, pincodeText);
        }

        if ((dirtyFlags & 3225419776L) != 0L) {
            TextViewBindingAdapter.setText(this.inputHouse, houseText);
        }

        if ((dirtyFlags & 3221356544L) != 0L) {
            TextViewBindingAdapter.setText(this.inputStreet, streetText);
        }

        if ((dirtyFlags & 3221225600L) != 0L) {
            TextViewBindingAdapter.setText(this.inputLandmark, landmarkText);
        }

        if ((dirtyFlags & 3223322624L) != 0L) {
            TextViewBindingAdapter.setText(this.inputCity, cityText);
        }

        if ((dirtyFlags & 3221225504L) != 0L) {
            TextViewBindingAdapter.setText(this.inputState, stateText);
        }

        if ((dirtyFlags & 3221291008L) != 0L) {
            TextViewBindingAdapter.setText(this.inputCountry, countryText);
        }

        if ((dirtyFlags & 3355443200L) != 0L) {
            TextViewBindingAdapter.setText(this.inputAltPhone, altPhoneText);
        }

        if ((dirtyFlags & 3221749760L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel, labelText);
        }

        if ((dirtyFlags & 3221258240L) != 0L) {
            TextViewBindingAdapter.setText(this.inputExtra, extraText);
        }

        // layoutName's hint comes from slot 12, which reads getAlternatePhoneHint.
        if ((dirtyFlags & 3221229568L) != 0L) {
            this.layoutName.setHint(alternatePhoneHint);
        }

        if ((dirtyFlags & 3221227520L) != 0L) {
            this.layoutPhone.setHint(phoneHint);
        }

        if ((dirtyFlags & 3221225984L) != 0L) {
            this.layoutPincode.setHint(pincodeHint);
        }

        if ((dirtyFlags & 3221225474L) != 0L) {
            this.layoutHouse.setHint(houseHint);
        }

        if ((dirtyFlags & 3221225488L) != 0L) {
            this.layoutStreet.setHint(streetHint);
        }

        if ((dirtyFlags & 3254779904L) != 0L) {
            this.layoutLandmark.setHint(landmarkHint);
        }

        if ((dirtyFlags & 3222274048L) != 0L) {
            this.layoutCity.setHint(cityHint);
        }

        if ((dirtyFlags & 3221225473L) != 0L) {
            this.layoutState.setHint(stateHint);
        }

        // layoutState's hint and visibility come from separate slots, 0 and 10, so each updates on
        // its own.
        if ((dirtyFlags & 3221226496L) != 0L) {
            this.layoutState.setVisibility(stateVisibility);
        }

        if ((dirtyFlags & 3221233664L) != 0L) {
            this.layoutCountry.setHint(countryHint);
        }

        if ((dirtyFlags & 3221225536L) != 0L) {
            this.layoutAltPhone.setHint(altPhoneHint);
        }

        if ((dirtyFlags & 3221241856L) != 0L) {
            this.layoutExtra.setHint(extraHint);
        }

        if ((dirtyFlags & 3221487616L) != 0L) {
            TextViewBindingAdapter.setText(this.textError, errorText);
        }

        // textError's visibility and text also come from separate slots, 2 and 18.
        if ((dirtyFlags & 3221225476L) != 0L) {
            this.textError.setVisibility(errorVisibility);
        }

        if ((dirtyFlags & 3238002688L) != 0L) {
            TextViewBindingAdapter.setText(this.textAction, actionText);
        }

        if ((dirtyFlags & 3221225728L) != 0L) {
            TextViewBindingAdapter.setText(this.textCancel, cancelText);
        }

        // Shows the prefixed amount built in the slot 3 block.
        if ((dirtyFlags & 3221225480L) != 0L) {
            TextViewBindingAdapter.setText(this.textFooter, footerText);
        }

    }

    /**
     * Slot 4 observes getVillageHint, which is set as layoutStreet's hint. 16 is 2^4, matched by
     * mask 3221225488.
     */
    public final boolean onObservableChanged4(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 20 observes getSelectDistrictHint for layoutCity. 1048576 is 2^20, matched by mask
     * 3222274048.
     */
    public final boolean onObservableChanged20(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0 observes getSelectStateHint for layoutState's hint. 1 is 2^0, matched by mask
     * 3221225473.
     */
    public final boolean onObservableChanged0(ObservableField observable, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 13 observes getSelectTalukaHint for layoutCountry. 8192 is 2^13, matched by mask
     * 3221233664.
     */
    public final boolean onObservableChanged13(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 observes getAlternatePhoneHint for layoutAltPhone. 64 is 2^6, matched by mask
     * 3221225536.
     */
    public final boolean onObservableChanged6(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 24 observes getUseLocationLabel for textAction. 16777216 is 2^24, matched by mask
     * 3238002688.
     */
    public final boolean onObservableChanged24(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 14 observes getPostOfficeHint for layoutExtra. 16384 is 2^14, matched by mask
     * 3221241856.
     */
    public final boolean onObservableChanged14(ObservableField observableField, int what) {
        if (what == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the bindings array from the inflated root and hands it to the other constructor,
     * which does all of the field setup.
     */
    public CaptureAddressV2Binding3(DataBindingComponent bindingComponent, View root) {
        // 48 is the length of the bindings array, slots 0 to 47. The views listed in sViewsWithIds
        // fill slots 34 to 41, and mapBindings places the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Casts array entries to the view types the base class expects, then prepares the views. Each
     * argument's index must match where mapBindings put that view, or the cast fails or the wrong
     * view is bound.
     */
    public CaptureAddressV2Binding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of observable slots the base class reserves, matching slots 0 to 29
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 30, (AppCompatButton) bindings[31], (ConstraintLayout) bindings[41], (MaterialCardView) bindings[6], (Guideline) bindings[37], (TextInputEditText) bindings[28], (TextInputEditText) bindings[17], (TextInputEditText) bindings[19], (TextInputEditText) bindings[24], (TextInputEditText) bindings[26], (TextInputEditText) bindings[5], (TextInputEditText) bindings[21], (TextInputEditText) bindings[11], (TextInputEditText) bindings[9], (TextInputEditText) bindings[13], (AppCompatTextView) bindings[7], (TextInputEditText) bindings[15], (TextInputLayout) bindings[27], (TextInputLayout) bindings[10], (TextInputLayout) bindings[16], (TextInputLayout) bindings[18], (TextInputLayout) bindings[25], (TextInputLayout) bindings[23], (TextInputLayout) bindings[4], (TextInputLayout) bindings[20], (TextInputLayout) bindings[8], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (AppCompatImageView) bindings[39], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[22], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[40], (Guideline) bindings[36], (NestedScrollView) bindings[35], (Toolbar) bindings[34], (TextView) bindings[2], (TextView) bindings[33], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[30],
                (TextInputEditText) bindings[42], (TextInputEditText) bindings[43], (TextInputLayout) bindings[44],
                (TextInputLayout) bindings[45], (TextInputLayout) bindings[46], (TextInputLayout) bindings[47]);
        // Clears each bound view's tag once the array has been built from it. The root gets the
        // same treatment and then receives its own binding tag.
        this.etVillage.setTag(null);
        this.etPostOffice.setTag(null);
        this.inputLayoutDistrict.setTag(null);
        this.inputLayoutTaluka.setTag(null);
        this.inputLayoutVillage.setTag(null);
        this.inputLayoutPostOffice.setTag(null);
        // invalidateAll at the end replaces this value with bit 31 alone. Either value is
        // non-zero, so hasPendingBindings reports true from here until the first pass.
        this.mDirtyFlags = -1L;
        this.buttonSubmit.setTag(null);
        this.cardAddress.setTag(null);
        this.inputName.setTag(null);
        this.inputPhone.setTag(null);
        this.inputPincode.setTag(null);
        this.inputHouse.setTag(null);
        this.inputStreet.setTag(null);
        this.inputLandmark.setTag(null);
        this.inputCity.setTag(null);
        this.inputState.setTag(null);
        this.inputCountry.setTag(null);
        this.inputAltPhone.setTag(null);
        this.textLabel.setTag(null);
        this.inputExtra.setTag(null);
        this.layoutName.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutPincode.setTag(null);
        this.layoutHouse.setTag(null);
        this.layoutStreet.setTag(null);
        this.layoutLandmark.setTag(null);
        this.layoutCity.setTag(null);
        this.layoutState.setTag(null);
        this.layoutCountry.setTag(null);
        this.layoutAltPhone.setTag(null);
        this.layoutExtra.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        // mboundView0 is declared in this class, not the base class, so it is taken from slot 0
        // directly.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textError.setTag(null);
        this.textHint.setTag(null);
        this.textAction.setTag(null);
        this.textSave.setTag(null);
        this.textCancel.setTag(null);
        this.textFooter.setTag(null);
        // Tags the root with this binding, so the binding can be found from the view.
        this.setRootTag(root);
        // Schedules the first pass with the full-rebind bit, which reads every value and installs
        // the text watchers.
        this.invalidateAll();
    }

    /**
     * Forwards clicks on inputState to the handler's onDistrictClicked.
     */
    public static class ActionClickListenerB implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler actions;

        /**
         * Stores the handler and returns itself, or null for a null handler, so the result can go
         * straight to setOnClickListener and clear it.
         */
        public ActionClickListenerB bind(CaptureAddressV2ViewModel.ClickHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View input) {
            // actions is non-null whenever this runs from a click, because executeBindings
            // attaches the listener only after bind with a non-null handler.
            this.actions.onDistrictClicked(input);
        }
    }

    /**
     * Forwards clicks on inputCountry to onStateClicked.
     */
    public static class ActionClickListenerE implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler actions;

        public CaptureAddressV2Binding3.ActionClickListenerE bind(CaptureAddressV2ViewModel.ClickHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View input) {
            this.actions.onStateClicked(input);
        }
    }

    /**
     * Forwards clicks on buttonSubmit to onProceedToPayClicked.
     */
    public static class ActionClickListenerI implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler actions;

        public ActionClickListenerI bind(CaptureAddressV2ViewModel.ClickHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View input) {
            // A later pass with a different handler rebinds this same object, so the click goes to
            // whichever handler is current at click time.
            this.actions.onProceedToPayClicked(input);
        }
    }

    /**
     * Forwards clicks on inputExtra to onVillageClicked.
     */
    public static class ActionClickListenerH implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler actions;

        public ActionClickListenerH bind(CaptureAddressV2ViewModel.ClickHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View input) {
            this.actions.onVillageClicked(input);
        }
    }

    /**
     * Forwards clicks on inputAltPhone to onTalukaClicked.
     */
    public static class ActionClickListenerF implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler actions;

        public ActionClickListenerF bind(CaptureAddressV2ViewModel.ClickHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View input) {
            this.actions.onTalukaClicked(input);
        }
    }

    /**
     * Forwards clicks on inputCity to onPostOfficeClicked.
     */
    public static class ActionClickListenerC implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler actions;

        public ActionClickListenerC bind(CaptureAddressV2ViewModel.ClickHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View input) {
            this.actions.onPostOfficeClicked(input);
        }
    }

    /**
     * Forwards clicks on cardAddress to onUseMyLocationClicked.
     */
    public static class ActionClickListenerG implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler actions;

        public ActionClickListenerG bind(CaptureAddressV2ViewModel.ClickHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View input) {
            this.actions.onUseMyLocationClicked(input);
        }
    }

    /**
     * Forwards clicks on textError to onAddressGuideClicked.
     */
    public static class ActionClickListenerA implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler actions;

        public ActionClickListenerA bind(CaptureAddressV2ViewModel.ClickHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View input) {
            this.actions.onAddressGuideClicked(input);
        }
    }

    /**
     * Forwards clicks on textSave to onSaveAddressClicked.
     */
    public static class ActionClickListenerD implements View.OnClickListener {
        public CaptureAddressV2ViewModel.ClickHandler actions;

        public ActionClickListenerD bind(CaptureAddressV2ViewModel.ClickHandler value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View input) {
            this.actions.onSaveAddressClicked(input);
        }
    }
}
