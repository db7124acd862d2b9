/*
 * Declares one shared injector contract for the application object, its activities, fragments,
 * dialogs and bottom sheets, and several helpers, repositories and trackers. Each target is passed
 * in as an instance the caller has already built, and each inject overload is keyed by the
 * target's type. Nothing is returned, so callers keep using their own object. An AppInjector comes
 * from the nested Builder: supply the Application, then call build. A new target needs one more
 * inject overload declared for its exact type.
 */
package app.di;

import feedback.NpsFeedbackFragment;

import app.nps.thankyou.ThankYouFragment;

import home.dashboard.MainFragment;

import dynamicui.popup.DuPopupDialogFragment;

import app.livesession.LiveSessionsLandingFragment;

import app.date.DeeplinkRedirectionHelper;
import app.date.FetchUserProfileHelper;
import app.date.FlexForceUpdateHelper;
import app.date.IntentBroadcastHelper;
import app.date.LocationDetectionRepository;
import app.date.PopupBasedOnEventHelper;

import app.steps.StepOneSelectCropFragment;
import app.steps.StepTwoOtherSelectionFragment;

import pincode.EnterPincodeBottomSheet;

import advert.AdvertItemFragment;

import analytics.AppAnalyticsDispatcher;
import analytics.SgAnalyticsTracker;

import Q7.EventLogger;

import ui.ordertracking.OrderTrackingBottomSheet;

import android.app.Application;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.base.CommonFragmentActivity;
import com.misano.leannutri.v3_1.ui.base.CommonWebActivity;
import com.misano.leannutri.v3_1.ui.bharatagri_update.BharatAgriUpdateActivity;
import com.misano.leannutri.v3_1.ui.bharatagri_update.landing.FarmersStoryLandingFragment;
import com.misano.leannutri.v3_1.ui.deeplink.DeeplinkRedirectionActivity;
import com.misano.leannutri.v3_1.ui.deeplink.adjust.ProcessDeeplinkActivity;
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.details.dosage_bottom_sheet.DosageOptionsBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.details.how_to_use_coupon.CouponHowToUseBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.listing.EcommerceListingFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity;
import com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet.VariantOptionsBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address.QuickBuyAddressFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressFragmentV2;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.cod_confirm_order.ConfirmCodOrderFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.discount.QuickBuyCouponsFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary.QuickBuySummaryFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet.SuggestProductsBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.search.voice_search.VoiceSearchBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.floating_video.PictureInPictureActivity;
import com.misano.leannutri.v3_1.ui.full_screen_media.FullScreenMediaFragment;
import com.misano.leannutri.v3_1.ui.immediate_update.ImmediateUpdateActivity;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.main.chat_call_bottom_sheet.ChatCallBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.main.tab1_home.VideoPlayerIndependentDialogFragment;
import com.misano.leannutri.v3_1.ui.main.tab1_home.live_session_details.search.LiveSessionsSearchFragment;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticActivity;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticFragment;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.PopFragment;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure.SeltaZaMeasureActivity;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure.landing.SeltaZaMeasureFragment;
import com.misano.leannutri.v3_1.ui.native_trial.activation.ServiceActivationFragment;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.PlanGenerationActivity;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.landing.CropCalendarLandingFragment;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.NorvoNixActivity;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.landing.NorvoNixLandingFragment;
import com.misano.leannutri.v3_1.ui.native_trial.pcr_result.PcrResultFragment;
import com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionActivity;
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingFragment;
import com.misano.leannutri.v3_1.ui.onboard.launch.LaunchV3Activity;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;
import com.misano.leannutri.v3_1.ui.order_history.OrderHistoryActivity;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderLandingBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.cancel_disposition.CancelOrderDispositionFragment;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.confirm_cancel.CancelConfirmSummaryFragment;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.order_cancelled.OrderHasCancelledFragment;
import com.misano.leannutri.v3_1.ui.order_history.order_details.OrderHistoryDetailsFragment;
import com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderHistoryListingFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.PfKrushiDarshikaDetailsFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.PfWbdaDetailsFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.crop_details.ZaldeVioFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadDialogReplica;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.landing.TelroTraLandingFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.options.TelroTraOptionsFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.TelroTraSuccessFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.TelroTraViaMapFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.processing_farm_mapping.RenleZoMappingFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryFullScreenFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.VegetativeIndexBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingFragmentV2;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order.ConfirmCodOrderFragmentV2;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result.PaymentSuccessFragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.payment_result.RazorpayResultActivity;
import com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseActivity;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseFragment;
import com.misano.leannutri.v3_1.ui.referral.ReferralActivity;
import com.misano.leannutri.v3_1.ui.referral.error.ReferralErrorFragment;
import com.misano.leannutri.v3_1.ui.referral.post.ReferralSuccessFragment;
import com.misano.leannutri.v3_1.ui.referral.pre.ReferralLandingFragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartActivityV2;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.AddressGuideVideoDialog;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.CaptureAddressV2Fragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.StateDistrictTalukaDialog;
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.BackConfirmationDialogFragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.UserCartV2LandingFragment;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;
import com.misano.leannutri.v3_1.ui.wallet.landing.BAWalletLandingFragment;
import com.misano.leannutri.v3_1.ui.wallet.landing.bottom_sheet.BAWalletHowItWorksBottomSheet;
import com.misano.leannutri.v3_1.ui.wallet.reward_popup.RewardPopupDialogFragment;
import com.misano.leannutri.v3_1.ui.wallet.wallet_recent_activity.WalletActivityListingFragment;
import com.misano.leannutri.v3_1.ui.webinar.landing.LiveWebinarLandingFragment;
import com.misano.leannutri.v3_1.ui.webinar.search.LiveWebinarSearchFragment;

