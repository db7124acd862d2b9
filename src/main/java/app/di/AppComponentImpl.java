/*
 * Builds application objects on demand from providers registered once in the constructor: plain
 * and memoized providers in one table, view-model factories in a second, ordered table, and
 * injectors keyed by class name for the legacy Android targets. A lookup tries the first table,
 * then the view-model table, then reflective construction. Constructor parameters, helper-method
 * arguments and field values all come back through that same lookup. Injecting a screen or helper
 * first runs the matching static setter helpers, then walks its class hierarchy and fills empty
 * fields. The builder must be given the application before build, because many providers read it
 * when they run.
 */
package app.di;

import app.melvera.ViewProfileFragment_MembersInjector;
import app.viewmodel.WeatherModule;
import app.viewmodel.WeatherV4Fragment;
import app.viewmodel.WeatherV4FragmentInjector;
import app.taluka.SelectTalukaDialog;
import app.taluka.SelectTalukaDialogInjector;
import app.taluka.TalukaDialogModule;
import app.taluka.TalukaDialogModule_AdapterFactory;
import app.taluka.TalukaDialogModule_LayoutManagerFactory;
import app.taluka.TalukaDialogModule_PresenterFactory;
import app.village.AdapterFactory;
import app.village.LayoutManagerFactory;
import app.village.PresenterFactory;
import app.village.SelectVillageDialog;
import app.village.SelectVillageDialogInjector;
import app.village.VillageModule;
import language.LanguageAdapterProvider;
import language.LanguageModule;
import language.SelectLanguageDialog;
import language.SelectLanguageDialogInjector;
import stateselect.SelectStateDialog;
import stateselect.SelectStateDialogInjector;
import stateselect.SelectStateModule;
import stateselect.StateAdapterProvider;
import stateselect.StatePresenterProvider;
import ui.district.DistrictAdapterProvider;
import ui.district.PresenterProvider;
import ui.district.SelectDistrictDialog;
import ui.district.SelectDistrictDialog_MembersInjector;
import ui.district.SelectDistrictModule;
import Q7.EventLogger;
import Q7.EventLoggerInjector;
import advert.AdvertItemFragment;
import advert.AdvertItemFragment_MembersInjector;
import advert.AdvertItemViewModel;
import app.advisory.DetailCropFieldSetter;
import app.advisory.DetailCropFragment;
import app.advisory.DetailCropModule;
import app.advisory.HelperModule;
import app.advisory.RepositoryModule;
import app.advisory.ViewModelModule;
import advert.AdvertItemViewModel_Factory;
import analytics.AppAnalyticsDispatcher;
import analytics.DependencyInjector;
import analytics.SgAnalyticsTracker;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.alvetra.AlveTraAdapterProvider;
import app.crop.ui.PopDetailsAdapterFactory;
import app.crop.ui.PopDetailsFragmentInjector;
import app.alvetra.AlveTraFragmentInjector;
import app.norroza.AlveTraFragmentMembers;
import app.norroza.ReportModule_ProvideAdapterFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import api.DeeplinkRemoteApi;
import api.LeanNutriApi;
import api.ProfileRemoteApi;
import app.coupon.CouponHowToUseMembersInjector;
import app.date.DeeplinkRedirectionHelper;
import app.date.FetchCashBalanceHelper;
import app.date.FetchCashBalanceHelperModule;
import app.date.FetchDUTemplatesInlineApiDataHelper;
import app.date.FetchUserProfileHelper;
import app.date.FetchUserProfileHelper_MembersInjector;
import app.date.FetchUserReferralHelper;
import app.date.FieldInjector;
import app.date.FlexForceUpdateHelper;
import app.date.HelperFactory;
import app.date.NotificationTemplateHandler;
import app.date.HelperInjector2;
import app.date.IntentBroadcastHelper;
import app.date.IntentBroadcastHelper_Factory;
import app.date.KrushiBookDuDataHelper;
import app.date.KrushiBookDuDataHelperFactory;
import app.date.LocationDetectionRepository;
import app.date.PendingOrderDataHelper;
import app.date.PendingOrderDataHelperFactory;
import app.date.PopupBasedOnEventHelper;
import app.date.PopupBasedOnEventHelperFactory;
import app.date.PopupBasedOnEventHelperInjector;
import app.date.ProcessCustomDeeplinkHelper;
import app.date.ProcessCustomDeeplinkHelper_Factory;
import app.date.ReferrerDataByIdHelper;
import app.deeplink.DeeplinkRedirectionViewModel;
import app.ecommerce.inject.VariantOptionsSheetInjector;
import app.ecommerce.inject.VariantOptionsViewModelFactory;
import app.ecommerce.injection.EcommerceSearchFactory;
import app.ecommerce.injection.EcommerceSearchFragmentInjector;
import app.ecommerce.quickbuy.EcomQuickBuyBtViewModelFactory;
import app.factory.telrotra.TelroTraOptionsViewModel;
import app.factory.telrotra.TelroTraOptionsViewModel_Factory;
import app.fragments.QuickBuySummaryInjector;
import app.inject.cropcalendar.CropCalendarViewModelProvider;
import app.inject.cropcalendar.PlanGenerationInjector;
import app.landing.LandingInjector;
import app.landing.LandingViewModelFactory;
import app.launch.LaunchV3ViewModel;
import app.livesession.LiveSessionsFragmentInjector;
import app.livesession.LiveSessionsLandingFragment;
import app.livesession.LiveSessionsLandingViewModel;
import app.livesession.LiveSessionsLandingViewModel_Factory;
import app.norbenex.NorbeNexViewModel;
import app.nps.thankyou.ThankYouFragment;
import app.nps.thankyou.ThankYouFragment_MembersInjector;
import app.onboard.OnboardInjector;
import app.onboard.OnboardViewModel;
import app.onboard.OnboardViewModelFactory;
import app.order.confirm.ConfirmCodOrderInjector;
import app.ordercancel.OrderHasCancelledFragmentMembersInjector;
import app.payments.di.PaymentOptionsViewModelFactory;
import app.pincode.ui.EnterPinCodeViewModel;
import app.quickbuy.QuickBuyFragmentInjector;
import app.quickbuy.QuickBuyPresenterProvider;
import app.quickbuy.injection.QbPaymentResponseActivityInjector;
import app.quickbuy.injection.QbPaymentResponseFragmentInjector;
import app.quickbuy3.QuickBuyAddressInjector;
import app.renlezo.RenleZoMappingViewModel;
import app.renlezo.RenleZoMappingViewModel_Factory;
import app.satellite.SatelliteImageryAvailableFactory;
import app.satellite.SatelliteImageryAvailableInjector;
import app.satellite.SatelliteImageryFullScreenInjector;
import app.satellite.SatelliteImageryViewModelFactory;
import app.satellite.VegetativeIndexBottomSheetInjector;
import app.steps.StepOneSelectCropFragment;
import app.steps.StepTwoOtherSelectionFragment;
import app.telrotra.TelroTraLandingInjector;
import app.telrotra.TelroTraLandingViewModel;
import app.telrotra.TelroTraLandingViewModel_Factory;
import app.torrivio.inject.PfKrushiDetailsInjector;
import app.torrivio.inject.PfKrushiDetailsViewModelFactory;
import app.torrivio.inject.PfWbdaDetailsInjector;
import app.torrivio.inject.PfWbdaDetailsViewModelFactory;
import app.torrivio.injection.TorriVioActivityInjector;
import app.torrivio.injection.TorriVioLandingFragmentInjector;
import app.torrivio.injection.TorriVioLandingViewModelFactory;
import app.ui.trial.ServiceActivationViewModelFactory;
import app.update.ImmediateUpdateViewModel;
import app.update.ImmediateUpdateViewModelFactory;
import app.wallet2.WalletListingFragmentInjector;
import app.webinar.LiveWebinarViewModel;
import app.zaldevio.ZaldeVioFragmentInjector;
import app.zaldevio.ZaldeVioViewModel;
import app.zaldevio.ZaldeVioViewModelFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.AppDataManager_Factory;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.local.prefs.AppPreferencesHelper;
import com.misano.leannutri.data.local.prefs.PreferencesHelper;
import com.misano.leannutri.data.local.room.AppDatabase;
import com.misano.leannutri.data.local.room.AppDbHelper;
import com.misano.leannutri.data.local.room.DbHelper;
import com.misano.leannutri.data.local.room.RoomMigrations;
import com.misano.leannutri.data.rest.ApiInterface;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.infra.repo.UserRepositoryFactory;
import com.misano.leannutri.v3_1.ui.base.ActivityFieldInjector;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.base.CommonFragmentActivity;
import com.misano.leannutri.v3_1.ui.base.CommonFragmentActivityInjector;
import com.misano.leannutri.v3_1.ui.base.CommonWebActivity;
import com.misano.leannutri.v3_1.ui.bharatagri_update.BharatAgriUpdateActivity;
import com.misano.leannutri.v3_1.ui.bharatagri_update.landing.FarmersStoryLandingFragment;
import com.misano.leannutri.v3_1.ui.deeplink.DeeplinkRedirectionActivity;
import com.misano.leannutri.v3_1.ui.deeplink.adjust.ProcessDeeplinkActivity;
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsViewModel;
import com.misano.leannutri.v3_1.ui.ecommerce.details.dosage_bottom_sheet.DosageBottomSheetViewModel;
import com.misano.leannutri.v3_1.ui.ecommerce.details.dosage_bottom_sheet.DosageOptionsBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.details.how_to_use_coupon.CouponHowToUseBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingViewModel;
import com.misano.leannutri.v3_1.ui.ecommerce.listing.EcommerceListingFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.listing.EcommerceListingViewModel;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity;
import com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet.VariantOptionsBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address.QuickBuyAddressFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressFragmentV2;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.cod_confirm_order.ConfirmCodOrderFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.discount.QuickBuyCouponsFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary.QuickBuySummaryFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchViewModel;
import com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet.SuggestProductViewModel;
import com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet.SuggestProductsBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.search.voice_search.VoiceSearchBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.search.voice_search.VoiceSearchViewModel;
import com.misano.leannutri.v3_1.ui.floating_video.PictureInPictureActivity;
import com.misano.leannutri.v3_1.ui.full_screen_media.FullScreenMediaFragment;
import com.misano.leannutri.v3_1.ui.immediate_update.ImmediateUpdateActivity;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.main.MainActivityInjector;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.ui.main.MainViewModelFactory;
import com.misano.leannutri.v3_1.ui.main.chat_call_bottom_sheet.ChatCallBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.main.tab1_home.VideoPlayerIndependentDialogFragment;
import com.misano.leannutri.v3_1.ui.main.tab1_home.live_session_details.search.LiveSessionsSearchFragment;
import com.misano.leannutri.v3_1.ui.main.tab1_home.live_session_details.search.LiveSessionsSearchFragmentBinder;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticActivity;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticFragment;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticViewModel;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.PopFragment;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.PopFragmentMembersInjector;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.PopViewModelV3;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.PopViewModelV3_Factory;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure.SeltaZaMeasureActivity;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure.landing.SeltaZaMeasureFragment;
import com.misano.leannutri.v3_1.ui.native_trial.activation.ServiceActivationFragment;
import com.misano.leannutri.v3_1.ui.native_trial.activation.ServiceActivationViewModel;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.PlanGenerationActivity;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.landing.CropCalendarLandingFragment;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.NorvoNixActivity;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.NorvoNixViewModel;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.landing.NorvoNixLandingFragment;
import com.misano.leannutri.v3_1.ui.native_trial.pcr_result.PcrResultFragment;
import com.misano.leannutri.v3_1.ui.native_trial.pcr_result.PcrResultState;
import com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionActivity;
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingFragment;
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingViewModel;
import com.misano.leannutri.v3_1.ui.onboard.launch.LaunchV3Activity;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;
import com.misano.leannutri.v3_1.ui.order_history.OrderHistoryActivity;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderLandingBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.cancel_disposition.CancelOrderDispositionFragment;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.confirm_cancel.CancelConfirmSummaryFragment;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.order_cancelled.OrderHasCancelledFragment;
import com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel;
import com.misano.leannutri.v3_1.ui.order_history.order_details.OrderHistoryDetailsFragment;
import com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderHistoryListingFragment;
import com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderListingViewModel;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.PfKrushiDarshikaDetailsFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.PfWbdaDetailsFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioWbdaDetailsViewModel;
import com.misano.leannutri.v3_1.ui.paid_farm.crop_details.ZaldeVioFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadDialogInjector;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadDialogReplica;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModel;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.AlveTraUploadViewModelFactory;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.landing.TelroTraLandingFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.options.TelroTraOptionsFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.TelroTraSuccessFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.PlotViaMapViewModel;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.TelroTraViaMapFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.processing_farm_mapping.RenleZoMappingFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableViewModel;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryFullScreenFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryModel;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.VegetativeIndexBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingFragmentV2;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingViewModel;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order.ConfirmCodOrderFragmentV2;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result.PaymentSuccessFragment;
import com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyViewModel;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseActivity;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseFragment;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseViewModel;
import com.misano.leannutri.v3_1.ui.referral.ReferralActivity;
import com.misano.leannutri.v3_1.ui.referral.error.ReferralErrorFragment;
import com.misano.leannutri.v3_1.ui.referral.post.ReferralSuccessFragment;
import com.misano.leannutri.v3_1.ui.referral.pre.ReferralLandingFragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartActivityV2;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.AddressGuideVideoDialog;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.CaptureAddressV2Fragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.CaptureAddressV2ViewModel;
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.StateDistrictTalukaDialog;
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.BackConfirmationDialogFragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.UserCartV2LandingFragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.payment_result.RazorpayResultActivity;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;
import com.misano.leannutri.v3_1.ui.wallet.landing.BAWalletLandingFragment;
import com.misano.leannutri.v3_1.ui.wallet.landing.bottom_sheet.BAWalletHowItWorksBottomSheet;
import com.misano.leannutri.v3_1.ui.wallet.reward_popup.RewardPopupDialogFragment;
import com.misano.leannutri.v3_1.ui.wallet.wallet_recent_activity.WalletActivityListingFragment;
import com.misano.leannutri.v3_1.ui.webinar.landing.LiveWebinarLandingFragment;
import com.misano.leannutri.v3_1.ui.webinar.search.LiveWebinarSearchFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import di.injection.pcrresult.PcrResultFragmentMembersInjector;
import di.injection.pcrresult.PcrResultViewModelFactoryProvider;
import di.injection.webinar.LiveWebinarSearchFragmentMembersInjector;
import di.viewmodel.ViewModelFactory;
import di.viewmodel.ViewModelFactoryProvider;
import dynamicui.popup.DuPopupDialogFragment;
import feedback.FeedbackRatingViewModel;
import feedback.NpsFeedbackFragment;
import feedback.NpsFeedbackViewModel_Factory;
import home.dashboard.MainFragment;
import helper.AppPrefsHelper;
import injection.FragmentInjector;
import injection.VideoCallViewModelFactory;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import pincode.EnterPincodeBottomSheet;
import provider.ComponentProvider;
import provider.ComponentSource;
import referral.ReferralActivityInjector;
import referral.ReferralViewModel;
import referral.ReferralViewModelFactory;
import referral2.ReferralSuccessFragment_MembersInjector;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import ui.ordertracking.OrderTrackingBottomSheet;
import ui.pestdetails.PopPestViewModel;
import javax.inject.Inject;

