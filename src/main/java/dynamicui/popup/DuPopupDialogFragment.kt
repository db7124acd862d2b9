/*
 * Shows a server-driven popup as a dialog, built from an InAppPopUpRedirect that the caller passes
 * through setFromFragmentAndRedirect or that onCreateView restores from the fragment arguments.
 * onCreateView injects dependencies, inflates the binding and styles the dialog window.
 * onViewCreated runs initViewModel and setupViews once, guarded by viewsInitialized, and then
 * observes click events and sends the "OPN" analytics event. Clicks come through the view model's
 * viewEvents and are routed by view id in onClick, which may hand a redirect string to the
 * RedirectListener and dismiss. The optional YouTube video becomes playable only after the
 * player's onReady stores the player.
 */
package dynamicui.popup

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import analytics.AppAnalyticsDispatcher
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.AppLogger
import app.databinding.InAppPopUpBinding
import com.google.gson.Gson
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InAppPopUpRedirect
import com.misano.leannutri.v3_1.ui.main.MainViewModel
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * [DialogFragment] class to show the popup
 */
class DuPopupDialogFragment : DialogFragment() {
  //region Variables

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Assigned in initViewModel, so it can only be read after the first onViewCreated.
   */
  lateinit var viewModel: MainViewModel


  /**
   * Inflated only on the first onCreateView; later calls on the same instance return this same
   * root.
   */
  lateinit var binding: InAppPopUpBinding
  /**
   * Set to true only after setupViews has run, so a recreated view skips both inflation and setup.
   */
  private var viewsInitialized = false
  /**
   * If the caller leaves this null, onCreateView falls back to the host activity. If it is still
   * null, CTA clicks only dismiss, and banner or background clicks do nothing beyond analytics.
   */
  var listener: RedirectListener? = null
  /**
   * This is the language-specific URL read in setupViews, and onPlayClick reuses it as the
   * "video_url" analytics parameter.
   */
  private var videoUrl: String? = null
  /**
   * This holds all popup content. When it is null the binding gets no redirect, but the click
   * listeners are still set.
   */
  var redirect: InAppPopUpRedirect? = null
  /**
   * Assigned only in the player's onReady callback, and onPlayClick checks isInitialized before
   * using it.
   */
  private lateinit var initializedYouTubePlayer: YouTubePlayer

  /**
   * Stays empty when neither the setter nor the arguments supply a value.
   */
  private var fromFragment = ""
  /**
   * Set at construction and reset by every "OPN" event. time_spent is measured from it in whole
   * seconds.
   */
  private var startTime = System.currentTimeMillis()

//endregion

  //region Overrides

  interface RedirectListener {
    // Called only with a non-empty redirect string, and tag is always this class's TAG.
    fun onRedirect(
      tag: String, url: String?,
    )
  }

  /**
   * Called when the [DialogFragment] widgets should be create
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    AppLogger.logDebug(TAG, "onCreateView")

    // This must run before initViewModel, which reads viewModelFactory.
    LeanNutriApplication.getInstance().appComponent.inject(this)
    // A popup the system rebuilt (a rotation, a restored process) takes its source and redirect
    // back from the arguments, and the host activity as its listener.
    if (redirect == null) {
      // Gson returns null for a null JSON string, so a popup with no arguments keeps a null
      // redirect.
      fromFragment = arguments?.getString("from_fragment") ?: ""
      redirect = Gson().fromJson(arguments?.getString("redirect"), InAppPopUpRedirect::class.java)
    }
    // The safe cast leaves listener null, rather than throwing, when the activity does not
    // implement the interface.
    if (listener == null) listener = activity as? RedirectListener
    if (!viewsInitialized) {
      // attachToRoot is false because the dialog fragment attaches the returned root itself.
      binding = InAppPopUpBinding.inflate(
        inflater,
        container, false
      )
      val dialog = dialog
      if (dialog != null) {
        val attributes = dialog.window?.attributes
        attributes?.windowAnimations = R.style.HTMLdialog
        val attributes1 = dialog.window?.attributes
        // The window spans the full width, and its height wraps the content.
        dialog.window?.setLayout(
          WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.WRAP_CONTENT
        )
        attributes1?.gravity = Gravity.FILL_HORIZONTAL
        // A transparent window background means only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(
          ColorDrawable(Color.TRANSPARENT)
        )
        // Removes the title bar from the dialog window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
      }

    }

    return binding.root
  }

  /**
   * Called when the [DialogFragment] dismissed
   */
  override fun onDismiss(dialog: DialogInterface) {

    // Every dismissal sends "CLS", so a close via a button produces a "CLK" event as well as this
    // one.
    triggerAnalytics("CLS")

    super.onDismiss(dialog)
  }

