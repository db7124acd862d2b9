/*
 * Hosts the cart navigation graph and forwards activity results to the payment bottom sheet.
 * onCreate injects dependencies, reads from_fragment from the intent, and then builds the graph,
 * passing from_fragment to the landing fragment as start arguments. Both shouldHideCta and
 * onActivityResult inspect the NavHostFragment's child fragments by position, checking for the
 * landing fragment at index 0 and the payment sheet at index 1.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import androidx.navigation.NavController
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsBottomSheetFragment
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.UserCartV2LandingFragment
import com.misano.leannutri.v3_1.utils.StringUtils
import app.binding.AppLogger

class UserCartActivityV2 : BaseActivityV3() {
    companion object {}

    lateinit var navHostFragment: NavHostFragment
    private var navController: NavController? = null

    lateinit var userRepository: UserRepository

    var fromFragment: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because setupNavigation reads userRepository.
        LeanNutriApplication.instance.appComponent.inject(this)
        setContentView(R.layout.ln_activity_user_cart_v2)
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("from_fragment")) {
                // Read before setupNavigation so the value reaches the start destination's
                // arguments.
                fromFragment = intent.getStringExtra("from_fragment")!!
            }
        }

        setupNavigation()
    }

    private fun setupNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.user_cart_navigation_container) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val startDestination = R.id.user_cart_v2_landing_fragment
        val navGraph = navInflater.inflate(R.navigation.user_cart_v2_nav_graph)
        // The start destination is set in code, replacing whatever the graph resource declares.
        navGraph.setStartDestination(startDestination)

        val fragmentArgs = Bundle().apply {
            putString("from_fragment", fromFragment)
        }

        navController = navHostFragment.navController
        // Passing the bundle to setGraph delivers from_fragment as the start fragment's arguments.
        navController?.setGraph(navGraph, fragmentArgs)

        if (StringUtils.isBlank(userRepository.getTranslation("BTN_PAY_AMOUNT"))) {
            setupFirebaseIfOnline()
        }
    }

    fun shouldHideCta(): Boolean {
        AppLogger.logDebug("UserCartActivityV2", "hideCtaInRewardsPopBasedOnScreen")
        // The isInitialized check avoids an exception when this is called before onCreate has
        // built navigation. It returns true when the payment sheet is the second child or the
        // landing fragment is the first, so with the landing fragment at index 0 the result is
        // true whatever sits above it.
        if (::navHostFragment.isInitialized) {
            if (navHostFragment.childFragmentManager.fragments.size > 1 &&
                navHostFragment.childFragmentManager.fragments[1] is PaymentOptionsBottomSheetFragment
            ) {
                return true
            } else if (navHostFragment.childFragmentManager.fragments.size > 0 &&
                navHostFragment.childFragmentManager.fragments[0] is UserCartV2LandingFragment
            ) {
                return true
            }
        }
        return false
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.logDebug("UserCartActivityV2", "onActivityResult: $requestCode")
        // Request 111 needs RESULT_OK and non-null data. The failure flag is checked before the
        // success flag, so if both are set only onPaymentFailedShowContent runs.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK && data != null) {
                if (::navHostFragment.isInitialized) {
                    if (navHostFragment.childFragmentManager.fragments.size > 1 &&
                        navHostFragment.childFragmentManager.fragments[1] is PaymentOptionsBottomSheetFragment
                    ) {
                        val paymentFragment =
                            navHostFragment.childFragmentManager.fragments[1] as PaymentOptionsBottomSheetFragment
                        if (data.getBooleanExtra("PAYMENT_FAILED", false)) {
                            paymentFragment.onPaymentFailedShowContent()
                        } else if (data.getBooleanExtra("PAYMENT_SUCCESSFUL", false)) {
                            paymentFragment.onPaymentSuccessRedirection()
                        }
                    }
                }
            }
        } else if (requestCode == 125) {
            // Request 125 is handled for any result code, with or without data, by asking the
            // payment sheet to recheck the cart; if the sheet is not the second child, nothing
            // happens.
            if (::navHostFragment.isInitialized) {
                if (navHostFragment.childFragmentManager.fragments.size > 1 &&
                    navHostFragment.childFragmentManager.fragments[1] is PaymentOptionsBottomSheetFragment
                ) {
                    AppLogger.logDebug("UserCartActivityV2", "current Fragment PaymentOptionsBottomSheetFragment")
                    val paymentFragment = navHostFragment.childFragmentManager.fragments[1] as PaymentOptionsBottomSheetFragment
                    paymentFragment.checkCartStatusOnWebPageClosed()
                }
            }
        }
    }
}
