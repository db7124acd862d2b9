/*
 * Gives typed, final references to the views of its layout, to a few members typed as other
 * binding classes rather than views, and to one UserCartV2ViewModel variable. The constructor
 * receives all of them by position from whoever builds the concrete subclass, and it only stores
 * them. The view model is stored by the subclass implementation of setCartViewModel and read back
 * through getCartViewModel. inflate asks the data binding runtime to inflate the layout and return
 * that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartV2ViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the views of layout fragment_user_cart_v2_landing (2131558570); a subclass implements
 * setCartViewModel. Every view field is final and assigned once in the constructor, so the set of
 * views cannot change after inflation.
 */
public abstract class UserCartV2Binding extends ViewDataBinding {

    /**
     * Despite its name, addressBinding is a LottieAnimationView, which is a view, not a binding
     * object. loadingAnimation further down is the only other field of this type.
     */
    public final LottieAnimationView addressBinding;

    public final AppCompatButton btnPlaceOrder;

    /**
     * The six cl fields share the ConstraintLayout type with parentLayout, paymentLayout and the
     * lineOrder and lineView fields. Putting any two of those constructor arguments in each
     * other's place compiles and silently swaps the views.
     */
    public final ConstraintLayout clCartItem;

    public final ConstraintLayout clCheckout;

    public final ConstraintLayout clCoupon;

    public final ConstraintLayout clOrderSummary;

    public final ConstraintLayout clPayment;

    public final ConstraintLayout clTimeSlots;

    /**
     * commonNoInternet is typed ItemSummaryBinding, not View, so anything inside it is reached
     * through that object rather than through a field of this class.
     */
    public final ItemSummaryBinding commonNoInternet;

    public final MaterialCardView couponCard;

    public final MaterialCardView deliveryAddressCard;

    /**
     * The constructor takes the dividers as divider1, divider10, divider2, divider3, which is text
     * order rather than numeric order, and the caller must pass them the same way.
     */
    public final View divider1;

    public final View divider10;

    public final View divider2;

    public final View divider3;

    /**
     * A Guideline only positions other views inside a ConstraintLayout and is not drawn. guideline
     * and vgFirstStep are the two fields of this type.
     */
    public final Guideline guideline;

    public final AppCompatEditText inputCouponCode;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Hiding
     * itemChangeAddress, itemCoupon, itemPayment, itemTimeSlots, itemViewCart, groupFive or
     * groupVipCard therefore hides all of that group's member views together.
     */
    public final Group itemChangeAddress;

    public final Group itemCoupon;

    public final Group itemPayment;

    public final Group itemTimeSlots;

    public final Group itemViewCart;

    /**
     * The four step icons and ivViewCart are adjacent AppCompatImageView arguments in the
     * constructor, in First, Fourth, Second, Third order, and the caller has to keep that order.
     */
    public final AppCompatImageView ivFirstStepIcon;

    public final AppCompatImageView ivFourthStepIcon;

    public final AppCompatImageView ivSecondStepIcon;

    public final AppCompatImageView ivThirdStepIcon;

    public final AppCompatImageView ivViewCart;

    public final ConstraintLayout lineOrderFirstStep;

    public final ConstraintLayout lineOrderFourthStep;

    public final ConstraintLayout lineOrderSecondStep;

    public final ConstraintLayout lineOrderThirdStep;

    public final ConstraintLayout lineOrderViewCart;

    public final ConstraintLayout lineViewFirstStep;

    public final ConstraintLayout lineViewFourthStep;

    /**
     * lineViewOrderSecondStep is the only lineView field that also carries Order in its name.
     * lineViewSteps is declared after the per-step rows and is passed after them as well.
     */
    public final ConstraintLayout lineViewOrderSecondStep;

    public final ConstraintLayout lineViewThirdStep;

    public final ConstraintLayout lineViewViewCart;

    public final ConstraintLayout lineViewSteps;

    /**
     * locationBinding is typed LottieBinding, not View.
     */
    public final LottieBinding locationBinding;

    /**
     * Nothing in this class assigns mCartViewModel, so getCartViewModel returns null until
     * setCartViewModel has run in the subclass.
     */
    public UserCartV2ViewModel mCartViewModel;

    /**
     * orderBinding and paymentBinding share the LayoutRecommendationsBinding type. Swapping their
     * constructor arguments still compiles but wires each to the other's layout.
     */
    public final LayoutRecommendationsBinding orderBinding;

