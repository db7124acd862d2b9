/*
 * Splash activity that picks the first screen. It preloads config, prepares a listener for
 * deferred deep links stored in shared preferences, reports install or update status and sends
 * open and close analytics events. It then navigates to the main screen when a user exists and to
 * onboarding otherwise. The deep link listener is registered in onStart and unregistered in
 * onStop, and onDestroy cancels any pending navigation.
 */
package com.misano.leannutri.v3_1.ui.onboard.launch

import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.AppAnalyticsDispatcher
import app.databinding.ImageViewBindingBase
import app.launch.LaunchV3ViewModel
import app.binding.AppLogger
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity
import com.misano.leannutri.v3_1.utils.LogUtil
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import soldenex.ScreenTracer
import di.viewmodel.ViewModelFactory

class LaunchV3Activity : AppCompatActivity() {

    
    /**
     * Set in onCreate. ScreenTracer stops its trace once this root is drawn.
     */
    lateinit var binding: ImageViewBindingBase

    
    /**
     * Supplied by appComponent.inject, which must run before initViewModel reads it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    
    /**
     * Created in initViewModel. The install check, trackEvent and onStart all use it, so it must
     * be set before them.
     */
    lateinit var viewModel: LaunchV3ViewModel

    /**
     * Reset by each OPN event. Later events report the whole seconds elapsed since then.
     */
    var startTimeMillis: Long = 0

    /* Deep Linking */
    var deferredDeepLinkPrefs: SharedPreferences? = null
    /**
     * Both fields are set in initDeferredDeepLinkListener. The listener is registered in onStart,
     * unregistered in onStop and set to null in onDestroy.
     */
    var deferredDeepLinkListener: OnSharedPreferenceChangeListener? = null

    /**
     * The trace starts when the activity object is constructed, before onCreate runs.
     */
    val performanceTrace = ScreenTracer.startLoadTrace("LaunchV3Activity")

