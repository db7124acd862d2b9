/*
 * Abstract binding for the fragment_onboard_landing layout. It holds final references to the
 * layout's buttons, checkbox, section containers, dividers, input fields, images, footer, list,
 * text views and ViewPager2, each assigned once by the constructor. inflate builds an instance
 * from that layout with no parent and passes null as the binding component. The cast in
 * inflateInternal relies on the library returning a subclass of this type for that layout.
 * landingData holds the OnboardLandingViewModel, and setLanding is left abstract for subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingViewModel;

public abstract class OnboardLandingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatCheckBox termsCheckBox;
    /**
     * Eighteen ConstraintLayout sections follow, numbered One to Eighteen. They share one type, so
     * reordering the constructor parameters would compile yet silently swap views.
     */
    @NonNull
    public final ConstraintLayout sectionOneLayout;
    @NonNull
    public final ConstraintLayout sectionTwoLayout;
    @NonNull
    public final ConstraintLayout sectionThreeLayout;
    @NonNull
    public final ConstraintLayout sectionFourLayout;
    @NonNull
    public final ConstraintLayout sectionFiveLayout;
    @NonNull
    public final ConstraintLayout sectionSixLayout;
    @NonNull
    public final ConstraintLayout sectionSevenLayout;
    @NonNull
    public final ConstraintLayout sectionEightLayout;
    @NonNull
    public final ConstraintLayout sectionNineLayout;
    @NonNull
    public final ConstraintLayout sectionTenLayout;
    @NonNull
    public final ConstraintLayout sectionElevenLayout;
    @NonNull
    public final ConstraintLayout sectionTwelveLayout;
    @NonNull
    public final ConstraintLayout sectionThirteenLayout;
    @NonNull
    public final ConstraintLayout sectionFourteenLayout;
    @NonNull
    public final ConstraintLayout sectionFifteenLayout;
    @NonNull
    public final ConstraintLayout sectionSixteenLayout;
    @NonNull
    public final ConstraintLayout sectionSeventeenLayout;
    @NonNull
    public final ConstraintLayout sectionEighteenLayout;
    /**
     * Three dividers typed only as View, so any view class in the layout fits these slots.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    /**
     * Five AppCompatEditText inputs; this class attaches no listeners or text bindings to them.
     */
    @NonNull
    public final AppCompatEditText emailField;
    @NonNull
    public final AppCompatEditText passwordField;
    @NonNull
    public final AppCompatEditText nameField;
    @NonNull
    public final AppCompatEditText phoneField;
    @NonNull
    public final AppCompatEditText otpField;
    /**
     * Four AppCompatImageView references, followed by a LinearLayout footer and a RecyclerView.
     */
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView slidesList;
    /**
     * Fourteen AppCompatTextView fields, textOne to textFourteen. They share one type, so
     * constructor order alone decides which view each name holds.
     */
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textTwo;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textFour;
    @NonNull
    public final AppCompatTextView textFive;
    @NonNull
    public final AppCompatTextView textSix;
    @NonNull
    public final AppCompatTextView textSeven;
    @NonNull
    public final AppCompatTextView textEight;
    @NonNull
    public final AppCompatTextView textNine;
    @NonNull
    public final AppCompatTextView textTen;
    @NonNull
    public final AppCompatTextView textEleven;
    @NonNull
    public final AppCompatTextView textTwelve;
    @NonNull
    public final AppCompatTextView textThirteen;
    @NonNull
    public final AppCompatTextView textFourteen;
    /**
     * ViewPager2 for slides, separate from the RecyclerView slidesList above.
     */
    @NonNull
    public final ViewPager2 slidePager;
    /**
     * Not final and not set by the constructor, so it stays null after construction; the abstract
     * setLanding is the declared way to assign it.
     */
    public OnboardLandingViewModel landingData;

    /**
     * Takes the binding component, root, observable field count and every view in field order.
     * Each argument is stored unchanged, with no null checks.
     */
    public OnboardLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatCheckBox termsCheckBox, ConstraintLayout sectionOneLayout, ConstraintLayout sectionTwoLayout, ConstraintLayout sectionThreeLayout, ConstraintLayout sectionFourLayout, ConstraintLayout sectionFiveLayout, ConstraintLayout sectionSixLayout, ConstraintLayout sectionSevenLayout, ConstraintLayout sectionEightLayout, ConstraintLayout sectionNineLayout, ConstraintLayout sectionTenLayout, ConstraintLayout sectionElevenLayout, ConstraintLayout sectionTwelveLayout, ConstraintLayout sectionThirteenLayout, ConstraintLayout sectionFourteenLayout, ConstraintLayout sectionFifteenLayout, ConstraintLayout sectionSixteenLayout, ConstraintLayout sectionSeventeenLayout, ConstraintLayout sectionEighteenLayout, View dividerOne, View dividerTwo, View dividerThree, AppCompatEditText emailField, AppCompatEditText passwordField, AppCompatEditText nameField, AppCompatEditText phoneField, AppCompatEditText otpField, AppCompatImageView logoImage, AppCompatImageView bannerImage, AppCompatImageView iconImage, AppCompatImageView arrowImage, LinearLayout footerLayout, RecyclerView slidesList, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine, AppCompatTextView textTen, AppCompatTextView textEleven, AppCompatTextView textTwelve, AppCompatTextView textThirteen, AppCompatTextView textFourteen, ViewPager2 slidePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.termsCheckBox = termsCheckBox;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionFourLayout = sectionFourLayout;
        this.sectionFiveLayout = sectionFiveLayout;
        this.sectionSixLayout = sectionSixLayout;
        this.sectionSevenLayout = sectionSevenLayout;
        this.sectionEightLayout = sectionEightLayout;
        this.sectionNineLayout = sectionNineLayout;
        this.sectionTenLayout = sectionTenLayout;
        this.sectionElevenLayout = sectionElevenLayout;
        this.sectionTwelveLayout = sectionTwelveLayout;
        this.sectionThirteenLayout = sectionThirteenLayout;
        this.sectionFourteenLayout = sectionFourteenLayout;
        this.sectionFifteenLayout = sectionFifteenLayout;
        this.sectionSixteenLayout = sectionSixteenLayout;
        this.sectionSeventeenLayout = sectionSeventeenLayout;
        this.sectionEighteenLayout = sectionEighteenLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.otpField = otpField;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.footerLayout = footerLayout;
        this.slidesList = slidesList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.slidePager = slidePager;
    }

    @NonNull
    public static OnboardLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // The result of getDefaultComponent is not kept; null is passed on as the binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    /**
     * Subclasses implement this; the annotation allows a null view model.
     */
    public abstract void setLanding(@Nullable OnboardLandingViewModel landing);

    @NonNull
    public static OnboardLandingBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a hierarchy. The cast throws ClassCastException if the layout
        // maps to another binding type.
        return (OnboardLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_landing, null, false, bindingComponent);
    }

}
