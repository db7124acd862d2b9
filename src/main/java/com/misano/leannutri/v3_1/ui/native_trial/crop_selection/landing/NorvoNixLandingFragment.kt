/*
 * Runs a crop picker screen: a searchable grid of every crop and a second list of chosen crops,
 * with newly chosen crops saved through the view model. The view model's crop list arrives in
 * onCropListEvent, which keeps an unfiltered copy in cropList, fills the grid with all crops and
 * fills the chosen list with the crops already linked to the user. Adapter callbacks from
 * NorvoNixListener toggle isSelected, move items between the two adapters and keep selectedCount
 * and hasNewCrops in step. Submitting or stopping the screen sends the ids of the chosen crops
 * that are not yet linked, and an ADD_CROP_SUCCESS event leads to the home screen. onViewCreated
 * must create the view model before the adapters, since both adapters read
 * viewModel.userRepository.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_selection.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.perf.metrics.Trace
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.bridge.LoadingDialog
import com.misano.leannutri.v3_1.infra.api.models.native_trail.AddCropRequest
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.PlanGenerationActivity
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.NorvoNixViewModel
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.KeyboardUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.databinding.FragmentNorvoNixBinding
import soldenex.ScreenTracer
import norvonix.NorvoNixListAdapter
import norvonix.NorvoNixListener
import di.viewmodel.NameFlag
import di.viewmodel.ViewModelFactory
import java.util.Locale
import javax.inject.Inject

/**
 * Passes itself as the listener to both adapters, so every crop tap on either list comes back to
 * one of the override methods below.
 */
class NorvoNixLandingFragment : Fragment(), NorvoNixListener {
  lateinit var binding: FragmentNorvoNixBinding
  lateinit var viewModel: NorvoNixViewModel
  /**
   * Started in onAttach and stopped on the first draw after the one-time setup in onViewCreated.
   */
  private var performanceTrace: Trace? = null
  /**
   * Set once the setup in onViewCreated has run, so a recreated view reuses the same binding,
   * adapters and view model instead of building them again.
   */
  private var initialized = false
  private var cropListAdapter: NorvoNixListAdapter? = null
  private var selectedCropsAdapter: NorvoNixListAdapter? = null
  /**
   * Set on ADD_CROP_SUCCESS so that onStop does not send the chosen crops a second time.
   */
  private var cropAdded = false
  /**
   * Read from the "from_fragment" argument; it picks the navigation in openHomePage and
   * backToPreviousPage and is also sent with every analytics event.
   */
  private var fromFragment: String = ""

  @Inject lateinit var viewModelFactory: ViewModelFactory

  /**
   * Set when the fragment is built and reset on the "OPN" event; time_spent in analytics is
   * measured from it.
   */
  private var screenOpenTime: Long = System.currentTimeMillis()
  private var cropList: ArrayList<CropItem> = ArrayList<CropItem>()

  /**
   * Starts empty; the grid is filled when the crop list arrives. viewModel must already be set,
   * because its userRepository is passed in here.
   */
  private fun initCropListAdapter() {
    cropListAdapter =
      NorvoNixListAdapter(
        arrayListOf<CropItem>(),
        this@NorvoNixLandingFragment,
        0,
        false,
        viewModel.userRepository
      )
    binding.cropList.adapter = cropListAdapter
  }