  /**
   * Called when the [DialogFragment] widgets are inflated and ready to be set
   */
  override fun onViewCreated(
    view: View, savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    AppLogger.logDebug(TAG, "onViewCreated")

    // Setup runs only for the first view, because the binding and its listeners are reused
    // afterwards.
    if (!viewsInitialized) {
      initViewModel()
      setupViews()
      viewsInitialized = true
    }
    // Observation is tied to viewLifecycleOwner, which ends with each view, so it must be repeated
    // every time the view is created.
    observeViewModel()
    // "OPN" resets startTime, so later events measure time from here.
    triggerAnalytics("OPN")

  }
//endregion

  //region Class methods

  /**
   * Method to initialize and bind [MainViewModel] to view, also sets strings used on view
   */
  private fun initViewModel() {
    // The view model is scoped to this fragment and built by the injected factory.
    viewModel =
      ViewModelProvider(
        this, viewModelFactory
      ).get(MainViewModel::class.java)
    binding.setViewModel(viewModel)
    binding.setMessage(viewModel.userRepository.languageCode)
    viewModel.setLocalizedStrings()
  }

  /**
   * Method to set up initial views specific to the redirect data
   */
  private fun setupViews() {
    // Without a context nothing is bound and no listeners are set, yet viewsInitialized still
    // becomes true afterwards.
    context?.let {
      redirect?.let {
        binding.setRedirect(redirect)
        // The banner layout is applied first. applyBackgroundImageLayout returns early when a
        // banner image exists, so at most one of the two layouts gets a ratio.
        applyBannerImageLayout(redirect)
        videoUrl = it.videoUrl(viewModel.userRepository.languageCode)
        AppLogger.logDebug(TAG, "videoPlayerInIt: $videoUrl")
        initYouTubePlayer()
        applyBackgroundImageLayout(redirect)
      }

      // The share button and the popup image both end in onPlayClick.
      binding.shareButton.setOnClickListener {
        onVideoAreaClick(it)
      }
      binding.popupImage.setOnClickListener {
        onPlayClick(it)
      }
    }
  }

  /**
   * Forwards the click to the play image
   */
  fun onVideoAreaClick(view: View) {
    // Triggers the listener set in setupViews, which calls onPlayClick.
    binding.popupImage.performClick()
  }

  /**
   * Starts the video once the player is ready
   */
  fun onPlayClick(view: View) {
    // Taps before the player is ready are ignored.
    if (!::initializedYouTubePlayer.isInitialized) return
    // The dismiss control stays hidden while the video loads, and the PLAYING state shows it
    // again.
    binding.setShowDismiss(false)
    initializedYouTubePlayer.play()
    // The PLAYING state in the player listener hides this again.
    binding.loadingBar.visibility = View.VISIBLE

    val param = Bundle()
    param.putString("video_url", videoUrl)
    triggerAnalytics("CLK", "playIcon", param)
  }

  /**
   * Method to start observing on [MainViewModel]'s observable fields
   */
  private fun observeViewModel() {
    // Each event is cast to View, and its id selects the branch in onClick.
    viewModel.viewEvents.observe(viewLifecycleOwner,
      Observer { onClick(it as View) })
  }

