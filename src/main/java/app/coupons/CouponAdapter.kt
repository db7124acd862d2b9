/*
 * Binds a list of Coupon objects to RecyclerView rows, forwards taps to the listener with the row
 * position, and writes a localized countdown to expiry into each row's description text. The
 * countdown templates are looked up once per adapter, on first use, from UserRepository. When the
 * repository has no text for a key, built-in JSON tables are passed to UtilsV3. Rows are made 80%
 * of the screen width when the list does not hold exactly one coupon. After each bind, a posted
 * measure pass grows any row whose content is taller than its laid-out height.
 */
package app.coupons

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.databinding.CouponBinding2
import app.date.DateFormatHelper
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CouponAdapter(
    private val objectList: List<Coupon>,
    private val listener: CouponSelectionListener,
    private val userRepository: UserRepository,
    private val flag: Boolean?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * Each template is resolved lazily on the first bind that needs it and then cached for the
     * adapter's lifetime, so a later language change does not reach an adapter that already
     * exists.
     */
    private val expiringInNDaysText: String by lazy { translate("EXPIRING_IN_N_DAYS") }
    private val expiringInADayText: String by lazy { translate("EXPIRING_IN_A_DAY") }
    private val expiringInNHoursText: String by lazy { translate("EXPIRING_IN_N_HOURS") }
    private val expiringInAnHourText: String by lazy { translate("EXPIRING_IN_AN_HOUR") }

    /**
     * A non-blank repository value wins. Otherwise the key goes to
     * UtilsV3.getScreenTranslationsWithFallback with three JSON tables that share the same keys.
     * Every template carries a "{{n}}" placeholder that onBindViewHolder replaces.
     */
    private fun translate(key: String): String {
        return if (StringUtils.isNotBlank(userRepository.getLanguageMappingData(key))) {
            userRepository.getLanguageMappingData(key)
        } else {
            // Fallback for Hindi (hi)
            val hiFallback = "{\"EXPIRING_IN_N_DAYS\":\"{{n}} दिनों में समाप्त हो रहा है\",\"EXPIRING_IN_A_DAY\":\"1 दिन में समाप्त हो रहा है\",\"EXPIRES_IN_N_DAYS\":\"{{n}} दिनों में समाप्त हो जाएगा\",\"EXPIRES_IN_A_DAY\":\"1 दिन में समाप्त हो जाएगा\",\"EXPIRING_IN_N_HOURS\":\"{{n}} घंटे में समाप्त हो रहा है\",\"EXPIRING_IN_AN_HOUR\":\"1 घंटे में समाप्त हो रहा है\",\"EXPIRES_IN_N_HOURS\":\"{{n}} घंटे में समाप्त हो जाएगा\",\"EXPIRES_IN_AN_HOUR\":\"1 घंटे में समाप्त हो जाएगा\"}"
            // Fallback for Marathi (mr)
            val mrFallback = "{\"EXPIRING_IN_N_DAYS\":\"{{n}} दिवसात समाप्त होणार आहे\",\"EXPIRING_IN_A_DAY\":\"1 दिवसात समाप्त होणार आहे\",\"EXPIRES_IN_N_DAYS\":\"{{n}} दिवसात समाप्त होत आहे\",\"EXPIRES_IN_A_DAY\":\"1 दिवसात समाप्त होत आहे\",\"EXPIRING_IN_N_HOURS\":\"{{n}} तासात समाप्त होणार आहे\",\"EXPIRING_IN_AN_HOUR\":\"1 तासात समाप्त होणार आहे\",\"EXPIRES_IN_N_HOURS\":\"{{n}} तासात समाप्त होईल\",\"EXPIRES_IN_AN_HOUR\":\"1 तासात समाप्त होईल\"}"
            UtilsV3.getScreenTranslationsWithFallback(key, userRepository, "{\"EXPIRING_IN_N_DAYS\":\"Expiring in {{n}} days\",\"EXPIRING_IN_A_DAY\":\"Expiring in 1 day\",\"EXPIRES_IN_N_DAYS\":\"Expires in {{n}} days\",\"EXPIRES_IN_A_DAY\":\"Expires in 1 day\",\"EXPIRING_IN_N_HOURS\":\"Expiring in {{n}} hours\",\"EXPIRING_IN_AN_HOUR\":\"Expiring in 1 hour\",\"EXPIRES_IN_N_HOURS\":\"Expires in {{n}} hours\",\"EXPIRES_IN_AN_HOUR\":\"Expires in 1 hour\"}", hiFallback, mrFallback)
        }
    }
    override fun getItemCount(): Int = objectList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = objectList[position]
        // The cast holds because onCreateViewHolder only ever creates CouponViewHolder.
        val couponViewHolder = holder as CouponViewHolder
        val binding = couponViewHolder.binding

        AppLogger.logDebug("ProductCouponsAdapter", "onBindViewHolder(): item.expiryTime: ${item.expiryTime}")
        item.expiryTime?.let { expiryTime ->
            if (DateFormatHelper.isDateBeforeToday(expiryTime, "yyyy-MM-dd'T'kk:mm:ss")) {
                item.expiryTime = null
            } else {
                item.expiryTime = expiryTime
                // Calculate days left
                val currentDateInstance = Calendar.getInstance()
                val expiryDateInstance = DateFormatHelper.parseDate(expiryTime, "yyyy-MM-dd'T'kk:mm:ss")
                // The absolute millisecond gap is used, so the branches below see a distance
                // regardless of which date is later.
                val daysDiffInMill = Math.abs(expiryDateInstance.time - currentDateInstance.timeInMillis)
                // TimeUnit.convert truncates, so 2 days 23 hours gives 2 ("n days" with n = 2),
                // and 47 hours gives 1 (the one-day text).
                val daysDiff = TimeUnit.DAYS.convert(daysDiffInMill, TimeUnit.MILLISECONDS).toInt()

                AppLogger.logDebug("ProductCouponsAdapter", "onBindViewHolder() days diff: $daysDiff")
                if (daysDiff > 1) {
                    // show expiring in n days
                    binding.descriptionText.text = expiringInNDaysText.replace("{{n}}", daysDiff.toString())
                } else if (daysDiff == 1) {
                    // show expiring in a day
                    binding.descriptionText.text = expiringInADayText
                } else {
                    // This branch covers gaps under 24 hours, and the hour count is also
                    // truncated. For example, 23.9 hours shows 23 hours, while anything under 2
                    // hours yields 1 or 0 and shows the one-hour text.
                    val hoursDiff = TimeUnit.HOURS.convert(daysDiffInMill, TimeUnit.MILLISECONDS).toInt()
                    AppLogger.logDebug("ProductCouponsAdapter", "onBindViewHolder() hours diff: $hoursDiff")
                    if (hoursDiff > 1) {
                        // show expiring in n hours
                        binding.descriptionText.text = expiringInNHoursText.replace("{{n}}", hoursDiff.toString())
                    } else {
                        // show expiring in an hour
                        binding.descriptionText.text = expiringInAnHourText
                    }
                }
            }
        }

        // The repository's language code is passed to bind as lang, where it feeds setCouponTitle.
        val couponCode = userRepository.getLanguageCode()
        couponViewHolder.bind(item, couponCode, flag)

        // The click lambda captures the position and item as they were at this bind.
        holder.itemView.setOnClickListener {
            listener.onCouponSelected(position, item)
        }

        // Ensure the item view height is calculated properly
        holder.itemView.post {
            val view = holder.itemView
            val width = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(width, height)

            if (view.measuredHeight > view.height) {
                val layoutParams = view.layoutParams
                layoutParams.height = view.measuredHeight
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * The list size is passed in so the factory can choose between full width and the 80% width.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = CouponViewHolder.create(parent, objectList.size)

    /**
     * bind sets every binding variable and then calls executePendingBindings, so the views update
     * immediately instead of on the next frame.
     */
    class CouponViewHolder(val binding: CouponBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: Coupon,
            lang: String,
            flag: Boolean?,
        ) {
            binding.setCoupon(data)
            binding.setCouponTitle(lang)
            binding.applied = flag
            binding.executePendingBindings()
        }

        companion object Factory {
            fun create(
                parent: ViewGroup,
                totalItems: Int,
            ): CouponViewHolder {
                val binding = CouponBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

                // Set the width of the coupon item to 80% of the screen width for multiple items
                if (totalItems != 1) {
                    // The width comes from the system display metrics, which is the whole screen
                    // rather than the parent's width. For example, 1080 px gives a row width of
                    // 864 px. When the width reads 0, the width from inflation is kept.
                    val displayMetrics = Resources.getSystem().displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    if (screenWidth != 0) {
                        val layoutParams = binding.root.layoutParams
                        layoutParams.width = (screenWidth * 0.8).toInt()
                        binding.root.layoutParams = layoutParams
                    }
                }
                return CouponViewHolder(binding)
            }
        }
    }
}
