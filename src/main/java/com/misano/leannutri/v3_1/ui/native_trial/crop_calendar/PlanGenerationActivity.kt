/*
 * Hosts the crop calendar navigation graph and relays push notifications that carry a plan id to a
 * PcrResultFragment. onCreate injects dependencies and sets the layout, then copies the two launch
 * extras into fields before initNavigation builds the graph, so that order decides what the start
 * destination receives. The activity takes the static notification listener slot on every resume
 * and frees it on destroy. When the stored translation for SEARCH_HINT_CROP_LIST is blank,
 * setupFirebaseIfOnline is called.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.model.db.DynamicNotification
import com.misano.leannutri.services.fcm.pushnotification.PushNotificationService
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.native_trial.pcr_result.PcrResultFragment
import com.misano.leannutri.v3_1.utils.StringUtils
import javax.inject.Inject
import com.google.gson.Gson
import app.binding.AppLogger

class PlanGenerationActivity : BaseActivityV3(), PushNotificationService.DynamicNotificationListener {
    private var navController: NavController? = null
    lateinit var navHostFragment: NavHostFragment
    private var fromFragment: String = ""
    /**
     * Stays 0 when the launch intent lacks KEY_DEEPLINK_PG_ENUM, and is forwarded unchanged as a
     * start argument.
     */
    private var deeplinkPgEnum = 0

    @Inject
    lateinit var userRepository: UserRepository

    companion object {}

    /**
     * Forces cropCalendarFragment as the start destination whatever the graph declares, and passes
     * both extras to it through setGraph.
     */
    private fun initNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.crop_calendar_nav_graph)
        graph.setStartDestination(R.id.cropCalendarFragment)
        val args = Bundle()
        args.putString(
            "from_fragment",
            fromFragment,
        )
        args.putInt("KEY_DEEPLINK_PG_ENUM", deeplinkPgEnum)
        navController = navHostFragment.navController
        navController?.setGraph(graph, args)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_plan_gereration)
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("from_fragment")) {
                // Get intent Extra
                fromFragment = intent.getStringExtra("from_fragment")!!
            }
            if (intent.hasExtra("KEY_DEEPLINK_PG_ENUM")) {
                // Get intent Extra
                deeplinkPgEnum = intent.getIntExtra("KEY_DEEPLINK_PG_ENUM", 0)
            }
        }
        initNavigation()
        if (StringUtils.isBlank(userRepository.getTranslation("SEARCH_HINT_CROP_LIST"))) {
            setupFirebaseIfOnline()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registered on each resume, so coming back to this screen makes it the listener again.
        PushNotificationService.dynamicNotificationListener = this
    }

    override fun onDestroy() {
        // The identity check keeps a listener set by another instance in place, so only this
        // activity's own registration is cleared.
        if (PushNotificationService.dynamicNotificationListener === this) {
            PushNotificationService.dynamicNotificationListener = null
        }
        super.onDestroy()
    }

    override fun onNotificationReceived(notification: DynamicNotification?) {
        super.onNotificationReceived(notification)
        AppLogger.logInfo(
            "PlanGenerationActivity",
            "onNotificationReceived(): " + Gson().toJson(notification),
        )
        if (notification != null) {
            val notificationPlanId = notification.planId
            if (notificationPlanId != null) {
                val planId = notificationPlanId.toInt()
                // Only the first child of the nav host is inspected; if it is anything else, the
                // plan id is just logged and dropped. The isInitialized check covers a
                // notification arriving before navigation is set up.
                if (this::navHostFragment.isInitialized &&
                    navHostFragment.childFragmentManager.fragments
                        .size > 0 &&
                    navHostFragment.childFragmentManager.fragments[0]
                    is PcrResultFragment
                ) {
                    AppLogger.logDebug("PlanGenerationActivity", "current Fragment PcrResultFragment")
                    (navHostFragment.childFragmentManager.fragments[0] as PcrResultFragment)
                        .handlePlanIdFromNotification(planId)
                }
            }
        }
    }
}