  /**
   * Method to handle the click events sent by DataBinding
   */
  fun onClick(view: View) {
    when (view.id) {
      R.id.outerFrame -> {
        triggerAnalytics("CLK", "outside")
        dismiss()
      }

      R.id.closeIcon -> {
        triggerAnalytics("CLK", "closeIcon")
          dismiss()
      }

      R.id.primaryCta -> {
        triggerAnalytics("CLK", "primaryCta")
        // A null or empty redirection still dismisses; it only skips the listener.
        if (redirect?.primary_button_redirection?.isNotEmpty() == true) {
          listener?.onRedirect(
            TAG,
            redirect?.primary_button_redirection
          )
        }
        dismiss()
      }

      R.id.secondaryCta -> {
        triggerAnalytics("CLK", "secondaryCta")
        if (redirect?.secondary_button_redirection?.isNotEmpty() == true) {
          listener?.onRedirect(
            TAG,
            redirect?.secondary_button_redirection
          )
        }
        dismiss()
      }

      R.id.bgImage -> {
        // isPaidUser chooses between paid_redirect and unpaid_redirect. If the chosen value is
        // empty or there is no listener, the dialog stays open.
        if (viewModel.isPaidUser) {
          if (listener != null && !redirect?.paid_redirect.isNullOrEmpty()) {
            listener?.onRedirect(
              TAG,
              redirect?.paid_redirect
            )
            dismiss()
          }
        } else {
          if (listener != null && !redirect?.unpaid_redirect.isNullOrEmpty()) {
            listener?.onRedirect(
              TAG,
              redirect?.unpaid_redirect
            )
            dismiss()
          }
        }
        // Sent whether or not a redirect happened.
        triggerAnalytics("CLK", "bgImage")

      }

      // Follows the same paid or unpaid rules as bgImage.
      R.id.banner -> {

        if (viewModel.isPaidUser) {
          if (listener != null && !redirect?.paid_redirect.isNullOrEmpty()) {
            listener?.onRedirect(
              TAG,
              redirect?.paid_redirect
            )
            dismiss()
          }
        } else {
          if (listener != null && !redirect?.unpaid_redirect.isNullOrEmpty()) {
            listener?.onRedirect(
              TAG,
              redirect?.unpaid_redirect
            )
            dismiss()
          }
        }
        triggerAnalytics("CLK", "banner")

      }


      else -> {
      }
    }
  }

  /**
   * Event Name: DynamicUiDialog
   * Screen Name: DUPopupDialogFragment
   */
  private fun triggerAnalytics(event: String,
                               screen: String = "",
                               bundle: Bundle? = null) {
    AppLogger.logDebug(TAG , "triggerAnalytics: $event")
    try {

      // Only "OPN" restarts the timer; every other event reports time since the last "OPN", or
      // since construction if none has been sent yet.
      if (event == "OPN") {
        startTime = System.currentTimeMillis()
      }

      // Integer division truncates, so 2999 ms gives 0 and 3500 ms gives 3.
      val timeSpent = (System.currentTimeMillis() - startTime) / 1000

      val parameters = Bundle()

      parameters.putString("from_fragment", fromFragment)
      parameters.putString("current_fragment", "DUPopupDialogFragment")
      parameters.putLong("time_spent", timeSpent)

      // Redirect
      redirect?.let {
        // Each field is added only when it is not blank, so missing content leaves its key out
        // rather than sending empty values.
        it.let {
          var languageCode = viewModel.userRepository.languageCode

          if (StringUtils.isNotBlank(it.popup_type)) {
            parameters.putString("popupType", it.popup_type)
          }

          if (StringUtils.isNotBlank(it.title(languageCode))) {
            parameters.putString("title", it.title(languageCode))
          }
          if (StringUtils.isNotBlank(it.popupHeaderText(languageCode))) {
            parameters.putString("popUpHeader", it.popupHeaderText(languageCode))
          }
          if (StringUtils.isNotBlank(it.videoUrl(languageCode))) {
            parameters.putString("videoUrl", it.videoUrl(languageCode))
          }
          if (StringUtils.isNotBlank(it.primaryButtonText(languageCode))) {
            parameters.putString("primaryCtaText",
              it.primaryButtonText(languageCode))
          }
          if (StringUtils.isNotBlank(it.primary_button_redirection)) {
            parameters.putString(
              "primaryCtaRedirection",
              it.primary_button_redirection
            )
          }
          if (StringUtils.isNotBlank(it.secondaryButtonText(languageCode))) {
            parameters.putString("secondaryCtaText",
              it.secondaryButtonText(languageCode))
          }
          if (StringUtils.isNotBlank(it.secondary_button_redirection)) {
            parameters.putString(
              "secondaryCtaRedirection",
              it.secondary_button_redirection
            )
          }
          if (StringUtils.isNotBlank(it.paid_redirect)) {
            parameters.putString(
              "paidRedirection",
              it.paid_redirect
            )
          }
          if (StringUtils.isNotBlank(it.unpaid_redirect)) {
            parameters.putString(
              "unpaidRedirection",
              it.unpaid_redirect
            )
          }
        }
      }
      // The caller's bundle is added last, so its keys override any of the same name.
      bundle?.let {
        parameters.putAll(it)
      }
      // screen carries the click target label, such as "closeIcon", and is empty for "OPN" and
      // "CLS".
      AppAnalyticsDispatcher.dispatchEvent(
        viewModel.dataManager,
        viewModel.userRepository,
        "DynamicUiDialog",
        screen,
        event,
        parameters)
    } catch (e: Exception) {
      // Any failure, such as viewModel not yet being assigned, is logged and the event is dropped.
      AppLogger.logException(e)
    }
  }

