/*
 * Shows the referral success screen from referral page data held in the view model's user
 * repository. It binds that data, fills an earning-tips list, picks a banner from the user's
 * referral count and fades two layouts as the app bar collapses. Setup in onViewCreated runs in a
 * set order: the view model must exist before setupListeners reads pageData, and pageData must be
 * read before populatePage binds it. Clicks arrive as views through the view model's
 * navigationEvent and are routed by id. Open, close and click events all go through
 * triggerAnalytics, which reports time since the last open.
 */
package com.misano.leannutri.v3_1.ui.referral.post

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.AppLogger
import app.binding.adapters.AppBindings
import app.databinding.ReferralPageBinding3
import app.util.AppSpecificUtils
import analytics.AppAnalyticsDispatcher
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.referral.EarningTips
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralPageFRCResponse
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.ViewModelFactory
import referral.EarningTipsAdapter
import referral.ReferralViewModel
import soldenex.ScreenTracer
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.math.abs

class ReferralSuccessFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ReferralViewModel

    /**
     * These are fractions of the app bar's collapse. Content shows below 0.3 and the header shows
     * from 0.4, so between 30% and 40% collapsed both are hidden.
     */
    private val topFadeThreshold = 0.3f
    private val bottomFadeThreshold = 0.4f
    private val animationDuration = 200L

    lateinit var binding: ReferralPageBinding3
    /**
     * When true, onCreateView reuses the existing binding and onViewCreated skips all setup. In
     * that case binding must already be set, or reading the lateinit property throws.
     */
    private var skipSetup = false
    /**
     * These flags hold the current faded state so fadeView runs only when a threshold is crossed,
     * not on every offset callback. They start with the header hidden and the content shown,
     * matching the zero-duration fade in setupListeners.
     */
    private var bottomVisible = false
    private var topVisible = true

    private val analyticsTag = "RfrlSucFrag"
    private var fromFragment = ""

    /**
     * This is reset on every OPN event, so time_spent in later events is measured from the most
     * recent open.
     */
    private var openTimeMillis: Long = System.currentTimeMillis()
    /**
     * This stays null when the repository has no page data. Then populatePage binds nothing and
     * the refer button gets an empty link.
     */
    private var pageData: ReferralPageFRCResponse? = null

    private var performanceTrace: Trace? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The load trace starts at attach and is stopped on first draw in onViewCreated. It spans
        // injection, inflation and setup.
        performanceTrace = ScreenTracer.startLoadTrace("ReferralSuccessFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromFragment =
                it.getString(FROM_FRAGMENT, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Injection runs before the skipSetup check because initViewModel needs viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!skipSetup) {
            binding = ReferralPageBinding3.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("ReferralLandingFragment", "onViewCreated")

        if (!skipSetup) {
            initViewModel()
            setupListeners()
            observeClicks()
            populatePage()
        }
        // OPN is sent even when setup is skipped. It resets openTimeMillis, so its own time_spent
        // is always 0.
        triggerAnalytics("OPN")

        performanceTrace?.also {
            ScreenTracer.stopTraceOnDraw(it, view)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            ReferralViewModel::class.java)
        binding.setDetail(viewModel)
        viewModel.refreshLabels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // CLS reports whole seconds since the last OPN.
        triggerAnalytics("CLS")
    }

    private fun setupListeners() {
        // pageData is assigned only when the repository returns non-null data, so it must be read
        // here before populatePage runs.
        if (viewModel.userRepository.getReferralPageData() != null) {
            pageData = viewModel.userRepository.getReferralPageData()
        }

        // The header is hidden with zero duration so it starts hidden before any offset callback,
        // consistent with bottomVisible being false.
        UtilsV3.fadeView(binding.headerLayout, 0L, View.INVISIBLE)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(appBarLayout, verticalOffset)
        })
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when fully expanded and grows negative while collapsing, so the
        // ratio runs from 0 to 1. For example, offset -120 with range 300 gives 0.4, which hides
        // the content and shows the header. With a range of 0 and offset 0 the ratio is NaN, which
        // fails both >= checks, so the content stays visible.
        val totalScrollRange = appBarLayout.totalScrollRange
            val percentage =
                abs(verticalOffset).toFloat() / totalScrollRange.toFloat()
            updateTopVisibility(percentage)
            updateBottomVisibility(percentage)
    }

    private fun updateTopVisibility(percentage: Float) {
            if (percentage >= topFadeThreshold) {
                if (topVisible) {
                    UtilsV3.fadeView(binding.contentLayout, animationDuration, View.INVISIBLE)
                    topVisible = false }
            } else {
                if (!topVisible) {
                    UtilsV3.fadeView(binding.contentLayout, animationDuration, View.VISIBLE)
                    topVisible = true }
            }
    }

    private fun updateBottomVisibility(percentage: Float) {
            if (percentage >= bottomFadeThreshold) {
                if (!bottomVisible) {
                    UtilsV3.fadeView(binding.headerLayout, animationDuration, View.VISIBLE)
                    bottomVisible = true }
            } else {
                if (bottomVisible) {
                    UtilsV3.fadeView(binding.headerLayout, animationDuration, View.INVISIBLE)
                    bottomVisible = false }
            }
    }

    private fun onNavigationClick(view: View) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        // Back is dispatched first; the click is logged afterwards.
        requireActivity().onBackPressed()
        triggerAnalytics("CLK", "back")
    }

    private fun observeClicks() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // handleClick never runs against a dead binding.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer { v: View ->
            handleClick(v)
        })
    }

    private fun handleClick(view: View) {
        when (view.id) {
            R.id.buttonRef -> {
                // Paid and unpaid users get different links. An empty link skips the redirect, but
                // the click is still logged.
                val redirectionLink =
                    if (AppSpecificUtils.isPaidUser(viewModel.dataManager.user)) {
                        pageData?.post_referral?.cta_redirection_paid.orEmpty()
                    } else {
                        pageData?.post_referral?.cta_redirection_unpaid.orEmpty()
                    }
                if (redirectionLink.isNotEmpty()) {
                    (requireActivity() as BaseActivityV3).redirectUsingDeeplinkBase(
                        redirectionLink, null, "ReferralSuccessFragment")
                }
                triggerAnalytics("CLK", "refer")
            }
            R.id.imageChat, R.id.imageChat1 -> {
                // Chat opens only when connected; the click is logged either way.
                if (viewModel.isConnected()) (requireActivity() as BaseActivityV3).openChatActivity(
                    "BAWalletLandingFragment")
                triggerAnalytics("CLK", "chat")
            }
            else -> {
            }
        }
    }

    private fun triggerAnalytics(
        action: String, event: String = "", extras: Bundle? = null
    ) {
        AppLogger.logDebug("ReferralSuccessFragment", "triggerAnalytics: $action")
        try {
            if (action == "OPN") openTimeMillis =
                System.currentTimeMillis()
            // Integer division truncates, so 2500 ms becomes 2 seconds.
            val timeSpent = (System.currentTimeMillis() - openTimeMillis) / 1000

            val undeliveredParams = Bundle()
            undeliveredParams.putString(
                FROM_FRAGMENT, fromFragment)
            undeliveredParams.putString("current_fragment",
                "ReferralSuccessFragment")
            undeliveredParams.putLong("time_spent", timeSpent)
            // Referral stats are added only when present. is_eligible is true exactly when the
            // referral link is non-empty.
            val referralRewards = viewModel.userRepository.getUserReferralData()
            referralRewards?.let {
                undeliveredParams.putInt("referral_count", referralRewards.referral_count)
                undeliveredParams.putInt("total_earnings", referralRewards.total_earnings)
                undeliveredParams.putString("referral_link", referralRewards.referral_link)
                undeliveredParams.putString("referral_code", referralRewards.referral_code)
                undeliveredParams.putBoolean("is_eligible", referralRewards.referral_link.isNotEmpty())
            }

            val referrerData = viewModel.userRepository.getReferrerData()
            referrerData?.let {
                undeliveredParams.putInt("referrer", it.referralID)
                undeliveredParams.putString("referrer_link", it.referrerDeepLink)
                undeliveredParams.putString("referrer_code", it.referrerCodeFromDeeplink)
            }
            // Extras are added last, so they overwrite any same-named keys set above.
            extras?.let { undeliveredParams.putAll(it) }

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository, analyticsTag, event, action, undeliveredParams)
        } catch (e: Exception) {
            // Failures while building or sending the event are logged here instead of propagating
            // into the lifecycle callbacks.
            AppLogger.logException(e)
        }
    }

    /**
     * The banner is picked by referral count, clamped to the list: count 3 with 5 banners uses
     * index 2, and count 7 uses the last one. A count of 0 or below uses the first banner, and an
     * empty or null list loads nothing.
     */
    fun loadBannerImage(bannersList: ArrayList<String>?) {
        if (bannersList != null && bannersList.size > 0) {
            val totalReferralCount =
                viewModel.userRepository.getUserReferralData().referral_count
            if (totalReferralCount > 0 && totalReferralCount <= bannersList.size) {
                AppBindings.loadRoundedCornersImage(
                    binding.imageBanner, bannersList[totalReferralCount - 1], 0f, 0f, 60f, 60f)
            } else if (totalReferralCount > bannersList.size) {
                AppBindings.loadRoundedCornersImage(
                    binding.imageBanner, bannersList[bannersList.size - 1], 0f, 0f, 60f, 60f)
            } else {
                AppBindings.loadRoundedCornersImage(
                    binding.imageBanner, bannersList[0], 0f, 0f, 60f, 60f)
            }
        }
    }

    fun populatePage() {
        pageData?.let {
            //data set for recycler view
            AppLogger.logDebug("ReferralSuccessFragment", "pageData>>>>" + Gson().toJson(pageData))
            binding.setReferralData(it)

            val dataList = it.earning_tips
            // The language code is passed to the adapter and also used below to pick localized
            // toolbar images.
            val host = viewModel.userRepository.getLanguageCode()

            val adapter = EarningTipsAdapter(dataList, host)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setNestedScrollingEnabled(false)

            val currentStatusData = it.post_referral
            val imagesList =
                currentStatusData.toolbarBgImage(viewModel.userRepository.getLanguageCode())
            loadBannerImage(imagesList)

            // The first totalReferrals tips are marked earned. With 2 referrals and 4 tips, tips 1
            // and 2 are earned. When referrals exceed the tip count, every tip is earned.
            val totalReferrals =
                viewModel.userRepository.getUserReferralData().referral_count
            val size = dataList.size
            var count = 1
            if (totalReferrals <= size) {
                val finalList = ArrayList<EarningTips>()
                for (value in dataList) {
                    // This sets isEarned on the tip objects inside pageData itself. Flags are only
                    // set to true here, never cleared.
                    if (totalReferrals >= count) value.isEarned = true
                    finalList.add(value)
                    count++
                }
                adapter.setItems(finalList)
            } else if (totalReferrals > size) {
                val finalList = ArrayList<EarningTips>()
                for (value in dataList) {
                    value.isEarned = true
                    finalList.add(value)
                }
                adapter.setItems(finalList)
            }
        }
    }

    companion object {
        /**
         * The same key is used to read the arguments and to tag analytics bundles.
         */
        private const val FROM_FRAGMENT = "from_fragment"
    }
}
