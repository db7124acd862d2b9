/*
 * Handles step two of plan setup. It keeps its stage state in the activity-scoped
 * CropCalendarViewModel's bottomSheetState, so it shares that state with the other steps. Every
 * click the binding reports comes back through the view model's popupEvent to onStageClicked.
 * There, each submit checks its input, sets its flags and calls CropListener.onCropRemoved. Year,
 * month and day pickers re-run checkSowingDate after every pick. updateNorvoNix does nothing until
 * onCreateView has created the binding.
 */
package app.steps

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppLogger
import app.crop.CropListener
import app.crop.IrrigationListener
import app.crop.NorvoNixListAdapter
import app.databinding.CropCalendarBinding5
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem
import com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PCRData
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel
import di.viewmodel.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Step two of plan generation, in stages as CropCalendarBinding6 shows them: irrigation type, for
 * plantation crops the number of trees (editText1) and the plantation age (editText2), then the
 * sowing date picked by year, month and day. Each answer sets its submitted flag, which shows its
 * summary; the sowing date's submit generates the plan, whose pcr id goes back to the host through
 * CropListener.onCropNameChanged.
 */
class StepTwoOtherSelectionFragment : Fragment(), IrrigationListener {

    /**
     * Filled by the app component's inject call in onCreateView, which must run before the
     * ViewModelProvider lookup uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: CropCalendarViewModel
    lateinit var binding: CropCalendarBinding5
    /**
     * Null until attachListener is called; every callback uses a safe call, so without a listener
     * progress is not reported.
     */
    private var listener: CropListener? = null
    private var fromFragment: String = ""
    /**
     * At most one choice dialog is open; choose closes the previous one first.
     */
    private var popup: Dialog? = null

    companion object {
        private const val TAG = "StepTwoOtherSelectionFragment"
        /**
         * Day, English short month name and four-digit year, matching the text checkSowingDate
         * builds from the picked day, the monthName output and the year.
         */
        private val DATE_FORMAT = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

        fun newInstance(fromFragment: String): StepTwoOtherSelectionFragment {
            val fragment = StepTwoOtherSelectionFragment()
            fragment.arguments = Bundle().apply { putString("from_fragment", fromFragment) }
            return fragment
        }
    }

    fun attachListener(listener: CropListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LeanNutriApplication.getInstance().appComponent.inject(this)
        fromFragment = arguments?.getString("from_fragment", "") ?: ""
        binding = CropCalendarBinding5.inflate(inflater, container, false)
        // Scoped to the activity, so all steps share this CropCalendarViewModel and its
        // bottomSheetState.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CropCalendarViewModel::class.java)
        viewModel.prepareTranslations()
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only IrrigationType entries are kept from the prepared list.
        val types = viewModel.prepareIrrigationTypes().filterIsInstance<IrrigationType>()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Passes this fragment as the adapter's IrrigationListener, so a selection arrives at
        // onIrrigationSelected.
        binding.recyclerView.adapter = NorvoNixListAdapter(types.toMutableList<Any?>(), viewModel.userRepository, 2, this)
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed.
        viewModel.popupEvent.observe(viewLifecycleOwner) { clicked -> onStageClicked(clicked) }
        viewModel.generatedPcrIdEvent.observe(viewLifecycleOwner) { pcrId ->
            listener?.onCropNameChanged(pcrId, fromFragment)
        }
    }

    /** Called by the host once the pager settles on this page with the crop chosen in step one. */
    fun updateNorvoNix(crop: CropItem, plantation: Boolean?) {
        AppLogger.logDebug(TAG, "updateNorvoNix(): ${crop.name}")
        // A call made before the view exists is ignored entirely, including setting cropItem.
        if (!this::binding.isInitialized) return
        val state = viewModel.bottomSheetState
        // Stage progress is reset only when the crop changes; sending the same crop again keeps
        // the answers already given.
        if (viewModel.cropItem?.id != crop.id) {
            state.isIrrigationTypeSelected.set(false)
            state.isNoOfTreesSubmitted.set(false)
            state.isPlantationAgeSubmitted.set(false)
            state.isSowingDateSubmitted.set(false)
            state.showNoOfTreesSheet.set(false)
            state.showPlantationAgeSheet.set(false)
            state.showSubmitButton.set(false)
        }
        viewModel.cropItem = crop
        // A null plantation flag counts as not a plantation crop.
        state.isPlantationCrop.set(plantation == true)
        state.cropName.set(crop.name)
        binding.setCropItem(crop)
    }

