/*
 * Displays a list in a RecyclerView where the constructor's type code fixes one row kind for every
 * item: step-indicator rows, section rows, or selectable irrigation-type rows. onCreateViewHolder
 * and onBindViewHolder both branch on that single type, so every element of objectList must be of
 * the matching model class, or the cast in binding fails. For irrigation rows the adapter keeps
 * one selected index. A click or selectIrrigationType clears the old row's isSelected flag, sets
 * the new one, and redraws both rows. Callers can also append items, recolour step indicators up
 * to a given step, or trim the step list back.
 */
package app.crop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.databinding.IrrigationTypeBinding
import app.databinding.SectionItemBinding5
import app.databinding.StepsIndicatorBinding
import com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType
import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem
import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData
import com.misano.leannutri.v3_1.infra.repo.UserRepository

class NorvoNixListAdapter(
    objectList: MutableList<Any?>,
    userRepository: UserRepository,
    type: Int,
    listener: IrrigationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var objectList: MutableList<Any?> = objectList
    private var context: Context? = null
    private val userRepository: UserRepository
    private val type: Int
    /**
     * Starts at 0, so the first item is treated as the selected one until a click or
     * selectIrrigationType moves it.
     */
    private var selectedPosition = 0
    private val listener: IrrigationListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The viewType argument is ignored. Every holder comes from the adapter-wide type, and an
        // unknown type still builds section holders.
        return when (type) {
            TYPE_STEPS_INDICATOR -> StepsIndicatorViewHolder.create(parent)
            TYPE_SECTION -> SectionViewHolder.create(parent)
            TYPE_IRRIGATION_TYPE -> IrrigationViewHolder.create(parent)
            else -> SectionViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            TYPE_STEPS_INDICATOR -> {
                val stepsIndicatorData = objectList[position] as StepsIndicatorData
                (holder as StepsIndicatorViewHolder).bind(stepsIndicatorData, position + 1)
            }
            TYPE_SECTION -> {
                val sectionItem = objectList[position] as SectionItem
                (holder as SectionViewHolder).bind(
                    sectionItem,
                    userRepository.getLanguageCode()
                )
            }
            TYPE_IRRIGATION_TYPE -> {
                val irrigationType = objectList[position] as IrrigationType
                (holder as IrrigationViewHolder).bind(
                    irrigationType,
                    userRepository.getLanguageCode()
                )
                // The lambda captures the position at bind time. A click reports that index, and
                // onItemClick reads and writes objectList at it.
                holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                    onItemClick(position, irrigationType, v)
                })
            }
        }
    }

    private fun onItemClick(position: Int, irrigationType: IrrigationType, view: View?) {
        // The previous selection is read from selectedPosition before that index is overwritten,
        // so exactly two rows are redrawn: old and new.
        val selectedCropType = objectList[selectedPosition] as IrrigationType
        selectedCropType.isSelected = false
        notifyItemChangedAt(selectedPosition, selectedCropType)
        selectedPosition = position
        irrigationType.isSelected = true
        notifyItemChangedAt(position, irrigationType)
        listener.onIrrigationSelected(irrigationType, position)
    }

    fun notifyItemChangedAt(i: Int, cropType: Any?) {
        // Passes the item as a payload. Because onBindViewHolder does not handle payloads,
        // RecyclerView's default still runs a full bind for that row.
        notifyItemChanged(i, cropType)
    }

    fun selectIrrigationType(irrigationType: String?): IrrigationType? {
        val selectedCropType = objectList[selectedPosition] as IrrigationType
        // When the requested type is already selected, it is returned without changing any flags
        // or redrawing anything.
        if (selectedCropType.irrigationType == irrigationType) {
            return selectedCropType
        }
        selectedCropType.isSelected = false
        notifyItemChangedAt(selectedPosition, selectedCropType)
        // Linear scan: the first element whose irrigationType matches becomes selected. If nothing
        // matches, the old row stays deselected, the method returns null, and selectedPosition
        // keeps the old index.
        for (i in objectList.indices) {
            if (objectList[i] is IrrigationType) {
                val cropType = objectList[i] as IrrigationType
                if (cropType.irrigationType == irrigationType) {
                    selectedPosition = i
                    cropType.isSelected = true
                    notifyItemChangedAt(i, cropType)
                    return cropType
                }
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return objectList.size
    }

    fun addItem(item: Any) {
        // Logs the size before the append, which equals the index the new item receives.
        AppLogger.logDebug(TAG, "addItem(): " + objectList.size)
        objectList.add(item)
        notifyItemInserted(objectList.size - 1)
    }

    fun updateStepsIndicator(currentStep: Int) {
        AppLogger.logDebug(TAG, "notifyStepsIndicator(): $currentStep")
        val list: MutableList<Any?> = ArrayList()
        for (index in objectList.indices) {
            val stepsIndicatorData = objectList[index] as StepsIndicatorData
            // Marks every step up to and including currentStep. With four items and currentStep 1,
            // indices 0 and 1 are selected and 2 and 3 are not.
            stepsIndicatorData.isSelected = index <= currentStep
            list.add(stepsIndicatorData)
        }
        // The list is new, but it holds the same mutated objects. A full dataset refresh follows
        // because every row may have changed.
        objectList = list
        notifyDataSetChanged()
    }

    fun resetStepsIndicatorToInitial() {
        AppLogger.logDebug(TAG, "resetStepsIndicatorToInitial()")
        val size = objectList.size
        // Only trims lists longer than three, removing the last two entries: five items become
        // three, four become two. With three or fewer, nothing changes and nothing is redrawn.
        if (size > 3) {
            for (i in 0..1) {
                objectList.removeLast()
            }
            notifyDataSetChanged()
        }
    }

    class StepsIndicatorViewHolder(private val binding: StepsIndicatorBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: StepsIndicatorData, currentStep: Int) {
            binding.setStepsData(item)
            binding.setCurrentStep(currentStep)
            // Applies the bound values at once, so a recycled row does not briefly show the
            // previous item's data.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): StepsIndicatorViewHolder {
                val binding: StepsIndicatorBinding = StepsIndicatorBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
                )
                return StepsIndicatorViewHolder(binding)
            }
        }
    }

    class SectionViewHolder(private val binding: SectionItemBinding5) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: SectionItem, lang: String) {
            binding.setSectionItem(item)
            // The language code is stored in the binding's sectionTitle variable.
            binding.setSectionTitle(lang)
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): SectionViewHolder {
                val binding: SectionItemBinding5 = SectionItemBinding5.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
                )
                return SectionViewHolder(binding)
            }
        }
    }

    class IrrigationViewHolder(private val binding: IrrigationTypeBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: IrrigationType, language: String) {
            binding.setIrrigationType(item)
            // The language code is stored in the binding's label variable.
            binding.setLabel(language)
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): IrrigationViewHolder {
                val binding: IrrigationTypeBinding = IrrigationTypeBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
                )
                return IrrigationViewHolder(binding)
            }
        }
    }

    companion object {
        private const val TAG = "NorvoNixListAdapter"
        /**
         * These codes must match the type value passed to the constructor. Any other value gives
         * section holders that are never bound.
         */
        private const val TYPE_STEPS_INDICATOR = 0
        private const val TYPE_SECTION = 1
        private const val TYPE_IRRIGATION_TYPE = 2
    }

    /**
     * The constructor arguments are copied into the fields here. userRepository is used during
     * binding, and listener is used on clicks.
     */
    init {
        this.userRepository = userRepository
        this.type = type
        this.listener = listener
    }
}
