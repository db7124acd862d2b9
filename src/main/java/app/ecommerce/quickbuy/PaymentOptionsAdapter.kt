/*
 * Fills a RecyclerView with either UPI payment apps or coupons, chosen once for the whole adapter
 * by the constructor's viewType rather than per item. UPI rows show an error message when the app
 * is missing or not set up. A tap on a usable app makes it the single selected one and clears the
 * previous selection, while a tap on an unusable app goes to onUpiAppOpened instead. Coupon rows
 * pass taps to onCouponSelected. updateItems swaps the list and resets the selection, and labels
 * come lazily from the repository's translations.
 */
package app.ecommerce.quickbuy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.databinding.CouponBinding2
import app.databinding.UpiAppBindingBase
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData
import com.misano.leannutri.v3_1.infra.repo.UserRepository

/**
 * With viewType 0 every element of objectList must be UpiAppsData, and with 1 every element must
 * be a Coupon, or the casts in onBindViewHolder fail; any other value creates coupon holders that
 * onBindViewHolder leaves unbound.
 */
class PaymentOptionsAdapter(
    objectList: List<Any>,
    private val listener: QuickBuyListener,
    private val viewType: Int,
    private val userRepository: UserRepository
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null

    private var list: List<Any> = objectList
    /**
     * -1 means no app is selected; this index and selectedUpiApp are always set and cleared
     * together.
     */
    private var selectedPosition = -1
    private var selectedUpiApp: UpiAppsData? = null
    val applyCouponCode by lazy { userRepository.getTranslation("APPLY_COUPON") }
    private val errorAppNotInstalled by lazy { userRepository.getTranslation("ERROR_UPI_APP_NOT_INSTALLED") }
    private val errorSetupNotCompleted by lazy { userRepository.getTranslation("ERROR_UPI_SETUP_NOT_COMPLETED") }
     /**
      * The selection is reset because an index from the old list has no meaning in the new one.
      */
     fun updateItems(list: List<Any>) {
       this.list = list
        selectedPosition = -1
        selectedUpiApp = null
        notifyDataSetChanged()
    }



    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0 -> {
                val upiApp =  list[position] as UpiAppsData
                (holder as UpiAppViewHolder).bind(upiApp)
                val binding = holder.binding
                // The tracked selection is rebuilt from each item's own flag when it is bound, so
                // an item that arrives already marked becomes the current selection.
                if (upiApp.methodSelected) {
                    selectedUpiApp = upiApp
                    selectedPosition = holder.absoluteAdapterPosition
                }
                // A missing app takes precedence over incomplete setup; INVISIBLE rather than GONE
                // keeps the row height the same in all three cases.
                if(!upiApp.appInstalled){
                    binding.errorText.text = errorAppNotInstalled
                    binding.errorText.visibility = View.VISIBLE
                }
                else if(!upiApp.upiSetUpInstalled) {
                    binding.errorText.text = errorSetupNotCompleted
                    binding.errorText.visibility = View.VISIBLE
                }
                else {
                    binding.errorText.text = ""
                    binding.errorText.visibility = View.INVISIBLE
                }
                holder.itemView.setOnClickListener {
                    AppLogger.logDebug("EcomQuickBuyAdapter","setOnClickListener: ${upiApp.methodSelected}")
                    if(upiApp.appInstalled && upiApp.upiSetUpInstalled){
                        // An app that is already selected is left as it is
                        if (upiApp.methodSelected == null || upiApp.methodSelected == false) {
                            // Example: the app at 2 is selected and the app at 5 is tapped; item
                            // 2's flag is cleared and row 2 is redrawn, then item 5 is flagged and
                            // redrawn, and the listener receives 5.
                            if (selectedPosition != -1) {
                                selectedUpiApp?.methodSelected = false
                                notifyItemChanged(selectedPosition,selectedUpiApp)
                            }
                            selectedUpiApp = upiApp
                            upiApp.methodSelected = true
                            selectedPosition = holder.absoluteAdapterPosition
                            notifyItemChanged(selectedPosition,selectedUpiApp)
                            listener.onUpiAppPicked(position,upiApp)
                        }
                    }else{
                        // An app that is missing or not set up is reported here, and the current
                        // selection is left unchanged.
                        listener.onUpiAppOpened(position,upiApp)
                    }
                }

            }
            1 -> {
                val coupon = list[position] as Coupon
                (holder as CouponViewHolder).bind(coupon,applyCouponCode,userRepository.getLanguageCode())
                // position is the value captured at the last bind, not a live adapter position.
                holder.itemView.setOnClickListener {
                    listener.onCouponSelected(coupon,position)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The viewType argument is ignored because the adapter holds a single kind of row.
        return if(this.viewType == 0){
            UpiAppViewHolder.create(parent)
        }else {
            CouponViewHolder.create(parent)
        }
    }

    companion object

    class UpiAppViewHolder(val binding: UpiAppBindingBase):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UpiAppsData) {
            // executePendingBindings applies the new item immediately, so a recycled row does not
            // show the previous app's data.
            binding.upiApp = item
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): UpiAppViewHolder {

                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = UpiAppBindingBase.inflate(layoutInflater, parent, false)
                return UpiAppViewHolder(binding)
            }
        }
    }

    class CouponViewHolder(private val binding: CouponBinding2):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The language code is bound to the couponTitle variable, and labelApply is bound to
         * couponCode.
         */
        fun bind(item: Coupon, labelApply: String, lang: String) {
            binding.setCoupon(item)
            binding.setCouponCode(labelApply)
            binding.setCouponTitle(lang)
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): CouponViewHolder {

                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = CouponBinding2.inflate(layoutInflater, parent, false)
                return CouponViewHolder(binding)
            }
        }
    }

}
