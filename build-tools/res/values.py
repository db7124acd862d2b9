"""Writes the value resources, drawables, anims, menus, navigation graphs, raw files, fonts,
mipmaps and xml files that the layouts and the code name; and public.xml for the pinned numbers."""
import os
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
import re
import hashlib
import shutil
import struct
import zlib
from collections import defaultdict
from scan import TYPE_BYTES, code, files

# Debian's aapt (v1) makes attr the first type (0x01) whatever public.xml says ("First type is
# not attr!"), so the code's anim numbers (0x7f01....) and its one attr number (0x7f04....) can't
# be kept: those resources are written by name only.
UNPINNABLE = ('anim', 'attr')

FONT_FILES = ['/usr/share/fonts/truetype/dejavu/DejaVuSansMono-Oblique.ttf',
              '/usr/share/fonts/truetype/dejavu/DejaVuSansMono-Bold.ttf']


def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('"', '\\"').replace("'", "\\'")


def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    return s[:1].upper() + s[1:].lower() if s else name


TEXT_COLOURS = set()   # colours the code writes text in (gen.py): dark, as a text's colour is
BACKGROUND_COLOURS = set()   # colours the code paints backgrounds with (gen.py): light, under dark text


def colour(name):
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    hue = (h % 360) / 360.0
    import colorsys
    light = 0.1 + ((h >> 9) % 8) / 100.0 if name in TEXT_COLOURS else 0.45 + ((h >> 9) % 20) / 100.0
    if name in BACKGROUND_COLOURS:
        light = 0.82 + ((h >> 9) % 10) / 100.0
    r, g, b = colorsys.hls_to_rgb(hue, light, 0.55 + ((h >> 14) % 30) / 100.0)
    while name in BACKGROUND_COLOURS and name in TEXT_COLOURS and 0.2126 * r + 0.7152 * g + 0.0722 * b > 0.5:
        # both: a mid tone, readable as a text on white and under a dark text (the order list's savings, a search card)
        light -= 0.02
        r, g, b = colorsys.hls_to_rgb(hue, light, 0.55 + ((h >> 14) % 30) / 100.0)
    low = name.lower()
    for key, val in (('white', '#FFFFFF'), ('black', '#000000'), ('transparent', '#00000000')):
        if low == key or low.endswith('_' + key) or low.startswith(key + '_'):
            return val
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def dimen(name):
    m = re.search(r'(\d+)(?:_?(sp|dp))?$', name)
    if m and name[:m.start()].endswith('binding'):
        m = None   # the number of a class's name (TrustBadgeBinding2), not a size
    unit = 'sp' if re.search(r'font|text|size_sp|_sp\b', name) else 'dp'
    if m:
        if m.group(2):
            unit = m.group(2)
        return '%s%s' % (m.group(1), unit)
    return '14sp' if unit == 'sp' else '8dp'


def png(path, rgb=(76, 175, 80), size=8):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    with open(path, 'wb') as fh:
        fh.write(data)


def wav(path):
    n = 800
    data = b'\x00\x00' * n
    hdr = b'RIFF' + struct.pack('<I', 36 + len(data)) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, 8000, 16000, 2, 16) + \
        b'data' + struct.pack('<I', len(data))
    with open(path, 'wb') as fh:
        fh.write(hdr + data)


LOTTIE = '{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":24,"h":24,"nm":"%s","ddd":0,"assets":[],"layers":[]}'


def raw_use(name):
    """'lottie' or 'sound' from how the code loads it."""
    for p in files():
        c = code(p)
        if re.search(r'R\.raw\.' + re.escape(name) + r'\b', c):
            if re.search(r'MediaPlayer\.create\([^)]*R\.raw\.' + re.escape(name), c):
                return 'sound'
    return 'lottie'


def style_body(name):
    low = name.lower()
    if 'animation' in low or low.endswith('_fade') or 'anim' in low:
        return '', '        <item name="android:windowEnterAnimation">@android:anim/fade_in</item>\n' \
                   '        <item name="android:windowExitAnimation">@android:anim/fade_out</item>\n'
    if 'text' in low or low.startswith('pwk') or 'bubble' in low:
        m = re.search(r'_(\d+)_', name)
        size = (m.group(1) if m else '14') + 'sp'
        return ' parent="@android:style/TextAppearance.Material"', \
            '        <item name="android:textSize">%s</item>\n        <item name="android:textColor">#212121</item>\n' % size
    if 'fullscreen' in low or 'translucent' in low:
        return ' parent="@android:style/Theme.Translucent.NoTitleBar.Fullscreen"', ''
    if 'bottomsheet' in low or 'bottom_sheet' in low:
        return ' parent="@android:style/Theme.Material.Light.Dialog.NoActionBar"', \
            '        <item name="android:windowIsFloating">false</item>\n' \
            '        <item name="android:windowBackground">@android:color/transparent</item>\n'
    if 'overlay' in low:
        return ' parent="@android:style/ThemeOverlay.Material.Light"', ''
    if 'dialog' in low or 'alert' in low or 'yesno' in low or 'html' in low:
        return ' parent="@android:style/Theme.Material.Light.Dialog.Alert"', ''
    return ' parent="@android:style/Theme.Material.Light.NoActionBar"', ''