    /** Prefills the answers of an earlier, unfinished plan request. */
    fun applyPcrData(pcrData: PCRData) {
        // Only non-null fields overwrite state; missing answers keep their current values.
        viewModel.pcrId = pcrData.id
        pcrData.numberOfTrees?.let { viewModel.bottomSheetState.noOfTrees.set(it) }
        pcrData.treeAgeInYear?.let { viewModel.bottomSheetState.plantationAge.set(it) }
        pcrData.irrigationType?.let { viewModel.irrigationType = it }
    }

    fun dismissPopup() {
        popup?.dismiss()
        popup = null
    }

    /** Stops the waiting animation of a plan being generated. */
    fun cancelCountDown() {
        if (this::binding.isInitialized) binding.animationView.cancelAnimation()
    }

    override fun onIrrigationSelected(type: IrrigationType, position: Int) {
        val state = viewModel.bottomSheetState
        viewModel.irrigationType = type.irrigationType
        state.isIrrigationTypeSelected.set(true)
        // plantation crops answer the number of trees next, others go straight to the sowing date
        if (state.isPlantationCrop.get() == true) state.showNoOfTreesSheet.set(true) else state.showSubmitButton.set(true)
        // Passed values by stage are irrigation 2, number of trees 3, plantation age 4, and sowing
        // date 5 for plantation crops or 3 otherwise.
        listener?.onCropRemoved(2)
    }

    /** The binding's clicks all arrive here as the clicked view (the view model's popupEvent). */
    private fun onStageClicked(clicked: View) {
        val state = viewModel.bottomSheetState
        when (clicked) {
            binding.textView1 -> listener?.onCropSelected(2)
            // Tapping a summary clears that stage's submitted flag and reopens its sheet, so the
            // answer can be changed.
            binding.textView2 -> state.isIrrigationTypeSelected.set(false)
            binding.textView3 -> { state.isNoOfTreesSubmitted.set(false); state.showNoOfTreesSheet.set(true) }
            binding.textView4 -> { state.isPlantationAgeSubmitted.set(false); state.showPlantationAgeSheet.set(true) }
            binding.textView5 -> { state.isSowingDateSubmitted.set(false); state.showSubmitButton.set(true) }
            binding.textView24 -> {
                // Surrounding spaces are ignored. For example, " 12 " gives 12, while "0", "-3",
                // text or an empty field show the error.
                val trees = state.noOfTrees.get()?.trim()?.toIntOrNull()
                state.showNoOfTreesError.set(trees == null || trees <= 0)
                // Returns with the sheet still open and the error shown.
                if (state.showNoOfTreesError.get() == true) return
                state.isNoOfTreesSubmitted.set(true)
                state.showNoOfTreesSheet.set(false)
                state.showPlantationAgeSheet.set(true)
                listener?.onCropRemoved(3)
            }
            binding.textView25 -> {
                val age = state.plantationAge.get()?.trim()?.toIntOrNull()
                state.showPlantationAgeError.set(age == null || age <= 0)
                if (state.showPlantationAgeError.get() == true) return
                state.isPlantationAgeSubmitted.set(true)
                state.showPlantationAgeSheet.set(false)
                state.showSubmitButton.set(true)
                listener?.onCropRemoved(4)
            }
            binding.textView9, binding.textView10 -> {
                // Offers three years: last year, this year and next year.
                val now = Calendar.getInstance().get(Calendar.YEAR)
                choose(state.yearLabel, (now - 1..now + 1).map { it.toString() }) { state.sowingYear.set(it) }
            }
            binding.textView13, binding.textView14 ->
                choose(state.monthLabel, (0..11).map { monthName(it) }) { state.sowingMonth.set(it) }
            // Offers days 1–31 for every month; a day that does not exist in that month is
            // rejected by the strict parse in checkSowingDate.
            binding.textView32, binding.textView33 ->
                choose(state.dateLabel, (1..31).map { it.toString() }) { state.sowingDay.set(it) }
            binding.button -> {
                // The button does nothing until checkSowingDate has marked a whole date as valid.
                if (state.isSowingDateValid.get() != true) return
                state.isSowingDateSubmitted.set(true)
                state.showSubmitButton.set(false)
                listener?.onCropRemoved(if (state.isPlantationCrop.get() == true) 5 else 3)
                viewModel.generatePlanFromSelection()
            }
            // Calls generatePlanFromSelection directly, without the validity check or flag changes
            // that the button performs.
            binding.layout5 -> viewModel.generatePlanFromSelection()
        }
    }

