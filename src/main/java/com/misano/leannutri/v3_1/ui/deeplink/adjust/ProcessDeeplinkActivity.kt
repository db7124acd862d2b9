/*
 * Acts as a pass-through screen that turns an incoming link into a DeepLinkRedirection, forwards
 * it to onboarding or the main screen, and then finishes. handleIntentRedirection first asks
 * DeepLinkMapper for a cached resolution and opens it at once. It then routes the link by URL
 * prefix to an Adjust, custom-link or Firebase Dynamic Links handler, passing along whether a
 * screen was already opened. Those handlers resolve the link asynchronously, store the
 * original-to-resolved pair in DeepLinkMapper, and open a screen only when none was opened
 * earlier. Custom links without usable query keys are resolved through the view model, whose
 * LiveData results come back through the observers. The view model must exist before anything else
 * runs, because login checks, analytics and every handler read its dataManager or userRepository.
 */
package com.misano.leannutri.v3_1.ui.deeplink.adjust

import analytics.AppAnalyticsDispatcher
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity
import com.misano.leannutri.v3_1.utils.FirebaseUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import deeplink.DeepLinkMapper
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.binding.AppLogger
import parser.DeeplinkParser
import app.deeplink.DeeplinkRedirectionViewModel

/**
 * Redirection ends in openRedirectedScreen, which starts the target activity and finishes this one
 * when online, or in the no-internet dialog, whose button also finishes it.
 */
class ProcessDeeplinkActivity : BaseActivityV3() {
    private var firebaseReady = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: DeeplinkRedirectionViewModel

