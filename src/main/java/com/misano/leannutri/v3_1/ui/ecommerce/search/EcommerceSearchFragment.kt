/*
 * Runs the store's product search screen. It listens to the search view model's LiveData events
 * and switches one RecyclerView between three lists: an initial suggestions list, a paged
 * two-column results grid and, on a separate RecyclerView, a no-results list. Cart taps on grid
 * rows go to the landing view model, and the position-keyed events it sends back redraw the row
 * that was tapped. The binding and the isInitialized flag outlive view destruction, so one-time
 * setup runs once, while observers and fragment-result listeners are attached again on every
 * onViewCreated. Voice search depends on a platform support check, a one-time nudge animation and
 * a RECORD_AUDIO permission request. Leaving the view saves the last shown query as a recent
 * search.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.search

import analytics.AppAnalyticsDispatcher
import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionSupport
import android.speech.RecognitionSupportCallback
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.SearchTermsRelatedQueryData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceCategoryData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultSectionData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingViewModel
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import app.databinding.EcommerceSearchBinding
import javax.inject.Inject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.min
import kotlinx.coroutines.launch
import listeners.FlagListener
import app.binding.AppLogger
import app.ecommerce.searchnoresults.EcommerceSearchNoResultsAdapter
import app.ecommerce.searchnoresults.EcommerceSearchAdapter
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory

/**
 * Serves as the click listener for both adapters and as the host activity's network flag listener.
 * The adapters call the overrides below with adapter positions, and the cart handlers later use
 * those positions to find the same row again.
 */