def anim_body(name):
    low = name.lower()
    if 'slide' in low or 'translate' in low or 'left' in low or 'right' in low or 'up' in low or 'down' in low:
        frm, to = ('100%', '0') if low.endswith('in') or '_in_' in low or 'enter' in low else ('0', '100%')
        axis = 'Y' if ('up' in low or 'down' in low or 'bottom' in low or 'top' in low) else 'X'
        return '<translate %s\n    android:duration="250"\n    android:from%sDelta="%s"\n    android:to%sDelta="%s" />\n' % (
            'xmlns:android="http://schemas.android.com/apk/res/android"', axis, frm, axis, to)
    if 'rotate' in low or 'spin' in low:
        return '<rotate xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="600"\n    android:fromDegrees="0"\n    android:pivotX="50%"\n    android:pivotY="50%"\n    android:toDegrees="360" />\n'
    if 'zoom' in low or 'scale' in low or 'bounce' in low or 'pop' in low or 'flip' in low:
        return '<scale xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="250"\n    android:fromXScale="0.8"\n    android:fromYScale="0.8"\n    android:pivotX="50%"\n    android:pivotY="50%"\n    android:toXScale="1"\n    android:toYScale="1" />\n'
    out = 'out' in low or 'exit' in low or 'hide' in low
    return '<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="250"\n    android:fromAlpha="%s"\n    android:toAlpha="%s" />\n' % (
        ('1', '0') if out else ('0', '1'))


def array_items(name):
    low = name.lower()
    if 'background' in low or 'color' in low:
        return ['#4CAF50', '#2196F3', '#FF9800']
    # 0x7f030004 (named from ViewProfileViewModel): it and LanguageSelectionFragment look the user's language up in it
    if 'language' in low or low == 'array_get_string_array_view_profile_view_model':
        if 'leannutri' in low or low == 'languagecodes':  # SelectLanguageDialog splits code:name:initial too
            return ['en:English:E', 'hi:Hindi:H', 'mr:Marathi:M']
        return ['en:English', 'hi:Hindi', 'mr:Marathi']
    return [words(name) + ' one', words(name) + ' two']