  private fun setupSearch() {
    binding.searchInput.addTextChangedListener(
      object : TextWatcher {
        // Empty text sets submitEvent to true, which restores the full list through
        // onSelectionIconChanged. Non-blank text keeps the crops whose Hindi, Marathi or English
        // name contains it, ignoring case; for example "ri" matches an English name "Rice". Text
        // made only of spaces leaves the list as it is.
        override fun afterTextChanged(editable: Editable?) {
          val searchText = editable.toString()
          val shouldShowEmptyIcon = editable.toString().length == 0
          viewModel.submitEvent.value = shouldShowEmptyIcon

          if (StringUtils.isNotBlank(searchText)) {
            // Search analytics start only at three characters, so "wh" filters the list but "whe"
            // also logs the query.
            if (searchText.length > 2) {
              sendAnalytics(
                  "",
                  "search",
                  bundleOf("query" to searchText)
              )
            }

            var filteredCropList = arrayListOf<CropItem>()

            // When no crops have arrived yet, the result stays empty and the no-results state is
            // shown.
            if (cropList.size > 0) {
              // The cast works because the standard filter builds its result in an ArrayList.
              filteredCropList =
                cropList.filter {
                  (it.nameHi?.lowercase(Locale.getDefault())?.contains(searchText.lowercase(Locale.getDefault())) == true) ||
                    (it.nameMr?.lowercase(Locale.getDefault())?.contains(searchText.lowercase(Locale.getDefault())) == true) ||
                    (it.nameEn?.lowercase(Locale.getDefault())?.contains(searchText.lowercase(Locale.getDefault())) == true)
                } as ArrayList<CropItem>
            }
            updateCropList(filteredCropList)
            viewModel.uiState.showNoResults.set(filteredCropList.isEmpty())
          }
        }

        override fun beforeTextChanged(
          charSequence: CharSequence,
          start: Int,
          count: Int,
          after: Int
        ) {}

        override fun onTextChanged(
          charSequence: CharSequence,
          start: Int,
          before: Int,
          count: Int
        ) {}
      }
    )
    // Runs on every layout pass of the coordinator, so keyboard visibility is checked again after
    // each resize.
    binding.coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener {
      checkKeyboardVisibility()
    }
  }

  /**
   * The view model is scoped to this fragment; initLabels must run before setupHeader reads the
   * labels from uiState.
   */
  private fun initViewModel() {
    viewModel =
      ViewModelProvider(this, viewModelFactory)[NorvoNixViewModel::class.java]
    binding.viewModel = viewModel
    viewModel.initLabels()
  }

  /**
   * Fills the toolbar's three text views with the no-internet title, description and retry label;
   * tapping the caption loads the crop list again.
   */
  private fun setupHeader() {
    binding.toolbarLayout.captionView.text = viewModel.uiState.retryLabel
    binding.toolbarLayout.subtitleView.text = viewModel.uiState.noInternetDesc
    binding.toolbarLayout.titleView.text = viewModel.uiState.noInternetTitle

    binding.toolbarLayout.captionView.setOnClickListener {
      viewModel.fetchCropsList()
      sendAnalytics("CLK", "retryInternet")
    }
  }

  private fun setupToolbar() {
    setupHeader()
    binding.toolbar.setNavigationOnClickListener {
      KeyboardUtil.hideKeyboardInActivity(requireActivity())
      backToPreviousPage()
      sendAnalytics("CLK", "back")
    }
  }

  /**
   * Shows the full unfiltered list again and clears the no-results state; it runs when the search
   * box becomes empty.
   */
  private fun refreshCropList() {
    viewModel.uiState.showNoResults.set(false)
    // A copy, since the adapter appends its footer to the list it is given.
    cropListAdapter?.addAllCrops(ArrayList(cropList), true)
  }


  /**
   * The observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
   * and onViewCreated has to attach them again.
   */
  private fun observeLiveData() {
    viewModel.clickEvent.observe(viewLifecycleOwner) { onClickEvent(it) }
    viewModel.apiErrorEvent.observe(viewLifecycleOwner) { onStringEvent(it) }
    viewModel.submitEvent.observe(viewLifecycleOwner) { onSelectionIconChanged(it) }
    viewModel.cropsListData.observe(viewLifecycleOwner) { onCropListEvent(it) }
    viewModel.progressEvent.observe(viewLifecycleOwner) { onProgressEvent(it) }
    viewModel.cropsEvent.observe(viewLifecycleOwner) { showSnackbar(it) }
  }