/**
 * Every member except the Builder is a void method named inject with one parameter, so the
 * compiler picks the overload from the argument's static type at the call site. If that type
 * matches no parameter type and none of their supertypes, the call does not compile. If it matches
 * several through inheritance, the most specific wins, and the call is rejected as ambiguous when
 * none is more specific.
 */
public interface AppInjector {
  /**
   * Takes the app's own application type, while the Builder is given the framework Application
   * type; they are separate methods, and supplying one does not call the other.
   */
  void inject(LeanNutriApplication app);

  /**
   * Nested builder that creates an AppInjector. Its setter returns Builder, so setup reads as a
   * chain that ends in build.
   */
  interface Builder {
    /**
     * Supplies the framework Application and returns the builder, so build can follow directly, as
     * in builder.application(app).build().
     */
    Builder application(Application application);

    /**
     * Returns the finished injector. The interface states nothing about calling this before
     * application, so supply the Application first.
     */
    AppInjector build();
  }

  /**
   * Overloads are resolved at compile time. A subclass instance held in a variable of type
   * BaseActivityV3 therefore reaches this overload, not one declared for the subclass, even when
   * the subclass has its own inject method.
   */
  void inject(BaseActivityV3 baseActivityV3);

  /**
   * Related screens, such as the farm mapping and satellite imagery ones, are spread through the
   * list rather than grouped. Declaration order has no effect on which overload a call resolves
   * to.
   */
  void inject(TelroTraSuccessFragment telroTraSuccessFragment);

  void inject(VegetativeIndexBottomSheetFragment vegetativeIndexBottomSheetFragment);

  void inject(SatelliteImageryAvailableFragment satelliteImageryAvailableFragment);

  void inject(SatelliteImageryFullScreenFragment satelliteImageryFullScreenFragment);

  void inject(WalletActivityListingFragment walletActivityListingFragment);

  void inject(ReferralLandingFragment referralLandingFragment);

  void inject(BackConfirmationDialogFragment backConfirmationDialogFragment);

  void inject(DosageOptionsBottomSheetFragment dosageOptionsBottomSheetFragment);

  void inject(CancelOrderLandingBottomSheetFragment cancelOrderLandingBottomSheetFragment);

  void inject(OrderHistoryDetailsFragment orderHistoryDetailsFragment);

  /**
   * MainFragment and MainActivity are unrelated parameter types here, so each needs its own call
   * with its own instance.
   */
  void inject(MainFragment mainFragment);

  void inject(LiveSessionsLandingFragment liveSessionsLandingFragment);

  void inject(DuPopupDialogFragment duPopupDialogFragment);

  void inject(VideoPlayerIndependentDialogFragment videoPlayerIndependentDialogFragment);

  /**
   * Helpers take the same form as screens: the caller constructs the helper and passes it in. The
   * method returns void, so it does not produce a new instance.
   */
  void inject(DeeplinkRedirectionHelper deeplinkRedirectionHelper);

  void inject(FlexForceUpdateHelper flexForceUpdateHelper);

  void inject(ThankYouFragment thankYouFragment);

  void inject(QbPaymentResponseActivity qbPaymentResponseActivity);

  void inject(QuickBuySummaryFragment quickBuySummaryFragment);

  void inject(PopupBasedOnEventHelper popupBasedOnEventHelper);

