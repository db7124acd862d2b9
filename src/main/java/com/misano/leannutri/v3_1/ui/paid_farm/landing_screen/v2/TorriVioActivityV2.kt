/*
 * Hosts a navigation graph whose start destination gets values copied from the launching intent,
 * and also runs a support phone-call flow. onCreate injects dependencies, sets the layout, reads
 * the extras into fields through getData, then setUpFragment packs those fields into the start
 * arguments, so getData must run first. The call flow starts at requestCallPermission: a granted
 * permission opens a translated confirmation dialog, and its positive button dials a number picked
 * from the app config and logs a support-call event.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2

import tracking.EventTracker
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.db.MiniPlan
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import app.binding.AppLogger
import javax.inject.Inject
import app.translation.TranslationStore
import app.util.AppSpecificUtils

class TorriVioActivityV2 : BaseActivityV3() {

    @JvmField
    var from: String? = null
    private var plan: MiniPlan? = null
    private var deepLinkRedirection: DeepLinkRedirection? = null
    /**
     * -1 marks that no schedule id was passed; it is still forwarded to the start destination.
     */
    private var scheduleId = -1

    @JvmField
    var isSatelliteImagery = false

    lateinit var navController: NavController
    lateinit var navHostFragment: NavHostFragment
    @Inject
    lateinit var dataManager: DataManager

    @JvmField var userRepository7: UserRepository? = null

    private val logTag: String = "PaidFarmActivityV2"
    private val screenName: String = "PaidFarmActivityV2"
    /**
     * Registered during field initialization because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; registering later throws.
     */
    private val callPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        onCallPermissionResult(granted)
    }
    var isPaid: Boolean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any use of dataManager, since the lateinit property throws if read before
        // injection.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_paid_farm_v2)
        getData()
        setUpFragment()
    }

    private fun getData() {
        AppLogger.logDebugSafely(logTag, "getData() called")
        // 1. get intent
        val intent = intent
        // Each extra is read only when its key is present, so missing keys leave the defaults of
        // null, -1 and false.
        if (intent != null) {
            if (intent.hasExtra("FROM")) {
                from = intent.getStringExtra("FROM")
            }
            if (intent.hasExtra("PLAN")) {
                plan = intent.getParcelableExtra("PLAN")
            }
            if (intent.hasExtra("DEEP_LINK_REDIRECTION")) {
                deepLinkRedirection = intent.getParcelableExtra("DEEP_LINK_REDIRECTION")
            }
            if (intent.hasExtra("SCHEDULE_ID")) {
                scheduleId = intent.getIntExtra("SCHEDULE_ID", -1)
            }
            if (intent.hasExtra("IS_SATELLITE_IMAGERY")) {
                isSatelliteImagery = intent.getBooleanExtra("IS_SATELLITE_IMAGERY", false)
            }
        }
    }

    fun setUpFragment() {
        AppLogger.logDebug(logTag, "setUpFragment from:$from")
        // The cast throws if the container is absent or holds a fragment that is not a
        // NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_container
        ) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater
            .inflate(R.navigation.torrivio_navigation)
        // Set in code, so it overrides whatever start destination the inflated graph declares.
        navGraph.setStartDestination(R.id.fav_in_season_us_issue_finder_fragment_dest)

        val startDestinationArgs = Bundle()
        if (from != null) {
            startDestinationArgs.putString("FROM", from)
        }
        if (plan != null) {
            startDestinationArgs.putParcelable("PLAN", plan)
        }
        if (deepLinkRedirection != null) {
            startDestinationArgs.putParcelable("DEEP_LINK_REDIRECTION", deepLinkRedirection)
        }
        // Unlike the nullable values, these two are always put, so the start destination sees -1
        // and false when the intent had no such extras.
        startDestinationArgs.putInt("SCHEDULE_ID", scheduleId)
        startDestinationArgs.putBoolean("IS_SATELLITE_IMAGERY", isSatelliteImagery)
        // This local shadows the lateinit navController property, which is assigned only inside
        // the listener below; reading the property before the listener fires throws.
        val navController = navHostFragment.navController
        navController.setGraph(navGraph, startDestinationArgs)

        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            this.navController = controller
        }
    }

    fun requestCallPermission() {
        // Only a granted result leads anywhere, through onCallPermissionResult.
        callPermissionLauncher.launch("android.permission.CALL_PHONE")
    }

    private fun showCallDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setTitle(
                TranslationStore.getInstance(dataManager).translate(
                    "CALL_DIALOG_TITLE"
                )
            )
            .setPositiveButton(
                TranslationStore.getInstance(dataManager).translate(
                    "CALL_DIALOG_YES"
                )
            ) { dialog: DialogInterface, which: Int ->
                onCallDialogYes(
                    dialog,
                    which
                )
            }
            .setNegativeButton(
                TranslationStore.getInstance(dataManager).translate(
                    "CALL_DIALOG_NO"
                )
            ) { dialog: DialogInterface, which: Int ->
                onCallDialogNo(
                    dialog,
                    which
                )
            }
            .create()
        // Back or an outside tap closes the dialog without dialing, the same outcome as the
        // negative button.
        alertDialog.setCancelable(true)
        alertDialog.show()
    }
    private fun onCallDialogYes(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        dialSupportNumber()
    }
    private fun onCallDialogNo(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
    private fun onCallPermissionResult(granted: Boolean) {
        // A denied permission ends the flow silently, with no dialog or message.
        if (granted) {
            showCallDialog()
        }
    }
    private fun dialSupportNumber() {
        val number: String
        // Example: when user and config both exist, a paid user with supportNumberPaid set gets
        // that number. If supportNumberPaid is null, the same user gets supportNumberUnpaid. When
        // both numbers are null, the hard-coded literal is used, which is also the result when
        // user or config is missing.
        if (dataManager.user == null || dataManager.appConfigData == null) {
            number = "+910000000000"
        } else {
            number = if (dataManager.appConfigData.supportNumberPaid != null
                && AppSpecificUtils.isPaidUser(dataManager.user)
            ) {
                dataManager.appConfigData.supportNumberPaid
            } else if (dataManager.appConfigData.supportNumberUnpaid != null) {
                dataManager.appConfigData.supportNumberUnpaid
            } else {
                "+910000000000"
            }
        }
        AppSpecificUtils.makePhoneCall(number, this)
        // Logged right after the call request, whatever that request's outcome.
        EventTracker.getInstance(dataManager, this).logSupportCall(screenName)
    }
}
