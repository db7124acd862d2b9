/*
 * Hosts the wallet screens in a navigation host whose start destination is the landing fragment,
 * and routes launch intents, new intents, activity results and a local balance broadcast to that
 * fragment. onCreate reads the intent extras first and builds the navigation graph last. Most
 * handlers act only when the current destination is the landing fragment, and then cast the host's
 * first child fragment to BAWalletLandingFragment. The balance receiver is registered in onResume
 * and unregistered in onPause, so it only hears broadcasts while the activity is resumed.
 */
package com.misano.leannutri.v3_1.ui.wallet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.AppLogger
import app.date.IntentBroadcastHelper
import com.google.common.collect.ImmutableList
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.model.db.DynamicNotification
import com.misano.leannutri.data.model.db.MiniPlan
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.wallet.landing.BAWalletLandingFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BAWalletActivity : BaseActivityV3() {

    @Inject
    lateinit var intentBroadcastHelper: IntentBroadcastHelper

    /**
     * Assigned in setupNavHostFragment at the end of onCreate, so every reader checks
     * isInitialized before use.
     */
    lateinit var navHostFragment: NavHostFragment

    /**
     * Stays null until setupNavHostFragment runs, so the null-safe destination checks make each
     * handler a no-op before the graph exists.
     */
    private var navController: NavController? = null

    /**
     * Empty unless the launch intent carries "from_fragment". It is passed as a start argument to
     * the graph and to the reward dialog, deep link and plan calls.
     */
    private var fromFragment: String = ""

    /**
     * Read only from the launch intent and consumed by processDeepLink.
     */
    private var deepLinkWalletEnum: String? = null

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Reacts only to the balance-fetched action and ignores any other action.
     */
    private val walletReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppLogger.logDebug("BAWalletActivity", "onReceive")
            if (intent.action != null) {
                AppLogger.logDebug("BAWalletActivity", "onReceive: " + intent.action)
                when (intent.action) {
                    "INTENT_WALLET_BALANCE_FETCHED" -> onWalletBalanceCached()
                }
            }
        }
    }

    /**
     * Assumes that fragments[0] of the host's child manager is the landing fragment whenever the
     * landing fragment is the current destination.
     */
    private fun onWalletBalanceCached() {
        AppLogger.logDebug("BAWalletActivity", "onWalletBalanceCached")
        if (navController?.currentDestination?.id?.equals(R.id.BAWalletLandingFragment) == true) {
            if (::navHostFragment.isInitialized) {
                val currentFragment = navHostFragment.childFragmentManager.fragments[0]
                (currentFragment as BAWalletLandingFragment).onBalanceUpdated()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of the injected helper or broadcast manager below.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_ba_wallet)
        val intent: Intent? = this.intent
        if (intent != null) {
            if (intent.hasExtra("from_fragment")) {
                fromFragment = intent.getStringExtra("from_fragment")!!
            }

            if (intent.hasExtra("KEY_DEEPLINK_WALLET_ENUM")) {
                deepLinkWalletEnum = intent.getStringExtra("KEY_DEEPLINK_WALLET_ENUM")
            }

            // The dialog opens 500 ms later on the lifecycle scope. By then setupNavHostFragment
            // has already run, and the coroutine is cancelled if the activity is destroyed first.
            if (intent.hasExtra("dynamicNotification")) {
                lifecycleScope.launch {
                    delay(500)
                    val dynamicNotification: DynamicNotification? =
                        intent.getParcelableExtra("dynamicNotification")
                    openRewardDialogFragmentWithFM(
                        fromFragment,
                        dynamicNotification,
                        supportFragmentManager
                    )
                }
            }
            // When the "planId" key is present, a value that is not an int yields the default of
            // -10.
            if (intent.hasExtra("planId")) {
                refreshDUAndRedirectToPlan(
                    intent.getIntExtra(
                        "planId",
                        -10
                    )
                )
            }

            // Refreshes the wallet data without opening a plan.
            if (intent.hasExtra("refreshDU")) {
                refreshDUAndRedirectToPlan(null, false)
            }

            if (intent.hasExtra("deeplink")) {
                redirectUsingDeeplinkBase(intent.getStringExtra("deeplink"), null, fromFragment)
            }
        }
        // Runs after the extras are handled, so refresh calls made above still see a null
        // navController. They send the fetch broadcast but skip the landing fragment refresh.
        setupNavHostFragment()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.logDebug("BAWalletActivity", "onNewIntent")
        // A "key" extra containing "popup" backs out and ignores every other extra. Otherwise the
        // first matching extra wins, unlike onCreate, which handles each extra that is present.
        if (intent.hasExtra("key") && intent.getStringExtra("key")!!.contains("popup")) {
            onBackPressed()
        } else {
            // Unlike the launch path, this uses no delay and opens the popup variant, with
            // fromFragment still taken from the launch intent.
            if (intent.hasExtra("dynamicNotification")) {
                lifecycleScope.launch {
                    val dynamicNotification: DynamicNotification? =
                        intent.getParcelableExtra("dynamicNotification")
                    openRewardPopupDialogFragment(fromFragment, dynamicNotification)
                }
            } else {
                if (intent.hasExtra("planId")) {
                    refreshDUAndRedirectToPlan(
                        intent.getIntExtra(
                            "planId",
                            -10
                        )
                    )
                } else if (intent.hasExtra("refreshDU")) {
                    refreshDUAndRedirectToPlan(null, false)
                } else if (intent.hasExtra("deeplink")) {
                    // Here the source fragment comes from the new intent rather than from the
                    // stored field.
                    redirectUsingDeeplinkBase(
                        intent.getStringExtra("deeplink"),
                        null,
                        intent.getStringExtra("from_fragment")
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logDebug("BAWalletActivity", "onResume()")
        // Pairs with the unregister call in onPause. Registering on every resume keeps exactly one
        // registration active while the activity is resumed.
        localBroadcastManager.registerReceiver(
            walletReceiver,
            IntentBroadcastHelper.createIntentFilter(ImmutableList.of("INTENT_WALLET_BALANCE_FETCHED"))
        )
        // Refreshes the balance right away, because broadcasts sent while the activity was paused
        // were not received.
        onWalletBalanceCached()
        if (LeanNutriApplication.getInstance().getPushEnabled()) {
            // The flag is cleared before the refresh, so each time it is set it triggers at most
            // one refresh.
            LeanNutriApplication.getInstance().setPushEnabled(false)
            if (navController?.currentDestination?.id?.equals(R.id.BAWalletLandingFragment) == true) {
                if (::navHostFragment.isInitialized) {
                    val currentFragment = navHostFragment.childFragmentManager.fragments[0]
                    (currentFragment as BAWalletLandingFragment).refreshOnlyWalletDUItems(true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        localBroadcastManager.unregisterReceiver(walletReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.logDebug("BAWalletActivity", "onActivityResult: $requestCode")
        // For request code 126, the landing items are refreshed with false, then a DU and user
        // fetch is broadcast.
        if (requestCode == 126) {
            if (navController?.currentDestination?.id?.equals(R.id.BAWalletLandingFragment) == true) {
                if (::navHostFragment.isInitialized) {
                    val currentFragment = navHostFragment.childFragmentManager.fragments[0]
                    (currentFragment as BAWalletLandingFragment).refreshWalletDUItems(false)
                }
            }
            if (::intentBroadcastHelper.isInitialized) {
                intentBroadcastHelper.sendBroadcastAction("INTENT_POST_FETCH_DU_AND_USER")
            }
        }
    }

    private fun setupNavHostFragment() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_wallet)
        // Forces the landing fragment as the start destination, whatever start the inflated graph
        // declares.
        navGraph.setStartDestination(R.id.BAWalletLandingFragment)

        val bundle = Bundle()
        // The landing fragment receives the stored source as its start argument.
        bundle.putString("from_fragment", fromFragment)
        val navController = navHostFragment.navController
        this.navController = navController
        if (navController != null) {
            navController.setGraph(navGraph, bundle)
        }
    }

    /**
     * Public entry point that refreshes the landing items with true, but only while the landing
     * fragment is showing.
     */
    fun getWalletDUItemsBroadcast() {
        AppLogger.logDebug("BAWalletActivity", "getWalletDUItemsBroadcast")
        if (navController?.currentDestination?.id?.equals(R.id.BAWalletLandingFragment) == true) {
            if (::navHostFragment.isInitialized) {
                val currentFragment = navHostFragment.childFragmentManager.fragments[0]
                (currentFragment as BAWalletLandingFragment).refreshWalletDUItems(true)
            }
        }
    }

    fun navigateToActivityListing() {
        AppLogger.logDebug("BAWalletActivity", "navigateToActivityListing")
        val bundle = Bundle()
        // The listing screen is told that it was opened from the landing fragment.
        bundle.putString("from_fragment", "BAWalletLandingFragment")
        if (navController?.currentDestination?.id?.equals(R.id.BAWalletLandingFragment) == true) {
            this.navController?.navigate(R.id.BAWalletActivityListingFragment, bundle)
        }
    }

    /**
     * Navigates through the given fragment's own NavController. For example, "ACTIVITY_LISTING"
     * while on the landing screen navigates to the listing with fromFragment. Any other value,
     * except "LANDING", maps to -1, so nothing is navigated and the target is simply cleared.
     */
    fun processDeepLink(fragment: Fragment) {
        if (deepLinkWalletEnum != null) {
            AppLogger.logDebug("BAWalletActivity", "processDeepLink() called with: deepLinkWalletEnum=$deepLinkWalletEnum")
            // Handle deep link
            when (deepLinkWalletEnum) {
                "LANDING" -> return
            }
            val bundle = Bundle()
            bundle.putString("from_fragment", fromFragment)
            val destination =
                when (deepLinkWalletEnum) {
                    "ACTIVITY_LISTING" -> R.id.BAWalletActivityListingFragment
                    else -> -1
                }
            if (destination != -1) {
                if (navController != null && navController!!.currentDestination?.id == R.id.BAWalletLandingFragment) {
                    NavHostFragment.findNavController(fragment).navigate(destination, bundle)
                }
            }
            // Clearing here means a deep link target is acted on at most once, even if navigation
            // was skipped.
            deepLinkWalletEnum = null
        }
    }

    /**
     * Sends the fetch broadcast, refreshes the landing items with false when the landing fragment
     * is showing, and then optionally opens plan detail. With planId 42, a MiniPlan holding only
     * id 42 is passed. The refreshDU path passes null with openPlan false, so no plan is opened.
     */
    fun refreshDUAndRedirectToPlan(planId: Int?, openPlan: Boolean = true) {
        AppLogger.logInfo("BAWalletActivity", "refreshDUAndRedirectToPlan(): $planId")
        if (::intentBroadcastHelper.isInitialized) {
            intentBroadcastHelper.sendBroadcastAction("INTENT_POST_FETCH_DU_AND_USER")
        }
        if (navController?.currentDestination?.id?.equals(R.id.BAWalletLandingFragment) == true) {
            if (::navHostFragment.isInitialized) {
                val currentFragment = navHostFragment.childFragmentManager.fragments[0]
                (currentFragment as BAWalletLandingFragment).refreshWalletDUItems(false)
            }
        }
        if (openPlan) {
            val miniPlan = MiniPlan()
            miniPlan.id = planId
            // The source passed here is read from the activity's current intent, not from the
            // fromFragment field.
            openPlanDetailFragment(
                intent.getStringExtra("from_fragment"),
                miniPlan,
                null,
                null,
                null,
                false
            )
        }
    }

    companion object {
    }
}
