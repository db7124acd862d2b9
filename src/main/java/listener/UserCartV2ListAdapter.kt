/*
 * Drives a RecyclerView that shows one kind of cart-screen row at a time: serviceable cart items,
 * coupons, banners, regular cart items, or VIP product cards. The adapter is built with one fixed
 * viewType for the whole list. getItemViewType departs from it only to turn VIP-product cart items
 * into product cards, and only when that fixed type is TYPE_CART_ITEM. onCreateViewHolder inflates
 * the matching data-binding layout and stores the parent context, which onBindViewHolder later
 * needs to format delivery dates. User-facing labels are read lazily from UserRepository, with
 * JSON fallbacks built into this file, and clicks go to CartActionListener along with the row's
 * item and position. updateSectionType has to run before banner holders are created, because their
 * constructor reads sectionType.
 */
package listener

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.binding.adapters.AppBindings
import app.databinding.CouponCardBinding
import app.databinding.CartItemBinding5
import app.databinding.CartItemBinding6
import app.databinding.HomeSectionItemBinding
import app.databinding.InfoCardBinding3
import app.date.DateFormatHelper
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.CartItem
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Rows are held by reference: items is the same list object passed in as objectList, so
 * replaceItems and any outside change to that list act on one shared list. isVip is nullable, and
 * the branches that test it compare it with true, so null is treated as a non-VIP user.
 */
