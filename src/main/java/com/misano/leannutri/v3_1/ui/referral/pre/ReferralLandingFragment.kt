/*
 * Shows the referral landing screen: it builds a ReferralViewModel from an injected factory, binds
 * the cached referral page data (earning tips list and toolbar banner), and fades the content
 * layout as the app bar scrolls. Clicks arrive through the view model's navigationEvent LiveData
 * and either open chat or follow a paid or unpaid deep link. Each lifecycle step and click goes
 * through trackEvent, which builds an analytics Bundle from the repository's referral data and the
 * time since the last open event. A load trace starts in onAttach and stops once the view first
 * draws.
 */
package com.misano.leannutri.v3_1.ui.referral.pre

import analytics.AppAnalyticsDispatcher
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.adapters.AppBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralPageFRCResponse
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import app.databinding.ReferralPageBinding
import di.viewmodel.ViewModelFactory
import app.binding.AppLogger
import referral.EarningTipsAdapter
import referral.ReferralViewModel
import soldenex.ScreenTracer
import app.util.AppSpecificUtils
import com.google.gson.Gson
import kotlin.math.abs

class ReferralLandingFragment : Fragment() {
    companion object {}

    lateinit var binding: ReferralPageBinding
    lateinit var viewModel: ReferralViewModel
    lateinit var viewModelFactory: ViewModelFactory
    private var bindingInitialized = false
    private var fromFragment = ""

    private var isToolbarCollapsed = false
    private var isBottomViewVisible = true

    /**
     * Reset on each OPN event and otherwise holding the construction time, so time_spent is always
     * measured from the latest open.
     */
    private var screenOpenTime = System.currentTimeMillis()

    private val logTag = "RfrlLanFrag"

    private var referralPageData: ReferralPageFRCResponse? = null
    private var pageTrace: Trace? = null