    /**
     * Reset when the OPN event fires, so time_spent on later events counts from the screen opening
     * rather than from object construction.
     */
    private var screenStartTime: Long = System.currentTimeMillis()
    /**
     * Sent both as the analytics from_fragment value and as an extra to the target activity.
     */
    private var sourceFragment: String = "deeplink"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_deeplink_redirection)

        // Must run before checkLoginStatus, the observers and the handlers, since they all read
        // the lateinit viewModel; moving it later throws UninitializedPropertyAccessException.
        initViewModel()

        checkLoginStatus()

        observeDeeplinkViewModel()
        // Observers are registered before the handlers start work that posts to the view model's
        // LiveData.
        handleIntentRedirection(intent)

        triggerAnalytics("OPN")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The close event carries the time spent since the OPN event sent from onCreate.
        triggerAnalytics("CLS")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.logDebug(TAG, "onNewIntent()")

        // A link that arrives while this activity is already running is routed the same way as the
        // first one.
        handleIntentRedirection(intent)
    }

    /**
     * Builds one analytics bundle per call: OPN and CLS map to screenOpen and screenClose, and any
     * other type uses event as the operation. Entries from the extra bundle are added last, so
     * they overwrite keys with the same name. Any exception is logged and swallowed, so analytics
     * cannot stop a redirection.
     */
    private fun triggerAnalytics(
        type: String?,
        event: String? = "",
        bundle: Bundle? = null
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $type")
        try {
            var eventBundle: Bundle = Bundle()
            if (type === "OPN") {
                screenStartTime = System.currentTimeMillis()
                eventBundle.putString("operation", "screenOpen")
            } else if (type === "CLS") {
                eventBundle.putString("operation", "screenClose")
            } else {
                eventBundle.putString("operation", event)
            }

            val screenEndTime = System.currentTimeMillis()
            // Whole seconds since screenStartTime, using integer division; for example, 4500 ms
            // elapsed gives 4.
            val secondsSpentOnScreen = (screenEndTime - screenStartTime) / 1000
            eventBundle.putString("from_fragment", sourceFragment)
            eventBundle.putString("current_fragment", TAG)
            eventBundle.putLong("time_spent", secondsSpentOnScreen)

            if (bundle != null)
                eventBundle.putAll(bundle)

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "ProcessDeeplink",
                "",
                type,
                eventBundle
            )
        } catch (exception: Exception) {
            AppLogger.logException(exception)
        }
    }

    // Logged-in users are marked ready right away
    private fun checkLoginStatus() {
        if (applicationContext != null) {
            FirebaseUtils.fetchCacheExpiration(this)
            val loggedIn = viewModel.dataManager.isLoggedIn
            if (loggedIn) {
                firebaseReady = true
                setupFirebaseIfOnline()
            } else {
                teardownFirebaseIfOnline()
            }
        }
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DeeplinkRedirectionViewModel::class.java)
    }

    /**
     * Observe live data internal in view model
     */
    private fun observeDeeplinkViewModel() {
        // This only records that the onboarding config has finished; nothing here starts a
        // redirection.
        FirebaseUtils.onboardConfigStatus.observe(
            this
        ) { isFirebaseComplete ->
            lifecycleScope.launch {
                LogUtil.logDebugMessage(
                    TAG,
                    "isFirebaseComplete $isFirebaseComplete"
                )

                firebaseReady = true
            }
        }
        viewModel.errorLiveData.observe(
            this,
            { strLiveData ->
                AppLogger.logDebug(TAG, "strLiveData: $strLiveData")

                if (strLiveData == "API_ERROR_NO_INTERNET") {
                    showToastNoInternet2()
                } else if (strLiveData == "URL_DATA_ERROR") {
                    // An unusable long URL still takes the user into the app with an empty
                    // DeepLinkRedirection, after a redirectionFail event is logged.
                    triggerAnalytics("", "redirectionFail")
                    openRedirectedScreen(DeepLinkRedirection())
                }
            }
        )
        viewModel.longUrlLiveData.observe(
            this
        ) { resolvedLongUrlLiveEvent ->
            AppLogger.logDebug(
                TAG,
                "resolvedLongUrlLiveEvent $resolvedLongUrlLiveEvent"
            )
            if (StringUtils.isNotBlank(resolvedLongUrlLiveEvent)) {
                triggerAnalytics("", "redirectionSuccess", bundleOf(Pair("resolved_link", resolvedLongUrlLiveEvent)))
                openRedirectedScreen(
                    DeeplinkParser().parse(
                        Uri.parse(
                            resolvedLongUrlLiveEvent
                        )
                    )
                )
            } else {
                // A blank result is turned into URL_DATA_ERROR, which the error observer above
                // handles by opening the default screen.
                viewModel.errorLiveData.postValue("URL_DATA_ERROR")
            }
        }
    }

    private fun openRedirectedScreen(deepLinkRedirection: DeepLinkRedirection?) {
        AppLogger.logDebug(TAG, "openFragmentAsPerLink(): $deepLinkRedirection")

        if (NetworkUtils.isConnectingToInternet(this)) {
            // Logged-out users go to onboarding and others go to MainActivity; both receive the
            // parsed redirection under KEY_DEEP_LINK_OBJ.
            val intent =
                if (viewModel.dataManager.isLoggedIn == false) Intent(
                    this, OnboardV3Activity::class.java
                ) else Intent(this, MainActivity::class.java)
            intent.putExtra("KEY_DEEP_LINK_OBJ", deepLinkRedirection)
            intent.putExtra("from_fragment", sourceFragment)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(intent)
            // Finishing removes this pass-through screen, so pressing Back from the target does
            // not return here.
            finish()
        } else showToastNoInternet2()
    }

    /**
     * Checks the incoming intent for Firebase Dynamic Link, Adjust and
     * shareable custom link redirection.
     */
    private fun handleIntentRedirection(intent: Intent) {
        val uri = intent.data
        AppLogger.logDebug(TAG, "prepareRedirection(): $uri")

        val deepLinkMapper: DeepLinkMapper? = DeepLinkMapper.getInstance(
            viewModel.dataManager
        )
        var isResolved = false
        // A null intent Uri becomes the text null through toString, so the mapper lookup and all
        // three prefix checks below see that text.
        val resolvedUrl: String? = deepLinkMapper?.resolveDeepLink(uri.toString())
        // A cached resolution opens the screen immediately. The handlers below still run,
        // receiving isResolved as true, so they can refresh the stored mapping without opening a
        // second screen.
        if (deepLinkMapper != null && StringUtils.isNotBlank(resolvedUrl)) {
            openRedirectedScreen(DeeplinkParser().parse(Uri.parse(resolvedUrl)))
            isResolved = true
        }
        if (uri.toString()
            .startsWith("https://golink.farmapp.example")
        ) {
            handleAdjustDeeplink(uri, isResolved)
        } else if (uri.toString()
            .startsWith("https://link.farmapp.example")
        ) {
            handleCustomLinkRedirect(uri, isResolved)
        } else if (uri.toString()
            .startsWith("https://app.farmapp.example")
        ) {
            handleFirebaseDynamicLinks(intent, isResolved)
        }
    }

    fun handleAdjustDeeplink(
        uri: Uri?,
        resolved: Boolean
    ) {
        // The SDK calls back with the resolved link. Saving it under the original URL lets the
        // next open of the same link be served from DeepLinkMapper.
        Adjust.processAndResolveDeeplink(
            AdjustDeeplink(uri), applicationContext
        ) { processAndResolveDeeplink ->
            AppLogger.logDebug(
                TAG,
                "prepareRedirection() processAndResolveDeeplink: $processAndResolveDeeplink"
            )

            DeepLinkMapper.getInstance(viewModel.dataManager)
                .saveDeepLink(uri.toString(), processAndResolveDeeplink)

            if (!resolved) {
                openRedirectedScreen(
                    DeeplinkParser().parse(
                        Uri.parse(
                            processAndResolveDeeplink
                        )
                    )
                )
            }

            // Success is logged even when the screen was already opened from the cached mapping.
            triggerAnalytics("", "redirectionSuccess", bundleOf(Pair("resolved_link", processAndResolveDeeplink)))
        }
    }

    /**
     * If the link carries at least one query key that the parser supports, and no screen is open
     * yet, it is parsed locally. In every other case the short link is expanded through the view
     * model using its path segment.
     */
    fun handleCustomLinkRedirect(
        uri: Uri?, resolved: Boolean
    ) {
        val myUrl: String = uri.toString()
        AppLogger.logDebug(
            TAG,
            "prepareRedirection() CUSTOM_LINK_URL url: $myUrl, " +
                uri?.queryParameterNames?.size
        )

        var containQueryKey = false
        if (!uri?.queryParameterNames.isNullOrEmpty()) {
            for (paramName in DeeplinkParser().getSupportedQueryKeys()) {
                if (uri?.queryParameterNames?.contains(paramName) == true) {
                    containQueryKey = true
                    break
                }
            }

            if (!resolved && containQueryKey) {
                openRedirectedScreen(DeeplinkParser().parse(uri))
            } else {
                fetchCustomLinkPath(myUrl, resolved)
            }
        } else {
            fetchCustomLinkPath(myUrl, resolved)
        }
    }

    fun fetchCustomLinkPath(
        url: String, isResolved: Boolean
    ) {
        AppLogger.logDebug(
            TAG,
            "getPathAndFetchLongUrl() CUSTOM_LINK_URL url: $url"
        )
        if (StringUtils.isNotBlank(url)) {
            val lastIndex = UtilsV3.getPathSegment(url)
            // A blank segment ends here, with no request made and no screen opened.
            if (StringUtils.isNotBlank(lastIndex)) {
                AppLogger.logDebug(
                    TAG,
                    "prepareRedirection() CUSTOM_LINK_URL lastIndex: $lastIndex"
                )
                viewModel.fetchLongUrl(lastIndex!!, isResolved)
            }
        } else {
            // A blank URL still opens the app, but with no redirection object.
            openRedirectedScreen(null)
        }
    }

    fun handleFirebaseDynamicLinks(
        intent: Intent, resolved: Boolean
    ) {
        // When the repository prefers custom links, Firebase is skipped and the link takes the
        // custom-link path with the same resolved flag.
        if (viewModel.userRepository.shouldUseCustomLinks()) {
            handleCustomLinkRedirect(intent.data, resolved)
        } else {
            // A successful lookup with no pending link data does nothing, so this branch opens no
            // screen. With data, the intent's URL is mapped to the Firebase link before that link
            // is parsed and opened.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(
                this
            ) { dynamicLink: PendingDynamicLinkData? ->
                if (dynamicLink != null) {
                    val deepLink = dynamicLink.link
                    AppLogger.logDebug(
                        TAG,
                        "prepareRedirection() FirebaseDynamicLinks: $deepLink"
                    )

                    DeepLinkMapper.getInstance(
                        viewModel.dataManager
                    )
                        .saveDeepLink(intent.dataString, deepLink.toString())

                    if (!resolved) {
                        openRedirectedScreen(DeeplinkParser().parse(deepLink))
                    }
                }
            }
                .addOnFailureListener(this) { e: Exception ->
                    AppLogger.logException(e)
                    // A failed lookup still opens the app, but without a redirection object.
                    openRedirectedScreen(null)
                }
        }
    }

    fun showToastNoInternet2() {
        AppLogger.logDebug(TAG, "showToastNoInternet()")
        // Guards against calls made before initViewModel. The dialog's button finishes the
        // activity, so the user is left with no redirection.
        if (::viewModel.isInitialized) {
            if (applicationContext != null) {
                showErrorDialog(
                    "API_ERROR_NO_INTERNET",
                    false,
                    { _: DialogInterface?, _: Int -> finish() },
                    "",
                    ""
                )
            }
        }
    }

    companion object {
        /**
         * Also sent as the current_fragment analytics value, besides tagging log lines.
         */
        private const val TAG = "ProcessDeeplinkActivity"
    }
}
