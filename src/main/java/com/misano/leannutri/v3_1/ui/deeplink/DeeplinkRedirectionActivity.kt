/*
 * Decides where an incoming deep link leads. With no stored user it opens onboarding. A URL
 * containing the shop host is passed to the view model, and its result or error comes back through
 * live data, which then opens MainActivity with a productId extra. Any other URL opens
 * MainActivity directly. Each path finishes this activity, and triggerAnalytics records open,
 * close and step events with the seconds spent on screen.
 */
package com.misano.leannutri.v3_1.ui.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.web_to_app.WebUrlToAppData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity
import com.misano.leannutri.v3_1.utils.FirebaseUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.deeplink.DeeplinkRedirectionViewModel
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeeplinkRedirectionActivity : BaseActivityV3() {

    lateinit var viewModel: DeeplinkRedirectionViewModel

    /**
     * Set true either when the user is logged in or when the Firebase config status emits.
     */
    private var firebaseComplete = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Reset on the "OPN" event; every event measures time_spent from it.
     */
    private var screenStartTime = System.currentTimeMillis()
    private var fragmentName: String = "deeplink"

    /**
     * Reads viewModel.dataManager, so initViewModel must run first.
     */
    fun checkLoginAndProceed() {
        applicationContext?.let {
            FirebaseUtils.fetchCacheExpiration(this)
            if (viewModel.dataManager.isLoggedIn) {
                firebaseComplete = true
                setupFirebaseIfOnline()
            } else {
                teardownFirebaseIfOnline()
            }
        }
    }

    fun initViewModel() {
        // Needs viewModelFactory, which the inject call in onCreate supplies before this runs.
        viewModel = viewModelFactory.let {
            ViewModelProvider(this, it)
                .get(DeeplinkRedirectionViewModel::class.java)
        }
    }

    fun handleIntent(intent: Intent?) {
        if (viewModel.dataManager.getUser() != null) {
            intent?.data?.let {
                AppLogger.logDebug(TAG, "redirection url: $it")
                triggerAnalytics(
                    "",
                    "redirectionUrl",
                    bundleOf(Pair("redirectionUrl", it.toString()))
                )
                // Matches the host text anywhere in the full URL string, not just the host part.
                if ((it.toString()).contains("shop.farmapp.example")) {
                    val url = it.toString()
                    viewModel.fetchUrlData(url)
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        } else {
            startActivity(Intent(this, OnboardV3Activity::class.java))
            finish()
        }
    }

    /**
     * Observers follow this activity's lifecycle. They are registered before handleIntent starts
     * the fetch, so its result or error reaches handleWebUrlData or handleStatusMessage.
     */
    private fun observeLiveData() {
        viewModel.apply {
            errorLiveData.observe(
                this@DeeplinkRedirectionActivity,
                Observer { handleStatusMessage(it) }
            )

            FirebaseUtils.onboardConfigStatus.observe(
                this@DeeplinkRedirectionActivity,
                Observer { handleFirebaseComplete(it) }
            )

            urlDataLiveData.observe(
                this@DeeplinkRedirectionActivity,
                Observer { handleWebUrlData(it) }
            )
        }
    }

    /**
     * this will be executed on receiving web url data
     * */
    private fun handleWebUrlData(webUrlToAppData: WebUrlToAppData?) {
        AppLogger.logDebug(TAG, "webUrlToAppDataLiveEvent")
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("from_fragment", this::class.java.simpleName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Tracks whether a product id was found. For example, an id of 42 sends productId 42. Null
        // data or a null id falls back to -1.
        var valueAvailable = false
        webUrlToAppData?.let {
            it.id?.let { id ->
                AppLogger.logInfo(TAG, "productId: $id")
                intent.putExtra("productId", id.toInt())
                valueAvailable = true
            }
            // Fires whenever data arrives, even when its id is null.
            triggerAnalytics(
                "",
                "apiSuccess",
                bundleOf(Pair("product_id", it.id))
            )
        }
        if (valueAvailable.not()) {
            intent.putExtra("productId", -1)
        }
        startActivity(intent)
        finish()
    }

    /**
     * this will be executed on receiving firebase config status
     * */
    private fun handleFirebaseComplete(isFirebaseComplete: Boolean?) {
        // Any emission sets the flag; the status value itself is only logged.
        lifecycleScope.launch {
            LogUtil.logDebugMessage(TAG, "isFirebaseComplete $isFirebaseComplete")
            firebaseComplete = true
        }
    }

    private fun setupPlaceholder() {}

    /**
     * this will be executed to handle status message from live data
     * */
    private fun handleStatusMessage(strLiveData: String?) {
        AppLogger.logDebug(TAG, "strLiveData: $strLiveData")
        // Only these two strings navigate. Any other message is logged and nothing else happens.
        when (strLiveData) {
            "NO_INTERNET" -> {
                triggerAnalytics("", "noInternet")
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("from_fragment", this::class.java.simpleName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            "URL_DATA_ERROR" -> {
                triggerAnalytics("", "apiFail")
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("from_fragment", this::class.java.simpleName)
                // -1 means no product, the same value handleWebUrlData uses when no id arrives.
                // The NO_INTERNET branch sends no productId.
                intent.putExtra("productId", -1)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.logDebug(TAG, "onCreate()")
        // Inject dependencies through the app component
        LeanNutriApplication.instance.appComponent.inject(this)
        setContentView(R.layout.activity_deeplink_redirection)

        // The order matters: the inject call must come before initViewModel, and viewModel must
        // exist before checkLoginAndProceed and handleIntent read its dataManager.
        initViewModel()
        checkLoginAndProceed()
        observeLiveData()
        setupPlaceholder()
        handleIntent(intent)
        // Logged after handleIntent, and it resets screenStartTime, so later events measure time
        // from this point.
        triggerAnalytics("OPN")
    }

    override fun onDestroy() {
        super.onDestroy()
        triggerAnalytics("CLS")
    }

    fun triggerAnalytics(
        operationName: String,
        data: String = "",
        bundle: Bundle? = null
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $operationName")
        try {
            val params = Bundle()
            if (operationName === "OPN") {
                screenStartTime = System.currentTimeMillis()
                params.putString("operation", "screenOpen")
            } else if (operationName === "CLS") {
                params.putString("operation", "screenClose")
            } else {
                params.putString("operation", data)
            }
            // Integer division truncates. For example, a start of 10,000 ms and a current time of
            // 13,500 ms give 3.
            val screenTimeSpent = (System.currentTimeMillis() - screenStartTime) / 1000
            params.putString("from_fragment", fragmentName)
            params.putString("current_fragment", this::class.java.simpleName)
            params.putLong("time_spent", screenTimeSpent)
            // The caller's bundle is added last, so its keys replace the defaults above, such as
            // from_fragment.
            bundle?.let { params.putAll(it) }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "DeeplinkActivity",
                "",
                operationName,
                params
            )
        } catch (e: Exception) {
            // Any failure, such as viewModel not yet initialized, is logged and the event is
            // dropped without affecting navigation.
            AppLogger.logException(e)
        }
    }

    companion object {
        private const val TAG = "DeeplinkRedirectionActivity"
    }
}