# Graphs whose destinations and actions the code alone doesn't tell (helpers "shop", "resources2"): graph ->
# [(destination id, tag, fragment class)], the graph's own start first (a host that sets the start in code
# still needs it listed); action id -> destination id. Actions are written global, as the code fires them
# from more than one fragment. A destination id may be a pinned number (the code navigates by it).
# Where a host's start id and the destination's own currentDestination check differ, the host's id wins.
UE = 'com.misano.leannutri.v3_1.ui.ecommerce.'
UV = 'com.misano.leannutri.v3_1.ui.'
NAV_DEST = {
    'ecommerce_nav_graph': [
        ('ecommerceLandingFragment', 'fragment', UE + 'landing.EcommerceLandingFragment'),
        ('ecommerceListingFragment', 'fragment', UE + 'listing.EcommerceListingFragment'),
        ('ecommerceSearchFragment', 'fragment', UE + 'search.EcommerceSearchFragment'),
        ('ecommerceProductDetailsFragment', 'fragment', UE + 'details.EcommerceProductDetailsFragment'),
        ('ecommerceVariantBottomSheetFragment', 'dialog', UE + 'options_bottom_sheet.VariantOptionsBottomSheetFragment'),
        ('ecommerceSpeechToTextFragment', 'dialog', UE + 'search.voice_search.VoiceSearchBottomSheetFragment'),
        ('ecommerceProductSuggestionFragment', 'dialog', UE + 'search.suggest_product_bottom_sheet.SuggestProductsBottomSheetFragment'),
        ('ecommerceDosageBottomSheetFragment', 'dialog', UE + 'details.dosage_bottom_sheet.DosageOptionsBottomSheetFragment'),
        ('ecommerceCouponHowToUseFragment', 'dialog', UE + 'details.how_to_use_coupon.CouponHowToUseBottomSheetFragment'),
    ],
    'qb_bottom_sheet_nav_graph': [
        ('navigation_close', 'fragment', UE + 'quick_buy.summary.QuickBuySummaryFragment'),
        ('navigation_addEditAddressV2', 'fragment', UE + 'quick_buy.address_v2.QuickBuyAddressFragmentV2'),
        ('navigation_addEditAddress', 'fragment', UE + 'quick_buy.address.QuickBuyAddressFragment'),
        ('couponsFragment', 'fragment', UE + 'quick_buy.discount.QuickBuyCouponsFragment'),
        ('confirmCodOrderFragment', 'fragment', UE + 'quick_buy.cod_confirm_order.ConfirmCodOrderFragment'),
    ],
    'video_call_static_nav_graph': [
        ('nav_vc_questions_paid_only', 'fragment', UV + 'main.tab2_video_call.VideoCallStaticFragment'),
    ],
    'live_webinar_how_x_works': [
        ('liveWebinarFragmentV23', 'fragment', UV + 'webinar.landing.LiveWebinarLandingFragment'),
        ('webinarLandingFragment', 'fragment', UV + 'webinar.search.LiveWebinarSearchFragment'),
    ],
    'payment_success_router': [
        ('paymentSuccessFragmentNew', 'fragment', UV + 'payments_bottom_sheet.payment_result.PaymentSuccessFragment'),
        ('cancelOrderReasonDialogV3', 'dialog', UV + 'order_history.cancel_order.CancelOrderLandingBottomSheetFragment'),
    ],
    'v3_1_cancel_order_nav_graph': [
        ('cancelOrderLandingFragmentBt', 'fragment', UV + 'order_history.cancel_order.confirm_cancel.CancelConfirmSummaryFragment'),
        ('cancelOrderFragment', 'fragment', UV + 'order_history.cancel_order.cancel_disposition.CancelOrderDispositionFragment'),
        ('dialogFragmentOrderCancelled', 'fragment', UV + 'order_history.cancel_order.order_cancelled.OrderHasCancelledFragment'),
    ],
    'v3_1_orders_nav_graph': [
        ('orderListingFragment', 'fragment', UV + 'order_history.order_listing.OrderHistoryListingFragment'),
        ('orderDetailsFragment', 'fragment', UV + 'order_history.order_details.OrderHistoryDetailsFragment'),
        ('orderHistoryDetailFragment', 'fragment', UV + 'order_history.order_details.OrderHistoryDetailsFragment'),
        ('cancelOrderDialog', 'dialog', UV + 'order_history.cancel_order.CancelOrderLandingBottomSheetFragment'),
    ],
    'crop_calendar_nav_graph': [
        # PlanGenerationActivity starts the graph at cropCalendarFragment with KEY_DEEPLINK_PG_ENUM, which only
        # ServiceActivationFragment reads; that and the wizard guard on their own ids: a nested graph
        ('cropCalendarFragment', 'navigation', [
            ('serviceActivationFragment', 'fragment', UV + 'native_trial.activation.ServiceActivationFragment'),
            ('crop_calendar_landing', 'fragment', UV + 'native_trial.crop_calendar.landing.CropCalendarLandingFragment'),
            ('common_plan_status', 'fragment', UV + 'native_trial.pcr_result.PcrResultFragment'),
        ]),
    ],
    'nav_graph_crop_selection': [
        ('cropListFragment', 'fragment', UV + 'native_trial.crop_selection.landing.NorvoNixLandingFragment'),
    ],
    'navigation': [
        ('farm_mapping_landing', 'fragment', UV + 'paid_farm.farm_mapping.landing.TelroTraLandingFragment'),
        ('farm_mapping_detail', 'fragment', UV + 'paid_farm.farm_mapping.options.TelroTraOptionsFragment'),
        ('fm_landing', 'fragment', UV + 'paid_farm.farm_mapping.plot_via_map.TelroTraViaMapFragment'),
        ('cancelOrderDefaultFragment', 'fragment', UV + 'paid_farm.farm_mapping.plot_via_map.TelroTraViaMapFragment'),
        ('cancelOrderSuccessPlotFragment', 'fragment', UV + 'paid_farm.farm_mapping.plot_via_map.TelroTraSuccessFragment'),
        ('farm_mapping_processing', 'fragment', UV + 'paid_farm.farm_mapping.processing_farm_mapping.RenleZoMappingFragment'),
        ('fm_analysis_landing', 'fragment', UV + 'paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableFragment'),
        # zoom reset opens the one-date full-screen map (doa, from); "know more" the vegetative-index sheet
        ('satelliteIndexFragment', 'fragment', UV + 'paid_farm.farm_mapping.satellite_imagery.SatelliteImageryFullScreenFragment'),
        ('satelliteImageryNotAvailableFragment', 'dialog', UV + 'paid_farm.farm_mapping.satellite_imagery.VegetativeIndexBottomSheetFragment'),
    ],
    'torrivio_navigation': [
        ('fav_in_season_us_issue_finder_fragment_dest', 'fragment', UV + 'paid_farm.landing_screen.v2.TorriVioLandingFragmentV2'),
        ('cropDetailsFragment', 'fragment', UV + 'paid_farm.crop_details.ZaldeVioFragment'),
        ('kdActivityFragment', 'fragment', UV + 'paid_farm.activity_details.PfKrushiDarshikaDetailsFragment'),
        ('yesterdayActivityFragment', 'fragment', UV + 'paid_farm.activity_details.PfWbdaDetailsFragment'),
    ],
    'nav_graph_wallet': [
        ('BAWalletLandingFragment', 'fragment', UV + 'wallet.landing.BAWalletLandingFragment'),
        ('BAWalletActivityListingFragment', 'fragment', UV + 'wallet.wallet_recent_activity.WalletActivityListingFragment'),
        (2131363451, 'dialog', UV + 'wallet.landing.bottom_sheet.BAWalletHowItWorksBottomSheet'),
        ('videoPlayerDialogFragment2', 'dialog', UV + 'main.tab1_home.VideoPlayerIndependentDialogFragment'),
    ],
    'nav_bharat_agri': [
        ('vWhatsNewFragment', 'fragment', UV + 'bharatagri_update.landing.FarmersStoryLandingFragment'),
    ],
    'pest_details_graph': [
        ('pestDetailsLandingFragment', 'fragment', UV + 'main.tab4.pest_disease_measure.landing.SeltaZaMeasureFragment'),
    ],
    'pest_disease_measure_graph': [
        ('pest_disease_top_category_fragment', 'fragment', UV + 'main.tab4_krushi_book.pest_disease_measure.landing.SeltaZaMeasureFragment'),
    ],
    'referral_navigation': [
        ('referralLandingFragment', 'fragment', UV + 'referral.pre.ReferralLandingFragment'),
        ('referralFragment', 'fragment', UV + 'referral.post.ReferralSuccessFragment'),
        ('registrationFragment', 'fragment', UV + 'referral.error.ReferralErrorFragment'),
    ],
    'user_cart_v2_nav_graph': [
        ('user_cart_v2_landing_fragment', 'fragment', UV + 'user_cart_v2.landing.UserCartV2LandingFragment'),
        ('orderCheckoutFragment', 'dialog', UV + 'payments_bottom_sheet.PaymentOptionsBottomSheetFragment'),
        ('captureAddressV2Fragment', 'fragment', UV + 'user_cart_v2.address.CaptureAddressV2Fragment'),
        ('paymentSuccessFragmentNew', 'fragment', UV + 'payments_bottom_sheet.payment_result.PaymentSuccessFragment'),
        ('orderPageFragment', 'dialog', UV + 'payments_bottom_sheet.cod_confirm_order.ConfirmCodOrderFragmentV2'),
        ('cancelOrderReasonDialogV3', 'dialog', UV + 'order_history.cancel_order.CancelOrderLandingBottomSheetFragment'),
    ],
    'nav_full_screen_media_activity': [
        ('fullScreenMediaFragment', 'fragment', UV + 'full_screen_media.FullScreenMediaFragment'),
    ],
}
NAV_ACTIONS = {
    'action_torriVioLandingFragment_to_cropDetailsFragment': 'cropDetailsFragment',
    'action_torriVioLandingFragment_to_kdActivityFragment': 'kdActivityFragment',
    'action_torriVioLandingFragment_to_yesterdayActivityFragment': 'yesterdayActivityFragment',
    'action_serviceActivationFragment_to_cropCalendarLandingFragment': 'crop_calendar_landing',
    'action_ecommerceLandingFragment_to_ecommerceSearchFragment': 'ecommerceSearchFragment',
    'action_ecommerceLandingFragment_to_productDetailsFragment': 'ecommerceProductDetailsFragment',
    'action_ecommerceLandingFragment_to_productListingFragment': 'ecommerceListingFragment',
    'action_ecommerceLandingFragment_to_productVariantBottomSheetDialogFragment': 'ecommerceVariantBottomSheetFragment',
    'action_ecommerceLandingFragment_to_ecommerceVariantListingBottomSheet': 'ecommerceVariantBottomSheetFragment',
    'action_ecommerceListingFragment_to_ecommerceProductDetailFragment': 'ecommerceProductDetailsFragment',
    'action_landing_to_cta': 'webinarLandingFragment',
    'action_payment_success_fragment_to_cancelOrderReasonDialogV3': 'cancelOrderReasonDialogV3',
    'action_cancelOrderSummaryFragment_to_orderItemListFragment': 'cancelOrderFragment',
    'action_orderDetails_to_cancelOrderDialog': 'cancelOrderDialog',
    'navigate_farm_mapping_options_to_map': 'cancelOrderDefaultFragment',
    'action_landing_to_referral_home': 'referralFragment',
    'action_cartFragment_to_paymentFragment': 'orderCheckoutFragment',
    'action_global_paymentSelectorBtSheet': 'orderCheckoutFragment',
    'action_orderCheckoutFragment_to_processOrderFragment': 'paymentSuccessFragmentNew',
    'action_orderCheckoutFragment_to_orderPageFragment': 'orderPageFragment',
    'action_cartFragment_to_addressFragment': 'captureAddressV2Fragment',
}