  /**
   * Clicks arrive as views through clickEvent. On submit, only chosen crops whose isLinkedToUser
   * is exactly false are sent; for example, if the list holds linked A and new B and C, addCrop
   * receives B and C. If there are none, the app-failure error dialog is shown.
   */
  private fun onClickEvent(value: View) {
    when (value.id) {
      R.id.submitButton -> {
        activity?.let { KeyboardUtil.hideKeyboardInActivity(it) }
        val newCropIds = arrayListOf<Int>()

        selectedCropsAdapter?.crops?.let { crops ->
          if (crops.size > 0) {
            for (crop in crops) {
              if (crop.isLinkedToUser == false) {
                newCropIds.add(crop.id)
              }
            }
          }
        }

        if (newCropIds.size > 0) {
          viewModel.addCrop(AddCropRequest(newCropIds))
        } else {
          viewModel.apiErrorEvent.value = "API_ERROR_APP_FAILURE"
        }
        sendAnalytics("CLK", "submit", bundleOf("newCropsId" to newCropIds))
      }
      R.id.closeButton -> {
        sendAnalytics(
          "CLK",
          "clearSearch",
          bundleOf("query" to viewModel.uiState.searchQuery.get())
        )
        viewModel.uiState.searchQuery.set("")
        // The 300 ms delay gives the cleared text time to settle before focus and the keyboard
        // return to the search box.
        binding.searchInput.postDelayed({ focusSearchAndShowKeyboard() }, 300)
      }
    }
  }

  private fun focusSearchAndShowKeyboard() {
    binding.searchInput.requestFocus()
    KeyboardUtil.showKeyboard(requireActivity(), binding.searchInput)
  }

  /**
   * The host activity must be a BaseActivityV3 for the error dialogs. "API_ERROR_WITH_ACTION"
   * shows the app-failure dialog with a callback that loads the crop list again. Unknown strings
   * are only logged.
   */
  private fun onStringEvent(value: String?) {
    AppLogger.logDebug(TAG, "strLiveData: $value")
    value?.let {
      when (it) {
        "API_ERROR_APP_FAILURE", "API_ERROR_NO_INTERNET" -> {
          (activity as BaseActivityV3).showErrorDialog(
            value,
            false,
            null,
            "",
            ""
          )
        }
        "API_ERROR_WITH_ACTION" -> {
          (activity as BaseActivityV3).showErrorDialog(
            "API_ERROR_APP_FAILURE",
            false,
            { _, _ -> viewModel.fetchCropsList() },
            "",
            ""
          )
        }
        "ADD_CROP_SUCCESS" -> {
          // Set before leaving the screen, so the onStop that follows does not add the same crops
          // again.
          cropAdded = true
          openHomePage()
        }
      }
    }
  }

  /**
   * Fed by submitEvent from the search watcher: true means the search text is empty.
   */
  private fun onSelectionIconChanged(value: Boolean) {
    if (value) {
      binding.backIcon.setImageResource(R.drawable.checkbox_active_empty)
      refreshCropList()
    } else {
      binding.backIcon.setImageResource(R.drawable.checkbox_inactive)
    }
  }

  /**
   * A null list is ignored. For example, 10 crops with 3 linked puts 10 in the grid and 3 in the
   * chosen list, and analytics logs cropsCount 10 and linkedCropsCount 3.
   */
  private fun onCropListEvent(response: ArrayList<CropItem>?) {
    response?.let {
      AppLogger.logInfo(TAG, "cropListEvent: " + it.size)
      // cropList is the unfiltered source used by search and refreshCropList; a list delivered
      // again replaces it.
      cropList.clear()
      // cropList is filled before the adapter receives response, so a footer the adapter adds to
      // response never reaches cropList.
      cropList.addAll(response)
      cropListAdapter?.let { adapter -> adapter.addAllCrops(response, true) }

      val linkedCrops =
        response
          .filter { it.isLinkedToUser == true }
          .let { filteredList -> ArrayList(filteredList) }

      selectedCropsAdapter?.addAllCrops(linkedCrops, true)

      sendAnalytics(
        "",
        "cropsResult",
        bundleOf(
          "cropsCount" to response.size,
          "linkedCropsCount" to linkedCrops.size
        )
      )
    }
  }

