/*
 * Shows the details of one farm activity, using the IDs passed as fragment arguments. onCreate
 * registers the fragment with the host for connectivity changes and reads the arguments. The first
 * onViewCreated sets up the view model, listeners and observers, then asks the view model to
 * fetch. The fetched data comes back through activityDetails LiveData and is written partly into
 * binding views and partly into observable uiState fields. Error events from uiEvent show a dialog
 * that closes the screen. Analytics events report the seconds since the last OPN event.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.activity_details

import analytics.AppAnalyticsDispatcher
import app.binding.adapters.AppBindings
import app.databinding.ActivityDetailsBinding2
import app.date.DateFormatHelper
import listeners.FlagListener

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioWbdaDetailsData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.full_screen_media.FullScreenMediaActivity
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil

import javax.inject.Inject

import di.viewmodel.ViewModelFactory

class PfWbdaDetailsFragment : Fragment(), FlagListener {
    /**
     * Gates onFlagChanged; while false, connectivity changes are only logged.
     */
    private var topNoInternetBarCheckEnabled = false
    lateinit var binding: ActivityDetailsBinding2

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: TorriVioWbdaDetailsViewModel
    /**
     * Set after the first full setup so that a recreated view reuses the existing binding and
     * skips setup and fetching again.
     */
    private var initialized: Boolean = false
    private val currentFragment = "PfWbdaDetailsFrag"
    private val analyticsName = "PfWbdaDtlFrag"
    private var fromFragment: String = ""
    /**
     * Reset on each OPN event so that time_spent measures from when the screen opened.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()
    var activityId: String? = ""
    var activityTable: String? = ""
    var planId = ""
    var cropName = ""
    var cropUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // receive params
        (activity as TorriVioActivityV2).setNetworkListener(this)
        val params = arguments
        if (params != null) {
            // A missing key yields "", so activityId and activityTable are empty rather than null
            // when arguments exist.
            fromFragment = params.getString("FROM", "")
            planId = params.getString("KEY_PLAN_ID", "")
            cropName = params.getString("KEY_CROP_NAME", "")
            cropUrl = params.getString("KEY_CROP_URL", "")
            activityId = params.getString("KEY_ACTIVITY_ID", "")
            activityTable = params.getString("KEY_ACTIVITY_TABLE", "")
            LogUtil.logDebugSafely(currentFragment, "onCreate() called from=$fromFragment, activityId=$activityId, activityTable=$activityTable")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection must run before onViewCreated, which reads viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        // Only the first call inflates; later calls return the root of the binding kept from
        // before.
        if (!initialized) {
            binding = ActivityDetailsBinding2.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.logDebugMessage(currentFragment, "onDestroyView")
        sendAnalyticsEvent("CLS")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViewModel comes first because the following steps read viewModel, and
        // observers are attached before loadWbdaDetails so the fetch result reaches
        // bindWbdaDetails.
        if (!initialized) {
            initViewModel()
            setClickListeners()
            observeLiveData()
            bindHeader()
            sendAnalyticsEvent("OPN")
            loadWbdaDetails()
            initialized = true
        }
    }

    /**
     * Exposes the view model to the layout, then passes the argument plan ID to it.
     */
    fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[TorriVioWbdaDetailsViewModel::class.java]
        binding.setDetails(viewModel)
        viewModel.loadLabels()
        viewModel.updatePlanId(planId)
    }

    fun setClickListeners() {
        binding.heroImage.setOnClickListener { onBannerClick() }
        binding.nameText.setOnClickListener { onCallExpertClick() }
        binding.toolbar.setNavigationOnClickListener { onNavigationClick() }
    }

    private fun observeLiveData() {
        viewModel.uiEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Both known error events close the screen after the dialog; any other value is
                // ignored.
                when (it) {
                    "ERROR_DISPLAY_DIALOG_AND_EXIT" -> showErrorDialog("API_ERROR_APP_FAILURE", true)
                    "ERROR_NO_INTERNET" -> showErrorDialog("API_ERROR_NO_INTERNET", true)
                }
            },
        )
        viewModel.activityDetails.observe(
            viewLifecycleOwner,
            Observer {
                bindWbdaDetails(it)
            },
        )
    }

    private fun bindHeader() {
        // Reads the title once at bind time; a later change to uiState.title does not update this
        // label through this call.
        binding.headerBinding.label.setText(viewModel.uiState.title.get())
        binding.headerBinding.cardView.cardElevation = LayoutUtils.dpToPx(16f).toFloat()
    }

    private fun bindWbdaDetails(details: TorriVioWbdaDetailsData) {
        val viewState = viewModel.uiState
        val viewBinding = binding

        viewState.cropName.set(cropName)
        viewState.cropUrl.set(cropUrl)
        // dateText becomes null when executionDate is null.
        viewState.dateText.set(details.executionDate?.let { DateFormatHelper.INSTANCE.getDayAndMonth(it, viewModel.userRepository.languageCode) })

        val imageUrls = details.imageUrls
        // The image is used only when the list is non-empty and its first entry is non-empty; the
        // share icon is hidden while an image is shown and visible with the gradient fallback.
        if (!imageUrls.isNullOrEmpty() && !imageUrls[0].isNullOrEmpty()) {
            // Stored so that onBannerClick can open the same URL full screen.
            viewState.bannerUrl.set(imageUrls[0])
            AppBindings.loadImageWithErrorPlaceholder(viewBinding.heroImage, imageUrls[0])
            viewBinding.shareIcon.visibility = View.GONE
        } else {
            viewBinding.heroImage.setImageResource(R.drawable.gradient_ncl_more_services)
            viewBinding.shareIcon.visibility = View.VISIBLE
        }

        // Builds HTML text, for example title "Spray" with subTitle "Day 3" gives "<b>Spray</b> -
        // Day 3", title alone gives "<b>Spray</b>", subTitle alone gives "Day 3", and neither
        // gives "" and hides the notes and divider.
        var description = ""
        if (!details.title.isNullOrEmpty()) {
            description = "<b>" + details.title + "</b>"
            if (!details.subTitle.isNullOrEmpty()) {
                description += " - "
            }
        }
        if (!details.subTitle.isNullOrEmpty()) {
            description += details.subTitle
        }
        if (description.isNotEmpty()) {
            viewBinding.notesText.visibility = View.VISIBLE
            viewBinding.divider1.visibility = View.VISIBLE
            // fromHtml renders the bold tag and any markup present in the subtitle.
            viewBinding.notesText.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            viewBinding.notesText.visibility = View.GONE
            viewBinding.divider1.visibility = View.GONE
        }

        // The five fields cleared here are set again by the checks below whenever details carries
        // non-empty values for them.
        if (!details.wbdaDescription.isNullOrEmpty()) {
            viewBinding.totalText.visibility = View.VISIBLE
            viewBinding.divider2.visibility = View.VISIBLE
            viewBinding.totalText.text = details.wbdaDescription
            viewState.effectOnCrop.set("")
            viewState.symptoms.set("")
            viewState.preventiveMeasures.set("")
            viewState.organicManagement.set("")
            viewState.chemicalManagement.set("")
        } else {
            viewBinding.totalText.visibility = View.GONE
            viewBinding.divider2.visibility = View.GONE
        }

        // Each section is set to its value or to "", so text from an earlier binding does not
        // remain.
        if (!details.effectOnCrop.isNullOrEmpty()) {
            viewState.effectOnCrop.set(details.effectOnCrop)
        } else {
            viewState.effectOnCrop.set("")
        }
        if (!details.symptoms.isNullOrEmpty()) {
            viewState.symptoms.set(details.symptoms)
        } else {
            viewState.symptoms.set("")
        }
        if (!details.preventiveMeasures.isNullOrEmpty()) {
            viewState.preventiveMeasures.set(details.preventiveMeasures)
        } else {
            viewState.preventiveMeasures.set("")
        }
        if (!details.organicManagement.isNullOrEmpty()) {
            viewState.organicManagement.set(details.organicManagement)
        } else {
            viewState.organicManagement.set("")
        }
        if (!details.chemicalManagement.isNullOrEmpty()) {
            viewState.chemicalManagement.set(details.chemicalManagement)
        } else {
            viewState.chemicalManagement.set("")
        }
    }

    private fun onErrorDialogConfirm(
        isExistScreen: Boolean,
        dialog: DialogInterface,
        which: Int,
    ) {
        // Goes back only when exiting was requested and the activity is attached and not
        // destroyed.
        if (isExistScreen && activity != null && !requireActivity().isDestroyed) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Requires a BaseActivityV3 host; the confirm callback decides whether to leave the screen.
     */
    private fun showErrorDialog(
        errorMessage: String,
        isExistScreen: Boolean,
    ) {
        (activity as BaseActivityV3).showErrorDialog(errorMessage, false, { dialog, which -> onErrorDialogConfirm(isExistScreen, dialog, which) }, "", "")
    }

    /**
     * activityId and activityTable may be empty when arguments were missing.
     */
    fun loadWbdaDetails() {
        viewModel.fetchActivityDetails(activityId, activityTable)
    }

    private fun onBannerClick() {
        val url = viewModel.uiState.bannerUrl.get()
        // Clicking does nothing when no banner image was bound.
        if (url.isNullOrEmpty()) return
        sendAnalyticsEvent("CLK", "banner")
        // Opens a single item at index 0 with playback starting at 0.
        openFullScreenMedia(url, 0, 0)
    }

    private fun onCallExpertClick() {
        sendAnalyticsEvent("CLK", "callExpert")
        (requireActivity() as TorriVioActivityV2).requestCallPermission()
    }

    private fun onNavigationClick() {
        // popBackStack returns false when there is nothing to pop; the activity is then finished
        // instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun openFullScreenMedia(
        url: String?,
        startPosition: Int,
        videoPlaybackPosition: Long,
    ) {
        // Wraps the single URL in a one-element list and passes it with the start index and
        // playback position under these extra keys.
        val mediaDataList = arrayListOf(ProductDetailsMediaData(url, null))
        val intent = Intent(activity, FullScreenMediaActivity::class.java)
        intent.putExtra("scrollPosition", startPosition)
        intent.putParcelableArrayListExtra("productMediaList", mediaDataList)
        intent.putExtra("playbackPosition", videoPlaybackPosition)
        startActivity(intent)
    }

    /**
     * Called by the host activity after onCreate registered this fragment.
     */
    override fun onFlagChanged(isConnected: Boolean) {
        LogUtil.logDebugSafely(currentFragment, "onNoInternetTextVisible() called with: isConnected=$isConnected,enableTopNoInternetBarCheck=$topNoInternetBarCheckEnabled")
        if (topNoInternetBarCheckEnabled) {
            // The no-internet indicator is visible exactly when isConnected is false.
            viewModel.uiState.noInternetVisible.set(!isConnected)
        }
    }

    private fun sendAnalyticsEvent(
        action: String,
        element: String = "",
        properties: Bundle? = null,
    ) {
        // Any failure, such as viewModel not yet being initialized, is logged and not rethrown, so
        // analytics cannot break lifecycle calls.
        try {
            if (action == "OPN") {
                startTimeMillis = System.currentTimeMillis()
            }
            val endTime = System.currentTimeMillis()
            // Integer division truncates, so 2500 ms gives 2 seconds and an OPN event always
            // reports 0.
            val time_spent = (endTime - startTimeMillis) / 1000

            val bundle = Bundle()
            bundle.putString("from_fragment", fromFragment) // previous fragment
            bundle.putString("current_fragment", currentFragment) // current fragment
            bundle.putLong("time_spent", time_spent) // time in sec
            bundle.putString("walletBalance", viewModel.userRepository.walletBalance)
            // Caller properties are added last and overwrite keys of the same name.
            properties?.let {
                bundle.putAll(it)
            }
            AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager, viewModel.userRepository, analyticsName, element, action, bundle)
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }
}
