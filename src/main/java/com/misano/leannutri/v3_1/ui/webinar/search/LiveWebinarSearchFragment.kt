/*
 * A search screen for live webinars, with a list of filter entries (secondaryList) and a list of
 * results (listView), both filled from LiveWebinarViewModel. The view model is created once per
 * fragment instance, and its LiveData drives the screen: error strings switch to an error header,
 * result lists fill the result adapter, and the search-active flag swaps the close icon. Screen
 * state is four uiState visibility flags, and every branch sets all four together so only one
 * state shows. Filter taps, card taps, retry and back go through triggerAnalytics, which reports
 * time spent since the last open.
 */
package com.misano.leannutri.v3_1.ui.webinar.search

import analytics.AppAnalyticsDispatcher
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.LiveSessionsFilterData
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import app.databinding.RecyclerScreenBinding
import di.viewmodel.ViewModelFactory
import di.injection.webinar.LiveSessionFilterListener
import di.injection.webinar.LiveSessionsFilterAdapter
import javax.inject.Inject
import app.binding.AppLogger
import soldenex.ScreenTracer
import app.translation.TranslationStore
import app.webinar.LiveWebinarViewModel
import webinar.WebinarAdapter
import webinar.WebinarClickListener

/**
 * The fragment passes itself to both adapters, so filter taps come back through
 * onSessionFilterSelected and card taps through onWebinarItemClick.
 */