# Layouts that code binds through DataBindingUtil with a binding class the mapper (DataBinderMapperImpl) has no
# case for: layout -> the binding impl whose views the layout gets (the mapper still needs the case, see report).
LAYOUT_BINDINGS = {
    'base_crop': 'ShimmerPlaceholderBinding2',           # CommonFragmentActivity casts to BaseCropBinding
    'base_crop_activity': 'ShimmerPlaceholderBinding2',  # OnboardV3Activity casts to BaseCropBinding
    'base_video_player': 'VideoPlayerBinding4',          # PlayYoutubeVideoDialog casts to BaseVideoPlayerBinding
    'video_player': 'YouTubePlayerBinding',              # PictureInPictureActivity casts to VideoPlayerBinding6
    'recycler_list': 'ListBinding2',                     # TorriVioFeedAdapter casts to RecyclerListBinding7
    'pop_view': 'PopViewBinding2',                       # PopFragment casts to PopViewBinding
    'order_tracking': 'OrderTrackingBinding4',           # OrderTrackingAdapter casts to OrderTrackingBinding3
    'crop_item3': 'CropItemBinding4',                    # NorvoNixListAdapter casts to CropItemBinding3
    'ecommerce_product_detail': 'DosageProductDetailBinding',  # DosageOptionsBottomSheetFragment inflates EcommerceProductDetailBinding
    'layout_variant': 'VariantItemBindingImpl',          # VariantAdapter inflates VariantBinding (the variant sheet's rows)
    'gamification_step_item': 'StepItemBindingImpl',    # WalletStepsAdapter (wallet "how it works" steps)
    'cart_item': 'CartItemBindingImpl',                  # UserCartV2ListAdapter casts to CartItemBinding5
    'toolbar_list': 'ToolbarListBinding2',               # ZaldeVioFragment casts to ToolbarListBinding
    'paid_farm_details': 'TorriVioActivityDetailsBinding',  # PfKrushiDarshikaDetailsFragment casts to TorriVioDetailsBinding
    'item_summary': 'ItemSummaryBinding3Impl',           # CropHealthStatusAdapter casts to ItemSummaryBinding3
    'recycler_item_layout': 'RecyclerListBinding4Impl',  # PopDetailItemsAdapter's key-value cards (RecyclerListBinding4)
    'search_results': 'SearchResultsBindingImpl',        # FertilizersFragment casts to SearchResultsBinding
    'home_tabs': 'HomeTabsBindingImpl',                  # DetailCropFragment (Krushi Book crop detail) binds HomeTabsBinding
    'linear_container_layout': 'ImageCardBinding3',     # SeltaZaAdapter (Krushi Book pests) inflates LinearContainerBinding
}
# Ids the code looks for on views of a data binding layout (v.id checks, fragment transactions): layout ->
# {slot: id}. The view keeps its slot by a binding_N tag and carries the id.
# row layouts that are the pages of a ViewPager2 (its pages must fill it)
PAGER_PAGES = {'item_content_slider_crop_calendar', 'item_image_banner_common_2'}

