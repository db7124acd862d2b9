/*
 * Routes every entry into onboarding: intents from a launcher, a push notification, a parcelled
 * redirection object, or a marketing link. onCreate reads notification extras and hands any link
 * to setUpDeeplink2, then calls handleRedirection; the link hosts decide whether Firebase Dynamic
 * Links, Adjust or a short-link lookup resolves the URI. Every resolved URI ends in
 * handleDeepLink, which either routes by the parsed fragment name through openFragmentAsPerLink or
 * goes to the dashboard via startDashboard. Shared state is the redirectionHandled flag, which
 * stops a second route once one has been chosen, and pendingDeepLink, which keeps the last parsed
 * URI for a dashboard hand-off. Resolved short links are cached in DeepLinkMapper so the same link
 * can later skip the network.
 */
package com.misano.leannutri.v3_1.ui.onboard.onboarding

import analytics.AppAnalyticsDispatcher
import analytics.SgAnalyticsTracker
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.BridgeViewModel
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection
import com.misano.leannutri.services.fcm.pushnotification.PushNotificationService
import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferrerData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingFragment
import com.misano.leannutri.v3_1.ui.onboard.launch.LaunchV3Activity
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.segment.analytics.Properties
import app.binding.AppLogger
import app.binding.DateUtils2
import app.binding.ShareUtils
import app.databinding.BaseCropBinding
import analytics.AnalyticsHelper
import di.viewmodel.ViewModelFactory
import app.date.DeeplinkListener
import app.date.DeeplinkRedirectionHelper
import app.date.FlexForceUpdateHelper
import app.date.ProcessCustomDeeplinkHelper
import app.date.ReferrerDataByIdHelper
import deeplink.DeepLinkMapper
import parser.DeeplinkParser
import prefs.PreferenceStore
import soldenex.ScreenTracer
import tracking.EventTracker
import app.util.InputValidator
import app.onboard.OnboardViewModel
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * Implements two callback interfaces: the notification receiver calls onRedirection when a
 * notification button is tapped, and the custom-deeplink helper calls onDeeplinkResolved or
 * onDeeplinkError once it has looked up a long URL.
 */