/**
 * The application's component, written by hand (the tree has no @Component for Dagger to process).
 * Bindings live in one map from type to provider; singletons are memoized. Each inject overload
 * runs the target's *_MembersInjector / *Injector helpers (every static method whose first
 * parameter takes the target, its other parameters resolved by type), then fills the target's
 * still-null fields whose type has a binding, since many fields lost their @Inject mark. Types with
 * no binding are made from their widest constructor, as Dagger does for @Inject constructors.
 */
public final class AppComponentImpl implements AppInjector {
  /** The preferences file of UserRepository, PREF_BASE_URL and the login token. */
  public static final String PREFS = "bharatagri_pref_v3";
  /**
   * Matches whole class names in platform and library packages. make returns null for these, and
   * in stops its superclass walk at the first one, so framework base classes never have their
   * fields written. For example android.widget.TextView and com.google.gson.Gson match, while
   * app.date.FetchCashBalanceHelper does not.
   */
  private static final Pattern LIBRARY =
      Pattern.compile("(java|javax|kotlin|kotlinx|android|androidx|com\\.google|okhttp3|retrofit2|io\\.reactivex)\\..*");

  /**
   * The application given to the builder; the Application and Context bindings both return it, and
   * the providers that need a context read this field when they run, not when they are registered.
   */
  private final Application app;
  /**
   * Type to provider, keyed by exact class: a field or parameter declared as a subtype or
   * supertype misses its entry and falls through to the view-model table or to make. Entries come
   * from bind, which asks its provider on every lookup, and from single, which memoizes.
   */
  private final Map<Class<?>, Provider<?>> bindings = new HashMap<>();
  /**
   * View-model type to factory, in registration order. resolve hands this same live map to any
   * Map-typed parameter, the ViewModelFactory is built over it, and get consults it only after the
   * binding table misses.
   */
  private final Map<Class, Provider> viewModels = new LinkedHashMap<>();
  /**
   * Dispatcher over the class-name-keyed legacy injectors; it is created last in the constructor,
   * after every one of those entries exists.
   */
  private final DispatchingAndroidInjector<Object> androidInjector;

