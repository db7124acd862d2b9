/*
 * Shows a searchable list of crops fetched through CropCalendarViewModel and lets the user pick at
 * most one, reporting each pick or unpick to a CropListener. Arguments carry a source label and an
 * optional PCRData JSON string; when PCRData is present, the crop with its cropId is preselected
 * once the list arrives, and picking a different crop pushes that crop into the view model.
 * onViewCreated runs the setup chain only once, so the binding, adapter and cropList survive view
 * recreation, and only the LiveData observers are attached again. cropList holds every fetched
 * crop, while the adapter shows either all of them or a search subset. Opens, closes, clicks and
 * searches go to analytics with the seconds spent since the screen opened.
 */
package app.steps

import analytics.AppAnalyticsDispatcher
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.AppLogger
import app.crop.CropListener
import app.databinding.CropCalendarBinding3
import norvonix.NorvoNixListAdapter
import norvonix.NorvoNixListener
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PCRData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import com.google.gson.Gson
import soldenex.ScreenTracer
import java.util.Locale
import javax.inject.Inject

class StepOneSelectCropFragment : Fragment(), NorvoNixListener {

    /**
     * Filled by the injection in onCreateView, which runs before setupViewModel needs it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: CropCalendarViewModel
    lateinit var binding: CropCalendarBinding3
    lateinit var listener: CropListener

    /**
     * Becomes true after the first full setup; later onCreateView calls then return the same
     * binding instead of inflating a new one.
     */
    private var viewInitialized: Boolean = false
    private var cropListAdapter: NorvoNixListAdapter? = null
    /**
     * Every crop-list event is appended here; search filters this list, and replaceCropInList
     * writes selection state back into it.
     */
    private var cropList: ArrayList<CropItem> = arrayListOf()

    private var pcrData: PCRData? = null
    private var selectedCrop: CropItem? = null

    private var fromFragment: String = ""
    /**
     * Reset on the "OPN" event; until then time_spent counts from when the fragment object was
     * built.
     */
    private var startTime: Long = System.currentTimeMillis()

