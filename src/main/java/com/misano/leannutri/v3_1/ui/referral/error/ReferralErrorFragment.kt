/*
 * Shows the referral error screen. It pulls the error from the referral page data cached in the
 * view model's `UserRepository`, binds that error to the layout, and handles clicks that arrive as
 * `View`s through the view model's navigation event. The close click goes back, and the CTA click
 * opens a deeplink chosen by paid status. Analytics events are sent when the view opens (`OPN`),
 * on each click (`CLK`) and when the view is destroyed (`CLS`). Every event carries the seconds
 * since the last open along with any cached referral and referrer details.
 */
package com.misano.leannutri.v3_1.ui.referral.error

import analytics.AppAnalyticsDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.AppSpecificUtils
import app.databinding.ReferralBinding
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralError
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import app.binding.AppLogger
import referral.ReferralViewModel

class ReferralErrorFragment : Fragment() {
  lateinit var binding: ReferralBinding

  @Inject lateinit var viewModelFactory: ViewModelFactory

  lateinit var viewModel: ReferralViewModel

  private val tag = "RfrlErrorFrag"

  /**
   * When true, `onCreateView` returns the existing `binding` and view-model setup is skipped, so
   * `binding` must already be assigned or reading it throws.
   */
  var setupSkipped: Boolean = false
  /**
   * `OPN` resets this value, so the initial value is only used by an event that fires before any
   * open.
   */
  private var startTime = System.currentTimeMillis()
  var fromFragment: String = ""
  var referralError: ReferralError? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (arguments != null) {
      fromFragment =
        requireArguments().getString("from_fragment", "")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Injection has to happen before `onViewCreated` uses `viewModelFactory`.
    LeanNutriApplication.getInstance().getAppComponent().inject(this)
    if (!setupSkipped) {
      binding = ReferralBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The `CLS` event reports the time elapsed since the last `OPN`.
    triggerAnalytics("CLS")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    AppLogger.logDebug("ReferralErrorFragment", "onViewCreated")
    if (!setupSkipped) {
      setupViewModel()
      // The error must be bound before clicks can be observed, because the CTA URL is read from
      // `referralError`.
      bindReferralError()
      observeViewModel()
    }
    triggerAnalytics("OPN")
  }

  private fun setupViewModel() {
    viewModel = ViewModelProvider(this, viewModelFactory)[ReferralViewModel::class.java]
    binding.setReferralInfo(viewModel)
    viewModel.refreshLabels()
  }

  private fun bindReferralError() {
    // If the page data or its error is missing, `referralError` stays null and the CTA click
    // produces an empty URL.
    if (viewModel.userRepository.getReferralPageData() != null) {
      val referralResponse = viewModel.userRepository.getReferralPageData()
      referralError = referralResponse?.error
      if (referralError != null) {
        binding.setError(referralError)
      }
    }
  }

  private fun observeViewModel() {
    viewModel.getNavigationEvent().observe(viewLifecycleOwner) { handleClick(it) }
  }

  private fun handleClick(view: View) {
    when (view.getId()) {
      R.id.referral_info_container -> {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        requireActivity().onBackPressed()
        triggerAnalytics("CLK", "close")
      }

      R.id.share_text_view -> {
        var redirectUrl: String?
        if (AppSpecificUtils.isPaidUser(viewModel.dataManager.user)) {
          redirectUrl = referralError?.cta_redirection_paid?.toString() ?: ""
        } else {
          redirectUrl = referralError?.cta_redirection_unpaid?.toString() ?: ""
        }
        // An empty URL skips the redirect, and the cast requires the host activity to be a
        // `BaseActivityV3`.
        if (redirectUrl.length > 0) {
          (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(
            redirectUrl,
            null,
            "ReferralErrorFragment"
          )
        }
        // The CTA event is sent whether or not a redirect happened.
        triggerAnalytics("CLK", "cta")
      }
    }
  }

  private fun triggerAnalytics(
    eventType: String,
    action: String = "",
    bundle: Bundle? = null
  ) {
    AppLogger.logDebug("ReferralErrorFragment", "triggerAnalytics: $eventType")
    try {
      if (eventType == "OPN") {
        // `OPN` resets the start time, so its own `time_spent` is 0; a `CLS` 12500 ms later
        // reports 12, because integer division drops the remainder.
        startTime = System.currentTimeMillis()
      }
      val timeSpent = (System.currentTimeMillis() - startTime) / 1000

      val analyticsBundle = Bundle()
      analyticsBundle.putString("from_fragment", fromFragment)
      analyticsBundle.putString("current_fragment", "ReferralErrorFragment")
      analyticsBundle.putLong("time_spent", timeSpent)

      val userReferralData = viewModel.userRepository.getUserReferralData()
      if (userReferralData != null) {
        analyticsBundle.putInt("referral_count", userReferralData.referral_count)
        analyticsBundle.putInt("total_earnings", userReferralData.total_earnings)
        analyticsBundle.putString("referral_link", userReferralData.referral_link)
        analyticsBundle.putString("referral_code", userReferralData.referral_code)
        // Eligibility is true only when the cached referral link is non-empty.
        analyticsBundle.putBoolean("is_eligible", userReferralData.referral_link.length > 0)
      }

      val referrerData = viewModel.userRepository.getReferrerData()
      if (referrerData != null) {
        analyticsBundle.putInt("referrer", referrerData.referralID)
        analyticsBundle.putString("referrer_link", referrerData.referrerDeepLink)
        analyticsBundle.putString("referrer_code", referrerData.referrerCodeFromDeeplink)
      }

      if (bundle != null) {
        // The caller's bundle is applied last, so its keys overwrite any built-in values with the
        // same name.
        analyticsBundle.putAll(bundle)
      }

      AppAnalyticsDispatcher.dispatchEvent(
        viewModel.dataManager,
        viewModel.userRepository,
        tag,
        action,
        eventType,
        analyticsBundle
      )
    } catch (e: Exception) {
      // Any exception is logged instead of thrown, including the one raised when `viewModel` was
      // never set because setup was skipped.
      AppLogger.logException(e)
    }
  }
}
