/*
 * Hosts the referral navigation graph and chooses its start screen from the user's paid status and
 * the cached referral data in `UserRepository`. Paid users go to the referral home when their
 * cached count is above zero, otherwise to the landing screen, and unpaid users go to
 * registration. For paid users the activity also registers itself as the listener of
 * `FetchUserReferralHelper` and starts a fetch. When that fetch reports success while the landing
 * screen is still showing and the refreshed count is above zero, the activity moves the user on to
 * the referral home. The caller's `from_fragment` extra is passed along to every screen it opens.
 */
package com.misano.leannutri.v3_1.ui.referral

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.util.AppSpecificUtils
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.referral.pre.ReferralLandingFragment
import app.date.FetchUserReferralHelper
import javax.inject.Inject
import app.binding.AppLogger

class ReferralActivity : BaseActivityV3(), FetchUserReferralHelper.Listener {
  lateinit var navHostFragment: NavHostFragment

  var navController: NavController? = null

  @Inject lateinit var fetchUserReferralHelper: FetchUserReferralHelper

  @Inject lateinit var userRepository: UserRepository

  @Inject lateinit var dataManager: DataManager

  private val tag = "ReferralActivity"

  /**
   * Stays empty when the launching intent has no `from_fragment` extra, so later bundles carry an
   * empty string.
   */
  var fromFragment: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    LeanNutriApplication.getInstance().getAppComponent().inject(this)
    setContentView(R.layout.activity_referral)
    val intent = getIntent()
    if (intent != null && intent.hasExtra("from_fragment")) {
      fromFragment = intent.getStringExtra("from_fragment")!!
    }
    // Runs after `fromFragment` is read so the start arguments carry it, and before the fetch
    // starts so `navController` is set when the callback arrives.
    setupNavigation()

    if (dataManager.user != null && AppSpecificUtils.isPaidUser(dataManager.user)) {
      // The listener is set before the call so the result is delivered to this activity.
      fetchUserReferralHelper.setListener(this)
      fetchUserReferralHelper.apiCallToFetchUserReferral()
    }
  }

  private fun setupNavigation() {
    navHostFragment =
      supportFragmentManager.findFragmentById(R.id.referral_host_fragment) as NavHostFragment
    val navInflater = navHostFragment.navController.navInflater
    val graph = navInflater.inflate(R.navigation.referral_navigation)

    // Start destination depends on the paid status and the cached referral count
    if (dataManager.user != null && AppSpecificUtils.isPaidUser(dataManager.user)) {
      val userReferralData = userRepository.userReferralData
      if (userReferralData != null) {
        // A cached count of 3 starts on `referralFragment`, and a count of 0 starts on the landing
        // screen.
        if (userReferralData.referral_count > 0) {
          graph.setStartDestination(R.id.referralFragment)
        } else {
          graph.setStartDestination(R.id.referralLandingFragment)
        }
      }
    } else {
      graph.setStartDestination(R.id.registrationFragment)
    }

    val bundle = Bundle()
    bundle.putString("from_fragment", fromFragment)
    val graphNavController = navHostFragment.navController
    navController = graphNavController
    // The bundle becomes the start destination's arguments, which is how the first screen receives
    // `from_fragment`.
    graphNavController.setGraph(graph, bundle)
  }

  override fun onReferralFetched() {
    AppLogger.logDebug(tag, "onUserReferralCached")
    // The redirect happens only while the landing screen is still current, both by graph
    // destination and by the host's first child fragment, so a user who has already moved on is
    // not pulled away.
    if (navController != null &&
        navController?.currentDestination?.id == R.id.referralLandingFragment &&
        this::navHostFragment.isInitialized &&
        navHostFragment.getChildFragmentManager().getFragments().get(0) is
          ReferralLandingFragment) {
      val userReferralData = userRepository.userReferralData
      if (userReferralData != null) {
        // The count is read from the repository here, so it reflects the data the fetch has just
        // cached.
        if (userReferralData.referral_count > 0) {
          val bundle = Bundle()
          bundle.putString("from_fragment", fromFragment)
          navController?.navigate(R.id.action_landing_to_referral_home, bundle)
        }
      }
    }
  }

  override fun onReferralFailed() {
    // A failed fetch is only logged, and the user stays on whatever screen is showing.
    AppLogger.logDebug(tag, "onUserReferralError")
  }
}