class UserCartV2ListAdapter(
    private val recyclerView: RecyclerView,
    objectList: MutableList<Any>,
    private val listener: CartActionListener,
    private val viewType: Int,
    private val userRepository: UserRepository,
    private val isVip: Boolean?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read access is public, but reassignment stays inside the adapter; the contents are still
     * mutable from outside because the list object itself is exposed.
     */
    var items: MutableList<Any> = objectList
        private set
    /**
     * Taken from the parent on every onCreateViewHolder call and read in onBindViewHolder to build
     * delivery text; while it is null, that text falls back to an empty string.
     */
    private var context: Context? = null
    /**
     * Shown only on serviceable-type rows whose item reports isServiceable == false. Assigning it
     * rebinds every row through notifyDataSetChanged, and a null or empty value hides the text
     * instead of showing a blank line.
     */
    var unavailableMessage: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Banner aspect-ratio key, read only inside BannerViewHolder's constructor. Holders that
     * already exist keep the ratio they were built with, and updateSectionType does not trigger a
     * refresh.
     */
    private var sectionType = ""

    /**
     * Each label here is looked up on first access and then kept for the adapter's lifetime, so a
     * later language change in the repository does not reach an adapter that already exists.
     */
    private val specialOfferLabel by lazy {
        userRepository.getLanguageMappingData("LABEL_SPECIAL_OFFER")
    }
    private val outOfStockLabel by lazy {
        userRepository.getLanguageMappingData("LABEL_OUT_OF_STOCK")
    }
    /**
     * The N-day and N-hour variants carry a {{n}} placeholder that the coupon branch of
     * onBindViewHolder replaces with the computed count; the single-day and single-hour variants
     * are used as they are.
     */
    private val expiringInNDaysText by lazy {
        getLocalizedLabel("EXPIRING_IN_N_DAYS")
    }
    private val expiringInADayText by lazy {
        getLocalizedLabel("EXPIRING_IN_A_DAY")
    }
    /**
     * The Expires texts go into the coupon's valueText and the Expiring texts into its statusText,
     * so each expiry state sets both lines at once.
     */
    val expiresInNDaysText by lazy {
        getLocalizedLabel("EXPIRES_IN_N_DAYS")
    }
    val expiresInADayText by lazy {
        getLocalizedLabel("EXPIRES_IN_A_DAY")
    }
    private val expiringInNHoursText by lazy {
        getLocalizedLabel("EXPIRING_IN_N_HOURS")
    }
    private val expiringInAnHourText by lazy {
        getLocalizedLabel("EXPIRING_IN_AN_HOUR")
    }
    val expiresInNHoursText by lazy {
        getLocalizedLabel("EXPIRES_IN_N_HOURS")
    }
    val expiresInAnHourText by lazy {
        getLocalizedLabel("EXPIRES_IN_AN_HOUR")
    }
    private val freeDeliveryLabel by lazy {
        userRepository.getLanguageMappingData("ECOM_FREE_DELIVERY")
    }
    private val quantityLabel by lazy {
        userRepository.getLanguageMappingData("LABEL_QUANTITY")
    }
    private val viewBenefitsLabel by lazy {
        userRepository.getLanguageMappingData("VIEW_BENEFITS")
    }
    private val vipBenefitsHtml by lazy {
        userRepository.getLanguageMappingData("VIP_BENEFITS_HTML")
    }
    private val serviceDurationLabel by lazy {
        userRepository.getLanguageMappingData("SERVICE_DURATION")
    }

    /**
     * Uses the same repository-first rule as getLocalizedLabel but with its own fallback maps,
     * which contain ADDED_TO_CART and APPLY_COUPON; only APPLY_COUPON is requested here. The
     * result is passed to CouponViewHolder.bind for every coupon row.
     */
    val applyCouponLabel by lazy {
        if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("APPLY_COUPON"))) {
            userRepository.getLanguageMappingData("APPLY_COUPON")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "APPLY_COUPON",
                userRepository,
                "{\"ADDED_TO_CART\":\"Added to Cart\",\"APPLY_COUPON\":\"Apply\"}",
                "{\"ADDED_TO_CART\":\"\u0915\u093e\u0930\u094d\u091f \u092e\u0947\u0902 \u091c\u094b\u0921\u093c\u093e \u0917\u092f\u093e\",\"APPLY_COUPON\":\"\u0905\u092a\u094d\u0932\u093e\u0908 \u0915\u0930\u0947\u0902\"}",
                "{\"ADDED_TO_CART\":\"\u0915\u093e\u0930\u094d\u091f\u092e\u0927\u094d\u092f\u0947 \u091c\u094b\u0921\u0932\u0947\",\"APPLY_COUPON\":\"\u0932\u093e\u0917\u0942 \u0915\u0930\u093e\"}"
            )
        }
    }

    /**
     * The list passed in must not be items itself: clear runs first, so the same object would
     * already be empty when addAll copies from it. Every row is then rebound, with no per-item
     * change tracking.
     */
    fun replaceItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only stores the key and does not notify; it affects banner holders created after this call.
     */
    fun updateSectionType(duSectionType: String) {
        sectionType = duSectionType
    }

    /**
     * One row per element of items, with no header or footer rows added.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Returns the repository's mapping for the key when it is not blank. Otherwise it asks UtilsV3
     * to choose from three JSON maps of defaults, the first being English texts such as "Expiring
     * in {{n}} days", so a missing server translation still produces text containing the
     * placeholder.
     */
    private fun getLocalizedLabel(key: String): String = if (StringUtils.isNotBlank(userRepository.getLanguageMappingData(key))) {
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

    /**
     * The adapter-wide viewType decides the row kind, except when that type is TYPE_CART_ITEM and
     * the item is a CartItem whose product is flagged as a VIP product. For example, with viewType
     * 3, a VIP-product cart item returns 4 (TYPE_PRODUCT) and an ordinary cart item returns 3.
     * With viewType 1, every position returns 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((viewType == TYPE_CART_ITEM) && (items[position] is CartItem)) {
            val productVipCheck = (items[position] as CartItem).product?.isVipProduct ?: false == true
            if (productVipCheck) {
                TYPE_PRODUCT
            } else {
                viewType
            }
        } else {
            viewType
        }
    }

    /**
     * Each branch casts items[position] to the class its view type expects, so every element must
     * match the adapter's viewType (CartItem, Coupon or SectionUIItem) or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppLogger.logDebug("UserCartV2ListAdapter", "onBindViewHolder()")
        val type = getItemViewType(position)
        when (type) {
            TYPE_SERVICEABLE -> {
                val cartItem: CartItem = items[position] as CartItem
                // Builds "day, date month" from the yyyy-MM-dd deliveryDetails string: day and
                // month names are looked up for the user's language, and the date is reduced to
                // its two-digit day. Missing delivery details or a null context give an empty
                // string.
                val expectedDeliveryTime = context?.let {
                    val deliveryDetails = cartItem.deliveryDetails
                    if (deliveryDetails != null) {
                        val languageCode = userRepository.languageCode
                        val day = DateFormatHelper.getDayNameFromJson(it, deliveryDetails, "yyyy-MM-dd", languageCode)
                        val date = DateFormatHelper.formatDateLocal(
                            deliveryDetails,
                            "yyyy-MM-dd",
                            "dd"
                        )
                        val month = DateFormatHelper.getMonthNameFromJson(it, deliveryDetails, "yyyy-MM-dd", languageCode)
                        "$day, $date $month"
                    } else {
                        ""
                    }
                } ?: ""
                (holder as ServiceableCartItemViewHolder).apply {
                    bind(cartItem, expectedDeliveryTime)
                    // Only the last row drops its bottom spacer. Because it is set on every bind,
                    // a recycled holder that moves away from the last position gets the spacer
                    // back.
                    if (position == (items.size.minus(1))) {
                        binding.spaceBottom.visibility = View.GONE
                    } else {
                        binding.spaceBottom.visibility = View.VISIBLE
                    }
                    // The unavailable message appears only when both conditions hold, the item is
                    // explicitly unserviceable and a message is set; a null isServiceable counts
                    // as serviceable here.
                    if (cartItem.isServiceable == false) {
                        if (unavailableMessage.isNullOrEmpty()) {
                            binding.discountText.visibility = View.GONE
                        } else {
                            binding.discountText.visibility = View.VISIBLE
                            binding.discountText.text = unavailableMessage
                        }
                    } else {
                        binding.discountText.visibility = View.GONE
                    }
                    // Each click passes the position captured at bind time. The plus image does
                    // nothing unless isServiceable is exactly true, while the whole-row click has
                    // no such check.
                    binding.productImage.setOnClickListener {
                        listener.onCartItemUpdated(cartItem, position)
                    }
                    binding.plusImage.setOnClickListener {
                        if (cartItem.isServiceable == true) {
                            listener.onCartItemMoved(cartItem, position)
                        }
                    }
                    holder.itemView.setOnClickListener {
                        listener.onCartItemDeleted(cartItem, position)
                    }

                    // unitText is hidden when the product's selling price equals its price, and
                    // subtitleText is shown only when the product has a non-blank offer label.
                    if (cartItem.product != null) {
                        cartItem.product?.let {
                            if (it.sellingPrice.equals(it.price)) {
                                binding.unitText.visibility = View.GONE
                            } else {
                                binding.unitText.visibility = View.VISIBLE
                            }
                            if (StringUtils.isNotBlank(it.displayOfferLabel)) {
                                binding.subtitleText.visibility = View.VISIBLE
                            } else {
                                binding.subtitleText.visibility = View.GONE
                            }
                        }
                    } else if (cartItem.item != null) {
                        binding.unitText.visibility = View.GONE
                    }
                }
            }
            TYPE_COUPON -> {
                val coupon: Coupon = items[position] as Coupon
                (holder as CouponViewHolder).apply {
                    // There are three colour schemes: applicable for a VIP user, applicable for
                    // any other user (isVip false or null), and not applicable regardless of VIP
                    // status. The expiry text colour switches together with the background.
                    if (coupon.isApplicable == true) {
                        if (isVip == true) {
                            AppBindings.setGradientBackground(binding.couponLayout, "#FFD809", "#F7A80B", 0f)
                            binding.expiryText.setTextColor(ContextCompat.getColor(binding.expiryText.context, R.color.saffron))
                        } else {
                            AppBindings.setGradientBackground(binding.couponLayout, "#03B369", "#03B369", 0f)
                            binding.expiryText.setTextColor(ContextCompat.getColor(binding.expiryText.context, R.color.white))
                        }
                    } else {
                        AppBindings.setGradientBackground(binding.couponLayout, "#ADB2C0", "#ADB2C0", 0f)
                        binding.expiryText.setTextColor(ContextCompat.getColor(binding.expiryText.context, R.color.white))
                    }
                    // An expiry time that is already in the past is cleared on the Coupon object
                    // itself, so the model the caller holds loses it. Only a future expiry leads
                    // to the countdown texts below.
                    coupon.expiryTime?.let {
                        if (DateFormatHelper.isDateBeforeToday(it, "yyyy-MM-dd'T'kk:mm:ss")) {
                            coupon.expiryTime = null
                        } else {
                            coupon.expiryTime = it
                            val currentCal = Calendar.getInstance()
                            val expiryDate = DateFormatHelper.parseDate(it, "yyyy-MM-dd'T'kk:mm:ss")
                            // abs keeps the difference positive, and the TimeUnit conversions
                            // truncate. For example, 50 hours gives 2 days and the N-day text with
                            // n = 2, 30 hours gives 1 day and the single-day text, and 5 hours
                            // gives 0 days, so the code falls through to hours and shows n = 5.
                            val diffInMilliSeconds: Long = abs(expiryDate.time - currentCal.timeInMillis)
                            val diffInDays = TimeUnit.DAYS.convert(diffInMilliSeconds, TimeUnit.MILLISECONDS).toInt()
                            AppLogger.logDebug("UserCartV2ListAdapter", "onBindViewHolder() days diff: $diffInDays")
                            if (diffInDays > 1) {
                                binding.valueText.text = expiresInNDaysText.replace("{{n}}", diffInDays.toString())
                                binding.statusText.text = expiringInNDaysText.replace("{{n}}", diffInDays.toString())
                            } else if (diffInDays == 1) {
                                binding.valueText.text = expiresInADayText
                                binding.statusText.text = expiringInADayText
                            } else {
                                // Reached only when less than one full day remains. 90 minutes
                                // truncates to 1 hour and, like anything under one hour, takes the
                                // single-hour text.
                                val diffInHours = TimeUnit.HOURS.convert(diffInMilliSeconds, TimeUnit.MILLISECONDS).toInt()
                                AppLogger.logDebug("UserCartV2ListAdapter", "onBindViewHolder() hours diff: $diffInHours")
                                if (diffInHours > 1) {
                                    binding.valueText.text = expiresInNHoursText.replace("{{n}}", diffInHours.toString())
                                    binding.statusText.text = expiringInNHoursText.replace("{{n}}", diffInHours.toString())
                                } else {
                                    binding.valueText.text = expiresInAnHourText
                                    binding.statusText.text = expiringInAnHourText
                                }
                            }
                        }
                    }
                    // The expiry texts are written straight to the views before bind, and
                    // executePendingBindings inside bind then applies the coupon's data-binding
                    // expressions.
                    this.bind(coupon, applyCouponLabel)
                    holder.itemView.setOnClickListener {
                        listener.onCouponSelected(coupon, position)
                    }
                    // Posted so the measurement runs after the row has been laid out and has a
                    // real width, which measureItemHeight uses as its exact width spec.
                    holder.itemView.post {
                        measureItemHeight(holder)
                    }
                }
            }
            TYPE_BANNER -> {
                val sectionItem: SectionUIItem = items[position] as SectionUIItem
                (holder as BannerViewHolder).apply {
                    // The banner binding receives the language code in its sectionTitle slot, so
                    // the layout can choose localized content from the SectionUIItem.
                    val languageCode = userRepository.languageCode
                    bind(sectionItem, languageCode)
                    holder.itemView.setOnClickListener {
                        listener.onSectionItemClicked(sectionItem, position)
                    }
                }
            }
            TYPE_CART_ITEM -> {
                val cartItem: CartItem = items[position] as CartItem
                // Same date text as the serviceable branch, but only for items explicitly marked
                // as non-bundle. A null item makes isBundleItem null, which fails the == false
                // test and leaves the text empty.
                val expectedDeliveryTime = context?.let {
                    val item = cartItem.item
                    val deliveryDetails = cartItem.deliveryDetails
                    if ((item?.isBundleItem == false) && deliveryDetails != null) {
                        val languageCode = userRepository.languageCode
                        val day = DateFormatHelper.getDayNameFromJson(it, deliveryDetails, "yyyy-MM-dd", languageCode)
                        val date = DateFormatHelper.formatDateLocal(
                            deliveryDetails,
                            "yyyy-MM-dd",
                            "dd"
                        )
                        val month = DateFormatHelper.getMonthNameFromJson(it, deliveryDetails, "yyyy-MM-dd", languageCode)
                        "$day, $date $month"
                    } else {
                        ""
                    }
                } ?: ""
                (holder as CartItemViewHolder).apply {
                    // A missing quantity is shown as 1.
                    val qty: Int = cartItem.quantity ?: 1
                    this.bind(cartItem, expectedDeliveryTime, qty)

                    // quantityText receives the product title in the user's language; a cart item
                    // without a product leaves the text the layout or recycled view already had.
                    cartItem.product?.let {
                        binding.quantityText.text = it.title(userRepository.languageCode)
                    }

                    // Prices are compared as nullable strings, so two null prices count as equal
                    // and hide discountText, while a null price on only one side shows it.
                    val itemPrice: String? = cartItem.item?.price
                    if (cartItem.item?.isBundleItem == true) {
                        cartItem.product?.let {
                            if (itemPrice.equals(it.price)) {
                                binding.discountText.visibility = View.GONE
                            } else {
                                binding.discountText.visibility = View.VISIBLE
                            }
                        }
                        // For bundle items the price line shows the bundle's discount amount, and
                        // it is hidden when that amount is blank or the bundle is missing.
                        if (StringUtils.isNotBlank(cartItem.bundle?.discountAmount)) {
                            binding.priceText.text = cartItem.bundle?.discountAmount
                            binding.priceText.visibility = View.VISIBLE
                        } else {
                            binding.priceText.text = ""
                            binding.priceText.visibility = View.GONE
                        }
                    } else if (cartItem.product != null) {
                        cartItem.product?.let {
                            if (itemPrice.equals(it.price)) {
                                binding.discountText.visibility = View.GONE
                            } else {
                                binding.discountText.visibility = View.VISIBLE
                            }
                            if (StringUtils.isNotBlank(it.displayOfferLabel)) {
                                binding.priceText.text = it.displayOfferLabel
                                binding.priceText.visibility = View.VISIBLE
                            } else {
                                binding.priceText.text = ""
                                binding.priceText.visibility = View.GONE
                            }
                        }
                    } else if (cartItem.item != null) {
                        binding.discountText.visibility = View.GONE
                    }
                }
            }
            TYPE_PRODUCT -> {
                val cartItem: CartItem = items[position] as CartItem
                // A cart item without a product binds nothing. The second label is the
                // service-duration label, a space, and the variant title in the user's language.
                cartItem.product?.let {
                    val labelTwo =
                        "$serviceDurationLabel ${
                            it.variantTitle(
                                userRepository.languageCode
                            )
                        }"
                    (holder as ProductViewHolder).apply {
                        bindProduct(
                            cartItem.item?.icon,
                            it.title(userRepository.languageCode),
                            labelTwo,
                            vipBenefitsHtml,
                            viewBenefitsLabel
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call replaces the stored context with the parent's, which is the context the
     * delivery-date helpers later receive. Any type without its own branch, including TYPE_BANNER,
     * falls to the banner layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        AppLogger.logDebug("UserCartV2ListAdapter", "onCreateViewHolder()")
        context = parent.context
        return when (type) {
            TYPE_SERVICEABLE -> {
                val binding = CartItemBinding6.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ServiceableCartItemViewHolder(binding)
            }
            TYPE_COUPON -> {
                val binding =
                    CouponCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CouponViewHolder(binding)
            }
            TYPE_CART_ITEM -> {
                val binding = CartItemBinding5.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CartItemViewHolder(binding)
            }
            TYPE_PRODUCT -> {
                val binding = InfoCardBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductViewHolder(binding)
            }
            else -> {
                val binding = HomeSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BannerViewHolder(binding)
            }
        }
    }

    /**
     * Measures the row at its current exact width with an unconstrained height, then raises the
     * layout height only when the content needs more room. The height is never reduced, so a
     * recycled coupon row keeps the largest height it has reached.
     */
    private fun measureItemHeight(holder: RecyclerView.ViewHolder) {
        holder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(holder.itemView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Update layout params with measured height
        if (holder.itemView.measuredHeight > holder.itemView.height) {
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                height = holder.itemView.measuredHeight
            }
        }
    }

    // view holder for displaying serviceable and non-serviceable cart items
    inner class ServiceableCartItemViewHolder(var binding: CartItemBinding6) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                if (position == (items.size.minus(1))) {
                    binding.spaceBottom.visibility = View.GONE
                } else {
                    binding.spaceBottom.visibility = View.VISIBLE
                }
            }
        }

        /**
         * The binding variables are filled in the order the layout declares them: the cart item,
         * the out-of-stock, special-offer and free-delivery labels, the VIP flag, and the
         * formatted delivery text. executePendingBindings applies them immediately, so the
         * visibility changes that onBindViewHolder makes afterwards are not overwritten later.
         */
        fun bind(item: CartItem, expectedDeliveryTime: String) {
            binding.cartItem = item
            binding.price = outOfStockLabel
            binding.variant = specialOfferLabel
            binding.imageUrl = freeDeliveryLabel
            binding.selected = isVip
            binding.productName = expectedDeliveryTime
            binding.executePendingBindings()
        }
    }

    inner class CouponViewHolder(var binding: CouponCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * When the list holds more than one coupon, each card is sized to 80 percent of the full
         * display width taken from system resources rather than from the parent. On a
         * 1080-pixel-wide screen, for example, that gives 864 pixels. A single coupon keeps the
         * width from its layout.
         */
        init {
            if (items.size != 1) {
                val displayMetrics = Resources.getSystem().displayMetrics
                val width = displayMetrics.widthPixels
                if (width != 0) {
                    binding.root.layoutParams = binding.root.layoutParams.apply {
                        this.width = (width * 0.8).toInt()
                    }
                }
            }
        }

        /**
         * The apply-coupon label is passed in by the caller, while the language code and VIP flag
         * are read from the adapter at bind time.
         */
        fun bind(item: Coupon, labelApplyCoupon: String) {
            binding.coupon = item
            binding.couponCode = labelApplyCoupon
            binding.languageCode = userRepository.languageCode
            binding.isApplied = isVip
            binding.executePendingBindings()
        }
    }

    inner class CartItemViewHolder(var binding: CartItemBinding5) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The free-delivery label, the VIP flag, the delivery text, the quantity as a string and
         * the quantity label are written into the binding variables shown, and then applied at
         * once.
         */
        fun bind(item: CartItem, expectedDeliveryTime: String, qty: Int) {
            binding.cartItem = item
            binding.brandName = freeDeliveryLabel
            binding.inStock = isVip
            binding.imageUrl = expectedDeliveryTime
            binding.productName = qty.toString()
            binding.variantName = quantityLabel
            binding.executePendingBindings()
        }
    }

    /**
     * Not an inner class, so it cannot read adapter state; everything it shows arrives through
     * bindProduct's arguments.
     */
    class ProductViewHolder(var binding: InfoCardBinding3) : RecyclerView.ViewHolder(binding.root) {

        init {
            // A one-way reveal: tapping labelFour hides it and shows labelOne, and nothing in this
            // holder switches them back.
            binding.labelFour.setOnClickListener {
                binding.labelFour.visibility = View.GONE
                binding.labelOne.visibility = View.VISIBLE
            }
        }

        /**
         * Each argument goes to one binding variable: benefits HTML to the first, image URL to the
         * second, service name to the third, duration text to the fourth, and the view-benefits
         * label to the fifth.
         */
        fun bindProduct(
            imageUrl: String?,
            serviceName: String?,
            serviceDuration: String?,
            benefitsHtml: String?,
            viewBenefits: String?
        ) {
            binding.fifthValue = viewBenefits
            binding.thirdValue = serviceName
            binding.secondValue = imageUrl
            binding.fourthValue = serviceDuration
            binding.firstValue = benefitsHtml
            binding.executePendingBindings()
        }
    }

    inner class BannerViewHolder(var binding: HomeSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Uses the same width rule as coupon cards, 80 percent of the display width when there is
         * more than one row. The aspect ratio of the icon image then comes from sectionType as it
         * stood when this holder was built.
         */
        init {
            if (items.size != 1) {
                val displayMetrics = Resources.getSystem().displayMetrics
                val width = displayMetrics.widthPixels
                if (width != 0) {
                    binding.root.layoutParams = binding.root.layoutParams.apply {
                        this.width = (width * 0.8).toInt()
                    }
                }
            }
            // Each known BANNER key maps to the ratio after the prefix, written with a colon, such
            // as "BANNER_2x1.5" giving "2:1.5". An unknown or empty key leaves the layout's own
            // ratio unchanged.
            val params = binding.iconImage.layoutParams as ConstraintLayout.LayoutParams
            when (sectionType) {
                "BANNER_1x1" -> params.dimensionRatio = "1:1"
                "BANNER_1x2" -> params.dimensionRatio = "1:2"
                "BANNER_2x1" -> params.dimensionRatio = "2:1"
                "BANNER_2x3" -> params.dimensionRatio = "2:3"
                "BANNER_3x1" -> params.dimensionRatio = "3:1"
                "BANNER_3x2" -> params.dimensionRatio = "3:2"
                "BANNER_3x4" -> params.dimensionRatio = "3:4"
                "BANNER_4x1" -> params.dimensionRatio = "4:1"
                "BANNER_5x1" -> params.dimensionRatio = "5:1"
                "BANNER_6x1" -> params.dimensionRatio = "6:1"
                "BANNER_7x1" -> params.dimensionRatio = "7:1"
                "BANNER_2x1.5" -> params.dimensionRatio = "2:1.5"
                "BANNER_2x2.5" -> params.dimensionRatio = "2:2.5"
            }
            // The params are assigned back so the image view picks up the changed ratio.
            binding.iconImage.layoutParams = params
        }

        fun bind(item: SectionUIItem, languageCode: String) {
            binding.sectionItem = item
            binding.sectionTitle = languageCode
            binding.executePendingBindings()
        }
    }

    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the constructor's viewType is expected to be one of them.
     */
    companion object {
        const val TYPE_SERVICEABLE = 0
        const val TYPE_COUPON = 1
        const val TYPE_BANNER = 2
        const val TYPE_CART_ITEM = 3
        const val TYPE_PRODUCT = 4
    }
}
