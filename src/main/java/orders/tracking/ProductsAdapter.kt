package orders.tracking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductItemBinding
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts
import com.misano.leannutri.v3_1.infra.repo.UserRepository

/**
 * The products of one order: image, title and variant per row. Type 0 (order tracking) rows open
 * the product when tapped; type 1 (cancel summary) rows only show it.
 */
class ProductsAdapter(
    private val items: ArrayList<SaleProducts>,
    userRepository: UserRepository,
    private val productClickListener: ProductClickListener,
    private val type: Int
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setProduct(item.product)
        holder.binding.executePendingBindings()
        if (type == 0) {
            holder.binding.root.setOnClickListener { productClickListener.onProductSelected(item) }
        }
    }

    class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}