class LiveWebinarSearchFragment :
    Fragment(), LiveSessionFilterListener, WebinarClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: RecyclerScreenBinding
    lateinit var viewModel: LiveWebinarViewModel
    lateinit var filterAdapter: LiveSessionsFilterAdapter
    lateinit var searchResultAdapter: WebinarAdapter
    /**
     * Set once the one-time setup in onViewCreated has run and never reset, so a view recreated
     * for this instance reuses the same binding, view model and adapters.
     */
    var initialized = false
    private var performanceTrace: Trace? = null
    /**
     * Stays empty when the fragment has no arguments or no "from_fragment" key.
     */
    private var fromFragment: String = ""
    /**
     * Reset on every "OPN" event, so time_spent in later events counts from the most recent open,
     * not from construction.
     */
    private var screenStartMillis: Long = System.currentTimeMillis()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Started at attach and handed to ScreenTracer in onViewCreated, so the trace covers the
        // time up to the first draw.
        performanceTrace = ScreenTracer.startLoadTrace("LiveWebinarSearchFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must happen before onViewCreated, because setupViewModel reads
        // viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        // The binding is inflated only on the first creation; later calls return the root from the
        // first inflation.
        if (!initialized) {
            binding = RecyclerScreenBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports "CLS" when the view goes away; time_spent is measured from the last "OPN".
        triggerAnalytics("CLS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("LiveWebinarSearchFragment", "onViewCreated")
        // The binding is kept across view recreation, so only the observers need re-attaching
        if (initialized) {
            observeLiveData()
        }

        // setupViewModel has to run first, because the listener, observer and adapter setup all
        // read viewModel or its userRepository.
        if (!initialized) {
            setupViewModel()
            setupListeners()
            observeLiveData()
            setupFilterAdapter()
            setupSearchResultAdapter()
            initialized = true
        }
        // Sent on every view creation, including a return to an existing instance, which also
        // restarts the time_spent clock.
        triggerAnalytics("OPN")
        performanceTrace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same view model survives view recreation while the
        // fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            LiveWebinarViewModel::class.java
        )
        binding.setListHandler(viewModel)
        // Titles load only once per fragment instance, because this runs only inside the one-time
        // setup.
        viewModel.loadTitles()
    }

    private fun setupListeners() {
        viewModel.uiState.initialStateVisible.set(true)

        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        // Waits 300 ms before focusing the search field and raising the keyboard.
        binding.searchInput.postDelayed({ showSearchKeyboard() }, 300)
        binding.headerView.actionButton.setOnClickListener { onRetryClick(it) }
    }

    /**
     * Observers are bound to viewLifecycleOwner and are dropped when the view is destroyed, so
     * this must run again on every onViewCreated.
     */
    private fun observeLiveData() {
        viewModel.redirectEvent.observe(
            viewLifecycleOwner,
            Observer { onClearSearchClick(it) }
        )

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer { onStringEvent(it) }
        )

        viewModel.searchActiveEvent.observe(
            viewLifecycleOwner,
            Observer { onSearchQueryEmptyChanged(it) }
        )

        viewModel.webinarList.observe(
            viewLifecycleOwner,
            Observer { onSearchResultsChanged(it) }
        )

    }

    /**
     * type is "OPN", "CLS", "CLK" or empty. For example, an "OPN" followed 12.7 s later by a "CLK"
     * sends time_spent 12, because of integer division by 1000.
     */
    private fun triggerAnalytics(
        type: String,
        eventName: String = "",
        bundle: Bundle? = null
    ) {
        AppLogger.logDebug("LiveWebinarSearchFragment", "triggerAnalytics: $type")
        // Any exception while building or sending the event is logged and swallowed. This includes
        // reading viewModel before setupViewModel has run, which throws for an uninitialized
        // lateinit.
        try {
            if (type === "OPN")
                screenStartMillis = System.currentTimeMillis()
            val timeSpent = (System.currentTimeMillis() - screenStartMillis) / 1000
            val analyticsBundle = Bundle().apply {
                putString("from_fragment", fromFragment)
                putString("current_fragment", "LiveWebinarSearchFragment")
                putLong("time_spent", timeSpent)
                // "filter" is added only for a non-blank query, so a cleared filter sends no such
                // key from the view model.
                if (StringUtils.isNotBlank(viewModel.searchQuery)) {
                    putString("filter", viewModel.searchQuery)
                }
                putInt("searchResult", viewModel.webinars.size)
                // Caller keys are merged last and replace same-named keys, such as "filter" from
                // onSessionFilterSelected.
                bundle?.let { putAll(it) }
            }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "WebinarSearchFrag",
                eventName,
                type,
                analyticsBundle
            )
        } catch (exc: java.lang.Exception) {
            AppLogger.logException(exc)
        }
    }

    /**
     * Hides the keyboard and redirects only when the card has a non-blank URL, but the "card"
     * click is reported either way.
     */
    override fun onWebinarItemClick(item: WebinarItem, index: Int, position: Int) {
        AppLogger.logDebug("LiveWebinarSearchFragment", "onRedirectToWebinar: " + item.webpageUrl)
        KeyboardUtil.hideKeyboardInActivity(activity)
        if (StringUtils.isNotBlank(item.webpageUrl)) {
            (activity as BaseActivityV3).redirectUsingDeeplinkBase(
                item.webpageUrl,
                null,
                "LiveWebinarLandingFragment"
            )
        }
        val bundle = Bundle().apply {
            putString("startTime", item.startTime)
            putString("title", item.title)
            // A null registration flag is reported as false.
            putBoolean("isRegistered", item.isRegistered ?: false)
            putString("webpageUrl", item.webpageUrl)
            putInt("position", position)
        }
        triggerAnalytics("CLK", "card", bundle)
    }

    override fun forceFetchPageData(item: WebinarItem) {
        AppLogger.logDebug("LiveWebinarSearchFragment", "forceFetchPageData")
    }

    /**
     * Builds a new adapter from the repository's filter list on every call, replacing the previous
     * adapter and any state it held. A null or empty repository list gives an empty adapter.
     */
    fun setupFilterAdapter() {
        AppLogger.logDebug("LiveWebinarSearchFragment", "initSearchFilterRv")
        val filtersKeysList = mutableListOf<LiveSessionsFilterData>()
        if (viewModel.userRepository.webinarSearchFilters != null && viewModel.userRepository.webinarSearchFilters
                .isNotEmpty()
        ) {
            viewModel.userRepository.webinarSearchFilters
                .let { filtersKeysList.addAll(it) }
        }
        filterAdapter =
            LiveSessionsFilterAdapter(
                filtersKeysList,
                this,
                viewModel.userRepository.languageCode
            )

        binding.secondaryList.adapter = filterAdapter
    }

    fun setupSearchResultAdapter() {
        // Starts empty and is filled only by onSearchResultsChanged.
        searchResultAdapter = WebinarAdapter(
            ArrayList(),
            5,
            this
        )

        binding.listView.adapter = searchResultAdapter
    }

    private fun onStringEvent(strLiveData: String?) {
        AppLogger.logDebug(
            "BAWalletLandingFragment",
            "strLiveData: $strLiveData"
        )
        // Both error cases hide the keyboard, reset the filters, clear the results and show only
        // the error header; they differ only in the texts and the icon. Unknown strings do
        // nothing.
        when (strLiveData) {
            "API_ERROR_SERVER_DOWN" -> {
                KeyboardUtil.hideKeyboardInActivity(activity)
                setupFilterAdapter()
                // Guards against an error arriving before the one-time setup has created the
                // result adapter.
                if (::searchResultAdapter.isInitialized) {
                    searchResultAdapter.clearItems()
                }
                viewModel.uiState.errorStateVisible.set(true)
                viewModel.uiState.initialStateVisible.set(false)
                viewModel.uiState.loadingVisible.set(false)
                viewModel.uiState.resultsVisible.set(false)

                // Title and subtitle come from userRepository translations, while the button label
                // comes from TranslationStore.
                binding.headerView.titleText.text =
                    viewModel.userRepository.getTranslatedText("API_ERROR_APP_FAILURE_TITLE")
                binding.headerView.subtitleText.text =
                    viewModel.userRepository.getTranslatedText("API_ERROR_APP_FAILURE_SUBTITLE")
                binding.headerView.actionButton.text =
                    TranslationStore.getInstance(viewModel.dataManager)
                        .translate("RETRY")

                binding.headerView.actionIcon.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_live_webinar_search_fragment
                        )
                    }
                )
            }

            "API_ERROR_NO_INTERNET" -> {
                KeyboardUtil.hideKeyboardInActivity(activity)
                setupFilterAdapter()
                if (::searchResultAdapter.isInitialized) {
                    searchResultAdapter.clearItems()
                }
                viewModel.uiState.errorStateVisible.set(true)
                viewModel.uiState.initialStateVisible.set(false)
                viewModel.uiState.loadingVisible.set(false)
                viewModel.uiState.resultsVisible.set(false)

                binding.headerView.titleText.text =
                    viewModel.userRepository.getTranslatedText("LABEL_NO_INTERNET_CONNECTION")
                binding.headerView.subtitleText.text =
                    viewModel.userRepository.getTranslatedText("DESC_NO_INTERNET_CONNECTION")
                binding.headerView.actionButton.text =
                    TranslationStore.getInstance(viewModel.dataManager)
                        .translate("RETRY")

                binding.headerView.actionIcon.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_live_webinar_search_fragment_2
                        )
                    }
                )
            }

            "TRIGGER_SEARCH_EVENT" -> {
                // Runs when a filter query is active and the user has typed text. The filter query
                // is dropped and the filter list rebuilt, so the typed search replaces the filter.
                if (StringUtils.isNotBlank(viewModel.searchQuery) && StringUtils.isNotBlank(
                        viewModel.uiState.searchText.get()
                    )
                ) {
                    viewModel.searchQuery = ""
                    setupFilterAdapter()
                }
                // An empty type with eventName "userSearch" records the typed text, whether or not
                // the filter was dropped.
                triggerAnalytics(
                    "", "userSearch",
                    bundleOf(
                        Pair("searchText", viewModel.uiState.searchText.get())
                    )
                )
            }
        }
    }

    /**
     * Handles a filter being toggled. Selecting it makes its key the query and fetches results.
     * Deselecting it clears the query and the results, returns to the initial state and refocuses
     * the search field.
     */
    override fun onSessionFilterSelected(position: Int, data: LiveSessionsFilterData?) {
        AppLogger.logDebug("LiveWebinarSearchFragment", "onFilterClick: $position")
        KeyboardUtil.hideKeyboardInActivity(activity)
        viewModel.uiState.searchText.set("")
        val bundle = Bundle()
        data?.let { filterData ->
            AppLogger.logDebug("LiveWebinarSearchFragment", "getItemKey: " + filterData.getItemKey())
            bundle.putBoolean("isSelect", filterData.getSelected())
            // This "filter" entry still reaches the event after deselection, because the caller
            // bundle overrides the view model's blank query.
            bundle.putString("filter", filterData.getItemKey())
            if (filterData.getSelected()) {
                viewModel.searchQuery = filterData.getItemKey()
                viewModel.getSearchResults(filterData.getItemKey())
            } else {
                viewModel.searchQuery = ""
                if (::searchResultAdapter.isInitialized) {
                    searchResultAdapter.clearItems()
                }
                viewModel.uiState.initialStateVisible.set(true)
                viewModel.uiState.errorStateVisible.set(false)
                viewModel.uiState.loadingVisible.set(false)
                viewModel.uiState.resultsVisible.set(false)
                // Refocuses after the same 300 ms delay used when the screen first opens.
                binding.searchInput.postDelayed({ focusSearchWithKeyboard() }, 300)
            }
        }
        viewModel.uiState.searchText.set("")
        triggerAnalytics("CLK", "filter", bundle)
    }

    private fun onSearchResultsChanged(list: ArrayList<WebinarItem>?) {
        AppLogger.logInfo("LiveWebinarSearchFragment", "webinarSearchResultLiveData: $list")

        // A null or empty list leaves the adapter untouched, so earlier results stay shown. The
        // "onResult" event fires in every case.
        if (list != null && list.size > 0) {
            searchResultAdapter.updateItems(list)
        }
        triggerAnalytics("", "onResult")
    }

    private fun focusSearchWithKeyboard() {
        binding.searchInput.let { binding.searchInput.requestFocus() }
        activity?.let { KeyboardUtil.showKeyboard(it, binding.searchInput) }
    }

    /**
     * true shows the close drawable, false shows the mic drawable.
     */
    private fun onSearchQueryEmptyChanged(isEmpty: Boolean) {
        AppLogger.logDebug("LiveWebinarSearchFragment", "searchQueryIsEmptyEvent: $isEmpty")
        if (isEmpty)
            binding.closeIcon.setImageResource(R.drawable.bg_close_icon_live_webinar_search_fragment)
        else
            binding.closeIcon.setImageResource(R.drawable.bg_mic_image_ecommerce_search_fragment)
    }

    /**
     * Only taps whose view id is closeIcon are reported; other redirect events are ignored here.
     */
    private fun onClearSearchClick(it: View) {
        if (it.id == R.id.closeIcon) {
            triggerAnalytics("CLK", "clearSearch")
        }
    }

    private fun onBackClick(it: View) {
        // Hides the keyboard and navigates up before reporting "back"; the report still reads the
        // view model, which is held by the fragment.
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        findNavController().navigateUp()
        triggerAnalytics("CLK", "back")
    }

    private fun showSearchKeyboard() {
        binding.searchInput.let {
            binding.searchInput.requestFocus()
            activity?.let { hostActivity -> KeyboardUtil.showKeyboard(hostActivity, binding.searchInput) }
        }
    }

    /**
     * Resets the screen to the initial state and refocuses the search field; it sends no new
     * request by itself.
     */
    private fun onRetryClick(view: View) {
        viewModel.uiState.errorStateVisible.set(false)
        viewModel.uiState.initialStateVisible.set(true)
        viewModel.uiState.loadingVisible.set(false)
        viewModel.uiState.resultsVisible.set(false)
        setupFilterAdapter()
        if (::searchResultAdapter.isInitialized) {
            searchResultAdapter.clearItems()
        }
        binding.searchInput.postDelayed({
            binding.searchInput.requestFocus()
            activity?.let { hostActivity -> KeyboardUtil.showKeyboard(hostActivity, binding.searchInput) }
        }, 300)

        // The header title at the moment of retry still holds the last error title, which is sent
        // as errorTitle.
        val bundle = bundleOf(
            Pair<String, Any?>("errorTitle", binding.headerView.titleText.text)
        )
        triggerAnalytics("CLK", "retry", bundle)
    }

    companion object
}