    /**
     * Scroll ratios run from 0 (fully expanded) to 1 (fully collapsed); the content fades out at
     * 0.3, before the toolbar counts as collapsed at 0.4.
     */
    private val hideThreshold = 0.3f
    private val toolbarThreshold = 0.4f
    private val animationDuration = 200L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Started as early as attach so the trace covers inflation and binding; onViewCreated
        // stops it when the view draws.
        pageTrace = ScreenTracer.startLoadTrace("ReferralLandingFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays empty when there are no arguments or no such key, so analytics then report an
            // empty from_fragment.
            fromFragment = it.getString("from_fragment", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must happen before onViewCreated, which hands viewModelFactory to
        // ViewModelProvider.
        LeanNutriApplication.instance.appComponent.inject(this)
        if (bindingInitialized.not()) {
            binding = ReferralPageBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The close event's time_spent covers the span since the most recent OPN.
        trackEvent("CLS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("ReferralLandingFragment", "onViewCreated")

        // Order matters: setupListeners and bindPageData read viewModel, and bindPageData needs
        // referralPageData, which setupListeners copies from the repository.
        if (bindingInitialized.not()) {
            initViewModel()
            setupListeners()
            observeLiveData()
            bindPageData()
        }
        // The open event resets screenOpenTime, so the next close reports time from here.
        trackEvent("OPN")
        pageTrace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same ReferralViewModel is returned while the fragment
        // exists, across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[ReferralViewModel::class.java]
        binding.setTipsViewModel(viewModel)
        viewModel.refreshLabels()
    }

    private fun setupListeners() {
        // Only a non-null repository value is copied; when it is null the field stays null and
        // bindPageData binds nothing.
        if (viewModel.userRepository.referralPageData != null) {
            referralPageData = viewModel.userRepository.referralPageData
        }
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(appBarLayout, verticalOffset)
        }

        binding.toolbar.setNavigationOnClickListener { onNavigationClick() }
    }

    private fun updateToolbarState(ratio: Float) {
        if (ratio >= toolbarThreshold) {
            if (!isToolbarCollapsed) {
                isToolbarCollapsed = true
            }
        } else {
            if (isToolbarCollapsed) {
                isToolbarCollapsed = false
            }
        }
    }

    private fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        // Share of the app bar that has been scrolled away
        val totalScrollRange = appBarLayout.totalScrollRange
        // Example: a range of 500 and an offset of -200 give 0.4, which fades the content out and
        // marks the toolbar collapsed; -175 gives 0.35, which hides the content while the toolbar
        // stays expanded. A zero range with a zero offset gives NaN, which fails both threshold
        // checks and is treated as expanded.
        val ratio = abs(verticalOffset).toFloat() / totalScrollRange
        updateBannerVisibility(ratio)
        updateToolbarState(ratio)
    }

    private fun onNavigationClick() {
        // The keyboard is hidden before going back so it does not stay open over the previous
        // screen.
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        requireActivity().onBackPressed()
        trackEvent("CLK", "back")
    }

    private fun updateBannerVisibility(ratio: Float) {
        // It fades only when the ratio crosses the threshold, tracked by isBottomViewVisible, so
        // the many offset callbacks during one scroll do not restart the animation.
        if (ratio >= hideThreshold) {
            if (isBottomViewVisible) {
                UtilsV3.fadeView(
                    binding.contentLayout,
                    animationDuration,
                    View.INVISIBLE
                )
                isBottomViewVisible = false
            }
        } else {
            if (!isBottomViewVisible) {
                UtilsV3.fadeView(binding.contentLayout, animationDuration, View.VISIBLE)
                isBottomViewVisible = true
            }
        }
    }

    private fun loadBannerImage(list: ArrayList<String>?) {
        list?.let {
            // Only the first URL is used; a null or empty list leaves the banner untouched.
            if (it.isNotEmpty()) {
                AppBindings.loadRoundedCornersImage(binding.bannerBackground, it[0], 0f, 0f, 60f, 60f)
            }
        }
    }

    private fun bindPageData() {
        referralPageData?.let {
            AppLogger.logDebug(
                "ReferralLandingFragment",
                "pageData>>>>" + Gson().toJson(referralPageData),
            )
            binding.setReferralResponse(it)
            // Both the tips and the banner image are picked by the repository's language code.
            val earningTipsAdapter = EarningTipsAdapter(it.earning_tips, viewModel.userRepository.languageCode)
            binding.listView.adapter = earningTipsAdapter
            binding.listView.setHasFixedSize(true)
            binding.listView.isNestedScrollingEnabled = false
            loadBannerImage(it.pre_referral.toolbarBgImage(viewModel.userRepository.languageCode))
        }
    }

    private fun observeLiveData() {
        // Bound to the view lifecycle, so events stop arriving after onDestroyView.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer(::onViewClicked))
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_chat, R.id.tv_need_help -> {
                // Chat opens only when connected, but the click is tracked either way.
                if (viewModel.isConnected) {
                    (requireActivity() as BaseActivityV3).openChatActivity("BAWalletLandingFragment")
                }
                trackEvent("CLK", "chat")
            }
            R.id.tv_refer -> {
                // Paid users get cta_redirection_paid and others get cta_redirection_unpaid.
                // Missing page data or a missing link yields an empty string, so no redirect
                // happens, but the click is still tracked.
                val url =
                    if (AppSpecificUtils.isPaidUser(viewModel.dataManager.user)) {
                        referralPageData?.post_referral?.cta_redirection_paid?.toString() ?: ""
                    } else {
                        referralPageData?.post_referral?.cta_redirection_unpaid?.toString() ?: ""
                    }

                if (url.isNotEmpty()) {
                    (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(
                        url,
                        null,
                        "ReferralSuccessFragment",
                    )
                }
                trackEvent("CLK", "refer")
            }
            else -> {}
        }
    }

    private fun sendAnalyticsEvent(
        eventType: String,
        eventTarget: String,
        extraData: Bundle?,
    ) {
        AppLogger.logDebug(
            "ReferralLandingFragment",
            "triggerAnalytics: $eventType",
        )
        // An exception while building or dispatching the event is logged instead of being thrown
        // into the lifecycle callback or click handler.
        try {
            if (eventType == "OPN") {
                screenOpenTime = System.currentTimeMillis()
            }
            val currentTime = System.currentTimeMillis()
            // Integer division gives whole seconds, so 4,500 ms becomes 4; for OPN the result is 0
            // because the start was just reset.
            val timeSpent = (currentTime - screenOpenTime) / 1000

            val bundle =
                Bundle().apply {
                    putString("from_fragment", fromFragment)
                    putString("current_fragment", "ReferralLandingFragment")
                    putLong("time_spent", timeSpent)

                    val userReferralData = viewModel.userRepository.userReferralData
                    if (userReferralData != null) {
                        putInt("referral_count", userReferralData.referral_count)
                        putInt("total_earnings", userReferralData.total_earnings)
                        putString("referral_link", userReferralData.referral_link)
                        putString("referral_code", userReferralData.referral_code)
                        // Eligibility is taken only from whether the referral link is non-empty.
                        putBoolean(
                            "is_eligible",
                            userReferralData.referral_link.isNotEmpty(),
                        )
                    }

                    val referrerRepositoryData = viewModel.userRepository.referrerData
                    if (referrerRepositoryData != null) {
                        putInt("referrer", referrerRepositoryData.referralID)
                        putString("referrer_link", referrerRepositoryData.referrerDeepLink)
                        putString("referrer_code", referrerRepositoryData.referrerCodeFromDeeplink)
                    }

                    extraData?.let {
                        // Added last, so extra keys overwrite any keys of the same name set above.
                        putAll(it)
                    }
                }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                logTag,
                eventTarget,
                eventType,
                bundle,
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    private fun trackEvent(
        eventType: String,
        eventTarget: String = "",
        extraData: Bundle? = null,
    ) {
        sendAnalyticsEvent(eventType, eventTarget, extraData)
    }
}