SLOT_IDS = {
    'fragment_weather_v4': {2: 'pager'},  # WeatherV4Fragment's forecast pager (a fragment pager needs a view id)
    'home_tabs': {4: 'pager', 10: 'viewPager'},  # DetailCropFragment's pagers (fragment pager adapters need view ids)
    'fragment_soil_report': {1: 'viewPager'},  # AlveTraFragment's soil report tabs (a fragment pager needs a view id)
    'fragment_payments_bottom_sheet': {7: 'cvWallet', 3: 'btnConfirmCOD', 4: 'btnPayInFull', 5: 'btnPay'},  # PaymentOptionsBottomSheetFragment clicks
    'activity_immediate_update': {1: 'closeIcon', 2: 'updateButton'},  # ImmediateUpdateActivity clicks
    'fragment_order_summary': {3: 'ctaButton'},  # PaymentSuccessFragment.handleCtaClick
    'fragment_crop_selection_landing': {9: 'submitButton'},  # NorvoNixLandingFragment clicks
    'fragment_user_cart_v2_landing': {2: 'nextButton'},  # UserCartV2LandingFragment.handleClick
    'fragment_suggest_product_bottom_sheet': {7: 'btnSubmit', 1: 'close_bt', 12: 'done_button'},  # SuggestProductsBottomSheetFragment clicks
    'fragment_confirm_cod_order': {35: 'iBtnBack', 29: 'btnConfirm', 63: 'txtViewAgree'},  # ConfirmCodOrderFragment clicks
    'fragment_ecom_quick_buy_bottom_sheet': {2: 'qrc_ivBack', 3: 'qrc_tvBack', 4: 'qrc_ivClose'},  # EcomQuickBuyBottomSheetFragment clicks
    'fragment_quick_buy_address_v2': {1: 'save_address', 15: 'stateInput', 86: 'districtInput', 14: 'talukaInput',
                                      12: 'villageInput', 87: 'postOfficeInput'},  # QuickBuyAddressFragmentV2.onViewClicked
    'fragment_quick_buy_summary': {145: 'quick_buy_summary_fragment_6', 5: 'quick_buy_summary_fragment_2',
                                   146: 'quick_buy_summary_fragment_9', 35: 'quick_buy_summary_fragment_7'},  # QuickBuySummaryFragment clicks: COD, confirm COD, full pay, address
    'fragment_coupon_details_bottom_sheet': {5: 'container_action', 1: 'close_icon'},  # CouponHowToUseBottomSheetFragment: copy code, close
    'ecommerce_voice_search_bottom_sheet': {1: 'imageIconCancel', 2: 'retryButton'},  # VoiceSearchBottomSheetFragment.onViewClick: close, tap to restart
    'base_crop': {2: 'fragment_container'},              # mContainer: BaseActivityV3.replaceFragment
    'base_crop_activity': {2: 'fragment_container'},
    'activity_common_use': {2: 'fragment_container'},    # UnTorriVioActivity.replaceFragment
    'fragment_cancel_order_main_bottom_sheet': {2: 'cancel_order_back_cross', 4: 'cancel_order_close_cross'},
    'fragment_cancel_order_disposition': {2: 'cancelButton'},
    'fragment_cancel_confirm_summary': {3: 'cancelBtn'},  # CancelConfirmSummaryFragment.onCancelClick
    'dialog_confirmation_popup': {7: 'availBtn', 1: 'rootView', 8: 'noBtn', 2: 'cancelBtn'},  # BackConfirmationDialogFragment.handleClick: button, outside view, card, close image
    'fragment_capture_address_v2': {9: 'tv_state', 11: 'tv_district', 13: 'tv_taluka', 15: 'tv_village', 21: 'tv_post_office',
                                    6: 'tv_get_my_location', 2: 'text_address_guide', 32: 'text_save', 31: 'btn_proceed'},  # CaptureAddressV2Fragment clicks
    'fragment_wallet_how_it_works_bottom_sheet': {1: 'btnCloseSheet', 7: 'btnOne'},  # BAWalletHowItWorksBottomSheet clicks
    'dialog_wallet_reward': {1: 'outsideLayout', 2: 'btnClose', 6: 'cta'},  # RewardPopupDialogFragment clicks
    'fragment_referral_landing': {7: 'tv_refer', 3: 'iv_chat', 4: 'tv_need_help'},  # ReferralLandingFragment clicks
    'fragment_referral_success': {8: 'buttonRef', 4: 'imageChat', 5: 'imageChat1'},  # ReferralSuccessFragment clicks
    'fragment_referral_error': {5: 'share_text_view', 8: 'referral_info_container'},  # ReferralErrorFragment clicks
    'fragment_main': {9: 'frameContainer'},              # WeatherHomeBinding2: its click opens the drawer
    'activity_main': {6: 'chatCallFab', 16: 'container'},  # MainDrawerBinding.contentFrame: MainActivity's fragment container
    'fragment_pcr_generation_result': {1: 'close_button', 6: 'action_button'},  # PcrResultFragment.onButtonClick: close, view calendar / contact support
    'dialog_dynamic_ui_popup': {1: 'outerFrame', 2: 'closeIcon', 3: 'bgImage', 11: 'primaryCta', 15: 'secondaryCta'},  # InAppPopUpBinding2 clicks: DuPopupDialogFragment.onClick                  # MainDrawerBinding.menuIcon: the chat/call FAB (onChatWithExpertPressed)
}
# slot -> the slots inside it, where the binding class's order shows it: MainBindingImpl (bottom bar) sets
# each tab's click on its ConstraintLayout (1, 8, 18, 25, 31); that tab's icons, animation and label
# (textOne 6, textTwo 16, textThree 24, textFour 30, textFive 35) follow it up to the next tab
SLOT_PARENTS = {
    'layout_main_activity_bottom_nav': {1: range(2, 8), 8: range(9, 18), 18: range(19, 25), 25: range(26, 31),
                                        31: range(32, 36)},
    # FragmentEditProfileBinding: each location/language box (its click) holds its label and value
    # OnboardLandingBinding2: the Truecaller button (contentLayout, its click) holds its label (textFourteen);
    # the help box (sectionTwoLayout, its click) holds the help title (textFour)
    'fragment_onboard_landing': {21: [15], 8: [3]},
    'fragment_edit_profile': {6: range(7, 9), 9: range(10, 12), 12: range(13, 15), 15: range(16, 18), 18: range(19, 21)},
    # HomeTabsBindingImpl: the app bar holds the collapsing header (banner box, toolbar) and the tabs; the footer its bar
    'home_tabs': {1: [2, 9], 2: [3, 6], 3: [4, 5], 6: [7, 8], 11: [12]},
    # EcomLandingBinding: the cart bar (contentLayout 8, GONE with no cart summary) holds its item count and amount,
    # and the go-to-bag button (checkoutButton 12) in its shimmer (11)
    'ecommerce_landing_fragment': {8: range(9, 13)},
    # EcommerceListingBinding2: the same cart bar on a category's listing (bottomContainer 9: count, amount, button)
    'ecommerce_listing_fragment': {9: range(10, 14)},
    # FragmentChatCallBottomSheetBinding: the header holds the close icon and title; each option box its icon, title, VIP badge
    'fragment_chat_call_bottom_sheet': {15: [8, 21], 16: [10, 22, 12], 17: [11, 23, 9], 18: [13, 24, 14]},
    # FragmentLiveSessionsSearchBinding: the empty state holds its image, title, subtitle and retry button
    'fragment_live_sessions_search': {10: range(19, 23)},
    # MainTabsBinding (weather page): the add-farm section (bottomBar 24) holds its button (cartIcon 9), which
    # WeatherV4Fragment.setUpAddFarmButton sizes with RelativeLayout params
    'fragment_weather_v4': {24: [9]},
    # InAppPopUpBinding2 (dynamic-UI popup): each button card holds its box, icon and label (primary 11 > 12 > 13, 14;
    # secondary 15 > 16 > 17, 18), so a tap on the label reaches the card's click
    'dialog_dynamic_ui_popup': {11: [12], 12: [13, 14], 15: [16], 16: [17, 18]},
    # WalletCardBinding: the how-it-works sheet's button card (btnOne 7, its click) holds its box (8), arrow (9) and
    # label (titleText 10); DynamicNotificationBinding: the reward popup's button (cta 6) holds its icon (7) and label (8)
    'fragment_wallet_how_it_works_bottom_sheet': {7: [8], 8: [9, 10]},
    'dialog_wallet_reward': {6: [7, 8]},
    # PcrResultBinding2: the action card (root 6, its click) holds its label (valueText 5: view calendar / contact support)
    'fragment_pcr_generation_result': {6: [5]},
    # MainActivityBinding: the content view (rootLayout 1) holds the fragment container (contentFrame 16), before the
    # drawer include, whose header (MainCardBinding slot 14) also carries @id/container
    'activity_main': {1: [16]},
    # SuggestProductBottomSheetBinding: its two Groups and their views stand in a ConstraintLayout (emptyContainer 13),
    # the only parent in which a Group shows and hides its members
    'fragment_suggest_product_bottom_sheet': {13: range(1, 13)},
    # FragmentOrderTrackingBottomSheetBinding: the sheet's views stand in its scroll view (scrollView 25), one below
    # the other, rather than pile up in the root frame
    'fragment_order_tracking_bottom_sheet': {25: [*range(1, 25), *range(26, 50)]},
}

