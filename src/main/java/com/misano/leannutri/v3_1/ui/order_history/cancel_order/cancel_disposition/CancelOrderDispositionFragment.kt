/*
 * A fragment that lists cancellation reasons, lets the user pick one (optionally with a comment),
 * and submits the choice. The reasons are parsed from JSON held by the user repository, or from a
 * bundled asset when that JSON is blank. They feed an adapter that calls back through the listener
 * methods to update submit state in the shared CancelOrderViewModel. The view model's message,
 * click and progress LiveData then drive navigation, error dialogs, the loading dialog and
 * submission. Setup runs once per fragment instance, behind the initialized flag, while analytics
 * events mark screen open, close and submit.
 */
package com.misano.leannutri.v3_1.ui.order_history.cancel_order.cancel_disposition

import analytics.AppAnalyticsDispatcher
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cancelorder.CancelOrderDispositionAdapter
import cancelorder.CancelOrderDispositionListener
import com.google.firebase.perf.metrics.Trace
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderDispositionEntity
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel
import com.misano.leannutri.v3_1.utils.DrawableDividerDecoration
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import app.binding.AppLogger
import app.binding.DateUtils2
import app.databinding.CancelOrderBinding
import javax.inject.Inject
import com.google.gson.Gson
import kotlinx.coroutines.launch
import soldenex.ScreenTracer
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory

class CancelOrderDispositionFragment :
    Fragment(),
    CancelOrderDispositionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: CancelOrderViewModel
    lateinit var binding: CancelOrderBinding
    lateinit var adapter: CancelOrderDispositionAdapter
    /**
     * Started in onAttach and stopped on the first draw of the view in onViewCreated; null until
     * the fragment is attached.
     */
    private var trace: Trace? = null
    /**
     * Stays empty when the "from_fragment" argument is absent; sent with every analytics event.
     */
    private var fromFragment: String = ""
    /**
     * Set at construction and reset on each "OPN" event, so time_spent on close measures from the
     * latest open.
     */
    private var startTime: Long = System.currentTimeMillis()
    /**
     * Keeps -1 when the "childEsrId" argument is absent; passed unchanged to the cancel API call,
     * the cancelled dialog, the submitReason bundle and analytics.
     */
    private var childEsrId: Int = -1
    private var isFromOrderOnHold: Boolean = false
    /**
     * Outlives view destruction, so a view recreated from the back stack reuses the existing
     * binding, view model and adapter instead of building them again.
     */
    private var initialized = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        trace = ScreenTracer.startLoadTrace("CancelOrderDispositionFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            fromFragment = bundle.getString("from_fragment", "")
            // The containsKey check preserves the -1 default, because getInt on a missing key
            // would yield 0.
            if (bundle.containsKey("childEsrId")) {
                childEsrId = bundle.getInt("childEsrId")
            }
            if (bundle.containsKey("isFromOrderOnHold")) {
                isFromOrderOnHold = bundle.getBoolean("isFromOrderOnHold", false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppLogger.logDebug(TAG, "onCreateView")
        // Injection must precede setupViewModel, which reads viewModelFactory; it runs again on
        // every view creation.
        LeanNutriApplication.getInstance().getAppComponent().inject(this)

        // Only the first call inflates; later calls return the same binding root, so selections
        // and adapter state carry over.
        if (!initialized) {
            binding = CancelOrderBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(TAG, "onViewCreated")

        // Re-attach observers when the view is recreated
        if (::viewModel.isInitialized) {
            observeViewModel()
        }

        // setupViewModel must run before observeViewModel and initItemsAdapter, since both read
        // viewModel.
        if (!initialized) {
            setupViewModel()
            observeViewModel()

            // Flag the current back stack entry to use full height
            requestFullHeight()
            initItemsAdapter()

            initialized = true
        }

        // Fires on every view creation, including returns from the back stack, and resets
        // startTime each time.
        triggerAnalytics("OPN")
        trace?.let {
            ScreenTracer.stopTraceOnDraw(it, view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // time_spent is whole seconds since the last "OPN", truncated by integer division; for
        // example, 2900 ms gives 2.
        triggerAnalytics("CLS")
    }

    override fun onCommentChanged(comment: String?) {
        AppLogger.logDebug(TAG, "onCommentUpdated(): $comment")
        // Submit is enabled exactly when StringUtils.isNotBlank accepts the comment, so clearing
        // the text disables it again.
        viewModel.dispositionState.submitEnabled.set(StringUtils.isNotBlank(comment))
        viewModel.dispositionState.comment.set(comment)
    }

    override fun onOptionSelected(
        disposition: CancelOrderDispositionEntity,
        position: Int,
        comment: String?
    ) {
        AppLogger.logDebug(
            TAG,
            "onDispositionSelected(): position $position, type: ${disposition.type}"
        )
        // Options of type "input" need a non-blank comment before submit is enabled; any other
        // type enables submit at once.
        if (disposition.type == "input") {
            viewModel.dispositionState.submitEnabled.set(StringUtils.isNotBlank(comment))
        } else {
            viewModel.dispositionState.submitEnabled.set(true)
        }
        // Scrolls to the cancel button over 500 ms so the submit control comes into view after a
        // choice.
        binding.scrollView.smoothScrollTo(0, binding.cancelButton.top, 500)
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so this instance is the one bound to the layout and observed
        // below.
        viewModel = ViewModelProvider(this, viewModelFactory)[CancelOrderViewModel::class.java]
        binding.setViewModel(viewModel)
        viewModel.loadLanguageStrings()
    }

    /** Observe LiveData objects  */
    private fun observeViewModel() {
        viewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            handleStringEvent(event)
        }
        viewModel.clickEvent.observe(viewLifecycleOwner) { event ->
            handleConfirmClick(event)
        }
        viewModel.progressEvent.observe(viewLifecycleOwner) { event ->
            handleProgressState(event)
        }
    }

    private fun requestFullHeight() {
        // Writes the "setupFullHeight" flag into the current back stack entry's saved state, where
        // any code holding that entry can read it.
        lifecycleScope.launch {
            findNavController().currentBackStackEntry
                ?.savedStateHandle
                ?.set("setupFullHeight", true)
        }
    }

    /**
     *  Handles string events from the view model:
     *  navigation to the order-cancelled dialog and API errors.
     */
    private fun handleStringEvent(strEvent: String?) {
        AppLogger.logDebug(TAG, "strLiveData: $strEvent")
        if (strEvent == null) return
        // Strings other than the three listed are ignored.
        when (strEvent) {
            "NAVIGATE_TO_ORDER_CANCELLED" -> {
                lifecycleScope.launch {
                    findNavController().currentDestination?.let { currentDest ->
                        if (currentDest.id == R.id.cancelOrderFragment) {
                            findNavController().navigate(
                                R.id.dialogFragmentOrderCancelled,
                                bundleOf(
                                    "from_fragment" to "CancelOrderDispositionFragment",
                                    "childEsrId" to childEsrId
                                )
                            )
                        }
                    }
                }
            }

            "API_ERROR_APP_FAILURE", "API_ERROR_NO_INTERNET" -> {
                // Requires the host activity to be a BaseActivityV3; the event string itself is
                // passed as the error type.
                activity?.let {
                    (it as BaseActivityV3).showErrorDialog(strEvent, false, null, "", "")
                }
            }
        }
    }

    /** Handles click events for various views in the fragment.  */
    private fun handleConfirmClick(event: View) {
        // Only the cancel button id is handled; clicks from any other view are ignored.
        when (event.id) {
            R.id.cancelButton -> {
                // Nothing happens if the adapter was never created or no option is selected.
                if (::adapter.isInitialized) {
                    val entity = adapter.getSelectedEntity()
                    AppLogger.logDebug(TAG, "cancelOrderConfirm() $entity")
                    if (entity != null) {
                        // The English title is reported as the reason, or an empty string when it
                        // is null.
                        val invalidReason = entity.titleEn ?: ""
                        val comment = viewModel.dispositionState.comment.get()
                        triggerAnalytics(
                            action = "CLK",
                            operation = "submitReason",
                            extras =
                                bundleOf(
                                    "invalid_reason" to invalidReason,
                                    "comments" to comment
                                )
                        )
                        // Orders on hold are cancelled here through the API; otherwise the reason,
                        // comment and id are left in the current back stack entry under
                        // "submitReason" for other code to act on.
                        if (isFromOrderOnHold) {
                            viewModel.apiCallToCancelOrder(childEsrId, invalidReason, comment)
                        } else {
                            lifecycleScope.launch {
                                findNavController().currentBackStackEntry
                                    ?.savedStateHandle
                                    ?.set(
                                        "submitReason",
                                        bundleOf(
                                            "child_esr_id" to childEsrId,
                                            "invalid_reason" to invalidReason,
                                            "comments" to comment
                                        )
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleProgressState(progress: NameFlag) {
        // The keyboard is hidden on every progress event, before the loading dialog is shown or
        // hidden.
        this@CancelOrderDispositionFragment.requireActivity().let {
            KeyboardUtil.hideKeyboardInActivity(it)
        }

        // The flag is passed through to the loading dialog; names other than these two do nothing.
        if ("SHOW_PROGRESS" == progress.name) {
            LoadingDialog.showLoading(activity, progress.flag)
        } else if ("HIDE_PROGRESS" == progress.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    /**
     * The operation comes from the action for "OPN" and "CLS" and from the operation argument
     * otherwise; extras are added last and override matching keys. Any exception, such as reading
     * viewModel before it is set, is logged and the event is dropped.
     */
    private fun triggerAnalytics(
        action: String,
        operation: String = "",
        extras: Bundle? = null
    ) {
        AppLogger.logDebug(TAG, "triggerAnalytics: $action")
        try {
            val eventData =
                Bundle().apply {
                    when (action) {
                        "OPN" -> {
                            startTime = System.currentTimeMillis()
                            putString("operation", "screenOpen")
                        }
                        "CLS" -> {
                            putString("operation", "screenClose")
                        }
                        else -> {
                            putString("operation", operation)
                        }
                    }
                    // For "OPN" this is 0, because startTime was just reset above.
                    val timeSpent = (System.currentTimeMillis() - startTime) / 1000
                    putString("from_fragment", fromFragment)
                    putString("current_fragment", "CancelOrderDispositionFragment")
                    putLong("time_spent", timeSpent)
                    putInt("childEsrId", childEsrId)

                    extras?.let { putAll(it) }
                }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "CanOrdrDispoFrag",
                "",
                action,
                eventData
            )
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    private fun initItemsAdapter() {
        val dispositionJson = viewModel.userRepository.getDispositionJson()
        val json =
            if (StringUtils.isBlank(dispositionJson)) {
                // Falls back to the bundled default list when the repository holds no disposition
                // JSON.
                DateUtils2.readAssetFile(context, "cancel_disposition_default.json")
            } else {
                dispositionJson
            }

        val serializer = Gson()
        // A TypeToken is needed because the generic list type is erased at runtime and Gson could
        // not otherwise build CancelOrderDispositionEntity items.
        val resultType = object : TypeToken<ArrayList<CancelOrderDispositionEntity>>() {}.type
        val dispositionList: ArrayList<CancelOrderDispositionEntity> =
            serializer.fromJson(json, resultType)
        // Without a context the adapter stays uninitialized, and the cancel click is then ignored
        // by its isInitialized check.
        context?.let {
            adapter = CancelOrderDispositionAdapter(it, dispositionList, viewModel.userRepository, this)
            binding.recyclerView.adapter = adapter
            // Added only once, because this method runs only on the first view creation.
            binding.recyclerView.addItemDecoration(
                DrawableDividerDecoration(ContextCompat.getDrawable(it, R.drawable.shape_order_list_divider))
            )
        }
    }

    companion object {
        private const val TAG = "CancelOrderDispositionFragment"
    }
}