  private fun onProgressEvent(response: NameFlag) {
    // The keyboard is hidden on every progress event, including names other than the two handled
    // below.
    KeyboardUtil.hideKeyboardInActivity(requireActivity())
    when {
      "SHOW_PROGRESS" == response.name -> {
        LoadingDialog.showLoading(activity, response.flag)
      }
      "HIDE_PROGRESS" == response.name -> {
        LoadingDialog.hideLoading(activity)
      }
    }
  }

  /**
   * Null messages are skipped. The cast needs the snackbar's parent to be a CoordinatorLayout. The
   * bottom margin is 72 dp while hasNewCrops is true and 16 dp otherwise.
   */
  private fun showSnackbar(response: String?) {
    response?.let {
      val snackbar = Snackbar.make(requireView(), response, Snackbar.LENGTH_SHORT)
      val layoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
      layoutParams.gravity = Gravity.BOTTOM
      if (viewModel.uiState.hasNewCrops.get()) {
        layoutParams.setMargins(
          LayoutUtils.dpToPx(16f),
          0,
          LayoutUtils.dpToPx(16f),
          LayoutUtils.dpToPx(72f)
        )
      } else {
        layoutParams.setMargins(
          LayoutUtils.dpToPx(16f),
          0,
          LayoutUtils.dpToPx(16f),
          LayoutUtils.dpToPx(16f)
        )
      }
      snackbar.view.layoutParams = layoutParams
      snackbar.setAction(viewModel.uiState.closeToastText) { snackbar.dismiss() }
      snackbar.show()
    }
  }

  private fun checkKeyboardVisibility() {
    // The difference between the root height and the coordinator height is read as keyboard
    // height; for example, 2340 minus 1500 gives 840, which is above 300, so the keyboard counts
    // as visible.
    val heightDiff = binding.coordinatorLayout.rootView.height - binding.coordinatorLayout.height
    AppLogger.logDebug(TAG, "heightDiff: $heightDiff")

    if (heightDiff > 300) viewModel.uiState.isKeyboardVisible.set(true) else viewModel.uiState.isKeyboardVisible.set(false)
  }

