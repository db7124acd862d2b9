/*
 * Shows a RecyclerView list of mixed items: instruction texts, an "or" separator, product rows
 * with a buy button, images and symptom labels. getItemViewType takes each row's type from a
 * PopDetailsCustomListItem's own viewType, or uses defaultViewType for every other item.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the item and holder
 * back for that same type. Row and image clicks go to the PopDetailsListener, and the button and
 * separator labels come from UserRepository translations.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardTitleBinding2
import app.databinding.PopDetailsItemBinding
import app.databinding.ProductImageBinding
import app.databinding.SingleLabelBinding
import app.databinding.TextItemBinding
import com.misano.leannutri.v3_1.infra.api.models.PopDetailsCustomListItem
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsImages
import com.misano.leannutri.v3_1.infra.api.models.PopPestSymptomsData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import popdetails.PopDetailsListener

/**
 * objectList holds items of several classes. Each item's class must match the view type it
 * resolves to, because binding casts it without checking and a mismatch throws ClassCastException.
 */
class PopDetailsAdapter(private var objectList: List<Any>, private val listener: PopDetailsListener, private val userRepository: UserRepository, val defaultViewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null

    companion object {
        const val TYPE_INSTRUCTION: Int = 0
        const val TYPE_OR: Int = 1
        const val TYPE_BUY_NOW: Int = 2
        const val TYPE_IMAGE: Int = 3
        const val TYPE_BUY_NOW_MEDICINE: Int = 4
        const val TYPE_SYMPTOMS: Int = 5
    }
    /**
     * Each label is looked up once, on the first bind that needs it, and is then reused for the
     * adapter's lifetime.
     */
    private val buyNowText: String by lazy { userRepository.getTranslation("BTN_BUY_NOW") }
    private val unavailableText: String by lazy { userRepository.getTranslation("CURRENTLY_UNAVAILABLE") }
    private val orText: String by lazy { userRepository.getTranslation("LABEL_OR") }
    override fun getItemCount(): Int {
        return objectList.size
    }

    /**
     * For example, with defaultViewType TYPE_IMAGE, a PopDetailsCustomListItem whose viewType is
     * TYPE_OR yields TYPE_OR, while a PopPestDetailsImages item yields TYPE_IMAGE.
     */
    override fun getItemViewType(position: Int): Int {
        if (objectList[position] is PopDetailsCustomListItem) {
            val item = objectList[position] as PopDetailsCustomListItem
            return item.viewType;
        }
        return defaultViewType;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's own view type, which RecyclerView set from getItemViewType when
        // the holder was created, so the holder casts below match what onCreateViewHolder built. A
        // type outside the six constants binds nothing.
        val itemViewType = holder.itemViewType
        when (itemViewType) {
            TYPE_INSTRUCTION -> {
                val item = objectList[position] as PopDetailsCustomListItem
                (holder as InstructionViewHolder).bindInstruction(item.instruction)
            }
            TYPE_OR -> {
                (holder as OrViewHolder).bindOrText(orText)
            }
            // Both buy-now types share one layout and holder.
            TYPE_BUY_NOW, TYPE_BUY_NOW_MEDICINE -> {
                val item = objectList[position] as PopDetailsCustomListItem
                val holder = holder as BuyNowViewHolder
                holder.bindBuyNow(item, buyNowText, unavailableText)
                // Tapping the row or its action button reports the same item to the listener.
                holder.itemView.setOnClickListener {
                    listener.onItemClick(item)
                }
                holder.binding.actionButton.setOnClickListener {
                    listener.onItemClick(item)
                }
                // Both branches set visibility explicitly, so a recycled row does not keep the
                // previous item's state. The comparison is case-sensitive text equality of the two
                // price strings.
                item.product?.let {
                    // Hide the status text when the selling price equals the price
                    if(it.sellingPrice.equals(it.price, ignoreCase = false)){
                       holder.binding.statusText.visibility=View.GONE
                    }
                    else{
                        holder.binding.statusText.visibility=View.VISIBLE
                    }
                }
            }
            TYPE_IMAGE -> {
                val item = objectList[position] as PopPestDetailsImages
                val holder = holder as ImageViewHolder
                holder.bindImage(item.image)
                // The listener receives the clicked position together with the whole list, not
                // just the image.
                holder.itemView.setOnClickListener{
                    listener.onImageClick(item,position,objectList)
                }
            }
            TYPE_SYMPTOMS->{
                val item = objectList[position] as PopPestSymptomsData
                (holder as SymptomViewHolder).bindInstruction(item.instruction)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            TYPE_INSTRUCTION -> InstructionViewHolder.create(parent)
            TYPE_OR -> OrViewHolder.create(parent)
            TYPE_BUY_NOW, TYPE_BUY_NOW_MEDICINE -> BuyNowViewHolder.create(parent)
            TYPE_IMAGE -> ImageViewHolder.create(parent)
            TYPE_SYMPTOMS -> SymptomViewHolder.create(parent)
            else -> InstructionViewHolder.create(parent)
        }
    }

    class InstructionViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindInstruction(instruction: String?) {
            binding.setText(instruction)
            // executePendingBindings applies the new values immediately rather than on the next
            // frame, so the row is measured with its current content.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates without attaching to parent, because RecyclerView attaches the root itself.
             */
            fun create(parent: ViewGroup): InstructionViewHolder {
                val binding = TextItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return InstructionViewHolder(binding)
            }
        }
    }

    class OrViewHolder(val binding: CardTitleBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bindOrText(orLabel: String) {
            binding.setTitle(orLabel)
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): OrViewHolder {
                val binding = CardTitleBinding2.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return OrViewHolder(binding)
            }
        }
    }

    class BuyNowViewHolder(val binding: PopDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindBuyNow(item: PopDetailsCustomListItem?, buyNowLabel: String, unavailableLabel: String) {
            binding.item = item
            // The layout variables popName and popId carry the buy-now and unavailable labels, not
            // a name or an id.
            binding.popName = buyNowLabel
            binding.popId = unavailableLabel
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): BuyNowViewHolder {
                val binding = PopDetailsItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return BuyNowViewHolder(binding)
            }
        }
    }

    class ImageViewHolder(val binding: ProductImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindImage(imageUrl: String?) {
            binding.imageUrl = imageUrl
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ImageViewHolder {
                val binding = ProductImageBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return ImageViewHolder(binding)
            }
        }
    }

    class SymptomViewHolder(val binding: SingleLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindInstruction(instruction: String?) {
            binding.setLabel(instruction)
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): SymptomViewHolder {
                val binding = SingleLabelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return SymptomViewHolder(binding)
            }
        }
    }
}