class EcommerceSearchFragment : Fragment(),
    EcommerceSearchAdapter.ItemClickListener,
    EcommerceSearchNoResultsAdapter.Listener,
    FlagListener {

    companion object {
        private const val TAG = "EcommerceSearchFragment"
        /**
         * Fragment-result key whose bundle carries bindingAdapterPosition and totalVariantQty;
         * handleItemQuantityResult uses it to redraw one grid row.
         */
        private const val REQUEST_TO_NOTIFY_ADAPTER_ITEM = "REQUEST_TO_NOTIFY_ADAPTER_ITEM"
        /**
         * Fragment-result key whose bundle carries voiceSearchResult; handleVoiceSearchResult
         * writes that text into the search field.
         */
        private const val SHOW_RESULT_FOR_VOICE_SEARCH = "SHOW_RESULT_FOR_VOICE_SEARCH"
    }

    /**
     * Both injected fields are set in onCreateView, not onCreate, so neither may be used before
     * the first onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Owns the cart add and update calls. Its success and error cart events deliver an Int
     * position, which updateCartItemAdded and resetCartItem use to find the row.
     */
    @Inject
    lateinit var ecomLandingViewModel: EcommerceLandingViewModel

    /**
     * Created once in setupViewModel. onFlagChanged, refreshCartStatus and updateRecentSearchList
     * check isInitialized first because they can run before it exists.
     */
    private lateinit var viewModel: EcommerceSearchViewModel
    /**
     * Kept when the view is destroyed: onCreateView inflates only while isInitialized is false and
     * otherwise returns the same root.
     */
    private lateinit var binding: EcommerceSearchBinding
    /**
     * Built anew for every first page in setupSearchResultAdapter. The cart, loading and list
     * handlers skip their work until it exists.
     */
    private lateinit var searchResultAdapter: EcommerceSearchAdapter
    /**
     * Lives on suggestionsList. It is created on the first no-results event and afterwards updated
     * in place.
     */
    private lateinit var noSearchResultAdapter: EcommerceSearchNoResultsAdapter
    /**
     * Built anew on each listRefreshTrigger event that carries true.
     */
    private lateinit var initialResultAdapter: EcommerceSearchNoResultsAdapter
    /**
     * Pagination listener. It may be attached only while the grid is shown, because onScrolled
     * casts the layout manager to GridLayoutManager.
     */
    private lateinit var rvScrollListener: RecyclerView.OnScrollListener
    /**
     * Only hides the keyboard when a drag starts; the linear lists use it.
     */
    private lateinit var rvKeyboardDismissingListener: RecyclerView.OnScrollListener
    /**
     * Turns true at the end of the first onViewCreated setup. On a recreated view it blocks a
     * second inflation and a second one-time setup.
     */
    private var isInitialized: Boolean = false
    /**
     * Name of the sending screen, read from the arguments and added to every analytics bundle.
     */
    private var fromFragment: String = ""
    /**
     * Reset when the OPN event is tracked. trackEvent reports whole seconds since this value.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()
    /**
     * Null until the first nudge starts; cancelSearchNudgeAnimator accepts null.
     */
    private var searchNudgeAnimator: ObjectAnimator? = null
    /**
     * Query taken from the arguments. prefillSearchQuery writes it into the field, and it is sent
     * with every analytics event.
     */
    private var searchQuery: String = ""
    /**
     * Mirrors the view model's bottom loading events. While it is true, onScrolled requests no
     * further page.
     */
    private var isBottomLoading: Boolean = false
    /**
     * Holds the last dialog so that a repeat call can dismiss it before showing a new one.
     */
    private lateinit var maxQtyReachedDialog: AlertDialog
    /**
     * Set from the isSearchWithAudio argument. It makes the voice nudge event open voice input at
     * once, and it stops the automatic focus on the search field.
     */
    private var isFromHomePageAudioIcon: Boolean = false

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. The callback receives a map from each permission to its
     * granted flag.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        handlePermissionResult(isGranted)
    }

    /**
     * Reads the arguments and registers with the host for network changes. The cast requires the
     * host to be an EcommerceActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ecomActivity = activity as EcommerceActivity
        ecomActivity.setNetworkListener(this)

        // Without arguments, fromFragment and searchQuery stay empty and the audio flag stays
        // false.
        arguments?.let { arg ->
            fromFragment = arg.getString("KEY_ECOM_FROM", "")
            LogUtil.logDebugSafely(TAG, "onCreate() called arguments : from=$fromFragment")
            // Extract the search query parameter from the deeplink
            if (arg.containsKey("KEY_DEEPLINK_SEARCH_QUERY")) {
                searchQuery = arg.getString("KEY_DEEPLINK_SEARCH_QUERY", "")
            }
            isFromHomePageAudioIcon = arg.getBoolean("isSearchWithAudio", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs again on every view creation, so both injected fields are set each time.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        // On a recreated view the old binding and root come back, keeping their adapters,
        // listeners and text.
        if (!isInitialized) {
            binding = EcommerceSearchBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * Runs while the view is being torn down. It saves the shown query as a recent search, stops
     * the voice nudge and sends the close event.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppLogger.logDebug(TAG, "onDestroyView()")
        updateRecentSearchList()
        cancelSearchNudgeAnimator()
        // CLS carries time_spent, measured from the OPN event.
        trackEvent("CLS")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebugMessage(TAG, "onResume")
        // Brings the grid's cart quantities in line with the stored cart data each time the screen
        // resumes.
        refreshCartStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a recreated view the LiveData observers must be attached again, because they were
        // bound to the previous viewLifecycleOwner. On the first pass viewModel does not exist
        // yet, and the setup block below attaches them.
        if (this::viewModel.isInitialized) {
            observeViewModel()
        }
        // ecomLandingViewModel is injected in onCreateView, so this runs on every pass, including
        // the first.
        if (this::ecomLandingViewModel.isInitialized) {
            observeEcomLandingData()
        }
        // One-time setup, in a fixed order. The view model must exist before observers and
        // handlers use it. The scroll listeners must exist before any adapter setup, which
        // attaches them only if they are initialized.
        if (!isInitialized) {
            setupViewModel()
            observeViewModel()
            setupScrollListeners()
            setupToolbar()
            // Posts true to listRefreshTrigger. The value reaches onOnlyCategoryListEvent once the
            // observers are attached and builds the initial suggestions list.
            setVoiceNudgeVisible()
            prefillSearchQuery()
            // May post PREPARE_SEARCH_BY_VOICE_NUDGE, which handleNavigationEvent handles.
            checkVoiceRecognitionSupport()
            // Recommendations for the empty search. onRecommendationItemsEvent inserts them only
            // into a result adapter that is currently visible.
            viewModel.fetchRecommendationItems("empty_search", null)

            isInitialized = true
            // Starts the time_spent clock.
            trackEvent("OPN")
        }
        viewModel.userRepository.setCurrentScreen("EcommerceSearchFragment")

        // Registered again on every view creation; a later registration for the same key replaces
        // the earlier one.
        setFragmentResultListener(REQUEST_TO_NOTIFY_ADAPTER_ITEM) { key, bundle ->
            handleItemQuantityResult(key, bundle)
        }
        setFragmentResultListener(SHOW_RESULT_FOR_VOICE_SEARCH) { key, bundle ->
            handleVoiceSearchResult(key, bundle)
        }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same instance survives view recreation. The binding then
        // gets it as its search handler.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EcommerceSearchViewModel::class.java)
        binding.setSearchHandler(viewModel)
        viewModel.initLabels()
        viewModel.loadInitialSearchData()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and must be added
     * again for a new view.
     */
    private fun observeViewModel() {
        viewModel.actionTrigger.observe(viewLifecycleOwner) { event -> handleNavigationEvent(event) }
        viewModel.searchSuggestions.observe(viewLifecycleOwner) { event -> updateVoiceIcon(event) }
        viewModel.exitDialogTrigger.observe(viewLifecycleOwner) { event -> handleErrorAction(event) }
        viewModel.bottomLoadingTrigger.observe(viewLifecycleOwner) { event -> updateBottomLoading(event) }
        // productResults carries one page of results. The view model's currentPage decides whether
        // that page replaces the grid or extends it.
        viewModel.productResults.observe(viewLifecycleOwner) { event -> onLandingDataEvent(event) }
        viewModel.noResultsTrigger.observe(viewLifecycleOwner) { event -> onNoSearchResultEvent(event) }
        viewModel.listRefreshTrigger.observe(viewLifecycleOwner) { event -> onOnlyCategoryListEvent(event) }
        viewModel.emptySearchRecommendations.observe(viewLifecycleOwner) { event -> onRecommendationItemsEvent(event as ArrayList<ProductItem>?) }
        viewModel.noSearchResultData.observe(viewLifecycleOwner) { event -> event?.let { onCategorySectionEvent(it) } }
        // noResultsRecommendationItems feeds the recently viewed section, not the recommendation
        // section.
        viewModel.noResultsRecommendationItems.observe(viewLifecycleOwner) { event -> onRecentlyViewedEvent(event as ArrayList<ProductItem>) }
    }

    /**
     * Cart and progress events from the landing view model.
     */
    private fun observeEcomLandingData() {
        ecomLandingViewModel.errorEvents.observe(viewLifecycleOwner) { event -> handleNavigation(event) }
        ecomLandingViewModel.cartSuccessEvents.observe(viewLifecycleOwner) { event -> updateCartItemAdded(event) }
        ecomLandingViewModel.cartErrorEvents.observe(viewLifecycleOwner) { event -> resetCartItem(event) }
        ecomLandingViewModel.progressEvents.observe(viewLifecycleOwner) { event -> handleProgress(event) }
    }

    /**
     * Hides the keyboard on every progress event, then shows or hides the loading dialog.
     * event.flag is passed to showLoading, and other names are ignored.
     */
    private fun handleProgress(event: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        when {
            "SHOW_PROGRESS" == event.name -> LoadingDialog.showLoading(
                activity,
                event.flag
            )

            "HIDE_PROGRESS" == event.name -> LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * Applies a quantity chosen on another screen to one grid row. The bundle uses the same
     * bindingAdapterPosition key that onItemClicked puts into the variant sheet arguments.
     * Example: position 4 with totalVariantQty 3 sets that row's quantity to 3 and marks it as
     * added; totalVariantQty 0 marks it as not added. Nothing changes without the position key or
     * before the grid exists, and a row that is not a ProductItem is skipped.
     */
    private fun handleItemQuantityResult(key: String, bundle: Bundle) {
        AppLogger.logInfo(TAG, "REQUEST_KEY: $key")
        if (bundle.containsKey("bindingAdapterPosition")) {
            val position = bundle.getInt("bindingAdapterPosition", 0)
            AppLogger.logDebug(TAG, "REQUEST_KEY: position: $position")
            if (this::searchResultAdapter.isInitialized) {
                val productItem = searchResultAdapter.getItem(position)
                if (productItem is ProductItem) {
                    val totalVariantQty = bundle.getInt("totalVariantQty", 0)
                    productItem.totalCartQuantity = totalVariantQty
                    productItem.isItemAddedToCart = totalVariantQty > 0
                    searchResultAdapter.notifyItemChanged(position, productItem)
                }
            }
        }
    }

    private fun handleVoiceSearchResult(key: String, bundle: Bundle) {
        AppLogger.logInfo(TAG, "REQUEST_KEY: $key")
        if (bundle.containsKey("voiceSearchResult")) {
            val voiceSearchResult = bundle.getString("voiceSearchResult")
            AppLogger.logInfo(TAG, "REQUEST_KEY: $key, voiceSearchResult: $voiceSearchResult")

            // Only online and only for a non-empty result. The query-set-by-code flag is raised
            // first, so it is already set when the posted text change happens.
            if (viewModel.hasInternetConnection() && !voiceSearchResult.isNullOrEmpty()) {
                viewModel.uiState.isQuerySetByCode.set(true)
                binding.searchInput.post { setVoiceQueryText(voiceSearchResult) }
            }
        }
    }

    /**
     * Puts the cursor after the last character so the user can keep typing.
     */
    private fun setQueryText(query: String) {
        binding.searchInput.setText(query)
        binding.searchInput.setSelection(binding.searchInput.length())
    }

    /**
     * Used for voice results; it takes the same steps as setQueryText.
     */
    private fun setVoiceQueryText(query: String) {
        binding.searchInput.setText(query)
        binding.searchInput.setSelection(binding.searchInput.length())
    }

    /**
     * Only the two API error names open the activity's error dialog; any other event is only
     * logged. The cast requires a BaseActivityV3 host.
     */
    private fun handleNavigation(event: String?) {
        AppLogger.logDebug(TAG, "navigation: $event")
        when (event) {
            "API_ERROR_NO_INTERNET", "API_ERROR_APP_FAILURE" -> {
                (activity as BaseActivityV3).showErrorDialog(event, false, null, "", "")
            }
        }
    }

    /**
     * Receives the position the cart request was made for. The quantity comes from the stored cart
     * item and defaults to 1 when that item has no quantity. Without a stored item the old
     * quantity stays, but the row is still marked as added. Example: a stored quantity of 3 gives
     * totalCartQuantity 3.
     */
    private fun updateCartItemAdded(position: Int) {
        if (this::searchResultAdapter.isInitialized) {
            val productItem = searchResultAdapter.getItem(position)
            if (productItem is ProductItem) {
                val userCartItem =
                    viewModel.userRepository.getCartItem(productItem.id)
                if (userCartItem != null) {
                    productItem.totalCartQuantity = userCartItem.quantity?.toInt() ?: 1
                    productItem.cartItemId = userCartItem.cartItemId
                }
                productItem.isItemAddedToCart = true
            }
            searchResultAdapter.notifyItemChanged(position, productItem)
        }
    }

    /**
     * After a cart error, the quantity falls back to the stored cart item (1 if it has no
     * quantity), or to 0 when the product is not in the stored cart. A ProductItem row is always
     * marked as not added. Example: no stored item gives quantity 0 and not added.
     */
    private fun resetCartItem(position: Int) {
        if (this::searchResultAdapter.isInitialized) {
            val productItem = searchResultAdapter.getItem(position)
            if (productItem is ProductItem) {
                val userCartItem =
                    viewModel.userRepository.getCartItem(productItem.id)
                productItem.totalCartQuantity = 0
                if (userCartItem != null) {
                    productItem.totalCartQuantity = userCartItem.quantity?.toInt() ?: 1
                    productItem.cartItemId = userCartItem.cartItemId
                }
                productItem.isItemAddedToCart = false
            }
            searchResultAdapter.notifyItemChanged(position, productItem)
        }
    }

    /**
     * Labels the suggestions panel with the no-internet hint and raises its card by 16 dp,
     * converted to pixels.
     */
    private fun setupToolbar() {
        binding.suggestionsPanel.label.text = viewModel.noInternetConnectionHint
        binding.suggestionsPanel.cardView.cardElevation =
            LayoutUtils.dpToPx(16.0f).toFloat()
    }

    /**
     * Only the two named events change state. The flag is updated even before the grid exists, so
     * pagination stays blocked while the view model is loading.
     */
    private fun updateBottomLoading(event: String?) {
        if (event == "DISPLAY_BOTTOM_LOADING") {
            this.isBottomLoading = true
            if (this::searchResultAdapter.isInitialized) {
                searchResultAdapter.showLoadingItem()
            }
        } else if (event == "HIDE_BOTTOM_LOADING") {
            this.isBottomLoading = false
            if (this::searchResultAdapter.isInitialized) {
                searchResultAdapter.hideLoadingItem()
            }
        }
    }

    private fun handleNavigationEvent(event: String?) {
        AppLogger.logDebug(TAG, "navigation: $event")
        when (event) {
            "ACTION_CLEAR_SEARCH" -> {
                val searchClickQuery = viewModel.searchQuery
                trackEvent(
                    "CLK", "clearSearch",
                    bundleOf("query" to searchClickQuery)
                )

                requestSearchFocus()
            }

            "API_ERROR_APP_FAILURE" -> {
                (activity as BaseActivityV3).showErrorDialog(event, false, null, "", "")
            }

            "API_ERROR_NO_INTERNET" -> {
                (activity as BaseActivityV3).showErrorDialog(event, false, null, "", "")
            }

            "ACTION_SPEECH_TO_TEXT" -> {
                trackEvent("CLK", "allowPermission")
                cancelSearchNudgeAnimator()
                // When the system says a rationale should be shown, the permission has been denied
                // before. In that case the app settings screen opens instead of a new request.
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    showPermissionSettings()
                } else {
                    requestPermissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
                }
            }

            "PREPARE_SEARCH_BY_VOICE_NUDGE" -> {
                // When the screen was opened from the home page audio icon, the nudge is skipped
                // and searchImage is clicked in code, which runs its click handler.
                if (isFromHomePageAudioIcon) {
                    // Directly trigger voice input without the nudge animation.
                    binding.searchImage.performClick()
                } else {
                    // The nudge plays at most once: the stored flag is cleared right after the
                    // animation starts, so later openings skip it.
                    if (!viewModel.userRepository.isSearchByVoiceNudgeEnabled()) return
                    viewModel.uiState.isVoiceNudgeVisible.set(true)
                    startSearchNudgeAnimator()
                    viewModel.userRepository.setSearchByVoiceNudgeEnabled(false)
                }
            }
        }
    }

    private fun handleErrorAction(event: String?) {
        // Only ERROR_DISPLAY_DIALOG_AND_EXIT opens the app-failure dialog, and the dialog's button
        // finishes the activity.
        if (event == "ERROR_DISPLAY_DIALOG_AND_EXIT") {
            showErrorDialogAndExit("API_ERROR_APP_FAILURE", true)
        }
    }

    private fun handlePermissionResult(isGranted: Map<String, Boolean>) {
        // Any denied permission sends the user to app settings. When all are granted, the
        // speech-to-text screen opens.
        if (isGranted.containsValue(false)) {
            AppLogger.logDebug(TAG, "multiplePermissionContract: open setting")
            showPermissionSettings()
        } else {
            val args = Bundle()
            args.putString(
                "KEY_ECOM_FROM",
                EcommerceSearchFragment::class.java.simpleName
            )
            val currentDestination = findNavController().currentDestination
            // Navigates only while this fragment is the current destination, so a callback that
            // arrives after leaving does nothing.
            if (currentDestination != null && currentDestination.id == R.id.ecommerceSearchFragment) {
                findNavController().navigate(
                    R.id.ecommerceSpeechToTextFragment,
                    args
                )
            }
        }
    }

    /**
     * Shows the permission message as a toast and opens this app's system details page, built from
     * a package URI. Does nothing when the fragment has no context.
     */
    fun showPermissionSettings() {
        trackEvent("", "requestPermissionRationale", bundleOf("permissionStatus" to false))
        context?.let { context ->
            Toast.makeText(context, viewModel.uiState.permissionMessage, Toast.LENGTH_SHORT).show()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * Replaces the adapter and layout manager of resultsList with a fresh grid.
     */
    fun setupSearchResultAdapter() {
        searchResultAdapter = EcommerceSearchAdapter(
            binding.resultsList,
            viewModel.userRepository,
            this
        )
        binding.resultsList.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.resultsList.adapter = searchResultAdapter

        // The listener is removed before it is added, so it is never attached twice.
        if (this::rvScrollListener.isInitialized) {
            binding.resultsList.removeOnScrollListener(rvScrollListener)
            binding.resultsList.addOnScrollListener(rvScrollListener)
        }
        // Must follow the layout manager change, because setupGridSpan casts the new layout
        // manager to GridLayoutManager.
        setupGridSpan()
    }

    /**
     * Switches resultsList to a vertical linear list of suggestions.
     */
    fun setupInitialResultAdapter() {
        initialResultAdapter = EcommerceSearchNoResultsAdapter(
            binding.resultsList,
            requireContext(),
            viewModel.userRepository,
            this,
            "empty_search"
        )
        binding.resultsList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.resultsList.adapter = initialResultAdapter

        // The pagination listener must come off here: its onScrolled casts the layout manager to
        // GridLayoutManager, and a LinearLayoutManager is not one.
        if (this::rvScrollListener.isInitialized) {
            binding.resultsList.removeOnScrollListener(rvScrollListener)
            binding.resultsList.addOnScrollListener(rvKeyboardDismissingListener)
        }
    }

    /**
     * The no-results list is a separate RecyclerView, suggestionsList, so resultsList keeps its
     * adapter.
     */
    fun initNoSearchResultAdapter() {
        AppLogger.logDebug(TAG, "initNoSearchResultAdapter()")
        noSearchResultAdapter = EcommerceSearchNoResultsAdapter(
            binding.suggestionsList,
            requireContext(),
            viewModel.userRepository,
            this,
            "search_no_results"
        )
        binding.suggestionsList.adapter = noSearchResultAdapter
        binding.suggestionsList.addOnScrollListener(rvKeyboardDismissingListener)
    }

    private fun setupScrollListeners() {
        // Back in the toolbar hides the keyboard and then goes up or closes the activity.
        binding.toolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }
        rvKeyboardDismissingListener = object : RecyclerView.OnScrollListener() {
            // Limits hiding to once per drag gesture: set on the first DRAGGING state and cleared
            // again at IDLE.
            var isKeyboardHidden = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                AppLogger.logDebug(
                    TAG,
                    "rvKeyboardDismissingListener onScrollStateChanged(): $newState"
                )
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> isKeyboardHidden = false
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (!isKeyboardHidden) {
                            KeyboardUtil.hideKeyboardInActivity(activity)
                            isKeyboardHidden = !isKeyboardHidden
                        }
                    }
                }
            }
        }
        rvScrollListener = object : RecyclerView.OnScrollListener() {
            var isKeyboardHidden = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                AppLogger.logDebug(TAG, "rvScrollListener onScrollStateChanged(): $newState")
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> isKeyboardHidden = false
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (!isKeyboardHidden) {
                            KeyboardUtil.hideKeyboardInActivity(activity)
                            isKeyboardHidden = !isKeyboardHidden
                        }
                    }
                }
            }

            // Loads the next page near the end of the grid. It needs more than 12 items, no
            // first-page load in progress and no bottom loading. Example: 40 items, 8 attached
            // children and first visible position 20 give 40 - 8 = 32 <= 20 + 12 = 32, so a page
            // is fetched; at position 19 it waits.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.resultsList.layoutManager
                layoutManager?.let {
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = it.itemCount
                    val visiblePosition = (it as GridLayoutManager).findFirstVisibleItemPosition()
                    if (totalItemCount > 12 && !viewModel.uiState.isLoadingFirstPage.get()) {
                        if (!isBottomLoading && (totalItemCount - visibleItemCount) <= (visiblePosition + 12)) {
                            LogUtil.logDebugSafely(TAG, "onLoadMore() called")
                            val query = viewModel.searchQuery
                            // currentPage already names the next page, because onLandingDataEvent
                            // increments it after each page it receives.
                            val pageNumber = viewModel.currentPage
                            viewModel.fetchSearchResults(query, pageNumber)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up the two-column grid. Listed view types fill both columns and all others take one.
     * The section types this fragment inserts, 3, 4 and 10, are among the full-width ones.
     * Example: a type 4 section returns 2, and an unlisted type returns 1.
     */
    private fun setupGridSpan() {
        val layoutManager = binding.resultsList.layoutManager
        (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = searchResultAdapter.getItemViewType(position)
                // These view types take the full row.
                return when (viewType) {
                    1, 2, 3, 4, 5, 6, 10 -> 2
                    else -> 1
                }
            }
        }
    }

    private fun onNavigationClick(view: View?) {
        KeyboardUtil.hideKeyboardInActivity(activity)
        // navigateUp returns false when the graph has nothing to go back to, and then the whole
        // activity is closed.
        if (!findNavController().navigateUp()) {
            requireActivity().finish()
        }
    }

    /**
     * Bound to searchSuggestions. true switches to the second mic drawable and empties the grid;
     * false restores the default drawable.
     */
    private fun updateVoiceIcon(isVoiceNudgeVisible: Boolean) {
        if (isVoiceNudgeVisible) {
            binding.micImage.setImageResource(R.drawable.bg_mic_image_ecommerce_search_fragment_2)
            refreshAdapter()
        } else {
            binding.micImage.setImageResource(R.drawable.bg_mic_image_ecommerce_search_fragment)
        }
    }

    /**
     * Appends a category section to the results, but only while products are shown. The block is
     * laid out as type 3, the item, type 3, then type 10.
     */
    private fun onCategorySectionEvent(item: NoSearchResultData) {
        AppLogger.logDebug(TAG, "categorySectionForSearchResult")
        if (this::searchResultAdapter.isInitialized && viewModel.uiState.isProductsVisible.get()) {
            AppLogger.logDebug(TAG, "searchResultAdapter.isInitialized")
            val sectionList = ArrayList<Any>()
            sectionList.add(NoSearchResultData(3, NoSearchResultSectionData("", "")))
            sectionList.add(item)
            sectionList.add(NoSearchResultData(3, NoSearchResultSectionData("", "")))
            sectionList.add(NoSearchResultData(10, NoSearchResultSectionData("", "")))
            // The cast to List<ProductItem> is not checked at runtime, so the adapter receives the
            // NoSearchResultData objects as they are.
            searchResultAdapter.addAllItems(sectionList as List<ProductItem>)
        }
    }

    /**
     * Adds a recently viewed section, type 9, to each suggestions adapter that already has rows.
     * Each call passes an empty list first and the empty_search key.
     */
    private fun onRecentlyViewedEvent(item: ArrayList<ProductItem>) {
        AppLogger.logDebug(TAG, "recentlyViewedLiveEvent: $item")
        if (this::initialResultAdapter.isInitialized && initialResultAdapter.itemCount > 0) {
            val recentlyViewedData = NoSearchResultData(
                9,
                NoSearchResultSectionData(viewModel.uiState.recentlyViewedTitle, item)
            )
            initialResultAdapter.notifyInsertAfterTrending(ArrayList(), recentlyViewedData, "empty_search")
        }
        if (this::noSearchResultAdapter.isInitialized && noSearchResultAdapter.itemCount > 0) {
            val recentlyViewedData = NoSearchResultData(
                9,
                NoSearchResultSectionData(viewModel.uiState.recentlyViewedTitle, item)
            )
            noSearchResultAdapter.notifyInsertAfterTrending(ArrayList(), recentlyViewedData, "empty_search")
        }
        val productIds = ArrayList<String>()
        // Collects at most the first five ids: the loop adds an id and stops once count reaches 5.
        // Example: 8 items give 5 ids and an itemsCount of 8.
        var count = 1
        for (product in item) {
            productIds.add(product.id.toString())
            if (count == 5) {
                break
            }
            count++
        }
        val bundle = Bundle()
        bundle.putInt("itemsCount", item.size)
        bundle.putStringArrayList("recently_view_result_product_ids", productIds)
        trackEvent("", "recentlyViewDataResult", bundle)
    }

    fun setVoiceNudgeVisible() {
        // postValue delivers on the main thread after this call returns; the true value makes
        // onOnlyCategoryListEvent rebuild the initial suggestions list.
        viewModel.listRefreshTrigger.postValue(true)
    }

    /**
     * Handles one page of results. Page 1 builds a fresh grid adapter, dropping any earlier list,
     * and reports the query with the first five product ids; later pages are appended. currentPage
     * is incremented last, so it always names the next page to fetch. Example: the first delivery
     * sets up the grid, adds its items and moves currentPage from 1 to 2.
     */
    private fun onLandingDataEvent(item: ArrayList<Any>) {
        LogUtil.logDebugSafely(TAG, "initObserver onLandingDataEvent: ${item.size}")
        LogUtil.logDebugSafely(TAG, "initObserver onLandingDataEvent: pageNo: ${viewModel.currentPage}")
        viewModel.uiState.isNoResultsVisible.set(false)
        // products are shown: leaving the screen now saves the query as a recent search
        viewModel.uiState.isProductsVisible.set(true)
        if (viewModel.currentPage == 1) {
            setupSearchResultAdapter()
            val productIds = ArrayList<String>()
            if (item.isNotEmpty()) {
                var count = 1
                for (element in item) {
                    // Entries that are not ProductItem are skipped and do not count toward the
                    // five.
                    if (element is ProductItem) {
                        productIds.add(element.id.toString())
                        if (count == 5) {
                            break
                        }
                        count++
                    }
                }
            }
            val bundle = Bundle()
            bundle.putString("query", viewModel.uiState.searchQuery.get())
            bundle.putInt("initialResultCount", item.size)
            bundle.putStringArrayList("search_result_product_ids", productIds)
            trackEvent("", "onResult", bundle)
            AppAnalyticsDispatcher.dispatchEventWithContext(
                context,
                "EcomSearchFrag",
                "onResult",
                "",
                bundleOf(
                    "query" to viewModel.uiState.searchQuery.get(),
                    "initialResultCount" to item.size
                )
            )
        }
        if (this::searchResultAdapter.isInitialized) {
            searchResultAdapter.addAllItems(item as List<ProductItem>)
        }
        viewModel.currentPage = viewModel.currentPage + 1
    }

    private fun onNoSearchResultEvent(isNoSearchResult: Boolean) {
        LogUtil.logDebugSafely(TAG, "initObservers onNoSearchResultDataEvent : $isNoSearchResult")
        // A false event only hides the no-results view and does nothing else.
        viewModel.uiState.isNoResultsVisible.set(isNoSearchResult)
        if (isNoSearchResult) {
            viewModel.uiState.isProductsVisible.set(false)
            val bundle = Bundle()
            bundle.putString("query", viewModel.uiState.searchQuery.get())
            if (!this::noSearchResultAdapter.isInitialized) {
                initNoSearchResultAdapter()
            }
            if (this::noSearchResultAdapter.isInitialized) {
                // On the first fill the full list is built. Later events only swap the search-term
                // sections and keep the other rows.
                if (noSearchResultAdapter.itemCount == 0) {
                    val noSearchResultList = viewModel.getNoSearchResultList()
                    val query = viewModel.uiState.searchQuery.get()
                    if (query != null) {
                        val searchTermSections = viewModel.getSearchTermSections(query)
                        // When the query has its own search-term sections, every type 0 entry is
                        // removed and those sections go first. Example: the list [X of type 0, Y]
                        // with sections [A, B] becomes [A, B, Y], and then a type 10 entry is
                        // appended.
                        if (searchTermSections.isNotEmpty()) {
                            val iterator = noSearchResultList.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().noResultSectionTypeEnum == 0) {
                                    iterator.remove()
                                }
                            }
                        }
                        noSearchResultList.addAll(0, searchTermSections)
                    }
                    noSearchResultList.add(NoSearchResultData(10, NoSearchResultSectionData("", "")))
                    // When recently viewed products exist, a type 9 section goes in through
                    // notifyInsertAfterTrending; otherwise the list is added as it is.
                    if (viewModel.getRecentlyViewedList().isNotEmpty()) {
                        val recentlyViewedData = NoSearchResultData(
                            9,
                            NoSearchResultSectionData(
                                viewModel.uiState.recentlyViewedTitle,
                                viewModel.getRecentlyViewedList()
                            )
                        )
                        noSearchResultAdapter.notifyInsertAfterTrending(
                            noSearchResultList,
                            recentlyViewedData,
                            "search_no_results"
                        )
                    } else {
                        noSearchResultAdapter.addItems(noSearchResultList)
                    }
                } else {
                    val query = viewModel.uiState.searchQuery.get()
                    if (query != null) {
                        val searchTermSections = viewModel.getSearchTermSections(query)
                        // The recently viewed section is passed along with the new sections, or
                        // null when there are no recently viewed products.
                        val recentlyViewedData = if (viewModel.getRecentlyViewedList().isNotEmpty()) {
                            NoSearchResultData(
                                9,
                                NoSearchResultSectionData(
                                    viewModel.uiState.recentlyViewedTitle,
                                    viewModel.getRecentlyViewedList()
                                )
                            )
                        } else {
                            null
                        }
                        if (searchTermSections.isNotEmpty()) {
                            noSearchResultAdapter.addTypeSearchTerms(searchTermSections, recentlyViewedData)
                        } else {
                            noSearchResultAdapter.removeTypeSearchTerms()
                        }
                    }
                }
            }
            trackEvent("", "onNoResult", bundle)
            // Its result reaches onRecommendationItemsEvent, which appends it to this list while
            // the no-results view is visible and products are not.
            viewModel.fetchRecommendationItems("search_no_results", null)
        }
    }

    /**
     * Hides the no-results view in both cases. true replaces resultsList with a fresh linear
     * suggestions adapter built from getInitialResultList, plus the recently viewed section when
     * one exists.
     */
    private fun onOnlyCategoryListEvent(isOnlyCategoryList: Boolean) {
        LogUtil.logDebugSafely(TAG, "initObservers onOnlyCategoryListDataEvent : $isOnlyCategoryList")
        viewModel.uiState.isNoResultsVisible.set(false)
        if (isOnlyCategoryList) {
            viewModel.uiState.isProductsVisible.set(false)
            setupInitialResultAdapter()
            if (this::initialResultAdapter.isInitialized) {
                if (viewModel.getRecentlyViewedList().isNotEmpty()) {
                    val recentlyViewedData = NoSearchResultData(
                        9,
                        NoSearchResultSectionData(
                            viewModel.uiState.recentlyViewedTitle,
                            viewModel.getRecentlyViewedList()
                        )
                    )
                    initialResultAdapter.notifyInsertAfterTrending(
                        viewModel.getInitialResultList(),
                        recentlyViewedData,
                        "empty_search"
                    )
                } else {
                    initialResultAdapter.addItems(viewModel.getInitialResultList())
                }
            }
        }
    }

    /**
     * Puts recommendations into whichever list is showing. When products are visible they go to
     * the grid through refreshNoResult; when the no-results view is visible instead, they are
     * appended to that list. Each list uses its own title.
     */
    private fun onRecommendationItemsEvent(item: ArrayList<ProductItem>?) {
        AppLogger.logDebug(TAG, "recommendationItemsLiveEvent")
        val bundle = Bundle()
        val productIds = ArrayList<String>()
        if (item != null) {
            AppLogger.logDebug(TAG, "items.size: ${item.size}")
            if (this::searchResultAdapter.isInitialized && viewModel.uiState.isProductsVisible.get()) {
                AppLogger.logDebug(TAG, "searchResultAdapter.isInitialized")
                val recommendationData = NoSearchResultData(
                    4,
                    NoSearchResultSectionData(viewModel.uiState.withResultsRecommendationTitle, item)
                )
                searchResultAdapter.refreshNoResult(recommendationData)
            }
            if (viewModel.uiState.isNoResultsVisible.get() && this::noSearchResultAdapter.isInitialized &&
                !viewModel.uiState.isProductsVisible.get()
            ) {
                AppLogger.logDebug(TAG, "noSearchResultAdapter.isInitialized")
                val recommendationData = NoSearchResultData(
                    4,
                    NoSearchResultSectionData(viewModel.uiState.noResultsRecommendationTitle, item)
                )
                noSearchResultAdapter.appendItem(recommendationData)
            }
            // When neither list qualifies only analytics is sent. Null items send an empty id list
            // and no itemsCount.
            bundle.putInt("itemsCount", item.size)
            var count = 1
            for (product in item) {
                productIds.add(product.id.toString())
                if (count == 5) {
                    break
                }
                count++
            }
        }
        bundle.putStringArrayList("recommendation_result_product_ids", productIds)
        trackEvent("", "recommendDataResult", bundle)
    }

    /**
     * Called by the host activity when the network state changes, and ignored until viewModel
     * exists. The error flag is always set to the opposite of the connection flag.
     */
    override fun onFlagChanged(isConnected: Boolean) {
        LogUtil.logDebugSafely(
            TAG,
            "onNoInternetTextVisible() called with: isConnected=$isConnected"
        )
        if (this::viewModel.isInitialized) {
            viewModel.uiState.isErrorVisible.set(isConnected.not())
            viewModel.uiState.isInternetConnected.set(isConnected)
        }
    }

    override fun onSearchTermClicked(position: Int, data: SearchTermsRelatedQueryData) {
        AppLogger.logInfo(TAG, "onSearchTermBasedTileClick(): $data")
        val redirection = data.redirection
        // Tiles with a redirection open through the activity's deeplink routing; without one, the
        // click does nothing.
        if (redirection != null) {
            (activity as EcommerceActivity).redirectUsingDeeplinkBase(redirection, null, "EcommerceSearchFragment")
        }
    }

    /**
     * Type 7 means a trending query and any other type a recent one. Online, a non-empty query is
     * written into the field with the code flag raised, and searchSource records its origin.
     * Offline neither happens, but the keyboard is still hidden and the click is tracked. Example:
     * type 7 with "oats" sets searchSource to trending.
     */
    override fun onSearchQueryClicked(searchQuery: String, type: Int) {
        AppLogger.logInfo(TAG, "onSearchTermClick(): $searchQuery, $type")
        if (viewModel.hasInternetConnection()) {
            if (searchQuery.isNotEmpty()) {
                viewModel.uiState.isQuerySetByCode.set(true)
                binding.searchInput.post { setQueryText(searchQuery) }
            }
            viewModel.searchSource = if (type == 7) "trending" else "recent"
        }
        KeyboardUtil.hideKeyboardInActivity(activity)
        trackEvent(
            "CLK",
            if (type == 7) "trending" else "recent",
            bundleOf("suggestion" to searchQuery)
        )
    }

    override fun onSuggestClicked() {
        AppLogger.logDebug(TAG, "onSuggestProductCtaClicked()")
        trackEvent("CLK", "suggestProduct")
        val bundle = Bundle()
        bundle.putString("from_fragment", EcommerceSearchFragment::class.java.simpleName)
        // Navigates inside a lifecycle-scope coroutine, and only while this fragment is the
        // current destination.
        lifecycleScope.launch {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.ecommerceSearchFragment) {
                findNavController().navigate(
                    R.id.ecommerceProductSuggestionFragment, bundle
                )
            }
        }
    }

    /**
     * Online, a row already in the cart gets a debounced update with its current
     * totalCartQuantity. A row without a cart id is added with that quantity through its payment
     * item. Offline, the error is posted and one is added back to the quantity, which reverses a
     * one-step decrease before the row is redrawn.
     */
    override fun onDecrementQuantity(position: Int, data: ProductItem?) {
        data ?: return
        AppLogger.logDebug(TAG, "onQuantityDecreased(): $data")
        if (viewModel.hasInternetConnection()) {
            if (data.cartItemId != null) {
                data.cartItemId?.toInt()?.let {
                    ecomLandingViewModel.updateCartQuantityDebounced(
                        it,
                        data.totalCartQuantity,
                        position
                    )
                }
            } else {
                data.paymentItem?.let {
                    ecomLandingViewModel.addItemToCart(
                        it.id.toString(),
                        data.totalCartQuantity,
                        position
                    )
                }
            }
        } else {
            viewModel.actionTrigger.postValue("API_ERROR_NO_INTERNET")
            if (this::searchResultAdapter.isInitialized) {
                data.totalCartQuantity = data.totalCartQuantity + 1
                searchResultAdapter.notifyItemChanged(position, data)
            }
        }
        trackEvent("CLK", "qtyDec", buildTrackingBundle(data))
    }

    override fun onItemClicked(position: Int, data: ProductItem?) {
        data ?: return
        AppLogger.logDebug(TAG, "onAddToCartClicked(): $data")

        // The choice depends on variants. More than one variant opens the variant sheet. Otherwise
        // an out-of-stock or already added product opens its details page, and any other product
        // is added with quantity 1. When variants is null none of this runs, and only the tracking
        // and vibration below follow.
        data.variants?.let { variants ->
            if (variants.size > 1) {
                val args = Bundle()
                args.putString("from_fragment", EcommerceSearchFragment::class.java.simpleName)
                args.putString("productItem", Gson().toJson(data))
                // handleItemQuantityResult reads this same key back.
                args.putInt("bindingAdapterPosition", position)
                args.putInt("variantsSize", variants.size)

                if (viewModel.hasInternetConnection()) {
                    lifecycleScope.launch {
                        val currentDestination = findNavController().currentDestination
                        if (currentDestination != null && currentDestination.id == R.id.ecommerceSearchFragment) {
                            findNavController().navigate(
                                R.id.ecommerceVariantBottomSheetFragment, args
                            )
                        }
                    }
                } else {
                    viewModel.actionTrigger.postValue("API_ERROR_NO_INTERNET")
                }
            } else {
                val isOutOfStock: Boolean? = data.isOutOfStock
                if (isOutOfStock == true || data.isItemAddedToCart == true) {
                    val bundle = Bundle()
                    bundle.putString("KEY_ECOM_FROM", EcommerceSearchFragment::class.java.simpleName)
                    data.id?.toInt()?.let {
                        bundle.putInt("KEY_ECOM_PRODUCT_ID", it)
                    }
                    if (viewModel.hasInternetConnection()) {
                        val currentDestination = findNavController().currentDestination
                        if (currentDestination != null && currentDestination.id == R.id.ecommerceSearchFragment) {
                            findNavController().navigate(
                                R.id.ecommerceProductDetailsFragment, bundle
                            )
                        }
                    } else {
                        viewModel.actionTrigger.postValue("API_ERROR_NO_INTERNET")
                    }
                } else {
                    if (viewModel.hasInternetConnection()) {
                        data.paymentItem?.let {
                            ecomLandingViewModel.addItemToCart(it.id.toString(), 1, position)
                        }
                    } else {
                        viewModel.actionTrigger.postValue("API_ERROR_NO_INTERNET")
                        if (this::searchResultAdapter.isInitialized) {
                            // An add that fails offline leaves the row at quantity 0.
                            data.totalCartQuantity = 0
                            searchResultAdapter.notifyItemChanged(position, data)
                        }
                    }
                }
            }
        }
        trackEvent("CLK", "addToCart", buildTrackingBundle(data))
        LayoutUtils.vibrate(activity, 60)
    }

    /**
     * Works like onDecrementQuantity, except that offline one is subtracted to reverse a one-step
     * increase.
     */
    override fun onIncrementQuantity(position: Int, data: ProductItem?) {
        data ?: return
        AppLogger.logDebug(TAG, "onQuantityIncreased(): $data")
        if (viewModel.hasInternetConnection()) {
            if (data.cartItemId != null) {
                data.cartItemId?.toInt()?.let {
                    ecomLandingViewModel.updateCartQuantityDebounced(
                        it,
                        data.totalCartQuantity,
                        position
                    )
                }
            } else {
                data.paymentItem?.let {
                    ecomLandingViewModel.addItemToCart(
                        it.id.toString(),
                        data.totalCartQuantity,
                        position
                    )
                }
            }
        } else {
            viewModel.actionTrigger.postValue("API_ERROR_NO_INTERNET")
            if (this::searchResultAdapter.isInitialized) {
                data.totalCartQuantity = data.totalCartQuantity - 1
                searchResultAdapter.notifyItemChanged(position, data)
            }
        }
        trackEvent("CLK", "qtyInc", buildTrackingBundle(data))
    }

    override fun onMaxQuantityReached(position: Int, data: ProductItem?) {
        data ?: return
        // Shows the limit dialog for this product and tracks it.
        showMaxQtyReachedDialog(data)
        trackEvent("CLK", "maxQtyDialog", buildTrackingBundle(data))
    }

    /**
     * Sends the product's prices, offer fields and searchSource. It then opens the details page
     * with the product id and the product as JSON; this navigation runs directly, not in a
     * coroutine.
     */
    override fun onProductClicked(data: ProductItem?) {
        data ?: return
        LogUtil.logDebugSafely(TAG, "onProductItemClicked() called with: data = $data")
        KeyboardUtil.hideKeyboardInActivity(activity)

        val bundle = Bundle()
        data.id?.toInt()?.let {
            bundle.putInt("product_id", it)
        }
        bundle.putString("productManufacturer", data.title)
        data.originalPrice?.let {
            bundle.putString("price", it)
        }
        data.price?.let {
            bundle.putString("sellingPrice", it)
        }
        data.displayOfferLabel?.let {
            bundle.putString("displayOfferLabel", it)
        }
        data.displaySpecialOfferEndTime?.let {
            bundle.putString("displaySpecialOfferEndTime", it)
        }
        bundle.putString("product_searched_from", viewModel.searchSource)
        trackEvent(
            "CLK", "productItm", bundle
        )

        val args = Bundle()
        args.putString("KEY_ECOM_FROM", EcommerceSearchFragment::class.java.simpleName)
        data.id?.toInt()?.let {
            args.putInt("KEY_ECOM_PRODUCT_ID", it)
        }
        args.putString("productItem", Gson().toJson(data))
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == R.id.ecommerceSearchFragment) {
            findNavController().navigate(
                R.id.ecommerceProductDetailsFragment, args
            )
        }
    }

    /**
     * Tracks the category and opens its listing with the category name and id, again only while
     * this fragment is the current destination.
     */
    override fun onCategoryClicked(data: EcommerceCategoryData) {
        LogUtil.logDebugMessage(TAG, "onCategoryItemClicked data: $data")
        KeyboardUtil.hideKeyboardInActivity(activity)
        trackEvent(
            "CLK", "categoryItm",
            bundleOf(
                "categoryId" to data.id,
                "categoryName" to data.name
            )
        )

        val args = Bundle()
        args.putString("KEY_ECOM_FROM", EcommerceSearchFragment::class.java.simpleName)
        args.putString("KEY_ECOM_PRODUCT_NAME", data.name)
        args.putInt("KEY_ECOM_PRODUCT_ID", data.id)
        lifecycleScope.launch {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.ecommerceSearchFragment) {
                findNavController().navigate(
                    R.id.ecommerceListingFragment, args
                )
            }
        }
    }

    override fun onRecommendationCardClicked(
        product: ProductItem?,
        position: Int,
        recommendationsLocationKey: String
    ) {
        // Null products are ignored; all others go to onRecommendationCardClicked2.
        product?.let { onRecommendationCardClicked2(it, position, recommendationsLocationKey) }
    }

    /**
     * Opens the details page for a recommended product. The id goes in under both
     * KEY_ECOM_PRODUCT_ID and productId, along with the analytics and location keys. The
     * productRec event takes the screenless dispatcher path in trackEvent.
     */
    override fun onRecommendationCardClicked2(
        productItem: ProductItem,
        index: Int,
        recommendationsLocationKey: String
    ) {
        AppLogger.logInfo(
            TAG,
            "onRecommendationCardClicked: $productItem, recommendationsLocationKey: $recommendationsLocationKey"
        )
        val args = Bundle()
        args.putString("KEY_ECOM_FROM", EcommerceSearchFragment::class.java.simpleName)
        productItem.id?.toInt()?.let {
            args.putInt("KEY_ECOM_PRODUCT_ID", it)
            args.putInt("productId", it)
        }
        args.putString(
            "recAnalyticsKey",
            productItem.analyticsKey
        )
        args.putString(
            "recommendationsLocationKey",
            recommendationsLocationKey
        )

        val productProperties = Bundle().apply {
            putString("recProductName", productItem.title)
            putString("recProductId", "${productItem.id}")
            putInt("recPosition", index)
            putString(
                "recommendationsLocationKey",
                recommendationsLocationKey
            )
            putString("analyticsKey", productItem.analyticsKey)

            productItem.originalPrice?.let {
                putString("recPrice", it)
            }
            productItem.price?.let {
                putString("recSellingPrice", it)
            }
            productItem.displayOfferLabel?.let {
                putString("recDisplayOfferLabel", it)
            }
        }
        trackEvent("CLK", "productRec", productProperties)
        lifecycleScope.launch {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.ecommerceSearchFragment) {
                findNavController().navigate(
                    R.id.ecommerceProductDetailsFragment, args
                )
            }
        }
    }

    /**
     * Adds common fields to every event: from_fragment, screen name, time_spent, audio flag and
     * the deeplink query. Caller properties are added last and replace any field with the same
     * name. time_spent is whole seconds since the last OPN, or since construction before any OPN;
     * for example, 65,400 ms gives 65. Any exception, such as reading viewModel before it exists,
     * is logged and not rethrown.
     */
    private fun trackEvent(
        actionId: String,
        label: String = "",
        properties: Bundle? = null
    ) {
        try {
            // OPN resets the clock, so its own time_spent is 0.
            if ("OPN" == actionId) {
                startTimeMillis = System.currentTimeMillis()
            }
            val timeSpentSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000
            val bundle = Bundle()
            bundle.putString("from_fragment", fromFragment)
            bundle.putString("current_fragment", "EcommerceSearchFragment")
            bundle.putLong("time_spent", timeSpentSeconds)
            bundle.putBoolean("is_from_home_page_audio_icon", isFromHomePageAudioIcon)
            bundle.putString("search_query_deeplink", searchQuery)
            if (properties != null) {
                bundle.putAll(properties)
            }
            // Only "productRec" goes through the dispatcher without a screen. Every other label
            // uses dispatchEvent.
            if ("productRec" == label) {
                AppAnalyticsDispatcher.dispatchEventWithoutScreen(
                    viewModel.dataManager,
                    viewModel.userRepository,
                    "EcomSearchFrag",
                    label,
                    actionId,
                    bundle
                )
            } else {
                AppAnalyticsDispatcher.dispatchEvent(
                    viewModel.dataManager,
                    viewModel.userRepository,
                    "EcomSearchFrag",
                    label,
                    actionId,
                    bundle
                )
            }
        } catch (ex: Exception) {
            LogUtil.logException(ex)
        }
    }

    /**
     * Decides whether voice search is offered. From Android 13 (API 33) the platform's support
     * check answers through a callback; on older versions support is assumed. Every path destroys
     * the recognizer, and the supported paths post PREPARE_SEARCH_BY_VOICE_NUDGE.
     */
    private fun checkVoiceRecognitionSupport() {
        val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val recognitionCallback =
                object : RecognitionSupportCallback {
                    // Any support result counts as supported, whatever it contains; only onError
                    // turns voice search off.
                    override fun onSupportResult(recognitionSupport: RecognitionSupport) {
                        AppLogger.logDebug(TAG, "onSupportResult()")
                        speechRecognizer.destroy()
                        // Recognition supported
                        viewModel.uiState.isVoiceSearchSupported.set(true)
                        viewModel.actionTrigger.postValue("PREPARE_SEARCH_BY_VOICE_NUDGE")
                    }

                    override fun onError(error: Int) {
                        AppLogger.logDebug(TAG, "onError(): $error")
                        speechRecognizer.destroy()
                        viewModel.uiState.isVoiceSearchSupported.set(false)
                    }
                }
            // The result is delivered on the main thread, where the recognizer is released.
            speechRecognizer.checkRecognitionSupport(
                recognizerIntent,
                ContextCompat.getMainExecutor(requireContext()),
                recognitionCallback
            )
        } else {
            speechRecognizer.destroy()
            viewModel.uiState.isVoiceSearchSupported.set(true)
            viewModel.actionTrigger.postValue("PREPARE_SEARCH_BY_VOICE_NUDGE")
        }
    }

    fun requestSearchFocus() {
        // post delays focus and keyboard until the field's pending layout work has run.
        binding.searchInput.post { focusSearchField() }
    }

    private fun focusSearchField() {
        binding.searchInput.requestFocus()
        activity?.let {
            KeyboardUtil.showKeyboard(it, binding.searchInput)
        }
    }

    /**
     * Empties the grid if it exists; a true value in updateVoiceIcon calls it.
     */
    fun refreshAdapter() {
        if (this::searchResultAdapter.isInitialized) {
            searchResultAdapter.clearItems()
        }
    }

    private fun cancelSearchNudgeAnimator() {
        AppLogger.logDebug(TAG, "cancelAnimatorForSearchNudge()")
        val animator = searchNudgeAnimator
        // Only a running animator is cancelled. Cancelling also fires onAnimationEnd, which hides
        // the nudge and tracks nudgeAnimEnd.
        if (animator != null && animator.isRunning) {
            animator.cancel()
        }
    }

    /**
     * The dialog's click finishes the activity only when shouldFinish is true and the fragment is
     * still added.
     */
    private fun showErrorDialogAndExit(errorCode: String, shouldFinish: Boolean) {
        activity?.let {
            (it as BaseActivityV3).showErrorDialog(
                errorCode,
                false,
                DialogInterface.OnClickListener { dialogInterface, i ->
                    finishActivityIfNeeded(
                        shouldFinish, it, dialogInterface, i
                    )
                },
                "",
                ""
            )
        }
    }

    private fun finishActivityIfNeeded(
        shouldFinish: Boolean,
        activity: FragmentActivity,
        dialogInterface: DialogInterface?,
        i: Int
    ) {
        if (shouldFinish && isAdded) {
            activity.finish()
        }
    }

    /**
     * Saves the query only when products were shown for it. The trimmed query needs at least 3
     * characters. It is put first, duplicates are dropped with the first copy kept (case matters),
     * and the list is cut to 10 entries. Example: stored [rice, oats] and the query "oats " give
     * [oats, rice], while "ab" is not saved. A blank stored value starts a new one-item list.
     */
    fun updateRecentSearchList() {
        AppLogger.logDebug(TAG, "updateRecentSearchList()")
        if (!this::viewModel.isInitialized) return
        if (!viewModel.uiState.isProductsVisible.get()) return

        val lastSearchQuery = viewModel.uiState.searchQuery.get()
        if (StringUtils.isNotBlank(lastSearchQuery) && lastSearchQuery != null) {
            val refinedSearch = lastSearchQuery.trim()
            if (refinedSearch.length > 2) {
                if (StringUtils.isNotBlank(viewModel.userRepository.getRecentSearchData())) {
                    AppLogger.logInfo(
                        TAG,
                        "userRepository.recentSearchData: ${viewModel.userRepository.getRecentSearchData()}"
                    )
                    val recentSearchList: ArrayList<String> =
                        Gson().fromJson(
                            viewModel.userRepository.getRecentSearchData(),
                            object : TypeToken<ArrayList<String>>() {}.type
                        )
                    recentSearchList.add(0, refinedSearch)
                    val saveList = recentSearchList.distinct()
                    AppLogger.logInfo(TAG, "updated recentSearchData: $saveList")
                    // slice(0 until 10) keeps indices 0 to 9, so an 11th entry, the oldest, is
                    // dropped.
                    if (saveList.size > 10) {
                        viewModel.userRepository.setRecentSearchData(
                            Gson()
                                .toJson(saveList.slice(0 until 10))
                        )
                    } else {
                        viewModel.userRepository.setRecentSearchData(
                            Gson().toJson(saveList)
                        )
                    }
                    val bundle = Bundle()
                    bundle.putStringArrayList("recent_search_list", ArrayList(saveList))
                    trackEvent("", "updateRecentSearch", bundle)
                    return
                }
                val newList = listOf(refinedSearch)
                AppLogger.logInfo(TAG, "updated recentSearchData new: $newList")
                viewModel.userRepository.setRecentSearchData(
                    Gson().toJson(newList)
                )
                val bundle = Bundle()
                bundle.putStringArrayList("recent_search_list", ArrayList(newList))
                trackEvent("", "updateRecentSearch", bundle)
            }
        }
    }

    /**
     * Dismisses any earlier dialog. The limit shown is the smaller of the stored per-item maximum
     * (20 when unset) and the product's stock. Example: a stored maximum of 10 with stock 4 shows
     * 4, and no stored maximum with stock 50 shows 20. The positive button tracks the tap and asks
     * the activity for call permission.
     */
    private fun showMaxQtyReachedDialog(productItem: ProductItem) {
        LogUtil.logDebugSafely(TAG, "displayMaxQtyReachedDialog() called")
        if (this::maxQtyReachedDialog.isInitialized) {
            maxQtyReachedDialog.dismiss()
        }
        LayoutUtils.vibrate(activity, 100)
        val maxQuantityProducts: String? =
            viewModel.userRepository.getPrefMaxEcomQtyPerItem()
        val maxQuantity =
            if (!maxQuantityProducts.isNullOrEmpty()) maxQuantityProducts.toInt() else 20
        val productQtyOnStock: Int = productItem.stockAvailable
        val currentQuantity: Int = min(maxQuantity, productQtyOnStock)
        var title =
            viewModel.userRepository
                .getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE")
        // The @{maxQuantityAllowed} placeholder in the title template receives the computed limit.
        title = title.replace("@{maxQuantityAllowed}", "$currentQuantity")
        val description = viewModel.uiState.executiveCallMessage
        val leftButtonText = viewModel.uiState.callExecutiveLabel
        val leftButtonTextColor =
            ContextCompat.getColor(requireContext(), R.color.text_color_title)
        val rightButtonTextColor =
            ContextCompat.getColor(requireContext(), R.color.text_color_title)
        maxQtyReachedDialog = DialogUtil.showGenericDialog(
            requireContext(),
            title,
            description,
            leftButtonText,
            null,
            true,
            null,
            true,
            leftButtonTextColor,
            rightButtonTextColor,
            R.style.style_ecommerce_listing_fragment,
            true,
            false,
            object : DialogUtil.GenericDialogListener {
                override fun onPositive() {
                    trackEvent("CLK", "callExecutive")
                    (activity as EcommerceActivity).requestCallPermission()
                }
            },
        )
    }

    /**
     * Common product fields for cart click events; variantsSize is 0 when variants is null.
     */
    private fun buildTrackingBundle(productItem: ProductItem): Bundle {
        val variantsSize = productItem.variants?.size ?: 0
        return bundleOf(
            "product_id" to productItem.id,
            "productManufacturer" to productItem.title,
            "price" to productItem.originalPrice,
            "sellingPrice" to productItem.price,
            "quantity" to productItem.totalCartQuantity,
            "displayOfferLabel" to productItem.displayOfferLabel,
            "isOutOfStock" to productItem.isOutOfStock,
            "variantsSize" to variantsSize
        )
    }

    /**
     * A query from the arguments is written into the field only when it is non-blank and the
     * device is online, and in that case the field is not focused.
     */
    private fun prefillSearchQuery() {
        if (StringUtils.isNotBlank(searchQuery) && viewModel.hasInternetConnection()) {
            binding.searchInput.post { setSearchTextAndCursor() }
            return
        }
        // Otherwise focus the search field, unless opened from the home page audio icon.
        if (!isFromHomePageAudioIcon) {
            requestSearchFocus()
        }
    }

    private fun setSearchTextAndCursor() {
        binding.searchInput.setText(searchQuery)
        binding.searchInput.setSelection(binding.searchInput.length())
    }

    /**
     * Does nothing until the view model and a non-empty grid exist. Non-blank stored cart data
     * makes the adapter update the rows that are in the cart; blank data resets quantities through
     * resetCartQuantities.
     */
    private fun refreshCartStatus() {
        if (!this::viewModel.isInitialized) return
        if (!this::searchResultAdapter.isInitialized) return
        // Nothing to update before the list is shown
        if (searchResultAdapter.itemCount <= 0) return

        if (StringUtils.isNotBlank(viewModel.userRepository.getCartItemsData())) {
            AppLogger.logDebug(
                TAG,
                "notifyAdapterForProductsAddedInCart(): ${viewModel.userRepository.getCartItemsData()}"
            )
            searchResultAdapter.notifyAddedOrUpdatedProducts()
        } else {
            searchResultAdapter.resetCartQuantities()
        }
    }

    /**
     * Moves rootLayout between translationY 0 and 30 pixels. Each pass takes 800 ms after an 800
     * ms delay, and 5 repeats in REVERSE mode make 6 passes. The view ends back at 0 after about
     * 5.6 seconds, and onAnimationEnd then hides the nudge.
     */
    fun startSearchNudgeAnimator() {
        AppLogger.logDebug(TAG, "startSearchByVoiceNudgeAnimator()")
        val moveUp = PropertyValuesHolder.ofFloat("translationY", 0F)
        val moveDown = PropertyValuesHolder.ofFloat("translationY", 30F)
        searchNudgeAnimator =
            ObjectAnimator.ofPropertyValuesHolder(binding.rootLayout, moveUp, moveDown)
        val animator = searchNudgeAnimator
        if (animator != null) {
            animator.setDuration(800L)
            animator.startDelay = 800L
            animator.repeatCount = 5
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    AppLogger.logDebug(TAG, "onAnimationStart()")
                    trackEvent("", "nudgeAnimStart", null)
                }

                override fun onAnimationEnd(animator: Animator) {
                    AppLogger.logDebug(TAG, "onAnimationEnd()")
                    viewModel.uiState.isVoiceNudgeVisible.set(false)
                    trackEvent("", "nudgeAnimEnd", null)
                }

                override fun onAnimationCancel(animator: Animator) {
                    AppLogger.logDebug(TAG, "onAnimationCancel()")
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            animator.start()
        }
    }

}
