/*
 * Gathers the views of the fragment_quick_buy_address_v2 layout into one object, 92 view fields in
 * all, plus a CartItem and a QuickBuyAddressV2ViewModel variable. Callers get an instance from the
 * static inflate overloads, which cast the result of ViewDataBinding.inflateInternal, and then
 * pass data through the abstract setters. The constructor takes its views in a fixed positional
 * order and assigns each field from the argument at the same position. The parameter list, the
 * assignments and every caller's arguments therefore have to agree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.CartItem;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressV2ViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for layout fragment_quick_buy_address_v2. It holds only view references and two bound
 * variables; the setters and any update logic live in a subclass. Every view field is public and
 * final, is set once in the constructor, and is never null-checked here.
 */
public abstract class QuickBuyAddressBinding extends ViewDataBinding {
    /**
     * A null constructor argument is stored as is and fails with NullPointerException only at the
     * first call made through that field.
     */
    public final AppCompatButton confirmButton;
    /**
     * getRoot() returns the _root passed to the base constructor, not this field, so code that
     * needs the binding's top view should use getRoot().
     */
    public final ConstraintLayout rootLayout;
    /**
     * cardView is the only MaterialCardView here.
     */
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * The four separator fields share the plain View type, so the compiler cannot catch two of
     * them being swapped in the constructor call.
     */
    public final View separatorTop;
    public final View separatorBottom;
    public final View separatorMiddle;
    public final View separatorEnd;
    /**
     * A Guideline is never drawn and only anchors constraints, so moving it, for example with
     * setGuidelinePercent(), moves every view constrained to it.
     */
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    /**
     * Text typed into each TextInputEditText is read through its getText(); error and helper
     * messages are shown through the TextInputLayout fields rather than on the edit text.
     */
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText pincodeInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText landmarkInput;
    public final TextInputEditText altPhoneInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText houseInput;
    /**
     * titleText is one of 32 AppCompatTextView fields, along with footerText, the ten detailText
     * fields, the nineteen valueText fields and tvQuantityValue, so a misplaced argument among
     * them compiles silently.
     */
    public final AppCompatTextView titleText;
    public final TextInputEditText noteInput;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the Group
     * references, and on the next layout pass it overrides visibility set directly on those views,
     * so toggle the Group rather than its members.
     */
    public final androidx.constraintlayout.widget.Group addressGroup;
    public final androidx.constraintlayout.widget.Group formGroup;
    public final androidx.constraintlayout.widget.Group emptyGroup;
    /**
     * closeIcon and the six leadingIcon fields are seven AppCompatImageView arguments of one type,
     * so their constructor positions are the only thing that tells them apart.
     */
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    /**
     * There are 13 TextInputLayout fields, nameLayout through countryLayout plus
     * inputLayoutDistrict and inputLayoutPostOffice. They share one type, so each must receive the
     * argument at its own position.
     */
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    public final com.google.android.material.textfield.TextInputLayout pincodeLayout;
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    public final com.google.android.material.textfield.TextInputLayout stateLayout;
    public final com.google.android.material.textfield.TextInputLayout landmarkLayout;
    public final com.google.android.material.textfield.TextInputLayout altPhoneLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout houseLayout;
    public final com.google.android.material.textfield.TextInputLayout countryLayout;
    /**
     * The six leadingIcon fields differ only by number, and they come in the constructor right
     * after countryLayout, in order from 1 to 6.
     */
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon1;
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon2;
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon3;
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon4;
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon5;
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon6;
    public final AppCompatTextView footerText;
    /**
     * The five sectionLayout fields are ConstraintLayouts, as are rootLayout, layoutDiscount and
     * layoutMoreDetails, eight fields of one type in total.
     */
    public final ConstraintLayout sectionLayout1;
    public final ConstraintLayout sectionLayout2;
    public final ConstraintLayout sectionLayout3;
    public final ConstraintLayout sectionLayout4;
    public final ConstraintLayout sectionLayout5;
    public final LinearLayout buttonBar;
    public final ProgressBar progressBar;
    /**
     * A RecyclerView lays out nothing until it has a LayoutManager, from code or the layout XML,
     * and an adapter, so itemsList stays empty until both are set.
     */
    public final RecyclerView itemsList;
    /**
     * startShimmer() and stopShimmer() control each ShimmerFrameLayout's animation; shimmerTop and
     * shimmerBottom are separate views, so each needs its own call.
     */
    public final ShimmerFrameLayout shimmerTop;
    public final ShimmerFrameLayout shimmerBottom;
    /**
     * guidelineTop and guidelineBottom use the imported Guideline name while startGuideline and
     * endGuideline spell out the full name; all four are the same class.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    /**
     * A NestedScrollView accepts only one direct child, so views for the scroll area go inside
     * that child, not into scrollView itself.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * detailText1 to detailText10 and valueText1 to valueText19 carry numbers, not names; the
     * number gives their place in the constructor, where every detail field comes before every
     * value field.
     */
    public final AppCompatTextView detailText1;
    public final AppCompatTextView detailText2;
    public final AppCompatTextView detailText3;
    public final AppCompatTextView detailText4;
    public final AppCompatTextView detailText5;
    public final AppCompatTextView detailText6;
    public final AppCompatTextView detailText7;
    public final AppCompatTextView detailText8;
    public final AppCompatTextView detailText9;
    public final AppCompatTextView detailText10;
    public final AppCompatTextView valueText1;
    public final AppCompatTextView valueText2;
    public final AppCompatTextView valueText3;
    public final AppCompatTextView valueText4;
    public final AppCompatTextView valueText5;
    public final AppCompatTextView valueText6;
    public final AppCompatTextView valueText7;
    public final AppCompatTextView valueText8;
    public final AppCompatTextView valueText9;
    public final AppCompatTextView valueText10;
    public final AppCompatTextView valueText11;
    public final AppCompatTextView valueText12;
    public final AppCompatTextView valueText13;
    public final AppCompatTextView valueText14;
    public final AppCompatTextView valueText15;
    public final AppCompatTextView valueText16;
    public final AppCompatTextView valueText17;
    public final AppCompatTextView valueText18;
    public final AppCompatTextView valueText19;
    /**
     * districtInput and etPostOffice follow the numbered text fields in the constructor and come
     * ahead of inputLayoutDistrict and inputLayoutPostOffice.
     */
    public final TextInputEditText districtInput;
    public final TextInputEditText etPostOffice;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutDistrict;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPostOffice;
    public final ConstraintLayout layoutDiscount;
    public final ConstraintLayout layoutMoreDetails;
    /**
     * tvQuantityValue is the last constructor argument, so a new view means extending the
     * parameter list, the assignments and every caller in the same order.
     */
    public final AppCompatTextView tvQuantityValue;