    companion object {
        // pcrData is the JSON form of PCRData and is parsed in onCreate; a null value is still
        // stored under the key, and Gson returns null for a null string, so pcrData stays null.
        fun newInstance(fromFragment: String, pcrData: String?): StepOneSelectCropFragment {
            val bundle = Bundle()
            bundle.putString("from_fragment", fromFragment)
            bundle.putString("pcrData", pcrData)
            val fragment = StepOneSelectCropFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Started at attach and stopped on the first draw in onViewCreated, so it measures the
        // screen load.
        trace = ScreenTracer.startLoadTrace("StepOneSelectCropFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
            if (it.containsKey("pcrData")) {
                val jsonSerializer = Gson()
                pcrData = jsonSerializer.fromJson(it.getString("pcrData", null), PCRData::class.java)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Runs on every onCreateView, so viewModelFactory is set before onViewCreated builds the
        // view model.
        LeanNutriApplication.getInstance().appComponent.inject(this)

        // After the first pass the existing binding is kept, and its root is handed back for the
        // recreated view.
        if (viewInitialized.not()) {
            binding = CropCalendarBinding3.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLogger.logDebug("StepOneSelectCropFragment", "onDestroyView()")
        // Sends screenClose whenever the view is destroyed, including when the fragment only goes
        // to the back stack.
        trackAnalytics("CLS")
    }

    private var trace: Trace? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("StepOneSelectCropFragment", "onViewCreated")
        // On a recreated view the old observers were tied to the previous viewLifecycleOwner, so
        // they are registered again here; on the first pass viewModel is not yet set and the block
        // below does it.
        if (::viewModel.isInitialized) {
            observeViewModel()
        }
        if(viewInitialized.not()) {
            setupViewModel()
            observeViewModel()
            setupViews()
            setupRecyclerView()
            setupSearch()
            // The order matters: the view model must exist before observers and the error labels
            // read it, and the adapter must exist before the fetch so that the crop event can fill
            // it.
            viewModel.fetchCropsList()
            viewInitialized = true
            trackAnalytics("OPN")
            trace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
        }
    }

    private fun setupSearch() {
        binding.dateInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(searchText: Editable?) {
                // Both the query and the crop names are lowercased with the default locale, which
                // makes the match case-insensitive.
                val lowerCase: String = searchText.toString().lowercase(Locale.getDefault())
                // Empty text restores the full list. Text made only of spaces neither restores nor
                // filters, so the previous list stays on screen.
                onRefreshRequested(searchText.toString().isEmpty())
                viewModel.bottomSheetState.showSearchClear.set(searchText.toString().isNotEmpty())
                var filteredList: ArrayList<CropItem> = arrayListOf()
                if (StringUtils.isNotBlank(lowerCase)) {
                    // Only queries of three or more characters are logged.
                    if (lowerCase.length > 2) {
                        trackAnalytics("", "search", bundleOf("query" to lowerCase))
                    }
                    if (cropList.size > 0) {
                        for (crop in cropList) {
                            //search crop by name in all languages
                            val cropNames: List<String?> = listOf(crop.nameHi, crop.nameMr, crop.nameEn)
                            // A substring match over the Hindi, Marathi and English names,
                            // skipping null names; for example, "whe" matches an English name
                            // "Wheat".
                            if (cropNames.any { it?.lowercase(Locale.getDefault())?.contains(lowerCase) == true }) {
                                filteredList.add(crop)
                            }
                        }
                    }
                    // The adapter now shows only the matches, and the empty state is shown when
                    // none match.
                    updateCropAdapter(filteredList)
                    viewModel.bottomSheetState.showEmptyState.set(filteredList.isEmpty())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same instance comes back when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CropCalendarViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.prepareTranslations()
    }

    private fun setupViews() {
        setupErrorView()
    }

    /**
     * Hides the empty state and shows every fetched crop again.
     */
    private fun refreshAdapter() {
        viewModel.bottomSheetState.showEmptyState.set(false)
        cropListAdapter?.addAllCrops(cropList, false)
    }

    private fun setupErrorView() {
        binding.headerInclude.titleView.setText(viewModel.bottomSheetState.noInternetLabel)
        binding.headerInclude.captionView.setText(viewModel.bottomSheetState.retry)
        binding.headerInclude.subtitleView.setText(viewModel.bottomSheetState.noInternetDescription)
        // Only the title view starts a retry.
        binding.headerInclude.titleView.setOnClickListener { view -> onRetryClick(view) }
    }

    private fun onRetryClick(v: View) {
        viewModel.fetchCropsList()
        trackAnalytics("CLK", "retryInternet")
    }

    private fun observeViewModel() {
        // popupEvent hands over the clicked View, and onSearchBarClick dispatches on its id.
        viewModel.popupEvent.observe(viewLifecycleOwner, this::onSearchBarClick)
        viewModel.toastEvent.observe(viewLifecycleOwner, this::handleApiError)
        viewModel.cropsListEvent.observe(viewLifecycleOwner, this::handleCropListEvent)
        viewModel.progressEvent.observe(viewLifecycleOwner, this::handleProgressEvent)
    }

    private fun onRefreshRequested(isRefresh: Boolean) {
        if (isRefresh) {
            refreshAdapter()
        }
    }

    /**
     * The keyboard is hidden for any progress event; names other than the two below do nothing
     * more.
     */
    private fun handleProgressEvent(nameFlag: NameFlag) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity())
        if ("SHOW_PROGRESS" == nameFlag.name) {
            LoadingDialog.showLoading(activity, nameFlag.flag)
        } else if ("HIDE_PROGRESS" == nameFlag.name) {
            LoadingDialog.hideLoading(activity)
        }
    }

    private fun onSearchBarClick(v: View) {
        when (v.id) {
            R.id.txtSearch -> {
                trackAnalytics(
                    "CLK", "searchIcon",
                    bundleOf("query" to viewModel.bottomSheetState.searchText.get())
                )

                // Focusing and showing the keyboard is posted to run 300 ms later on the search
                // field.
                binding.dateInput.postDelayed({
                    focusSearchField()
                }, 300)


            }
            R.id.ic_remove -> {
                trackAnalytics(
                    "CLK", "clearSearch",
                    bundleOf("query" to viewModel.bottomSheetState.searchText.get())
                )

                viewModel.bottomSheetState.searchText.set("")

                //show keyboard after clear
                binding.dateInput.postDelayed({
                    focusSearchAfterClear()
                }, 300)

            }
            else -> {}
        }
    }

    private fun focusSearchAfterClear() {
        binding.dateInput.requestFocus()
        KeyboardUtil.showKeyboard(requireActivity(), binding.dateInput)
    }

    private fun focusSearchField() {
        binding.dateInput.requestFocus()
        KeyboardUtil.showKeyboard(requireActivity(), binding.dateInput)
    }

    private fun handleApiError(strLiveData: String) {
        AppLogger.logDebug("StepOneSelectCropFragment", "strLiveData: $strLiveData")
        // Only this value opens a dialog, whose button fetches the list again; other values are
        // just logged. The cast needs the host activity to be a BaseActivityV3, or it throws.
        if ("API_ERROR_WITH_ACTION" == strLiveData) {
            (activity as BaseActivityV3).showErrorDialog(
                "API_ERROR_APP_FAILURE",
                false,
                DialogInterface.OnClickListener { dialogInterface, i -> retryAfterError(dialogInterface, i) },
                "",
                ""
            )
        }
    }

    private fun retryAfterError(dialogInterface: DialogInterface, i: Int) {
        viewModel.fetchCropsList()
    }

    /**
     * Null events are ignored. Items are appended to cropList and to the adapter, and with PCRData
     * present the first crop whose id equals the PCR cropId is selected.
     */
    private fun handleCropListEvent(cropListEvent: ArrayList<CropItem>?) {
        cropListEvent?.let {
            AppLogger.logInfo("StepOneSelectCropFragment", "cropListEvent: ${it.size}")
            cropList.addAll(it)
            cropListAdapter?.addAllCrops(it, false)
            trackAnalytics("", "cropsResult", bundleOf("cropsCount" to it.size))
            //check pcr data is available
            pcrData?.let { pcrNonNull ->
                viewModel.pcrId = pcrNonNull.id
                //pre select if crop id is available
                var index = 0
                for (crop in cropList) {
                    if (crop.id == pcrNonNull.cropId) {
                        // Uses the normal click path, so the listener and analytics fire; because
                        // the id equals the PCR cropId, the view-model update is skipped.
                        onUnlinkedCropClick(crop, index)
                        break
                    }
                    index += 1
                }
            }
        }
    }

    override fun onCropInfoClick(item: CropItem, position: Int) {
    }

    override fun onViewMoreClick(position: Int) {
        //not required here
    }

    /**
     * Toggles a single selection. With A selected, tapping B clears A's flag, redraws A and
     * selects B; tapping B again clears it and sets selectedCrop to null. The listener gets the
     * item in both cases, and isSelected tells which case it was.
     */
    override fun onUnlinkedCropClick(item: CropItem, position: Int) {
        AppLogger.logInfo("StepOneSelectCropFragment", "onCropClick(): $item")
        activity?.let { KeyboardUtil.hideKeyboardInActivity(it) }
        //de-select crop if already selected
        if (item.isSelected) {
            // selectedCrop is cleared only when the tapped item has the same id.
            if (selectedCrop != null && item.id == selectedCrop!!.id) {
                selectedCrop = null
            }
            item.isSelected = false
            // The list is updated only when an adapter exists.
            cropListAdapter?.let {
                it.notifyCropChanged(item)
                replaceCropInList(item)
            }
        } else {
            //only single selection is allowed
            if (selectedCrop != null) {
                selectedCrop?.isSelected = false
                cropListAdapter?.let {
                    it.notifyCropChanged(selectedCrop!!)
                    replaceCropInList(item)
                }
            }
            item.isSelected = true
            this.selectedCrop = item

            cropListAdapter?.let {
                it.notifyCropChanged(item)
                replaceCropInList(item)
            }
        }
        pcrData?.let { it ->
            //update pcr for new crop selection
            if (!(it.cropId != null && item.id == it.cropId)) {
                viewModel.cropItem = item
                viewModel.updateFieldsOnSubmit()
            }
        }

        //notify listener
        if(::listener.isInitialized)
            listener.onPcrSelected(item, pcrData)

        // isSelected is logged after the toggle, so it is the new state.
        trackAnalytics(
            "CLK", "crop",
            bundleOf(
                "cropId" to item.id,
                "name" to item.name,
                "isSelected" to item.isSelected,
                "isPlantation" to item.isPlantation,
                "deltaSowingHarvesting" to item.deltaSowingHarvesting,
            )
        )
    }

    override fun onLinkedCropClick(item: CropItem, position: Int) {
    }

    /**
     * Replaces the first entry with the same id; with no match the list is left unchanged.
     */
    private fun replaceCropInList(updatedCrop: CropItem) {
        var index: Int = 0
        for (crop in cropList) {
            if (updatedCrop.id == crop.id) {
                cropList[index] = updatedCrop
                break
            }
            index += 1
        }
    }

    /** -----------------------------------------------------------------------------------------
     * events for analytics
     * ----------------------------------------------------------------------------------------*/
    private fun trackAnalytics(action: String, category: String = "", bundle: Bundle? = null) {
        AppLogger.logDebug("StepOneSelectCropFragment", "triggerAnalytics: $action")
        // Any exception is logged and swallowed, including a view model that is not yet set when
        // the view is destroyed before setup.
        try {
            val params = Bundle()
            // "OPN" and "CLS" map to fixed operations; any other action uses the category, so
            // "CLK" with "crop" gives the operation "crop".
            if (action == "OPN") {
                startTime = System.currentTimeMillis()
                params.putString("operation", "screenOpen")
            } else if (action == "CLS"){
                params.putString("operation", "screenClose")
            } else {
                params.putString("operation", category)
            }
            // Whole seconds, truncated; for example, 2,500 ms gives 2.
            val timeDiff = (System.currentTimeMillis() - startTime) / 1000
            params.putString("from_fragment", fromFragment)
            params.putString("current_fragment", "StepOneSelectCropFragment")
            params.putLong("time_spent", timeDiff)
            pcrData?.let { pcrDataNonNull ->
                params.putInt("pcrId", pcrDataNonNull.id)
                pcrDataNonNull.cropId?.let { params.putInt("pcrCropId", it) }
                params.putString("pcrCropName", pcrDataNonNull.cropName)
            }
            // The caller's bundle is added last, so its keys override same-named keys set above.
            bundle?.let {
                params.putAll(it)
            }
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager, viewModel.userRepository,
                "StepOneFrag",
                "", action, params
            )
        } catch (exception: Exception) {
            AppLogger.logException(exception)
        }
    }

    fun attachListener(listener: CropListener) {
        this.listener = listener
    }

    private fun setupRecyclerView() {
        // Starts empty and is filled by the crop-list events and the search.
        cropListAdapter =
            NorvoNixListAdapter(
                arrayListOf<CropItem>(),
                this,
                0,
                true,
                viewModel.userRepository
            )
        binding.dayList.adapter = cropListAdapter
    }

    private fun updateCropAdapter(crops: ArrayList<CropItem>) {
        cropListAdapter?.addAllCrops(crops, false)
    }

    /**
     * checks if any crop is selected
     *
     * @return true if crop is previously selected and reset
     * and returns false if no crop selected
     */
    fun resetNorvoNix(): Boolean {
        AppLogger.logDebug("StepOneSelectCropFragment", "resetNorvoNix(): $selectedCrop")
        // Clearing pcrData means later picks no longer update the view model. The method returns
        // true only when an adapter exists; without one, the flag and pcrData are already cleared
        // but selectedCrop is kept and false is returned.
        if (selectedCrop != null) {
            selectedCrop!!.isSelected = false
            pcrData = null
            cropListAdapter?.let {
                it.notifyCropChanged(selectedCrop!!)
                replaceCropInList(selectedCrop!!)
                selectedCrop = null
                return true
            }
        }
        return false
    }
}
