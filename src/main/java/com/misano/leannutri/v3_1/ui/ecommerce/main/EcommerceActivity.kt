/*
 * Hosts the shop screens in one navigation host and chooses the screen the graph starts on from
 * the launch intent's extras. onCreate reads the extras through initData, then one setUp method
 * inflates the same graph, sets its start destination and arguments, and adds a listener that
 * keeps navController pointing at the live controller. Later intents arrive through onNewIntent
 * and navigate inside the existing graph, while processDeepLink lets a fragment run a pending
 * redirect once from the landing screen and then clears it. Between onResume and onPause a local
 * receiver passes wallet-balance updates to whichever of three fragment types is showing.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.main

import androidx.navigation.NavController
import androidx.navigation.NavGraph

import tracking.EventTracker
import app.binding.AppLogger
import app.date.IntentBroadcastHelper
import app.ecommerce.EcommerceCategories
import app.ecommerce.ListingBannerRepo
import app.translation.TranslationStore
import app.util.AppSpecificUtils
import api.LeanNutriApi
import soldenex.ScreenTracer

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.google.common.collect.ImmutableList
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsFragment
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingFragment
import com.misano.leannutri.v3_1.ui.ecommerce.listing.EcommerceListingFragment
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartActivityV2
import com.misano.leannutri.v3_1.utils.LogUtil

import javax.inject.Inject

import kotlinx.coroutines.launch

class EcommerceActivity : BaseActivityV3() {
    /**
     * Stays null when the launch intent has no enum extra; processDeepLink sets it back to null
     * once a redirect has been handled.
     */
    private var redirectToEcomEnum: Int? = null

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var apiService: LeanNutriApi

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * This is registered when the activity is constructed, because AndroidX requires the launcher
     * to exist before the activity starts; a denied permission does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            showCallDialog()
        }
    }

    /**
     * Stays null until the first destination-change callback fires; only this class assigns it,
     * from each setUp listener.
     */
    var navController: NavController? = null
        private set
    lateinit var navHostFragment: NavHostFragment
    /**
     * Holds the landing listener so that a second setUpLandingFragment call, such as the one from
     * onNewIntent, can remove it first instead of stacking duplicate screen-tracking callbacks.
     */
    private var landingDestinationListener: NavController.OnDestinationChangedListener? = null

    var ecomFrom: String = ""
    /**
     * -1 is the sentinel for no item id; setUpListingFragment and processDeepLink both test
     * against it.
     */
    var deepLinkItemId = -1
    /**
     * Sent to the listing and details screens as KEY_IS_BACK_TO_LANDING.
     */
    var isBackToLanding: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.logDebugSafely(TAG, "onCreate() called with: savedInstanceState = ${savedInstanceState}")
        super.onCreate(savedInstanceState)
        // Injection has to come before the setup calls, because setUpListingFragment reads
        // userRepository and callSupport reads dataManager.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        setContentView(R.layout.activity_ecommerce)
        // initData must run before the dispatch below, since it fills redirectToEcomEnum and
        // deepLinkItemId from the intent.
        initData()
        /**
         * 0 - No deep link
         * 1 - Open specific category
         * 2 - Open search
         * 3 - Open Product Page
         */
        when (redirectToEcomEnum) {
            1 -> {
                isBackToLanding = false
                setUpListingFragment()
            }

            2 -> {
                isBackToLanding = false
                setUpSearchFragment()
            }

            3 -> {
                isBackToLanding = true
                setUpDetailsFragment()
            }
            // Same screen as case 3; the only difference is that back navigation does not return
            // to landing.
            4 -> {
                isBackToLanding = false
                setUpDetailsFragment()
            }
            // Search screen with isSearchWithAudio set to true.
            5 -> {
                isBackToLanding = false
                setUpSearchFragment(true)
            }
            6 -> {
                isBackToLanding = false
                setUpDetailsFragment(openReviewSection = true)
            }
            7 -> {
                isBackToLanding = false
                setUpDetailsFragment(openDosageSection = true)
            }

            else -> {
                // Null, 0 and any value not listed above all open the landing screen.
                setUpLandingFragment()
            }
        }

        // Started in lifecycleScope so the collection is cancelled when the activity is destroyed;
        // fetchUserData suspends until the banner flow completes.
        lifecycleScope.launch {
            fetchUserData()
        }
    }

    private fun initData() {
        LogUtil.logDebugSafely(TAG, "initData() called")
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("KEY_ECOM_FROM")) {
                // The !! throws if the key is present but its value is null or is not a String.
                this.ecomFrom = intent.getStringExtra("KEY_ECOM_FROM")!!
            }
            if (intent.hasExtra("KEY_DEEPLINK_ECOM_ENUM")) {
                // getIntExtra returns the default 0 only when the stored value is not an Int,
                // because hasExtra was already checked.
                redirectToEcomEnum = intent.getIntExtra("KEY_DEEPLINK_ECOM_ENUM", 0)
            }
            if (intent.hasExtra("KEY_DEEPLINK_ITEM_ID")) {
                deepLinkItemId = intent.getIntExtra("KEY_DEEPLINK_ITEM_ID", -1)
            }
        }
    }


    fun setUpLandingFragment() {
        LogUtil.logDebugMessage(
                TAG,
                "setUpLandingFragment from:$ecomFrom, redirectToEcomEnum:$redirectToEcomEnum"
        )
        // Assumes the layout's ecommerce_nav_host_fragment is a NavHostFragment; otherwise the
        // cast throws.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.ecommerce_nav_host_fragment) as NavHostFragment
        val navGraph: NavGraph =
                navHostFragment.navController.navInflater.inflate(R.navigation.ecommerce_nav_graph)

        // Every setUp method inflates the same graph resource and differs only in its start
        // destination and arguments.
        navGraph.setStartDestination(R.id.ecommerceLandingFragment)

        val bundle = Bundle()
        bundle.putString("KEY_ECOM_FROM", ecomFrom)

        val controller = navHostFragment.navController
        landingDestinationListener?.let { controller.removeOnDestinationChangedListener(it) }
        // setGraph replaces the current back stack, and the bundle becomes the start destination's
        // arguments.
        controller.setGraph(navGraph, bundle)
        // Records screen rendering only for the landing and details destinations; any exception is
        // logged so it does not escape the navigation callback.
        val listener = NavController.OnDestinationChangedListener { destinationController, navDestination, _ ->
            try {
                navController = destinationController
                when (navDestination.id) {
                    R.id.ecommerceLandingFragment -> {
                        ScreenTracer.trackScreenRendering(this@EcommerceActivity, supportFragmentManager, navDestination.label.toString())
                    }
                    R.id.ecommerceProductDetailsFragment -> {
                        ScreenTracer.trackScreenRendering(this@EcommerceActivity, supportFragmentManager, navDestination.label.toString())
                    }
                    else -> {
                    }
                }
            } catch (ex: Exception) {
                LogUtil.logException(ex)
            }
        }
        landingDestinationListener = listener
        controller.addOnDestinationChangedListener(listener)
    }

    fun setUpListingFragment() {
        LogUtil.logDebugMessage(
                TAG,
                "setUpListingFragment from:$ecomFrom, redirectToEcomEnum:$redirectToEcomEnum"
        )
        // The listing needs a category id, so without one the flow falls back to the landing
        // screen.
        if (deepLinkItemId != -1) {
            val bundle = Bundle()
            bundle.putString("KEY_ECOM_FROM", ecomFrom)
            bundle.putBoolean("KEY_IS_BACK_TO_LANDING", isBackToLanding)
            bundle.putInt("KEY_ECOM_PRODUCT_ID", deepLinkItemId)
            // The category name is looked up by id through EcommerceCategories, using
            // userRepository.
            bundle.putString(
                    "KEY_ECOM_PRODUCT_NAME",
                    EcommerceCategories.instance.getCategoryName(userRepository, deepLinkItemId)
            )
            navHostFragment = supportFragmentManager.findFragmentById(R.id.ecommerce_nav_host_fragment) as NavHostFragment
            val navGraph =
                    navHostFragment.navController.navInflater.inflate(R.navigation.ecommerce_nav_graph)

            navGraph.setStartDestination(R.id.ecommerceListingFragment)

            val controller = navHostFragment.navController
            controller.setGraph(navGraph, bundle)
            // Unlike the landing listener, this one is not stored, so it is never removed.
            controller.addOnDestinationChangedListener { destinationController, _, _ ->
                navController = destinationController
            }
        } else {
            setUpLandingFragment()
        }
    }

    fun setUpSearchFragment(isSearchWithAudio: Boolean = false) {
        LogUtil.logDebugMessage(
                TAG,
                "setUpFragment from:${ecomFrom}, redirectToEcomEnum:${redirectToEcomEnum}, isSearchWithAudio:${isSearchWithAudio}"
        )
        val bundle = Bundle()
        bundle.putString("KEY_ECOM_FROM", ecomFrom)
        // The key here is isSearchWithAudio, not a KEY_ prefixed constant like the others.
        bundle.putBoolean("isSearchWithAudio", isSearchWithAudio)

        /**
         * Handle deeplink search
         */
        val intent = intent
        if (intent != null) {
            // A search query is added only when the intent carries one; otherwise the search
            // screen gets only the source and audio flag.
            if (intent.hasExtra("KEY_DEEPLINK_SEARCH_QUERY")) {
                bundle.putString("KEY_DEEPLINK_SEARCH_QUERY", intent.getStringExtra("KEY_DEEPLINK_SEARCH_QUERY"))
            }
        }

        navHostFragment = supportFragmentManager.findFragmentById(R.id.ecommerce_nav_host_fragment) as NavHostFragment
        val navGraph: NavGraph =
                navHostFragment.navController.navInflater.inflate(R.navigation.ecommerce_nav_graph)

        navGraph.setStartDestination(R.id.ecommerceSearchFragment)

        val controller = navHostFragment.navController
        controller.setGraph(navGraph, bundle)
        controller.addOnDestinationChangedListener { destinationController, _, _ ->
            navController = destinationController
        }
    }

    private fun showCallDialog() {
        val callDialog: Dialog = AlertDialog.Builder(this, R.style.YesNo_Dialog)
                .setTitle(TranslationStore.getInstance(dataManager).translate("CALL_DIALOG_TITLE"))
                .setPositiveButton(TranslationStore.getInstance(dataManager).translate("CALL_DIALOG_YES")) { dialog, _ ->
                    dialog.dismiss()
                    callSupport()
                }
                .setNegativeButton(TranslationStore.getInstance(dataManager).translate("CALL_DIALOG_NO")) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
        // Being cancelable lets back or an outside tap dismiss it without calling.
        callDialog.setCancelable(true)
        callDialog.show()
    }

    fun openCart(fromFragment: String) {
        //start cart activity
        val openCartIntent = Intent(this@EcommerceActivity, UserCartActivityV2::class.java)
        // The source string goes into the cart intent under two keys, KEY_ECOM_FROM and
        // from_fragment.
        openCartIntent.putExtra("KEY_ECOM_FROM", fromFragment)
        openCartIntent.putExtra("from_fragment", fromFragment)
        startActivity(openCartIntent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.logDebugSafely(TAG, "onNewIntent() called with: intent = ${intent}")
        // The shop-more flag takes priority: it resets to a fresh landing graph and ignores every
        // other extra in this intent.
        if (intent.hasExtra("KEY_IS_SHOP_MORE_FROM_CART") &&
                intent.getBooleanExtra("KEY_IS_SHOP_MORE_FROM_CART", false)) {
            setUpLandingFragment()
            return
        }
        if (intent.hasExtra("KEY_ECOM_FROM")) {
            this.ecomFrom = intent.getStringExtra("KEY_ECOM_FROM")!!
        }
        if (intent.hasExtra("KEY_DEEPLINK_ECOM_ENUM")) {
            redirectToEcomEnum = intent.getIntExtra("KEY_DEEPLINK_ECOM_ENUM", 0)
        }
        if (intent.hasExtra("KEY_DEEPLINK_ITEM_ID")) {
            deepLinkItemId = intent.getIntExtra("KEY_DEEPLINK_ITEM_ID", -1)
        }
        // The enum is read again with a default of -1, which applies only if the stored value is
        // not an Int.
        if (intent.hasExtra("KEY_DEEPLINK_ECOM_ENUM")) {
            val deepLinkEcomEnum: Int = intent.getIntExtra("KEY_DEEPLINK_ECOM_ENUM", -1)
            AppLogger.logInfo(TAG, "onNewIntent: $deepLinkEcomEnum")
            // Only values 1, 2 and 4 navigate here; any other value just updates the fields above.
            // Nothing happens while navController is still null.
            when (deepLinkEcomEnum) {
                1 -> {
                    if (intent.hasExtra("KEY_DEEPLINK_ITEM_ID")) {
                        deepLinkItemId = intent.getIntExtra("KEY_DEEPLINK_ITEM_ID", -1)
                    }
                    val bundle = Bundle()
                    bundle.putInt("KEY_ECOM_PRODUCT_ID", deepLinkItemId)
                    // The extras are copied after putInt, so a KEY_ECOM_PRODUCT_ID inside the
                    // intent overrides deepLinkItemId. The !! cannot fail here because hasExtra
                    // returned true.
                    bundle.putAll(intent.extras!!)
                    navController?.navigate(R.id.ecommerceListingFragment, bundle)
                }
                2 -> navController?.navigate(R.id.ecommerceSearchFragment, intent.extras)
                4 -> {
                    if (intent.hasExtra("KEY_DEEPLINK_ITEM_ID")) {
                        deepLinkItemId = intent.getIntExtra("KEY_DEEPLINK_ITEM_ID", -1)
                    }
                    val bundle = Bundle()
                    bundle.putInt("KEY_ECOM_PRODUCT_ID", deepLinkItemId)
                    bundle.putAll(intent.extras!!)
                    navController?.navigate(R.id.ecommerceProductDetailsFragment, bundle)
                }
            }
        }
    }

    /**
     * Cases 6 and 7 in onCreate set one of these flags so the details screen opens at reviews or
     * at dosage.
     */
    fun setUpDetailsFragment(openReviewSection: Boolean = false, openDosageSection: Boolean = false) {
        LogUtil.logDebugMessage(
                TAG,
                "setUpDetailsFragment from:$ecomFrom, redirectToEcomEnum:$redirectToEcomEnum"
        )
        navHostFragment = supportFragmentManager.findFragmentById(R.id.ecommerce_nav_host_fragment) as NavHostFragment
        val navGraph: NavGraph =
                navHostFragment.navController.navInflater.inflate(R.navigation.ecommerce_nav_graph)

        navGraph.setStartDestination(R.id.ecommerceProductDetailsFragment)

        val bundle = Bundle()
        bundle.putString("KEY_ECOM_FROM", ecomFrom)
        bundle.putInt("KEY_ECOM_PRODUCT_ID", deepLinkItemId)
        bundle.putBoolean("KEY_DEEPLINK_SCROLL_TO_REVIEWS", openReviewSection)
        bundle.putBoolean("KEY_DEEPLINK_SCROLL_TO_DOSAGE_SECTION", openDosageSection)

        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("KEY_DEEPLINK_PAYMENT_ID")) {
                // Each of these optional extras is forwarded only if present; payment id defaults
                // to -1 and quantity to 1 on a type mismatch.
                bundle.putInt("KEY_DEEPLINK_PAYMENT_ID", intent.getIntExtra("KEY_DEEPLINK_PAYMENT_ID", -1))
            }

            if (intent.hasExtra("KEY_DEEPLINK_QUANTITY")) {
                bundle.putInt("KEY_DEEPLINK_QUANTITY", intent.getIntExtra("KEY_DEEPLINK_QUANTITY", 1))
            }

            if (intent.hasExtra("KEY_ONLY_PRIMARY")) {
                bundle.putBoolean("KEY_ONLY_PRIMARY", intent.getBooleanExtra("KEY_ONLY_PRIMARY", false))
            }
        }


        // This is added after the intent extras, so the activity's own back flag is always the
        // value sent.
        bundle.putBoolean("KEY_IS_BACK_TO_LANDING", isBackToLanding)

        val controller = navHostFragment.navController
        controller.setGraph(navGraph, bundle)
        controller.addOnDestinationChangedListener { destinationController, _, _ ->
            navController = destinationController
        }
    }

    fun callSupport() {
        // Example: with a user and config present, a paid user gets supportNumberPaid if it is
        // set; an unpaid user, or a paid user with no paid number, gets supportNumberUnpaid if it
        // is set; a null user, null config or missing numbers give the fixed literal.
        val phoneNo: String = if (dataManager.user == null || dataManager.appConfigData == null) {
            "+910000000000"
        } else if (dataManager.appConfigData.supportNumberPaid != null && AppSpecificUtils.isPaidUser(dataManager.user)) {
            dataManager.appConfigData.supportNumberPaid
        } else if (dataManager.appConfigData.supportNumberUnpaid != null) {
            dataManager.appConfigData.supportNumberUnpaid
        } else {
            "+910000000000"
        }
        AppSpecificUtils.makePhoneCall(phoneNo, this)
        // The support call is tracked after makePhoneCall returns, whatever the outcome of the
        // call.
        EventTracker.getInstance(dataManager, this).trackSupportCall(TAG)
    }

    /**
     * Callers use this instead of showCallDialog, which runs only from the launcher callback after
     * the permission is granted.
     */
    fun requestCallPermission() {
        permissionLauncher.launch(Manifest.permission.CALL_PHONE)
    }

    fun processDeepLink(fragment: Fragment) {

        // Does nothing unless a redirect is pending, meaning an enum was set or an item id is
        // present.
        if (redirectToEcomEnum != null || deepLinkItemId != -1) {

            LogUtil.logDebugSafely(TAG, "processDeepLink() called with: deepLinkEcomEnum=${redirectToEcomEnum} deepLinkItemId=${deepLinkItemId}")

            // Enum 0 returns before the reset at the end, so the pending values stay set.
            if (redirectToEcomEnum != null && redirectToEcomEnum == 0) {
                return
            }

            var destinationId = -1
            val bundle = Bundle()
            bundle.putString("KEY_ECOM_FROM", ecomFrom)
            // Example: enum 1 with id 12 opens the listing for id 12; enum 2 with id -1 opens
            // search; enum 3 with id 5 sets no destination, but the fields are still cleared
            // below.
            if (deepLinkItemId != -1) {
                if (redirectToEcomEnum != null && redirectToEcomEnum == 1) {
                    destinationId = R.id.ecommerceListingFragment
                    bundle.putInt("KEY_ECOM_PRODUCT_ID", deepLinkItemId)
                    bundle.putString(
                            "KEY_ECOM_PRODUCT_NAME",
                            EcommerceCategories.instance.getCategoryName(userRepository, deepLinkItemId)
                    )
                    bundle.putBoolean("KEY_IS_BACK_TO_LANDING", false)
                }
            } else {
                if (redirectToEcomEnum != null) {
                    if (redirectToEcomEnum == 2) {
                        destinationId = R.id.ecommerceSearchFragment
                    }
                }
            }

            if (destinationId != -1) {
                val destination = navController?.currentDestination
                // Navigation happens only from the landing screen, so a redirect that onCreate
                // already used as a start destination is not run again.
                if (destination != null && destination.id == R.id.ecommerceLandingFragment) {
                    fragment.findNavController().navigate(destinationId, bundle)
                }
            }
            // Clearing both values makes the redirect run at most once.
            redirectToEcomEnum = null
            deepLinkItemId = -1
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so broadcasts are received only while the
        // activity is in the foreground.
        localBroadcastManager.unregisterReceiver(ecomReceiver)
    }

    override fun onResume() {
        super.onResume()
        localBroadcastManager.registerReceiver(
                ecomReceiver,
                IntentBroadcastHelper.createIntentFilter(
                        ImmutableList.of("INTENT_WALLET_BALANCE_FETCHED")
                )
        )
        // Called directly on resume so that a balance cached while the activity was paused still
        // reaches the fragment.
        onWalletBalanceCached()
    }

    private val ecomReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppLogger.logDebug(TAG, "onReceive")
            // Broadcasts with no action are ignored.
            if (intent.action == null) {
                return
            }
            AppLogger.logDebug(TAG, "onReceive: " + intent.action)
            when (intent.action) {
                "INTENT_WALLET_BALANCE_FETCHED" -> {
                    onWalletBalanceCached()
                }
            }
        }
    }

    private fun onWalletBalanceCached() {
        AppLogger.logDebug(TAG, "onWalletBalanceCached")
        // The guard avoids an UninitializedPropertyAccessException on the lateinit field if
        // onResume runs before any setUp method has assigned it.
        if (this::navHostFragment.isInitialized) {
            // The call is chosen by current destination, and the first child of the host must also
            // be the matching fragment type; landing receives two updates, listing and details one
            // each.
            when (navController?.currentDestination?.id) {
                R.id.ecommerceLandingFragment -> {
                    if (navHostFragment.childFragmentManager.fragments.get(0) is EcommerceLandingFragment) {
                        val fragment: EcommerceLandingFragment = navHostFragment.childFragmentManager.fragments.get(0) as EcommerceLandingFragment
                        fragment.onWalletBalanceCached()
                        fragment.updateBottomSectionPayable()
                    }
                }
                R.id.ecommerceListingFragment -> {
                    if (navHostFragment.childFragmentManager.fragments.get(0) is EcommerceListingFragment) {
                        val fragment: EcommerceListingFragment = navHostFragment.childFragmentManager.fragments.get(0) as EcommerceListingFragment
                        fragment.updateBottomSectionEcomPayable()
                    }
                }
                R.id.ecommerceProductDetailsFragment -> {
                    if (navHostFragment.childFragmentManager.fragments.get(0) is EcommerceProductDetailsFragment) {
                        val fragment: EcommerceProductDetailsFragment = navHostFragment.childFragmentManager.fragments.get(0) as EcommerceProductDetailsFragment
                        fragment.onWalletBalanceCached()
                    }
                }
                else -> {
                }
            }
        }
    }

    suspend fun fetchUserData() {
        // collect with an empty body just consumes the flow; the work happens inside fetchBanners.
        ListingBannerRepo.fetchBanners(userRepository, apiService).collect {}
    }

    companion object {
        /**
         * Used as the log tag and as the source label passed to trackSupportCall.
         */
        private const val TAG = "EcommerceActivity"
    }
}
