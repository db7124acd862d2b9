/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding object
 * for the androidx data binding runtime. A static SparseIntArray gives each listed R.layout id a
 * dense number from 1 to 350. getDataBinder first handles a run of layouts outside that table by
 * comparing ids directly. For every other id it looks the number up, insists on a non-null root
 * tag and passes the number to one of seven bindLayouts methods, each owning a block of 50. Each
 * branch checks the root view's tag against the one string expected for its layout before
 * constructing the binding, and throws IllegalArgumentException on any other tag; ids the mapper
 * does not list come back as null.
 */
package com.misano.leannutri;

import app.databinding.FragmentContainerBinding;
import app.databinding.ShimmerPlaceholderBinding2;
import app.databinding.WebViewBinding;
import app.databinding.DashboardBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.MainActivityBinding;
import app.databinding.NotificationPermissionBinding2;
import app.databinding.YouTubePlayerBinding;
import app.databinding.WebContentBinding2;
import app.databinding.WebPageBinding3;
import app.databinding.CardViewBinding;
import app.databinding.BottomSheetQuickBuyBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.ZaldeVioFragmentBinding;
import app.databinding.DashboardToolbarBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.DialogApiErrorBinding;
import app.databinding.UserCartSummaryBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.InAppPopUpBinding2;
import app.databinding.TorriVioDetailBindingImpl;
import app.databinding.ActionButtonsBinding2;
import app.databinding.EmptyStateBinding;
import app.databinding.InfoCardBindingImpl;
import app.databinding.EditTextFieldBinding;
import app.databinding.CartSummaryBinding2;
import app.databinding.RowActionsBinding;
import app.databinding.SelectionDialogBinding2;
import app.databinding.DialogSelectLanguageBinding;
import app.databinding.SearchDialogBinding;
import app.databinding.TextInputBindingImpl;
import app.databinding.FormFieldBinding;
import app.databinding.InfoItemBinding;
import app.databinding.TorriVioDashboardBinding;
import app.databinding.SelectionDialogBinding8;
import app.databinding.VideoPlayerBinding7;
import app.databinding.DynamicNotificationBinding;
import app.databinding.EcomLandingBinding;
import app.databinding.EcommerceListingBinding2;
import app.databinding.EcommerceProductDetailsFragmentBinding;
import app.databinding.EcommerceSearchBinding2;
import app.databinding.VoiceSearchBinding2;
import app.databinding.EnterPincodeBottomSheetBinding;
import app.databinding.TelroTraViaMapFragmentBinding;
import app.databinding.OrderCancelBinding;
import app.databinding.CancelOrderBindingImpl;
import app.databinding.CancelOrderItemBinding2;
import app.databinding.CaptureAddressV2Binding3;
import app.databinding.FragmentChatCallBottomSheetBinding;
import app.databinding.QuickBuyBinding;
import app.databinding.CouponDetailsBinding;
import app.databinding.CropCalendarBinding2;
import app.databinding.ListProgressBinding;
import app.databinding.NorvoNixBinding;
import app.databinding.FragmentDetailCropBinding;
import app.databinding.DosageProductDetailBinding;
import app.databinding.QuickBuyBtBindingImpl;
import app.databinding.FragmentEditProfileBinding;
import app.databinding.FragmentFarmBinding;
import app.databinding.FragmentTelroTraLandingBinding;
import app.databinding.ActionBarBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.FragmentFarmersStoryBinding;
import app.databinding.NpsQuestionBinding;
import app.databinding.FragmentFertilizersBinding;
import app.databinding.FragmentGalleryViewBinding;
import app.databinding.AdvertBinding2;
import app.databinding.VideoPlayerBinding2;
import app.databinding.FragmentItemCropImageBinding;
import app.databinding.TouchImageBinding;
import app.databinding.FragmentItemWeatherV4PredictionBinding;
import app.databinding.RelativeLayoutBindingImpl;
import app.databinding.CancelOrderFragmentBinding;
import app.databinding.FragmentLiveSessionsSearchBinding;
import app.databinding.WebinarLandingBinding;
import app.databinding.WeatherHomeBinding2;
import app.databinding.OnboardLandingBinding2;
import app.databinding.CancelOrderBinding4;
import app.databinding.FragmentOrderHistoryDetailsBinding;
import app.databinding.OrderListingBinding;
import app.databinding.PaymentOptionsBottomSheetBinding;
import app.databinding.FragmentOrderTrackingBottomSheetBinding;
import app.databinding.FragmentTorriVioLandingV2Binding;
import app.databinding.FragmentPaymentsBottomSheetBinding;
import app.databinding.PcrResultBinding2;
import app.databinding.LayoutDataBinding;
import app.databinding.TorriVioActivityDetailsBinding;
import app.databinding.ActivityTorriVioDetailsBinding;
import app.databinding.ScrollListBinding;
import app.databinding.PopViewBinding2;
import app.databinding.OrderTrackingBinding4;
import app.databinding.CropItemBinding4;
import app.databinding.StepItemBindingImpl;
import app.databinding.CartItemBindingImpl;
import app.databinding.FragmentRenleZoMappingBinding;
import app.databinding.PaymentResultBinding;
import app.databinding.CaptureAddressV2Binding;
import app.databinding.FragmentQuickBuyAddressV2Binding;
import app.databinding.FragmentQuickBuyCouponsBinding;
import app.databinding.FragmentQuickBuySummaryBinding;
import app.databinding.ReferralBinding2;
import app.databinding.ReferralPageBinding2;
import app.databinding.ReferralPageBindingImpl;
import app.databinding.FragmentReportBinding;
import app.databinding.FragmentSatelliteImageryAvailableBinding;
import app.databinding.SatelliteImageryBindingImpl;
import app.databinding.ServiceActivationBinding2;
import app.databinding.TabsBinding2;
import app.databinding.CropCalendarBinding4;
import app.databinding.CropCalendarBinding6;
import app.databinding.SuggestProductBottomSheetBinding;
import app.databinding.RecommendationsBinding;
import app.databinding.FragmentUserCartV2LandingBinding;
import app.databinding.ProductOptionsBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.VideoCallDayBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.ShimmerWalletActivityBinding;
import app.databinding.WalletCardBinding;
import app.databinding.WalletFragmentBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.WebContentBinding;
import app.databinding.FormBinding;
import app.databinding.SectionRecyclerBinding;
import app.databinding.ItemBulletPointTextBinding;
import app.databinding.BundleItemBindingImpl;
import app.databinding.ProductItemBinding2;
import app.databinding.CancelOrderItemBinding;
import app.databinding.DetailBindingImpl;
import app.databinding.StatusBadgeBinding;
import app.databinding.ItemActionBindingImpl;
import app.databinding.RecyclerSectionBinding;
import app.databinding.RecyclerContentBinding;
import app.databinding.ComparisonTableBinding2;
import app.databinding.ComparisonTableItemBindingImpl;
import app.databinding.ComparisonTableBinding;
import app.databinding.ComparisonTableItemBinding2;
import app.databinding.CartItemBinding7;
import app.databinding.ItemConfirmVipCardBinding;
import app.databinding.SectionTitleBinding;
import app.databinding.HeadingTextBinding;
import app.databinding.VideoCallTitleBinding;
import app.databinding.ProductPopItemBinding;
import app.databinding.CouponItemBinding2;
import app.databinding.CouponBinding;
import app.databinding.CouponItemBinding;
import app.databinding.CardItemBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.DividerBinding2;
import app.databinding.DosageItemBinding;
import app.databinding.DosageInfoBindingImpl;
import app.databinding.DosageProductInfoBinding2;
import app.databinding.SimpleViewBinding;
import app.databinding.ImageBindingImpl;
import app.databinding.TitleLabelBinding2;
import app.databinding.ProductItemBinding3;
import app.databinding.ProductCardBinding8;
import app.databinding.SimpleViewBinding2;
import app.databinding.TitleIconBinding;
import app.databinding.HomeDynamicInlineBindingImpl;
import app.databinding.HomeProductCardBinding;
import app.databinding.ProductCardBinding9;
import app.databinding.HomeSectionBinding12;
import app.databinding.ItemEcomTemplate6Binding;
import app.databinding.ProductCardBinding11;
import app.databinding.ItemEcommerceCategoryItemBinding;
import app.databinding.VideoCallListBinding;
import app.databinding.SectionListBinding3;
import app.databinding.ProductItemBinding4;
import app.databinding.ItemEcommerceProductDuBinding;
import app.databinding.ImageItemBinding2;
import app.databinding.TrustBadgeBinding2;
import app.databinding.CardLayoutBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ItemFaqBinding;
import app.databinding.ItemFarmAdContainerBinding;
import app.databinding.SimpleRelativeBindingImpl;
import app.databinding.SummaryBinding;
import app.databinding.PhotoVideoBinding;
import app.databinding.FarmerTestimonyBindingImpl;
import app.databinding.ItemHarvestingBinding;
import app.databinding.ImageBinding3;
import app.databinding.VideoCardBinding;
import app.databinding.ImageBannerBinding;
import app.databinding.CropInfoBinding;
import app.databinding.VideoPlayerBinding5;
import app.databinding.IrrigationTypeItemBinding;
import app.databinding.ItemLandPreparartionBinding;
import app.databinding.CartItemBinding8;
import app.databinding.ItemLoadingCircularBinding;
import app.databinding.HomeSectionBinding15;
import app.databinding.ItemMainAddFarmPaidBinding;
import app.databinding.ItemMainAgriProductBinding;
import app.databinding.SectionTitleBinding2;
import app.databinding.ItemMainChatvideocallChildCardBinding;
import app.databinding.ItemMainExpertChatBinding;
import app.databinding.HomeSectionBinding3;
import app.databinding.HomeSectionBinding4;
import app.databinding.SectionImageBinding;
import app.databinding.SectionCardBinding3;
import app.databinding.ItemMainImageNocardChildBinding;
import app.databinding.PestAdvisoryBinding;
import app.databinding.VideoPlayerBinding4;
import app.databinding.HomePageSectionBindingImpl;
import app.databinding.PestAdvisoryBinding3;
import app.databinding.ExpertCardBinding2;
import app.databinding.ExpertCardBinding;
import app.databinding.LiveSessionFilterBinding;
import app.databinding.HomeSectionBinding6;
import app.databinding.PaidPlanBannerBinding;
import app.databinding.HomeSectionBinding8;
import app.databinding.ListBinding2;
import app.databinding.HomeCropStatusBinding;
import app.databinding.NavDrawerItemBinding2;
import app.databinding.NavDrawerItemBinding4;
import app.databinding.HomeSectionBinding11;
import app.databinding.SatelliteImageryCardBinding;
import app.databinding.ItemMainSolidCtaBinding;
import app.databinding.HomeSectionBinding16;
import app.databinding.ItemMainTitleImageIcon3xngridBinding;
import app.databinding.ItemMainTitleImageIconGridBinding;
import app.databinding.SectionCardBinding8;
import app.databinding.ItemMainTitleRecyclerviewBinding;
import app.databinding.VideoSectionBinding;
import app.databinding.FormInputsBinding;
import app.databinding.ItemActionsBinding;
import app.databinding.HeaderLayoutBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OptionalTextBinding;
import app.databinding.ItemOnboardImagesBannerBinding;
import app.databinding.ItemOnboardLanguageBinding;
import app.databinding.OrderTrackingBinding2;
import app.databinding.ConstraintTextBinding;
import app.databinding.ItemOrderDetailsDeliveryUpdatesBinding;
import app.databinding.ItemOrderDetailsProductBinding;
import app.databinding.ProductTextBinding;
import app.databinding.ItemOrderDetailsTrackingBinding;
import app.databinding.HeaderBarBinding;
import app.databinding.OrderProductItemBinding;
import app.databinding.ItemVariantBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.PaymentOptionBinding;
import app.databinding.ImageSliderBinding2;
import app.databinding.ItemPestDiseaseMgmtBinding;
import app.databinding.RelativeContainerBinding;
import app.databinding.ItemPfFeedsLoadingBinding;
import app.databinding.ItemPfKdChildListBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.ItemPfKdDetailActivityImageBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.HeaderBannerBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.TitleLabelBinding;
import app.databinding.CardGridBinding;
import app.databinding.ItemPfKdPresentBinding;
import app.databinding.ItemPfKdPresentBannerBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.LabelPairBinding;
import app.databinding.SectionListBinding;
import app.databinding.ItemPlantingMaterialBinding;
import app.databinding.BannerCarouselBinding;
import app.databinding.CarouselBinding;
import app.databinding.ItemPopDetailsAdContainerBinding;
import app.databinding.CropCardBinding;
import app.databinding.ItemPopDetailsExpectationBinding;
import app.databinding.ItemPopDetailsGrowthRegulatorsBinding;
import app.databinding.ItemListingBinding;
import app.databinding.CartItemBinding4;
import app.databinding.RowItemBinding;
import app.databinding.ItemPopDetailsTitleContentListBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ItemPopDetailsTitleTableBinding;
import app.databinding.ItemPopDetailsTitleTableItemBinding;
import app.databinding.ActionRowBinding;
import app.databinding.ItemPopFooterBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.StepsIndicatorBinding2;
import app.databinding.MelsaDexSectionBinding2;
import app.databinding.DosageInfoBinding;
import app.databinding.ItemQbInfoPaymentBinding;
import app.databinding.ItemQbInfoTextBinding;
import app.databinding.StepsIndicatorBinding4;
import app.databinding.OptionBinding;
import app.databinding.EarningTipsBinding2;
import app.databinding.EarningTipsBinding4;
import app.databinding.PieChartBinding;
import app.databinding.SearchTermCardBinding;
import app.databinding.ItemSectionTitleBinding;
import app.databinding.CropItemBinding2;
import app.databinding.ButtonTextBinding;
import app.databinding.ViewModelRowBinding;
import app.databinding.ItemLinkBinding;
import app.databinding.RowClickBinding;
import app.databinding.HomeActionItemBinding;
import app.databinding.ItemSelectedCropBinding;
import app.databinding.ItemSiHealthStatusBinding;
import app.databinding.ItemSoilBinding;
import app.databinding.ItemSpacingPopulationBinding;
import app.databinding.StepsIndicatorItemBinding;
import app.databinding.ItemSubscriptionProgressBinding;
import app.databinding.PriceDetailsBinding;
import app.databinding.TopicCardBinding;
import app.databinding.ItemUnpaidWbdaViewAllBinding;
import app.databinding.UpiAppBinding;
import app.databinding.ItemUpiAppOptionNewBinding;
import app.databinding.ItemVariantOptionSelectionBinding;
import app.databinding.ItemVegetativeIndexBinding;
import app.databinding.CardTitleBinding;
import app.databinding.ItemWalletBtmSheetStepsBinding;
import app.databinding.SectionFaqBinding;
import app.databinding.InlineApiBindingImpl;
import app.databinding.ItemWalletRecentActivityWhiteBinding;
import app.databinding.SectionCardBindingImpl;
import app.databinding.ItemWalletRewardsListBinding;
import app.databinding.ItemWalletRewardsParentBinding;
import app.databinding.WebinarCardBinding;
import app.databinding.WebinarCardBinding2;
import app.databinding.ItemWebinarBinding;
import app.databinding.WebinarCardBinding3;
import app.databinding.ClickableLabelBinding;
import app.databinding.ItemWeedManagementSeparatorBinding;
import app.databinding.ItemYieldBinding;
import app.databinding.LayoutDialogOnboardHelpBinding;
import app.databinding.LayoutEarnRewardsWalletBadgeBinding;
import app.databinding.MainBindingImpl;
import app.databinding.MainCardBinding;
import app.databinding.ModelHeaderBinding;
import app.databinding.ItemBannerBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.LayoutProductDetailsBundleBinding;
import app.databinding.LayoutProductsComparisonBinding;
import app.databinding.LayoutPromoAppliedPopupBinding;
import app.databinding.LayoutRecommendationsBinding;
import app.databinding.ProductCardBinding5;
import app.databinding.LayoutVipAddedPopupBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.NoInternetTopBarBinding;
import app.databinding.PlayYoutubeVideoDialogBinding;
import app.databinding.ShimmerLoadingBindingImpl;
import app.databinding.ShimmerDuKrushiBookBinding;
import app.databinding.ShimmerDuLiveSessionsBinding;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.ShimmerPlaceholderBinding3;
import app.databinding.ShimmerErrorAddFarmBinding;
import app.databinding.ShimmerFragmentMainBinding;
import app.databinding.ShimmerFragmentWalletLandingBinding;
import app.databinding.ShimmerItemLiveSessionV2Binding;
import app.databinding.DetailLayoutBinding;
import app.databinding.ShimmerItemWalletRecentActivityWhiteBinding;
import app.databinding.ShimmerQbLandingBinding;
import app.databinding.ShimmerQbLandingUpiBinding;
import app.databinding.ShimmerPlaceholderBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every method works only from its arguments and the static layoutIds
 * table. The static initializer fills that table once, when the class loads, and the methods shown
 * here only read it. The runtime calls getDataBinder for a binding over one root view, the View[]
 * overload for several root views, and collectDependencies to learn which other mappers to ask.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids; values are the numbers 1 to 350 that pick a bindLayouts block
   * and a case inside it. SparseIntArray.get answers 0 for a key that was never put, which is why
   * numbering starts at 1 and why getDataBinder treats 0 as "not listed". The initial capacity of
   * 350 equals the number of put calls in this static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(350);

  static {
    // Values follow the alphabetical order of the layout names and run without gaps from 1 here to
    // 350 on the last line. Value 1 gives (1 - 1) / 50 = 0 in getDataBinder, so this layout is
    // bound by case 1 of bindLayouts1To50. An entry added to this table is only reachable if the
    // block method covering its value also gets a case with the same number and that layout's tag
    // string.
    layoutIds.put(R.layout.activity_common_fragment_container_view, 1);
    layoutIds.put(R.layout.activity_common_use, 2);
    layoutIds.put(R.layout.activity_common_web, 3);
    layoutIds.put(R.layout.activity_dashboard_replica, 4);
    layoutIds.put(R.layout.activity_deeplink_redirection, 5);
    layoutIds.put(R.layout.activity_immediate_update, 6);
    layoutIds.put(R.layout.activity_launch_new, 7);
    layoutIds.put(R.layout.activity_main, 8);
    layoutIds.put(R.layout.activity_notification_permission, 9);
    layoutIds.put(R.layout.activity_picture_in_picture, 10);
    layoutIds.put(R.layout.activity_qb_payment_response, 11);
    layoutIds.put(R.layout.activity_razorpay_v3, 12);
    layoutIds.put(R.layout.addfarm_popupview, 13);
    layoutIds.put(R.layout.bottom_sheet_quick_buy, 14);
    layoutIds.put(R.layout.common_no_internet, 15);
    layoutIds.put(R.layout.crop_detail_fragment, 16);
    layoutIds.put(R.layout.dashboard_toolbar, 17);
    layoutIds.put(R.layout.dialog_address_guide_video, 18);
    layoutIds.put(R.layout.dialog_api_error, 19);
    layoutIds.put(R.layout.dialog_confirmation_popup, 20);
    layoutIds.put(R.layout.dialog_delete_add_my_farm, 21);
    layoutIds.put(R.layout.dialog_dynamic_ui_popup, 22);
    layoutIds.put(R.layout.dialog_edit_compliance, 23);
    layoutIds.put(R.layout.dialog_edit_profile_alert, 24);
    layoutIds.put(R.layout.dialog_farm_mapping_help, 25);
    layoutIds.put(R.layout.dialog_generic_with_image, 26);
    layoutIds.put(R.layout.dialog_input, 27);
    layoutIds.put(R.layout.dialog_invalid_farm_mapping, 28);
    layoutIds.put(R.layout.dialog_profile_error, 29);
    layoutIds.put(R.layout.dialog_select_district, 30);
    layoutIds.put(R.layout.dialog_select_language, 31);
    layoutIds.put(R.layout.dialog_select_state, 32);
    layoutIds.put(R.layout.dialog_select_taluka, 33);
    layoutIds.put(R.layout.dialog_select_village, 34);
    layoutIds.put(R.layout.dialog_simple_generic, 35);
    layoutIds.put(R.layout.dialog_soil_report_upload_replica, 36);
    layoutIds.put(R.layout.dialog_state_district_taluka, 37);
    layoutIds.put(R.layout.dialog_video_player_independent, 38);
    layoutIds.put(R.layout.dialog_wallet_reward, 39);
    layoutIds.put(R.layout.ecommerce_landing_fragment, 40);
    layoutIds.put(R.layout.ecommerce_listing_fragment, 41);
    layoutIds.put(R.layout.ecommerce_product_details_fragment, 42);
    layoutIds.put(R.layout.ecommerce_search_fragment, 43);
    layoutIds.put(R.layout.ecommerce_voice_search_bottom_sheet, 44);
    layoutIds.put(R.layout.enter_pincode_bottom_sheet, 45);
    layoutIds.put(R.layout.farm_mapping_via_map_fragment, 46);
    layoutIds.put(R.layout.fragment_cancel_confirm_summary, 47);
    layoutIds.put(R.layout.fragment_cancel_order_disposition, 48);
    layoutIds.put(R.layout.fragment_cancel_order_main_bottom_sheet, 49);
    layoutIds.put(R.layout.fragment_capture_address_v2, 50);
    // Value 51 opens the second block: (51 - 1) / 50 = 1 sends it to bindLayouts51To100. The entry
    // just above, value 50, gives 49 / 50 = 0 and stays in bindLayouts1To50. A value's block and
    // its case must agree; otherwise the lookup lands in a method with no matching case, and that
    // method returns null.
    layoutIds.put(R.layout.fragment_chat_call_bottom_sheet, 51);
    layoutIds.put(R.layout.fragment_confirm_cod_order, 52);
    layoutIds.put(R.layout.fragment_coupon_details_bottom_sheet, 53);
    layoutIds.put(R.layout.fragment_crop_calendar_landing, 54);
    layoutIds.put(R.layout.fragment_crop_protection, 55);
    layoutIds.put(R.layout.fragment_crop_selection_landing, 56);
    layoutIds.put(R.layout.fragment_detail_crop, 57);
    layoutIds.put(R.layout.fragment_dosage_options_bottom_sheet, 58);
    layoutIds.put(R.layout.fragment_ecom_quick_buy_bottom_sheet, 59);
    layoutIds.put(R.layout.fragment_edit_profile, 60);
    layoutIds.put(R.layout.fragment_farm, 61);
    layoutIds.put(R.layout.fragment_farm_mapping_landing, 62);
    layoutIds.put(R.layout.fragment_farm_mapping_options, 63);
    layoutIds.put(R.layout.fragment_farm_mapping_success, 64);
    layoutIds.put(R.layout.fragment_farmers_story, 65);
    layoutIds.put(R.layout.fragment_feedback_rating, 66);
    layoutIds.put(R.layout.fragment_fertilizers, 67);
    layoutIds.put(R.layout.fragment_gallery_view, 68);
    layoutIds.put(R.layout.fragment_item_advert, 69);
    layoutIds.put(R.layout.fragment_item_advert_v3, 70);
    layoutIds.put(R.layout.fragment_item_crop_image, 71);
    layoutIds.put(R.layout.fragment_item_gallery_image, 72);
    layoutIds.put(R.layout.fragment_item_weather_v4_prediction, 73);
    layoutIds.put(R.layout.fragment_language_selection_v2, 74);
    layoutIds.put(R.layout.fragment_live_sessions_landing, 75);
    layoutIds.put(R.layout.fragment_live_sessions_search, 76);
    layoutIds.put(R.layout.fragment_live_webinar, 77);
    layoutIds.put(R.layout.fragment_main, 78);
    layoutIds.put(R.layout.fragment_onboard_landing, 79);
    layoutIds.put(R.layout.fragment_order_has_cancelled, 80);
    layoutIds.put(R.layout.fragment_order_history_details, 81);
    layoutIds.put(R.layout.fragment_order_history_listing, 82);
    layoutIds.put(R.layout.fragment_order_summary, 83);
    layoutIds.put(R.layout.fragment_order_tracking_bottom_sheet, 84);
    layoutIds.put(R.layout.fragment_paid_farm_landing_v2, 85);
    layoutIds.put(R.layout.fragment_payments_bottom_sheet, 86);
    layoutIds.put(R.layout.fragment_pcr_generation_result, 87);
    layoutIds.put(R.layout.fragment_pest_disease_measure, 88);
    layoutIds.put(R.layout.fragment_pf_krushi_darshika_details, 89);
    layoutIds.put(R.layout.fragment_pf_wbda_details, 90);
    layoutIds.put(R.layout.fragment_pop_details_v2, 91);
    layoutIds.put(R.layout.fragment_popv3, 92);
    layoutIds.put(R.layout.fragment_processing_farm_mapping, 93);
    layoutIds.put(R.layout.fragment_qb_payment_response, 94);
    layoutIds.put(R.layout.fragment_quick_buy_address, 95);
    layoutIds.put(R.layout.fragment_quick_buy_address_v2, 96);
    layoutIds.put(R.layout.fragment_quick_buy_coupons, 97);
    layoutIds.put(R.layout.fragment_quick_buy_summary, 98);
    layoutIds.put(R.layout.fragment_referral_error, 99);
    layoutIds.put(R.layout.fragment_referral_landing, 100);
    // Value 101 begins the third block: (101 - 1) / 50 = 2 selects bindLayouts101To150. Value 100
    // on the line above yields 99 / 50 = 1 and is still handled by bindLayouts51To100. Integer
    // division drops the remainder, so every value from 51 to 100 lands on block 1.
    layoutIds.put(R.layout.fragment_referral_success, 101);
    layoutIds.put(R.layout.fragment_report, 102);
    layoutIds.put(R.layout.fragment_satellite_imagery_available, 103);
    layoutIds.put(R.layout.fragment_satellite_imagery_full_screen, 104);
    layoutIds.put(R.layout.fragment_service_activation, 105);
    layoutIds.put(R.layout.fragment_soil_report, 106);
    layoutIds.put(R.layout.fragment_step_one_select_crop, 107);
    layoutIds.put(R.layout.fragment_step_two_other_selection, 108);
    layoutIds.put(R.layout.fragment_suggest_product_bottom_sheet, 109);
    layoutIds.put(R.layout.fragment_thankyou, 110);
    layoutIds.put(R.layout.fragment_user_cart_v2_landing, 111);
    layoutIds.put(R.layout.fragment_variant_options_bottom_sheet, 112);
    layoutIds.put(R.layout.fragment_vegetative_index_bottom_sheet_list_dialog, 113);
    layoutIds.put(R.layout.fragment_video_call_static, 114);
    layoutIds.put(R.layout.fragment_view_profile, 115);
    layoutIds.put(R.layout.fragment_wallet_activity_listing, 116);
    layoutIds.put(R.layout.fragment_wallet_how_it_works_bottom_sheet, 117);
    layoutIds.put(R.layout.fragment_wallet_landing, 118);
    layoutIds.put(R.layout.fragment_weather_v4, 119);
    layoutIds.put(R.layout.fragment_web_view, 120);
    layoutIds.put(R.layout.fragment_webinar_search, 121);
    layoutIds.put(R.layout.full_screen_media_fragment, 122);
    layoutIds.put(R.layout.item_bullet_point_text, 123);
    layoutIds.put(R.layout.item_bundle_cart, 124);
    layoutIds.put(R.layout.item_cancel_order_dialog, 125);
    layoutIds.put(R.layout.item_cancel_order_disposition, 126);
    layoutIds.put(R.layout.item_climatic_condition, 127);
    layoutIds.put(R.layout.item_coins_expiry_alert, 128);
    layoutIds.put(R.layout.item_common_no_internet, 129);
    layoutIds.put(R.layout.item_common_recyclerview, 130);
    layoutIds.put(R.layout.item_compare_column, 131);
    layoutIds.put(R.layout.item_compare_column_header, 132);
    layoutIds.put(R.layout.item_compare_customer_feedback, 133);
    layoutIds.put(R.layout.item_compare_other_text, 134);
    layoutIds.put(R.layout.item_compare_product_image, 135);
    layoutIds.put(R.layout.item_confirm_cod_cart, 136);
    layoutIds.put(R.layout.item_confirm_vip_card, 137);
    layoutIds.put(R.layout.item_content_slider_crop_calendar, 138);
    layoutIds.put(R.layout.item_control_meassure_only_text, 139);
    layoutIds.put(R.layout.item_control_meassure_or, 140);
    layoutIds.put(R.layout.item_control_meassure_product, 141);
    layoutIds.put(R.layout.item_coupon_cart_page, 142);
    layoutIds.put(R.layout.item_coupon_ecom_details_page, 143);
    layoutIds.put(R.layout.item_coupon_listing_page, 144);
    layoutIds.put(R.layout.item_coupon_order_history, 145);
    layoutIds.put(R.layout.item_crop, 146);
    layoutIds.put(R.layout.item_crop_detail, 147);
    layoutIds.put(R.layout.item_divider, 148);
    layoutIds.put(R.layout.item_dosage_option_selection, 149);
    layoutIds.put(R.layout.item_dosage_table_text, 150);
    // Value 151 opens block 3, since 150 / 50 = 3, and is answered by bindLayouts151To200. The
    // value 150 just above gives 149 / 50 = 2 and belongs to bindLayouts101To150.
    layoutIds.put(R.layout.item_dosage_table_view_all, 151);
    layoutIds.put(R.layout.item_ecom_landing_divider, 152);
    layoutIds.put(R.layout.item_ecom_listing_banner, 153);
    layoutIds.put(R.layout.item_ecom_recent_search, 154);
    layoutIds.put(R.layout.item_ecom_recently_viewed, 155);
    layoutIds.put(R.layout.item_ecom_recommendation, 156);
    layoutIds.put(R.layout.item_ecom_search_divider, 157);
    layoutIds.put(R.layout.item_ecom_search_suggestion, 158);
    layoutIds.put(R.layout.item_ecom_template_1, 159);
    layoutIds.put(R.layout.item_ecom_template_2, 160);
    layoutIds.put(R.layout.item_ecom_template_4, 161);
    layoutIds.put(R.layout.item_ecom_template_5, 162);
    layoutIds.put(R.layout.item_ecom_template_6, 163);
    layoutIds.put(R.layout.item_ecom_template_8, 164);
    layoutIds.put(R.layout.item_ecommerce_category_item, 165);
    layoutIds.put(R.layout.item_ecommerce_category_parent, 166);
    layoutIds.put(R.layout.item_ecommerce_common_title_list, 167);
    layoutIds.put(R.layout.item_ecommerce_product, 168);
    layoutIds.put(R.layout.item_ecommerce_product_du, 169);
    layoutIds.put(R.layout.item_ecommerce_testimonial, 170);
    layoutIds.put(R.layout.item_ecommerce_trust_badges, 171);
    layoutIds.put(R.layout.item_ecommerce_unit_selection, 172);
    layoutIds.put(R.layout.item_end_of_list, 173);
    layoutIds.put(R.layout.item_faq, 174);
    layoutIds.put(R.layout.item_farm_ad_container, 175);
    layoutIds.put(R.layout.item_farm_footer, 176);
    layoutIds.put(R.layout.item_fertilizer, 177);
    layoutIds.put(R.layout.item_full_screen_media, 178);
    layoutIds.put(R.layout.item_happy_farmer_update, 179);
    layoutIds.put(R.layout.item_harvesting, 180);
    layoutIds.put(R.layout.item_image, 181);
    layoutIds.put(R.layout.item_image_1_1, 182);
    layoutIds.put(R.layout.item_image_banner_common_2, 183);
    layoutIds.put(R.layout.item_image_banner_overlay, 184);
    layoutIds.put(R.layout.item_images_banner, 185);
    layoutIds.put(R.layout.item_irrigation_type, 186);
    layoutIds.put(R.layout.item_land_preparartion, 187);
    layoutIds.put(R.layout.item_layout_cart_v2, 188);
    layoutIds.put(R.layout.item_loading_circular, 189);
    layoutIds.put(R.layout.item_main_add_farm, 190);
    layoutIds.put(R.layout.item_main_add_farm_paid, 191);
    layoutIds.put(R.layout.item_main_agri_product, 192);
    layoutIds.put(R.layout.item_main_chatvideocall_child, 193);
    layoutIds.put(R.layout.item_main_chatvideocall_child_card, 194);
    layoutIds.put(R.layout.item_main_expert_chat, 195);
    layoutIds.put(R.layout.item_main_fallback_view, 196);
    layoutIds.put(R.layout.item_main_image_banner, 197);
    layoutIds.put(R.layout.item_main_image_card_child, 198);
    layoutIds.put(R.layout.item_main_image_corner_plain_child, 199);
    layoutIds.put(R.layout.item_main_image_nocard_child, 200);
    // From value 201 the dispatch moves to block 4: 200 / 50 = 4 picks bindLayouts201To250. Value
    // 200, one line up, gives 199 / 50 = 3.
    layoutIds.put(R.layout.item_main_krushi_book_text_type, 201);
    layoutIds.put(R.layout.item_main_krushi_book_v2, 202);
    layoutIds.put(R.layout.item_main_krushi_book_video_type, 203);
    layoutIds.put(R.layout.item_main_live_session_child_new, 204);
    layoutIds.put(R.layout.item_main_live_session_child_new_1_1, 205);
    layoutIds.put(R.layout.item_main_live_session_filter, 206);
    layoutIds.put(R.layout.item_main_live_session_new, 207);
    layoutIds.put(R.layout.item_main_my_farm_card_paid, 208);
    // Value 209 is bound in bindLayouts201To250. Its case there is the only one that expects a tag
    // under the layout-v23 folder instead of layout. A root whose tag begins layout/ is therefore
    // rejected for this id.
    layoutIds.put(R.layout.item_main_my_farms, 209);
    layoutIds.put(R.layout.item_main_my_farms_child_paid, 210);
    layoutIds.put(R.layout.item_main_nav_drawer_personalised_service, 211);
    layoutIds.put(R.layout.item_main_nav_drawer_v3, 212);
    layoutIds.put(R.layout.item_main_new_feature, 213);
    layoutIds.put(R.layout.item_main_si_update, 214);
    layoutIds.put(R.layout.item_main_solid_cta, 215);
    layoutIds.put(R.layout.item_main_title_cta_footer_rv, 216);
    layoutIds.put(R.layout.item_main_title_image_icon_3xngrid, 217);
    layoutIds.put(R.layout.item_main_title_image_icon_grid, 218);
    layoutIds.put(R.layout.item_main_title_image_video_card_child, 219);
    layoutIds.put(R.layout.item_main_title_recyclerview, 220);
    layoutIds.put(R.layout.item_main_video_view, 221);
    layoutIds.put(R.layout.item_my_farm_edit_profile, 222);
    layoutIds.put(R.layout.item_my_farm_view_profile, 223);
    layoutIds.put(R.layout.item_no_search_results_banner, 224);
    layoutIds.put(R.layout.item_nps, 225);
    layoutIds.put(R.layout.item_nursery_preparation, 226);
    layoutIds.put(R.layout.item_onboard_images_banner, 227);
    layoutIds.put(R.layout.item_onboard_language, 228);
    layoutIds.put(R.layout.item_order_details_delivered, 229);
    layoutIds.put(R.layout.item_order_details_delivery, 230);
    layoutIds.put(R.layout.item_order_details_delivery_updates, 231);
    layoutIds.put(R.layout.item_order_details_product, 232);
    layoutIds.put(R.layout.item_order_details_refund, 233);
    layoutIds.put(R.layout.item_order_details_tracking, 234);
    layoutIds.put(R.layout.item_order_history_listing, 235);
    layoutIds.put(R.layout.item_order_on_hold, 236);
    layoutIds.put(R.layout.item_order_summary, 237);
    layoutIds.put(R.layout.item_order_summary_edd, 238);
    layoutIds.put(R.layout.item_other_payment_option, 239);
    layoutIds.put(R.layout.item_pest_ad_container, 240);
    layoutIds.put(R.layout.item_pest_disease_mgmt, 241);
    layoutIds.put(R.layout.item_pest_footer, 242);
    layoutIds.put(R.layout.item_pf_feeds_loading, 243);
    layoutIds.put(R.layout.item_pf_kd_child_list, 244);
    layoutIds.put(R.layout.item_pf_kd_control_measures_or, 245);
    layoutIds.put(R.layout.item_pf_kd_detail_activity_image, 246);
    layoutIds.put(R.layout.item_pf_kd_details_control_measures, 247);
    layoutIds.put(R.layout.item_pf_kd_generating_advisory, 248);
    layoutIds.put(R.layout.item_pf_kd_header_circle, 249);
    layoutIds.put(R.layout.item_pf_kd_month_section, 250);
    // Value 251 gives 250 / 50 = 5 and is the first number of bindLayouts251To300. Value 250 above
    // gives 249 / 50 = 4.
    layoutIds.put(R.layout.item_pf_kd_past_future, 251);
    layoutIds.put(R.layout.item_pf_kd_present, 252);
    layoutIds.put(R.layout.item_pf_kd_present_banner, 253);
    layoutIds.put(R.layout.item_pf_kd_si_generated, 254);
    layoutIds.put(R.layout.item_pf_kd_today, 255);
    layoutIds.put(R.layout.item_plan_fertilizer, 256);
    layoutIds.put(R.layout.item_planting_material, 257);
    layoutIds.put(R.layout.item_pop_ad_container, 258);
    layoutIds.put(R.layout.item_pop_ad_container_v3, 259);
    layoutIds.put(R.layout.item_pop_details_ad_container, 260);
    layoutIds.put(R.layout.item_pop_details_dropdown_table, 261);
    layoutIds.put(R.layout.item_pop_details_expectation, 262);
    layoutIds.put(R.layout.item_pop_details_growth_regulators, 263);
    layoutIds.put(R.layout.item_pop_details_intercultural_operations, 264);
    layoutIds.put(R.layout.item_pop_details_nursery_preparation, 265);
    layoutIds.put(R.layout.item_pop_details_title_content, 266);
    layoutIds.put(R.layout.item_pop_details_title_content_list, 267);
    layoutIds.put(R.layout.item_pop_details_title_content_list_item, 268);
    layoutIds.put(R.layout.item_pop_details_title_table, 269);
    layoutIds.put(R.layout.item_pop_details_title_table_item, 270);
    layoutIds.put(R.layout.item_pop_details_title_table_list, 271);
    layoutIds.put(R.layout.item_pop_footer, 272);
    layoutIds.put(R.layout.item_pop_header, 273);
    layoutIds.put(R.layout.item_popup_window, 274);
    layoutIds.put(R.layout.item_premium_buy_service, 275);
    layoutIds.put(R.layout.item_premium_service, 276);
    layoutIds.put(R.layout.item_product_info_table_text, 277);
    layoutIds.put(R.layout.item_qb_info_payment, 278);
    layoutIds.put(R.layout.item_qb_info_text, 279);
    layoutIds.put(R.layout.item_quantity_popup, 280);
    layoutIds.put(R.layout.item_rating_feedback_flexbox, 281);
    layoutIds.put(R.layout.item_referral_card, 282);
    layoutIds.put(R.layout.item_referral_dotted, 283);
    layoutIds.put(R.layout.item_report, 284);
    layoutIds.put(R.layout.item_search_terms_based_tile, 285);
    layoutIds.put(R.layout.item_section_title, 286);
    layoutIds.put(R.layout.item_select_crop_new, 287);
    layoutIds.put(R.layout.item_select_district, 288);
    layoutIds.put(R.layout.item_select_language, 289);
    layoutIds.put(R.layout.item_select_state, 290);
    layoutIds.put(R.layout.item_select_taluka, 291);
    layoutIds.put(R.layout.item_select_village, 292);
    layoutIds.put(R.layout.item_selected_crop, 293);
    layoutIds.put(R.layout.item_si_health_status, 294);
    layoutIds.put(R.layout.item_soil, 295);
    layoutIds.put(R.layout.item_spacing_population, 296);
    layoutIds.put(R.layout.item_step_crop_calendar, 297);
    layoutIds.put(R.layout.item_subscription_progress, 298);
    layoutIds.put(R.layout.item_suggest_product, 299);
    layoutIds.put(R.layout.item_topic_selection, 300);
    // Value 301 gives 300 / 50 = 6, the last block, bindLayouts301To350. That block also receives
    // every remaining value up to 350.
    layoutIds.put(R.layout.item_unpaid_wbda_view_all, 301);
    layoutIds.put(R.layout.item_upi_app_option, 302);
    layoutIds.put(R.layout.item_upi_app_option_new, 303);
    layoutIds.put(R.layout.item_variant_option_selection, 304);
    layoutIds.put(R.layout.item_vegetative_index, 305);
    layoutIds.put(R.layout.item_view_more_crops, 306);
    layoutIds.put(R.layout.item_wallet_btm_sheet_steps, 307);
    layoutIds.put(R.layout.item_wallet_faq, 308);
    layoutIds.put(R.layout.item_wallet_recent_activity, 309);
    layoutIds.put(R.layout.item_wallet_recent_activity_white, 310);
    layoutIds.put(R.layout.item_wallet_rewards_grid, 311);
    layoutIds.put(R.layout.item_wallet_rewards_list, 312);
    layoutIds.put(R.layout.item_wallet_rewards_parent, 313);
    layoutIds.put(R.layout.item_webinar_free_session, 314);
    layoutIds.put(R.layout.item_webinar_search_result, 315);
    layoutIds.put(R.layout.item_webinar_trending_carousel, 316);
    layoutIds.put(R.layout.item_webinar_upcoming_session, 317);
    layoutIds.put(R.layout.item_weed_management, 318);
    layoutIds.put(R.layout.item_weed_management_separator, 319);
    layoutIds.put(R.layout.item_yield, 320);
    layoutIds.put(R.layout.layout_dialog_onboard_help, 321);
    layoutIds.put(R.layout.layout_earn_rewards_wallet_badge, 322);
    layoutIds.put(R.layout.layout_main_activity_bottom_nav, 323);
    layoutIds.put(R.layout.layout_main_activity_drawer, 324);
    layoutIds.put(R.layout.layout_main_activity_no_internet, 325);
    layoutIds.put(R.layout.layout_no_internet, 326);
    layoutIds.put(R.layout.layout_order_tracking_nudge, 327);
    layoutIds.put(R.layout.layout_product_details_bundle, 328);
    layoutIds.put(R.layout.layout_products_comparison, 329);
    layoutIds.put(R.layout.layout_promo_applied_popup, 330);
    layoutIds.put(R.layout.layout_recommendations, 331);
    layoutIds.put(R.layout.layout_savings_till_now, 332);
    layoutIds.put(R.layout.layout_vip_added_popup, 333);
    layoutIds.put(R.layout.layout_youtube_player, 334);
    layoutIds.put(R.layout.no_internet_top_bar, 335);
    layoutIds.put(R.layout.play_youtube_video_dialog, 336);
    layoutIds.put(R.layout.shimmer_du_agri_product, 337);
    layoutIds.put(R.layout.shimmer_du_krushi_book, 338);
    layoutIds.put(R.layout.shimmer_du_live_sessions, 339);
    layoutIds.put(R.layout.shimmer_du_paid_farms, 340);
    layoutIds.put(R.layout.shimmer_ecommerce_listing_main, 341);
    layoutIds.put(R.layout.shimmer_error_add_farm, 342);
    layoutIds.put(R.layout.shimmer_fragment_main, 343);
    layoutIds.put(R.layout.shimmer_fragment_wallet_landing, 344);
    layoutIds.put(R.layout.shimmer_item_live_session_v2, 345);
    layoutIds.put(R.layout.shimmer_item_user_cart, 346);
    layoutIds.put(R.layout.shimmer_item_wallet_recent_activity_white, 347);
    layoutIds.put(R.layout.shimmer_qb_landing, 348);
    layoutIds.put(R.layout.shimmer_qb_landing_upi, 349);
    // The highest value: (350 - 1) / 50 = 6. The dispatch switch has cases 0 to 6 and no default,
    // so a value of 351 or more would compute 7 and fall through to the final return null instead
    // of binding.
    layoutIds.put(R.layout.shimmer_webinar_landing, 350);
  }

  /**
   * Names the mappers the data binding runtime also consults, so layouts owned by those modules
   * still get bindings even though this class returns null for their ids. Each call builds a new
   * list holding new mapper instances, with the capacity of 2 matching the two adds. The list
   * order follows the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters module's own DataBinderMapperImpl, a class with the same simple
    // name in another package. It is written with its full package name so that it does not clash
    // with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also a DataBinderMapperImpl by simple name, this one from the appinvoke library package.
    // Listing it here lets that library's layouts go through the same runtime lookup as this
    // module's.
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds one root view. Layouts outside layoutIds are matched first by comparing layoutId with
   * their R.layout constants; each such branch returns a binding or throws, never falling through
   * to the table. Every other id goes through the table: an unlisted id gives null, while a listed
   * one needs a non-null tag and is passed, with that tag, to the block method for its number. The
   * component argument is handed unchanged to whichever binding constructor runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // base_crop (CommonFragmentActivity) and base_crop_activity (OnboardV3Activity) have no pinned
    // number to put in layoutIds; both bind as BaseCropBinding through its one implementation.
    if (layoutId == R.layout.base_crop || layoutId == R.layout.base_crop_activity) {
      // getTag is called directly on view, so view must not be null. The tag is read once and then
      // compared with both accepted strings.
      final Object tag = view.getTag();
      // Two ids share this branch, and either tag passes for either id. The check only asks that
      // the tag name one of the two layouts, not the particular one whose id was passed.
      if ("layout/base_crop_0".equals(tag) || "layout/base_crop_activity_0".equals(tag)) {
        // ShimmerPlaceholderBinding2 is also the class that case 2 of bindLayouts1To50 builds for
        // activity_common_use. Three layouts therefore end up with bindings of this one type, each
        // reached through its own tag check.
        return new ShimmerPlaceholderBinding2(component, view);
      }
      // A null tag reaches this throw too. The equals calls run on the string literals and return
      // false for null, so the message ends in "Received: null". This branch throws
      // IllegalArgumentException, not the RuntimeException that the table path throws for a
      // missing tag.
      throw new IllegalArgumentException("The tag for base_crop is invalid. Received: " + tag);
    }
    // base_video_player (PlayYoutubeVideoDialog) has no pinned number either.
    if (layoutId == R.layout.base_video_player) {
      // This id test comes before the table lookup, so the table is never consulted for
      // base_video_player. Putting the layout into layoutIds as well would change nothing while
      // this branch stays above the lookup.
      final Object tag = view.getTag();
      if ("layout/base_video_player_0".equals(tag)) {
        // VideoPlayerBinding4 is built only in this branch. The other VideoPlayerBinding classes
        // (unsuffixed, 2, 3, 5 and 7) belong to table cases 18, 70, 334, 185 and 38. The suffix is
        // part of each class name, so they are distinct types and cannot stand in for one another.
        return new VideoPlayerBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for base_video_player is invalid. Received: " + tag);
    }
    // recycler_list (TorriVioFeedAdapter's today group) has no pinned number either: the list is its root.
    if (layoutId == R.layout.recycler_list) {
      final Object tag = view.getTag();
      if ("layout/recycler_list_0".equals(tag)) {
        // ListBinding2 is constructed nowhere else in this mapper. A recycler_list root carrying
        // any other tag is refused with the exception below rather than bound as some other
        // layout.
        return new ListBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
    }
    // toolbar_list (ZaldeVioFragment, the paid farm's crop details) has no pinned number either.
    if (layoutId == R.layout.toolbar_list) {
      final Object tag = view.getTag();
      if ("layout/toolbar_list_0".equals(tag)) {
        // ToolbarListBinding2 is written with its package because it is not among the imports. The
        // same holds for the other app.databinding names spelled out in full further down; all of
        // them resolve to the same package as the imported bindings.
        return new app.databinding.ToolbarListBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for toolbar_list is invalid. Received: " + tag);
    }
    // paid_farm_details (PfKrushiDarshikaDetailsFragment) has no pinned number either; it binds as the
    // Krushi Darshika details layout does.
    if (layoutId == R.layout.paid_farm_details) {
      final Object tag = view.getTag();
      if ("layout/paid_farm_details_0".equals(tag)) {
        // TorriVioActivityDetailsBinding is also what case 89 of bindLayouts51To100 builds for
        // fragment_pf_krushi_darshika_details. This branch builds the same type for a different
        // layout and accepts only paid_farm_details's own tag.
        return new TorriVioActivityDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for paid_farm_details is invalid. Received: " + tag);
    }
    // home_tabs (DetailCropFragment, the Krushi Book crop detail) has no pinned number either.
    if (layoutId == R.layout.home_tabs) {
      final Object tag = view.getTag();
      if ("layout/home_tabs_0".equals(tag)) {
        // HomeTabsBindingImpl is constructed only for home_tabs. FragmentDetailCropBinding, which
        // case 57 builds for fragment_detail_crop, is a separate type.
        return new app.databinding.HomeTabsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for home_tabs is invalid. Received: " + tag);
    }
    // linear_container_layout (SeltaZaAdapter's pest cards) has no pinned number either.
    if (layoutId == R.layout.linear_container_layout) {
      final Object tag = view.getTag();
      if ("layout/linear_container_layout_0".equals(tag)) {
        // ImageCardBinding3 appears only in this branch. The tag checked is that of
        // linear_container_layout, so the binding's type name and the layout's name need not
        // agree; callers must rely on the type actually returned.
        return new app.databinding.ImageCardBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for linear_container_layout is invalid. Received: " + tag);
    }
    // pop_view (PopFragment, the Krushi Book tab) has no pinned number either.
    if (layoutId == R.layout.pop_view) {
      final Object tag = view.getTag();
      if ("layout/pop_view_0".equals(tag)) {
        // PopViewBinding2 is shared with case 92, fragment_popv3, in bindLayouts51To100. Both
        // layouts produce this type, but each only when its own tag matches.
        return new PopViewBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for pop_view is invalid. Received: " + tag);
    }
    // order_tracking (OrderTrackingAdapter, the order details' tracking row) has no pinned number either.
    if (layoutId == R.layout.order_tracking) {
      final Object tag = view.getTag();
      if ("layout/order_tracking_0".equals(tag)) {
        // OrderTrackingBinding4 is constructed only here. Case 229, item_order_details_delivered,
        // uses OrderTrackingBinding2, which is a separate class.
        return new OrderTrackingBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for order_tracking is invalid. Received: " + tag);
    }
    // cart_item (UserCartV2ListAdapter's cart rows, CartItemBinding5) has no pinned number either.
    if (layoutId == R.layout.cart_item) {
      final Object tag = view.getTag();
      if ("layout/cart_item_0".equals(tag)) {
        // CartItemBindingImpl is used only for cart_item. The other cart row types,
        // CartItemBinding4, 7 and 8, are built by table cases 265, 136 and 188.
        return new CartItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
    }
    // search_results (FertilizersFragment, the crop inputs) has no pinned number either.
    if (layoutId == R.layout.search_results) {
      final Object tag = view.getTag();
      if ("layout/search_results_0".equals(tag)) {
        // SearchResultsBindingImpl is constructed only for search_results.
        // FragmentFertilizersBinding, built by case 67 for fragment_fertilizers, is a different
        // type.
        return new app.databinding.SearchResultsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for search_results is invalid. Received: " + tag);
    }
    // item_summary (CropHealthStatusAdapter, the crop-health advisory rows) has no pinned number either.
    if (layoutId == R.layout.item_summary) {
      final Object tag = view.getTag();
      if ("layout/item_summary_0".equals(tag)) {
        // ItemSummaryBinding3Impl differs from ItemSummaryBinding, which case 15 builds for
        // common_no_internet. The two names share a stem but are unrelated classes, so one cannot
        // be cast to the other on the strength of the name.
        return new app.databinding.ItemSummaryBinding3Impl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_summary is invalid. Received: " + tag);
    }
    // recycler_item_layout (PopDetailItemsAdapter, the practices' key-value cards) has no pinned number either.
    if (layoutId == R.layout.recycler_item_layout) {
      final Object tag = view.getTag();
      if ("layout/recycler_item_layout_0".equals(tag)) {
        // RecyclerListBinding4Impl belongs to recycler_item_layout alone. recycler_list, handled a
        // few branches up, binds as ListBinding2, so these two similarly named list layouts
        // produce unrelated types.
        return new app.databinding.RecyclerListBinding4Impl(component, view);
      }
      throw new IllegalArgumentException("The tag for recycler_item_layout is invalid. Received: " + tag);
    }
    // crop_item3 (NorvoNixListAdapter, the selected crops) has no pinned number either.
    if (layoutId == R.layout.crop_item3) {
      final Object tag = view.getTag();
      if ("layout/crop_item3_0".equals(tag)) {
        // CropItemBinding4 is only built here. Case 287, item_select_crop_new, uses
        // CropItemBinding2 instead.
        return new CropItemBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for crop_item3 is invalid. Received: " + tag);
    }
    // ecommerce_product_detail (DosageOptionsBottomSheetFragment, the dosage sheet) has no pinned number either.
    if (layoutId == R.layout.ecommerce_product_detail) {
      final Object tag = view.getTag();
      if ("layout/ecommerce_product_detail_0".equals(tag)) {
        // DosageProductDetailBinding is also the type that case 58 builds for
        // fragment_dosage_options_bottom_sheet. Code holding this binding cannot tell from its
        // class which of the two layouts it came from.
        return new DosageProductDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for ecommerce_product_detail is invalid. Received: " + tag);
    }
    // layout_variant (VariantAdapter, the variant sheet's rows) has no pinned number either.
    if (layoutId == R.layout.layout_variant) {
      final Object tag = view.getTag();
      if ("layout/layout_variant_0".equals(tag)) {
        // VariantItemBindingImpl is built only for layout_variant. item_variant_option_selection
        // at 304 binds as ItemVariantOptionSelectionBinding, and ItemVariantBinding is the type
        // for item_order_summary at 237, so the variant-named types belong to three different
        // layouts.
        return new app.databinding.VariantItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_variant is invalid. Received: " + tag);
    }
    // gamification_step_item (WalletStepsAdapter, the wallet's "how it works" steps) has no pinned number either.
    if (layoutId == R.layout.gamification_step_item) {
      final Object tag = view.getTag();
      if ("layout/gamification_step_item_0".equals(tag)) {
        // StepItemBindingImpl is constructed only here. item_wallet_btm_sheet_steps at 307 binds
        // as ItemWalletBtmSheetStepsBinding, so the two step-list layouts use unrelated types.
        return new StepItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for gamification_step_item is invalid. Received: " + tag);
    }
    // video_player (PictureInPictureActivity) has no pinned number either.
    if (layoutId == R.layout.video_player) {
      final Object tag = view.getTag();
      if ("layout/video_player_0".equals(tag)) {
        // YouTubePlayerBinding is shared with case 10, activity_picture_in_picture. This is the
        // last id-specific branch: when its id test fails, the method continues to the table
        // lookup below.
        return new YouTubePlayerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for video_player is invalid. Received: " + tag);
    }
    // SparseIntArray.get returns 0 for an id that was never put, so layouts from other modules,
    // and any id not listed, give 0 here. The id-specific branches above have already returned or
    // thrown for their own ids, so those never reach this line.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only listed layouts need a tag. An unlisted id skips the tag check entirely and ends at
    // return null, even when its view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check happens once here, so the block methods never see a null tag. A tagless
      // root of a listed layout fails with this RuntimeException instead of the
      // IllegalArgumentException that the block methods throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Integer division maps each value to its block: 1 to 50 give 0, 51 to 100 give 1, and so
        // on. For example, 209 gives 208 / 50 = 4, handled by bindLayouts201To250, and 350 gives
        // 349 / 50 = 6. Subtracting 1 first keeps 50 in block 0; without it, 50 / 50 = 1 would
        // send it to a method with no case 50, and that method would return null.
        case  0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        case  1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        case  2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        case  3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case  4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        case  5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        case  6:
          return bindLayouts301To350(component, view, localizedLayoutId, tag);
      }
    }
    // With values running from 1 to 350, every listed id returns from inside the switch. This line
    // is therefore reached only when get returned 0, and the null tells the runtime that this
    // mapper does not know the layout.
    return null;
  }

  /**
   * Variant of getDataBinder for a binding spread over several root views. It looks the id up and,
   * for a listed layout, requires the first view to carry a tag. Every path ends in null, so none
   * of the layouts in this table is bound from several roots here, and the id-specific layouts of
   * the single-view method are not checked at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method. The id-specific layouts handled at the top of
    // that method are not in layoutIds, so they give 0 here and get null without any tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw, whatever the tag says.
    return null;
  }

  /**
   * Answers values 1 to 50 from layoutIds. Each case accepts exactly one tag: the resource folder
   * and layout name followed by _0, as data binding tags a layout's root. On a match the case
   * constructs that layout's binding from the component and root view; on any other tag it throws
   * IllegalArgumentException naming the layout and the received tag. The method is public, so a
   * direct caller passing a value outside 1 to 50 gets null from the final return rather than an
   * exception. A null tag is not rejected here; getDataBinder rules it out before calling.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Case n here handles the table entry whose value is n, one for one. The table and this switch
    // must therefore change together.
    switch(localizedLayoutId) {
      // The string literal is the receiver of equals, so a tag that is not a String fails the
      // comparison instead of throwing. An object set on the root with setTag, for instance, lands
      // on the throw below, and the message shows that object's toString.
      case  1: {
        if ("layout/activity_common_fragment_container_view_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_fragment_container_view is invalid. Received: " + tag);
      }
      // Same binding class as the base_crop branches at the top of getDataBinder. Here, though,
      // only activity_common_use's tag is accepted, so the layout a view came from is fixed by its
      // tag, not by the binding's class.
      case  2: {
        if ("layout/activity_common_use_0".equals(tag)) {
          return new ShimmerPlaceholderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_use is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_dashboard_replica_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_replica is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_deeplink_redirection_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeplink_redirection is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_immediate_update_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_immediate_update is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_launch_new_0".equals(tag)) {
          return new ImageOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_new is invalid. Received: " + tag);
      }
      // activity_main binds as MainActivityBinding. layout_main_activity_bottom_nav and
      // layout_main_activity_drawer, values 323 and 324, bind as MainBindingImpl and
      // MainCardBinding, so the three main-activity layouts produce three unrelated types.
      case  8: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_notification_permission_0".equals(tag)) {
          return new NotificationPermissionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_permission is invalid. Received: " + tag);
      }
      // YouTubePlayerBinding is also built for video_player before the table is consulted. Two
      // layouts, each with its own tag, therefore produce this one type.
      case  10: {
        if ("layout/activity_picture_in_picture_0".equals(tag)) {
          return new YouTubePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_in_picture is invalid. Received: " + tag);
      }
      // WebContentBinding2 is a separate class from WebContentBinding, which case 120 builds for
      // fragment_web_view. WebPageBinding3 in case 12 is a third type, so these web layouts share
      // no binding class.
      case  11: {
        if ("layout/activity_qb_payment_response_0".equals(tag)) {
          return new WebContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qb_payment_response is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_razorpay_v3_0".equals(tag)) {
          return new WebPageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_razorpay_v3 is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/addfarm_popupview_0".equals(tag)) {
          return new CardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for addfarm_popupview is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/bottom_sheet_quick_buy_0".equals(tag)) {
          return new BottomSheetQuickBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_quick_buy is invalid. Received: " + tag);
      }
      // The class name need not echo the layout name. common_no_internet binds as
      // ItemSummaryBinding, while item_summary itself, matched by id at the top of getDataBinder,
      // binds as ItemSummaryBinding3Impl. Code using the result should rely on the type this case
      // returns.
      case  15: {
        if ("layout/common_no_internet_0".equals(tag)) {
          return new ItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_no_internet is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/crop_detail_fragment_0".equals(tag)) {
          return new ZaldeVioFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for crop_detail_fragment is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dashboard_toolbar_0".equals(tag)) {
          return new DashboardToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_toolbar is invalid. Received: " + tag);
      }
      // Six VideoPlayerBinding classes appear in this mapper, and this layout gets the unsuffixed
      // one. Cases 38, 70, 185 and 334, and the base_video_player branch, each build a differently
      // suffixed class.
      case  18: {
        if ("layout/dialog_address_guide_video_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_guide_video is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_api_error_0".equals(tag)) {
          return new DialogApiErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_api_error is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_confirmation_popup_0".equals(tag)) {
          return new UserCartSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation_popup is invalid. Received: " + tag);
      }
      // ActionButtonsBinding here and ActionButtonsBinding2 in case 24 are different types.
      // dialog_delete_add_my_farm and dialog_edit_profile_alert therefore produce bindings that
      // cannot stand in for each other.
      case  21: {
        if ("layout/dialog_delete_add_my_farm_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_add_my_farm is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_dynamic_ui_popup_0".equals(tag)) {
          return new InAppPopUpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_ui_popup is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_edit_compliance_0".equals(tag)) {
          return new TorriVioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_compliance is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_edit_profile_alert_0".equals(tag)) {
          return new ActionButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_profile_alert is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_farm_mapping_help_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_farm_mapping_help is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_generic_with_image_0".equals(tag)) {
          return new InfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generic_with_image is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new EditTextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_invalid_farm_mapping_0".equals(tag)) {
          return new CartSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invalid_farm_mapping is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_profile_error_0".equals(tag)) {
          return new RowActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_error is invalid. Received: " + tag);
      }
      // The location pickers spread over five types: SelectionDialogBinding2 here,
      // SearchDialogBinding for dialog_select_state at 32, TextInputBindingImpl and
      // FormFieldBinding for the taluka and village dialogs at 33 and 34, and
      // SelectionDialogBinding8 for dialog_state_district_taluka at 37.
      case  30: {
        if ("layout/dialog_select_district_0".equals(tag)) {
          return new SelectionDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_district is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_select_language_0".equals(tag)) {
          return new DialogSelectLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_select_state_0".equals(tag)) {
          return new SearchDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_state is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_select_taluka_0".equals(tag)) {
          return new TextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_taluka is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_select_village_0".equals(tag)) {
          return new FormFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_village is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_simple_generic_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_generic is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_soil_report_upload_replica_0".equals(tag)) {
          return new TorriVioDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_soil_report_upload_replica is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_state_district_taluka_0".equals(tag)) {
          return new SelectionDialogBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_state_district_taluka is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_video_player_independent_0".equals(tag)) {
          return new VideoPlayerBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_player_independent is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_wallet_reward_0".equals(tag)) {
          return new DynamicNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallet_reward is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/ecommerce_landing_fragment_0".equals(tag)) {
          return new EcomLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ecommerce_landing_fragment is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/ecommerce_listing_fragment_0".equals(tag)) {
          return new EcommerceListingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ecommerce_listing_fragment is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/ecommerce_product_details_fragment_0".equals(tag)) {
          return new EcommerceProductDetailsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ecommerce_product_details_fragment is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/ecommerce_search_fragment_0".equals(tag)) {
          return new EcommerceSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ecommerce_search_fragment is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/ecommerce_voice_search_bottom_sheet_0".equals(tag)) {
          return new VoiceSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ecommerce_voice_search_bottom_sheet is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/enter_pincode_bottom_sheet_0".equals(tag)) {
          return new EnterPincodeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_pincode_bottom_sheet is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/farm_mapping_via_map_fragment_0".equals(tag)) {
          return new TelroTraViaMapFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_mapping_via_map_fragment is invalid. Received: " + tag);
      }
      // Cancellation layouts use several types: OrderCancelBinding here, CancelOrderBindingImpl at
      // 48, CancelOrderItemBinding2 at 49, CancelOrderBinding4 at 80 and CancelOrderItemBinding at
      // 126. CancelOrderFragmentBinding, despite its name, is the type case 75 builds for
      // fragment_live_sessions_landing.
      case  47: {
        if ("layout/fragment_cancel_confirm_summary_0".equals(tag)) {
          return new OrderCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_confirm_summary is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_cancel_order_disposition_0".equals(tag)) {
          return new CancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order_disposition is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_cancel_order_main_bottom_sheet_0".equals(tag)) {
          return new CancelOrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order_main_bottom_sheet is invalid. Received: " + tag);
      }
      // Value 50 is the last in this block because (50 - 1) / 50 = 0. This address layout binds as
      // CaptureAddressV2Binding3, while fragment_quick_buy_address at 95 uses
      // CaptureAddressV2Binding, a different class.
      case  50: {
        if ("layout/fragment_capture_address_v2_0".equals(tag)) {
          return new CaptureAddressV2Binding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_address_v2 is invalid. Received: " + tag);
      }
    }
    // Reached only for a value outside 1 to 50, which getDataBinder never passes to this method.
    // Every case above either returns or throws.
    return null;
  }

  /**
   * Answers values 51 to 100 with the same shape as the first block: one accepted tag per case,
   * the binding constructed on a match, and IllegalArgumentException for any other tag.
   * getDataBinder calls it when (value - 1) / 50 equals 1. For example, fragment_fertilizers has
   * value 67, and 66 / 50 = 1 brings it to case 67 below.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/fragment_chat_call_bottom_sheet_0".equals(tag)) {
          return new FragmentChatCallBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_call_bottom_sheet is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_confirm_cod_order_0".equals(tag)) {
          return new QuickBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_cod_order is invalid. Received: " + tag);
      }
      // The coupon layouts use distinct types: CouponDetailsBinding for this sheet,
      // CouponItemBinding2, CouponBinding and CouponItemBinding for values 142 to 144, and
      // CardItemBinding for item_coupon_order_history at 145.
      case  53: {
        if ("layout/fragment_coupon_details_bottom_sheet_0".equals(tag)) {
          return new CouponDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_details_bottom_sheet is invalid. Received: " + tag);
      }
      // CropCalendarBinding2 here, CropCalendarBinding4 at 107 and CropCalendarBinding6 at 108 are
      // separate types. The crop-calendar landing and the two step layouts share no binding class.
      case  54: {
        if ("layout/fragment_crop_calendar_landing_0".equals(tag)) {
          return new CropCalendarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_calendar_landing is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_crop_protection_0".equals(tag)) {
          return new ListProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_protection is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_crop_selection_landing_0".equals(tag)) {
          return new NorvoNixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_selection_landing is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_detail_crop_0".equals(tag)) {
          return new FragmentDetailCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_crop is invalid. Received: " + tag);
      }
      // DosageProductDetailBinding is shared with the ecommerce_product_detail branch at the top
      // of getDataBinder. Only fragment_dosage_options_bottom_sheet's root tag passes this case.
      case  58: {
        if ("layout/fragment_dosage_options_bottom_sheet_0".equals(tag)) {
          return new DosageProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dosage_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_ecom_quick_buy_bottom_sheet_0".equals(tag)) {
          return new QuickBuyBtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecom_quick_buy_bottom_sheet is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_farm_0".equals(tag)) {
          return new FragmentFarmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_farm_mapping_landing_0".equals(tag)) {
          return new FragmentTelroTraLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm_mapping_landing is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_farm_mapping_options_0".equals(tag)) {
          return new ActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm_mapping_options is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_farm_mapping_success_0".equals(tag)) {
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm_mapping_success is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_farmers_story_0".equals(tag)) {
          return new FragmentFarmersStoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmers_story is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_feedback_rating_0".equals(tag)) {
          return new NpsQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_rating is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_fertilizers_0".equals(tag)) {
          return new FragmentFertilizersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fertilizers is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_gallery_view_0".equals(tag)) {
          return new FragmentGalleryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_view is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_item_advert_0".equals(tag)) {
          return new AdvertBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_advert is invalid. Received: " + tag);
      }
      // fragment_item_advert_v3 binds as VideoPlayerBinding2, while fragment_item_advert in case
      // 69 binds as AdvertBinding2. The two advert layouts therefore produce bindings with
      // unrelated type names.
      case  70: {
        if ("layout/fragment_item_advert_v3_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_advert_v3 is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_item_crop_image_0".equals(tag)) {
          return new FragmentItemCropImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_crop_image is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_item_gallery_image_0".equals(tag)) {
          return new TouchImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_gallery_image is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_item_weather_v4_prediction_0".equals(tag)) {
          return new FragmentItemWeatherV4PredictionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_weather_v4_prediction is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_language_selection_v2_0".equals(tag)) {
          return new RelativeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_selection_v2 is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_live_sessions_landing_0".equals(tag)) {
          return new CancelOrderFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_sessions_landing is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_live_sessions_search_0".equals(tag)) {
          return new FragmentLiveSessionsSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_sessions_search is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_live_webinar_0".equals(tag)) {
          return new WebinarLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_webinar is invalid. Received: " + tag);
      }
      // fragment_main binds as WeatherHomeBinding2, and fragment_weather_v4 at 119 binds as
      // ArticleDetailBinding. As elsewhere, callers must go by the type this case returns, not by
      // the layout's name.
      case  78: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new WeatherHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_onboard_landing_0".equals(tag)) {
          return new OnboardLandingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard_landing is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_order_has_cancelled_0".equals(tag)) {
          return new CancelOrderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_has_cancelled is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_order_history_details_0".equals(tag)) {
          return new FragmentOrderHistoryDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_details is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_order_history_listing_0".equals(tag)) {
          return new OrderListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_listing is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_order_summary_0".equals(tag)) {
          return new PaymentOptionsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_order_tracking_bottom_sheet_0".equals(tag)) {
          return new FragmentOrderTrackingBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tracking_bottom_sheet is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_paid_farm_landing_v2_0".equals(tag)) {
          return new FragmentTorriVioLandingV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paid_farm_landing_v2 is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_payments_bottom_sheet_0".equals(tag)) {
          return new FragmentPaymentsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments_bottom_sheet is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_pcr_generation_result_0".equals(tag)) {
          return new PcrResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pcr_generation_result is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_pest_disease_measure_0".equals(tag)) {
          return new LayoutDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pest_disease_measure is invalid. Received: " + tag);
      }
      // TorriVioActivityDetailsBinding is also returned for paid_farm_details by an id branch in
      // getDataBinder. fragment_pf_wbda_details in case 90 uses ActivityTorriVioDetailsBinding, a
      // different class despite the similar name.
      case  89: {
        if ("layout/fragment_pf_krushi_darshika_details_0".equals(tag)) {
          return new TorriVioActivityDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pf_krushi_darshika_details is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_pf_wbda_details_0".equals(tag)) {
          return new ActivityTorriVioDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pf_wbda_details is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_pop_details_v2_0".equals(tag)) {
          return new ScrollListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pop_details_v2 is invalid. Received: " + tag);
      }
      // PopViewBinding2 also appears for pop_view in getDataBinder's id branches. Each layout is
      // accepted only with its own tag; here that is fragment_popv3's.
      case  92: {
        if ("layout/fragment_popv3_0".equals(tag)) {
          return new PopViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popv3 is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_processing_farm_mapping_0".equals(tag)) {
          return new FragmentRenleZoMappingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_processing_farm_mapping is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_qb_payment_response_0".equals(tag)) {
          return new PaymentResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qb_payment_response is invalid. Received: " + tag);
      }
      // CaptureAddressV2Binding here and CaptureAddressV2Binding3 in case 50 are distinct.
      // fragment_quick_buy_address_v2 in case 96 uses a third type,
      // FragmentQuickBuyAddressV2Binding.
      case  95: {
        if ("layout/fragment_quick_buy_address_0".equals(tag)) {
          return new CaptureAddressV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_buy_address is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_quick_buy_address_v2_0".equals(tag)) {
          return new FragmentQuickBuyAddressV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_buy_address_v2 is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_quick_buy_coupons_0".equals(tag)) {
          return new FragmentQuickBuyCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_buy_coupons is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_quick_buy_summary_0".equals(tag)) {
          return new FragmentQuickBuySummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_buy_summary is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_referral_error_0".equals(tag)) {
          return new ReferralBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_error is invalid. Received: " + tag);
      }
      // Last value of this block: (100 - 1) / 50 = 1. The three referral layouts get three types:
      // ReferralBinding2 at 99, ReferralPageBinding2 here and ReferralPageBindingImpl at 101,
      // which is bound in the next block.
      case  100: {
        if ("layout/fragment_referral_landing_0".equals(tag)) {
          return new ReferralPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_landing is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a value outside 51 to 100 ends here with null.
    return null;
  }

  /**
   * Answers values 101 to 150, chosen by getDataBinder when (value - 1) / 50 equals 2. For
   * example, item_divider has value 148; 147 / 50 = 2 sends it to case 148 below. Each case
   * accepts one tag and throws on anything else, so a layout inflated under another qualified
   * folder name would be rejected here.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First value of this block. (101 - 1) / 50 = 2 is exactly the block index, which is why the
      // dispatch subtracts 1 before dividing.
      case  101: {
        if ("layout/fragment_referral_success_0".equals(tag)) {
          return new ReferralPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_success is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_satellite_imagery_available_0".equals(tag)) {
          return new FragmentSatelliteImageryAvailableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_satellite_imagery_available is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_satellite_imagery_full_screen_0".equals(tag)) {
          return new SatelliteImageryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_satellite_imagery_full_screen is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_service_activation_0".equals(tag)) {
          return new ServiceActivationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_activation is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_soil_report_0".equals(tag)) {
          return new TabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soil_report is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_step_one_select_crop_0".equals(tag)) {
          return new CropCalendarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_one_select_crop is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_step_two_other_selection_0".equals(tag)) {
          return new CropCalendarBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_two_other_selection is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_suggest_product_bottom_sheet_0".equals(tag)) {
          return new SuggestProductBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest_product_bottom_sheet is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_thankyou_0".equals(tag)) {
          return new RecommendationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thankyou is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_user_cart_v2_landing_0".equals(tag)) {
          return new FragmentUserCartV2LandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_cart_v2_landing is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_variant_options_bottom_sheet_0".equals(tag)) {
          return new ProductOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_variant_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_vegetative_index_bottom_sheet_list_dialog_0".equals(tag)) {
          return new ItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vegetative_index_bottom_sheet_list_dialog is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_video_call_static_0".equals(tag)) {
          return new VideoCallDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_static is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_view_profile_0".equals(tag)) {
          return new DetailScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_profile is invalid. Received: " + tag);
      }
      // The wallet layouts bind as three unrelated types: ShimmerWalletActivityBinding for the
      // activity listing, WalletCardBinding for the how-it-works sheet at 117, and
      // WalletFragmentBinding for the landing at 118.
      case  116: {
        if ("layout/fragment_wallet_activity_listing_0".equals(tag)) {
          return new ShimmerWalletActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_activity_listing is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_wallet_how_it_works_bottom_sheet_0".equals(tag)) {
          return new WalletCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_how_it_works_bottom_sheet is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_wallet_landing_0".equals(tag)) {
          return new WalletFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_landing is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_weather_v4_0".equals(tag)) {
          return new ArticleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_v4 is invalid. Received: " + tag);
      }
      // fragment_web_view binds as WebContentBinding. This is distinct from WebContentBinding2,
      // which case 11 builds for activity_qb_payment_response.
      case  120: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_webinar_search_0".equals(tag)) {
          return new FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webinar_search is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/full_screen_media_fragment_0".equals(tag)) {
          return new SectionRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_media_fragment is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_bullet_point_text_0".equals(tag)) {
          return new ItemBulletPointTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bullet_point_text is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_bundle_cart_0".equals(tag)) {
          return new BundleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_cart is invalid. Received: " + tag);
      }
      // ProductItemBinding2 is one of three ProductItemBinding types, alongside
      // ProductItemBinding3 at 155 and ProductItemBinding4 at 168. Each belongs to a different
      // layout.
      case  125: {
        if ("layout/item_cancel_order_dialog_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_order_dialog is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_cancel_order_disposition_0".equals(tag)) {
          return new CancelOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_order_disposition is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_climatic_condition_0".equals(tag)) {
          return new DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_climatic_condition is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_coins_expiry_alert_0".equals(tag)) {
          return new StatusBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coins_expiry_alert is invalid. Received: " + tag);
      }
      // The no-internet layouts use five different types: ItemActionBindingImpl here,
      // ItemSummaryBinding for common_no_internet at 15, ModelHeaderBinding at 325,
      // ItemBannerBinding at 326 and NoInternetTopBarBinding at 335.
      case  129: {
        if ("layout/item_common_no_internet_0".equals(tag)) {
          return new ItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_no_internet is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_common_recyclerview_0".equals(tag)) {
          return new RecyclerSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_recyclerview is invalid. Received: " + tag);
      }
      // The comparison item layouts at 131 to 135 each get their own type: RecyclerContentBinding,
      // ComparisonTableBinding2, ComparisonTableItemBindingImpl, the nested OtherTextBinding and
      // ComparisonTableItemBinding2. layout_products_comparison at 329 has yet another type.
      case  131: {
        if ("layout/item_compare_column_0".equals(tag)) {
          return new RecyclerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_column is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_compare_column_header_0".equals(tag)) {
          return new ComparisonTableBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_column_header is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_compare_customer_feedback_0".equals(tag)) {
          return new ComparisonTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_customer_feedback is invalid. Received: " + tag);
      }
      // OtherTextBinding is named as a member of ComparisonTableBinding and constructed without an
      // enclosing instance, which Java permits only for a static nested class. It is the only
      // binding in this mapper reached through an outer type.
      case  134: {
        if ("layout/item_compare_other_text_0".equals(tag)) {
          return new ComparisonTableBinding.OtherTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_other_text is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_compare_product_image_0".equals(tag)) {
          return new ComparisonTableItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_product_image is invalid. Received: " + tag);
      }
      // CartItemBinding7 is one of four cart row types here. The others are CartItemBinding8 at
      // 188, CartItemBinding4 at 265, and CartItemBindingImpl for cart_item in getDataBinder's id
      // branches.
      case  136: {
        if ("layout/item_confirm_cod_cart_0".equals(tag)) {
          return new CartItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_cod_cart is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_confirm_vip_card_0".equals(tag)) {
          return new ItemConfirmVipCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_vip_card is invalid. Received: " + tag);
      }
      // SectionTitleBinding is not the same class as SectionTitleBinding2 at 193 or
      // ItemSectionTitleBinding at 286. Each of the three title types belongs to one layout.
      case  138: {
        if ("layout/item_content_slider_crop_calendar_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_slider_crop_calendar is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_control_meassure_only_text_0".equals(tag)) {
          return new HeadingTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_meassure_only_text is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_control_meassure_or_0".equals(tag)) {
          return new VideoCallTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_meassure_or is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_control_meassure_product_0".equals(tag)) {
          return new ProductPopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_meassure_product is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_coupon_cart_page_0".equals(tag)) {
          return new CouponItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_cart_page is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_coupon_ecom_details_page_0".equals(tag)) {
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_ecom_details_page is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_coupon_listing_page_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_listing_page is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_coupon_order_history_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_order_history is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_crop_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crop is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_crop_detail_0".equals(tag)) {
          return new ThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crop_detail is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_divider_0".equals(tag)) {
          return new DividerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_dosage_option_selection_0".equals(tag)) {
          return new DosageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dosage_option_selection is invalid. Received: " + tag);
      }
      // Last value of this block. DosageInfoBindingImpl here is not the DosageInfoBinding that
      // case 277 builds for item_product_info_table_text, although both names share a stem.
      case  150: {
        if ("layout/item_dosage_table_text_0".equals(tag)) {
          return new DosageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dosage_table_text is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder, which only passes 101 to 150 here; a direct caller with
    // another value gets null.
    return null;
  }

  /**
   * Answers values 151 to 200, picked when (value - 1) / 50 equals 3. For example, item_faq at 174
   * gives 173 / 50 = 3. As in the other blocks, a tag that does not match throws instead of
   * falling back to some general binding, so every layout in this range must carry its exact root
   * tag.
   */
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First value in this block: (151 - 1) / 50 = 3. Every case has the same shape, an equals
      // check, a constructor call and a throw naming the layout, so a new layout in this range
      // needs one more case of that form.
      case  151: {
        if ("layout/item_dosage_table_view_all_0".equals(tag)) {
          return new DosageProductInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dosage_table_view_all is invalid. Received: " + tag);
      }
      // SimpleViewBinding here and SimpleViewBinding2 at 157 are the two types for the ecommerce
      // divider layouts. item_divider at 148 uses a third, DividerBinding2.
      case  152: {
        if ("layout/item_ecom_landing_divider_0".equals(tag)) {
          return new SimpleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_landing_divider is invalid. Received: " + tag);
      }
      // ImageBindingImpl, ImageBinding3 at 181 and ImageBannerBinding at 183 are three separate
      // image binding types, one per layout.
      case  153: {
        if ("layout/item_ecom_listing_banner_0".equals(tag)) {
          return new ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_listing_banner is invalid. Received: " + tag);
      }
      // TitleLabelBinding2 is built for item_ecom_recent_search, and TitleLabelBinding for
      // item_pf_kd_month_section at 250. The suffix separates two unrelated classes.
      case  154: {
        if ("layout/item_ecom_recent_search_0".equals(tag)) {
          return new TitleLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_recent_search is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_ecom_recently_viewed_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_recently_viewed is invalid. Received: " + tag);
      }
      // ProductCardBinding8 is one of five ProductCardBinding types: 9 at 161, 11 at 164, 2 at 247
      // and 5 at 332 are the others. item_ecom_template_2 at 160 uses HomeProductCardBinding,
      // another class again.
      case  156: {
        if ("layout/item_ecom_recommendation_0".equals(tag)) {
          return new ProductCardBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_recommendation is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_ecom_search_divider_0".equals(tag)) {
          return new SimpleViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_search_divider is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_ecom_search_suggestion_0".equals(tag)) {
          return new TitleIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_search_suggestion is invalid. Received: " + tag);
      }
      // Layout names that end in digits keep them before the _0 suffix. item_ecom_template_1
      // expects layout/item_ecom_template_1_0, so the last _0 is the root marker and never part of
      // the name.
      case  159: {
        if ("layout/item_ecom_template_1_0".equals(tag)) {
          return new HomeDynamicInlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_template_1 is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_ecom_template_2_0".equals(tag)) {
          return new HomeProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_template_2 is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_ecom_template_4_0".equals(tag)) {
          return new ProductCardBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_template_4 is invalid. Received: " + tag);
      }
      // HomeSectionBinding12 is one of eight HomeSectionBinding types, each built for a single
      // layout. The others are numbered 15, 3, 4, 6, 8, 11 and 16, at values 190, 196, 197, 207,
      // 209, 213 and 216.
      case  162: {
        if ("layout/item_ecom_template_5_0".equals(tag)) {
          return new HomeSectionBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_template_5 is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_ecom_template_6_0".equals(tag)) {
          return new ItemEcomTemplate6Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_template_6 is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_ecom_template_8_0".equals(tag)) {
          return new ProductCardBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_template_8 is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_ecommerce_category_item_0".equals(tag)) {
          return new ItemEcommerceCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_category_item is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_ecommerce_category_parent_0".equals(tag)) {
          return new VideoCallListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_category_parent is invalid. Received: " + tag);
      }
      // SectionListBinding3 here and SectionListBinding at 256 are different types, bound for
      // item_ecommerce_common_title_list and item_plan_fertilizer respectively.
      case  167: {
        if ("layout/item_ecommerce_common_title_list_0".equals(tag)) {
          return new SectionListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_common_title_list is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_ecommerce_product_0".equals(tag)) {
          return new ProductItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_product is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_ecommerce_product_du_0".equals(tag)) {
          return new ItemEcommerceProductDuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_product_du is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_ecommerce_testimonial_0".equals(tag)) {
          return new ImageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_testimonial is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_ecommerce_trust_badges_0".equals(tag)) {
          return new TrustBadgeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_trust_badges is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_ecommerce_unit_selection_0".equals(tag)) {
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_unit_selection is invalid. Received: " + tag);
      }
      // ImageTextBinding2 belongs to item_end_of_list. ImageTextItemBinding at 249 and
      // ImageTextBindingImpl at 254 are different classes for other layouts.
      case  173: {
        if ("layout/item_end_of_list_0".equals(tag)) {
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_end_of_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_farm_ad_container_0".equals(tag)) {
          return new ItemFarmAdContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farm_ad_container is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_farm_footer_0".equals(tag)) {
          return new SimpleRelativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farm_footer is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_fertilizer_0".equals(tag)) {
          return new SummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fertilizer is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_full_screen_media_0".equals(tag)) {
          return new PhotoVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_screen_media is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_happy_farmer_update_0".equals(tag)) {
          return new FarmerTestimonyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happy_farmer_update is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_harvesting_0".equals(tag)) {
          return new ItemHarvestingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_harvesting is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_image_0".equals(tag)) {
          return new ImageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // item_image_1_1 follows the same rule as the templates, its tag ending in _1_1_0. Its
      // binding is VideoCardBinding, not one of the image types used by its neighbours at 181 and
      // 183.
      case  182: {
        if ("layout/item_image_1_1_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_1_1 is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_image_banner_common_2_0".equals(tag)) {
          return new ImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_banner_common_2 is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_image_banner_overlay_0".equals(tag)) {
          return new CropInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_banner_overlay is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_images_banner_0".equals(tag)) {
          return new VideoPlayerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_images_banner is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_irrigation_type_0".equals(tag)) {
          return new IrrigationTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_irrigation_type is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_land_preparartion_0".equals(tag)) {
          return new ItemLandPreparartionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_land_preparartion is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_layout_cart_v2_0".equals(tag)) {
          return new CartItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_cart_v2 is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_loading_circular_0".equals(tag)) {
          return new ItemLoadingCircularBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_circular is invalid. Received: " + tag);
      }
      // item_main_add_farm binds as HomeSectionBinding15, while item_main_add_farm_paid at 191 has
      // its own ItemMainAddFarmPaidBinding. The two add-farm items are therefore separate types.
      case  190: {
        if ("layout/item_main_add_farm_0".equals(tag)) {
          return new HomeSectionBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_add_farm is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_main_add_farm_paid_0".equals(tag)) {
          return new ItemMainAddFarmPaidBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_add_farm_paid is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_main_agri_product_0".equals(tag)) {
          return new ItemMainAgriProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_agri_product is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_main_chatvideocall_child_0".equals(tag)) {
          return new SectionTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_chatvideocall_child is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_main_chatvideocall_child_card_0".equals(tag)) {
          return new ItemMainChatvideocallChildCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_chatvideocall_child_card is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_main_expert_chat_0".equals(tag)) {
          return new ItemMainExpertChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_expert_chat is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_main_fallback_view_0".equals(tag)) {
          return new HomeSectionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_fallback_view is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_main_image_banner_0".equals(tag)) {
          return new HomeSectionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_image_banner is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_main_image_card_child_0".equals(tag)) {
          return new SectionImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_image_card_child is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_main_image_corner_plain_child_0".equals(tag)) {
          return new SectionCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_image_corner_plain_child is invalid. Received: " + tag);
      }
      // Last value of this block: (200 - 1) / 50 = 3. The next value, 201, moves to
      // bindLayouts201To250.
      case  200: {
        if ("layout/item_main_image_nocard_child_0".equals(tag)) {
          return new ItemMainImageNocardChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_image_nocard_child is invalid. Received: " + tag);
      }
    }
    // Null only for a direct call with a value outside 151 to 200.
    return null;
  }

  /**
   * Answers values 201 to 250, chosen when (value - 1) / 50 equals 4; for example, 241 gives 240 /
   * 50 = 4. This block contains the only case whose expected tag names a qualified resource folder
   * rather than plain layout.
   */
  public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // PestAdvisoryBinding here and PestAdvisoryBinding3 at 203 are separate types for the text
      // and video variants of the same item. The v2 item at 202 uses HomePageSectionBindingImpl.
      case  201: {
        if ("layout/item_main_krushi_book_text_type_0".equals(tag)) {
          return new PestAdvisoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_krushi_book_text_type is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_main_krushi_book_v2_0".equals(tag)) {
          return new HomePageSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_krushi_book_v2 is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_main_krushi_book_video_type_0".equals(tag)) {
          return new PestAdvisoryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_krushi_book_video_type is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_main_live_session_child_new_0".equals(tag)) {
          return new ExpertCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_live_session_child_new is invalid. Received: " + tag);
      }
      // The tag keeps the layout's own _1_1 before the root marker. ExpertCardBinding here and
      // ExpertCardBinding2 in case 204 are different types for the two live-session child layouts.
      case  205: {
        if ("layout/item_main_live_session_child_new_1_1_0".equals(tag)) {
          return new ExpertCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_live_session_child_new_1_1 is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_main_live_session_filter_0".equals(tag)) {
          return new LiveSessionFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_live_session_filter is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_main_live_session_new_0".equals(tag)) {
          return new HomeSectionBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_live_session_new is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_main_my_farm_card_paid_0".equals(tag)) {
          return new PaidPlanBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_my_farm_card_paid is invalid. Received: " + tag);
      }
      // The expected tag starts with layout-v23, the folder the layout was inflated from, rather
      // than layout. A root carrying layout/item_main_my_farms_0 would not match and would throw,
      // so this case binds only roots from that folder.
      case  209: {
        if ("layout-v23/item_main_my_farms_0".equals(tag)) {
          return new HomeSectionBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_my_farms is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_main_my_farms_child_paid_0".equals(tag)) {
          return new HomeCropStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_my_farms_child_paid is invalid. Received: " + tag);
      }
      // NavDrawerItemBinding2 and NavDrawerItemBinding4, at 211 and 212, are two unrelated classes
      // for the two navigation-drawer item layouts.
      case  211: {
        if ("layout/item_main_nav_drawer_personalised_service_0".equals(tag)) {
          return new NavDrawerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_nav_drawer_personalised_service is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_main_nav_drawer_v3_0".equals(tag)) {
          return new NavDrawerItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_nav_drawer_v3 is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_main_new_feature_0".equals(tag)) {
          return new HomeSectionBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_new_feature is invalid. Received: " + tag);
      }
      // Three satellite-imagery layouts use three types: SatelliteImageryCardBinding here,
      // FragmentSatelliteImageryAvailableBinding at 103 and SatelliteImageryBindingImpl at 104.
      case  214: {
        if ("layout/item_main_si_update_0".equals(tag)) {
          return new SatelliteImageryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_si_update is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_main_solid_cta_0".equals(tag)) {
          return new ItemMainSolidCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_solid_cta is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_main_title_cta_footer_rv_0".equals(tag)) {
          return new HomeSectionBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_title_cta_footer_rv is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_main_title_image_icon_3xngrid_0".equals(tag)) {
          return new ItemMainTitleImageIcon3xngridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_title_image_icon_3xngrid is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_main_title_image_icon_grid_0".equals(tag)) {
          return new ItemMainTitleImageIconGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_title_image_icon_grid is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_main_title_image_video_card_child_0".equals(tag)) {
          return new SectionCardBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_title_image_video_card_child is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_main_title_recyclerview_0".equals(tag)) {
          return new ItemMainTitleRecyclerviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_title_recyclerview is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_main_video_view_0".equals(tag)) {
          return new VideoSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_video_view is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_my_farm_edit_profile_0".equals(tag)) {
          return new FormInputsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_farm_edit_profile is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_my_farm_view_profile_0".equals(tag)) {
          return new ItemActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_farm_view_profile is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_no_search_results_banner_0".equals(tag)) {
          return new HeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_search_results_banner is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_nps_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nps is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_nursery_preparation_0".equals(tag)) {
          return new OptionalTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nursery_preparation is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_onboard_images_banner_0".equals(tag)) {
          return new ItemOnboardImagesBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboard_images_banner is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_onboard_language_0".equals(tag)) {
          return new ItemOnboardLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboard_language is invalid. Received: " + tag);
      }
      // OrderTrackingBinding2 differs from OrderTrackingBinding4, which getDataBinder builds for
      // order_tracking before it consults the table.
      case  229: {
        if ("layout/item_order_details_delivered_0".equals(tag)) {
          return new OrderTrackingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_delivered is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_order_details_delivery_0".equals(tag)) {
          return new ConstraintTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_delivery is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_order_details_delivery_updates_0".equals(tag)) {
          return new ItemOrderDetailsDeliveryUpdatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_delivery_updates is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_order_details_product_0".equals(tag)) {
          return new ItemOrderDetailsProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_product is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_order_details_refund_0".equals(tag)) {
          return new ProductTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_refund is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_order_details_tracking_0".equals(tag)) {
          return new ItemOrderDetailsTrackingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_tracking is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_order_history_listing_0".equals(tag)) {
          return new HeaderBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history_listing is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_order_on_hold_0".equals(tag)) {
          return new OrderProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_on_hold is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_order_summary_0".equals(tag)) {
          return new ItemVariantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_order_summary_edd_0".equals(tag)) {
          return new ItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary_edd is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_other_payment_option_0".equals(tag)) {
          return new PaymentOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_payment_option is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_pest_ad_container_0".equals(tag)) {
          return new ImageSliderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pest_ad_container is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_pest_disease_mgmt_0".equals(tag)) {
          return new ItemPestDiseaseMgmtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pest_disease_mgmt is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_pest_footer_0".equals(tag)) {
          return new RelativeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pest_footer is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_pf_feeds_loading_0".equals(tag)) {
          return new ItemPfFeedsLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_feeds_loading is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_pf_kd_child_list_0".equals(tag)) {
          return new ItemPfKdChildListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_child_list is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_pf_kd_control_measures_or_0".equals(tag)) {
          return new SimpleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_control_measures_or is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_pf_kd_detail_activity_image_0".equals(tag)) {
          return new ItemPfKdDetailActivityImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_detail_activity_image is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_pf_kd_details_control_measures_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_details_control_measures is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_pf_kd_generating_advisory_0".equals(tag)) {
          return new HeaderBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_generating_advisory is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_pf_kd_header_circle_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_header_circle is invalid. Received: " + tag);
      }
      // Last value of this block: (250 - 1) / 50 = 4. Value 251 moves to bindLayouts251To300.
      case  250: {
        if ("layout/item_pf_kd_month_section_0".equals(tag)) {
          return new TitleLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_month_section is invalid. Received: " + tag);
      }
    }
    // Null only when a value outside 201 to 250 is passed directly.
    return null;
  }

  /**
   * Answers values 251 to 300, selected when (value - 1) / 50 equals 5; for example, 287 gives 286
   * / 50 = 5. Each case checks one tag and constructs one binding type, with
   * IllegalArgumentException for every other tag.
   */
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  251: {
        if ("layout/item_pf_kd_past_future_0".equals(tag)) {
          return new CardGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_past_future is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_pf_kd_present_0".equals(tag)) {
          return new ItemPfKdPresentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_present is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_pf_kd_present_banner_0".equals(tag)) {
          return new ItemPfKdPresentBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_present_banner is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_pf_kd_si_generated_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_si_generated is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_pf_kd_today_0".equals(tag)) {
          return new LabelPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pf_kd_today is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_plan_fertilizer_0".equals(tag)) {
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_fertilizer is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_planting_material_0".equals(tag)) {
          return new ItemPlantingMaterialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_planting_material is invalid. Received: " + tag);
      }
      // BannerCarouselBinding belongs to item_pop_ad_container, and CarouselBinding to
      // item_pop_ad_container_v3 at 259. The two ad containers do not share a type.
      case  258: {
        if ("layout/item_pop_ad_container_0".equals(tag)) {
          return new BannerCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_ad_container is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_pop_ad_container_v3_0".equals(tag)) {
          return new CarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_ad_container_v3 is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_pop_details_ad_container_0".equals(tag)) {
          return new ItemPopDetailsAdContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_ad_container is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_pop_details_dropdown_table_0".equals(tag)) {
          return new CropCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_dropdown_table is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_pop_details_expectation_0".equals(tag)) {
          return new ItemPopDetailsExpectationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_expectation is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_pop_details_growth_regulators_0".equals(tag)) {
          return new ItemPopDetailsGrowthRegulatorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_growth_regulators is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_pop_details_intercultural_operations_0".equals(tag)) {
          return new ItemListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_intercultural_operations is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_pop_details_nursery_preparation_0".equals(tag)) {
          return new CartItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_nursery_preparation is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_pop_details_title_content_0".equals(tag)) {
          return new RowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_title_content is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_pop_details_title_content_list_0".equals(tag)) {
          return new ItemPopDetailsTitleContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_title_content_list is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_pop_details_title_content_list_item_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_title_content_list_item is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_pop_details_title_table_0".equals(tag)) {
          return new ItemPopDetailsTitleTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_title_table is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_pop_details_title_table_item_0".equals(tag)) {
          return new ItemPopDetailsTitleTableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_title_table_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_pop_details_title_table_list_0".equals(tag)) {
          return new ActionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_details_title_table_list is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_pop_footer_0".equals(tag)) {
          return new ItemPopFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_footer is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_pop_header_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_header is invalid. Received: " + tag);
      }
      // StepsIndicatorBinding2 here, StepsIndicatorBinding4 at 280 and StepsIndicatorItemBinding
      // at 297 are three separate classes, each bound to one layout.
      case  274: {
        if ("layout/item_popup_window_0".equals(tag)) {
          return new StepsIndicatorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_premium_buy_service_0".equals(tag)) {
          return new MelsaDexSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_premium_buy_service is invalid. Received: " + tag);
      }
      // app.databinding.SectionCardBinding is written out in full because only its siblings
      // SectionCardBinding3, SectionCardBinding8 and SectionCardBindingImpl are imported. All four
      // are different classes, used at 199, 219 and 311 for the others.
      case  276: {
        if ("layout/item_premium_service_0".equals(tag)) {
          return new app.databinding.SectionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_premium_service is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_product_info_table_text_0".equals(tag)) {
          return new DosageInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_info_table_text is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_qb_info_payment_0".equals(tag)) {
          return new ItemQbInfoPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qb_info_payment is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_qb_info_text_0".equals(tag)) {
          return new ItemQbInfoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qb_info_text is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_quantity_popup_0".equals(tag)) {
          return new StepsIndicatorBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quantity_popup is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_rating_feedback_flexbox_0".equals(tag)) {
          return new OptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_feedback_flexbox is invalid. Received: " + tag);
      }
      // EarningTipsBinding2 here and EarningTipsBinding4 at 283 are two types for the two referral
      // item layouts.
      case  282: {
        if ("layout/item_referral_card_0".equals(tag)) {
          return new EarningTipsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_card is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_referral_dotted_0".equals(tag)) {
          return new EarningTipsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_dotted is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_report_0".equals(tag)) {
          return new PieChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_search_terms_based_tile_0".equals(tag)) {
          return new SearchTermCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_terms_based_tile is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_section_title_0".equals(tag)) {
          return new ItemSectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_title is invalid. Received: " + tag);
      }
      // CropItemBinding2 is distinct from CropItemBinding4, which getDataBinder builds for
      // crop_item3 outside the table.
      case  287: {
        if ("layout/item_select_crop_new_0".equals(tag)) {
          return new CropItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_crop_new is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_select_district_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_district is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_select_language_0".equals(tag)) {
          return new ViewModelRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_select_state_0".equals(tag)) {
          return new ItemLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_state is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_select_taluka_0".equals(tag)) {
          return new RowClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_taluka is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_select_village_0".equals(tag)) {
          return new HomeActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_village is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_selected_crop_0".equals(tag)) {
          return new ItemSelectedCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_crop is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_si_health_status_0".equals(tag)) {
          return new ItemSiHealthStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_si_health_status is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_soil_0".equals(tag)) {
          return new ItemSoilBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soil is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_spacing_population_0".equals(tag)) {
          return new ItemSpacingPopulationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spacing_population is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_step_crop_calendar_0".equals(tag)) {
          return new StepsIndicatorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step_crop_calendar is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_subscription_progress_0".equals(tag)) {
          return new ItemSubscriptionProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_progress is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_suggest_product_0".equals(tag)) {
          return new PriceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_product is invalid. Received: " + tag);
      }
      // Last value of this block: (300 - 1) / 50 = 5.
      case  300: {
        if ("layout/item_topic_selection_0".equals(tag)) {
          return new TopicCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_selection is invalid. Received: " + tag);
      }
    }
    // Null only for a direct call with a value outside 251 to 300.
    return null;
  }

  /**
   * Answers the final values 301 to 350, selected when (value - 1) / 50 equals 6. Six is the
   * highest case in the dispatch switch, so this block has to reach up to the table's highest
   * value, and a value beyond 350 would need a new block and a new dispatch case.
   */
  public final ViewDataBinding bindLayouts301To350(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (301 - 1) / 50 = 6 makes this the first case of the last block.
      case  301: {
        if ("layout/item_unpaid_wbda_view_all_0".equals(tag)) {
          return new ItemUnpaidWbdaViewAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_wbda_view_all is invalid. Received: " + tag);
      }
      // UpiAppBinding belongs to item_upi_app_option, and ItemUpiAppOptionNewBinding to
      // item_upi_app_option_new at 303. The two UPI option layouts are separate types.
      case  302: {
        if ("layout/item_upi_app_option_0".equals(tag)) {
          return new UpiAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upi_app_option is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_upi_app_option_new_0".equals(tag)) {
          return new ItemUpiAppOptionNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upi_app_option_new is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_variant_option_selection_0".equals(tag)) {
          return new ItemVariantOptionSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant_option_selection is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_vegetative_index_0".equals(tag)) {
          return new ItemVegetativeIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vegetative_index is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_view_more_crops_0".equals(tag)) {
          return new CardTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_more_crops is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_wallet_btm_sheet_steps_0".equals(tag)) {
          return new ItemWalletBtmSheetStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_btm_sheet_steps is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_wallet_faq_0".equals(tag)) {
          return new SectionFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_faq is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_wallet_recent_activity_0".equals(tag)) {
          return new InlineApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_recent_activity is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_wallet_recent_activity_white_0".equals(tag)) {
          return new ItemWalletRecentActivityWhiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_recent_activity_white is invalid. Received: " + tag);
      }
      // SectionCardBindingImpl is built for item_wallet_rewards_grid. The unsuffixed
      // SectionCardBinding in case 276 is a different class.
      case  311: {
        if ("layout/item_wallet_rewards_grid_0".equals(tag)) {
          return new SectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_rewards_grid is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_wallet_rewards_list_0".equals(tag)) {
          return new ItemWalletRewardsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_rewards_list is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_wallet_rewards_parent_0".equals(tag)) {
          return new ItemWalletRewardsParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_rewards_parent is invalid. Received: " + tag);
      }
      // The webinar items use four types: WebinarCardBinding here, WebinarCardBinding2 at 315,
      // ItemWebinarBinding at 316 and WebinarCardBinding3 at 317.
      case  314: {
        if ("layout/item_webinar_free_session_0".equals(tag)) {
          return new WebinarCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_webinar_free_session is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_webinar_search_result_0".equals(tag)) {
          return new WebinarCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_webinar_search_result is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_webinar_trending_carousel_0".equals(tag)) {
          return new ItemWebinarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_webinar_trending_carousel is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_webinar_upcoming_session_0".equals(tag)) {
          return new WebinarCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_webinar_upcoming_session is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_weed_management_0".equals(tag)) {
          return new ClickableLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weed_management is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_weed_management_separator_0".equals(tag)) {
          return new ItemWeedManagementSeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weed_management_separator is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_yield_0".equals(tag)) {
          return new ItemYieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yield is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/layout_dialog_onboard_help_0".equals(tag)) {
          return new LayoutDialogOnboardHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_onboard_help is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_earn_rewards_wallet_badge_0".equals(tag)) {
          return new LayoutEarnRewardsWalletBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_earn_rewards_wallet_badge is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_main_activity_bottom_nav_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_activity_bottom_nav is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_main_activity_drawer_0".equals(tag)) {
          return new MainCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_activity_drawer is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_main_activity_no_internet_0".equals(tag)) {
          return new ModelHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_activity_no_internet is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_no_internet_0".equals(tag)) {
          return new ItemBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_order_tracking_nudge_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_tracking_nudge is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_product_details_bundle_0".equals(tag)) {
          return new LayoutProductDetailsBundleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_details_bundle is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_products_comparison_0".equals(tag)) {
          return new LayoutProductsComparisonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_products_comparison is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_promo_applied_popup_0".equals(tag)) {
          return new LayoutPromoAppliedPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promo_applied_popup is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_recommendations_0".equals(tag)) {
          return new LayoutRecommendationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommendations is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_savings_till_now_0".equals(tag)) {
          return new ProductCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_savings_till_now is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/layout_vip_added_popup_0".equals(tag)) {
          return new LayoutVipAddedPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_added_popup is invalid. Received: " + tag);
      }
      // VideoPlayerBinding3 is used only for layout_youtube_player. play_youtube_video_dialog at
      // 336 has its own PlayYoutubeVideoDialogBinding.
      case  334: {
        if ("layout/layout_youtube_player_0".equals(tag)) {
          return new VideoPlayerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_youtube_player is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/no_internet_top_bar_0".equals(tag)) {
          return new NoInternetTopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_top_bar is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/play_youtube_video_dialog_0".equals(tag)) {
          return new PlayYoutubeVideoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for play_youtube_video_dialog is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/shimmer_du_agri_product_0".equals(tag)) {
          return new ShimmerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_du_agri_product is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/shimmer_du_krushi_book_0".equals(tag)) {
          return new ShimmerDuKrushiBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_du_krushi_book is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/shimmer_du_live_sessions_0".equals(tag)) {
          return new ShimmerDuLiveSessionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_du_live_sessions is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/shimmer_du_paid_farms_0".equals(tag)) {
          return new ShimmerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_du_paid_farms is invalid. Received: " + tag);
      }
      // The shimmer placeholder types are distinct: ShimmerPlaceholderBinding3 here,
      // ShimmerPlaceholderBindingImpl in case 350, and ShimmerPlaceholderBinding2 for
      // activity_common_use and the base_crop ids.
      case  341: {
        if ("layout/shimmer_ecommerce_listing_main_0".equals(tag)) {
          return new ShimmerPlaceholderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_ecommerce_listing_main is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/shimmer_error_add_farm_0".equals(tag)) {
          return new ShimmerErrorAddFarmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_error_add_farm is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/shimmer_fragment_main_0".equals(tag)) {
          return new ShimmerFragmentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_fragment_main is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/shimmer_fragment_wallet_landing_0".equals(tag)) {
          return new ShimmerFragmentWalletLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_fragment_wallet_landing is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/shimmer_item_live_session_v2_0".equals(tag)) {
          return new ShimmerItemLiveSessionV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_item_live_session_v2 is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/shimmer_item_user_cart_0".equals(tag)) {
          return new DetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_item_user_cart is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/shimmer_item_wallet_recent_activity_white_0".equals(tag)) {
          return new ShimmerItemWalletRecentActivityWhiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_item_wallet_recent_activity_white is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/shimmer_qb_landing_0".equals(tag)) {
          return new ShimmerQbLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_qb_landing is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/shimmer_qb_landing_upi_0".equals(tag)) {
          return new ShimmerQbLandingUpiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_qb_landing_upi is invalid. Received: " + tag);
      }
      // Highest value in the table: (350 - 1) / 50 = 6, so this is the last case any lookup can
      // reach.
      case  350: {
        if ("layout/shimmer_webinar_landing_0".equals(tag)) {
          return new ShimmerPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_webinar_landing is invalid. Received: " + tag);
      }
    }
    // Null only when called directly with a value outside 301 to 350.
    return null;
  }
}
