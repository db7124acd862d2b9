/*
 * Declares the typed view holder for an address-capture screen. Each public final field refers to
 * one view of the inflated layout, and a concrete subclass hands these in once through the
 * constructor. Beside them sits a mutable view-model slot. Callers get an instance from one of the
 * two inflate overloads, which inflate a fixed layout and return the binding built for it, cast to
 * this type. setViewModel is abstract, and getViewModel only returns mViewModel. Nothing in this
 * class writes mViewModel, so what it holds depends on the subclass's setViewModel or on direct
 * assignment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.CaptureAddressV2ViewModel;

public abstract class CaptureAddressV2Binding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonSubmit;

  /**
   * Public and non-final, so a subclass or any caller can overwrite it. It is null until something
   * assigns it, and getViewModel hands it back unchanged.
   */
  public CaptureAddressV2ViewModel mViewModel;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardAddress;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPincode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputHouse;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputStreet;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputLandmark;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputState;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAltPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textLabel;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputExtra;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutPhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutPincode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutHouse;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutStreet;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutLandmark;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutAltPhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutExtra;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSubtitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textAction;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFooter;
    public final com.google.android.material.textfield.TextInputEditText etVillage;
    public final com.google.android.material.textfield.TextInputEditText etPostOffice;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutDistrict;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutTaluka;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutVillage;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPostOffice;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-listener slots
   * from it. Every other argument is a view found in the inflated layout and is kept as is. The
   * argument order must match the subclass call exactly. Many neighbouring parameters share a
   * type, such as the TextInputEditText and TextInputLayout runs, so a swap would still compile
   * but would point fields at the wrong views.
   */
  public CaptureAddressV2Binding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSubmit, ConstraintLayout containerLayout,
      com.google.android.material.card.MaterialCardView cardAddress, Guideline guidelineStart,
      com.google.android.material.textfield.TextInputEditText inputName,
      com.google.android.material.textfield.TextInputEditText inputPhone,
      com.google.android.material.textfield.TextInputEditText inputPincode,
      com.google.android.material.textfield.TextInputEditText inputHouse,
      com.google.android.material.textfield.TextInputEditText inputStreet,
      com.google.android.material.textfield.TextInputEditText inputLandmark,
      com.google.android.material.textfield.TextInputEditText inputCity,
      com.google.android.material.textfield.TextInputEditText inputState,
      com.google.android.material.textfield.TextInputEditText inputCountry,
      com.google.android.material.textfield.TextInputEditText inputAltPhone,
      AppCompatTextView textLabel, com.google.android.material.textfield.TextInputEditText inputExtra,
      com.google.android.material.textfield.TextInputLayout layoutName,
      com.google.android.material.textfield.TextInputLayout layoutPhone,
      com.google.android.material.textfield.TextInputLayout layoutPincode,
      com.google.android.material.textfield.TextInputLayout layoutHouse,
      com.google.android.material.textfield.TextInputLayout layoutStreet,
      com.google.android.material.textfield.TextInputLayout layoutLandmark,
      com.google.android.material.textfield.TextInputLayout layoutCity,
      com.google.android.material.textfield.TextInputLayout layoutState,
      com.google.android.material.textfield.TextInputLayout layoutCountry,
      com.google.android.material.textfield.TextInputLayout layoutAltPhone,
      com.google.android.material.textfield.TextInputLayout layoutExtra, AppCompatImageView imageBack,
      AppCompatTextView textTitle, AppCompatTextView textSubtitle, ConstraintLayout layoutTop,
      ConstraintLayout layoutBottom, Guideline guidelineEnd,
      androidx.core.widget.NestedScrollView scrollContent, androidx.appcompat.widget.Toolbar toolbar,
      TextView textError, TextView textHint, AppCompatTextView textAction,
      AppCompatTextView textSave, AppCompatTextView textCancel, AppCompatTextView textFooter,
            com.google.android.material.textfield.TextInputEditText etVillage,
            com.google.android.material.textfield.TextInputEditText etPostOffice,
            com.google.android.material.textfield.TextInputLayout inputLayoutDistrict,
            com.google.android.material.textfield.TextInputLayout inputLayoutTaluka,
            com.google.android.material.textfield.TextInputLayout inputLayoutVillage,
            com.google.android.material.textfield.TextInputLayout inputLayoutPostOffice) {
    // The superclass constructor must run before any field is set; it records the binding
    // component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
        // The order of these assignments has no effect. Each final field must be assigned exactly
        // once before the constructor returns, and the compiler enforces this, so dropping a line
        // here will not compile.
        this.etVillage = etVillage;
        this.etPostOffice = etPostOffice;
        this.inputLayoutDistrict = inputLayoutDistrict;
        this.inputLayoutTaluka = inputLayoutTaluka;
        this.inputLayoutVillage = inputLayoutVillage;
        this.inputLayoutPostOffice = inputLayoutPostOffice;
    this.buttonSubmit = buttonSubmit;
    this.containerLayout = containerLayout;
    this.cardAddress = cardAddress;
    this.guidelineStart = guidelineStart;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputPincode = inputPincode;
    this.inputHouse = inputHouse;
    this.inputStreet = inputStreet;
    this.inputLandmark = inputLandmark;
    this.inputCity = inputCity;
    this.inputState = inputState;
    this.inputCountry = inputCountry;
    this.inputAltPhone = inputAltPhone;
    this.textLabel = textLabel;
    this.inputExtra = inputExtra;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.layoutPincode = layoutPincode;
    this.layoutHouse = layoutHouse;
    this.layoutStreet = layoutStreet;
    this.layoutLandmark = layoutLandmark;
    this.layoutCity = layoutCity;
    this.layoutState = layoutState;
    this.layoutCountry = layoutCountry;
    this.layoutAltPhone = layoutAltPhone;
    this.layoutExtra = layoutExtra;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.guidelineEnd = guidelineEnd;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.textError = textError;
    this.textHint = textHint;
    this.textAction = textAction;
    this.textSave = textSave;
    this.textCancel = textCancel;
    this.textFooter = textFooter;
  }

  /**
   * Left to the concrete binding, which decides how the value is stored and what rebinding
   * follows.
   */
  public abstract void setViewModel(@Nullable CaptureAddressV2ViewModel viewModel);

  /**
   * Returns mViewModel as it was last written, or null if nothing has set it yet.
   */
  public CaptureAddressV2ViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static CaptureAddressV2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component, so all inflation goes through the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CaptureAddressV2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout. The cast assumes that binding is a
    // subclass of this type; any other type throws ClassCastException.
    return (CaptureAddressV2Binding2) inflateInternal(inflater, R.layout.fragment_capture_address_v2, root, attachToRoot, component);
  }
}