    /**
     * Kept so onDestroy can cancel the navigation, since GlobalScope is not tied to the activity
     * lifecycle.
     */
    private var launchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        // Injection must come before initViewModel, which needs viewModelFactory.
        LeanNutriApplication.instance.appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch_new)

        initViewModel()
        initDeferredDeepLinkListener()
        launchAfterDelay()
        sendMoEngageInstallEvent()
        trackEvent("OPN", "", null, "LaunchV3Activity")
        ScreenTracer.stopTraceOnDraw(performanceTrace, binding.root)
    }

    fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[LaunchV3ViewModel::class.java]
        viewModel.preloadConfig()
    }

    fun initDeferredDeepLinkListener() {
        AppLogger.logDebug(TAG, "initPreferenceForDeferredDeepLink")
        deferredDeepLinkPrefs = this.getSharedPreferences(DEEFERRED_DEEPLINK_PREF, MODE_PRIVATE)
        // Called for every change in this preference file, but it acts only on the key deeplink
        // and passes that key's string value to showDeepLinkResult2.
        deferredDeepLinkListener = OnSharedPreferenceChangeListener(fun(
                sharedPreferences: SharedPreferences,
                key: String?
        ) {
            AppLogger.logInfo(TAG, "DEEPLINK_LISTENER: Deep link changed")
            if ("deeplink" == key) {
                val deepLinkStr = sharedPreferences.getString(key, null)
                AppLogger.logInfo(
                        TAG,
                        "DEEPLINK_LISTENER Deep link retrieved: $deepLinkStr"
                )
                showDeepLinkResult2(deepLinkStr)
            }
        })
    }

    /**
     * Any exception is logged and not thrown. A new install also sends an OPN event tagged first.
     */
    fun sendMoEngageInstallEvent() {
        try {
            val `val` = viewModel.userRepository.getLastTrackedVersionCode()
            // Stored code null or 302000 gives INSTALL, 301000 gives UPDATE, and 301054 sends
            // nothing; the first two then store 301054.
            if (`val` == null || 301054 != `val`) {
                if (`val` == null || 301054 < `val`) {
                    MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL)
                    viewModel.userRepository.saveLastTrackedVersionCode(301054)
                    LogUtil.logDebugMessage(TAG, "MoEngage ### New Install")
                    trackEvent("OPN", "", null, "first")
                } else {
                    MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.UPDATE)
                    viewModel.userRepository.saveLastTrackedVersionCode(301054)
                    LogUtil.logDebugMessage(TAG, "MoEngage ### Update")
                }
            } else {
                LogUtil.logDebugMessage(TAG, "MoEngage ### Already sent")
            }
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    private fun launchAfterDelay() {
        launchJob = GlobalScope.launch(Dispatchers.Main) {
            // Runs on the main thread, which starts the next screen. Below API S this waits 1000 ms
            // before leaving; from S it navigates at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                delay(1000)
            }
            navigateNext()
        }
    }

    /**
     * When the data manager holds a user, the next screen is MainActivity with from_fragment set.
     * Otherwise it is OnboardV3Activity. finish removes the splash screen from the back stack.
     */
    private fun navigateNext() {
        val nextIntent = if (null != viewModel.dataManager.user) {
           val navigateToMain = Intent(MainActivity.newIntent(this, null, null, false))
            navigateToMain.putExtra("from_fragment", "LaunchV3Activity")
            navigateToMain
        } else {
            Intent(this, OnboardV3Activity::class.java)
        }
        startActivity(nextIntent)
        finish()
    }

    

    /**
     * Turns null into a failure text and an empty string into an empty notice, and keeps other
     * links as they are. It then logs the result and tracks a deferredDeeplink event under key
     * ddl. For example, null gives ddl "The deep link retrieval failed".
     */
    fun showDeepLinkResult2(deepLink: String?) {
        val deepLinkDisplay = when {
            deepLink == null -> "The deep link retrieval failed"
            deepLink.isEmpty() -> "Deep link empty"
            else -> deepLink
        }
                
        AppLogger.logInfo(
                TAG,
                "showDeepLinkResult() DEEPLINK: $deepLinkDisplay"
        )
        val bundle =
                bundleOf("ddl" to deepLinkDisplay)
        trackEvent("", "deferredDeeplink", bundle, "LaunchV3Activity")
    }

    /**
     * Builds a bundle with from_fragment Splash, current_fragment LaunchV3Activity and time_spent,
     * then merges in the caller's bundle, whose keys replace these. For example, a CLS event 4500
     * ms after OPN gives time_spent 4. Errors are logged, not thrown.
     */
    fun trackEvent(eventType: String, eventName: String, bundle: Bundle?, fromFragment: String) {
        try {
            // An OPN call restarts the timer, so its own time_spent is 0.
            if (eventType === "OPN") {
                startTimeMillis = System.currentTimeMillis()
            }
            val currentTime = System.currentTimeMillis()
            val time_spent: Long = (currentTime - startTimeMillis) / 1000
            val mBundle = Bundle()
            mBundle.putString("from_fragment", "Splash")
            mBundle.putString(
                    "current_fragment",
                    "LaunchV3Activity"
            )
            mBundle.putLong("time_spent", time_spent)
            if (null != bundle) {
                mBundle.putAll(bundle)
            }
            AppAnalyticsDispatcher.dispatchEvent(
                    viewModel.dataManager,
                    viewModel.userRepository,
                    fromFragment,
                    eventName,
                    eventType,
                    mBundle
            )
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    /**
     * Cancels the navigation job if it has not run yet and records a CLS event with the time since
     * the last OPN.
     */
    override fun onDestroy() {
        super.onDestroy()
        launchJob?.cancel()
        deferredDeepLinkListener = null
        trackEvent("CLS", "", null, "LaunchV3Activity")
    }

    override fun onStart() {
        super.onStart()
        AppLogger.logDebug(TAG, "onStart()")
        // Registration happens on every start, to match the unregister in onStop. The advertising
        // ID is also fetched on each start.
        deferredDeepLinkPrefs?.registerOnSharedPreferenceChangeListener(deferredDeepLinkListener)
        viewModel.fetchAdvertisingId()
    }

    override fun onStop() {
        super.onStop()
        if (null != deferredDeepLinkPrefs) {
            deferredDeepLinkPrefs?.unregisterOnSharedPreferenceChangeListener(deferredDeepLinkListener)
        }
    }

    companion object {
        private const val TAG = "LaunchV3Activity"

        /**
         * Name of the preferences file watched for the deep link stored under key deeplink.
         */
        private const val DEEFERRED_DEEPLINK_PREF = "google.analytics.deferred.deeplink.prefs"
    }
}
