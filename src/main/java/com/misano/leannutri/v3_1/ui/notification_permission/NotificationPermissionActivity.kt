/*
 * Shows a screen asking the user to allow notifications, then forwards to the screen named in the
 * launching intent's extras. Taps from the layout reach the activity as ALLOW or DENY on the view
 * model's clickEvent. Allow requests POST_NOTIFICATIONS on Android 13 and above. Not now, back and
 * a denial store the skip time through onPermissionSkipped. Every path ends in continueToRedirect,
 * which finishes this activity.
 */
package com.misano.leannutri.v3_1.ui.notification_permission

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.databinding.NotificationPermissionBinding
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.utils.StringUtils
import di.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Asks for POST_NOTIFICATIONS before continuing to where StartActivityHelper was sending the user
 * (extras redirectTo, clearIntentFlag, deeplink, from_fragment). Allow asks the system; Not now or
 * back records the skip. Either way the redirect follows.
 */
class NotificationPermissionActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var dataManager: DataManager

    lateinit var binding: NotificationPermissionBinding
    lateinit var viewModel: NotificationPermissionViewModel

    /**
     * Created as a field initializer because activity-result launchers must be registered before
     * the activity is started. A denial stores the skip time exactly as Not now does.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        trackEvent(if (granted) "allowed" else "denied")
        if (!granted) viewModel.onPermissionSkipped()
        continueToRedirect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the view model factory used next is an injected
        // field.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_permission)
        viewModel = ViewModelProvider(this, viewModelFactory)[NotificationPermissionViewModel::class.java]
        // A from_fragment of PaymentSuccessFragment selects the post-payment texts.
        viewModel.loadScreenData(intent.getStringExtra("from_fragment"))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        viewModel.clickEvent.observe(this) { event ->
            when (event) {
                "ALLOW" -> askPermission()
                "DENY" -> skip()
            }
        }
        // Sent only once the view model exists, because trackEvent reads viewModel.userRepository.
        trackEvent("open")
    }

    private fun askPermission() {
        trackEvent("allow")
        // Below Android 13 notifications need no runtime permission, so the user goes straight on
        // and no skip time is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            continueToRedirect()
        }
    }

    private fun skip() {
        trackEvent("skip")
        viewModel.onPermissionSkipped()
        continueToRedirect()
    }

    /**
     * Back counts as Not now: it is tracked as skip and stores the skip time.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        skip()
    }

    private fun continueToRedirect() {
        val from = intent.getStringExtra("from_fragment")
        AppLogger.logDebug(TAG, "continueToRedirect: ${intent.getStringExtra("redirectTo")} from $from")
        // Only the MainActivity target is launched; any other redirectTo value, or none, just
        // finishes this screen.
        if (intent.getStringExtra("redirectTo") == "MainActivity") {
            val main = Intent(this, MainActivity::class.java)
            main.putExtra("from_fragment", from)
            // The extra is read as a Serializable and compared with true, so a missing flag or
            // false adds no flags.
            if (intent.getSerializableExtra("clearIntentFlag") == true) {
                // single top: a running home takes the intent (and its deeplink) in onNewIntent, the only place it reads it
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            val deepLink = intent.getStringExtra("deeplink")
            if (StringUtils.isNotBlank(deepLink)) main.putExtra("deeplink", deepLink)
            startActivity(main)
        }
        finish()
    }

    private fun trackEvent(operation: String) {
        // Analytics errors are logged and never interrupt the permission flow.
        try {
            val bundle = Bundle()
            bundle.putString("operation", operation)
            bundle.putString("from_fragment", intent.getStringExtra("from_fragment"))
            AppAnalyticsDispatcher.dispatchEvent(dataManager, viewModel.userRepository, TAG, "notifPermission", "CLK", bundle)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    companion object {
        private const val TAG = "NotificationPermissionActivity"
    }
}
