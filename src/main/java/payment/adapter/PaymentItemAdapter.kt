/*
 * Shows a list of payment items in a RecyclerView, with four row layouts: spacer, delivery date,
 * VIP product and regular item. getItemViewType picks a type for each item, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then fills the row from the item's metadata,
 * using translated labels that userRepository supplies lazily. The context is captured in
 * onCreateViewHolder, so formatDeliveryDate returns an empty string until at least one view holder
 * has been created. objectList is public and mutable, and removeDeliveryDateItems edits it in
 * place.
 */
package payment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerBinding
import app.databinding.DynamicTextBinding
import app.databinding.InfoCardBinding3
import app.databinding.ItemCardBinding2
import app.date.DateFormatHelper
import com.misano.leannutri.v3_1.infra.api.models.ItemData
import com.misano.leannutri.v3_1.infra.api.models.PaymentItem
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LayoutUtils
import listener.UserCartV2ListAdapter

class PaymentItemAdapter(
  val objectList: MutableList<PaymentItem>,
  private val userRepository: UserRepository,
  val vipFlag: Boolean?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object

  /**
   * Set from the parent on every onCreateViewHolder call, and null before the first one.
   */
  private var context: Context? = null
  /**
   * Each label is fetched on first use and then cached for the adapter's lifetime, so a later
   * language change does not reach these labels.
   */
  private val labelQuantity by lazy {
    userRepository.getTranslation("LABEL_QUANTITY")
  }
  private val freeDeliveryLabel by lazy {
    userRepository.getTranslation("ECOM_FREE_DELIVERY")
  }
  private val vipBenefits by lazy {
    userRepository.getTranslation("VIP_BENEFITS_HTML")
  }
  private val viewBenefits by lazy {
    userRepository.getTranslation("VIEW_BENEFITS")
  }
  private val serviceDuration by lazy {
    userRepository.getTranslation("SERVICE_DURATION")
  }

  // View types: 1 spacer, 2 delivery date, 3 VIP product, anything else a regular item
  override fun getItemViewType(position: Int): Int {
    // A true isVipProduct overrides viewType. A false or null flag falls back to viewType, and a
    // null viewType gives 0, which is bound as a regular item.
    return when (objectList[position].isVipProduct) {
      true -> 3
      else -> objectList[position].viewType ?: 0
    }
  }

  /**
   * Turns a yyyy-MM-dd string into "<day name>, dd <month name>", so the 5th of a month shows its
   * day part as "05". Day and month names follow the repository's language code.
   */
  fun formatDeliveryDate(date: String?): String {
    // Returning early here keeps the context!! calls below from throwing.
    if (date == null || context == null) return ""
    val day =
      DateFormatHelper.getDayNameFromJson(
        context!!,
        date,
        "yyyy-MM-dd",
        userRepository.getLanguageCode(),
      )
    val dayName =
      DateFormatHelper.formatDateLocal(
        date,
        "yyyy-MM-dd",
        "dd",
      )
    val month =
      DateFormatHelper.getMonthNameFromJson(
        context!!,
        date,
        "yyyy-MM-dd",
        userRepository.getLanguageCode(),
      )
    return "$day, $dayName $month"
  }

  fun removeDeliveryDateItems() {
    val iterator = objectList.iterator()
    while (iterator.hasNext()) {
      // Removing through the iterator avoids the ConcurrentModificationException that removing
      // from the list inside a for loop would raise.
      if (iterator.next().viewType == 2) iterator.remove()
    }
    // Several positions may have gone, so the whole list is redrawn rather than single rows.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    // Kept for formatDeliveryDate, which needs a Context for localized names.
    context = parent.context
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      1 -> {
        SpacerViewHolder(
          DividerBinding.inflate(
            layoutInflater,
            parent,
            false,
          ),
        )
      }
      2 -> {
        DeliveryDateViewHolder(
          DynamicTextBinding.inflate(layoutInflater, parent, false),
        )
      }
      3 -> {
        // VIP rows reuse the product view holder from UserCartV2ListAdapter.
        UserCartV2ListAdapter.ProductViewHolder(InfoCardBinding3.inflate(layoutInflater, parent, false))
      }

      else -> {
        ItemViewHolder(
          ItemCardBinding2.inflate(
            layoutInflater,
            parent,
            false,
          ),
        )
      }
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    val rawItem = objectList[position]
    // holder.itemViewType matches getItemViewType for this position, which is why each branch's
    // cast holds.
    when (holder.itemViewType) {
      1 -> {
      }
      2 -> {
        // With no customDeliveryDate, the row is left unbound.
        rawItem.customDeliveryDate?.let {
          (holder as DeliveryDateViewHolder).bindDeliveryDate(formatDeliveryDate(it))
        }
      }
      3 -> {
        rawItem.metaData?.product?.let {
          val languageCode = userRepository.getLanguageCode()
          // Joins the duration label and the variant title with a space, giving "<duration label>
          // <variant title>".
          val packageText = serviceDuration + " " + it.variantTitle(languageCode)
          val images = it.images
          // Empty image list gives an empty url, a missing media url stays null
          val imageUrl = if (images.isNullOrEmpty()) "" else images[0].mediaUrl
          (holder as UserCartV2ListAdapter.ProductViewHolder).bindProduct(
            imageUrl,
            it.title(languageCode),
            packageText,
            vipBenefits,
            viewBenefits,
          )
        }
      }

      else -> {
        rawItem.metaData?.let { metaData ->
          val quantity = metaData.quantity ?: 1
          // Items with no itemData are not bound.
          metaData.itemData?.let {
            (holder as ItemViewHolder).bindItem(
              it,
              "($quantity $labelQuantity)",
            )
          }
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return objectList.size
  }

  inner class ItemViewHolder(private val binding: ItemCardBinding2) : RecyclerView.ViewHolder(
    binding.root,
  ) {
    fun bindItem(
      item: ItemData,
      quantity: String,
    ) {
      binding.run {
        this.item = item
        this.label = quantity
        executePendingBindings()
      }
    }
  }

  inner class SpacerViewHolder(private val binding: DividerBinding) : RecyclerView.ViewHolder(
    binding.root,
  ) {
    /**
     * Set once when the holder is created: 5dp left and right and 10dp top and bottom, converted
     * to pixels.
     */
    init {
      (
        binding.divider.layoutParams as ViewGroup
          .MarginLayoutParams
      ).setMargins(
        LayoutUtils.dpToPx(5f),
        LayoutUtils.dpToPx(10f),
        LayoutUtils.dpToPx(5f),
        LayoutUtils.dpToPx(10f),
      )
    }
  }

  inner class DeliveryDateViewHolder(private val binding: DynamicTextBinding) : RecyclerView.ViewHolder(
    binding.root,
  ) {
    fun bindDeliveryDate(expectedDeliveryTime: String) {
      binding.run {
        this.secondaryText = freeDeliveryLabel
        this.primaryText = expectedDeliveryTime
        // Passes the adapter-wide vipFlag, which can be null, so every delivery row shares one
        // flag.
        setFlag(vipFlag)
        executePendingBindings()
      }
    }
  }
}