  /**
   * Each build call creates a new component. If application was never called, app is null:
   * Application and Context lookups then return null, and the first SharedPreferences lookup
   * throws when its provider calls getSharedPreferences.
   */
  public static AppInjector.Builder newBuilder() {
    return new AppInjector.Builder() {
      Application application;

      @Override public AppInjector.Builder application(Application a) { application = a; return this; }

      @Override public AppInjector build() { return new AppComponentImpl(application); }
    };
  }

  /**
   * Registers providers only. Factories are constructed here but receive lazy p(...) handles, so
   * no bound value is created until its first lookup. Order matters where a key is written twice,
   * because the later put replaces the earlier one, and where the constructor reads a table, as
   * the landing view-model binding does further down.
   */
  private AppComponentImpl(Application application) {
    app = application;
    // Application and Context resolve to the same object, but in never writes fields of either
    // type, so these two serve constructor parameters, helper arguments and direct get calls only.
    bind(Application.class, () -> app);
    bind(Context.class, () -> app);
    // One preferences file for the process, opened on first lookup; UserRepository receives a
    // handle to this same instance, and the interceptor reads the CDN override from it on every
    // request.
    single(SharedPreferences.class, () -> app.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    // Built once through its factory, which is handed a lazy provider of the shared preferences
    // rather than the instance itself.
    single(UserRepository.class, () -> new UserRepositoryFactory(p(SharedPreferences.class)).get());
    // A separate helper over the same file name; the interceptor takes the login token from it on
    // every request.
    single(PreferencesHelper.class, () -> new AppPreferencesHelper(app, PREFS));
    // Lenient mode lets Gson accept input that strict parsing rejects, such as unquoted names or
    // single-quoted strings; this one instance feeds both the Retrofit converter and DataManager.
    single(Gson.class, () -> new GsonBuilder().setLenient().create());
    // One shared client with 30-second connect and read timeouts. Its interceptor looks up the
    // token and the CDN override on every request, so a login or a changed preference takes effect
    // without rebuilding the client.
    single(OkHttpClient.class, () -> new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).addInterceptor(chain -> {
          // The backend expects "Authorization: Token <key>" once a login stored a key; calls
          // that pass their own header keep it.
          Request request = chain.request();
          // Read through get on each call rather than captured once, so every request sees the
          // current token; the first request also creates the preferences helper if nothing else
          // has.
          String token = get(PreferencesHelper.class).getToken();
          // Example: with token abc and no Authorization header, the request goes out with
          // Authorization: Token abc. With an empty or null token, or with a header the caller
          // already set, the request is left as built.
          if (token != null && !token.isEmpty() && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", "Token " + token).build();
          }
          // The CDN's files are fetched from PREF_CDN_BASE_URL where one is set (the test app sets its backend).
          HttpUrl cdn = HttpUrl.parse(get(SharedPreferences.class).getString("PREF_CDN_BASE_URL", ""));
          // An unset preference comes back as the empty default, which HttpUrl.parse rejects, so
          // cdn is null and nothing is rewritten. Only requests whose host equals the fixed CDN
          // host exactly are redirected; subdomains are not.
          if (cdn != null && request.url().host().equals("cdn.example")) {
            // Swaps only the scheme, host and port and keeps the path and query: a request for
            // /img/a.png on the CDN host keeps /img/a.png and takes the override's scheme, host
            // and port. Headers added above stay on the rebuilt request.
            request = request.newBuilder().url(request.url().newBuilder().scheme(cdn.scheme()).host(cdn.host()).port(cdn.port()).build()).build();
          }
          // The possibly rewritten request is the one sent, and its response is returned
          // unchanged.
          return chain.proceed(request);
        }).build());
    // The base URL is read once, on the first Retrofit lookup, and kept for the life of this
    // component along with the instance.
    single(Retrofit.class, () -> {
      // Only the app's own application class can supply a base URL; any other Application
      // subclass, or a null or empty value, falls back to the fixed default.
      String url = app instanceof LeanNutriApplication ? ((LeanNutriApplication) app).getBaseUrl() : null;
      if (url == null || url.isEmpty()) url = "https://api.example";
      // Retrofit rejects a base URL without a trailing slash, so one is added: a URL ending in /v3
      // becomes one ending in /v3/. Retrofit uses the first converter that accepts a type, so
      // registering scalars before Gson lets String and primitive bodies pass through raw. The
      // RxJava 2 adapter lets interface methods return Observable, Single and the like.
      return new Retrofit.Builder().baseUrl(url.endsWith("/") ? url : url + "/").client(get(OkHttpClient.class))
          .addConverterFactory(ScalarsConverterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(get(Gson.class)))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    });
    // Each of the four API interfaces gets its own memoized Retrofit proxy over the one client and
    // converter set. The enhanced-for variable is a fresh effectively final value on each pass, so
    // each lambda creates its own interface.
    for (Class<?> api : new Class<?>[] {LeanNutriApi.class, ApiInterface.class, ProfileRemoteApi.class, DeeplinkRemoteApi.class}) {
      single(api, () -> get(Retrofit.class).create(api));
    }
    // The database is opened once, with every Migration held by a public static field of
    // RoomMigrations added, so a new migration is picked up by declaring it as such a field.
    single(AppDatabase.class, () -> {
      RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(app, AppDatabase.class, "leannutri.db");
      // getFields returns public fields only, including inherited ones, in no guaranteed order;
      // Room applies migrations by their version range, not by the order they were added.
      for (Field f : RoomMigrations.class.getFields()) {
        try {
          // A field whose value is not a Migration, or is null, is skipped. The read uses a null
          // receiver, which only works for static fields.
          if (f.get(null) instanceof Migration) builder.addMigrations((Migration) f.get(null));
        } catch (IllegalAccessException e) {
          // A failed read aborts the database lookup with an unchecked error instead of opening
          // the database without that migration.
          throw new IllegalStateException(e);
        }
      }
      return builder.build();
    });
    // Memoized over the memoized database, so every DbHelper lookup shares one Room instance.
    single(DbHelper.class, () -> new AppDbHelper(get(AppDatabase.class)));
    // The factory receives lazy providers and resolves them in its own get; single then keeps the
    // resulting DataManager for the life of the component.
    single(DataManager.class, () -> new AppDataManager_Factory(p(Context.class), p(DbHelper.class),
        p(PreferencesHelper.class), p(Gson.class), p(Retrofit.class), p(OkHttpClient.class)).get());
    // Made once through ComponentProvider's no-argument constructor.
    single(ComponentSource.class, ComponentProvider::new);
    // The process-wide local broadcast manager, created on first lookup; the IntentBroadcastHelper
    // factory below receives a lazy handle to it.
    single(LocalBroadcastManager.class, () -> LocalBroadcastManager.getInstance(app));
    // Registered with bind rather than single, so each lookup returns a new layout manager,
    // because a RecyclerView refuses a LayoutManager that is already attached to another one.
    bind(LinearLayoutManager.class, () -> new LinearLayoutManager(app));
    // The factory object itself serves as the provider, so every lookup calls its get. The same
    // holds for the next three factory bindings.
    bind(IntentBroadcastHelper.class, new IntentBroadcastHelper_Factory(p(LocalBroadcastManager.class)));
    bind(ProcessCustomDeeplinkHelper.class, new ProcessCustomDeeplinkHelper_Factory(p(Application.class),
        p(LeanNutriApi.class), p(DeeplinkRemoteApi.class), p(DataManager.class)));
    bind(FetchDUTemplatesInlineApiDataHelper.class, new HelperFactory(p(Application.class), p(LeanNutriApi.class),
        p(DataManager.class), p(UserRepository.class), p(ComponentSource.class), p(IntentBroadcastHelper.class)));
    bind(PendingOrderDataHelper.class, new PendingOrderDataHelperFactory(p(Application.class), p(LeanNutriApi.class),
        p(DataManager.class), p(UserRepository.class)));
    // Built through the module on every lookup. broadcastManager is then set by hand from the
    // IntentBroadcastHelper binding, because the module call shown does not take one.
    bind(FetchCashBalanceHelper.class, () -> {
      FetchCashBalanceHelper helper = FetchCashBalanceHelperModule.provideFetchCashBalanceHelper(app,
          get(LeanNutriApi.class), get(UserRepository.class));
      // Each lookup here also calls the IntentBroadcastHelper factory's get for this field.
      helper.broadcastManager = get(IntentBroadcastHelper.class);
      return helper;
    });
    // These two static factory methods run again on every lookup, and take the application
    // directly rather than through a provider.
    bind(KrushiBookDuDataHelper.class, () -> KrushiBookDuDataHelperFactory.createKrushiBookDuDataHelper(app,
        get(LeanNutriApi.class), get(DataManager.class), get(ComponentSource.class)));
    bind(PopupBasedOnEventHelper.class, () -> PopupBasedOnEventHelperFactory.create(app, get(LeanNutriApi.class),
        get(UserRepository.class)));
    // Helpers without a factory: each lookup builds one from its widest constructor through make.
    // Binding them, instead of leaving them to get's fallback, is what lets in fill fields of
    // these types, because in only fills types found in the tables.
    for (Class<?> c : new Class<?>[] {FetchUserReferralHelper.class, ReferrerDataByIdHelper.class,
        LocationDetectionRepository.class, FetchUserProfileHelper.class, FlexForceUpdateHelper.class,
        DeeplinkRedirectionHelper.class, NotificationTemplateHandler.class, AppPrefsHelper.class}) {
      bind(c, () -> make(c));
    }

    // View-model factories go into the second table. The ::get reference means every lookup calls
    // the factory again. in fills a field of these types only when the field carries @Inject.
    vm(AdvertItemViewModel.class, new AdvertItemViewModel_Factory(p(DataManager.class), p(ComponentSource.class))::get);
    vm(OnboardLandingViewModel.class, new LandingViewModelFactory(p(Application.class), p(UserRepository.class),
        p(DataManager.class), p(ProfileRemoteApi.class), p(LeanNutriApi.class))::get);
    vm(OnboardViewModel.class, new OnboardViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class))::get);
    vm(ImmediateUpdateViewModel.class, new ImmediateUpdateViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class))::get);
    vm(ZaldeVioViewModel.class, new ZaldeVioViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class))::get);
    vm(PopViewModelV3.class, new PopViewModelV3_Factory(p(DataManager.class), p(ComponentSource.class), p(Context.class), p(UserRepository.class))::get);
    vm(AlveTraUploadViewModel.class, new AlveTraUploadViewModelFactory(p(Application.class), p(DataManager.class), p(ComponentSource.class), p(UserRepository.class))::get);
    vm(FeedbackRatingViewModel.class, new NpsFeedbackViewModel_Factory(p(Application.class), p(UserRepository.class), p(LeanNutriApi.class), p(DataManager.class))::get);
    vm(PaymentOptionsViewModel.class, new PaymentOptionsViewModelFactory(p(Application.class), p(UserRepository.class),
        p(DataManager.class), p(LeanNutriApi.class), p(PendingOrderDataHelper.class))::get);
    // This factory is the only one here that takes the template helper. Both helper handles
    // resolve again each time the factory is asked for a view model.
    vm(MainViewModel.class, new MainViewModelFactory(p(Application.class), p(UserRepository.class), p(LeanNutriApi.class),
        p(DataManager.class), p(ComponentSource.class), p(FetchDUTemplatesInlineApiDataHelper.class), p(PendingOrderDataHelper.class))::get);
    // Factories taking (Application, UserRepository, DataManager, LeanNutriApi)
    vm(LiveSessionsLandingViewModel.class, new LiveSessionsLandingViewModel_Factory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    vm(EcomQuickBuyBtViewModel.class, new EcomQuickBuyBtViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    vm(com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressV2ViewModel.class, new app.factory.quickbuy.QuickBuyAddressV2ViewModel_Factory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    // Two different classes share the simple name EcommerceLandingViewModel. This entry is the
    // options-sheet one, keyed by its full name; the imported landing one is made reflectively in
    // the loop below.
    vm(com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet.EcommerceLandingViewModel.class,
        new VariantOptionsViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    vm(CropCalendarViewModel.class, new CropCalendarViewModelProvider(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    vm(QuickBuyViewModel.class, new QuickBuyPresenterProvider(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    vm(ServiceActivationViewModel.class, new ServiceActivationViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    vm(PcrResultState.class, new PcrResultViewModelFactoryProvider(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    vm(VideoCallStaticViewModel.class, new VideoCallViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    vm(ReferralViewModel.class, new ReferralViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(LeanNutriApi.class))::get);
    // Factories taking (Application, UserRepository, DataManager, ComponentSource, LeanNutriApi)
    vm(EcommerceSearchViewModel.class, new EcommerceSearchFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class))::get);
    vm(TelroTraOptionsViewModel.class, new TelroTraOptionsViewModel_Factory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class))::get);
    vm(TelroTraLandingViewModel.class, new TelroTraLandingViewModel_Factory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class))::get);
    vm(RenleZoMappingViewModel.class, new RenleZoMappingViewModel_Factory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class))::get);
    vm(TorriVioActivityDetailsViewModel.class, new PfKrushiDetailsViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class))::get);
    vm(TorriVioWbdaDetailsViewModel.class, new PfWbdaDetailsViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class))::get);
    vm(TorriVioLandingViewModel.class, new TorriVioLandingViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class))::get);
    vm(SatelliteImageryModel.class, new SatelliteImageryViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class), p(AppDatabase.class))::get);
    vm(SatelliteImageryAvailableViewModel.class, new SatelliteImageryAvailableFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class), p(AppDatabase.class))::get);
    vm(app.satellite.ItemModel.class, new app.satellite.VegetativeIndexViewModelFactory(p(Application.class), p(UserRepository.class), p(DataManager.class), p(ComponentSource.class), p(LeanNutriApi.class))::get);
    // No factory in the tree: made from their constructors
    for (Class<?> c : new Class<?>[] {DeeplinkRedirectionViewModel.class, QbPaymentResponseViewModel.class,
        com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingViewModel.class, CancelOrderViewModel.class,
        OrderDetailsViewModel.class, OrderListingViewModel.class, LiveWebinarViewModel.class, CaptureAddressV2ViewModel.class,
        VoiceSearchViewModel.class, SuggestProductViewModel.class, PopPestViewModel.class, NorvoNixViewModel.class,
        NorbeNexViewModel.class, LaunchV3ViewModel.class, EnterPinCodeViewModel.class, EcommerceProductDetailsViewModel.class,
        EcommerceListingViewModel.class, DosageBottomSheetViewModel.class, viewmodel.AnalyticsTracker.class,
        PlotViaMapViewModel.class, app.farm.mapping.TelroTraSuccessViewModel.class, com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionViewModel.class,
        com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartV2ViewModel.class,
        com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.PaymentViewModel.class, app.wallet.BAWalletViewModel.class}) {
      // No factory: each lookup makes a new instance from the widest constructor. If construction
      // fails it logs a warning and yields null. These types reach the view-model factory through
      // the shared map like the factory-built ones.
      viewModels.put(c, () -> make(c));
    }
    // Built once, over a provider of the live map rather than the map itself; every view-model
    // entry is registered before this line.
    single(ViewModelFactory.class, () -> new ViewModelFactoryProvider(() -> viewModels).get());
    // Copies the landing view model's reflective provider into the binding table, so in fills
    // fields of that type even without @Inject and get finds it before the view-model table.
    // viewModels.get is evaluated here, once, so this line must stay after the loop that registers
    // the type.
    bind(EcommerceLandingViewModel.class, viewModels.get(EcommerceLandingViewModel.class));

    // The legacy AndroidInjector subcomponents (dagger-android), keyed by class name: each runs
    // its members-injector helper.
    Map<String, Provider<AndroidInjector.Factory<?>>> legacy = new HashMap<>();
    // Alternating target class name and helper class name; a null helper means the target only
    // gets field filling. Keys are full class names because the dispatcher looks injectors up by
    // the target's class name.
    String[] pairs = {
        "com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica", "com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityFieldInjector",
        "com.misano.leannutri.services.fcm.pushnotification.PushNotificationService", "app.push.PushServiceInjector",
        "com.misano.leannutri.services.fcm.MyFirebaseMessagingService", null,
        "app.editprofile.EditProfileDialog", "app.editprofile.EditProfilePresenterInjector",
        "app.language.LanguageSelectionFragment", "app.language.LanguageSelectionFragment_MembersInjector",
        "app.melvera.ViewProfileFragment", "app.melvera.ViewProfileFragment_MembersInjector",
        "app.profile.EditProfileFragment", "app.profile.ProfileFragmentMembersInjector",
        "app.viewmodel.WeatherV4Fragment", "app.viewmodel.WeatherV4FragmentInjector",
        "app.webview.WebViewFragment", "app.webview.WebViewFragmentInjector",
        "app.weather.prediction.WeatherPredictionFragment", "app.weather.prediction.WeatherPredictionInjector",
        "bravetor.BraveTorFragment", "bravetor.BraveTorFragment_MembersInjector",
        "fertilizer.FertilizersFragment", "fertilizer.FertilizersFragment_MembersInjector",
        "youtube.dialog.PlayYoutubeVideoDialog", "youtube.dialog.PlayerDialogInjector"};
    // Steps through the pairs two at a time. A key written again below replaces this generic
    // entry; that happens for the weather, view-profile and fertilizer fragments.
    for (int i = 0; i < pairs.length; i += 2) {
      String helper = pairs[i + 1];
      // The factory ignores the instance it is created for and injects whatever target its
      // injector later receives. The helper class is loaded by name at each injection, so a
      // missing helper only fails when that target is injected, as an IllegalStateException.
      AndroidInjector.Factory<Object> factory = instance -> target -> {
        try {
          in(target, helper == null ? new Class<?>[0] : new Class<?>[] {Class.forName(helper)});
        } catch (ClassNotFoundException e) {
          throw new IllegalStateException(e);
        }
      };
      // Every request for this key returns the same factory object.
      legacy.put(pairs[i], () -> factory);
    }
    // DetailCropSubcomponent: its module's adapters page in the fragment's own child fragment manager
    legacy.put("app.advisory.DetailCropFragment", () -> instance -> target -> {
      DetailCropFragment f = (DetailCropFragment) target;
      DetailCropModule module = new DetailCropModule();
      DetailCropFieldSetter.setTabAdapter(f, HelperModule.provideCropHelper(module, f));
      DetailCropFieldSetter.setCropAdapter(f, RepositoryModule.provideRepository(module, f));
      // The view model is built directly from current singletons through the module, not through
      // the view-model table, so each injection creates its own.
      DetailCropFieldSetter.setPresenter(f, ViewModelModule.provideDetailCropViewModel(module,
          get(DataManager.class), get(ComponentSource.class), get(Context.class), get(UserRepository.class)));
      in(f);
    });
    // AlveTraModule: the soil report's tabs page in the fragment's own child fragment manager
    legacy.put("app.alvetra.AlveTraFragment", () -> instance -> target -> {
      app.alvetra.AlveTraFragment f = (app.alvetra.AlveTraFragment) target;
      in(f, AlveTraFragmentInjector.class);
      AlveTraFragmentInjector.injectAdapter(f, AlveTraAdapterProvider.provideAdapter(new app.alvetra.AlveTraModule(), f));
    });
    // PopDetailsModule: the practices' cards start empty; their advert pagers page in the fragment's child fragment manager
    legacy.put("app.crop.ui.PopDetailsFragment", () -> instance -> target -> {
      app.crop.ui.PopDetailsFragment f = (app.crop.ui.PopDetailsFragment) target;
      in(f, PopDetailsFragmentInjector.class);
      PopDetailsFragmentInjector.setAdapter(f, PopDetailsAdapterFactory.provideAdapter(new app.crop.ui.PopDetailsModule(), f, get(DataManager.class)));
    });
    // ReportModule: a soil report tab's rows start empty, for addReports to fill
    legacy.put("app.norroza.AlveTraFragment", () -> instance -> target -> {
      app.norroza.AlveTraFragment f = (app.norroza.AlveTraFragment) target;
      in(f, AlveTraFragmentMembers.class);
      AlveTraFragmentMembers.injectAdapter(f, ReportModule_ProvideAdapterFactory.provideAdapter(new app.norroza.ReportModule()));
    });
    // WeatherModule: the forecast pager pages in the fragment's own child fragment manager
    legacy.put("app.viewmodel.WeatherV4Fragment", () -> instance -> target -> {
      WeatherV4Fragment f = (WeatherV4Fragment) target;
      in(f, WeatherV4FragmentInjector.class);
      WeatherV4FragmentInjector.injectPagerAdapter(f, new WeatherModule().createAdapter(f));
    });
    // ProfileFragmentModule: the profile's farm and plan lists start empty, for the fetched farms to fill
    legacy.put("app.melvera.ViewProfileFragment", () -> instance -> target -> {
      app.melvera.ViewProfileFragment f = (app.melvera.ViewProfileFragment) target;
      in(f, ViewProfileFragment_MembersInjector.class);
      app.melvera.ProfileFragmentModule module = new app.melvera.ProfileFragmentModule();
      ViewProfileFragment_MembersInjector.injectFarmsAdapter(f, module.provideFarmsAdapter(get(DataManager.class)));
      ViewProfileFragment_MembersInjector.injectPlansAdapter(f, module.provideFarmsAdapter(get(DataManager.class)));
    });
    // The picker dialogs' subcomponents: each module gives the adapter two lists of its own
    // FertilizersModule: the plan's fertilizer list starts empty, for addPlanFertilizers to fill
    legacy.put("fertilizer.FertilizersFragment", () -> instance -> target -> {
      fertilizer.FertilizersFragment f = (fertilizer.FertilizersFragment) target;
      in(f, fertilizer.FertilizersFragment_MembersInjector.class);
      fertilizer.FertilizersFragment_MembersInjector.injectAdapter(f,
          fertilizer.FertilizersModule_ProvideAdapterFactory.provideAdapter(new fertilizer.FertilizersModule(), get(DataManager.class)));
    });
    // The picker dialogs set their module's members first and then call in without helpers, which
    // fills only bound fields that are still null, so the module values are kept. Each
    // layout-manager provider is given the dialog itself.
    legacy.put("stateselect.SelectStateDialog", () -> instance -> target -> {
      SelectStateDialog d = (SelectStateDialog) target;
      SelectStateModule module = new SelectStateModule();
      SelectStateDialogInjector.injectLayoutManager(d, stateselect.LayoutManagerProvider.provideLayoutManager(module, d));
      SelectStateDialogInjector.injectPresenter(d, StatePresenterProvider.providePresenter(module, get(DataManager.class), get(ComponentSource.class)));
      SelectStateDialogInjector.injectAdapter(d, StateAdapterProvider.provideAdapter(module, get(DataManager.class)));
      in(d);
    });
    // Same pattern as the state dialog, with the three setters called in a different order; none
    // of them reads another's result.
    legacy.put("ui.district.SelectDistrictDialog", () -> instance -> target -> {
      SelectDistrictDialog d = (SelectDistrictDialog) target;
      SelectDistrictModule module = new SelectDistrictModule();
      SelectDistrictDialog_MembersInjector.setPresenter(d, PresenterProvider.providePresenter(module, get(DataManager.class), get(ComponentSource.class)));
      SelectDistrictDialog_MembersInjector.setAdapter(d, DistrictAdapterProvider.provideAdapter(module, get(DataManager.class)));
      SelectDistrictDialog_MembersInjector.setLayoutManager(d, ui.district.LayoutManagerProvider.provideLayoutManager(module, d));
      in(d);
    });
    legacy.put("app.taluka.SelectTalukaDialog", () -> instance -> target -> {
      SelectTalukaDialog d = (SelectTalukaDialog) target;
      TalukaDialogModule module = new TalukaDialogModule();
      SelectTalukaDialogInjector.injectPresenter(d, TalukaDialogModule_PresenterFactory.providePresenter(module, get(DataManager.class), get(ComponentSource.class)));
      SelectTalukaDialogInjector.injectLayoutManager(d, TalukaDialogModule_LayoutManagerFactory.provideLayoutManager(module, d));
      SelectTalukaDialogInjector.injectAdapter(d, TalukaDialogModule_AdapterFactory.provideAdapter(module, get(DataManager.class)));
      in(d);
    });
    legacy.put("app.village.SelectVillageDialog", () -> instance -> target -> {
      SelectVillageDialog d = (SelectVillageDialog) target;
      VillageModule module = new VillageModule();
      SelectVillageDialogInjector.setLayoutManager(d, LayoutManagerFactory.provideLayoutManager(module, d));
      SelectVillageDialogInjector.setPresenter(d, PresenterFactory.providePresenter(module, get(DataManager.class), get(ComponentSource.class)));
      SelectVillageDialogInjector.setAdapter(d, AdapterFactory.provideAdapter(module, get(DataManager.class)));
      in(d);
    });
    // Unlike the other pickers, this adapter takes neither DataManager nor the dialog, and the
    // third member is a view model built by the module rather than taken from the view-model
    // table.
    legacy.put("language.SelectLanguageDialog", () -> instance -> target -> {
      SelectLanguageDialog d = (SelectLanguageDialog) target;
      LanguageModule module = new LanguageModule();
      SelectLanguageDialogInjector.injectAdapter(d, LanguageAdapterProvider.provideAdapter(module));
      SelectLanguageDialogInjector.injectLayoutManager(d, language.LayoutManagerProvider.provideLayoutManager(module, d));
      SelectLanguageDialogInjector.injectViewModel(d, language.ViewModelProvider.provideViewModel(module, get(DataManager.class), get(ComponentSource.class)));
      in(d);
    });
    // An empty class-keyed map plus the string-keyed map above; a target whose class name is in
    // neither is rejected by the dispatcher.
    androidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), legacy);
    // Lets in fill a DispatchingAndroidInjector field with this dispatcher. It sits after the
    // assignment because the lambda names the final field.
    bind(DispatchingAndroidInjector.class, () -> androidInjector);
  }

  /** The injector for the legacy dagger-android targets (activities, services, dialogs). */
  public DispatchingAndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  /**
   * Lookup order is binding, then view-model factory, then reflective construction. A miss
   * everywhere, or an interface, abstract or library type, gives null instead of an exception, so
   * callers and filled fields may receive null. Example: get(Gson.class) returns the memoized
   * lenient Gson, while get(CancelOrderViewModel.class) makes a new one on each call.
   */
  @SuppressWarnings("unchecked")
  public <T> T get(Class<T> type) {
    Provider<?> provider = bindings.get(type);
    return (T) (provider != null ? provider.get() : viewModels.containsKey(type) ? viewModels.get(type).get() : make(type));
  }

  /**
   * A lazy handle: nothing is resolved until its get, and every call repeats the lookup, so a
   * single entry yields the same object each time while a bind entry asks its provider again.
   */
  public <T> Provider<T> p(Class<T> type) {
    return () -> get(type);
  }

  /**
   * Replaces any earlier provider for the type.
   */
  private void bind(Class<?> type, Provider<?> provider) {
    bindings.put(type, provider);
  }

  /**
   * Memoizes the first non-null result under a lock on the one-element holder, so concurrent first
   * lookups build a single instance. A provider that returns null is called again on every lookup,
   * because null is read as not yet built.
   */
  private void single(Class<?> type, Provider<?> provider) {
    Object[] value = new Object[1];
    bind(type, () -> {
      synchronized (value) {
        if (value[0] == null) value[0] = provider.get();
        return value[0];
      }
    });
  }

  /**
   * The factory is called on every lookup of the type; a second registration for the same type
   * replaces the first.
   */
  private void vm(Class<?> type, Provider<?> factory) {
    viewModels.put(type, factory);
  }

  /**
   * Turns a parameter's generic type into a value. Provider<X> becomes a lazy provider that
   * resolves X on each get. Any Map becomes the view-model table. Everything else goes through get
   * by raw class, so List<String> looks up List. Type variables, wildcards and generic arrays give
   * null.
   */
  private Object resolve(Type type) {
    Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
    if (!(rawType instanceof Class)) return null;
    Class<?> raw = (Class<?>) rawType;
    // A raw Provider has no type argument, so it falls through to get, which returns null for the
    // interface.
    if (raw == Provider.class && type instanceof ParameterizedType) {
      Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
      return (Provider<Object>) () -> resolve(arg);
    }
    // Every Map parameter receives this same live table; its key and value types are not checked.
    if (raw == Map.class) return viewModels;
    return get(raw);
  }

  /** Makes an app class from its widest constructor; null for library, abstract or unknown types. */
  private Object make(Class<?> type) {
    String name = type.getName();
    // Library types are refused even when they are concrete, so a parameter of such a type that
    // has no binding receives null rather than a reflectively built instance.
    if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isPrimitive()
        || LIBRARY.matcher(name).matches()) {
      return null;
    }
    // Picks the non-synthetic constructor with the most parameters. On a tie the first one
    // returned by reflection wins, and that order is unspecified. Private constructors qualify
    // too, since setAccessible is called before use.
    Constructor<?> widest = null;
    for (Constructor<?> c : type.getDeclaredConstructors()) {
      if (!c.isSynthetic() && (widest == null || c.getParameterCount() > widest.getParameterCount())) widest = c;
    }
    // A class with only synthetic constructors leaves widest null; the NullPointerException that
    // follows is caught below like any other failure.
    try {
      Type[] params = widest.getGenericParameterTypes();
      Object[] args = new Object[params.length];
      // Each argument is resolved recursively, so a parameter of another unbound app class is
      // itself built through make, and its own parameters in turn.
      for (int i = 0; i < params.length; i++) args[i] = resolve(params[i]);
      widest.setAccessible(true);
      return widest.newInstance(args);
    } catch (ReflectiveOperationException | RuntimeException e) {
      // Any failure, including an exception thrown inside the constructor, is logged and turned
      // into null; the caller never sees an exception from here.
      Log.w("AppComponentImpl", "cannot make " + name, e);
      return null;
    }
  }

  /** Runs the helpers' static inject methods on the target, then fills its unset bound fields. */
  private void in(Object target, Class<?>... helpers) {
    // Helpers run before field filling, and field filling writes only null fields, so values a
    // helper sets are kept.
    try {
      for (Class<?> helper : helpers) {
        for (Method m : helper.getDeclaredMethods()) {
          Type[] params = m.getGenericParameterTypes();
          // A helper method qualifies when it is static, has at least two parameters and its first
          // parameter accepts the target, which includes a supertype. One-parameter methods and
          // methods for other targets are skipped. Every qualifying method runs, in the
          // unspecified order getDeclaredMethods returns them, and its remaining arguments are
          // resolved by type.
          if (Modifier.isStatic(m.getModifiers()) && params.length > 1 && m.getParameterTypes()[0].isInstance(target)) {
            Object[] args = new Object[params.length];
            args[0] = target;
            for (int i = 1; i < params.length; i++) args[i] = resolve(params[i]);
            m.setAccessible(true);
            m.invoke(null, args);
          }
        }
      }
      // Walks up from the target's runtime class through its app superclasses and stops at the
      // first class whose name matches the library pattern, so fields declared by framework base
      // classes are never touched.
      for (Class<?> c = target.getClass(); c != null && !LIBRARY.matcher(c.getName()).matches(); c = c.getSuperclass()) {
        for (Field f : c.getDeclaredFields()) {
          Class<?> type = f.getType();
          // A field qualifies when it is non-static and its exact declared type has a binding, or
          // is a view-model type and the field carries @Inject. Context, Application and
          // SharedPreferences fields are always left alone. Example: a DataManager field receives
          // the singleton, while an unannotated view-model field stays null.
          if (!Modifier.isStatic(f.getModifiers()) && (bindings.containsKey(type)
              || viewModels.containsKey(type) && f.isAnnotationPresent(Inject.class)) && type != Context.class
              && type != Application.class && type != SharedPreferences.class) {
            f.setAccessible(true);
            // Only null fields are written. A second injection of the same target reruns the
            // helpers but leaves every field that is already set, except those where get returned
            // null the first time.
            if (f.get(target) == null) f.set(target, get(type));
          }
        }
      }
    } catch (ReflectiveOperationException e) {
      // Any reflective failure, including an exception thrown by a helper method, aborts the rest
      // of the injection and reports the target's class name; fields already set stay set.
      throw new IllegalStateException("inject " + target.getClass().getName(), e);
    }
  }

  @Override public void inject(LeanNutriApplication t) { in(t); }
  /**
   * The overload is chosen by static type, but in works on the runtime object: every
   * ActivityFieldInjector method whose first parameter accepts the actual activity runs, and
   * fields are gathered from the runtime class upward.
   */
  @Override public void inject(BaseActivityV3 t) { in(t, ActivityFieldInjector.class); }
  @Override public void inject(TelroTraSuccessFragment t) { in(t); }
  @Override public void inject(VegetativeIndexBottomSheetFragment t) { in(t, VegetativeIndexBottomSheetInjector.class); }
  @Override public void inject(SatelliteImageryAvailableFragment t) { in(t, SatelliteImageryAvailableInjector.class); }
  @Override public void inject(SatelliteImageryFullScreenFragment t) { in(t, SatelliteImageryFullScreenInjector.class); }
  @Override public void inject(WalletActivityListingFragment t) { in(t, WalletListingFragmentInjector.class); }
  @Override public void inject(ReferralLandingFragment t) { in(t); }
  @Override public void inject(BackConfirmationDialogFragment t) { in(t); }
  @Override public void inject(DosageOptionsBottomSheetFragment t) { in(t); }
  @Override public void inject(CancelOrderLandingBottomSheetFragment t) { in(t); }
  @Override public void inject(OrderHistoryDetailsFragment t) { in(t); }
  @Override public void inject(MainFragment t) { in(t); }
  @Override public void inject(LiveSessionsLandingFragment t) { in(t, LiveSessionsFragmentInjector.class); }
  @Override public void inject(DuPopupDialogFragment t) { in(t); }
  @Override public void inject(VideoPlayerIndependentDialogFragment t) { in(t); }
  /**
   * Helper classes have overloads of their own for code that hands an existing helper to the
   * component. FieldInjector's qualifying static methods run first, then the helper's null bound
   * fields are filled.
   */
  @Override public void inject(DeeplinkRedirectionHelper t) { in(t, FieldInjector.class); }
  @Override public void inject(FlexForceUpdateHelper t) { in(t, HelperInjector2.class); }
  @Override public void inject(ThankYouFragment t) { in(t, ThankYouFragment_MembersInjector.class); }
  /**
   * Activities and fragments with a named helper get that helper's setters before field filling;
   * each of these helpers is a separate class, so only methods declared in it are considered, not
   * those of its superclasses.
   */
  @Override public void inject(QbPaymentResponseActivity t) { in(t, QbPaymentResponseActivityInjector.class); }
  @Override public void inject(QuickBuySummaryFragment t) { in(t, QuickBuySummaryInjector.class); }
  @Override public void inject(PopupBasedOnEventHelper t) { in(t, PopupBasedOnEventHelperInjector.class); }
  @Override public void inject(FetchUserProfileHelper t) { in(t, FetchUserProfileHelper_MembersInjector.class); }
  @Override public void inject(IntentBroadcastHelper t) { in(t); }
  @Override public void inject(StepOneSelectCropFragment t) { in(t); }
  @Override public void inject(StepTwoOtherSelectionFragment t) { in(t); }
  @Override public void inject(ImmediateUpdateActivity t) { in(t); }
  @Override public void inject(EcommerceProductDetailsFragment t) { in(t); }
  @Override public void inject(AdvertItemFragment t) { in(t, AdvertItemFragment_MembersInjector.class); }
  @Override public void inject(UserCartActivityV2 t) { in(t); }
  @Override public void inject(QbPaymentResponseFragment t) { in(t, QbPaymentResponseFragmentInjector.class); }
  @Override public void inject(EnterPincodeBottomSheet t) { in(t); }
  @Override public void inject(NorvoNixLandingFragment t) { in(t); }
  @Override public void inject(ReferralSuccessFragment t) { in(t, ReferralSuccessFragment_MembersInjector.class); }
  @Override public void inject(ZaldeVioFragment t) { in(t, ZaldeVioFragmentInjector.class); }
  @Override public void inject(PaymentOptionsBottomSheetFragment t) { in(t); }
  @Override public void inject(AppAnalyticsDispatcher t) { in(t); }
  @Override public void inject(AddressGuideVideoDialog t) { in(t); }
  @Override public void inject(FarmersStoryLandingFragment t) { in(t); }
  @Override public void inject(PopFragment t) { in(t, PopFragmentMembersInjector.class); }
  @Override public void inject(PlanGenerationActivity t) { in(t, PlanGenerationInjector.class); }
  @Override public void inject(OnboardV3Activity t) { in(t, OnboardInjector.class); }
  @Override public void inject(DeeplinkRedirectionActivity t) { in(t); }
  @Override public void inject(TorriVioActivityV2 t) { in(t, TorriVioActivityInjector.class); }
  @Override public void inject(VoiceSearchBottomSheetFragment t) { in(t); }
  @Override public void inject(BAWalletHowItWorksBottomSheet t) { in(t); }
  @Override public void inject(PaymentSuccessFragment t) { in(t); }
  @Override public void inject(VideoCallStaticFragment t) { in(t, FragmentInjector.class); }
  @Override public void inject(OrderHistoryActivity t) { in(t); }
  @Override public void inject(QuickBuyAddressFragmentV2 t) { in(t); }
  @Override public void inject(EcommerceListingFragment t) { in(t); }
  @Override public void inject(QuickBuyBottomSheetFragment t) { in(t, QuickBuyFragmentInjector.class); }
  @Override public void inject(AlveTraUploadDialogReplica t) { in(t, AlveTraUploadDialogInjector.class); }
  @Override public void inject(LocationDetectionRepository t) { in(t); }
  @Override public void inject(EcommerceActivity t) { in(t); }
  @Override public void inject(RazorpayResultActivity t) { in(t); }
  @Override public void inject(LaunchV3Activity t) { in(t); }
  @Override public void inject(QuickBuyCouponsFragment t) { in(t); }
  @Override public void inject(EcommerceLandingFragment t) { in(t); }
  @Override public void inject(PfWbdaDetailsFragment t) { in(t, PfWbdaDetailsInjector.class); }
  @Override public void inject(CancelOrderDispositionFragment t) { in(t); }
  @Override public void inject(CommonFragmentActivity t) { in(t, CommonFragmentActivityInjector.class); }
  @Override public void inject(OrderHasCancelledFragment t) { in(t, OrderHasCancelledFragmentMembersInjector.class); }
  @Override public void inject(SeltaZaMeasureActivity t) { in(t); }
  @Override public void inject(SuggestProductsBottomSheetFragment t) { in(t); }
  @Override public void inject(SeltaZaMeasureFragment t) { in(t); }
  @Override public void inject(LiveWebinarSearchFragment t) { in(t, LiveWebinarSearchFragmentMembersInjector.class); }
  @Override public void inject(CommonWebActivity t) { in(t); }
  @Override public void inject(MainActivity t) { in(t, MainActivityInjector.class); }
  @Override public void inject(OrderTrackingBottomSheet t) { in(t); }
  @Override public void inject(ConfirmCodOrderFragment t) { in(t, ConfirmCodOrderInjector.class); }
  /**
   * Analytics classes are injected the same way as screens: their helper's setters first, then
   * their bound fields.
   */
  @Override public void inject(EventLogger t) { in(t, EventLoggerInjector.class); }
  @Override public void inject(ReferralErrorFragment t) { in(t); }
  @Override public void inject(OrderHistoryListingFragment t) { in(t); }
  @Override public void inject(SgAnalyticsTracker t) { in(t, DependencyInjector.class); }
  @Override public void inject(ProcessDeeplinkActivity t) { in(t); }
  @Override public void inject(LiveSessionsSearchFragment t) { in(t, LiveSessionsSearchFragmentBinder.class); }
  @Override public void inject(NorvoNixActivity t) { in(t); }
  @Override public void inject(CaptureAddressV2Fragment t) { in(t); }
  @Override public void inject(UserCartV2LandingFragment t) { in(t); }
  @Override public void inject(CropCalendarLandingFragment t) { in(t); }
  @Override public void inject(TelroTraActivity t) { in(t); }
  @Override public void inject(RenleZoMappingFragment t) { in(t); }
  @Override public void inject(TelroTraViaMapFragment t) { in(t); }
  @Override public void inject(PcrResultFragment t) { in(t, PcrResultFragmentMembersInjector.class); }
  /**
   * The onboarding landing fragment uses LandingInjector, whose arguments can include a Map
   * parameter that receives the live view-model table.
   */
  @Override public void inject(OnboardLandingFragment t) { in(t, LandingInjector.class); }
  @Override public void inject(BAWalletLandingFragment t) { in(t); }
  @Override public void inject(TelroTraOptionsFragment t) { in(t); }
  @Override public void inject(PfKrushiDarshikaDetailsFragment t) { in(t, PfKrushiDetailsInjector.class); }
  @Override public void inject(QuickBuyAddressFragment t) { in(t, QuickBuyAddressInjector.class); }
  @Override public void inject(TorriVioLandingFragmentV2 t) { in(t, TorriVioLandingFragmentInjector.class); }
  @Override public void inject(VideoCallStaticActivity t) { in(t); }
  @Override public void inject(ConfirmCodOrderFragmentV2 t) { in(t); }
  @Override public void inject(EcommerceSearchFragment t) { in(t, EcommerceSearchFragmentInjector.class); }
  /**
   * A different QuickBuyFragmentInjector from the one imported for the quick-buy sheet; it is
   * written in full to keep the two apart.
   */
  @Override public void inject(EcomQuickBuyBottomSheetFragment t) { in(t, app.ecommerce.quickbuy.QuickBuyFragmentInjector.class); }
  @Override public void inject(CancelConfirmSummaryFragment t) { in(t); }
  @Override public void inject(StateDistrictTalukaDialog t) { in(t); }
  @Override public void inject(BAWalletActivity t) { in(t); }
  @Override public void inject(BharatAgriUpdateActivity t) { in(t); }
  @Override public void inject(TelroTraLandingFragment t) { in(t, TelroTraLandingInjector.class); }
  @Override public void inject(RewardPopupDialogFragment t) { in(t); }
  @Override public void inject(FullScreenMediaFragment t) { in(t); }
  @Override public void inject(ServiceActivationFragment t) { in(t); }
  @Override public void inject(PictureInPictureActivity t) { in(t); }
  @Override public void inject(LiveWebinarLandingFragment t) { in(t); }
  /**
   * The coupon sheet takes its setters from a helper in the coupon package; as elsewhere, in
   * matches its methods by first-parameter type, not by name.
   */
  @Override public void inject(CouponHowToUseBottomSheetFragment t) { in(t, CouponHowToUseMembersInjector.class); }
  @Override public void inject(ReferralActivity t) { in(t, ReferralActivityInjector.class); }
  @Override public void inject(NotificationPermissionActivity t) { in(t); }
  @Override public void inject(VariantOptionsBottomSheetFragment t) { in(t, VariantOptionsSheetInjector.class); }
  @Override public void inject(ChatCallBottomSheetFragment t) { in(t); }
  /**
   * Every overload delegates to in, so adding a target means adding an overload that names its
   * helper class, or none when field filling is enough.
   */
  @Override public void inject(NpsFeedbackFragment t) { in(t); }
}