    /**
     * cartItem and viewModel start null and no code in this class writes them; because they are
     * public, a caller can assign them directly, which bypasses setCartItem and setViewModel.
     */
    @Nullable
    public CartItem cartItem;
    @Nullable
    public QuickBuyAddressV2ViewModel viewModel;

    /**
     * Ninety-two positional view parameters follow _root and _localFieldCount; the base class
     * sizes its array of observable-field observers from _localFieldCount.
     */
    public QuickBuyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton confirmButton,
            ConstraintLayout rootLayout,
            com.google.android.material.card.MaterialCardView cardView,
            View separatorTop,
            View separatorBottom,
            View separatorMiddle,
            View separatorEnd,
            androidx.constraintlayout.widget.Guideline startGuideline,
            androidx.constraintlayout.widget.Guideline endGuideline,
            TextInputEditText nameInput,
            TextInputEditText phoneInput,
            TextInputEditText addressInput,
            TextInputEditText pincodeInput,
            TextInputEditText cityInput,
            TextInputEditText stateInput,
            TextInputEditText landmarkInput,
            TextInputEditText altPhoneInput,
            TextInputEditText emailInput,
            TextInputEditText houseInput,
            AppCompatTextView titleText,
            TextInputEditText noteInput,
            androidx.constraintlayout.widget.Group addressGroup,
            androidx.constraintlayout.widget.Group formGroup,
            androidx.constraintlayout.widget.Group emptyGroup,
            androidx.appcompat.widget.AppCompatImageView closeIcon,
            com.google.android.material.textfield.TextInputLayout nameLayout,
            com.google.android.material.textfield.TextInputLayout phoneLayout,
            com.google.android.material.textfield.TextInputLayout addressLayout,
            com.google.android.material.textfield.TextInputLayout pincodeLayout,
            com.google.android.material.textfield.TextInputLayout cityLayout,
            com.google.android.material.textfield.TextInputLayout stateLayout,
            com.google.android.material.textfield.TextInputLayout landmarkLayout,
            com.google.android.material.textfield.TextInputLayout altPhoneLayout,
            com.google.android.material.textfield.TextInputLayout emailLayout,
            com.google.android.material.textfield.TextInputLayout houseLayout,
            com.google.android.material.textfield.TextInputLayout countryLayout,
            androidx.appcompat.widget.AppCompatImageView leadingIcon1,
            androidx.appcompat.widget.AppCompatImageView leadingIcon2,
            androidx.appcompat.widget.AppCompatImageView leadingIcon3,
            androidx.appcompat.widget.AppCompatImageView leadingIcon4,
            androidx.appcompat.widget.AppCompatImageView leadingIcon5,
            androidx.appcompat.widget.AppCompatImageView leadingIcon6,
            AppCompatTextView footerText,
            ConstraintLayout sectionLayout1,
            ConstraintLayout sectionLayout2,
            ConstraintLayout sectionLayout3,
            ConstraintLayout sectionLayout4,
            ConstraintLayout sectionLayout5,
            LinearLayout buttonBar,
            ProgressBar progressBar,
            RecyclerView itemsList,
            ShimmerFrameLayout shimmerTop,
            ShimmerFrameLayout shimmerBottom,
            Guideline guidelineTop,
            Guideline guidelineBottom,
            NestedScrollView scrollView,
            AppCompatTextView detailText1,
            AppCompatTextView detailText2,
            AppCompatTextView detailText3,
            AppCompatTextView detailText4,
            AppCompatTextView detailText5,
            AppCompatTextView detailText6,
            AppCompatTextView detailText7,
            AppCompatTextView detailText8,
            AppCompatTextView detailText9,
            AppCompatTextView detailText10,
            AppCompatTextView valueText1,
            AppCompatTextView valueText2,
            AppCompatTextView valueText3,
            AppCompatTextView valueText4,
            AppCompatTextView valueText5,
            AppCompatTextView valueText6,
            AppCompatTextView valueText7,
            AppCompatTextView valueText8,
            AppCompatTextView valueText9,
            AppCompatTextView valueText10,
            AppCompatTextView valueText11,
            AppCompatTextView valueText12,
            AppCompatTextView valueText13,
            AppCompatTextView valueText14,
            AppCompatTextView valueText15,
            AppCompatTextView valueText16,
            AppCompatTextView valueText17,
            AppCompatTextView valueText18,
            AppCompatTextView valueText19,
            TextInputEditText districtInput,
            TextInputEditText etPostOffice,
            com.google.android.material.textfield.TextInputLayout inputLayoutDistrict,
            com.google.android.material.textfield.TextInputLayout inputLayoutPostOffice,
            ConstraintLayout layoutDiscount,
            ConstraintLayout layoutMoreDetails,
            AppCompatTextView tvQuantityValue) {
        // Java requires the super call first, so the base binding holds the root and its observer
        // array before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment follows parameter order one to one; leaving out one of them is a compile
        // error, since every field here is a blank final.
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.separatorMiddle = separatorMiddle;
        this.separatorEnd = separatorEnd;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.pincodeInput = pincodeInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.landmarkInput = landmarkInput;
        this.altPhoneInput = altPhoneInput;
        this.emailInput = emailInput;
        this.houseInput = houseInput;
        this.titleText = titleText;
        this.noteInput = noteInput;
        this.addressGroup = addressGroup;
        this.formGroup = formGroup;
        this.emptyGroup = emptyGroup;
        this.closeIcon = closeIcon;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.pincodeLayout = pincodeLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.landmarkLayout = landmarkLayout;
        this.altPhoneLayout = altPhoneLayout;
        this.emailLayout = emailLayout;
        this.houseLayout = houseLayout;
        this.countryLayout = countryLayout;
        this.leadingIcon1 = leadingIcon1;
        this.leadingIcon2 = leadingIcon2;
        this.leadingIcon3 = leadingIcon3;
        this.leadingIcon4 = leadingIcon4;
        this.leadingIcon5 = leadingIcon5;
        this.leadingIcon6 = leadingIcon6;
        this.footerText = footerText;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.buttonBar = buttonBar;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.shimmerTop = shimmerTop;
        this.shimmerBottom = shimmerBottom;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.scrollView = scrollView;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.valueText15 = valueText15;
        this.valueText16 = valueText16;
        this.valueText17 = valueText17;
        this.valueText18 = valueText18;
        this.valueText19 = valueText19;
        this.districtInput = districtInput;
        this.etPostOffice = etPostOffice;
        this.inputLayoutDistrict = inputLayoutDistrict;
        this.inputLayoutPostOffice = inputLayoutPostOffice;
        this.layoutDiscount = layoutDiscount;
        this.layoutMoreDetails = layoutMoreDetails;
        this.tvQuantityValue = tvQuantityValue;
    }

    /**
     * Callers holding only a ViewDataBinding reach these values through setVariable(int, Object),
     * which ViewDataBinding declares abstract; executePendingBindings() then applies pending view
     * changes at once instead of on the next frame.
     */
    public abstract void setCartItem(@Nullable CartItem cartItem);

    public abstract void setViewModel(@Nullable QuickBuyAddressV2ViewModel viewModel);

    /**
     * Short form: calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then forwards to the four-argument overload with a null
     * component.
     */
    @NonNull
    public static QuickBuyAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToRoot, null);
    }

    /**
     * With attachToRoot true and a non-null container, the inflated root is added to container;
     * with a null container nothing is attached, and with false a non-null container only supplies
     * layout parameters.
     */
    @NonNull
    public static QuickBuyAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot,
            @Nullable Object component) {
        // The result is cast to this class, so fragment_quick_buy_address_v2 must be the layout that
        // belongs to this binding. Any other layout makes the cast throw ClassCastException at run
        // time.
        return (QuickBuyAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_buy_address_v2,
                container, attachToRoot, component);
    }
}