    /**
     * Sets year, month and day together with day 1, so the month index is never rolled over. For
     * example, 1 gives "Feb".
     */
    private fun monthName(month: Int): String =
        SimpleDateFormat("MMM", Locale.ENGLISH).format(Calendar.getInstance().apply { set(2000, month, 1) }.time)

    /** A list of choices in a dialog; the picked one is stored and the sowing date checked again. */
    private fun choose(title: String, options: List<String>, onPick: (String) -> Unit) {
        dismissPopup()
        val dialog = Dialog(requireContext())
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        options.forEach { option ->
            list.addView(TextView(requireContext()).apply {
                text = option
                setPadding(48, 24, 48, 24)
                // Order matters: store the pick, close the dialog, then check the date again, so
                // the date is revalidated after every field.
                setOnClickListener { onPick(option); dismissPopup(); checkSowingDate() }
            })
        }
        dialog.setTitle(title)
        dialog.setContentView(ScrollView(requireContext()).apply { addView(list) })
        dialog.show()
        // Stored so that dismissPopup and onDestroyView can close the dialog.
        popup = dialog
    }

    /**
     * A whole date is valid from the crop's sowing-to-harvest days ago (an older crop would be
     * harvested by now) to six months ahead; the date is shown, or the reason it can't be taken.
     */
    private fun checkSowingDate() {
        val state = viewModel.bottomSheetState
        // A field that has not been picked yet makes the text fail to parse, so the date stays
        // invalid until all three are chosen.
        val text = "${state.sowingDay.get()}-${state.sowingMonth.get()}-${state.sowingYear.get()}"
        val date = try {
            // Strict parsing rejects a day such as 30 in February instead of moving it into March.
            DATE_FORMAT.isLenient = false
            DATE_FORMAT.parse(text)
        } catch (e: Exception) {
            null
        } ?: run {
            state.isSowingDateValid.set(false)
            state.sowingDate.set("")
            return
        }
        // A missing crop or day count gives 0 days, so the earliest date is now. A count of 120
        // makes it 120 days back.
        val min = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -(viewModel.cropItem?.deltaSowingHarvesting ?: 0)) }
        val max = Calendar.getInstance().apply { add(Calendar.MONTH, 6) }
        val error = when {
            // The {{minDate}} placeholder is replaced with the earliest allowed date in the same
            // format.
            date.before(min.time) -> state.sowingMinDateError.replace("{{minDate}}", DATE_FORMAT.format(min.time))
            date.after(max.time) -> state.sowingMaxDateError
            else -> ""
        }
        // An empty error means the date is valid; sowingDate is filled only in that case.
        state.sowingDateError.set(error)
        state.showSowingDateError.set(error.isNotEmpty())
        state.isSowingDateValid.set(error.isEmpty())
        state.sowingDate.set(if (error.isEmpty()) DATE_FORMAT.format(date) else "")
    }

    /**
     * Closes any open choice dialog and stops the animation when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissPopup()
        cancelCountDown()
    }
}
