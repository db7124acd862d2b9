/*
 * Shows one home-page section's items in a RecyclerView, with a single layout family chosen by the
 * `viewType` fixed when the adapter is built. onCreateViewHolder picks the holder class from that
 * value. Each holder's init block sizes fonts, margins and icons once for the larger or the
 * compact variant. onBindViewHolder sets the price or discount text, calls the holder's bindData
 * to push the item into its data-binding layout, then sets view visibilities by the item's
 * `sectionViewType`. Clicks go through onItemClick to the HomePageDUListener, which gets either
 * the whole section or the single item.
 */
package app.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.AppBindings
import app.databinding.DynamicProductBinding
import app.databinding.HomeDynamicProductBinding
import app.databinding.HomeDynamicSectionBinding2
import app.databinding.HomeProductCardBinding2
import app.databinding.HomeProductDUBinding
import app.databinding.HomeProductItemBinding
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.StringUtils

/**
 * Every row in one adapter instance shares the same `viewType`, so all holders it creates are of
 * one class. `items` is read by position both when binding and when a click arrives, so it must
 * not change without notifying the adapter.
 */
class HomeDuAdapter(
    private val recyclerView: RecyclerView,
    private val userRepository: UserRepository,
    val viewType: Int,
    private val sectionIndex: Int,
    private val duSection: HomePageDUSection,
    val items: List<InlineTemplateData>,
    val listener: HomePageDUListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Holds the context of the last parent passed to onCreateViewHolder, and stays null until the
     * first holder is created.
     */
    var context: Context? = null

    override fun getItemCount() = items.size

    /**
     * Dispatches on the adapter-wide `viewType` rather than on the holder. Each branch checks the
     * holder's class first, so a holder of another class is left unbound. The price or discount
     * title is set on the binding before bindData runs, so bindData's executePendingBindings
     * pushes it to the views along with the item data.
     */
    override fun onBindViewHolder(rvHolder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]

        when (viewType) {
            1, 2 -> {
                // Blanks the three dosage strings on the item's own properties object before
                // binding. This changes the shared model in `items`, so these fields stay empty
                // for any other code that reads the same object later.
                data.properties?.apply {
                    this.dosageEn = ""
                    this.dosageHi = ""
                    this.dosageMr = ""
                }

                if (rvHolder is ProductViewHolder) {
                    // With best price enabled the title is the best price, otherwise the selling
                    // price, and a null from either becomes an empty string. The same rule repeats
                    // in the other priced branches.
                    val title = if (userRepository.isEnableBestPrice) {
                        data.bestPrice() ?: ""
                    } else {
                        data.sellingPrice() ?: ""
                    }
                    rvHolder.binding.setTitle(title)

                    // Runs after setTitle and before the visibility changes below, so the binding
                    // has already been evaluated when these views are hidden or shown.
                    rvHolder.bindData(data, data.properties, userRepository.languageCode, duSection)

                    // Section view type 20 switches the card to its alternate layout
                    if (data.sectionViewType == 20) {
                        rvHolder.binding.priceText.visibility = View.GONE
                        rvHolder.binding.badgeText.visibility = View.VISIBLE
                        rvHolder.binding.imageOne.visibility = View.VISIBLE
                        rvHolder.binding.contentLayout.visibility = View.GONE
                    } else {
                        rvHolder.binding.badgeText.visibility = View.GONE
                        rvHolder.binding.imageOne.visibility = View.GONE
                        rvHolder.binding.contentLayout.visibility = View.VISIBLE

                        // The extra price line shows only when it adds information: a price of
                        // "499" with a title of "449" shows it, while a blank price or one equal
                        // to the title hides it.
                        if (StringUtils.isNotBlank(data.price()) && data.price() != title) {
                            rvHolder.binding.priceText.visibility = View.VISIBLE
                        } else {
                            rvHolder.binding.priceText.visibility = View.GONE
                        }
                    }
                }
            }
            // Grid cards for types 3 and 4 show the brand image in imageView3 when brandPng1 is
            // non-blank. Types 5 and 6 below do the same with cropPng1.
            3, 4 -> {
                if (rvHolder is GridProductViewHolder) {
                    val title = if (userRepository.isEnableBestPrice) {
                        data.bestPrice() ?: ""
                    } else {
                        data.sellingPrice() ?: ""
                    }
                    rvHolder.binding.setTitle(title)

                    rvHolder.bindData(data, data.properties, userRepository.languageCode, duSection)

                    if (data.sectionViewType == 20) {
                        rvHolder.binding.layout1.visibility = View.GONE
                        rvHolder.binding.textView4.visibility = View.VISIBLE
                        rvHolder.binding.imageView1.visibility = View.VISIBLE
                    } else {
                        rvHolder.binding.layout1.visibility = View.VISIBLE
                        rvHolder.binding.textView4.visibility = View.GONE
                        rvHolder.binding.imageView1.visibility = View.GONE

                        // Both the null check and the blank check are needed, because a missing
                        // properties object and an empty brand image both hide imageView3. Hiding
                        // it in the else case also clears an image left from a recycled row.
                        if (data.properties != null && StringUtils.isNotBlank(data.properties!!.brandPng1)) {
                            rvHolder.binding.imageView3.visibility = View.VISIBLE
                            AppBindings.loadImageNoPlaceholder(rvHolder.binding.imageView3, data.properties!!.brandPng1)
                        } else {
                            rvHolder.binding.imageView3.visibility = View.GONE
                        }
                    }
                }
            }
            5, 6 -> {
                if (rvHolder is GridProductViewHolder) {
                    val title = if (userRepository.isEnableBestPrice) {
                        data.bestPrice() ?: ""
                    } else {
                        data.sellingPrice() ?: ""
                    }
                    rvHolder.binding.setTitle(title)

                    rvHolder.bindData(data, data.properties, userRepository.languageCode, duSection)

                    if (data.sectionViewType == 20) {
                        rvHolder.binding.layout1.visibility = View.GONE
                        rvHolder.binding.textView4.visibility = View.VISIBLE
                        rvHolder.binding.imageView1.visibility = View.VISIBLE
                    } else {
                        rvHolder.binding.layout1.visibility = View.VISIBLE
                        rvHolder.binding.textView4.visibility = View.GONE
                        rvHolder.binding.imageView1.visibility = View.GONE

                        // Same pattern as the brand image above, but uses cropPng1, which is the
                        // only difference between the 3/4 and 5/6 branches.
                        if (data.properties != null && StringUtils.isNotBlank(data.properties!!.cropPng1)) {
                            rvHolder.binding.imageView3.visibility = View.VISIBLE
                            AppBindings.loadImageNoPlaceholder(rvHolder.binding.imageView3, data.properties!!.cropPng1)
                        } else {
                            rvHolder.binding.imageView3.visibility = View.GONE
                        }
                    }
                }
            }
            // The card layout takes the price through setSectionTitle. In the normal case it shows
            // priceText and hides the discount text and product image, and type-20 items get the
            // reverse.
            7, 8 -> {
                if (rvHolder is CardViewHolder) {
                    val title = if (userRepository.isEnableBestPrice) {
                        data.bestPrice() ?: ""
                    } else {
                        data.sellingPrice() ?: ""
                    }
                    rvHolder.binding.setSectionTitle(title)

                    rvHolder.bindData(data, data.properties, userRepository.languageCode, duSection)

                    if (data.sectionViewType == 20) {
                        rvHolder.binding.discountText.visibility = View.VISIBLE
                        rvHolder.binding.productImage.visibility = View.VISIBLE
                        rvHolder.binding.priceText.visibility = View.GONE
                    } else {
                        rvHolder.binding.priceText.visibility = View.VISIBLE
                        rvHolder.binding.discountText.visibility = View.GONE
                        rvHolder.binding.productImage.visibility = View.GONE
                    }
                }
            }
            // Category cards get no price title and no item object, only its properties. The
            // type-20 check only toggles the price text and image1.
            9, 10 -> {
                if (rvHolder is CategoryViewHolder) {
                    rvHolder.bindData(data.properties, userRepository.languageCode, duSection)

                    if (data.sectionViewType == 20) {
                        rvHolder.binding.priceText.visibility = View.VISIBLE
                        rvHolder.binding.image1.visibility = View.VISIBLE
                    } else {
                        rvHolder.binding.priceText.visibility = View.GONE
                        rvHolder.binding.image1.visibility = View.GONE
                    }
                }
            }
            // List rows for 11 to 13 bind properties only. Type-20 items show the heading and info
            // icon, and all others hide them.
            11, 12, 13 -> {
                if (rvHolder is ListItemViewHolder) {
                    rvHolder.bindData(data.properties, userRepository.languageCode, duSection)

                    if (data.sectionViewType == 20) {
                        rvHolder.binding.tvProductHeading.visibility = View.VISIBLE
                        rvHolder.binding.infoIcOne.visibility = View.VISIBLE
                    } else {
                        rvHolder.binding.tvProductHeading.visibility = View.GONE
                        rvHolder.binding.infoIcOne.visibility = View.GONE
                    }
                }
            }
            // Uses the same holder and title as types 1 and 2, but priceText is hidden for every
            // item, whatever the price is. The dosage strings are also left untouched here.
            14, 15 -> {
                if (rvHolder is ProductViewHolder) {
                    val title = if (userRepository.isEnableBestPrice) {
                        data.bestPrice() ?: ""
                    } else {
                        data.sellingPrice() ?: ""
                    }
                    rvHolder.binding.setTitle(title)

                    rvHolder.bindData(data, data.properties, userRepository.languageCode, duSection)
                    rvHolder.binding.priceText.visibility = View.GONE

                    if (data.sectionViewType == 20) {
                        rvHolder.binding.badgeText.visibility = View.VISIBLE
                        rvHolder.binding.imageOne.visibility = View.VISIBLE
                        rvHolder.binding.contentLayout.visibility = View.GONE
                    } else {
                        rvHolder.binding.badgeText.visibility = View.GONE
                        rvHolder.binding.imageOne.visibility = View.GONE
                        rvHolder.binding.contentLayout.visibility = View.VISIBLE
                    }
                }
            }
            16, 17 -> {
                if (rvHolder is DiscountViewHolder) {
                    val isBestPrice = userRepository.isEnableBestPrice
                    val title = if (isBestPrice) {
                        // The discount percentage falls back to "0", not an empty string, when the
                        // selected percentage is null. The price below still falls back to an
                        // empty string.
                        data.bestPriceDiscountPercentage() ?: "0"
                    } else {
                        data.discountPercentage() ?: "0"
                    }
                    val price = if (isBestPrice) {
                        data.bestPrice() ?: ""
                    } else {
                        data.sellingPrice() ?: ""
                    }
                    // The discount percentage becomes the binding's dynamic title and the price
                    // its subtitle, so both come from the same best-price setting.
                    rvHolder.binding.setDynamicTitle(title)
                    rvHolder.binding.setDynamicSubtitle(price)

                    rvHolder.bindData(data, data.properties, userRepository.languageCode, duSection)

                    if (data.sectionViewType == 20) {
                        rvHolder.binding.ctaText.visibility = View.VISIBLE
                        rvHolder.binding.productImageView.visibility = View.VISIBLE
                        rvHolder.binding.productLayout.visibility = View.GONE
                    } else {
                        rvHolder.binding.productLayout.visibility = View.VISIBLE
                        rvHolder.binding.ctaText.visibility = View.GONE
                        rvHolder.binding.productImageView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The `type` argument is ignored, because getItemViewType is not overridden and the
     * adapter-wide `viewType` already decides the layout. The holder classes chosen here must
     * match the `is` checks in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)

        // Pairs share a layout and differ only in sizing, which each holder's init applies. Types
        // 11 to 13 share one list layout.
        return when (viewType) {
            1, 2, 14, 15 -> {
                val binding = HomeDynamicSectionBinding2.inflate(inflater, parent, false)
                ProductViewHolder(binding)
            }
            3, 4, 5, 6 -> {
                val binding = HomeProductDUBinding.inflate(inflater, parent, false)
                GridProductViewHolder(binding)
            }
            7, 8 -> {
                val binding = HomeProductItemBinding.inflate(inflater, parent, false)
                CardViewHolder(binding)
            }
            9, 10 -> {
                val binding = HomeProductCardBinding2.inflate(inflater, parent, false)
                CategoryViewHolder(binding)
            }
            11, 12, 13 -> {
                val binding = HomeDynamicProductBinding.inflate(inflater, parent, false)
                ListItemViewHolder(binding)
            }
            16, 17 -> {
                val binding = DynamicProductBinding.inflate(inflater, parent, false)
                DiscountViewHolder(binding)
            }
            else -> {
                // Any other value gets a ProductViewHolder with the inflated layout.
                // onBindViewHolder has no branch for such values, so these rows receive no data.
                val binding = HomeDynamicSectionBinding2.inflate(inflater, parent, false)
                ProductViewHolder(binding)
            }
        }
    }

    /**
     * Holder for types 1, 2, 14 and 15. It is an inner class because its init reads the adapter's
     * `viewType` and its click calls the adapter's onItemClick.
     */
    inner class ProductViewHolder(val binding: HomeDynamicSectionBinding2) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder. The position is looked up at click time,
            // so a recycled holder reports the item it currently shows.
            itemView.setOnClickListener {
                onItemClick(this, this@HomeDuAdapter, it)
            }

            // Types 1 and 14 get 8dp margins, 16sp text, an 18sp badge and a 24dp icon. Types 2
            // and 15 get the compact 3dp, 13sp and 20dp sizes. Because `viewType` is fixed for the
            // adapter, this runs once at creation and never per bind.
            if (viewType == 1 || viewType == 14) {
                val margin8 = LayoutUtils.dpToPx(8f)
                // setMargins changes the existing params in place. The cast assumes the footer's
                // parent gives it margin-capable layout params and would throw otherwise.
                binding.footerLayout.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin8, margin8, margin8, margin8)
                }

                binding.subtitleText.textSize = 16f
                binding.priceText.textSize = 16f
                binding.actionText.textSize = 16f
                binding.titleText.textSize = 16f
                binding.badgeText.textSize = 18f
                binding.imageOne.layoutParams.height = LayoutUtils.dpToPx(24f)
                binding.imageOne.layoutParams.width = LayoutUtils.dpToPx(24f)
                // Width and height are assigned directly on the layout params, which does not
                // trigger a new layout pass, so requestLayout is needed for the new icon size to
                // take effect.
                binding.imageOne.requestLayout()
            } else {
                val margin3 = LayoutUtils.dpToPx(3f)
                binding.footerLayout.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin3, margin3, margin3, margin3)
                }

                binding.subtitleText.textSize = 13f
                binding.priceText.textSize = 13f
                binding.actionText.textSize = 13f
                binding.titleText.textSize = 13f
                binding.badgeText.textSize = 13f
                binding.imageOne.layoutParams.height = LayoutUtils.dpToPx(20f)
                binding.imageOne.layoutParams.width = LayoutUtils.dpToPx(20f)
                binding.imageOne.requestLayout()
            }
        }

        /**
         * Sets the item, its properties, the language code (as the subtitle variable) and the
         * section on the generated binding. The layout's expressions decide what is shown from
         * these.
         */
        fun bindData(
            product: InlineTemplateData,
            properties: ProductDUProperties?,
            languageCode: String,
            section: HomePageDUSection
        ) {
            binding.apply {
                setTemplateData(product)
                setProperties(properties)
                setSubtitle(languageCode)
                setSection(section)
                // Evaluates the binding expressions now instead of on the next frame. This keeps
                // them from running after onBindViewHolder's visibility changes and undoing them.
                executePendingBindings()
            }
        }
    }

    /**
     * Grid holder shared by types 3 to 6. Its binding variable setters differ in name from the
     * other holders because each layout declares its own variables.
     */
    inner class GridProductViewHolder(val binding: HomeProductDUBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                onItemClick(this, this@HomeDuAdapter, it)
            }

            // Types 3 and 5 get the larger variant, and types 4 and 6 the compact one. In the
            // larger variant, layout1 padding is 10dp on every side, while compact uses 8dp
            // horizontally and 5dp vertically.
            if (viewType == 3 || viewType == 5) {
                val margin8 = LayoutUtils.dpToPx(8f)
                binding.cardView.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin8, margin8, margin8, margin8)
                }

                binding.textView1.textSize = 14f
                binding.textView2.textSize = 16f
                binding.textView3.textSize = 16f
                binding.layout1.setPadding(LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(10f),
                    LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(10f))
                binding.textView4.textSize = 18f
                binding.imageView1.layoutParams.height = LayoutUtils.dpToPx(24f)
                binding.imageView1.layoutParams.width = LayoutUtils.dpToPx(24f)
                binding.imageView1.requestLayout()
            } else {
                val margin3 = LayoutUtils.dpToPx(3f)
                binding.cardView.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin3, margin3, margin3, margin3)
                }

                binding.textView1.textSize = 12f
                binding.textView2.textSize = 13f
                binding.textView3.textSize = 13f
                binding.layout1.setPadding(LayoutUtils.dpToPx(8f), LayoutUtils.dpToPx(5f),
                    LayoutUtils.dpToPx(8f), LayoutUtils.dpToPx(5f))
                binding.textView4.textSize = 13f
                binding.imageView1.layoutParams.height = LayoutUtils.dpToPx(20f)
                binding.imageView1.layoutParams.width = LayoutUtils.dpToPx(20f)
                binding.imageView1.requestLayout()
            }
        }

        fun bindData(
            product: InlineTemplateData,
            properties: ProductDUProperties?,
            languageCode: String,
            section: HomePageDUSection
        ) {
            binding.apply {
                setInlineTemplateData(product)
                setProductDUProperties(properties)
                setSubtitle(languageCode)
                setHomePageDUSection(section)
                executePendingBindings()
            }
        }
    }

    /**
     * Card holder for types 7 and 8. Besides text sizes, the larger variant widens the price text
     * margins and the cart icon padding.
     */
    inner class CardViewHolder(val binding: HomeProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                onItemClick(this, this@HomeDuAdapter, it)
            }

            // Type 7 uses 10dp side margins and a 12dp bottom margin around priceText, plus 14dp
            // padding on the cart icon. Type 8 halves these to 5dp and 7dp.
            if (viewType == 7) {
                val margin8 = LayoutUtils.dpToPx(8f)
                binding.priceContainer.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin8, margin8, margin8, margin8)
                }
                binding.nameText.textSize = 14f
                binding.priceText.textSize = 18f
                binding.priceText.apply {
                    (layoutParams as MarginLayoutParams).setMargins(LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(0f),
                        LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(12f))
                }

                binding.cartIcon.setPadding(LayoutUtils.dpToPx(14f), LayoutUtils.dpToPx(14f),
                    LayoutUtils.dpToPx(14f), LayoutUtils.dpToPx(14f))
                binding.discountText.textSize = 18f
                binding.productImage.layoutParams.height = LayoutUtils.dpToPx(24f)
                binding.productImage.layoutParams.width = LayoutUtils.dpToPx(24f)
                binding.productImage.requestLayout()
            } else {
                val margin3 = LayoutUtils.dpToPx(3f)
                binding.priceContainer.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin3, margin3, margin3, margin3)
                }
                binding.nameText.textSize = 12f
                binding.priceText.textSize = 14f
                binding.priceText.apply {
                    (layoutParams as MarginLayoutParams).setMargins(LayoutUtils.dpToPx(5f), LayoutUtils.dpToPx(0f),
                        LayoutUtils.dpToPx(5f), LayoutUtils.dpToPx(5f))
                }

                binding.cartIcon.setPadding(LayoutUtils.dpToPx(7f), LayoutUtils.dpToPx(7f),
                    LayoutUtils.dpToPx(7f), LayoutUtils.dpToPx(7f))
                binding.discountText.textSize = 13f
                binding.productImage.layoutParams.height = LayoutUtils.dpToPx(20f)
                binding.productImage.layoutParams.width = LayoutUtils.dpToPx(20f)
                binding.productImage.requestLayout()
            }
        }

        fun bindData(
            product: InlineTemplateData,
            properties: ProductDUProperties?,
            languageCode: String,
            section: HomePageDUSection
        ) {
            binding.apply {
                setInlineTemplate(product)
                setProductProperties(properties)
                setSectionSubtitle(languageCode)
                setSection(section)
                executePendingBindings()
            }
        }
    }

    /**
     * Category holder for types 9 and 10. Its bindData takes no item object, matching the call in
     * onBindViewHolder.
     */
    inner class CategoryViewHolder(val binding: HomeProductCardBinding2) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                onItemClick(this, this@HomeDuAdapter, it)
            }

            // Type 9 gives nameText 10dp side and 12dp top margins and gives image3 10dp top and
            // 14dp bottom margins. Type 10 uses about half of each, with 5dp, 6dp, 5dp and 7dp.
            if (viewType == 9) {
                val margin8 = LayoutUtils.dpToPx(8f)
                binding.container.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin8, margin8, margin8, margin8)
                }

                binding.nameText.textSize = 14f
                binding.nameText.apply {
                    (layoutParams as MarginLayoutParams).setMargins(LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(12f),
                        LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(0f))
                }

                binding.image3.apply {
                    (layoutParams as MarginLayoutParams).setMargins(LayoutUtils.dpToPx(0f), LayoutUtils.dpToPx(10f),
                        LayoutUtils.dpToPx(0f), LayoutUtils.dpToPx(14f))
                }

                binding.priceText.textSize = 18f
                binding.image1.layoutParams.height = LayoutUtils.dpToPx(24f)
                binding.image1.layoutParams.width = LayoutUtils.dpToPx(24f)
                binding.image1.requestLayout()
            } else {
                val margin3 = LayoutUtils.dpToPx(3f)
                binding.container.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin3, margin3, margin3, margin3)
                }

                binding.nameText.textSize = 12f
                binding.nameText.apply {
                    (layoutParams as MarginLayoutParams).setMargins(LayoutUtils.dpToPx(5f), LayoutUtils.dpToPx(6f),
                        LayoutUtils.dpToPx(5f), LayoutUtils.dpToPx(0f))
                }

                binding.image3.apply {
                    (layoutParams as MarginLayoutParams).setMargins(LayoutUtils.dpToPx(0f), LayoutUtils.dpToPx(5f),
                        LayoutUtils.dpToPx(0f), LayoutUtils.dpToPx(7f))
                }

                binding.priceText.textSize = 13f

                binding.image1.layoutParams.height = LayoutUtils.dpToPx(20f)
                binding.image1.layoutParams.width = LayoutUtils.dpToPx(20f)
                binding.image1.requestLayout()
            }
        }

        /**
         * The language code is bound through setTitle in this layout.
         */
        fun bindData(properties: ProductDUProperties?, languageCode: String, section: HomePageDUSection) {
            binding.apply {
                setProperties(properties)
                setTitle(languageCode)
                setSection(section)
                executePendingBindings()
            }
        }
    }

    /**
     * List holder for types 11, 12 and 13. Only 11 gets the larger variant, and 12 and 13 share
     * the compact sizing apart from one text size.
     */
    inner class ListItemViewHolder(val binding: HomeDynamicProductBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                onItemClick(this, this@HomeDuAdapter, it)
            }

            if (viewType == 11) {
                val margin8 = LayoutUtils.dpToPx(8f)
                binding.infoCardThree.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin8, margin8, margin8, margin8)
                }

                binding.infoProductRv.textSize = 16f
                binding.infoCardOne.setPadding(LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(10f),
                    LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(10f))
                binding.infoProductRv.apply {
                    (layoutParams as MarginLayoutParams).bottomMargin = LayoutUtils.dpToPx(4f)
                }

                binding.tvProductHeading.textSize = 18f
                binding.infoIcOne.layoutParams.height = LayoutUtils.dpToPx(24f)
                binding.infoIcOne.layoutParams.width = LayoutUtils.dpToPx(24f)
                binding.infoIcOne.requestLayout()
            } else {
                val margin3 = LayoutUtils.dpToPx(3f)
                binding.infoCardThree.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin3, margin3, margin3, margin3)
                }

                // The third type in this group only changes this text: 13sp for type 12 and 11sp
                // for type 13.
                binding.infoProductRv.textSize = if (viewType == 12) 13f else 11f
                binding.infoCardOne.setPadding(LayoutUtils.dpToPx(8f), LayoutUtils.dpToPx(5f),
                    LayoutUtils.dpToPx(8f), LayoutUtils.dpToPx(5f))
                // The bottom margin is set to 0 here, not just left alone, so that it explicitly
                // replaces whatever bottom margin the layout declared.
                binding.infoProductRv.apply {
                    (layoutParams as MarginLayoutParams).apply {
                        bottomMargin = LayoutUtils.dpToPx(0f)
                    }
                }

                binding.tvProductHeading.textSize = 13f
                binding.infoIcOne.layoutParams.height = LayoutUtils.dpToPx(20f)
                binding.infoIcOne.layoutParams.width = LayoutUtils.dpToPx(20f)
                binding.infoIcOne.requestLayout()
            }
        }

        fun bindData(
            properties: ProductDUProperties?,
            languageCode: String,
            section: HomePageDUSection
        ) {
            binding.apply {
                setProductProperties(properties)
                setSectionTitle(languageCode)
                setHomeSection(section)
                executePendingBindings()
            }
        }
    }

    /**
     * Discount holder for types 16 and 17. The original price text is kept smaller than the other
     * texts in both variants: 13sp beside 16sp, and 11sp beside 13sp.
     */
    inner class DiscountViewHolder(val binding: DynamicProductBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                onItemClick(this, this@HomeDuAdapter, it)
            }

            // Type 16 gets the larger variant with 8dp card margins, 10dp layout padding and a
            // 24dp image. Type 17 gets 3dp, an 8dp by 5dp padding and a 20dp image.
            if (viewType == 16) {
                val margin8 = LayoutUtils.dpToPx(8f)
                binding.productCardView.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin8, margin8, margin8, margin8)
                }

                binding.offerText.textSize = 16f
                binding.salePriceText.textSize = 16f
                binding.productNameText.textSize = 16f
                binding.originalPriceText.textSize = 13f
                binding.productLayout.setPadding(LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(10f),
                    LayoutUtils.dpToPx(10f), LayoutUtils.dpToPx(10f))
                binding.ctaText.textSize = 18f
                binding.productImageView.layoutParams.height = LayoutUtils.dpToPx(24f)
                binding.productImageView.layoutParams.width = LayoutUtils.dpToPx(24f)
                binding.productImageView.requestLayout()
            } else {
                val margin3 = LayoutUtils.dpToPx(3f)
                binding.productCardView.apply {
                    (layoutParams as MarginLayoutParams).setMargins(margin3, margin3, margin3, margin3)
                }

                binding.offerText.textSize = 13f
                binding.salePriceText.textSize = 13f
                binding.productNameText.textSize = 13f
                binding.originalPriceText.textSize = 11f
                binding.productLayout.setPadding(LayoutUtils.dpToPx(8f), LayoutUtils.dpToPx(5f),
                    LayoutUtils.dpToPx(8f), LayoutUtils.dpToPx(5f))
                binding.ctaText.textSize = 13f
                binding.productImageView.layoutParams.height = LayoutUtils.dpToPx(20f)
                binding.productImageView.layoutParams.width = LayoutUtils.dpToPx(20f)
                binding.productImageView.requestLayout()
            }
        }

        /**
         * The language code goes to this layout's dynamic CTA variable. The discount title and
         * price subtitle must already be set by onBindViewHolder when this runs.
         */
        fun bindData(
            product: InlineTemplateData,
            properties: ProductDUProperties?,
            languageCode: String,
            section: HomePageDUSection
        ) {
            binding.apply {
                setTemplateData(product)
                setProductProperties(properties)
                setDynamicCta(languageCode)
                setHomeSection(section)
                executePendingBindings()
            }
        }
    }

    /**
     * Receives the holder and adapter explicitly, though it is a member of the same adapter, and
     * reads `items`, `listener`, `sectionIndex` and `duSection` through that adapter.
     */
    private fun onItemClick(holder: RecyclerView.ViewHolder, adapter: HomeDuAdapter, view: View) {
        // bindingAdapterPosition is NO_POSITION while the holder is being removed or its position
        // is pending a layout pass. Such clicks are dropped instead of reading a stale or
        // out-of-range index.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val data = adapter.items[position]

            // Items of section view type 20 report the section, others report the single item
            if (data.sectionViewType == 20) {
                adapter.listener.onSectionClick(adapter.sectionIndex, adapter.duSection, position)
            } else {
                // Normal items report the section index, the section, the position and the clicked
                // item, while type-20 items report the section and position without the item.
                adapter.listener.onTemplateClick(adapter.sectionIndex, adapter.duSection, position, data)
            }
        }
    }
}
