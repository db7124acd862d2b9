/*
 * Shows a RecyclerView list that mixes order-history rows and coupon cards, both held in one
 * untyped items list. OrderHistoryListingData becomes view type 0, and every other object becomes
 * view type 1. getItemViewType picks the type, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it, turning a coupon's expiry timestamp into a localized countdown
 * text. Orders are appended at the end through appendItems and coupons are placed at the top
 * through insertCoupon, and taps on either kind go to the OnItemClickListener passed in. Texts
 * come from UserRepository and are cached after their first lookup.
 */
package com.misano.leannutri.v3_1.ui.order_history.order_listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.AppBindings
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderHistoryListingData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import app.databinding.ProductCardBinding3
import app.databinding.TrailItemBinding
import app.date.DateFormatHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class OrderHistoryListingAdapter(
    val context: Context,
    val userRepository: UserRepository,
    val recyclerView: RecyclerView,
    private val listener: OnItemClickListener // Reference to the listener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Callbacks for taps on rows; OrderViewHolder and the coupon branch of onBindViewHolder
     * re-attach them on every bind.
     */
    interface OnItemClickListener {
        fun onOrderClick(data: OrderHistoryListingData)
        fun onCouponClick(coupon: Coupon)
    }

    /**
     * Holds both orders and coupons in display order; an index here is the adapter position that
     * getItem reads.
     */
    private val items = ArrayList<Any>()
    /**
     * Each expiry text is resolved on first use and kept for the adapter's lifetime, so a language
     * change afterwards is not reflected. The N forms carry a {{n}} placeholder that
     * onBindViewHolder replaces with the count.
     */
    private val expiringNDays by lazy {
        translation("EXPIRING_IN_N_DAYS")
    }
    private val expiringADay by lazy {
        translation("EXPIRING_IN_A_DAY")
    }

    private val expiringNHours by lazy {
        translation("EXPIRING_IN_N_HOURS")
    }
    private val expiringAnHour by lazy {
        translation("EXPIRING_IN_AN_HOUR")
    }

    // Uses the repository's mapping when present, otherwise the built-in English, Hindi and Marathi texts
    private fun translation(key: String): String {
        // A blank or missing repository entry falls through to UtilsV3 with the three JSON
        // fallbacks; when the repository has a value it is queried twice.
        return if (StringUtils.isNotBlank(userRepository.getLanguageMappingData(key))) {
            userRepository.getLanguageMappingData(key)
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                key,
                userRepository,
                "{\"EXPIRING_IN_N_DAYS\":\"Expiring in {{n}} days\",\"EXPIRING_IN_A_DAY\":\"Expiring in 1 day\",\"EXPIRES_IN_N_DAYS\":\"Expires in {{n}} days\",\"EXPIRES_IN_A_DAY\":\"Expires in 1 day\",\"EXPIRING_IN_N_HOURS\":\"Expiring in {{n}} hours\",\"EXPIRING_IN_AN_HOUR\":\"Expiring in 1 hour\",\"EXPIRES_IN_N_HOURS\":\"Expires in {{n}} hours\",\"EXPIRES_IN_AN_HOUR\":\"Expires in 1 hour\"}",
                "{\"EXPIRING_IN_N_DAYS\":\"{{n}} \u0926\u093f\u0928\u094b\u0902 \u092e\u0947\u0902 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\",\"EXPIRING_IN_A_DAY\":\"1 \u0926\u093f\u0928 \u092e\u0947\u0902 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\",\"EXPIRES_IN_N_DAYS\":\"{{n}} \u0926\u093f\u0928\u094b\u0902 \u092e\u0947\u0902 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u091c\u093e\u090f\u0917\u093e\",\"EXPIRES_IN_A_DAY\":\"1 \u0926\u093f\u0928 \u092e\u0947\u0902 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u091c\u093e\u090f\u0917\u093e\",\"EXPIRING_IN_N_HOURS\":\"{{n}} \u0918\u0902\u091f\u0947 \u092e\u0947\u0902 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\",\"EXPIRING_IN_AN_HOUR\":\"1 \u0918\u0902\u091f\u0947 \u092e\u0947\u0902 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\",\"EXPIRES_IN_N_HOURS\":\"{{n}} \u0918\u0902\u091f\u0947 \u092e\u0947\u0902 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u091c\u093e\u090f\u0917\u093e\",\"EXPIRES_IN_AN_HOUR\":\"1 \u0918\u0902\u091f\u0947 \u092e\u0947\u0902 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u091c\u093e\u090f\u0917\u093e\"}",
                "{\"EXPIRING_IN_N_DAYS\":\"{{n}} \u0926\u093f\u0935\u0938\u093e\u0924 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b\u0923\u093e\u0930 \u0906\u0939\u0947\",\"EXPIRING_IN_A_DAY\":\"1 \u0926\u093f\u0935\u0938\u093e\u0924 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b\u0923\u093e\u0930 \u0906\u0939\u0947\",\"EXPIRES_IN_N_DAYS\":\"{{n}} \u0926\u093f\u0935\u0938\u093e\u0924 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b\u0924 \u0906\u0939\u0947\",\"EXPIRES_IN_A_DAY\":\"1 \u0926\u093f\u0935\u0938\u093e\u0924 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b\u0924 \u0906\u0939\u0947\",\"EXPIRING_IN_N_HOURS\":\"{{n}} \u0924\u093e\u0938\u093e\u0924 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b\u0923\u093e\u0930 \u0906\u0939\u0947\",\"EXPIRING_IN_AN_HOUR\":\"1 \u0924\u093e\u0938\u093e\u0924 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b\u0923\u093e\u0930 \u0906\u0939\u0947\",\"EXPIRES_IN_N_HOURS\":\"{{n}} \u0924\u093e\u0938\u093e\u0924 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b\u0908\u0932\",\"EXPIRES_IN_AN_HOUR\":\"1 \u0924\u093e\u0938\u093e\u0924 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b\u0908\u0932\"}"
            )
        }
    }

    class CouponViewHolder(var binding: ProductCardBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        // bind function
        fun bind(
            priceLabel: String,
            subheadline: String,
            headline: String,
            buttonLabel: String
        ) {
            // The call site passes the coupon description as priceLabel, the title as subheadline,
            // the coupon code as headline and the expiry text as buttonLabel.
            binding.priceLabel = priceLabel
            binding.subheadline = subheadline
            binding.headline = headline
            binding.buttonLabel = buttonLabel
            // Applies the values now rather than on the next frame, so a recycled card does not
            // briefly show the previous coupon.
            binding.executePendingBindings()
        }
    }

    /**
     * Inner so it can reach the adapter's listener and its order date label.
     */
    inner class OrderViewHolder(val binding: TrailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Bind Method
        fun bind(item: OrderHistoryListingData) {
            binding.unitView.text = item.productName
            AppBindings.loadImageWithErrorPlaceholder(binding.iconView, item.productIcon)
            binding.valueView.text = "${getOrderDateLabel()}: ${item.dateOfSale}"
            val totalProducts = item.totalProducts
            // When totalProducts is null, nameView is hidden.
            if (totalProducts != null) {
                val count = totalProducts.toInt()
                // A count above one is shown, so 3 shows "3", while 1 or less hides the view;
                // visibility is set in every branch because the holder is recycled.
                if (count > 1) {
                    binding.nameView.text = count.toString()
                    binding.nameView.visibility = View.VISIBLE
                } else {
                    binding.nameView.visibility = View.GONE
                }
            } else {
                binding.nameView.visibility = View.GONE
            }
            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            binding.itemLayout.setOnClickListener {
                listener.onOrderClick(item)
            }
        }
    }

    /**
     * New entries go after the existing ones; notifyDataSetChanged rebinds every visible row
     * rather than only the appended range.
     */
    fun appendItems(orderHistoryList: ArrayList<Any>) {
        items.addAll(orderHistoryList)
        notifyDataSetChanged()
    }

    /**
     * Anything that is not OrderHistoryListingData gets the coupon type, and onBindViewHolder then
     * binds it only if it really is a Coupon.
     */
    override fun getItemViewType(position: Int): Int = when(getItem(position)) {
        is OrderHistoryListingData -> 0 // Order view type
        else -> 1 // Coupon view type
    }

    private fun getItem(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * yesNo is the view type from getItemViewType; any value other than 0 or 1 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, yesNo: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(yesNo) {
            0 -> OrderViewHolder(
                TrailItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            ) // ViewHolder for orders
            1 -> CouponViewHolder(
                ProductCardBinding3.inflate(
                    inflater,
                    parent,
                    false
                )
            ) // ViewHolder for coupons
            else -> throw UninitializedPropertyAccessException("lateinit property viewHolder has not been initialized")
        }
    }

    override fun onBindViewHolder(rvHolder: RecyclerView.ViewHolder, pos: Int) {
        when (getItemViewType(pos)) {
            0 -> { // ViewHolder for orders
                rvHolder as OrderViewHolder
                // The item is read through bindingAdapterPosition rather than pos, and the type
                // check skips binding if that position holds a different kind.
                if (getItem(rvHolder.bindingAdapterPosition) is OrderHistoryListingData) {
                    val item = getItem(rvHolder.bindingAdapterPosition) as OrderHistoryListingData
                    rvHolder.bind(item)
                }
            }
            1 -> { // ViewHolder for coupons
                rvHolder as CouponViewHolder
                if (getItem(rvHolder.bindingAdapterPosition) is Coupon) {
                    val coupon = getItem(rvHolder.bindingAdapterPosition) as Coupon
                    rvHolder.itemView.setOnClickListener{
                        listener.onCouponClick(coupon)
                    }

                    val expiryTime = coupon.expiryTime
                    var expiry = ""
                    if(expiryTime != null){
                        // An expiry before today clears expiryTime on the Coupon object itself and
                        // leaves the text empty, so later binds of the same coupon skip this
                        // block.
                        if (DateFormatHelper.isDateBeforeToday(expiryTime, "yyyy-MM-dd'T'kk:mm:ss")) {
                            coupon.expiryTime = null
                        }
                        else {
                            coupon.expiryTime = expiryTime
                            val from = Calendar.getInstance()
                            // The pattern takes 'T' as a literal, and kk is the hour from 1 to 24.
                            var timeDiff = DateFormatHelper.parseDate(expiryTime, "yyyy-MM-dd'T'kk:mm:ss").time - from.timeInMillis
                            // abs keeps the difference non-negative when the expiry lies earlier
                            // than now.
                            timeDiff = abs(timeDiff)
                            val daysDiff = TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS).toInt()

                            // Days are truncated. For example, 2 days 5 hours gives 2 and the N
                            // days text with 2, and 1 day 3 hours gives the one-day text. Anything
                            // under a day gives 0 and falls through to hours.
                            if (daysDiff > 1) {
                                expiry = expiringNDays.replace("{{n}}", daysDiff.toString())
                            } else if (daysDiff == 1) {
                                expiry = expiringADay
                            } else {
                                val hoursDiff = TimeUnit.HOURS.convert(timeDiff, TimeUnit.MILLISECONDS).toInt()
                                // For example, 20 hours gives the N hours text with 20. Anything
                                // under 2 hours, such as 1 hour 30 minutes (hoursDiff 1) or 45
                                // minutes (0), uses the one-hour text.
                                if (hoursDiff > 1) {
                                    expiry = expiringNHours.replace("{{n}}", hoursDiff.toString())
                                } else {
                                    expiry = expiringAnHour
                                }
                            }
                        }
                    }
                    // A null localized description, title or code becomes an empty string; expiry
                    // stays empty when the coupon has no expiry or a past one.
                    rvHolder.bind(coupon.description(userRepository.getLanguageCode()) ?: "", coupon.defaultTitle(userRepository.getLanguageCode()) ?: "", coupon.couponCode ?: "", expiry)
                }
            }
        }
    }

    /**
     * The coupon goes to the top and only that position is announced, so existing rows shift down
     * by one.
     */
    fun insertCoupon(newData: Coupon) {
        items.add(0, newData)
        notifyItemInserted(0)
    }

    /**
     * Exposes the listener given at construction.
     */
    val currentListener: OnItemClickListener
        get() = listener

    /**
     * Looked up once, on the first order bind; unlike translation, it has no built-in fallback
     * text.
     */
    private val orderDateLabel = lazy { userRepository.getLanguageMappingData("LABEL_ORDER_DATE") }
    private fun getOrderDateLabel(): String {
        return orderDateLabel.value
    }


}