# slot -> the plain text the real layout showed in it, which no binding sets: the language screen's cards
# (RelativeLayoutBindingImpl: slots 1-3 select R.array.leannutri_languages' first three, slot 4 finishes)
SLOT_TEXTS = {'fragment_language_selection_v2': {1: 'English', 2: 'हिन्दी', 3: 'मराठी', 4: 'Done'}}

# slot of a ConstraintLayout Group -> the slots of the views it shows and hides (constraint_referenced_ids):
# EcommerceSearchBinding2's contentGroup (isNoResultsVisible) holds the no-results list (suggestionsList 7)
GROUP_MEMBERS = {
    'ecommerce_search_fragment': {5: [7]},
    # SuggestProductBottomSheetBinding: the form (contentGroup 2, GONE once sent: question 11, name field 5, submit 7)
    # and the thank-you state (footerGroup 8, shown once sent: thank-you 9, animation 10, received 3, done 12)
    'fragment_suggest_product_bottom_sheet': {2: [11, 5, 7], 8: [9, 10, 3, 12]},
    # OrderListingBinding: the empty state (contentGroup 5, shown when there are no orders: place-first-order heading 6,
    # no-orders label 7, explore products 8, explore services 9)
    'fragment_order_history_listing': {5: [6, 7, 8, 9]},
    # MainActivityBinding's coach mark: the first tooltip (trackingGroup 10, isCartVisible: the tap on the page 2, Next 3,
    # the orders tooltip 8), then the second (nudgeGroup 5, isBottomSheetShown: video call 9, Okay, got it 4, close 11)
    'activity_main': {10: [2, 3, 8], 5: [9, 4, 11]},
}


def nav_dest(nav, names):
    """The table's destinations of a graph, numbers turned into their pinned names."""
    return [(names.get(i, 'id_%x' % i) if isinstance(i, int) else i, tag, cls) for i, tag, cls in NAV_DEST.get(nav, ())]


def nav_graphs(need):
    """navigation name -> (start fragment class, [fragment classes], [action ids])."""
    out = {}
    for nav in sorted(need.get('navigation', ())):
        users = [p for p in files() if re.search(r'R\.navigation\.' + re.escape(nav) + r'\b', code(p))]
        actions, frags = [], []
        for p in users:
            c = code(p)
            for m in re.finditer(r'R\.id\.(action_\w+)', c):
                if m.group(1) not in actions:
                    actions.append(m.group(1))
            for m in re.finditer(r'(?:setStartDestination|startDestination\s*=)\s*\(?\s*R\.id\.(\w+)', c):
                frags.append(m.group(1))
        out[nav] = (frags, actions, users)
    return out


