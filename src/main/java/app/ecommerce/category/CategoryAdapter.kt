package app.ecommerce.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.AppBindings
import app.databinding.IconLabelItemBinding
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceCategoryData
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection

/**
 * Store category tiles (icon and name) for the landing grid and the search pages. A tap goes to the
 * listener with the category; these lists belong to no dynamic-UI section, so the section is null.
 */
class CategoryAdapter(
    private val categories: List<*>,
    private val listener: CategoryClickListener,
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    interface CategoryClickListener {
        fun onSectionItemClick(data: EcommerceCategoryData, section: HomePageDUSection?)
    }

    class CategoryViewHolder(val binding: IconLabelItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(IconLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position] as EcommerceCategoryData
        holder.binding.labelText.text = category.name
        holder.binding.divider.visibility = View.GONE
        AppBindings.loadImageWithFallback(holder.binding.iconImage, category.icon)
        holder.binding.root.setOnClickListener { listener.onSectionItemClick(category, null) }
    }
}
