/*
 * Keeps one process-wide ImageLoader in an AtomicReference that starts null or may hold an
 * ImageLoaderFactory. getImageLoader returns a stored loader directly. Otherwise
 * resolveImageLoader builds one and publishes it with compareAndSet, looping until a loader is
 * stored.
 */
package app.imageloader

import android.content.Context
import coil3.ImageLoader
import java.util.concurrent.atomic.AtomicReference

object ImageLoaderSingleton {

    private val imageLoaderReference: AtomicReference<Any?> = AtomicReference(null)

    internal fun getImageLoaderReference(): AtomicReference<Any?> {
        return imageLoaderReference
    }

    interface ImageLoaderFactory {

        fun createImageLoader(context: Context): ImageLoader
    }

    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader {
        val current = getImageLoaderReference().get() as? ImageLoader
        return current ?: resolveImageLoader(context)
    }



    private fun resolveImageLoader(context: Context): ImageLoader {
        val imageLoaderReference = getImageLoaderReference()
        var newImageLoader: ImageLoader? = null
        while (true) {
            val current = imageLoaderReference.get()
            when (current) {
                is ImageLoader -> return current
                else -> {
                    // A stored factory wins, then one found from the context, then the default one
                    if (newImageLoader == null) {
                        newImageLoader = (current as? ImageLoaderFactory)
                            ?.createImageLoader(context)
                            ?: (context.applicationContext as? ImageLoaderFactory)?.createImageLoader(context)
                            ?: ImageLoader.Builder(context).build()
                    }
                    // If another thread changed the reference first, the swap fails and the loop
                    // rereads it. A stored loader is then returned, and otherwise the loader
                    // already built here is reused rather than built again.
                    if (imageLoaderReference.compareAndSet(current, newImageLoader)) {
                        return newImageLoader
                    }
                }
            }
        }
    }
}
