/*
 * Shows a bottom sheet whose step list and labels come from wallet metadata, picked out of a
 * section item by the user's language. onCreate reads the arguments. onCreateView injects
 * dependencies and returns the binding root. onViewCreated builds the view model and binds the
 * metadata, then wires clicks and expansion and sends an open event. Clicks arrive through the
 * view model's clickEvents and either close the sheet or follow the metadata's CTA deeplink, and
 * one helper sends every open, click and close event with the seconds since the last open.
 */
package com.misano.leannutri.v3_1.ui.wallet.landing.bottom_sheet

import app.wallet.ui.WalletStepsAdapter
import analytics.AppAnalyticsDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem
import com.misano.leannutri.v3_1.infra.api.models.wallet.MetaDataWallet
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.StringUtils
import app.databinding.WalletCardBinding2
import com.misano.leannutri.v3_1.infra.api.models.wallet.StepData
import di.viewmodel.ViewModelFactory
import com.google.gson.Gson
import app.binding.AppLogger
import app.wallet.BAWalletViewModel
import javax.inject.Inject

/**
 * Bottom sheet listing the wallet's "how it works" steps, built from a SectionUIItem passed as
 * JSON in the arguments. View and view model are set up only once per instance, guarded by
 * `initialized`; the click observer and the expansion are set up again for each view and dialog.
 */
class BAWalletHowItWorksBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: BAWalletViewModel
    lateinit var binding: WalletCardBinding2

    /**
     * Becomes true only after initViewModel and initView have both run, so the first onCreateView
     * always inflates a binding and later ones reuse it.
     */
    var initialized = false
    private var sectionItem: SectionUIItem? = null
    private var metaData: MetaDataWallet? = null

    private val logTag = BAWalletHowItWorksBottomSheet::class.java.simpleName

    // from which fragment this dialog shown
    private var fromFragment: String = ""

    private val screenName: String = "BottomSheetFrag"
    /**
     * Reset by each "OPN" event; the construction-time value only counts for events sent before
     * the first open.
     */
    private var openedAt: Long = System.currentTimeMillis()

    override fun getTheme(): Int = R.style.ReferralBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromFragment = it.getString(ARG_FROM_FRAGMENT, "")
            // If there is no ui_item argument, Gson gets null JSON and sectionItem stays null;
            // initView then parses null metadata and binds nothing.
            sectionItem =
                Gson().fromJson(it.getString(ARG_UI_ITEM, null), object : TypeToken<SectionUIItem>() {}.type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection has to happen before onViewCreated, because initViewModel reads
        // viewModelFactory there.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!initialized) {
            binding = WalletCardBinding2.inflate(inflater, container, false)
        }
        // The reused root leaves the earlier dialog before it is shown in the new one.
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        triggerAnalytics("CLS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(logTag, "onViewCreated")
        if (!initialized) {
            initViewModel()
            initView()
            initialized = true
        }
        // Expansion waits for the show callback, since the design_bottom_sheet container is
        // looked up on the shown dialog, a new one for each view.
        dialog?.setOnShowListener { dialogInterface ->
            expandSheet(dialogInterface as BottomSheetDialog)
        }
        observeClicks()
        triggerAnalytics("OPN")
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(BAWalletViewModel::class.java)
        binding.setWalletPayload(viewModel)
        viewModel.bindWalletLabels()
    }

    private fun initView() {
        try {
            // The metadata JSON string comes from the section item in the user's language; a null
            // string leaves metaData null, so no labels or steps are bound.
            metaData = Gson().fromJson(
                sectionItem?.getMetaData(viewModel.userRepository.language),
                object : TypeToken<MetaDataWallet>() {}.type,
            )

            metaData?.let {
                binding.setMetaData(it)
                showRewards(it.data)
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
            // Any parse or binding failure closes the sheet; initialized is still set afterwards,
            // so the parse is not tried again on a later view.
            dismiss()
        }
    }

    private fun observeClicks() {
        // The observer is bound to the view lifecycle, so registering again for each new view does
        // not leave the old observers active.
        viewModel.clickEvents.observe(viewLifecycleOwner) { view ->
            when (view?.id) {
                R.id.btnCloseSheet -> {
                    dismiss()
                    triggerAnalytics("CLK", "clsIcon")
                }
                R.id.btnOne -> {
                    val extras = Bundle()
                    // buttonTitle is added whenever metadata exists, but deeplink only when a
                    // non-blank redirection is followed; with no metadata the click is still
                    // logged, with empty extras.
                    metaData?.let { metadata ->
                        extras.putString("buttonTitle", metadata.button_text)
                        if (StringUtils.isNotBlank(metadata.cta_redirection)) {
                            dismiss()
                            (activity as BaseActivityV3).redirectUsingDeeplinkBase(
                                metadata.cta_redirection,
                                null,
                                logTag,
                            )
                            extras.putString("deeplink", metadata.cta_redirection)
                        }
                    }
                    triggerAnalytics("CLK", "ctaBtmSheet", extras)
                }
            }
        }
    }

    fun showRewards(data: ArrayList<StepData>) {
        // A new adapter is set on each call; turning off nested scrolling makes the list scroll
        // with the sheet instead of on its own.
        val adapter = WalletStepsAdapter(data)
        binding.transactionList.adapter = adapter
        binding.transactionList.isNestedScrollingEnabled = false
    }

    private fun expandSheet(dialog: BottomSheetDialog) {
        // If the standard sheet container is not found, the sheet keeps its default collapsed or
        // peek state.
        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
        }
    }

    private fun triggerAnalytics(eventName: String, category: String = "", extras: Bundle? = null) {
        AppLogger.logDebug(logTag, "triggerAnalytics: $eventName")
        try {
            if (eventName == "OPN") {
                openedAt = System.currentTimeMillis()
            }
            // Integer division drops fractions: a close 12.5 s after "OPN" reports 12, and "OPN"
            // itself always reports 0.
            val timeSpent = (System.currentTimeMillis() - openedAt) / 1000L
            val analyticsExtras = Bundle()
            analyticsExtras.putString("from_fragment", fromFragment)
            analyticsExtras.putString("current_fragment", logTag)
            analyticsExtras.putLong("time_spent", timeSpent)

            // The item fields are sent only when sectionItem was parsed; a missing title is sent
            // as an empty string.
            sectionItem?.let { item ->
                analyticsExtras.putInt("uiItemId", item.id)
                analyticsExtras.putString(
                    "uiItemTitle",
                    item.getTitle(viewModel.userRepository.language) ?: "",
                )
                analyticsExtras.putString("uiItemType", item.itemType)
            }

            extras?.let {
                // Copied after the standard keys, so caller extras with the same name replace
                // them.
                analyticsExtras.putAll(it)
            }

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                screenName,
                category,
                eventName,
                analyticsExtras,
            )
        } catch (ex: Exception) {
            // Any failure, including reading viewModel before initViewModel has run, is logged and
            // that event is dropped.
            AppLogger.logException(ex)
        }
    }

    companion object {
        /**
         * The keys onCreate reads: the source fragment name and the section item JSON.
         */
        private const val ARG_FROM_FRAGMENT = "from_fragment"
        private const val ARG_UI_ITEM = "ui_item"
    }
}
