package app.steps

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppLogger
import app.crop.CropListener
import app.crop.IrrigationListener
import app.crop.NorvoNixListAdapter
import app.databinding.CropCalendarBinding5
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
 * Step two of plan generation: sowing date, irrigation type and, for plantation crops, tree age
 * and tree count. "Generate" sends them through CropCalendarViewModel.generatePlanFromSelection;
 * the generated pcr id goes back to the host through CropListener.onCropNameChanged.
 */
class StepTwoOtherSelectionFragment : Fragment(), IrrigationListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: CropCalendarViewModel
    lateinit var binding: CropCalendarBinding5
    private var listener: CropListener? = null
    private var fromFragment: String = ""
    private var isPlantation: Boolean = false
    private var datePicker: DatePickerDialog? = null

    companion object {
        private const val TAG = "StepTwoOtherSelectionFragment"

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
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CropCalendarViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val types: List<IrrigationType> = try {
            Gson().fromJson(Gson().toJson(viewModel.prepareIrrigationTypes()), object : TypeToken<List<IrrigationType>>() {}.type)
        } catch (e: Exception) {
            AppLogger.logDebug(TAG, "irrigation types: $e")
            emptyList()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = NorvoNixListAdapter(types.toMutableList(), viewModel.userRepository, 2, this)
        binding.button.setOnClickListener { onGenerateClicked() }
        // The year, month and day selectors of the sowing-date stage arrive here through the view
        // model's click handler; each opens the date picker.
        viewModel.popupEvent.observe(viewLifecycleOwner) { clicked ->
            if (clicked in listOf(binding.textView9, binding.textView10, binding.textView13,
                    binding.textView14, binding.textView32, binding.textView33)) showDatePicker()
        }
        viewModel.generatedPcrIdEvent.observe(viewLifecycleOwner) { pcrId ->
            listener?.onCropNameChanged(pcrId, fromFragment)
        }
    }

    /** Called by the host once the pager settles on this page with the crop chosen in step one. */
    fun updateNorvoNix(crop: CropItem, plantation: Boolean?) {
        AppLogger.logDebug(TAG, "updateNorvoNix(): ${crop.name}")
        viewModel.cropItem = crop
        isPlantation = plantation == true
        viewModel.bottomSheetState.cropName.set(crop.name)
        if (this::binding.isInitialized) binding.setCropItem(crop)
    }

    /** Prefills the answers of an earlier, unfinished plan. */
    fun applyPcrData(pcrData: PCRData) {
        viewModel.pcrId = pcrData.id
        pcrData.sowingDate?.let { viewModel.bottomSheetState.sowingDate.set(it) }
        pcrData.treeAgeInYear?.let { binding.editText2.setText(it) }
        pcrData.numberOfTrees?.let { binding.editText1.setText(it) }
        pcrData.irrigationType?.let { viewModel.irrigationType = it }
    }

    fun dismissPopup() {
        datePicker?.dismiss()
        datePicker = null
    }

    /** Stops the waiting animation started by "Generate". */
    fun cancelCountDown() {
        if (this::binding.isInitialized) binding.animationView.cancelAnimation()
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        datePicker = DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            val date = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(calendar.time)
            viewModel.bottomSheetState.sowingDate.set(date)
            viewModel.bottomSheetState.showSowingDateError.set(false)
            viewModel.bottomSheetState.isSowingDateSubmitted.set(true)
            listener?.onCropRemoved(2)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        datePicker?.datePicker?.maxDate = System.currentTimeMillis()
        datePicker?.show()
    }

    override fun onIrrigationSelected(type: IrrigationType, position: Int) {
        viewModel.irrigationType = type.irrigationType
        viewModel.bottomSheetState.showIrrigationError.set(false)
        viewModel.bottomSheetState.isIrrigationTypeSelected.set(true)
        listener?.onCropRemoved(3)
    }

    /** The answers are checked here; a missing one shows its error and nothing is sent. */
    private fun onGenerateClicked() {
        val state = viewModel.bottomSheetState
        val age = binding.editText2.text?.toString()?.trim().orEmpty()
        val trees = binding.editText1.text?.toString()?.trim().orEmpty()
        state.showSowingDateError.set(state.sowingDate.get().isNullOrBlank())
        state.showIrrigationError.set(viewModel.irrigationType.isNullOrBlank())
        state.showNoOfTreesError.set(isPlantation && trees.toIntOrNull() == null)
        state.isPlantationAgeValid.set(!isPlantation || age.toIntOrNull() != null)
        if (state.showSowingDateError.get() == true || state.showIrrigationError.get() == true ||
            state.showNoOfTreesError.get() == true || state.isPlantationAgeValid.get() != true) return
        state.plantationAge.set(if (isPlantation) age else "")
        state.noOfTrees.set(if (isPlantation) trees else "")
        state.isPlantationAgeSubmitted.set(isPlantation)
        state.isNoOfTreesSubmitted.set(isPlantation)
        binding.animationView.playAnimation()
        viewModel.generatePlanFromSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissPopup()
        cancelCountDown()
    }
}
