/*
 * Shows a product's media list as cards of two kinds. Items whose sectionTypeEnum is 1 become
 * image cards with overlay text. Every other type becomes a card that can host an embedded YouTube
 * player or show a plain image. Both holder kinds share the adapter's own imageList, so taps
 * resolve positions against the current list. Taps and player events go back out through
 * ProductImageListener. Overlay text fades in once per adapter, and video players are released on
 * detach only after enableReleaseVideo has been called.
 */
package app.coupons

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.binding.adapters.AppBindings
import app.databinding.HeaderCardBinding
import app.databinding.YoutubeVideoBinding
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class ProductImageBannerAdapter(
    private val context: Context, private val userRepository: UserRepository,
    val imageList: ArrayList<ProductDetailsMediaData>,
    private val listener: ProductImageListener,
    private val centerCropImage: Boolean? = false,
    private val scaleWidth: Boolean? = false,
    private val lifecycle: Lifecycle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays false until enableReleaseVideo is called; while false, detaching a video card leaves
     * its player untouched.
     */
    private var releaseVideoPlayer: Boolean = false

    /**
     * Resolved on the first image bind and cached for the adapter's life. A non-blank repository
     * translation wins; otherwise the key is resolved through
     * UtilsV3.getScreenTranslationsWithFallback with the three built-in JSON tables. The
     * repository is queried twice when the translation is non-blank.
     */
    private val labelUsedFor: String by lazy {
        if (StringUtils.isNotBlank(userRepository.getTranslation("LABEL_USED_FOR_OVERLAY"))) {
            userRepository.getTranslation("LABEL_USED_FOR_OVERLAY")
        } else {
            val engJson = """{"LABEL_USED_FOR_OVERLAY":"Used for","LABEL_DOSAGE_OVERLAY":"Dosage"}"""
            val hindiJson = """{"LABEL_USED_FOR_OVERLAY":"के लिए उपयोगी","LABEL_DOSAGE_OVERLAY":"डोज"}"""
            val marathiJson = """{"LABEL_USED_FOR_OVERLAY":"साठी वापरले जाते","LABEL_DOSAGE_OVERLAY":"डोस"}"""
            UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_USED_FOR_OVERLAY",
                userRepository,
                engJson,
                hindiJson,
                marathiJson
            )
        }
    }

    /**
     * Read once on the first image bind, straight from the repository, with no built-in fallback
     * table as labelUsedFor has.
     */
    private val labelDosage: String by lazy {
        userRepository.getTranslation("LABEL_DOSAGE_OVERLAY")
    }

    /**
     * One-shot flag for the whole adapter: after the first image card attaches, no later card
     * animates, even when scrolled back into view.
     */
    private var animationsPlayed: Boolean = false

    /**
     * Inserts into the same list object the holders read from, then notifies so later positions
     * shift. The position must be in 0..size or ArrayList.add throws.
     */
    fun addItem(position: Int, item: ProductDetailsMediaData) {
        imageList.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * One-way switch, since nothing here resets it; from then on every detached video card is
     * paused and released.
     */
    fun enableReleaseVideo() {
        releaseVideoPlayer = true
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * The create and bind methods treat any value other than 1 as a video card, so the 2 returned
     * for an empty list also maps to the video card.
     */
    override fun getItemViewType(position: Int): Int {
        if (imageList.isNotEmpty()) {
            return imageList[position].sectionTypeEnum
        } else {
            return 2
        }
    }

    /**
     * The holder casts rely on onCreateViewHolder building an ImageViewHolder exactly when the
     * type is 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppLogger.logDebug(TAG, "onBindViewHolder()")
        val data = imageList[position]
        if (getItemViewType(position) == 1) {
            val imageHolder = holder as ImageViewHolder
            imageHolder.bindData(data, labelUsedFor, labelDosage)
        } else {
            val videoHolder = holder as VideoViewHolder
            videoHolder.bind(data)
        }
    }

    /**
     * Each holder receives the same list reference and listener; the video holder also receives
     * the lifecycle its player view will observe.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppLogger.logError(TAG, "onCreateViewHolder()")
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val binding: HeaderCardBinding = HeaderCardBinding.inflate(layoutInflater, parent, false)
            return ImageViewHolder(binding, imageList, listener, scaleWidth)
        } else {
            val binding: YoutubeVideoBinding = YoutubeVideoBinding.inflate(layoutInflater, parent, false)
            return VideoViewHolder(context, lifecycle, binding, imageList, listener, scaleWidth, centerCropImage)
        }
    }

    /**
     * bindingAdapterPosition is -1 when the holder has no valid position, and that case is
     * skipped. Fades are staggered 300 ms apart and each runs for 1 s. With both descriptions set,
     * title starts at 1.5 s, subtitle at 1.8 s, body at 2.1 s and button at 2.4 s, so the last one
     * ends at 3.4 s.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val index = holder.bindingAdapterPosition

        AppLogger.logInfo(TAG, "onViewAttachedToWindow(): $index")

        if (index > -1 && holder is ImageViewHolder && imageList.size > 0) {
            if (!animationsPlayed) {
                val data = imageList[index]
                if (StringUtils.isNotBlank(data.usageDescription)) {
                    animateIn(holder.binding.titleView, 1500L)
                    animateIn(holder.binding.subtitleView, 1800L)
                }
                if (StringUtils.isNotBlank(data.dosageDescription)) {
                    animateIn(holder.binding.bodyView, 2100L)
                    animateIn(holder.binding.buttonView, 2400L)
                }
                // Set even when both descriptions are blank, so the first image card attached uses
                // up the only chance to animate.
                animationsPlayed = true
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        try {
            val index = holder.bindingAdapterPosition

            AppLogger.logInfo(TAG, "onViewDetachedFromWindow(): $index, releaseVideoPlayer: $releaseVideoPlayer")

            // Applies only to video cards still tied to a position. player stays null if onReady
            // never fired, and the pause is then skipped.
            if (releaseVideoPlayer && index > -1 && holder is VideoViewHolder) {
                // Release the YouTube Player
                holder.player?.pause()
                holder.binding.playerView.release()
            }
        } catch (ex: Exception) {
            AppLogger.logException(Exception("Custom Exception: $TAG onViewDetachedFromWindow() ${ex.localizedMessage}"))
        }
    }

    /**
     * Animate the view with a fade-in effect after a delay specified in milliseconds.
     */
    fun animateIn(view: AppCompatTextView, delayInMillis: Long) {
        // Load the animation
        val animation: Animation =
            AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        // Set the animation duration
        animation.duration = 1000L
        // Set the animation delay
        animation.startOffset = delayInMillis
        // Apply the animation to the view
        view.startAnimation(animation)
    }

    /**
     * Card for every entry not of type 1. For a URL containing "youtube" in any case, it drives an
     * embedded player created lazily on the first such bind. For any other URL it shows the image
     * and forwards taps to the listener.
     */
    class VideoViewHolder(
        private val context: Context, private val lifecycle: Lifecycle,
        val binding: YoutubeVideoBinding, imageList: ArrayList<ProductDetailsMediaData>,
        val listener: ProductImageListener,
        private val scaleWidth: Boolean?,
        private val centerCropImage: Boolean?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the player's onReady fires; every use goes through ?. so play and pause calls
         * before then do nothing.
         */
        var player: YouTubePlayer? = null
        /**
         * Pending id, kept so onReady can load it when bind ran before the player was ready.
         */
        private var videoId: String? = null
        /**
         * Guards initPlayer so the observer, the listeners and the initialization are set up once
         * per holder.
         */
        private var playerInitialized: Boolean = false

        init {
            // Center crop also fixes the player container at a 3:2 ratio; the cast assumes the
            // container's parent is a ConstraintLayout.
            if (centerCropImage == true) {
                binding.thumbnailView.scaleType = ImageView.ScaleType.CENTER_CROP
                val layoutParams = binding.playerContainer.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "3:2"
                binding.playerContainer.layoutParams = layoutParams
            }
            // With two or more items, each card is 80% of the display width so the next card
            // shows. For example, 1080 px gives (1080 * 0.8).toInt() = 864 px. A single item keeps
            // the layout's own width.
            if (scaleWidth == true && imageList.size > 0 && imageList.size != 1) {
                val displayMetrics = Resources.getSystem().displayMetrics
                val screenWidth = displayMetrics.widthPixels
                if (screenWidth != 0) {
                    // Get the layout parameters of the card view
                    val params = binding.root.layoutParams
                    // Get 80% of device width
                    val cardWidth = (screenWidth * 0.8).toInt()
                    params.width = cardWidth
                    binding.root.layoutParams = params
                }
            }
            binding.playButton.setOnClickListener { view ->
                AppLogger.logDebug(TAG, "Play Video Clicked() ivPlay")
                // Playback does not start until onReady has set player, but the progress bar is
                // shown either way; the next state change hides it.
                player?.play()
                binding.progressBar.visibility = View.VISIBLE
            }
            binding.thumbnailView.setOnClickListener {
                val index = bindingAdapterPosition
                if (index != -1) {
                    val data = imageList[index]
                    val mediaUrl = data.mediaUrl
                    if (!mediaUrl.isNullOrEmpty()) {
                        // Same case-insensitive test as bind uses to choose between player and
                        // image.
                        if (mediaUrl.contains("youtube", true)) {
                            // Play the video
                            AppLogger.logDebug(TAG, "Play Video Clicked() ivVideoThumb")
                            // Reuses the play button's handler, so a thumbnail tap starts playback
                            // the same way.
                            binding.playButton.performClick()
                        } else {
                            // View image
                            listener.onImageClick(imageList, bindingAdapterPosition, true, 0L, 0)
                        }
                    }
                }
            }
        }

        /**
         * Resets the fullscreen flag on every bind because holders are recycled. Null data or an
         * empty URL leaves the rest of the earlier binding in place. For a YouTube URL, the player
         * is set up before the id is set, so the id is either loaded at once or picked up by
         * onReady, and binding.videoId receives the thumbnail. For other URLs, any player is
         * paused and binding.videoId receives the URL itself.
         */
        fun bind(data: ProductDetailsMediaData?) {
            binding.setIsFullscreen(false)
            AppLogger.logDebug(TAG, "bind() ${data?.mediaUrl}")
            data?.let {
                val mediaUrl = it.mediaUrl
                if (!mediaUrl.isNullOrEmpty()) {
                    if (mediaUrl.contains("youtube", true)) {
                        initPlayer()
                        val videoId = UtilsV3.extractYoutubeVideoId(mediaUrl)
                        setVideoId(videoId)
                        binding.setIsPlaying(true)
                        binding.videoId = it.mediaThumbnail
                    } else {
                        pausePlayer()
                        binding.setIsPlaying(false)
                        binding.videoId = mediaUrl
                    }
                }
            }
            binding.executePendingBindings()
        }

        /**
         * Starts the video from 0 seconds if the player is ready; otherwise the id is only stored
         * for onReady.
         */
        private fun setVideoId(videoId: String) {
            this.videoId = videoId
            player?.loadVideo(videoId, 0f)
        }

        fun pausePlayer() {
            player?.pause()
        }

        fun initPlayer() {
            if (playerInitialized) return
            playerInitialized = true
            val ytPlayerView = binding.playerView
            // Lets the player view follow the lifecycle passed into the adapter.
            lifecycle.addObserver(ytPlayerView)
            ytPlayerView.addFullscreenListener(object : FullscreenListener {
                override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                    AppLogger.logDebug(TAG, "onEnterFullscreen")
                    // Passes the current player, which may still be null.
                    listener.onEnterFullscreen(fullscreenView, player)
                }

                override fun onExitFullscreen() {
                    AppLogger.logDebug(TAG, "onExitFullscreen")
                    listener.onExitFullscreen()
                }
            })

            // onReady captures the player and loads any id that bind stored earlier.
            val youTubePlayerListener = object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    player = youTubePlayer
                    videoId?.let { youTubePlayer.loadVideo(it, 0f) }
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    AppLogger.logDebug(TAG, "onStateChange() ${state.name}")
                    // PLAYING turns the fullscreen binding flag on and hides the spinner. ENDED
                    // turns the flag off and tells the listener fullscreen is over. Every other
                    // state only hides the spinner. Each branch reports whether playback is
                    // active, together with the stored id.
                    when (state) {
                        PlayerConstants.PlayerState.PLAYING -> {
                            binding.setIsFullscreen(true)
                            binding.progressBar.visibility = View.GONE
                            listener.onPlaybackStateChanged(true, youTubePlayer, videoId)
                        }
                        PlayerConstants.PlayerState.ENDED -> {
                            binding.setIsFullscreen(false)
                            listener.onExitFullscreen()
                            listener.onPlaybackStateChanged(false, youTubePlayer, videoId)
                        }
                        else -> {
                            binding.progressBar.visibility = View.GONE
                            listener.onPlaybackStateChanged(false, youTubePlayer, videoId)
                        }
                    }
                }
            }

            // Shows the player's own controls and enables its fullscreen button, which drives the
            // FullscreenListener above.
            val playerOptions = IFramePlayerOptions.Builder()
                .controls(1)
                .fullscreen(1)
                .build()

            // Verify manual initialization rather than automatic initialization
            ytPlayerView.enableAutomaticInitialization = false

            // Initialize player
            try {
                // A failure is logged and swallowed, so player stays null. It is not retried,
                // because playerInitialized is already true.
                ytPlayerView.initialize(youTubePlayerListener, playerOptions)
            } catch (ex: Exception) {
                AppLogger.logException(Exception("Custom Exception: ${TAG} initialize ytPlayer: ${ex.localizedMessage}"))
            }
        }
    }

    /**
     * Image card with a gradient behind overlay text; taps on an entry with a URL open the image
     * viewer through the listener.
     */
    class ImageViewHolder(
        val binding: HeaderCardBinding,
        imageList: ArrayList<ProductDetailsMediaData>,
        listener: ProductImageListener?,
        scaleWidth: Boolean?,
        fullWidth: Boolean = false
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This adapter always creates holders with the default false, so this branch runs only
            // for other callers. It replaces contentLayout's params with plain ViewGroup params.
            if (fullWidth) {
                // Set contentLayout fullWidth
                val contentLayout = binding.contentLayout
                contentLayout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Same 80%-of-display-width rule as the video card, applied only when the list has two
            // or more items.
            if (scaleWidth == true && imageList.size > 0 && imageList.size != 1) {
                val displayMetrics = Resources.getSystem().displayMetrics
                val screenWidth = displayMetrics.widthPixels
                if (screenWidth != 0) {
                    // Get the layout parameters of the card view
                    val params = binding.root.layoutParams
                    // Get 80% of device width
                    val cardWidth = (screenWidth * 0.8).toInt()
                    params.width = cardWidth
                    binding.root.layoutParams = params
                }
            }

            val rootLayout = binding.contentLayout
            // Applied once at creation, since the gradient does not depend on the bound item.
            AppBindings.setHorizontalGradientBackground(
                rootLayout, "#CC000000", "#66000000", 0
            )
            // The whole card is tappable; taps without a position, or on an entry with no URL, are
            // ignored.
            itemView.setOnClickListener {
                val index = bindingAdapterPosition
                if (index != -1) {
                    val data = imageList[index]
                    val mediaUrl = data.mediaUrl
                    if (!mediaUrl.isNullOrEmpty()) {
                        listener?.onImageClick(imageList, bindingAdapterPosition, true, 0L, 0)
                    }
                }
            }
        }

        /**
         * Footer gets mediaUrl, button gets usageDescription, header gets dosageDescription, and
         * body and subtitle get the two labels. Null data leaves a recycled holder's old text in
         * place.
         */
        fun bindData(data: ProductDetailsMediaData?, labelUsedFor: String, labelDosage: String) {
            data?.let {
                binding.setFooterText(it.mediaUrl)
                binding.setButtonText(it.usageDescription)
                binding.setHeaderText(it.dosageDescription)
                binding.setBodyText(labelUsedFor)
                binding.setSubtitleText(labelDosage)
                binding.executePendingBindings()
            }
        }
    }

    interface ProductImageListener {
        /**
         * Both card kinds in this adapter pass the shared list and the tapped position, with
         * showCounter true, viewerMode 0 and cancelType 0.
         */
        fun onImageClick(
            list: ArrayList<ProductDetailsMediaData>, position: Int, showCounter: Boolean, viewerMode: Long,
            cancelType: Int
        )

        /**
         * Called on every player state change; playing is true only for PLAYING.
         */
        fun onPlaybackStateChanged(playing: Boolean, player: YouTubePlayer, videoId: String?)
        /**
         * Receives the view the player library hands over for fullscreen; player may be null.
         */
        fun onEnterFullscreen(view: View, player: YouTubePlayer?)
        /**
         * Called both when the library leaves fullscreen and when a video ends.
         */
        fun onExitFullscreen()
    }

    companion object {
        private const val TAG = "ImageBannerAdapter"
    }

    /**
     * No bounds check, so an out-of-range position throws from ArrayList.
     */
    fun getItem(position: Int): ProductDetailsMediaData {
        return imageList[position]
    }
}
