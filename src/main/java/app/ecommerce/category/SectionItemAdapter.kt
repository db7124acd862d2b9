package app.ecommerce.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.AppBindings
import app.databinding.SimpleImageBinding

/**
 * The pages of a horizontal image carousel (landing and listing sections): one image per URL, each
 * page as wide as the carousel's list.
 */
class SectionItemAdapter(
    private val recyclerView: RecyclerView,
    private val imageUrls: List<String>,
) : RecyclerView.Adapter<SectionItemAdapter.ImageViewHolder>() {

    class ImageViewHolder(val binding: SimpleImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = SimpleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams.width = recyclerView.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT
        return ImageViewHolder(binding)
    }

    override fun getItemCount() = imageUrls.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        AppBindings.loadImageWithFallback(holder.binding.imageView, imageUrls[position])
    }
}
