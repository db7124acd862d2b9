/*
 * Binds a long address form inflated from fragment_quick_buy_address. Each text input is paired
 * with a TextInputLayout, and the form also has map, scroll, title and save and cancel views. The
 * constructor copies every positional view into a final field once, so these references stay fixed
 * for the life of the binding. The view model goes in through the abstract setViewModel. Of the
 * two inflate overloads, the three-argument one fetches the default component and then delegates
 * with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.CaptureAddressV2ViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CaptureAddressBinding extends ViewDataBinding {
    public final MaterialCardView addressCard;
    public final Guideline topGuideline;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText pincodeInput;
    public final TextInputEditText houseInput;
    public final TextInputEditText streetInput;
    public final TextInputEditText landmarkInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText districtInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText countryInput;
    /**
     * errorText is a plain text view with no TextInputLayout. In the constructor arguments it sits
     * between the ten edit texts and locationInput.
     */
    public final AppCompatTextView errorText;
    public final TextInputEditText locationInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout pincodeLayout;
    public final TextInputLayout houseLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout landmarkLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout districtLayout;
    public final TextInputLayout stateLayout;
    public final TextInputLayout countryLayout;
    public final TextInputLayout locationLayout;
    public final AppCompatImageView mapIcon;
    public final AppCompatTextView mapLabel;
    public final ConstraintLayout mapContainer;
    public final Guideline bottomGuideline;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView submitLabel;
    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;
    /**
     * The alternate phone and post office inputs and their layouts come last in the constructor,
     * after titleText. They are outside the numbered runs of edit texts and layouts used for the
     * other inputs.
     */
    public final TextInputEditText etAltPhoneNumber;
    public final TextInputEditText etPostOffice;
    public final TextInputLayout inputLayoutAlternateMobileNo;
    public final TextInputLayout inputLayoutPostOffice;

    /**
     * This field is public and mutable. Writing it directly does not go through setViewModel,
     * which only a concrete subclass implements.
     */
    public CaptureAddressV2ViewModel addressViewModel;

    /**
     * Takes 39 positional views after n, with the root layout first. Ten edit texts precede
     * errorText and eleven layouts follow locationInput. Because so many share a type, a shifted
     * argument compiles and binds the wrong field.
     */
    public CaptureAddressBinding(Object object, View view, int n, ConstraintLayout constraintLayout, MaterialCardView materialCardView, Guideline guideline, TextInputEditText textInputEditText, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8, TextInputEditText textInputEditText9, TextInputEditText textInputEditText10, TextInputEditText textInputEditText11, TextInputEditText textInputEditText12, TextInputEditText textInputEditText13, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText14, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, TextInputLayout textInputLayout11, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView10, ConstraintLayout constraintLayout2, Guideline guideline2, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView11, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView12,
            TextInputEditText etAltPhoneNumber, TextInputEditText etPostOffice, TextInputLayout inputLayoutAlternateMobileNo,
            TextInputLayout inputLayoutPostOffice) {
        // The base constructor gets the component object, the root view and n before any field is
        // set. Every final field below must be assigned exactly once, so a dropped line fails to
        // compile.
        super(object, view, n);
        // rootLayout is the first view argument, although it is declared near the end of the
        // fields.
        this.rootLayout = constraintLayout;
        this.etAltPhoneNumber = etAltPhoneNumber;
        this.etPostOffice = etPostOffice;
        this.inputLayoutAlternateMobileNo = inputLayoutAlternateMobileNo;
        this.inputLayoutPostOffice = inputLayoutPostOffice;
        this.addressCard = materialCardView;
        this.topGuideline = guideline;
        // The edit texts map in order. textInputEditText goes to name, then textInputEditText5
        // through textInputEditText13 go to phone, pincode, house, street, landmark, city,
        // district, state and country.
        this.nameInput = textInputEditText;
        this.phoneInput = textInputEditText5;
        this.pincodeInput = textInputEditText6;
        this.houseInput = textInputEditText7;
        this.streetInput = textInputEditText8;
        this.landmarkInput = textInputEditText9;
        this.cityInput = textInputEditText10;
        this.districtInput = textInputEditText11;
        this.stateInput = textInputEditText12;
        this.countryInput = textInputEditText13;
        this.errorText = appCompatTextView;
        this.locationInput = textInputEditText14;
        // The layouts follow the same order as the edit texts. For example, textInputLayout3
        // becomes pincodeLayout, matching textInputEditText6 as pincodeInput. The eleventh,
        // textInputLayout11, pairs with locationInput.
        this.nameLayout = textInputLayout;
        this.phoneLayout = textInputLayout2;
        this.pincodeLayout = textInputLayout3;
        this.houseLayout = textInputLayout4;
        this.streetLayout = textInputLayout5;
        this.landmarkLayout = textInputLayout6;
        this.cityLayout = textInputLayout7;
        this.districtLayout = textInputLayout8;
        this.stateLayout = textInputLayout9;
        this.countryLayout = textInputLayout10;
        this.locationLayout = textInputLayout11;
        // The map icon, label and container come right after the layouts. Then come the second
        // guideline, the scroll view, the submit label, the two buttons and the title.
        this.mapIcon = appCompatImageView;
        this.mapLabel = appCompatTextView10;
        this.mapContainer = constraintLayout2;
        this.bottomGuideline = guideline2;
        this.scrollContainer = nestedScrollView;
        this.submitLabel = appCompatTextView11;
        // saveButton takes the first AppCompatButton and cancelButton takes the second. Swapping
        // those two arguments still compiles and silently swaps their roles.
        this.saveButton = appCompatButton;
        this.cancelButton = appCompatButton2;
        this.titleText = appCompatTextView12;
    }

    public abstract void setViewModel(final CaptureAddressV2ViewModel addressViewModel);

    public static CaptureAddressBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The returned default component is not kept. The overload then delegates with a null
        // component object.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, null);
    }

    public static CaptureAddressBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // inflateInternal inflates fragment_quick_buy_address into viewGroup and attaches it only
        // when b is true, with o as the binding component. The cast throws ClassCastException if
        // the binding created for that layout is not a CaptureAddressBinding.
        return (CaptureAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_quick_buy_address, viewGroup, b, o);
    }
}