  /**
   * Method to apply layout properties to background image on view
   *
   * @param redirect [InAppPopUpRedirect] containing parameters relevant to the view
   */
  private fun applyBackgroundImageLayout(redirect: InAppPopUpRedirect?) {

    var languageCode = viewModel.userRepository.languageCode

    // The background ratio applies only when there is no banner image and there is a background
    // image.
    if (!redirect?.bannerImage(languageCode).isNullOrEmpty()) return
    if (redirect?.backgroundImage(languageCode).isNullOrEmpty()) return

    // The cast assumes rootLayout sits inside a ConstraintLayout.
    val layoutParams = binding.rootLayout.layoutParams as ConstraintLayout.LayoutParams

    // A null aspect ratio leaves the current ratio unchanged. Known keys map directly, for example
    // "BANNER_2x1.5" gives "2:1.5", and any other value gives "3:2".
    redirect?.image_aspect_ratio?.let {
      AppLogger.logDebug(TAG, "imageBannerAspectRatio: $it")

      when (it) {
        "BANNER_1x2" -> layoutParams.dimensionRatio =
          "1:2"
        "BANNER_1x1" -> layoutParams.dimensionRatio =
          "1:1"
        "BANNER_2x1" -> layoutParams.dimensionRatio =
          "2:1"
        "BANNER_2x3" -> layoutParams.dimensionRatio =
          "2:3"
        "BANNER_2x1.5" -> layoutParams.dimensionRatio =
          "2:1.5"
        "BANNER_2x2.5" -> layoutParams.dimensionRatio =
          "2:2.5"
        "BANNER_3x1" -> layoutParams.dimensionRatio =
          "3:1"
        "BANNER_3x2" -> layoutParams.dimensionRatio =
          "3:2"
        "BANNER_3x4" -> layoutParams.dimensionRatio =
          "3:4"
        "BANNER_4x1" -> layoutParams.dimensionRatio =
          "4:1"
        "BANNER_5x1" -> layoutParams.dimensionRatio =
          "5:1"
        "BANNER_6x1" -> layoutParams.dimensionRatio =
          "6:1"
        "BANNER_7x1" -> layoutParams.dimensionRatio =
          "7:1"
        else -> layoutParams.dimensionRatio =
          "3:2"
      }
    }
    // Reassigning the params makes the view apply the new ratio.
    binding.rootLayout.layoutParams = layoutParams

  }


  /**
   * Method to initialize youtube player view
   * The video view is shown only if a video id could be extracted from the video url
   */
  private fun initYouTubePlayer() {
    AppLogger.logDebug(TAG, "videoPlayerInIt(): $videoUrl")

    // The video is hidden first, so a blank URL or an id that cannot be extracted leaves it
    // hidden.
    binding.setShowVideo(false)
    if (StringUtils.isNotBlank(videoUrl)) {
      val videoId = UtilsV3.extractYoutubeVideoId(videoUrl)
      AppLogger.logDebug(TAG, "videoPlayerInIt(): $videoId")

      val ytPlayerView = binding.videoPlayer

      if (StringUtils.isNotBlank(videoId)) {

        binding.setShowVideo(true)

        // The player view follows the fragment's lifecycle.
        lifecycle.addObserver(ytPlayerView)
        val listener: AbstractYouTubePlayerListener = object : AbstractYouTubePlayerListener() {
          override fun onPlaybackRateChange(
            youTubePlayer: YouTubePlayer,
            playbackRate: PlaybackRate,
          ) {
            // Do nothing
          }

          override fun onReady(youTubePlayer: YouTubePlayer) {
            AppLogger.logDebug(TAG, "onReady()")
            // Stored before the video loads, which lets onPlayClick start playback from now on.
            initializedYouTubePlayer = youTubePlayer
            // The library helper loads the video when the lifecycle is resumed and otherwise only
            // cues it, starting at 0 seconds. The id was checked as not blank above.
            youTubePlayer.loadOrCueVideo(
              lifecycle, videoId!!, 0f
            )
          }

          override fun onStateChange(
            youTubePlayer: YouTubePlayer,
            state: PlayerState,
          ) {
            super.onStateChange(youTubePlayer, state)
            AppLogger.logDebug(TAG, "onStateChange(): ${state.name}")
            // PLAYING shows the dismiss control and hides the loading bar. PAUSED and ENDED hide
            // the dismiss control.
            when (state) {
              PlayerState.PLAYING -> {
                binding.setShowDismiss(true)
                binding.loadingBar.visibility = View.GONE
              }

              PlayerState.PAUSED, PlayerState.ENDED -> {
                binding.setShowDismiss(false)
              }

              else -> {
                // Do nothing
              }
            }
          }

        }
        // Player controls are shown, and the rel option is passed as 0.
        val options =
          IFramePlayerOptions.Builder()
            .controls(1)
            .rel(0).build()

        // Automatic initialization is turned off before the manual initialize call below.
        ytPlayerView.enableAutomaticInitialization = false
        try {
          ytPlayerView.initialize(listener, options)
        } catch (ex: Exception) {
          AppLogger.logException(Exception("Custom Exception: DUPopupDialogFragment initialize ytPlayer: ${ex.localizedMessage}"))
        }
      }
    }
  }