    public final LayoutRecommendationsBinding paymentBinding;

    public final ConstraintLayout parentLayout;

    public final ConstraintLayout paymentLayout;

    /**
     * sectionBinding is a plain View despite its name, so only View methods are available on it
     * without a cast.
     */
    public final View sectionBinding;

    public final NestedScrollView scrollView;

    /**
     * rvCoupons, rvPayment, rvTimeSlots and rvViewCart are four of the seven RecyclerView fields;
     * rvBannersItems, rvBundleProducts and rvCartItems are declared further down. A RecyclerView
     * shows nothing until it has both a layout manager and an adapter.
     */
    public final RecyclerView rvCoupons;

    public final RecyclerView rvPayment;

    public final RecyclerView rvTimeSlots;

    public final RecyclerView rvViewCart;

    public final AppCompatTextView tvCartItems;

    /**
     * Despite the tv prefix, the four shimmer fields are ShimmerFrameLayout containers, not text
     * views. A ShimmerFrameLayout animates a shimmer over its children while the shimmer is
     * started.
     */
    public final ShimmerFrameLayout tvCartItemsShimmer;

    public final ShimmerFrameLayout tvCartItemsShimmerIndicator;

    public final ShimmerFrameLayout tvCartTimeSlotsShimmerIndicator;

    public final ShimmerFrameLayout tvCouponShimmerIndicator;

    public final AppCompatTextView tvCouponStatus;

    /**
     * Each Space reserves layout room and draws nothing. The five are passed as vSpace1, vSpace10,
     * vSpace2, vSpace3, vSpace5, which is text order.
     */
    public final Space vSpace1;

    public final Space vSpace10;

    public final Space vSpace2;

    public final Space vSpace3;

    public final Space vSpace5;

    /**
     * The vg fields do not share a type: vgFirstStep is a Guideline, vgToolbarBack is an appcompat
     * Toolbar, and the four vgView fields are AppCompatTextView.
     */
    public final Guideline vgFirstStep;

    public final Toolbar vgToolbarBack;

    public final AppCompatTextView vgViewPrice;

    public final AppCompatTextView vgViewTotal;

    public final AppCompatTextView vgViewTx;

    public final AppCompatTextView vgViewTxDiscount;

    /**
     * The vl fields form four blocks of five AppCompatTextView parameters, in One, Three, Two,
     * Zero block order. Each block runs base, Second, SecondOne, SecondTwo, SecondZero. Because
     * all twenty share one type, an argument shifted by one position still compiles, and every
     * later text view in the run then points at its neighbour.
     */
    public final AppCompatTextView vlOne;

    public final AppCompatTextView vlOneSecond;

    public final AppCompatTextView vlOneSecondOne;

    public final AppCompatTextView vlOneSecondTwo;

    public final AppCompatTextView vlOneSecondZero;

    public final AppCompatTextView vlThree;

    public final AppCompatTextView vlThreeSecond;

    public final AppCompatTextView vlThreeSecondOne;

    public final AppCompatTextView vlThreeSecondTwo;

    public final AppCompatTextView vlThreeSecondZero;

    public final AppCompatTextView vlTwo;

    public final AppCompatTextView vlTwoSecond;

    public final AppCompatTextView vlTwoSecondOne;

    public final AppCompatTextView vlTwoSecondTwo;

    public final AppCompatTextView vlTwoSecondZero;

    public final AppCompatTextView vlZero;

    public final AppCompatTextView vlZeroSecond;

    public final AppCompatTextView vlZeroSecondOne;

    public final AppCompatTextView vlZeroSecondTwo;

    public final AppCompatTextView vlZeroSecondZero;

    /**
     * The vt fields are passed in declaration order, which is neither numeric nor alphabetical.
     * vtZeroFive precedes vtZeroFour, vtZeroOneHundred sits between vtZeroOne and vtZeroSix, and
     * vtZeroSeven through vtZeroNine follow vtZeroZero. A caller that orders them differently
     * compiles but misassigns the text views.
     */
    public final AppCompatTextView vtZero;

    public final AppCompatTextView vtZeroFive;

    public final AppCompatTextView vtZeroFour;

    public final AppCompatTextView vtZeroOne;

    public final AppCompatTextView vtZeroOneHundred;

