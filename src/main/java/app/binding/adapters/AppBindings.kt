/*
 * Static helpers that configure Android views from plain values: struck-through price text,
 * gradient backgrounds, dp margins, visibility driven by count strings, state-dependent
 * backgrounds and text colours, and Coil image loading. The public entry points are marked
 * @JvmStatic so Java and binding code can call them without an instance. Most image methods follow
 * the same path. First, createImageLoader builds a loader that gets a GIF decoder only when
 * isGifUrl matches. Then an ImageRequest targeting the view is built with crossfade, placeholder
 * and error drawables, and is enqueued. The map loaders chain two requests: a preview first, then
 * the final image once the preview succeeds. loadBitmapSync and loadBitmapAsync use the shared
 * singleton loader and return a Bitmap instead of filling a view.
 */
package app.binding.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import app.binding.AppLogger
import coil3.Image
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.executeBlocking
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.target.Target
import coil3.toBitmap
import coil3.transform.CircleCropTransformation
import coil3.transform.RoundedCornersTransformation
import com.facebook.shimmer.ShimmerFrameLayout
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.StringUtils

/**
 * Holds no fields, so each call depends only on its arguments and the views' own contexts.
 */
object AppBindings {

    /**
     * Loads an image given a URL into an [ImageView], circle-cropped unless it is a GIF
     *
     * @param view The [ImageView] in which the image will be shown
     * @param url The url to be used in loading the image
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        // A new loader is built for every call so that GIF decoding can be enabled per URL, and
        // enqueueImage then applies the crop and the upload placeholder.
        val imageLoader = createImageLoader(view, url)
        enqueueImage(view, url, imageLoader)
    }

    /**
     * radius is passed unchanged to all four corners of RoundedCornersTransformation, with no dp
     * conversion here, and GIF URLs are not rounded.
     */
    @JvmStatic
    fun loadRoundedImage(view: ImageView, url: String?, radius: Float) {
        val imageLoader = createImageLoader(view, url)
        enqueueRoundedImage(view, url, radius, imageLoader)
    }