FIREBASE_VALUES = [('google_app_id', '1:000000000000:android:0000000000000000'),
                   ('google_api_key', 'AIzaSyLeanNutriTestKey000000000000000000'),
                   ('gcm_defaultSenderId', '000000000000'), ('project_id', 'leannutri-test')]

# strings the code builds on: the store page addresses it appends the package name to
STRING_VALUES = {'url_app_page': 'market://details?id=',
                 'raw_url_app_page': 'https://play.google.com/store/apps/details?id=',
                 'rupee': '\u20b9', 'rupee_symbol': '\u20b9'}


def write_all(out, need, names, num_of, refs):
    os.makedirs(out + '/values', exist_ok=True)
    pub = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in sorted(names):
        t = TYPE_BYTES[(n >> 16) & 0xff]
        if t in UNPINNABLE:
            continue
        pub.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, names[n], n))
    pub.append('</resources>')
    w(out + '/values/public.xml', '\n'.join(pub) + '\n')

    # navigation ids (graph destinations and actions) are ids too
    graphs = nav_graphs(need)
    for nav, (frags, actions, users) in graphs.items():
        dest_ids = set(d[0] for d in nav_dest(nav, names)) | set(n[0] for d in nav_dest(nav, names) if d[1] == 'navigation' for n in d[2])
        need['id'] |= set(frags) | set(actions) | dest_ids | set(k for k, v in NAV_ACTIONS.items() if v in dest_ids)
        need['id'].add(nav)

    for nm in sorted(need.get('menu', ())):
        need['id'] |= set(menu_items(nm))
    for nav in graphs:
        if not graphs[nav][0] and nav not in NAV_DEST:
            need['id'].add(nav + '_start')
    vals = defaultdict(list)
    for nm in sorted(need.get('id', ())):
        vals['ids'].append('    <item name="%s" type="id" />' % nm)
    for nm in sorted(need.get('string', ())):
        vals['strings'].append('    <string name="%s">%s</string>' % (nm, esc(STRING_VALUES.get(nm, words(nm)))))
    # the values google-services would write, so that FirebaseApp starts (no real project behind them)
    for nm, v in FIREBASE_VALUES:
        vals['strings'].append('    <string name="%s" translatable="false">%s</string>' % (nm, v))
    for nm in sorted(need.get('color', ())):
        vals['colors'].append('    <color name="%s">%s</color>' % (nm, colour(nm)))
    for nm in sorted(need.get('dimen', ())):
        # a second number of one name (gen.py's name_2) is that name's size again, not a size of 2
        twin = re.match(r'(.+)_\d+$', nm)
        vals['dimens'].append('    <dimen name="%s">%s</dimen>' % (nm, dimen(twin.group(1) if twin and twin.group(1) in need['dimen'] else nm)))
    lib_st = lib_styles()
    for nm in sorted(need.get('style', ())):
        if nm in lib_st:
            continue   # a library's style (amu_Bubble.TextAppearance.Dark): its R name is the code's
        parent, body = style_body(nm)
        vals['styles'].append('    <style name="%s"%s>\n%s    </style>' % (nm, parent, body) if body else
                              '    <style name="%s"%s />' % (nm, parent))
    for nm in sorted(need.get('array', ())):
        items = ''.join('        <item>%s</item>\n' % esc(i) for i in array_items(nm))
        vals['arrays'].append('    <string-array name="%s">\n%s    </string-array>' % (nm, items))
    for nm in sorted(need.get('bool', ())):
        vals['bools'].append('    <bool name="%s">false</bool>' % nm)
    for nm in sorted(need.get('integer', ())):
        vals['integers'].append('    <integer name="%s">1</integer>' % nm)
    for nm in sorted(need.get('attr', ())):
        fmt = 'color' if 'color' in nm.lower() else 'reference'
        vals['attrs'].append('    <attr name="%s" format="%s" />' % (nm, fmt))
    if graphs:
        vals['attrs'].append('    <attr name="startDestination" format="reference" />')
        vals['attrs'].append('    <attr name="destination" format="reference" />')
    for f, lines in vals.items():
        w('%s/values/%s.xml' % (out, f), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')

    lib = lib_drawables()
    for nm in sorted(need.get('drawable', ())):
        if nm in lib:
            continue
        d(out, 'drawable')
        w('%s/drawable/%s.xml' % (out, nm),
          '<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android"\n'
          '    android:shape="rectangle">\n    <solid android:color="%s" />\n    <size\n        android:width="24dp"\n'
          '        android:height="24dp" />\n</shape>\n' % colour(nm))
    for nm in sorted(need.get('anim', ())):
        d(out, 'anim')
        w('%s/anim/%s.xml' % (out, nm), '<?xml version="1.0" encoding="utf-8"?>\n' + anim_body(nm))
    for nm in sorted(need.get('mipmap', ())):
        d(out, 'mipmap')
        png('%s/mipmap/%s.png' % (out, nm))
    for nm in sorted(need.get('raw', ())):
        d(out, 'raw')
        if raw_use(nm) == 'sound':
            wav('%s/raw/%s.wav' % (out, nm))
        else:
            w('%s/raw/%s.json' % (out, nm), LOTTIE % nm + '\n')
    for nm in sorted(need.get('font', ())):
        d(out, 'font')
        shutil.copyfile(FONT_FILES[1] if 'bold' in nm else FONT_FILES[0], '%s/font/%s.ttf' % (out, nm))
    for nm in sorted(need.get('xml', ())):
        d(out, 'xml')
        w('%s/xml/%s.xml' % (out, nm), '<?xml version="1.0" encoding="utf-8"?>\n<defaultsMap />\n')
    for nm in sorted(need.get('menu', ())):
        d(out, 'menu')
        items = menu_items(nm)
        w('%s/menu/%s.xml' % (out, nm), '<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.com/apk/res/android">\n' +
          ''.join('    <item\n        android:id="@id/%s"\n        android:title="%s" />\n' % (i, words(i)) for i in items) + '</menu>\n')
        need['id'] |= set(items)
    for nav, (frags, actions, users) in graphs.items():
        d(out, 'xml')
        body = ''
        for a in actions:
            body += '        <action android:id="@id/%s" />\n' % a
        frag_ids = frags or [nav + '_start']
        if nav in NAV_DEST:
            dests = nav_dest(nav, names)
            # a ('navigation', [...]) row is a nested graph: its id, then its own destinations, the first its start
            inner = [n[0] for t in dests if t[1] == 'navigation' for n in t[2]]
            ids = [t[0] for t in dests] + inner
            dests += [(f, 'fragment', None) for f in dict.fromkeys(frags) if f not in ids]
            ids = [t[0] for t in dests] + inner
            x = ('<?xml version="1.0" encoding="utf-8"?>\n<navigation xmlns:android="http://schemas.android.com/apk/res/android"\n'
                 '    xmlns:app="http://schemas.android.com/apk/res-auto"\n    android:id="@id/%s"\n    app:startDestination="@id/%s">\n'
                 % (nav, ids[0]))
            for a in actions + [a for a in NAV_ACTIONS if a not in actions and NAV_ACTIONS[a] in ids]:
                if NAV_ACTIONS.get(a) in ids:
                    x += '    <action\n        android:id="@id/%s"\n        app:destination="@id/%s" />\n' % (a, NAV_ACTIONS[a])
                elif a not in NAV_ACTIONS:
                    x += '    <action android:id="@id/%s" />\n' % a
            for i, tag, cls in dests:
                if tag == 'navigation':
                    x += ('    <navigation\n        android:id="@id/%s"\n        app:startDestination="@id/%s">\n' % (i, cls[0][0])
                          + ''.join('        <%s\n            android:id="@id/%s"\n            android:name="%s" />\n' % (t, n, c) for n, t, c in cls)
                          + '    </navigation>\n')
                elif cls:
                    x += '    <%s\n        android:id="@id/%s"\n        android:name="%s" />\n' % (tag, i, cls)
                else:
                    x += '    <fragment android:id="@id/%s" />\n' % i
            w('%s/xml/%s.xml' % (out, nav), x + '</navigation>\n')
            continue
        x = ('<?xml version="1.0" encoding="utf-8"?>\n<navigation xmlns:android="http://schemas.android.com/apk/res/android"\n'
             '    xmlns:app="http://schemas.android.com/apk/res-auto"\n    android:id="@id/%s"\n    app:startDestination="@id/%s">\n'
             % (nav, frag_ids[0]))
        for i, f in enumerate(frag_ids):
            x += '    <fragment android:id="@id/%s">\n%s    </fragment>\n' % (f, body if i == 0 else '')
        x += '</navigation>\n'
        # Debian's aapt knows no navigation folder: the graph is an xml resource, and
        # R.navigation.<name> an item that refers to it (values/navigation.xml).
        w('%s/xml/%s.xml' % (out, nav), x)
    if graphs:
        w(out + '/values/navigation.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(
            '    <item name="%s" type="navigation" format="reference">@xml/%s</item>\n' % (nav, nav) for nav in sorted(graphs))
          + '</resources>\n')


