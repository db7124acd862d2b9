/*
 * Shows one story's images as pages: each holder is a single image view that fills the page and is
 * centre-cropped. Binding a page hands that image's value to AppBindings.loadImage.
 */
package app.updates

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.AppBindings
import com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates.Image

/**
 * Pages through the images of one farmer story, one full-width image per page.
 */
class ImagePagerAdapter(
    val images: ArrayList<Image>,
    val context: Context,
    val lifecycle: Lifecycle
) : RecyclerView.Adapter<ImagePagerAdapter.ImageHolder>() {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = AppCompatImageView(context)
        // The width is taken from the parent's current measured width, in pixels, so each page
        // spans the pager.
        imageView.layoutParams = ViewGroup.LayoutParams(parent.width, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        AppBindings.loadImage(holder.imageView, images[position].image)
    }
}