    /**
     * Always shows discountedPrice with strike-through, and decides visibility from both prices.
     * Equal strings hide the view. If both prices are non-blank and strikedPrice is numerically
     * greater, the view is hidden. If either price is blank, the view is hidden. Example:
     * strikedPrice "100" and discountedPrice "120" compare as 100 > 120, which is false, so the
     * struck "120" is shown; "120" and "100" hide the view.
     */
    @JvmStatic
    fun setStrikePrice(view: AppCompatTextView, strikedPrice: String?, discountedPrice: String?) {
        // Strike-through sale price
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The text is set before visibility is decided, so a hidden view still holds the new text;
        // a null price appends the literal text "null" after the rupee sign.
        view.text = "\u20B9".plus(discountedPrice)
        // With a nullable receiver this is Kotlin's null-safe String equals, so two null prices
        // count as equal and hide the view.
        if (strikedPrice.equals(discountedPrice)) {
            view.visibility = View.GONE
        } else {
            if (StringUtils.isNotBlank(strikedPrice) && StringUtils.isNotBlank(discountedPrice)) {
                // Compares as numbers, so "99.50" and "99.5", which the string check above treated
                // as different, compare as 99.5 > 99.5, which is false, and the view is shown.
                if (strikedPrice!!.toDouble() > discountedPrice!!.toDouble()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Follows the same visibility rules as setStrikePrice, with originalPrice in the struck role,
     * except that a taxable item hides the view before any price is compared.
     */
    @JvmStatic
    fun setDiscountedPrice(view: AppCompatTextView, originalPrice: String?, salePrice: String?, isTaxable: Boolean) {
        // Strike-through sale price
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        view.text = "\u20B9".plus(salePrice)
        if (isTaxable) {
            view.visibility = View.GONE
        } else {
            if (originalPrice.equals(salePrice)) {
                view.visibility = View.GONE
            } else {
                if (StringUtils.isNotBlank(originalPrice) && StringUtils.isNotBlank(salePrice)) {
                    // Example: originalPrice "250" and salePrice "199" give 250 > 199 and hide the
                    // view; "199" and "250" show the struck "250".
                    if (originalPrice!!.toDouble() > salePrice!!.toDouble()) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Does nothing when either colour is blank, so the previous background stays. Color.parseColor
     * accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on text
     * it cannot parse.
     */
    @JvmStatic
    fun setGradientBackground(view: View, startColor: String?, endColor: String?, cornerRadius: Float) {
        if (StringUtils.isNotBlank(startColor) && StringUtils.isNotBlank(endColor)) {
            val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            // cornerRadius is in dp and is converted to pixels by LayoutUtils.dpToPx; the Int
            // result goes back to Float for GradientDrawable.
            gradientDrawable.cornerRadius = LayoutUtils.dpToPx(cornerRadius).toFloat()
            view.background = gradientDrawable
        }
    }

    /**
     * Unlike setGradientBackground, the colours are not checked for blankness, the gradient runs
     * left to right, and cornerRadius is used as raw pixels.
     */
    @JvmStatic
    fun setHorizontalGradientBackground(view: View, startColor: String, endColor: String, cornerRadius: Int) {
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        gradientDrawable.cornerRadius = cornerRadius.toFloat()
        view.background = gradientDrawable
    }

    /**
     * The view's layoutParams must be ViewGroup.MarginLayoutParams, otherwise the cast throws
     * ClassCastException. Each margin is given in dp and converted with LayoutUtils.dpToPx.
     */
    @JvmStatic
    fun setMargins2(view: View, left: Float, top: Float, right: Float, bottom: Float) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
                LayoutUtils.dpToPx(left),
                LayoutUtils.dpToPx(top),
                LayoutUtils.dpToPx(right),
                LayoutUtils.dpToPx(bottom)
        )
    }

    /**
     * The shimmer stands in while a count is missing. A positive integer hides and stops it, while
     * null, zero or a negative value shows and starts it. Example: "5" hides it and "0" shows it.
     * "2.5" makes toInt throw NumberFormatException, so the catch logs it and shows the shimmer.
     */
    @JvmStatic
    fun toggleShimmer(view: ShimmerFrameLayout, count: String?) {
        try {
            if (count != null && count.toInt() > 0) {
                view.visibility = View.GONE
                view.stopShimmer()
            } else {
                view.visibility = View.VISIBLE
                view.startShimmer()
            }
        } catch (e: Exception) {
            // Only the cause's message text is wrapped into the new Exception; the original stack
            // trace is not attached.
            val exception = Exception("Custom Exception: baCoinsToolbarShimmer(): " + e.localizedMessage)
            AppLogger.logException(exception)
            view.visibility = View.VISIBLE
            view.startShimmer()
        }
    }

    /**
     * A positive integer count shows the view; null, zero, negative and unparseable counts hide
     * it, and the unparseable case is logged first.
     */
    @JvmStatic
    fun setVisibilityIfPositive(view: androidx.appcompat.widget.AppCompatTextView, count: String?) {
        try {
            if (count != null && count.toInt() > 0) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        } catch (e: Exception) {
            val exception = Exception("Custom Exception: baCoinsToolbarViewVisibility(): " + e.localizedMessage)
            AppLogger.logException(exception)
            view.visibility = View.GONE
        }
    }

    /**
     * Inverse of setVisibilityIfPositive: a positive count hides the view, and anything else,
     * including unparseable text, shows it.
     */
    @JvmStatic
    fun setVisibilityIfPositiveInverted(view: androidx.appcompat.widget.AppCompatTextView, count: String?) {
        try {
            if (count != null && count.toInt() > 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            val exception = Exception("Custom Exception: baCoinsToolbarViewVisibilityInvert(): " + e.localizedMessage)
            AppLogger.logException(exception)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * isSelected chooses between the tinted and the plain drawable families. Within each family
     * isUnread wins over isChecked, so isChecked matters only for read items. Example: selected,
     * checked and unread gives the tinted unread drawable, not the checked one.
     */
    @JvmStatic
    fun setBackgroundByState(view: View, isSelected: Boolean, isChecked: Boolean, isUnread: Boolean) {
        if (isSelected) {
            if (isUnread) {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bk_r20_tint_1_fill_br1_tea_green_r_r15_min)
            } else {
                if (isChecked) {
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bk_r20_tint_1_fill_br1_tea_green_r15_min)
                } else {
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bk_r20_tint_1_fill_br1_r15_min)
                }
            }
        } else {
            if (isUnread) {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bk_r20_fill_tea_green_r_r15_min)
            } else {
                if (isChecked) {
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bk_r20_fill_tea_green_r15_min)
                } else {
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bk_r20_fill_r15_min)
                }
            }
        }
    }

    /**
     * isUnread overrides isSelected, so an unread item always gets color_green_200 whether or not
     * it is selected.
     */
    @JvmStatic
    fun setTextColorByState(view: AppCompatTextView, isSelected: Boolean, isUnread: Boolean) {
        if (isUnread) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_green_200))
        } else {
            if (isSelected) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.color_grey_950))
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.color_grey_900))
            }
        }
    }

    /**
     * Shows the 100x100 placeholder while loading and the no-preview drawable if the load fails.
     */
    @JvmStatic
    fun loadImageWithFallback(view: ImageView, url: String?) {
        val imageLoader = createImageLoader(view, url)
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(true)
            placeholder(R.drawable.ic_placeholder_100x100_dp)
            error(R.drawable.ic_no_preview)
        }.build()
        imageLoader.enqueue(request)
    }

    @JvmStatic
    fun loadBitmapSync(context: Context, url: Any?): Bitmap? {
        var bitmap: Bitmap? = null
        val request = ImageRequest.Builder(context)
                .data(url)
                .target(object : Target {
                    override fun onStart(placeholder: Image?) {
                        AppLogger.logDebug("AppKtBindings","Coil loader started.")
                    }

                    override fun onSuccess(result: Image) {
                        AppLogger.logDebug("AppKtBindings","Coil loader success.")
                        bitmap = result.toBitmap()
                    }

                    override fun onError(error: Image?) {
                        AppLogger.logDebug("AppKtBindings","Coil loading error")
                    }
                })
                .build()

        SingletonImageLoader.get(context).executeBlocking(request)
        // Null for a failed load, since only onSuccess assigns the variable.
        return bitmap
    }

    /** Loads off the main thread; onLoaded gets the bitmap, or null when it could not be loaded. */
    @JvmStatic
    fun loadBitmapAsync(context: Context, url: Any?, onLoaded: Consumer<Bitmap?>): Disposable {
        // The returned Disposable lets the caller cancel the request. onLoaded gets the converted
        // bitmap from onSuccess or null from onError, and onStart keeps the Target default.
        val request = ImageRequest.Builder(context)
                .data(url)
                .target(object : Target {
                    override fun onSuccess(result: Image) = onLoaded.accept(result.toBitmap())

                    override fun onError(error: Image?) = onLoaded.accept(null)
                })
                .build()
        return SingletonImageLoader.get(context).enqueue(request)
    }


    /**
     * The later crossfade(300) replaces the effect of crossfade(false), so the image fades in over
     * 300 ms. Only an error drawable is set, with no placeholder.
     */
    @JvmStatic
    fun loadImageFade(view: ImageView, url: String?) {
        val imageLoader = createImageLoader(view, url)
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(false)
            crossfade(300)
            error(R.drawable.ic_placeholder_remedy_image)
        }.build()
        imageLoader.enqueue(request)
    }

    /**
     * Same as loadImageFade except for the error drawable.
     */
    @JvmStatic
    fun loadImageFadeAlt(view: ImageView, url: String?) {
        val imageLoader = createImageLoader(view, url)
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(false)
            crossfade(300)
            error(R.drawable.ic_placeholder_no_image_market_place)
        }.build()
        imageLoader.enqueue(request)
    }

    /**
     * Uses the shared SingletonImageLoader rather than createImageLoader, so no GIF decoder is
     * added for this request. Non-GIF URLs are circle-cropped, with the profile drawable as both
     * placeholder and error.
     */
    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?) {
        val imageLoader = SingletonImageLoader.get(view.context)
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            if (!isGifUrl(url)) {
                transformations(CircleCropTransformation())
            }
            crossfade(true)
            placeholder(R.drawable.ic_profile_avtar)
            error(R.drawable.ic_profile_avtar)
        }.build()
        imageLoader.enqueue(request)
    }

    /**
     * Loads without cropping; enqueueImageWithPlaceholder uses the profile drawable for both the
     * loading and the failed state.
     */
    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String?) {
        val imageLoader = createImageLoader(view, url)
        enqueueImageWithPlaceholder(view, url, imageLoader)
    }

    /**
     * The four radii go to RoundedCornersTransformation in its order top-left, top-right,
     * bottom-left, bottom-right, as pixels; GIF URLs are left unrounded.
     */
    @JvmStatic
    fun loadRoundedCornersImage(view: ImageView, url: String?, cornerRadius0: Float,
                                cornerRadius1: Float,
                                cornerRadius2: Float,
                                cornerRadius3: Float) {
        val imageLoader = createImageLoader(view, url)
        enqueueRoundedCornersImage(view, url, cornerRadius0, cornerRadius1, cornerRadius2, cornerRadius3, imageLoader)
    }

    /**
     * Uses the same 100x100 drawable for the loading and the failed state.
     */
    @JvmStatic
    fun loadImageWithDefaultPlaceholder(view: ImageView, url: String?) {
        val imageLoader = createImageLoader(view, url)
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(true)
            placeholder(R.drawable.ic_placeholder_100x100_dp)
            error(R.drawable.ic_placeholder_100x100_dp)
        }.build()
        imageLoader.enqueue(request)
    }

    /**
     * Uses product loading and product no-preview drawables, with a crossfade.
     */
    @JvmStatic
    fun loadImageWithErrorPlaceholder(view: ImageView, url: String?) {
        val imageLoader = createImageLoader(view, url)
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(true)
            placeholder(R.drawable.ic_product_loading)
            error(R.drawable.ic_product_no_preview)
        }.build()
        imageLoader.enqueue(request)
    }

    /**
     * Uses the no-preview drawable for both the loading and the failed state.
     */
    @JvmStatic
    fun loadImageWithPlaceholderFallback(view: ImageView, url: String?) {
        val imageLoader = createImageLoader(view, url)
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(true)
            placeholder(R.drawable.ic_no_preview)
            error(R.drawable.ic_no_preview)
        }.build()

        imageLoader.enqueue(request)
    }

    /**
     * Picks two URLs from the map's values in iteration order. The last value is the final image,
     * and an earlier value serves as a preview loaded first. A null or empty map shows the
     * placeholder drawable at once, with no request.
     */
    @JvmStatic
    fun loadImageFromMap(view: ImageView, map: Map<String, String>?) {
        if (map == null || map.isEmpty()) {
            view.setImageResource(R.drawable.ic_placeholder_100x100_dp)
        } else {
            val networkConnected = LeanNutriApplication.getInstance().isNetworkConnected()
            var value: String? = null
            var mapKey: String? = null
            var count = 1
            // The last entry is loaded after (or instead of) the preview picked from the other entries
            for ((key, value1) in map) {
                // Trace with entries a→u1, b→u2, c→u3: value ends as u3. Online, mapKey takes u1
                // and stops changing once it is non-blank, so a blank u1 would be replaced by u2.
                // Offline, every earlier entry overwrites it, leaving u2. A single-entry map
                // leaves mapKey null.
                if (count == map.size) {
                    value = value1
                } else {
                    if (!networkConnected || !StringUtils.isNotBlank(mapKey)) {
                        mapKey = value1
                    }
                }
                count++
            }

            // A null or blank preview skips the chain and loads value directly with a GIF-aware
            // loader.
            if (StringUtils.isNotBlank(mapKey)) {
                val imageLoader = SingletonImageLoader.get(view.context)
                val request = ImageRequest.Builder(view.context).target(view).data(mapKey).apply {
                    crossfade(false)
                    placeholder(R.drawable.ic_placeholder_100x100_dp)
                    error(R.drawable.ic_placeholder_100x100_dp)
                    // Only onSuccess acts: once the preview is shown, it enqueues value into the
                    // same view. A failed preview therefore leaves the error drawable, and the
                    // final image is never requested.
                    listener(
                        onStart = {
                            //Do Nothing
                        },
                        onCancel = {
                            //Do Nothing
                        },
                        onError = { request, result ->
                            //Do Nothing
                        },
                        onSuccess = { request, result ->
                            val imageLoader1 = SingletonImageLoader.get(view.context)
                            val request1 = ImageRequest.Builder(view.context).target(view).data(value).apply {
                                crossfade(false)
                                error(R.drawable.ic_placeholder_100x100_dp)
                            }.build()
                            imageLoader1.enqueue(request1)
                        }
                    )
                }.build()
                imageLoader.enqueue(request)
            } else {
                // For a non-empty map value is always assigned, because the last entry takes it.
                val imageLoader = createImageLoader(view, value)
                val request = ImageRequest.Builder(view.context).target(view).data(value).apply {
                    crossfade(false)
                    placeholder(R.drawable.ic_placeholder_100x100_dp)
                    error(R.drawable.ic_placeholder_100x100_dp)
                }.build()
                imageLoader.enqueue(request)
            }
        }
    }

    /**
     * Uses the same two-step selection as loadImageFromMap. An empty map, a failed preview and a
     * failed final load show the no-preview drawable, while the direct branch below still uses the
     * 100x100 drawable for both states.
     */
    @JvmStatic
    fun loadImageFromMapAlt(view: ImageView, map: Map<String, String>?) {
        if (map == null || map.isEmpty()) {
            view.setImageResource(R.drawable.ic_no_preview)
        } else {
            val networkConnected = LeanNutriApplication.getInstance().isNetworkConnected()
            var value: String? = null
            var mapKey: String? = null
            var count = 1
            for ((key, value1) in map) {
                if (count == map.size) {
                    value = value1
                } else {
                    if (!networkConnected || !StringUtils.isNotBlank(mapKey)) {
                        mapKey = value1
                    }
                }
                count++
            }
            if (StringUtils.isNotBlank(mapKey)) {
                val imageLoader = SingletonImageLoader.get(view.context)
                val request = ImageRequest.Builder(view.context).target(view).data(mapKey).apply {
                    crossfade(false)
                    placeholder(R.drawable.ic_placeholder_100x100_dp)
                    error(R.drawable.ic_no_preview)
                    listener(
                        onStart = {
                            //Do Nothing
                        },
                        onCancel = {
                            //Do Nothing
                        },
                        onError = { request, result ->
                            //Do Nothing
                        },
                        onSuccess = { request, result ->
                            val imageLoader1 = SingletonImageLoader.get(view.context)
                            val request1 = ImageRequest.Builder(view.context).target(view).data(value).apply {
                                crossfade(false)
                                error(R.drawable.ic_no_preview)
                            }.build()
                            imageLoader1.enqueue(request1)
                        }
                    )
                }.build()
                imageLoader.enqueue(request)
            } else {
                val imageLoader = createImageLoader(view, value)
                val request = ImageRequest.Builder(view.context).target(view).data(value).apply {
                    crossfade(false)
                    placeholder(R.drawable.ic_placeholder_100x100_dp)
                    error(R.drawable.ic_placeholder_100x100_dp)
                }.build()
                imageLoader.enqueue(request)
            }
        }
    }

    /**
     * Uses the same selection as loadImageFromMap but sets no placeholder or error drawables. A
     * null or empty map leaves the view untouched. Without a preview, loadImageNoPlaceholder loads
     * the last value.
     */
    @JvmStatic
    fun loadImageFromMapFallback(view: ImageView, map: Map<String, String>?) {
        if (map != null && !map.isEmpty()) {
            val networkConnected = LeanNutriApplication.getInstance().isNetworkConnected()
            var value: String? = null
            var mapKey: String? = null
            var count = 1
            for ((key, value1) in map) {
                if (count == map.size) {
                    value = value1
                } else {
                    if (!networkConnected || !StringUtils.isNotBlank(mapKey)) {
                        mapKey = value1
                    }
                }
                count++
            }

            if (StringUtils.isNotBlank(mapKey)) {
                val imageLoader = SingletonImageLoader.get(view.context)
                val request = ImageRequest.Builder(view.context).target(view).data(mapKey).apply {
                    crossfade(false)

                    listener(
                        onStart = {
                            //Do Nothing
                        },
                        onCancel = {
                            //Do Nothing
                        },
                        onError = { request, result ->
                            //Do Nothing
                        },
                        onSuccess = { request, result ->
                            val imageLoader1 = SingletonImageLoader.get(view.context)
                            val request1 = ImageRequest.Builder(view.context).target(view).data(value).apply {
                                crossfade(false)
                            }.build()
                            imageLoader1.enqueue(request1)
                        }
                    )
                }.build()
                imageLoader.enqueue(request)
            } else {
                loadImageNoPlaceholder(view, value)
            }
        }
    }

    /**
     * placeholder and error are drawable resource ids chosen by the caller, used in place of the
     * fixed ones in the other loaders.
     */
    @JvmStatic
    fun loadImageWithResources(view: ImageView, url: String?, placeholder: Int, error: Int) {
        val imageLoader = createImageLoader(view, url)
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(true)
            placeholder(placeholder)
            error(error)
        }.build()
        imageLoader.enqueue(request)
    }

    /**
     * Only crossfade is configured; no placeholder or error drawable is set.
     */
    @JvmStatic
    fun loadImageNoPlaceholder(view: ImageView, url: String?) {
        val imageLoader = createImageLoader(view, url)
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(true)
        }.build()
        imageLoader.enqueue(request)
    }

    /**
     * Uses the product load-preview drawable for both the loading and the failed state.
     */
    @JvmStatic
    fun loadImageWithLoader(view: ImageView, url: String?) {
        val imageLoader = createImageLoader(view, url)
        enqueueImageWithLoader(view, url, imageLoader)
    }

    // Utility functions
    fun enqueueImage(view: ImageView, url: String?, imageLoader: ImageLoader): Disposable {
        // Circle-crops everything except GIF URLs and returns the Disposable so a caller can
        // cancel the request; loadImage ignores it.
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            if (!isGifUrl(url)) {
                transformations(CircleCropTransformation())
            }
            crossfade(true)
            placeholder(R.drawable.ic_placeholder_loading_uploaded_image)
            error(R.drawable.ic_placeholder_loading_uploaded_image)
        }.build()
        return imageLoader.enqueue(request)
    }

    /**
     * The single radius applies to all four corners, and only for non-GIF URLs.
     */
    fun enqueueRoundedImage(view: ImageView, url: String?, radius: Float, imageLoader: ImageLoader): Disposable {
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            if (!isGifUrl(url)) {
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            crossfade(true)
            placeholder(R.drawable.ic_placeholder_100x100_dp)
            error(R.drawable.ic_product_no_preview)
        }.build()
        return imageLoader.enqueue(request)
    }

    fun enqueueImageWithPlaceholder(view: ImageView, url: String?, imageLoader: ImageLoader): Disposable {
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(true)
            placeholder(R.drawable.ic_profile_avtar)
            error(R.drawable.ic_profile_avtar)
        }.build()
        return imageLoader.enqueue(request)
    }

    fun enqueueImageWithLoader(view: ImageView, url: String?, imageLoader: ImageLoader): Disposable {
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            crossfade(true)
            placeholder(R.drawable.ic_product_load_preview)
            error(R.drawable.ic_product_load_preview)
        }.build()
        return imageLoader.enqueue(request)
    }

    /**
     * Builds a new ImageLoader on every call and registers a GIF decoder only when isGifUrl(url)
     * is true: AnimatedImageDecoder on Android 9 (API 28) and later, GifDecoder below that. Other
     * URLs get a loader with the default components.
     */
    fun createImageLoader(view: ImageView, url: String?): ImageLoader {
        return ImageLoader.Builder(view.context)
                .components {
                    if (isGifUrl(url)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(AnimatedImageDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                }
                .build()
    }

    /**
     * Returns the request's Disposable; loadRoundedCornersImage, its caller here, does not keep
     * it.
     */
    fun enqueueRoundedCornersImage(view: ImageView, url: String?, cornerRadius0: Float,
                                   cornerRadius1: Float,
                                   cornerRadius2: Float,
                                   cornerRadius3: Float, imageLoader: ImageLoader): Disposable {
        val request = ImageRequest.Builder(view.context).target(view).data(url).apply {
            if (!isGifUrl(url)) {
                transformations(RoundedCornersTransformation(cornerRadius0, cornerRadius1, cornerRadius2, cornerRadius3))
            }
            crossfade(true)
            placeholder(R.drawable.ic_placeholder_100x100_dp)
            error(R.drawable.ic_placeholder_100x100_dp)
        }.build()
        return imageLoader.enqueue(request)
    }

    /**
     * Case-sensitive check of the text from the last dot: "a/b.gif" gives ".gif" and true, while
     * "b.GIF" or "b.gif?w=100" do not match. A URL with no dot makes lastIndexOf return -1, so
     * substring(-1) throws and the catch returns false.
     */
    fun isGifUrl(url: String?): Boolean {
        if (StringUtils.isNotBlank(url)) {
            try {
                // Extension of the url, from its last dot
                val mime = url?.substring(url.lastIndexOf("."))
                if (StringUtils.isNotBlank(mime) && mime == ".gif") {
                    return true
                }
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }
}