def lib_drawables():
    """Drawable names that the libraries' res (AARs unpacked by the build under target/aar, or the
    dirs given with --aar-res) define: those keep the library's own file, not a placeholder that
    would shadow it (AppCompat checks abc_vector_test is a vector, for one)."""
    import glob
    import sys
    dirs = []
    if '--no-aar-res' in sys.argv:
        return set()
    if '--aar-res' in sys.argv:
        dirs = sys.argv[sys.argv.index('--aar-res') + 1].split(':')
    else:
        dirs = glob.glob(ROOT + '/target/aar/*/res')
    out = set()
    for dr in dirs:
        for f in glob.glob(dr + '/drawable*/*') + glob.glob(dr + '/mipmap*/*'):
            out.add(os.path.basename(f).split('.')[0])
    return out


def lib_styles():
    """Style names the libraries' res define, dots as R writes them ('_'): a same-named app style would
    give R two fields of one name."""
    import glob
    import sys
    if '--no-aar-res' in sys.argv:
        return set()
    dirs = sys.argv[sys.argv.index('--aar-res') + 1].split(':') if '--aar-res' in sys.argv else glob.glob(ROOT + '/target/aar/*/res')
    out = set()
    for dr in dirs:
        for f in glob.glob(dr + '/values*/*.xml'):
            out |= set(n.replace('.', '_') for n in re.findall(r'<style\s+name="([\w.]+)"', open(f, encoding='utf-8', errors='replace').read()))
    return out


def vals_extra_id(out, nm):
    p = out + '/values/ids.xml'
    s = open(p).read()
    if ('name="%s"' % nm) not in s:
        s = s.replace('</resources>', '    <item name="%s" type="id" />\n</resources>' % nm)
        w(p, s)


def menu_items(nm):
    items = []
    for p in files():
        c = code(p)
        if re.search(r'R\.menu\.' + re.escape(nm) + r'\b', c):
            for m in re.finditer(r'(?:case|==|->|findItem\()\s*R\.id\.(\w+)', c):
                if m.group(1) not in items:
                    items.append(m.group(1))
    return items


def d(out, sub):
    os.makedirs('%s/%s' % (out, sub), exist_ok=True)


def w(path, s):
    with open(path, 'w') as fh:
        fh.write(s)