  /**
   * Method to apply the banner aspect ratio to the content frame when a banner image is present
   *
   * @param redirect [InAppPopUpRedirect] containing parameters relevant to the view
   */
  private fun applyBannerImageLayout(redirect: InAppPopUpRedirect?) {

    var languageCode = viewModel.userRepository.languageCode

    // The banner layout applies only when the current language has a banner image.
    if (redirect?.bannerImage(languageCode).isNullOrEmpty()) return

    // The cast assumes contentFrame sits inside a ConstraintLayout.
    val layoutParams = binding.contentFrame.layoutParams as ConstraintLayout.LayoutParams

    // Uses the same mapping as the background layout, but the ratio goes to contentFrame instead
    // of rootLayout.
    redirect?.image_aspect_ratio?.let {
      AppLogger.logDebug(TAG, "imageBannerAspectRatio: $it")

      when (it) {
        "BANNER_1x2" -> layoutParams.dimensionRatio =
          "1:2"
        "BANNER_1x1" -> layoutParams.dimensionRatio =
          "1:1"
        "BANNER_2x1" -> layoutParams.dimensionRatio =
          "2:1"
        "BANNER_2x3" -> layoutParams.dimensionRatio =
          "2:3"
        "BANNER_2x1.5" -> layoutParams.dimensionRatio =
          "2:1.5"
        "BANNER_2x2.5" -> layoutParams.dimensionRatio =
          "2:2.5"
        "BANNER_3x1" -> layoutParams.dimensionRatio =
          "3:1"
        "BANNER_3x2" -> layoutParams.dimensionRatio =
          "3:2"
        "BANNER_3x4" -> layoutParams.dimensionRatio =
          "3:4"
        "BANNER_4x1" -> layoutParams.dimensionRatio =
          "4:1"
        "BANNER_5x1" -> layoutParams.dimensionRatio =
          "5:1"
        "BANNER_6x1" -> layoutParams.dimensionRatio =
          "6:1"
        "BANNER_7x1" -> layoutParams.dimensionRatio =
          "7:1"
        else -> layoutParams.dimensionRatio =
          "3:2"
      }
    }
    binding.contentFrame.layoutParams = layoutParams

  }

  /**
   * Method to set from fragment
   *
   * @param fromFragment from fragment name
   * @param [InAppPopUpRedirect] redirect
   */
  fun setFromFragmentAndRedirect(
    fromFragment: String,
    redirect: InAppPopUpRedirect?,
  ) {
    // Must be called before the view is created, since setupViews reads redirect once. The
    // arguments keep both for a popup the system rebuilds.
    this.fromFragment = fromFragment
    this.redirect = redirect
    // The redirect is kept as JSON, and onCreateView parses it back with Gson when redirect is
    // null.
    arguments = bundleOf("from_fragment" to fromFragment, "redirect" to Gson().toJson(redirect))
  }

  companion object {
    /**
     * Used as the log tag and as the tag passed to onRedirect.
     */
    private const val TAG = "DUPopupDialogFragment"
  }

//endregion

}