  void inject(FetchUserProfileHelper fetchUserProfileHelper);

  void inject(IntentBroadcastHelper intentBroadcastHelper);

  void inject(StepOneSelectCropFragment stepOneSelectCropFragment);

  void inject(StepTwoOtherSelectionFragment stepTwoOtherSelectionFragment);

  void inject(ImmediateUpdateActivity immediateUpdateActivity);

  void inject(EcommerceProductDetailsFragment ecommerceProductDetailsFragment);

  void inject(AdvertItemFragment advertItemFragment);

  /**
   * Cart activity overload. The cart landing fragment and the address screens each have separate
   * overloads, so the activity call does not cover them.
   */
  void inject(UserCartActivityV2 userCartActivityV2);

  void inject(QbPaymentResponseFragment qbPaymentResponseFragment);

  void inject(EnterPincodeBottomSheet enterPincodeBottomSheet);

  void inject(NorvoNixLandingFragment norvoNixLandingFragment);

  void inject(ReferralSuccessFragment referralSuccessFragment);

  void inject(ZaldeVioFragment zaldeVioFragment);

  void inject(PaymentOptionsBottomSheetFragment paymentOptionsBottomSheetFragment);

  /**
   * An analytics dispatcher is injected like a screen. It is matched by its declared type, and the
   * caller must create it first.
   */
  void inject(AppAnalyticsDispatcher appAnalyticsDispatcher);

  void inject(AddressGuideVideoDialog addressGuideVideoDialog);

  void inject(FarmersStoryLandingFragment farmersStoryLandingFragment);

  void inject(PopFragment popFragment);

  void inject(PlanGenerationActivity planGenerationActivity);

  void inject(OnboardV3Activity onboardV3Activity);

  void inject(DeeplinkRedirectionActivity deeplinkRedirectionActivity);

  void inject(TorriVioActivityV2 torriVioActivityV2);

  void inject(VoiceSearchBottomSheetFragment voiceSearchBottomSheetFragment);

  void inject(BAWalletHowItWorksBottomSheet baWalletHowItWorksBottomSheet);

  void inject(PaymentSuccessFragment paymentSuccessFragment);

  void inject(VideoCallStaticFragment videoCallStaticFragment);

  void inject(OrderHistoryActivity orderHistoryActivity);

  /**
   * The V2 address fragment has its own overload apart from QuickBuyAddressFragment below. Unless
   * one type extends the other, an instance of one never resolves to the other's method.
   */
  void inject(QuickBuyAddressFragmentV2 quickBuyAddressFragmentV2);

  void inject(EcommerceListingFragment ecommerceListingFragment);

  /**
   * The quick buy bottom sheet and EcomQuickBuyBottomSheetFragment come from different packages
   * and are distinct parameter types, so each call picks its own overload.
   */
  void inject(QuickBuyBottomSheetFragment quickBuyBottomSheetFragment);

  void inject(AlveTraUploadDialogReplica alveTraUploadDialogReplica);

  /**
   * A repository is also injected through this contract rather than obtained from it. The caller
   * supplies the instance, and nothing here constructs one.
   */
  void inject(LocationDetectionRepository locationDetectionRepository);

  void inject(EcommerceActivity ecommerceActivity);

  /**
   * This result activity is imported from the user_cart_v2 package, although nearby payment types
   * come from payments_bottom_sheet; resolution depends only on the type, not the package.
   */
  void inject(RazorpayResultActivity razorpayResultActivity);

  void inject(LaunchV3Activity launchV3Activity);

  void inject(QuickBuyCouponsFragment quickBuyCouponsFragment);

  void inject(EcommerceLandingFragment ecommerceLandingFragment);

  void inject(PfWbdaDetailsFragment pfWbdaDetailsFragment);

  void inject(CancelOrderDispositionFragment cancelOrderDispositionFragment);

  /**
   * Generic host activities, this one and CommonWebActivity below, have their own overloads.
   * Fragments they host still need their own inject calls with their own instances.
   */
  void inject(CommonFragmentActivity commonFragmentActivity);

  void inject(OrderHasCancelledFragment orderHasCancelledFragment);

  void inject(SeltaZaMeasureActivity seltaZaMeasureActivity);

  void inject(SuggestProductsBottomSheetFragment suggestProductsBottomSheetFragment);

  void inject(SeltaZaMeasureFragment seltaZaMeasureFragment);

  void inject(LiveWebinarSearchFragment liveWebinarSearchFragment);

  void inject(CommonWebActivity commonWebActivity);

