/*
 * Shows either UPI apps or general payment options in a RecyclerView, chosen once by the
 * constructor viewType: 0 binds UpiAppsData and 1 binds PaymentOption. Each item carries its own
 * methodSelected flag, and the adapter tracks one selected item and position per kind. Clicking an
 * unselected row clears the previous item's flag, marks the new one, redraws both rows and reports
 * the choice to the listener. UPI rows also show an error text when the app is missing or not set
 * up.
 */
package app.payments.di

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.databinding.PaymentOptionItemBinding
import app.databinding.UpiAppBindingBase
import com.misano.leannutri.v3_1.infra.api.models.PaymentOption
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData
import com.misano.leannutri.v3_1.infra.repo.UserRepository

class PaymentOptionsAdapter(
    var objectList: ArrayList<Any>,
    private val recyclerView: RecyclerView,
    private val viewType: Int,
    private val userRepository: UserRepository,
    private val listener: PaymentOptionSelectionListener,
    var paymentType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Null until onCreateViewHolder first runs, then the parent's context.
     */
    var context: Context? = null
    var selectedUpiApp: UpiAppsData? = null
        private set
    var selectedPaymentOption: PaymentOption? = null
        private set
    /**
     * Each translation is fetched once per adapter, on the first bind that needs it.
     */
    private val upiAppNotInstalledError by lazy { userRepository.getTranslation("ERROR_UPI_APP_NOT_INSTALLED") }
    private val upiSetupNotCompletedError by lazy { userRepository.getTranslation("ERROR_UPI_SETUP_NOT_COMPLETED") }

    /**
     * -1 means no selection is known yet. It is set both when a preselected item is bound and on
     * click.
     */
    var selectedUpiPosition = -1
        private set
    var selectedPaymentPosition = -1
        private set

    override fun getItemCount() = objectList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the constructor viewType, not on the holder's type. The holder casts hold
        // only because onCreateViewHolder picks the holder from the same field.
        when (viewType) {
            0 -> {
                val upiApp = objectList[position] as UpiAppsData
                (holder as UpiAppViewHolder).bind(upiApp)
                val binding = holder.binding
                // Recording a preselected item here lets the next click on another row clear it.
                // This works only once that row has been bound.
                if (upiApp.methodSelected == true) {
                    selectedUpiApp = upiApp
                    selectedUpiPosition = holder.absoluteAdapterPosition
                }
                // The not-installed error takes priority: an app that is neither installed nor set
                // up shows only that message. INVISIBLE keeps the row's space for the error line.
                if (upiApp.appInstalled.not()) {
                    binding.errorText.text = upiAppNotInstalledError
                    binding.errorText.visibility = View.VISIBLE
                } else if (upiApp.upiSetUpInstalled.not()) {
                    binding.errorText.text = upiSetupNotCompletedError
                    binding.errorText.visibility = View.VISIBLE
                } else {
                    binding.errorText.text = ""
                    binding.errorText.visibility = View.INVISIBLE
                }

                holder.itemView.setOnClickListener {
                    AppLogger.logDebug(
                        "PaymentOptionsAdapter",
                        "setOnClickListener: " + upiApp.methodSelected
                    )
                    // Clicking the row that is already selected does nothing. A null flag counts
                    // as unselected.
                    if (upiApp.methodSelected == null || upiApp.methodSelected == false) {
                        if (selectedUpiPosition != -1) {
                            selectedUpiApp?.methodSelected = false
                            // Rebinding the old row redraws it with its flag now false.
                            notifyItemChanged(selectedUpiPosition, selectedUpiApp)
                        }
                        selectedUpiApp = upiApp
                        upiApp.methodSelected = true
                        // The stored index uses the holder's current position, while the listener
                        // gets the position captured when this row was bound.
                        selectedUpiPosition = holder.absoluteAdapterPosition
                        notifyItemChanged(selectedUpiPosition, selectedUpiApp)
                        listener.onUpiAppSelected(position, upiApp, paymentType)
                    }
                }
            }

            1 -> {
                val paymentOption = objectList[position] as PaymentOption
                (holder as PaymentOptionViewHolder).bind(paymentOption)
                if (paymentOption.methodSelected == true) {
                    selectedPaymentOption = paymentOption
                    selectedPaymentPosition = holder.absoluteAdapterPosition
                }
                holder.itemView.setOnClickListener {
                    AppLogger.logDebug(
                        "PaymentOptionsAdapter",
                        "setOnClickListener: " + paymentOption.methodSelected
                    )
                    // Same single-selection steps as the UPI branch, applied to payment options.
                    if (paymentOption.methodSelected == null || paymentOption.methodSelected == false) {
                        if (selectedPaymentPosition != -1) {
                            selectedPaymentOption?.methodSelected = false
                            notifyItemChanged(selectedPaymentPosition, selectedPaymentOption)
                        }
                        selectedPaymentOption = paymentOption
                        paymentOption.methodSelected = true
                        selectedPaymentPosition = holder.absoluteAdapterPosition
                        notifyItemChanged(selectedPaymentPosition, selectedPaymentOption)
                        listener.onPaymentOptionSelected(position, paymentOption, paymentType)
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        // The viewType parameter is ignored, so every holder in one adapter is the same kind.
        return when (this.viewType) {
            0 -> {
                UpiAppViewHolder.create(parent)
            }

            else -> {
                PaymentOptionViewHolder.create(parent)
            }
        }
    }



    class PaymentOptionViewHolder constructor(val binding: PaymentOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentOption) {
            binding.paymentOption = (item)
            // Applies the new item to the views at once, so a reused row doesn't show the old
            // item's data.
            binding.executePendingBindings()
        }
        companion object {
            fun create(parent: ViewGroup): PaymentOptionViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = PaymentOptionItemBinding.inflate(inflater, parent, false)
                return PaymentOptionViewHolder(binding)
            }
        }
    }


    /**
     * The private constructor means holders come only from create.
     */
    class UpiAppViewHolder private constructor(val binding: UpiAppBindingBase) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UpiAppsData) {
            binding.upiApp = (item)
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): UpiAppViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    UpiAppBindingBase.inflate(inflater, parent, false)
                return UpiAppViewHolder(binding)
            }

        }
    }

}