    public final AppCompatTextView vtZeroOneHundredOne;

    public final AppCompatTextView vtZeroOneHundredTwo;

    public final AppCompatTextView vtZeroOneHundredZero;

    public final AppCompatTextView vtZeroSix;

    public final AppCompatTextView vtZeroThree;

    public final AppCompatTextView vtZeroTwo;

    public final AppCompatTextView vtZeroZero;

    public final AppCompatTextView vtZeroSeven;

    public final AppCompatTextView vtZeroEight;

    public final AppCompatTextView vtZeroNine;

    public final AppCompatTextView vtOne;

    public final AppCompatTextView vtOneOne;

    public final AppCompatTextView vtOneTwo;

    public final AppCompatTextView vtOneThree;

    public final AppCompatTextView vtOneFour;

    public final AppCompatTextView vtOneFive;

    public final AppCompatTextView vtOneSix;

    public final AppCompatTextView vtOneSeven;

    public final AppCompatTextView vtOneEight;

    public final AppCompatTextView vtOneNine;

    public final AppCompatTextView vtTwo;

    public final AppCompatTextView vtTwoOne;

    /**
     * The vv fields are plain Views passed as Four, One, Six, Three, Two. Swapping two of them
     * compiles because they share a type.
     */
    public final View vvFour;

    public final View vvOne;

    public final View vvSix;

    public final View vvThree;

    public final View vvTwo;
    /**
     * The fields from cardStrip through layoutPromoAppliedPopup are declared with fully qualified
     * type names. They come last in the constructor's parameter list, after vvTwo, although the
     * constructor assigns them first.
     */
    public final android.view.View cardStrip;
    public final com.google.android.material.card.MaterialCardView cvRemoveVip;
    public final androidx.appcompat.widget.AppCompatTextView detailLabel33;
    public final androidx.appcompat.widget.AppCompatTextView detailLabel39;
    public final androidx.constraintlayout.widget.Group groupFive;
    public final androidx.constraintlayout.widget.Group groupVipCard;
    public final androidx.appcompat.widget.AppCompatTextView labelA1;
    public final androidx.appcompat.widget.AppCompatTextView labelB1;
    public final androidx.appcompat.widget.AppCompatTextView labelW1;
    public final androidx.appcompat.widget.AppCompatTextView labelY1;
    /**
     * layoutVipAddedPopup and layoutPromoAppliedPopup share the LottieEmptyStateBinding type and
     * sit far apart in the parameter list. Exchanging those two arguments still compiles, and each
     * field then refers to the other popup.
     */
    public final LottieEmptyStateBinding layoutVipAddedPopup;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final RecyclerView rvBannersItems;
    public final RecyclerView rvBundleProducts;
    public final RecyclerView rvCartItems;
    /**
     * summaryBinding is typed ThreeTextBinding2 and, like commonNoInternet, locationBinding,
     * orderBinding and paymentBinding, is held as that type rather than as a View.
     */
    public final ThreeTextBinding2 summaryBinding;
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    public final androidx.appcompat.widget.AppCompatTextView tvSaveMoreVip;
    public final android.view.View viewBgSaveMoreVip;
    public final android.view.View scrollAnchor;
    public final LottieEmptyStateBinding layoutPromoAppliedPopup;