  /**
   * Main screen activity overload, distinct from the BaseActivityV3 overload above. Which one a
   * call reaches depends on the argument's declared type at that call.
   */
  void inject(MainActivity mainActivity);

  void inject(OrderTrackingBottomSheet orderTrackingBottomSheet);

  /**
   * Two confirm-order fragments exist, this one under ecommerce quick_buy and
   * ConfirmCodOrderFragmentV2 under payments_bottom_sheet. They are separate overloads, so callers
   * must pass the matching type.
   */
  void inject(ConfirmCodOrderFragment confirmCodOrderFragment);

  /**
   * Takes a type from a package outside the app's main tree. It is matched like every other
   * target, by its declared parameter type.
   */
  void inject(EventLogger eventLogger);

  void inject(ReferralErrorFragment referralErrorFragment);

  void inject(OrderHistoryListingFragment orderHistoryListingFragment);

  /**
   * A second analytics tracker with its own overload. Injecting AppAnalyticsDispatcher does not
   * reach this type unless one extends the other.
   */
  void inject(SgAnalyticsTracker sgAnalyticsTracker);

  void inject(ProcessDeeplinkActivity processDeeplinkActivity);

  void inject(LiveSessionsSearchFragment liveSessionsSearchFragment);

  void inject(NorvoNixActivity norvoNixActivity);

  void inject(CaptureAddressV2Fragment captureAddressV2Fragment);

  void inject(UserCartV2LandingFragment userCartV2LandingFragment);

  void inject(CropCalendarLandingFragment cropCalendarLandingFragment);

  /**
   * Farm mapping host activity. Its landing, options, map, processing and success fragments each
   * have separate overloads elsewhere in this interface.
   */
  void inject(TelroTraActivity telroTraActivity);

  void inject(RenleZoMappingFragment renleZoMappingFragment);

  void inject(TelroTraViaMapFragment telroTraViaMapFragment);

  void inject(PcrResultFragment pcrResultFragment);

  void inject(OnboardLandingFragment onboardLandingFragment);

  void inject(BAWalletLandingFragment baWalletLandingFragment);

  void inject(TelroTraOptionsFragment telroTraOptionsFragment);

  void inject(PfKrushiDarshikaDetailsFragment pfKrushiDarshikaDetailsFragment);

  void inject(QuickBuyAddressFragment quickBuyAddressFragment);

  void inject(TorriVioLandingFragmentV2 torriVioLandingFragmentV2);

  void inject(VideoCallStaticActivity videoCallStaticActivity);

  /**
   * Overload for the V2 confirm-order fragment under payments_bottom_sheet, kept apart from the
   * quick_buy ConfirmCodOrderFragment above.
   */
  void inject(ConfirmCodOrderFragmentV2 confirmCodOrderFragmentV2);

  void inject(EcommerceSearchFragment ecommerceSearchFragment);

  void inject(EcomQuickBuyBottomSheetFragment ecomQuickBuyBottomSheetFragment);

  void inject(CancelConfirmSummaryFragment cancelConfirmSummaryFragment);

  void inject(StateDistrictTalukaDialog stateDistrictTalukaDialog);

  /**
   * Wallet host activity overload. The wallet landing fragment, the how-it-works bottom sheet, the
   * recent activity listing and the reward popup are injected through their own overloads.
   */
  void inject(BAWalletActivity baWalletActivity);

  void inject(BharatAgriUpdateActivity bharatAgriUpdateActivity);

  void inject(TelroTraLandingFragment telroTraLandingFragment);

  void inject(RewardPopupDialogFragment rewardPopupDialogFragment);

  void inject(FullScreenMediaFragment fullScreenMediaFragment);

  void inject(ServiceActivationFragment serviceActivationFragment);

  void inject(PictureInPictureActivity pictureInPictureActivity);

  void inject(LiveWebinarLandingFragment liveWebinarLandingFragment);

  void inject(CouponHowToUseBottomSheetFragment couponHowToUseBottomSheetFragment);

  /**
   * Referral host activity. The landing, success and error fragments have their own overloads, so
   * each needs its own call.
   */
  void inject(ReferralActivity referralActivity);

  void inject(NotificationPermissionActivity notificationPermissionActivity);

  void inject(VariantOptionsBottomSheetFragment variantOptionsBottomSheetFragment);

  void inject(ChatCallBottomSheetFragment chatCallBottomSheetFragment);

  /**
   * Final overload, for a feedback fragment from a separate top-level package. A new target type
   * can be added anywhere in the interface, since position does not matter.
   */
  void inject(NpsFeedbackFragment npsFeedbackFragment);
}