@Suppress("TooManyFunctions")
class OnboardV3Activity :
    BaseActivityV3(),
    PushNotificationService.OnNotificationButtonClickedReciever.RedirectionListener,
    DeeplinkListener {
    /**
     * Many routes set mContainer to INVISIBLE while a link resolves and back to VISIBLE when the
     * onboarding landing fragment should show.
     */
    lateinit var binding: BaseCropBinding
    /**
     * Assigned in setupViewModel; dataManager reads through it, so nothing may touch dataManager
     * before setupViewModel runs.
     */
    lateinit var viewModel: OnboardViewModel

    /**
     * Filled by the inject call in onCreate, which must come before setupViewModel because the
     * factory builds both view models here.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Used only on Android S and newer to look up referrer details by referral id in
     * checkForReferrerDeeplinkAndStoreData.
     */
    @Inject
    lateinit var fetchReferrerDataByIDHelper: ReferrerDataByIdHelper

    /**
     * Turns the last path segment of a short link into a long URL; results come back through
     * onDeeplinkResolved or onDeeplinkError because this activity registers itself as the
     * listener.
     */
    @Inject
    lateinit var processCustomDeeplinkHelper: ProcessCustomDeeplinkHelper

    /**
     * Set by handleDeepLink just before openFragmentAsPerLink, so a logged-in user can still be
     * sent to the dashboard with the exact URI that was parsed.
     */
    private var pendingDeepLink: Uri? = null

    /**
     * Once true, handleRedirection returns at once and launchBridgeDeeplink skips its
     * argument-carrying branches; onNewIntent clears it so a fresh link is routed again.
     */
    private var redirectionHandled: Boolean = false

    /**
     * Holds the link's mobile number once handleOtpRedirection finds it valid.
     */
    private var mobileNo: String = ""
    private var savedStatus: String = ""

    /**
     * Delegates to the view model, so reading it before viewModel is assigned throws.
     */
    val dataManager: DataManager
        get() = viewModel.dataManager

    /**
     * Order matters: injection, layout, view model, then link handling, because each later step
     * reads fields the earlier ones fill.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.base_crop_activity) as BaseCropBinding
        setupViewModel()
        // a link opens onboarding without the launch screen: seed its labels, languages and states
        if (!dataManager.isLoggedIn() && StringUtils.isBlank(viewModel.userRepository.languageV3)) {
            // Only for a logged-out user with no stored language, i.e. when a link skipped the
            // launch screen; the launch view model is built with the same factory and scoped to
            // this activity.
            ViewModelProvider(this, viewModelFactory)[app.launch.LaunchV3ViewModel::class.java].preloadConfig()
        }
        ScreenTracer.trackScreenRendering(this, supportFragmentManager, "OnboardLandingFragment")
        try {
            // A notification puts redirect_to; redirection_deeplink carries a link string when
            // there is no intent data.
            val redirectTo = intent.getStringExtra("redirect_to") // for notification
            val redirection = intent.getStringExtra("redirection_deeplink")
            AppLogger.logDebug("OnboardV3Activity", "onCreate()>>>>>>: $redirection")
            //  must cancel notification
            if (intent.hasExtra("notifManagerId")) {
                // The extra is known to exist here; -1 is only the fallback if it is not an int.
                val notificationManagerId = intent.getIntExtra("notifManagerId", -1)
                val notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
                notificationManager.cancel(notificationManagerId)
            }
            // setUpDeeplink2 runs only when at least one of the two strings has text;
            // handleRedirection still runs after it and returns early if setUpDeeplink2 already
            // marked the redirection handled.
            if (StringUtils.isNotBlank(redirectTo) || StringUtils.isNotBlank(redirection)) {
                setUpDeeplink2(redirectTo, redirection)
            }
            // Handle redirection here
            handleRedirection(intent)
        } catch (ex: Exception) {
            // Any failure in link handling is logged and the activity stays on whatever screen
            // state was set before the exception.
            LogUtil.logException(ex)
        }
    }

    /**
     * Reached when the activity is already running and gets another intent; since setIntent is not
     * called, helpers that read getIntent() still see the intent that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            // Cleared first so handleRedirection does not return at its guard for the new link.
            redirectionHandled = false
            handleRedirection(intent)
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    //  Function to handle redirect_to and redirection strings
    private fun setUpDeeplink2(
        redirectTo: String?,
        redirection: String?,
    ) {
        AppLogger.logDebug("OnboardV3Activity", "setUpDeeplink()>>>>>: $redirectTo : $redirection")
        // Registers this activity so a notification button tap reaches onRedirection.
        PushNotificationService.OnNotificationButtonClickedReciever
            .setListener(this)
        val contentType = intent.getStringExtra("contentType")
        val scheduleId = intent.getStringExtra("schedule_id")
        val planId = intent.getStringExtra("plan_id")
        @Suppress("DEPRECATION")
        val redirectionData =
            intent.getParcelableExtra<DeepLinkRedirection>("redirection_data")
        val notificationClicked = intent.getBooleanExtra("notification_clicked", false)
        dataManager.setNotificationClicked(notificationClicked)
        // Two payload shapes are stored: redirect target plus content type, or redirect target
        // plus both schedule and plan ids; for example redirectTo set, contentType null,
        // scheduleId and planId both non-empty takes the second branch.
        if (redirectTo != null && contentType != null) {
            dataManager.setNotificationRedirection(redirectTo)
            dataManager.setNotificationContentType(contentType)
        } else if (redirectTo != null && !scheduleId.isNullOrEmpty() && !planId.isNullOrEmpty()) {
            dataManager.setNotificationRedirection(redirectTo)
            dataManager.setNotifPlanId(planId)
            dataManager.setNotifScheduleId(scheduleId)
        }
        // The intent's data URI wins; the redirection string is parsed only when the intent has no
        // data, and with neither the link is null.
        val data: Uri? =
            if (getIntent() != null && getIntent().data != null) {
                getIntent().data
            } else if (!redirection.isNullOrEmpty()) {
                Uri.parse(redirection)
            } else {
                null
            }
        // These run whether or not a link is present, so every notification or link entry records
        // a session and refreshes the token.
        trackSession()
        requestFcmToken()
        // Link dispatch needs both a link and a network connection; otherwise the else branch
        // below decides.
        if (data != null &&
            applicationContext != null &&
            NetworkUtils.isConnectingToInternet(applicationContext)
        ) {
            if (dataManager.isLoggedIn()) {
                // A logged-in user will leave for the dashboard, so the onboarding content is
                // hidden meanwhile.
                binding.mContainer.visibility = View.INVISIBLE
            }
            if (data.toString().contains("https://app.farmapp.example")) {
                // With a language already chosen the link is handled as a short link; without one,
                // Firebase Dynamic Links resolves it and the result reaches
                // startPendingDynamicLink.
                if (viewModel.userRepository.isLanguageSet()) {
                    prepareRedirection2(data.toString())
                } else {
                    FirebaseDynamicLinks
                        .getInstance()
                        .getDynamicLink(data)
                        .addOnSuccessListener(this) { dynamicLinkData ->
                            startPendingDynamicLink(dynamicLinkData)
                        }.addOnFailureListener(this) { e ->
                            onDeeplinkTaskFailure(e)
                        }
                }
            } else if (data.toString().contains("https://golink.farmapp.example")) {
                // Adjust resolves this host asynchronously and delivers the final deeplink string
                // to onAdjustLinkResolved.
                Adjust
                    .processAndResolveDeeplink(AdjustDeeplink(data), applicationContext) { deeplink ->
                        onAdjustLinkResolved(deeplink)
                    }
            } else if (data.toString().contains("https://link.farmapp.example")) {
                prepareRedirection2(data.toString())
            }
            // Checked right after the asynchronous calls above start, so redirectionHandled is
            // true here only if something earlier already set it.
            if (!dataManager.isLoggedIn() && redirectionHandled) {
                redirectUsingDeeplink(redirection!!)
            }
        } else {
            // Offline or no link: a logged-in user goes to the dashboard with whatever
            // notification arguments exist.
            if (dataManager.isLoggedIn()) {
                launchBridgeDeeplink(redirectTo, contentType, redirectionData)
            } else if (redirectionHandled) {
                redirectUsingDeeplink(redirection!!)
            }
        }
    }

    @Suppress("SwallowedException")
    private fun handleRedirection(intent: Intent?) {
        AppLogger.logDebug("OnboardV3Activity", "getRedirection():>>>> $redirectionHandled")
        // Prevents a second route once any path has committed one.
        if (redirectionHandled || applicationContext == null) {
            return
        }
        if (intent != null && intent.hasExtra("KEY_DEEP_LINK_OBJ")) {
            var bDeepLinkRedirection: DeepLinkRedirection?
            bDeepLinkRedirection =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "KEY_DEEP_LINK_OBJ",
                        DeepLinkRedirection::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<DeepLinkRedirection>("KEY_DEEP_LINK_OBJ")
                }
            // A null parcel ends the method without showing any screen.
            if (bDeepLinkRedirection != null) {
                openFragmentAsPerLink(bDeepLinkRedirection)
                return
            }
        } else if (intent != null && intent.data != null) {
            // Content stays hidden behind the loader until a route is chosen.
            binding.mContainer.visibility = View.INVISIBLE
            showBridgeLoader()
            val deepLink: Uri? = intent.data
            if (deepLink != null) {
                AppLogger.logDebug("OnboardV3Activity", "getRedirection()>>>>> deepLink: $deepLink")
                val redirection =
                    DeeplinkParser().parse(deepLink)
                if (redirection != null) {
                    AppLogger.logDebug("OnboardV3Activity", "redirection != null")
                    val fragment = redirection.fragment
                    if (fragment != null) {
                        val selectedLanguage = redirection.languageCode
                        // Only three language codes are accepted; anything else falls back to "mr"
                        // in the EnterMobileNo branch.
                        val isLang =
                            selectedLanguage.equals("mr", ignoreCase = true) ||
                                selectedLanguage.equals("en", ignoreCase = true) ||
                                selectedLanguage.equals("hi", ignoreCase = true)
                        // Posting the link-to-language map on sessionHelper makes the observer in
                        // setupViewModel add the landing fragment with that language.
                        if (fragment.equals("MainLanguageSelectionFragment", ignoreCase = true)) {
                            dismissBridgeLoader()
                            if (dataManager.isLoggedIn() != null && !dataManager.isLoggedIn()) {
                                val deepLinkUrl =
                                    mapOf(
                                        redirection.deepLink.toString() to selectedLanguage,
                                    )
                                viewModel.sessionHelper.value = deepLinkUrl
                            } else {
                                openMainActivity()
                            }
                            redirectionHandled = true
                        } else if (fragment.equals("EnterMobileNoFragment", ignoreCase = true)) {
                            if (isLang) {
                                // handleLanguageSelection already adds a landing fragment with an
                                // empty link; the call below then adds or replaces it under the
                                // same tag with the link and mobile number.
                                viewModel.userRepository.saveLanguage(selectedLanguage)
                                handleLanguageSelection(selectedLanguage)
                            } else {
                                viewModel.userRepository.saveLanguage("mr")
                                handleLanguageSelection("mr")
                            }
                            redirectionHandled = true
                            dismissBridgeLoader()
                            if (dataManager.isLoggedIn() != null && !dataManager.isLoggedIn()) {
                                addOrReplaceFragment(
                                    OnboardLandingFragment
                                        .newInstanceWithMobile(
                                            redirection.deepLink.toString(),
                                            redirection.languageCode,
                                            redirection.mobile,
                                        ),
                                    "OnboardLandingFragment",
                                )
                            } else {
                                openMainActivity()
                            }
                        } else if (fragment.equals("ConfirmOTPFragment", ignoreCase = true)) {
                            handleOtpRedirection(redirection)
                        } else {
                            // Any fragment name not listed restarts the flow at LaunchV3Activity
                            // and closes this activity.
                            val upiIntent = Intent(this, LaunchV3Activity::class.java)
                            upiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(upiIntent)
                            finish()
                        }
                    }
                }
            }
            // Runs whether or not the fragment branch above ran: a link saved earlier with
            // saveDeepLink maps to its resolved form, which is routed without any network call.
            if (deepLink != null && DeepLinkMapper.getInstance(dataManager) != null) {
                val resolved =
                    DeepLinkMapper.getInstance(dataManager)
                        .resolveDeepLink(deepLink.toString())
                if (resolved.isNotEmpty()) {
                    AppLogger.logDebug("OnboardV3Activity", "deepLink != null")
                    val resolvedDeepLink =
                        DeepLinkMapper.getInstance(dataManager)
                            .resolveDeepLink(deepLink.toString())
                    handleDeepLink(Uri.parse(resolvedDeepLink))
                    return
                }
            }
            // Without a connection the loader closes and the no-internet dialog closes the
            // activity when dismissed.
            if (!NetworkUtils.isConnectingToInternet(applicationContext)) {
                dismissBridgeLoader()
                showNoInternetToast()
                return
            }
            // Logged-out users without a language get Firebase resolution; otherwise the raw data
            // string is treated as a short link.
            if (intent.data != null && !redirectionHandled) {
                if (!viewModel.userRepository.isLanguageSet()) {
                    FirebaseDynamicLinks
                        .getInstance()
                        .getDynamicLink(intent)
                        .addOnSuccessListener(this) { data ->
                            onLinkTaskSuccess(intent, data)
                        }.addOnFailureListener(this) { error ->
                            onDynamicLinkFailure(error)
                        }
                } else {
                    val deepLinkAdjust = intent.dataString
                    if (deepLinkAdjust != null) {
                        prepareRedirection2(deepLinkAdjust)
                    }
                }
            }
        } else {
            // Plain launch with no extra and no data.
            AppLogger.logDebug("OnboardV3Activity", "getRedirection(): >>>>> intent null")
            if (dataManager.isLoggedIn()) {
                openMainActivity()
                return
            }
            addOrReplaceFragment(
                OnboardLandingFragment.newInstance("launch"),
                "OnboardLandingFragment",
            )
        }
    }

    /**
     * Sends a logged-in user to the dashboard, passing the most specific target available: the
     * notification's DeepLinkRedirection fragment, then the redirect_to string, then no target.
     */
    private fun launchBridgeDeeplink(
        redirectTo: String?,
        contentType: String?,
        redirectionData: DeepLinkRedirection?,
    ) {
        // Once a route is already committed, only the plain dashboard move happens.
        if (applicationContext != null && !redirectionHandled) {
            dismissBridgeLoader()
            // Notifications if opened by the user
            if (redirectionData != null) {
                dataManager.setDeepLinkRedirection(redirectionData)
                redirectionHandled = true
                // The last argument is true only for the parcelled redirection; for redirect_to it
                // is false.
                BridgeViewModel.moveToDashboardWithArgs(
                    "deeplink",
                    this,
                    redirectionData.fragment,
                    contentType,
                    true,
                )
            } else if (redirectTo != null) {
                redirectionHandled = true
                BridgeViewModel.moveToDashboardWithArgs(
                    "deeplink",
                    this,
                    redirectTo,
                    contentType,
                    false,
                )
            } else {
                redirectionHandled = true
                BridgeViewModel.moveToDashboardFromFragment("deeplink", this, applicationContext)
            }
        } else {
            BridgeViewModel.moveToDashboardFromFragment("deeplink", this, applicationContext)
        }
    }

    /**
     * Checks connectivity, then short-circuits for logged-in users, then acts on the link itself
     * (custom URL, YouTube, Facebook or web page), and finally routes by the parsed fragment name.
     */
    private fun openFragmentAsPerLink(redirection: DeepLinkRedirection) {
        AppLogger.logDebug("OnboardV3Activity", "openFragmentAsPerLink: ${com.google.gson.Gson().toJson(redirection)}")
        if (applicationContext == null || !NetworkUtils.isConnectingToInternet(applicationContext)) {
            dismissBridgeLoader()
            showNoInternetToast()
            return
        }
        // A logged-in user, or an unknown login state, never sees onboarding; with a pending link
        // they go to the dashboard, otherwise only the loader closes.
        if (dataManager.isLoggedIn() == null || dataManager.isLoggedIn()) {
            redirectionHandled = true
            if (dataManager.isLoggedIn() != null &&
                dataManager.isLoggedIn() &&
                pendingDeepLink != null
            ) {
                startDashboard(pendingDeepLink)
            }
            dismissBridgeLoader()
            return
        }
        if (applicationContext != null) {
            var isAffSGDeeplink = false
            // The three hosts mark links that carry a custom URL field rather than being opened
            // themselves.
            if (redirection.deepLink != null &&
                (
                    redirection.deepLink.toString().startsWith("https://app.farmapp.example") ||
                        redirection.deepLink.toString().startsWith("https://golink.farmapp.example") ||
                        redirection.deepLink.toString().startsWith("https://link.farmapp.example")
                )
            ) {
                isAffSGDeeplink = true
            }
            if (isAffSGDeeplink) {
                if (redirection.custom != null &&
                    redirection.custom.customUrl != null &&
                    redirection.custom.customUrl.isNotEmpty()
                ) {
                    redirectionHandled = true
                    // YouTube opens in the in-app dialog, Facebook opens the original deep link
                    // URI rather than the custom URL, and anything else opens in the WebView when
                    // it starts with http.
                    if (InputValidator.isYoutubeUrl(redirection.custom.customUrl)) {
                        dismissBridgeLoader()
                        openYoutubeDialog(redirection.custom.customUrl, "deeplink")
                    } else if (InputValidator.isFacebookUrl(redirection.custom.customUrl)) {
                        dismissBridgeLoader()
                        ShareUtils.openUri(applicationContext, redirection.deepLink)
                    } else {
                        dismissBridgeLoader()
                        LogUtil.logDebugMessage(
                            "OnboardV3Activity",
                            "Custom Url " + redirection.custom.customUrl,
                        )
                        if (redirection.custom.customUrl.startsWith("http") ||
                            redirection.custom.customUrl.startsWith("https")
                        ) {
                            openCustomUrl(redirection.custom.customUrl)
                        }
                    }
                } else {
                    // No custom URL: the loader closes and the content is shown unless a logged-in
                    // user with a pending link can go to the dashboard.
                    dismissBridgeLoader()
                    if (dataManager.isLoggedIn() != null &&
                        dataManager.isLoggedIn() &&
                        pendingDeepLink != null
                    ) {
                        startDashboard(pendingDeepLink)
                    } else {
                        showProgress2()
                    }
                }
            } else {
                // Links on other hosts are opened themselves: YouTube dialog, Facebook through the
                // system, or the WebView.
                if (redirection.deepLink != null) {
                    dismissBridgeLoader()
                    if (InputValidator.isYoutubeUrl(redirection.deepLink.toString())) {
                        redirectionHandled = true
                        openYoutubeDialog(redirection.deepLink.toString(), "deeplink")
                    } else if (InputValidator.isFacebookUrl(redirection.deepLink.toString())) {
                        ShareUtils.openUri(applicationContext, redirection.deepLink)
                    } else {
                        redirectionHandled = true
                        LogUtil.logDebugMessage("OnboardV3Activity", "redirection " + redirection.deepLink)
                        openCustomUrl(redirection.deepLink.toString())
                    }
                }
            }
            // Set here for every path through the branches above, including the Facebook one that
            // does not set it itself.
            redirectionHandled = true
            //  FRAGMENT

            val fragment = redirection.fragment
            // Same fragment-name routing as handleRedirection, except EnterMobileNo also stores
            // the mobile number and language code before adding the landing fragment.
            if (fragment != null) {
                val selectedLanguage = redirection.languageCode
                val isLang =
                    selectedLanguage.equals("mr", ignoreCase = true) ||
                        selectedLanguage.equals("en", ignoreCase = true) ||
                        selectedLanguage.equals("hi", ignoreCase = true)

                if (fragment.equals("MainLanguageSelectionFragment", ignoreCase = true)) {
                    if (dataManager.isLoggedIn() != null && !dataManager.isLoggedIn()) {
                        val deepLinkUrl = mapOf(redirection.deepLink.toString() to selectedLanguage)
                        viewModel.sessionHelper.value = deepLinkUrl
                    } else {
                        openMainActivity()
                    }
                } else if (fragment.equals("EnterMobileNoFragment", ignoreCase = true)) {
                    if (isLang) {
                        viewModel.userRepository.saveLanguage(selectedLanguage)
                        handleLanguageSelection(selectedLanguage)
                    } else {
                        viewModel.userRepository.saveLanguage("mr")
                        handleLanguageSelection("mr")
                    }

                    if (dataManager.isLoggedIn() != null && !dataManager.isLoggedIn()) {
                        binding.mContainer.visibility = View.VISIBLE
                        if (StringUtils.isNotBlank(redirection.mobile)) {
                            viewModel.userRepository.saveMobileNo(redirection.mobile)
                        }
                        viewModel.userRepository.saveLanguageCode(redirection.languageCode)

                        addOrReplaceFragment(
                            OnboardLandingFragment.newInstanceWithMobile(
                                redirection.deepLink.toString(),
                                redirection.languageCode,
                                redirection.mobile,
                            ),
                            "OnboardLandingFragment",
                        )
                    } else {
                        openMainActivity()
                    }
                } else if (fragment.equals("ConfirmOTPFragment", ignoreCase = true)) {
                    handleOtpRedirection(redirection)
                } else {
                    val upiIntent = Intent(this, LaunchV3Activity::class.java)
                    upiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(upiIntent)
                    finish()
                }
            } else {
                // No fragment named: the onboarding content is simply shown.
                binding.mContainer.visibility = View.VISIBLE
            }
        }
    }

    @Suppress("SwallowedException")
    private fun openCustomUrl(customUrl: String) {
        try {
            showProgress2()
            if (applicationContext != null) {
                DeeplinkRedirectionHelper(this, this).openInWebView(customUrl, "OnboardV3Activity")
            }
        } catch (ex: Exception) {
            LogUtil.logException(ex)
        }
    }

    /**
     * Resolves a link string for a logged-out user: a cached mapping is used first, then the host
     * prefix picks Firebase, Adjust or the short-link lookup; an empty string does nothing.
     */
    private fun redirectUsingDeeplink(redirection: String) {
        AppLogger.logDebug("OnboardV3Activity", "redirectUsingDeeplink: $redirection")
        if (redirection.isNotEmpty()) {
            if (DeepLinkMapper.getInstance(dataManager) != null) {
                // A non-empty result means the link was resolved before, so it is routed directly
                // through handleDeepLink.
                val resolvedDeepLinkAdjust =
                    DeepLinkMapper.getInstance(dataManager).resolveDeepLink(redirection)
                if (resolvedDeepLinkAdjust.isNotEmpty()) {
                    val adjustDp =
                        DeepLinkMapper.getInstance(dataManager)
                            .resolveDeepLink(redirection)
                    // deepLink created from DeepLinkMapper
                    handleDeepLink(Uri.parse(adjustDp))
                    return
                }
            }
            if (NetworkUtils.isConnectingToInternet(this)) {
                if (redirection.startsWith("https://app.farmapp.example")) {
                    // Wraps the string in a browsable intent so handleDeepLinkIntent can pass it
                    // to Firebase Dynamic Links.
                    val firebaseIntent = Intent()
                    firebaseIntent.data = Uri.parse(redirection)
                    firebaseIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    handleDeepLinkIntent(firebaseIntent)
                } else if (redirection.startsWith("https://golink.farmapp.example")) {
                    // The resolved Adjust link is cached against the original string and then
                    // routed.
                    Adjust
                        .processAndResolveDeeplink(
                            AdjustDeeplink(Uri.parse(redirection)),
                            applicationContext,
                        ) { deeplink ->
                            onAdjustDeeplinkResolved(redirection, deeplink)
                        }
                } else if (redirection.startsWith("https://link.farmapp.example")) {
                    prepareRedirection2(redirection)
                }
            } else {
                showNoInternetToast()
            }
        }
    }

    /**
     * Opens the OTP-style landing screen for a logged-out user with as much as the link supplies,
     * and records the link, language, mobile and OTP in an analytics map sent to two trackers at
     * the end.
     */
    private fun handleOtpRedirection(redirection: DeepLinkRedirection) {
        if (applicationContext == null) {
            return
        }
        if (dataManager.isLoggedIn() != null && !dataManager.isLoggedIn()) {
            binding.mContainer.visibility = View.VISIBLE
        }
        AppLogger.logDebug("OnboardV3Activity", "OtpScreenRedirectionFromDeeplink")
        val map = HashMap<String, String>()
        map["deeplink"] = redirection.deepLink.toString()
        map["from_deeplink"] = "true"
        val selectedLanguage = redirection.languageCode
        // Unsupported language codes fall back to "mr" both in storage and in the analytics map.
        if (selectedLanguage.equals("mr", ignoreCase = true) ||
            selectedLanguage.equals("en", ignoreCase = true) ||
            selectedLanguage.equals("hi", ignoreCase = true)
        ) {
            map["deeplink_lang"] = selectedLanguage
            viewModel.userRepository.saveLanguage(selectedLanguage)
            handleLanguageSelection(selectedLanguage)
        } else {
            map["deeplink_lang"] = "mr"
            viewModel.userRepository.saveLanguage("mr")
            handleLanguageSelection("mr")
        }
        dismissBridgeLoader()
        // Fragment choice: valid mobile plus a 4-character OTP gives newInstanceWithOtp; valid
        // mobile without it gives newInstanceWithMobile; invalid mobile gives
        // newInstanceWithLanguage; for example mobile valid and otp "123" has length 3, so only
        // the mobile is prefilled.
        if (dataManager.isLoggedIn() != null && !dataManager.isLoggedIn()) {
            if (StringUtils.isNotBlank(redirection.mobile)) {
                // Recorded for analytics even when the number later fails validation.
                map["mobile_no"] = redirection.mobile
                if (UtilsV3.isValidMobileNumber(redirection.mobile)) {
                    mobileNo = redirection.mobile
                    viewModel.userRepository.saveMobileNo(mobileNo)
                    viewModel.userRepository.saveLanguageCode(selectedLanguage)
                    if (StringUtils.isNotBlank(
                            redirection.otp,
                        ) && redirection.otp.length == 4
                    ) {
                        addOrReplaceFragment(
                            OnboardLandingFragment
                                .newInstanceWithOtp(
                                    redirection.deepLink.toString(),
                                    selectedLanguage,
                                    redirection.mobile,
                                    redirection.otp,
                                ),
                            "OnboardLandingFragment",
                        )
                        map["otp"] = redirection.otp
                    } else {
                        addOrReplaceFragment(
                            OnboardLandingFragment.newInstanceWithMobile(
                                redirection.deepLink.toString(),
                                selectedLanguage,
                                redirection.mobile,
                            ),
                            "OnboardLandingFragment",
                        )
                    }
                } else {
                    addOrReplaceFragment(
                        OnboardLandingFragment.newInstanceWithLanguage(
                            redirection.deepLink.toString(),
                            selectedLanguage,
                        ),
                        "OnboardLandingFragment",
                    )
                }
            } else {
                // The link has no mobile, so a number stored in a shared-preferences file is
                // checked; if one exists it goes into the analytics map, while the fragment still
                // gets the link's own mobile value.
                val mobileNo =
                    getSharedPreferences("bharatagri_pref_v3", 0)
                        .getString("SHARED_PREF_MOBILE_NO", null)
                AppLogger.logDebug("OnboardV3Activity", "Mobile No $mobileNo")
                if (mobileNo != null) {
                    map["mobile_no"] = mobileNo
                    addOrReplaceFragment(
                        OnboardLandingFragment.newInstanceWithMobile(
                            redirection.deepLink.toString(),
                            selectedLanguage,
                            redirection.mobile,
                        ),
                        "OnboardLandingFragment",
                    )
                } else {
                    map["mobile_no"] = ""
                    addOrReplaceFragment(
                        OnboardLandingFragment.newInstance(
                            redirection.deepLink.toString(),
                        ),
                        "OnboardLandingFragment",
                    )
                }
            }
        } else {
            openMainActivity()
        }

        // Both events fire on every path, including the logged-in path that opened MainActivity.
        val otpOpenTracker = SgAnalyticsTracker("OnboardV3Activity", applicationContext)
        val properties = Properties()
        properties.putAll(map)

        otpOpenTracker.trackEvent(properties, "deeeplinkOtp")

        AnalyticsHelper(this).track(
            "APP_OTP_SCREEN_DEEPLINK",
            "otp_screen_deeplink",
            map,
        )
    }

    /**
     * Builds the view model and observes sessionHelper: each map posted there is read as deep link
     * to language, and its first entry becomes a landing fragment.
     */
    fun setupViewModel() {
        if (applicationContext != null) {
            viewModel =
                ViewModelProvider(this, viewModelFactory).get(
                    OnboardViewModel::class.java,
                )
        }
        viewModel.sessionHelper.observe(this) { deepLinkData ->
            AppLogger.logDebug("OnboardV3Activity", "onBoardFragRedirectLiveEvent map : $deepLinkData")
            @Suppress("UNCHECKED_CAST")
            val map = deepLinkData as Map<String, String>?
            if (map != null) {
                // Only the first key is used; for example a map of one link to "hi" adds the
                // landing fragment for that link with language "hi".
                val iterator = map.keys.iterator()
                if (iterator.hasNext()) {
                    val deepLink = iterator.next()
                    binding.mContainer.visibility = View.VISIBLE
                    addOrReplaceFragment(
                        OnboardLandingFragment
                            .newInstanceWithLanguage(
                                deepLink,
                                map[deepLink],
                            ),
                        "OnboardLandingFragment",
                    )
                }
            }
        }
    }

    /**
     * Called when a notification button is tapped; the part of the decoded URL after "browser/" is
     * routed as a URI. A null URL does nothing.
     */
    override fun onRedirection(url: String?) {
        var uri: Uri? = null
        if (url != null) {
            val browserPath: String = extractBrowserPath(url)
            uri = Uri.parse(browserPath)
        }
        if (uri != null) {
            routeUri(uri)
        }
    }

    // Returns the part of the decoded url after "browser/"
    fun extractBrowserPath(url: String): String {
        return try {
            val decodedUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.name())
            decodedUrl.split("browser/").toTypedArray()[1]
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Opens MainActivity with the link when it is on one of the three known hosts; otherwise
     * forwards the activity's own intent data if that matches a known host, or falls back to the
     * plain dashboard.
     */
    private fun startDashboard(deepLink: Uri?) {
        AppLogger.logDebug("OnboardV3Activity", "startDashBoard: ")
        if (applicationContext == null || deepLink == null) {
            return
        }
        if (!deepLink.toString().contains("https://app.farmapp.example") &&
            !deepLink.toString().contains("https://golink.farmapp.example") &&
            !deepLink.toString().contains("https://link.farmapp.example")
        ) {
            if (intent != null &&
                intent.data != null &&
                intent.data.toString().contains("https://app.farmapp.example") ||
                intent.data.toString().contains("https://golink.farmapp.example") ||
                intent.data.toString().contains("https://link.farmapp.example")
            ) {
                // The activity's intent data is forwarded in place of the unrecognised deep link.
                val intentMain = Intent(this, MainActivity::class.java)
                intentMain.data = getIntent().data
                intentMain.addCategory(Intent.CATEGORY_BROWSABLE)
                intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                redirectionHandled = true
                startActivity(intentMain)
                finish()
                return
            }
            launchBridgeDeeplink(null, null, null)
            return
        }

        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.data = deepLink
        if (getIntent() != null) {
            // isWbda and notifId from the starting intent are carried over so MainActivity sees
            // the notification context.
            mainIntent.putExtra(
                "isWbda",
                getIntent().getBooleanExtra("isWbda", false),
            )
            mainIntent.putExtra("notifId", getIntent().getIntExtra("notifId", -1))
        }
        mainIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        redirectionHandled = true
        startActivity(mainIntent)
        finish()
    }

    /**
     * Parsable links are remembered in pendingDeepLink and routed by content; anything the parser
     * returns null for goes to startDashboard.
     */
    fun handleDeepLink(deepLink: Uri) {
        AppLogger.logDebug("OnboardV3Activity", "handleDeepLink: $deepLink")
        var redirection: DeepLinkRedirection? = null
        redirection = DeeplinkParser().parse(deepLink)
        if (redirection != null) {
            pendingDeepLink = deepLink
            openFragmentAsPerLink(redirection)
        } else {
            startDashboard(deepLink)
        }
    }

    /**
     * Logged-in users go to MainActivity, carrying the parsed link as data when there is one;
     * everyone else restarts at LaunchV3Activity.
     */
    fun launchSplashScreen(redirection: DeepLinkRedirection?) {
        AppLogger.logDebug("OnboardV3Activity", "launchSplashScreen")
        try {
            if (applicationContext != null && dataManager.isLoggedIn()) {
                val intent = Intent(this, MainActivity::class.java)
                if (redirection != null && redirection.deepLink != null) {
                    intent.data = redirection.deepLink
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                redirectionHandled = true
            } else {
                dismissBridgeLoader()
                val intent = Intent(this, LaunchV3Activity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        } catch (ex: Exception) {
            LogUtil.logException(ex)
        }
    }

    /**
     * Callback from processCustomDeeplinkHelper after a short-link lookup; the long URL is routed
     * like any other deep link, and a null long URL leaves the screen as it is.
     */
    override fun onDeeplinkResolved(
        response: DeeplinkCloudFrontData,
        fromFragment: String,
    ) {
        AppLogger.logDebug("OnboardV3Activity", "processCustomDeeplinkSuccess $response")
        val longUrl = response.longUrl
        if (longUrl != null) {
            handleDeepLink(Uri.parse(longUrl))
        }
    }

    /**
     * A failed short-link lookup closes this activity.
     */
    override fun onDeeplinkError(
        e: Throwable,
        fromFragment: String,
    ) {
        AppLogger.logDebug("OnboardV3Activity", "processCustomDeeplinkFailure")
        AppLogger.logThrowable(e)
        finish()
    }

    /**
     * A PaymentFragment link opens payment directly only when the dashboard has already been
     * destroyed, and the flag records that payment came from onboarding; any other link goes to
     * startDashboard.
     */
    fun routeUri(deepLink: Uri?) {
        if (deepLink != null) {
            val dp = deepLink.toString()
            if (dp.contains("PaymentFragment") &&
                dataManager.isDashboardOnDestroyedCalled()
            ) {
                openPaymentFragment(deepLink)
                dataManager.setIsPaymentOpenDirectFromOnboard(true)
                return
            }
        }
        deepLink?.let { startDashboard(deepLink) }
    }

    /**
     * Prefers the given link if it is on the dynamic-link host, else the activity's own intent
     * data on that host; with neither, nothing starts.
     */
    fun openPaymentFragment(deepLink: Uri?) {
        if (applicationContext != null) {
            if (deepLink != null &&
                deepLink.toString().contains("https://app.farmapp.example")
            ) {
                val intentMain = Intent(this, MainActivity::class.java)
                intentMain.data = deepLink
                intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intentMain.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(intentMain)
                finish()
                return
            }
            if (intent != null &&
                intent.data != null &&
                intent.data.toString().contains("https://app.farmapp.example")
            ) {
                val intentMain = Intent(this, MainActivity::class.java)
                intentMain.data = getIntent().data
                intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intentMain.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(intentMain)
                finish()
            }
        }
    }

    /**
     * The from_fragment extra tells MainActivity the entry came from a deep link.
     */
    fun openMainActivity() {
        if (applicationContext != null) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("from_fragment", "deeplink")
            startActivity(intent)
            finish()
        }
    }

    /**
     * A link whose query string contains any key the parser supports is parsed locally; a link
     * with no query, or only unsupported keys, is treated as a short link and sent for long-URL
     * lookup.
     */
    private fun prepareRedirection2(url: String) {
        val deepLinkIntent: Uri = Uri.parse(url)
        AppLogger.logDebug(
            "OnboardV3Activity",
            "prepareRedirection() CUSTOM_LINK_URL url: " + url + ", " +
                deepLinkIntent.queryParameterNames?.size.toString(),
        )
        if (deepLinkIntent.queryParameterNames != null &&
            deepLinkIntent.queryParameterNames.isNotEmpty()
        ) {
            val deeplinkRedirectionData =
                DeeplinkParser().getSupportedQueryKeys()

            var isLinkingFound = false
            for (key in deeplinkRedirectionData) {
                if (deepLinkIntent.queryParameterNames.contains(key)) {
                    isLinkingFound = true
                    break
                }
            }
            if (isLinkingFound) {
                handleDeepLink(deepLinkIntent)
            } else {
                getPathAndFetchLongUrl3(url)
            }
        } else {
            getPathAndFetchLongUrl3(url)
        }
    }

    /**
     * Fetches the long URL for a short link using its path segment; a blank URL closes the
     * activity, and a blank segment does nothing.
     */
    fun getPathAndFetchLongUrl3(url: String) {
        AppLogger.logDebug("OnboardV3Activity", "getPathAndFetchLongUrl() CUSTOM_LINK_URL url: $url")
        if (!StringUtils.isNotBlank(url)) {
            finish()
            return
        }
        val lastPathIndex: String? = UtilsV3.getPathSegment(url)
        if (StringUtils.isNotBlank(lastPathIndex)) {
            AppLogger.logDebug("OnboardV3Activity", "prepareRedirection() CUSTOM_LINK_URL lastIndex: $lastPathIndex")
            // Listener and source must be set before the request so the result reaches
            // onDeeplinkResolved or onDeeplinkError.
            processCustomDeeplinkHelper.setListener(this)
            processCustomDeeplinkHelper.setDeeplinkSource("OnboardV3Activity")
            processCustomDeeplinkHelper.fetchLongUrlCloudFrontRequest(lastPathIndex!!)
        }
    }

    private fun showBridgeLoader() {
        if (applicationContext != null) {
            // Shows the shared loading dialog; the false argument is passed straight to
            // LoadingDialog.
            LoadingDialog.showLoading(this, false)
        }
    }

    fun dismissBridgeLoader() {
        if (applicationContext != null) {
            LoadingDialog.hideLoading(this)
        }
    }

    /**
     * Logged-out users get the landing fragment with the language and an empty link; logged-in
     * users go to MainActivity.
     */
    fun handleLanguageSelection(mevLang: String?) {
        if (!dataManager.isLoggedIn()) {
            binding.mContainer.visibility = View.VISIBLE
            addOrReplaceFragment(
                OnboardLandingFragment
                    .newInstanceWithLanguage(
                        "",
                        mevLang,
                    ),
                "OnboardLandingFragment",
            )
            return
        }
        openMainActivity()
    }

    /**
     * Stores the token only when the task succeeded with a result; failures are ignored.
     */
    private fun onFcmTokenReceived(task: Task<String>) {
        if (task.isSuccessful && task.result != null) {
            try {
                AppLogger.logError("OnboardV3Activityfcm token ==>", "received")
                val token: String? = task.result
                dataManager.setFCMToken(token)
            } catch (ex: Exception) {
                AppLogger.logError("OnboardV3Activity", "onCreate: " + ex.localizedMessage)
            }
        }
    }

    /**
     * Records a session with the login state and the current time formatted as day-month-year
     * hours:minutes in the default locale.
     */
    fun trackSession() {
        if (applicationContext != null) {
            val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
            val currentTime = dateFormat.format(Date())
            EventTracker
                .getInstance(dataManager, this)
                .trackSession(dataManager.isLoggedIn(), currentTime)
        }
    }

    fun checkAppForceUpdateFromActivity() {
        AppLogger.logInfo("OnboardV3Activity", "checkAppForceUpdateFromActivity()")
        FlexForceUpdateHelper(this).checkForAppUpdateResponse()
    }

    /**
     * Firebase result for the dynamic-link host: resolved data goes to handleDynamicLinkUri; with
     * none, a logged-in user is routed with the raw intent URI and a logged-out user stays put.
     */
    private fun startPendingDynamicLink(dynamicLinkData: PendingDynamicLinkData?) {
        if (dynamicLinkData != null) {
            handleDynamicLinkUri(dynamicLinkData.link)
        } else {
            val deepLink = intent.data
            if (dataManager.isLoggedIn()) {
                routeUri(deepLink)
            }
        }
    }

    /**
     * Caches the original link against the Firebase-resolved one so later lookups in
     * DeepLinkMapper skip resolution, then routes the resolved link, or the raw intent URI when
     * Firebase returned nothing.
     */
    private fun resolveDynamicLink(
        intent: Intent,
        dynamicLinkData: PendingDynamicLinkData?,
    ) {
        var deepLink: Uri?
        if (dynamicLinkData != null) {
            deepLink = dynamicLinkData.link
            if (deepLink != null && DeepLinkMapper.getInstance(dataManager) != null) {
                DeepLinkMapper
                    .getInstance(dataManager)
                    .saveDeepLink(intent.dataString, deepLink.toString())
            }
        } else {
            deepLink = intent.data
        }
        // To navigate to a fragment as per the deep link
        deepLink?.let { handleDeepLink(deepLink) }
        DateUtils2.log("OnboardV3Activity", "getDynamicLink:onSuccess $deepLink")
    }

    /**
     * Acts only on links whose action name is "referrer": a self-referral clears stored referrer
     * data, Android S and newer fetch referrer data by id, and older versions build it from the
     * short link's last path segment. An analytics event follows in each case.
     */
    fun checkForReferrerDeeplinkAndStoreData(redirection: DeepLinkRedirection) {
        AppLogger.logDebug("OnboardV3Activity", "checkForReferrerDeeplinkAndStoreData")
        if (redirection.action != null &&
            (StringUtils.isNotBlank(redirection.action.actionName)) &&
            redirection.action.actionName == "referrer"
        ) {
            val bundle = Bundle()
            try {
                bundle.putString("user", "" + redirection.action.referralId)
                if (viewModel.dataManager.user != null &&
                    viewModel.dataManager.user.id ==
                    redirection.action.referralId
                ) {
                    AppLogger.logDebug("OnboardV3Activity", "current user referral link: clear referrerData")
                    viewModel.userRepository.saveReferrerData(null)
                } else {
                    bundle.putString("sdk_version", "" + Build.VERSION.SDK_INT)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        fetchReferrerDataByIDHelper.fetchReferrerDataById(
                            redirection.action.referralId,
                        )
                    } else {
                        // For example a short link whose last segment is AB12 stores referral code
                        // AB12 with the referral id and the full short link.
                        val shortLink = intent.dataString
                        shortLink?.let {
                            val uri = Uri.parse(shortLink)
                            AppLogger.logDebug(
                                "OnboardV3Activity",
                                "shortdeeplink: $shortLink,lastPathSegment: ${uri.lastPathSegment}",
                            )
                            bundle.putString("referrer_link", shortLink)
                            bundle.putString(
                                "referrer_code",
                                uri.lastPathSegment,
                            )
                            val referralCode: String? = uri.lastPathSegment
                            var referrerData: ReferrerData? = null
                            if (referralCode != null) {
                                referrerData =
                                    ReferrerData(
                                        referralCode,
                                        redirection.action.referralId,
                                        shortLink,
                                    )
                            }
                            viewModel.userRepository.saveReferrerData(referrerData)
                            PreferenceStore.saveString(
                                applicationContext,
                                "referrer_link",
                                shortLink,
                            )
                            uri.lastPathSegment?.let {
                                PreferenceStore.saveString(
                                    applicationContext,
                                    "referrer_code",
                                    it,
                                )
                            }
                        }
                    }
                }
                AppAnalyticsDispatcher.dispatchEvent(
                    viewModel.dataManager,
                    viewModel.userRepository,
                    "referrer",
                    "deeplink",
                    "",
                    bundle,
                )
            } catch (ex: Exception) {
                AppLogger.logException(ex)
            }
        }
    }

    /**
     * Asynchronous; the token is stored later by onFcmTokenReceived.
     */
    fun requestFcmToken() {
        FirebaseMessaging
            .getInstance()
            .token
            .addOnCompleteListener { task ->
                onFcmTokenReceived(task)
            }
    }

    //  Deeplink created from Adjust
    private fun onAdjustDeeplinkResolved(
        redirection: String,
        deeplink: String?,
    ) {
        AppLogger.logDebug("OnboardV3Activity", "prepareRedirection() processAndResolveDeeplink: $deeplink")
        DeepLinkMapper
            .getInstance(viewModel.dataManager)
            .saveDeepLink(redirection, deeplink)
        handleDeepLink(Uri.parse(deeplink!!))
    }

    /**
     * Adjust callback from setUpDeeplink2; caching happens inside handleDynamicLinkUri against the
     * activity's intent data.
     */
    private fun onAdjustLinkResolved(deepLink: String?) {
        AppLogger.logDebug("OnboardV3Activity", "prepareRedirection() processAndResolveDeeplink: $deepLink")
        handleDynamicLinkUri(Uri.parse(deepLink!!))
    }

    /**
     * A failed Firebase lookup just shows the content container.
     */
    private fun onDeeplinkTaskFailure(e: Exception) {
        showProgress2()
        DateUtils2.log("OnboardV3Activity", "getDynamicLink:onFailure$e")
    }

    /**
     * Like the dynamic-link branch in setUpDeeplink2: with a language set the link is a short
     * link, otherwise Firebase resolves it and resolveDynamicLink routes the result.
     */
    private fun handleDeepLinkIntent(intent2: Intent) {
        if (applicationContext == null) {
            return
        }
        if (intent2.data != null) {
            if (viewModel.userRepository.isLanguageSet()) {
                prepareRedirection2(intent2.data.toString())
            } else {
                FirebaseDynamicLinks
                    .getInstance()
                    .getDynamicLink(intent2)
                    .addOnSuccessListener(this) { data ->
                        resolveDynamicLink(intent2, data)
                    }
                    .addOnFailureListener(this) { error ->
                        onLinkTaskFailure(error)
                    }
            }
        }
    }

    /**
     * Caches the resolved link, checks it for referral data, then routes a logged-in user by URI
     * and restarts a logged-out user at LaunchV3Activity whatever the link says.
     */
    fun handleDynamicLinkUri(deepLink: Uri?) {
        if (deepLink != null && applicationContext != null) {
            if (DeepLinkMapper.getInstance(dataManager) != null &&
                getIntent() != null &&
                getIntent().dataString != null
            ) {
                DeepLinkMapper.getInstance(dataManager)
                    .saveDeepLink(getIntent().dataString, deepLink.toString())
            }
            val redirection: DeepLinkRedirection = DeeplinkParser().parse(deepLink)
            checkForReferrerDeeplinkAndStoreData(redirection)
        }
        if (dataManager.isLoggedIn()) {
            routeUri(deepLink)
        } else {
            val intentLaunch = Intent(this, LaunchV3Activity::class.java)
            intentLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intentLaunch)
            finish()
        }
        DateUtils2.log("OnboardV3Activity", "FirebaseDynamicLinks: true")
    }

    /**
     * Firebase result for handleRedirection: a resolved link is cached, checked for referral data
     * and routed by fragment name or custom URL; links that cannot be routed that way go to
     * redirectUsingDeeplink. No resolved data shows the content and sends a logged-in user on with
     * the raw URI.
     */
    private fun onLinkTaskSuccess(
        intent: Intent,
        pendingDynamicLinkData: PendingDynamicLinkData?,
    ) {
        if (pendingDynamicLinkData != null) {
            val deepLink = pendingDynamicLinkData.link
            AppLogger.logDebug("OnboardV3Activity", "FirebaseDynamicLinks: $deepLink")

            if (deepLink != null) {
                if (DeepLinkMapper.getInstance(dataManager) != null &&
                    getIntent() != null &&
                    getIntent().dataString != null
                ) {
                    DeepLinkMapper.getInstance(dataManager)
                        .saveDeepLink(
                            getIntent().dataString,
                            deepLink.toString(),
                        )
                }
                val deeplinkRedirectionData =
                    DeeplinkParser().parse(deepLink)
                if (deeplinkRedirectionData != null) {
                    checkForReferrerDeeplinkAndStoreData(deeplinkRedirectionData)
                    val selectedFragment = deeplinkRedirectionData.fragment
                    val selectedLanguage = deeplinkRedirectionData.languageCode
                    val isLanguageValid =
                        selectedLanguage.equals("mr", ignoreCase = true) ||
                            selectedLanguage.equals("en", ignoreCase = true) ||
                            selectedLanguage.equals("hi", ignoreCase = true)

                    if (selectedFragment != null) {
                        when {
                            selectedFragment.equals(
                                "MainLanguageSelectionFragment",
                                ignoreCase = true,
                            ) -> {
                                // Handle language selection fragment
                                redirectionHandled = true
                                dismissBridgeLoader()
                                if (dataManager.isLoggedIn() != null &&
                                    !dataManager.isLoggedIn()
                                ) {
                                    viewModel.sessionHelper.value =
                                        mapOf(deeplinkRedirectionData.deepLink.toString() to selectedLanguage)
                                } else {
                                    openMainActivity()
                                }
                            }
                            selectedFragment.equals(
                                "EnterMobileNoFragment",
                                ignoreCase = true,
                            ) -> {
                                // Handle mobile number entry fragment
                                redirectionHandled = true
                                dismissBridgeLoader()
                                if (isLanguageValid) {
                                    viewModel.userRepository.saveLanguage(selectedLanguage)
                                    handleLanguageSelection(selectedLanguage)
                                } else {
                                    viewModel.userRepository.saveLanguage("mr")
                                    handleLanguageSelection("mr")
                                }
                                if (dataManager.isLoggedIn() != null &&
                                    !dataManager.isLoggedIn()
                                ) {
                                    binding.mContainer.visibility = View.VISIBLE
                                    addOrReplaceFragment(
                                        OnboardLandingFragment
                                            .newInstanceWithMobile(
                                                deeplinkRedirectionData.deepLink.toString(),
                                                deeplinkRedirectionData.languageCode,
                                                deeplinkRedirectionData.mobile,
                                            ),
                                        "OnboardLandingFragment",
                                    )
                                } else {
                                    openMainActivity()
                                }
                            }
                            selectedFragment.equals(
                                "ConfirmOTPFragment",
                                ignoreCase = true,
                            ) -> {
                                // Handle OTP redirection
                                redirectionHandled = true
                                dismissBridgeLoader()
                                handleOtpRedirection(deeplinkRedirectionData)
                            }
                            // This fragment name sends a logged-in user to MainActivity with the
                            // link as a KEY_DEEP_LINK_URI extra; a logged-out user goes through
                            // launchSplashScreen, which restarts at LaunchV3Activity.
                            selectedFragment.equals(
                                "UnTorriVioLandingFragment",
                                ignoreCase = true,
                            ) -> {
                                // Handle unpaid farm landing fragment
                                redirectionHandled = true
                                dismissBridgeLoader()
                                if (dataManager.isLoggedIn()) {
                                    val mainIntent =
                                        Intent(this, MainActivity::class.java).apply {
                                            putExtra("KEY_DEEP_LINK_URI", deeplinkRedirectionData.deepLink.toString())
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        }
                                    startActivity(mainIntent)
                                    finish()
                                } else {
                                    launchSplashScreen(deeplinkRedirectionData)
                                }
                            }
                            else -> launchSplashScreen(deeplinkRedirectionData)
                        }
                    } else if (deeplinkRedirectionData.custom != null && deeplinkRedirectionData.custom.customUrl != null) {
                        // Handle custom URL scheme
                        if (deeplinkRedirectionData.custom.customUrl.isNotEmpty()) {
                            redirectionHandled = true
                            // Custom URLs are opened only for logged-out users; logged-in users go
                            // to the dashboard with the resolved link.
                            if (dataManager.isLoggedIn() != null &&
                                !dataManager.isLoggedIn()
                            ) {
                                when {
                                    InputValidator
                                        .isYoutubeUrl(
                                            deeplinkRedirectionData.custom.customUrl,
                                        ) -> {
                                        dismissBridgeLoader()
                                        openYoutubeDialog(
                                            deeplinkRedirectionData.custom.customUrl,
                                            "deeplink",
                                        )
                                    }

                                    InputValidator
                                        .isFacebookUrl(
                                            deeplinkRedirectionData.custom.customUrl,
                                        ) -> {
                                        dismissBridgeLoader()
                                        ShareUtils
                                            .openUri(
                                                applicationContext,
                                                deeplinkRedirectionData.deepLink,
                                            )
                                    }

                                    else -> {
                                        dismissBridgeLoader()
                                        if (deeplinkRedirectionData.custom.customUrl.startsWith("http") ||
                                            deeplinkRedirectionData.custom.customUrl.startsWith("https")
                                        ) {
                                            openCustomUrl(deeplinkRedirectionData.custom.customUrl)
                                        }
                                    }
                                }
                            } else {
                                startDashboard(deepLink)
                            }
                        } else {
                            redirectUsingDeeplink(deepLink.toString())
                        }
                    } else {
                        redirectUsingDeeplink(deepLink.toString())
                    }
                } else {
                    redirectUsingDeeplink(deepLink.toString())
                }
            }
            DateUtils2.log("OnboardV3Activity", "FirebaseDynamicLinks: true")
        } else {
            showProgress2()
            dismissBridgeLoader()
            if (dataManager.isLoggedIn() && intent.data != null) {
                val deepLinkUri = intent.data
                if (deepLinkUri != null) {
                    val redirection =
                        DeeplinkParser().parse(deepLinkUri)
                    launchSplashScreen(redirection)
                }
            }
            // Marked handled even when nothing was routed, so a later handleRedirection call does
            // nothing.
            redirectionHandled = true
        }
    }

    /**
     * Only logs; redirectionHandled stays unchanged.
     */
    private fun onLinkTaskFailure(e: Exception) {
        DateUtils2.log("OnboardV3Activity", "getDynamicLink:onFailure$e")
    }

    /**
     * Unlike onLinkTaskFailure, this also closes the loader and marks the redirection handled.
     */
    private fun onDynamicLinkFailure(e: Exception) {
        DateUtils2.log("OnboardV3Activity", "getDynamicLink:onFailure$e")
        dismissBridgeLoader()
        redirectionHandled = true
    }

    private fun showNoInternetToast() {
        AppLogger.logDebug("OnboardV3Activity", "showToastNoInternet()")
        // Does nothing before the view model exists; otherwise the error dialog closes the
        // activity when its button is pressed.
        if (!this::viewModel.isInitialized || applicationContext == null) {
            return
        }
        showErrorDialog(
            "API_ERROR_NO_INTERNET",
            false,
            { _, _ ->
                finish()
            },
            "",
            "",
        )
    }

    /**
     * Only makes the content container visible; no progress indicator is shown.
     */
    fun showProgress2() {
        binding.mContainer.visibility = View.VISIBLE
    }

    companion object
}