  /**
   * Must run after initCropListAdapter, because getSpanSize dereferences cropListAdapter with !!.
   */
  private fun setupGridLayout() {
    // A grid of 3 spans: view type 2 (the footer) fills a whole row.
    binding.cropList.layoutManager = GridLayoutManager(requireContext(), 3)
    val layoutManager = binding.cropList.layoutManager as GridLayoutManager
    layoutManager.setSpanSizeLookup(
      object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // view type 2 spans the whole row
          return when (cropListAdapter!!.getItemViewType(position)) {
            2 -> 3
            else -> 1
          }
        }
      }
    )
  }

  /**
   * Never throws: any exception while building or sending the event is logged and swallowed.
   */
  private fun sendAnalytics(
    action: String,
    operation: String = "",
    bundle: Bundle? = null
  ) {
    AppLogger.logDebug(TAG, "triggerAnalytics: $action")
    try {
      val argument = Bundle()

      // Only "OPN" and "CLS" replace the operation; every other action uses the operation passed
      // in.
      if (action == "OPN") {
        screenOpenTime = System.currentTimeMillis()
        argument.putString("operation", "screenOpen")
      } else if (action == "CLS") {
        argument.putString("operation", "screenClose")
      } else {
        argument.putString("operation", operation)
      }

      // Amount of time user has spent on this screen in seconds
      val timeSpentSec = (System.currentTimeMillis() - screenOpenTime) / 1000
      argument.putString("from_fragment", fromFragment)
      argument.putString("current_fragment", TAG)
      argument.putLong("time_spent", timeSpentSec)
      argument.putInt("newCrops", viewModel.uiState.selectedCount.get())

      // A crop whose isLinkedToUser is null is counted among the new ids.
      if (selectedCropsAdapter != null) {
        val linkedCrops = arrayListOf<Int>()
        val newCrops = arrayListOf<Int>()

        for (crop in selectedCropsAdapter?.crops ?: arrayListOf()) {
          if (crop.isLinkedToUser == true) {
            linkedCrops.add(crop.id)
          } else {
            newCrops.add(crop.id)
          }
        }

        argument.putInt("linkedCrops", linkedCrops.size)
        argument.putIntegerArrayList("linkedCropsIDs", linkedCrops)
        argument.putIntegerArrayList("newCropsIDs", newCrops)
      }
      // The caller's bundle is merged last, so its keys replace any of the fixed keys above.
      bundle?.let { argument.putAll(it) }
      AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager, viewModel.userRepository, "CropSelLandFrag", "", action, argument)
    } catch (e: Exception) {
      AppLogger.logException(e)
    }
  }

  private fun updateCropList(filteredCropList: ArrayList<CropItem>) {
    cropListAdapter?.addAllCrops(filteredCropList, true)
  }

  /**
   * The back callback is bound to this fragment's lifecycle, so it handles the system back only
   * while the fragment is started.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (getArguments() != null) {
      fromFragment = getArguments()!!.getString("from_fragment", "")
    }

    val callback =
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          AppLogger.logDebug(TAG, "handleOnBackPressed()")
          backToPreviousPage()
          sendAnalytics("CLK", "back", bundleOf("hardwareBack" to true))
        }
      }

    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Injection runs on every call, including when the view is reused.
    LeanNutriApplication.getInstance().getAppComponent().inject(this)
    if (!initialized) { // not reusing existing view
      binding = FragmentNorvoNixBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    AppLogger.logDebug(TAG, "onDestroyView()")
    // "CLS" is sent each time the view is destroyed, which can happen more than once per fragment.
    sendAnalytics("CLS")
  }

  /**
   * Runs on every stop, including when the app only goes to the background. If nothing has been
   * submitted, the unlinked chosen crops are sent with the second addCrop argument set to true.
   */
  override fun onStop() {
    super.onStop()

    AppLogger.logDebug(TAG, "onStop()")

    if (!cropAdded) {
      val addCropRequest = arrayListOf<Int>()

      selectedCropsAdapter?.crops?.let { crops ->
        for (crop in crops) {
          if (crop.isLinkedToUser == false) {
            addCropRequest.add(crop.id)
          }
        }
      }

      if (addCropRequest.size > 0) {
        viewModel.addCrop(AddCropRequest(addCropRequest), true)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    AppLogger.logDebug(TAG, "onViewCreated")

    // On first creation viewModel is not set yet and this is skipped; on a recreated view only the
    // observers need reattaching.
    if (::viewModel.isInitialized) {
      observeLiveData()
    }

    if (!initialized) {
      initViewModel()
      // Observers are attached before fetchCropsList, and both adapters exist before it runs, so
      // the crop list event finds them.
      observeLiveData()
      setupToolbar()
      setupSearch()
      initCropListAdapter()
      initSelectedCropsAdapter()
      viewModel.fetchCropsList()
      setupGridLayout()
      initialized = true
      sendAnalytics("OPN")
      performanceTrace?.let { ScreenTracer.stopTraceOnDraw(it, view) }
    }
  }

  /**
   * Same adapter type as the grid but built with 1, and bound to the chosen-crops list.
   */
  fun initSelectedCropsAdapter() {
    selectedCropsAdapter =
      NorvoNixListAdapter(
        arrayListOf<CropItem>(),
        this@NorvoNixLandingFragment,
        1,
        false,
        viewModel.userRepository
      )
    binding.selectedCropList.adapter = selectedCropsAdapter
  }

  /**
   * Despite its name, this sets only hasNewCrops, from whether the chosen list holds any unlinked
   * crop; that flag also picks the snackbar margin.
   */
  fun updateSelectedCount() {
    selectedCropsAdapter?.let {
      viewModel.uiState.hasNewCrops.set(it.hasUnlinkedCrops())
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    performanceTrace = ScreenTracer.startLoadTrace(TAG)
  }

  /**
   * Deselecting always works and lowers selectedCount. Selecting needs two limits: the whole
   * chosen list, linked crops included, must be under totalCropsLimit, and the new crops counted
   * by selectedCount must be under selectionLimit. For example, with limits 10 and 5, a list of 7
   * holding 2 new crops accepts another one. A refused tap vibrates and shows a message, and
   * analytics still records the resulting isSelected.
   */
  override fun onUnlinkedCropClick(item: CropItem, position: Int) {
    AppLogger.logInfo(TAG, "onCropClick(): $item")
    activity?.let { KeyboardUtil.hideKeyboardInActivity(it) }
    if (item.isSelected) {
      item.isSelected = false
      cropListAdapter?.let {
        it.notifyCropChanged(item)
        replaceCropItem(item)
      }
      selectedCropsAdapter?.let { adapter ->
        adapter.removeCrop(item)
        viewModel.uiState.selectedCount.set(viewModel.uiState.selectedCount.get() - 1)
      }
      updateSelectedCount()
    } else {
      if ((selectedCropsAdapter?.itemCount ?: 0) < viewModel.uiState.totalCropsLimit) {
        if (viewModel.uiState.selectedCount.get() < viewModel.uiState.selectionLimit) {
          item.isSelected = true
          cropListAdapter?.let {
            it.notifyCropChanged(item)
            replaceCropItem(item)
          }
          selectedCropsAdapter?.let {
            it.addCrop(item)
            if (it.itemCount > 4) {
              binding.selectedCropList.smoothScrollToPosition(0)
            }
            viewModel.uiState.selectedCount.set(viewModel.uiState.selectedCount.get() + 1)
          }
          updateSelectedCount()
        } else {
          LayoutUtils.vibrate(activity, 100)
          showMessage(viewModel.uiState.addCropValidationText)
        }
      } else {
        LayoutUtils.vibrate(activity, 100)
        showMessage(
          viewModel.uiState.maxCropValidationText
        )
      }
    }
    sendAnalytics(
      "CLK",
      "crop",
      bundleOf(
        "cropId" to item.id,
        "name" to item.name,
        "isSelected" to item.isSelected
      )
    )
  }

  /**
   * Writes the changed item back into the unfiltered list by id, so a later refresh keeps its
   * selection. Only the first match is replaced, and nothing happens if the id is missing.
   */
  private fun replaceCropItem(item: CropItem) {
    for (index in 0 until cropList.size) {
      val localItem = cropList.get(index)
      if (item.id == localItem.id) {
        cropList.set(index, item)
        break
      }
    }
  }

  /**
   * Linked crops cannot be toggled; the message puts the crop name in place of "{{crop}}", and a
   * crop with no name shows no message.
   */
  override fun onLinkedCropClick(item: CropItem, position: Int) {
    AppLogger.logDebug(TAG, "cropAlreadyLinked(): $item")
    activity?.let { KeyboardUtil.hideKeyboardInActivity(it) }
    LayoutUtils.vibrate(activity, 100)
    item.name?.let { name ->
      showMessage(
        viewModel.uiState.cropAlreadyAddedText.replace("{{crop}}", name)
      )
    }
    sendAnalytics(
      "CLK",
      "crop",
      bundleOf(
        "cropId" to item.id,
        "name" to item.name,
        "isLinkedToUser" to item.isLinkedToUser
      )
    )
  }

  /**
   * postValue delivers the message to showSnackbar on the main thread later; a null message shows
   * nothing.
   */
  fun showMessage(message: String?) {
    viewModel.cropsEvent.postValue(message)
  }

  /**
   * Linked crops are refused with a message. An unlinked crop is removed from the chosen list,
   * selectedCount drops and isSelected flips, so the grid tile shows it as unselected again.
   */
  override fun onCropInfoClick(item: CropItem, position: Int) {
    AppLogger.logInfo(TAG, "removeCrop(): $item")
    activity?.let { KeyboardUtil.hideKeyboardInActivity(it) }
    if (item.isLinkedToUser == true) {
      LayoutUtils.vibrate(activity, 100)
      item.name?.let { name ->
        showMessage(
          viewModel.uiState.removeCropAlertText.replace("{{crop}}", name)
        )
      }
    } else {
      selectedCropsAdapter?.let { adapter ->
        adapter.removeCrop(item)
        viewModel.uiState.selectedCount.set(viewModel.uiState.selectedCount.get() - 1)
      }
      item.isSelected = !item.isSelected
      cropListAdapter?.let {
        it.notifyCropChanged(item)
        replaceCropItem(item)
      }
      updateSelectedCount()
    }
    sendAnalytics(
      "CLK",
      "removeCrop",
      bundleOf(
        "cropId" to item.id,
        "name" to item.name,
        "isLinkedToUser" to item.isLinkedToUser
      )
    )
  }

  override fun onViewMoreClick(position: Int) {
    AppLogger.logDebug(TAG, "navigateToViewMoreCrops(): $position")
    activity?.let { KeyboardUtil.hideKeyboardInActivity(it) }

    sendAnalytics("CLK", "viewMore")
    activity?.let {
      val intent = Intent(it, PlanGenerationActivity::class.java)
      intent.putExtra("from_fragment", "NorvoNixLandingFragment")
      // KEY_DEEPLINK_PG_ENUM is 1 only when userTypeLive is non-blank and one of the five listed
      // types, otherwise 0.
      intent.putExtra(
        "KEY_DEEPLINK_PG_ENUM",
        if (StringUtils.isNotBlank(viewModel.uiState.userTypeLive.get()) &&
          (
            listOf(
              "trial_unactivated",
              "paid_ufr",
              "trial_active",
              "paid_active",
              "paid_unactivated"
            ).contains(viewModel.uiState.userTypeLive.get())
            )
        ) {
          1
        } else {
          0
        }
      )
      it.startActivity(intent)
      // Finishing the activity means this screen is not on the back stack once the plan screen
      // opens.
      it.finish()
    }
  }

  fun openHomePage() {
    AppLogger.logDebug(TAG, "openHomePage()")
    activity?.let {
      val intent = Intent(it, MainActivity::class.java)
      intent.putExtra("from_fragment", "NorvoNixLandingFragment")
      // Unless the user came from "OnboardLandingFragment", the home screen opens with clear-top
      // and new-task flags and refreshDU set to true.
      if (fromFragment != "OnboardLandingFragment") {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("refreshDU", true)
      }
      startActivity(intent)
      it.finish()
    }
  }

  fun backToPreviousPage() {
    AppLogger.logDebug(TAG, "backToPreviousPage()")
    activity?.let {
      // Coming from onboarding, back opens the home screen first; every other origin just finishes
      // the activity.
      if (fromFragment == "OnboardLandingFragment") {
        val intent = Intent(it, MainActivity::class.java)
        intent.putExtra("from_fragment", "NorvoNixLandingFragment")
        startActivity(intent)
      }
      it.finish()
    }
  }

  companion object {
    private const val TAG = "NorvoNixLandingFragment"
  }
}