    /**
     * Java requires every final field to be assigned exactly once here. Adding a view field
     * therefore means adding a parameter, an assignment below, and a matching argument wherever
     * this constructor is called. Removing one breaks those calls until the argument is dropped.
     */
    public UserCartV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView addressBinding, AppCompatButton btnPlaceOrder, ConstraintLayout clCartItem, ConstraintLayout clCheckout, ConstraintLayout clCoupon, ConstraintLayout clOrderSummary, ConstraintLayout clPayment, ConstraintLayout clTimeSlots, ItemSummaryBinding commonNoInternet, MaterialCardView couponCard, MaterialCardView deliveryAddressCard, View divider1, View divider10, View divider2, View divider3, Guideline guideline, AppCompatEditText inputCouponCode, Group itemChangeAddress, Group itemCoupon, Group itemPayment, Group itemTimeSlots, Group itemViewCart, AppCompatImageView ivFirstStepIcon, AppCompatImageView ivFourthStepIcon, AppCompatImageView ivSecondStepIcon, AppCompatImageView ivThirdStepIcon, AppCompatImageView ivViewCart, ConstraintLayout lineOrderFirstStep, ConstraintLayout lineOrderFourthStep, ConstraintLayout lineOrderSecondStep, ConstraintLayout lineOrderThirdStep, ConstraintLayout lineOrderViewCart, ConstraintLayout lineViewFirstStep, ConstraintLayout lineViewFourthStep, ConstraintLayout lineViewOrderSecondStep, ConstraintLayout lineViewThirdStep, ConstraintLayout lineViewViewCart, ConstraintLayout lineViewSteps, LottieBinding locationBinding, LayoutRecommendationsBinding orderBinding, LayoutRecommendationsBinding paymentBinding, ConstraintLayout parentLayout, ConstraintLayout paymentLayout, View sectionBinding, NestedScrollView scrollView, RecyclerView rvCoupons, RecyclerView rvPayment, RecyclerView rvTimeSlots, RecyclerView rvViewCart, AppCompatTextView tvCartItems, ShimmerFrameLayout tvCartItemsShimmer, ShimmerFrameLayout tvCartItemsShimmerIndicator, ShimmerFrameLayout tvCartTimeSlotsShimmerIndicator, ShimmerFrameLayout tvCouponShimmerIndicator, AppCompatTextView tvCouponStatus, Space vSpace1, Space vSpace10, Space vSpace2, Space vSpace3, Space vSpace5, Guideline vgFirstStep, Toolbar vgToolbarBack, AppCompatTextView vgViewPrice, AppCompatTextView vgViewTotal, AppCompatTextView vgViewTx, AppCompatTextView vgViewTxDiscount, AppCompatTextView vlOne, AppCompatTextView vlOneSecond, AppCompatTextView vlOneSecondOne, AppCompatTextView vlOneSecondTwo, AppCompatTextView vlOneSecondZero, AppCompatTextView vlThree, AppCompatTextView vlThreeSecond, AppCompatTextView vlThreeSecondOne, AppCompatTextView vlThreeSecondTwo, AppCompatTextView vlThreeSecondZero, AppCompatTextView vlTwo, AppCompatTextView vlTwoSecond, AppCompatTextView vlTwoSecondOne, AppCompatTextView vlTwoSecondTwo, AppCompatTextView vlTwoSecondZero, AppCompatTextView vlZero, AppCompatTextView vlZeroSecond, AppCompatTextView vlZeroSecondOne, AppCompatTextView vlZeroSecondTwo, AppCompatTextView vlZeroSecondZero, AppCompatTextView vtZero, AppCompatTextView vtZeroFive, AppCompatTextView vtZeroFour, AppCompatTextView vtZeroOne, AppCompatTextView vtZeroOneHundred, AppCompatTextView vtZeroOneHundredOne, AppCompatTextView vtZeroOneHundredTwo, AppCompatTextView vtZeroOneHundredZero, AppCompatTextView vtZeroSix, AppCompatTextView vtZeroThree, AppCompatTextView vtZeroTwo, AppCompatTextView vtZeroZero, AppCompatTextView vtZeroSeven, AppCompatTextView vtZeroEight, AppCompatTextView vtZeroNine, AppCompatTextView vtOne, AppCompatTextView vtOneOne, AppCompatTextView vtOneTwo, AppCompatTextView vtOneThree, AppCompatTextView vtOneFour, AppCompatTextView vtOneFive, AppCompatTextView vtOneSix, AppCompatTextView vtOneSeven, AppCompatTextView vtOneEight, AppCompatTextView vtOneNine, AppCompatTextView vtTwo, AppCompatTextView vtTwoOne, View vvFour, View vvOne, View vvSix, View vvThree, View vvTwo,
            android.view.View cardStrip,
            com.google.android.material.card.MaterialCardView cvRemoveVip,
            androidx.appcompat.widget.AppCompatTextView detailLabel33,
            androidx.appcompat.widget.AppCompatTextView detailLabel39,
            androidx.constraintlayout.widget.Group groupFive,
            androidx.constraintlayout.widget.Group groupVipCard,
            androidx.appcompat.widget.AppCompatTextView labelA1,
            androidx.appcompat.widget.AppCompatTextView labelB1,
            androidx.appcompat.widget.AppCompatTextView labelW1,
            androidx.appcompat.widget.AppCompatTextView labelY1,
            LottieEmptyStateBinding layoutVipAddedPopup,
            com.airbnb.lottie.LottieAnimationView loadingAnimation,
            RecyclerView rvBannersItems,
            RecyclerView rvBundleProducts,
            RecyclerView rvCartItems,
            ThreeTextBinding2 summaryBinding,
            androidx.appcompat.widget.AppCompatTextView totalText,
            androidx.appcompat.widget.AppCompatTextView tvSaveMoreVip,
            android.view.View viewBgSaveMoreVip,
            android.view.View scrollAnchor,
            LottieEmptyStateBinding layoutPromoAppliedPopup) {
        // super must run first; the ViewDataBinding constructor receives the root view that
        // getRoot later returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment order within this block has no effect, because no assignment reads another
        // field, so the trailing parameters can be stored first.
        this.scrollAnchor = scrollAnchor;
        this.layoutPromoAppliedPopup = layoutPromoAppliedPopup;
        this.cardStrip = cardStrip;
        this.cvRemoveVip = cvRemoveVip;
        this.detailLabel33 = detailLabel33;
        this.detailLabel39 = detailLabel39;
        this.groupFive = groupFive;
        this.groupVipCard = groupVipCard;
        this.labelA1 = labelA1;
        this.labelB1 = labelB1;
        this.labelW1 = labelW1;
        this.labelY1 = labelY1;
        this.layoutVipAddedPopup = layoutVipAddedPopup;
        this.loadingAnimation = loadingAnimation;
        this.rvBannersItems = rvBannersItems;
        this.rvBundleProducts = rvBundleProducts;
        this.rvCartItems = rvCartItems;
        this.summaryBinding = summaryBinding;
        this.totalText = totalText;
        this.tvSaveMoreVip = tvSaveMoreVip;
        this.viewBgSaveMoreVip = viewBgSaveMoreVip;
        this.addressBinding = addressBinding;
        this.btnPlaceOrder = btnPlaceOrder;
        this.clCartItem = clCartItem;
        this.clCheckout = clCheckout;
        this.clCoupon = clCoupon;
        this.clOrderSummary = clOrderSummary;
        this.clPayment = clPayment;
        this.clTimeSlots = clTimeSlots;
        this.commonNoInternet = commonNoInternet;
        this.couponCard = couponCard;
        this.deliveryAddressCard = deliveryAddressCard;
        this.divider1 = divider1;
        this.divider10 = divider10;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.guideline = guideline;
        this.inputCouponCode = inputCouponCode;
        this.itemChangeAddress = itemChangeAddress;
        this.itemCoupon = itemCoupon;
        this.itemPayment = itemPayment;
        this.itemTimeSlots = itemTimeSlots;
        this.itemViewCart = itemViewCart;
        this.ivFirstStepIcon = ivFirstStepIcon;
        this.ivFourthStepIcon = ivFourthStepIcon;
        this.ivSecondStepIcon = ivSecondStepIcon;
        this.ivThirdStepIcon = ivThirdStepIcon;
        this.ivViewCart = ivViewCart;
        this.lineOrderFirstStep = lineOrderFirstStep;
        this.lineOrderFourthStep = lineOrderFourthStep;
        this.lineOrderSecondStep = lineOrderSecondStep;
        this.lineOrderThirdStep = lineOrderThirdStep;
        this.lineOrderViewCart = lineOrderViewCart;
        this.lineViewFirstStep = lineViewFirstStep;
        this.lineViewFourthStep = lineViewFourthStep;
        this.lineViewOrderSecondStep = lineViewOrderSecondStep;
        this.lineViewThirdStep = lineViewThirdStep;
        this.lineViewViewCart = lineViewViewCart;
        this.lineViewSteps = lineViewSteps;
        this.locationBinding = locationBinding;
        this.orderBinding = orderBinding;
        this.paymentBinding = paymentBinding;
        this.parentLayout = parentLayout;
        this.paymentLayout = paymentLayout;
        this.sectionBinding = sectionBinding;
        this.scrollView = scrollView;
        this.rvCoupons = rvCoupons;
        this.rvPayment = rvPayment;
        this.rvTimeSlots = rvTimeSlots;
        this.rvViewCart = rvViewCart;
        this.tvCartItems = tvCartItems;
        this.tvCartItemsShimmer = tvCartItemsShimmer;
        this.tvCartItemsShimmerIndicator = tvCartItemsShimmerIndicator;
        this.tvCartTimeSlotsShimmerIndicator = tvCartTimeSlotsShimmerIndicator;
        this.tvCouponShimmerIndicator = tvCouponShimmerIndicator;
        this.tvCouponStatus = tvCouponStatus;
        this.vSpace1 = vSpace1;
        this.vSpace10 = vSpace10;
        this.vSpace2 = vSpace2;
        this.vSpace3 = vSpace3;
        this.vSpace5 = vSpace5;
        this.vgFirstStep = vgFirstStep;
        this.vgToolbarBack = vgToolbarBack;
        this.vgViewPrice = vgViewPrice;
        this.vgViewTotal = vgViewTotal;
        this.vgViewTx = vgViewTx;
        this.vgViewTxDiscount = vgViewTxDiscount;
        this.vlOne = vlOne;
        this.vlOneSecond = vlOneSecond;
        this.vlOneSecondOne = vlOneSecondOne;
        this.vlOneSecondTwo = vlOneSecondTwo;
        this.vlOneSecondZero = vlOneSecondZero;
        this.vlThree = vlThree;
        this.vlThreeSecond = vlThreeSecond;
        this.vlThreeSecondOne = vlThreeSecondOne;
        this.vlThreeSecondTwo = vlThreeSecondTwo;
        this.vlThreeSecondZero = vlThreeSecondZero;
        this.vlTwo = vlTwo;
        this.vlTwoSecond = vlTwoSecond;
        this.vlTwoSecondOne = vlTwoSecondOne;
        this.vlTwoSecondTwo = vlTwoSecondTwo;
        this.vlTwoSecondZero = vlTwoSecondZero;
        this.vlZero = vlZero;
        this.vlZeroSecond = vlZeroSecond;
        this.vlZeroSecondOne = vlZeroSecondOne;
        this.vlZeroSecondTwo = vlZeroSecondTwo;
        this.vlZeroSecondZero = vlZeroSecondZero;
        this.vtZero = vtZero;
        this.vtZeroFive = vtZeroFive;
        this.vtZeroFour = vtZeroFour;
        this.vtZeroOne = vtZeroOne;
        this.vtZeroOneHundred = vtZeroOneHundred;
        this.vtZeroOneHundredOne = vtZeroOneHundredOne;
        this.vtZeroOneHundredTwo = vtZeroOneHundredTwo;
        this.vtZeroOneHundredZero = vtZeroOneHundredZero;
        this.vtZeroSix = vtZeroSix;
        this.vtZeroThree = vtZeroThree;
        this.vtZeroTwo = vtZeroTwo;
        this.vtZeroZero = vtZeroZero;
        this.vtZeroSeven = vtZeroSeven;
        this.vtZeroEight = vtZeroEight;
        this.vtZeroNine = vtZeroNine;
        this.vtOne = vtOne;
        this.vtOneOne = vtOneOne;
        this.vtOneTwo = vtOneTwo;
        this.vtOneThree = vtOneThree;
        this.vtOneFour = vtOneFour;
        this.vtOneFive = vtOneFive;
        this.vtOneSix = vtOneSix;
        this.vtOneSeven = vtOneSeven;
        this.vtOneEight = vtOneEight;
        this.vtOneNine = vtOneNine;
        this.vtTwo = vtTwo;
        this.vtTwoOne = vtTwoOne;
        this.vvFour = vvFour;
        this.vvOne = vvOne;
        this.vvSix = vvSix;
        this.vvThree = vvThree;
        this.vvTwo = vvTwo;
    }

    /**
     * The concrete subclass supplies the body, so what storing a model triggers is defined there.
     */
    public abstract void setCartViewModel(UserCartV2ViewModel userCartV2ViewModel);

    public UserCartV2ViewModel getCartViewModel() {
        return mCartViewModel;
    }

    /**
     * Uses a null component, so no custom binding component reaches the layout's binding.
     */
    public static UserCartV2Binding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static UserCartV2Binding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates fragment_user_cart_v2_landing and builds its binding, and the
        // cast throws ClassCastException if that binding is not a UserCartV2Binding. With
        // attachToParent false, the root stays unattached while parent supplies layout parameters.
        return (UserCartV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_cart_v2_landing, parent, attachToParent, component);
    }
}
