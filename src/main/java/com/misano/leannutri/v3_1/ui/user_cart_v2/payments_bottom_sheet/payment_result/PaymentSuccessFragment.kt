/*
 * Shows the screen after a successful payment: it reads the order from the fragment arguments,
 * passes it to a PaymentViewModel, plays a sound and an animation, and lists the paid items.
 * onCreate parses the arguments, onCreateView injects dependencies and inflates the binding, and
 * onViewCreated creates the view model, attaches observers and schedules delayed steps. When the
 * MotionLayout transition completes, post-payment data is requested. The observed result is kept
 * in postPaymentData, which decides where the Okay button leads and is added to analytics. Every
 * analytics event goes through triggerAnalytics, which reads the view model, so setupViewModel
 * must run first.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.payment_result

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bn.PaymentItemsAdapter
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.PaymentItem
import com.misano.leannutri.v3_1.infra.api.models.PostPaymentData
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.ui.user_cart_v2.address.CaptureAddressV2Fragment
import com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.PaymentViewModel
import com.segment.analytics.Properties
import hg.JsonConverter
import hk.ProgressEvent
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import app.binding.AppLogger
import jj.KeyboardHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lh.PaymentSuccessBinding
import qn.KeyboardUtils
import qn.StringHelper
import rn.ErrorReporter
import ug.AnalyticsDispatcher
import ug.AnalyticsPropertiesMapper
import ug.AnalyticsTracker
import vg.ProgressHelper
import app.date.IntentBroadcastHelper

class PaymentSuccessFragment : Fragment() {
  private lateinit var viewModel: PaymentViewModel
  private lateinit var binding: PaymentSuccessBinding
  /**
   * Starts false and decides whether inflation and the full setup run.
   */
  private var bindingInitialized: Boolean = false

  /**
   * Parsed from the JSON argument in onCreate; stays null when there are no arguments.
   */
  var processOrder: ProcessOrderData? = null
  var mediaPlayer: MediaPlayer? = null
  /**
   * Set only by the postPaymentUILiveData observer, and only with non-null values, so it stays
   * null until a fetch result arrives.
   */
  var postPaymentData: PostPaymentData? = null

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var intentBroadcastHelper: IntentBroadcastHelper
  /**
   * Empty string unless the caller passes ARG_FROM_FRAGMENT; it is sent as "from_fragment" in
   * every analytics event.
   */
  private var fromFragment: String = ""

  private fun resetPostPaymentState() {
    viewModel.userRepository.setShowPostPayment(false)
    viewModel.userRepository.setPostPaymentOrder(null)
  }

  private fun setupViewModel() {
    // The provider is scoped to this fragment, so the same view model is returned while the
    // fragment lives, even if its view is recreated.
    viewModel =
      ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java]
    binding.setViewModel(viewModel)
    viewModel.initialize()
  }

  private fun initView() {
    viewModel.updateProcessOrder(processOrder)
    viewModel.dataRepository.paymentSuccessLiveData.set(true)
    // Start the success animation after a short delay
    lifecycleScope.launch {
      // lifecycleScope is bound to the fragment lifecycle, so this delayed step is cancelled if
      // the fragment is destroyed first.
      delay(1200)
      binding.motionLayout.z0()
    }
    KeyboardHelper.adjust(activity, Gravity.BOTTOM)
    playSuccessSound()
    // Reveal the post-payment section once the animation has played
    lifecycleScope.launch {
      // This fires 1000 ms after the 1200 ms step above, so the section appears after the
      // animation has started.
      delay(2200)
      if (viewModel.userRepository.postPaymentEnable) {
        binding.postPaymentLayout.visibility = View.VISIBLE
      }
    }
  }

  private fun playSuccessSound() {
    try {
      // MediaPlayer.create returns null on failure, and the safe call then skips start; thrown
      // exceptions are reported instead of crashing the screen.
      mediaPlayer = MediaPlayer.create(context, R.raw.ic_cart_payment_success)
      mediaPlayer?.start()
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }
  }

  private fun releaseMediaPlayer() {
    try {
      if (mediaPlayer != null) {
        mediaPlayer?.release()
        // Clearing the field makes a second call do nothing.
        mediaPlayer = null
      }
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }
  }

  private fun renderPostPaymentUI() {
    AppLogger.debug(TAG, "renderPostPaymentUI")
    processOrder?.let {
      // No fetch happens without an order id; the result comes back through postPaymentUILiveData.
      viewModel.fetchPostPaymentUI(it.id)
    }
    // Checked because reading an uninitialized lateinit property throws.
    if (::intentBroadcastHelper.isInitialized) {
      intentBroadcastHelper.sendBroadcastAction("INTENT_POST_FETCH_DU_AND_USER")
    }
  }

  private fun observeLiveData() {
    val clickLiveData = viewModel.clickLiveData
    // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed.
    clickLiveData.observe(viewLifecycleOwner, Observer<View> { view: View ->
      when (view.id) {
        R.id.tvAddAddress -> {
          triggerAnalytics("CLK", "addAddress")

          (activity as BaseActivityV3).addFragment(
            CaptureAddressV2Fragment.newInstance(
              TAG,
              "0",
              true
            ),
            CaptureAddressV2Fragment::class.java.name
          )
        }

        R.id.btnOkay -> {
          // A non-empty ctaRedirection restarts MainActivity with that value as a deeplink;
          // otherwise the screen just goes back.
          if (postPaymentData != null && StringHelper.isNotEmpty(postPaymentData?.ctaRedirection)) {
            activity?.let {
              val intent = Intent(it, MainActivity::class.java)
              // CLEAR_TOP reuses an existing MainActivity and removes the activities above it.
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
              intent.putExtra("from_fragment", "PaymentSuccessFragment")
              if (postPaymentData != null && StringHelper
                  .isNotEmpty(postPaymentData?.ctaRedirection)
              ) {
                intent.putExtra("deeplink", postPaymentData?.ctaRedirection)
              }
              it.startActivity(intent)
              it.finish()
            }
          } else {
            requireActivity().onBackPressed()
          }
          triggerAnalytics("CLK", "cta")
        }

        R.id.ivClose -> {
          requireActivity().onBackPressed()
          triggerAnalytics("CLK", "closeIcon")
        }
      }
    })

    val postPaymentLiveData = viewModel.postPaymentUILiveData
    postPaymentLiveData.observe(viewLifecycleOwner, Observer<PostPaymentData?> { data ->
      AppLogger.debug(TAG, "postPaymentUILiveData")
      // A null emission is ignored, so the last received data is kept.
      data?.let {
        postPaymentData = data
      }
    })

    val progressLiveData = viewModel.progressLiveData
    progressLiveData.observe(viewLifecycleOwner, Observer<ProgressEvent> { data ->
      KeyboardUtils.hideKeyboard(requireActivity())
      // Only these two status strings are handled; any other status only hides the keyboard.
      if ("SHOW_PROGRESS" == data.status) {
        ProgressHelper.show(activity, data.message)
      } else if ("HIDE_PROGRESS" == data.status) {
        ProgressHelper.hide()
      }
    })
  }

  private fun setupPaymentItems() {
    processOrder?.let {
      var paymentItems: MutableList<PaymentItem?> = mutableListOf()
      var footerString: String? = null
      if (it.paymentItems != null) {
        // Only two rows are shown, and the rest are summarized. For example, 5 items show the
        // first two with the footer "+ 3 more". Two items show both with a null footer. A null
        // list gives an empty adapter.
        if (it.paymentItems.size > 2) {
          val footerCount: Int = it.paymentItems.size - 2
          footerString = "+ $footerCount" + " more"
          paymentItems.add(it.paymentItems[0])
          paymentItems.add(it.paymentItems[1])
        } else {
          paymentItems.addAll(it.paymentItems)
        }
      }
      val adapter = PaymentItemsAdapter(paymentItems, footerString)
      binding.rvPaymentItems.adapter = adapter
      binding.rvPaymentItems.isNestedScrollingEnabled = false
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // Defaults to an empty string when the key is absent.
      fromFragment = it.getString(ARG_FROM_FRAGMENT, "")
      processOrder = JsonConverter().fromJson(
        it.getString(ARG_PROCESS_ORDER_RESPONSE),
        ProcessOrderData::class.java
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Injection has to happen here, before onViewCreated uses viewModelFactory.
    LeanNutriApplication.getInstance().appComponent.inject(this)
    if (!bindingInitialized) {
      binding = PaymentSuccessBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releasing here keeps the player from outliving the view.
    releaseMediaPlayer()
    triggerAnalytics("CLS")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    AppLogger.debug(TAG, "onViewCreated")
    // Observers are attached here only when the block below is skipped, so each view gets one set.
    if (::viewModel.isInitialized && bindingInitialized) {
      observeLiveData()
    }
    // bindingInitialized is never set to true here, so this block runs on every view creation and
    // attaches the observers for the current view.
    if (!bindingInitialized) {
      setupViewModel()
      observeLiveData()
      initView()
      setupTransitionListener()
      resetPostPaymentState()
      setupPaymentItems()
    }
    // "OPN" also resets screenOpenTime, so time_spent counts from this view's creation.
    triggerAnalytics("OPN")
  }

  private fun setupTransitionListener() {
    binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
      override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        AppLogger.debug(TAG, "onTransitionStarted")
      }

      override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
      }

      override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
      }

      override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        AppLogger.debug(TAG, "onTransitionCompleted")
        // Each completed transition requests the post-payment data again.
        renderPostPaymentUI()
      }
    })
  }

  /**
   * Set when the fragment is constructed and reset by each "OPN" event.
   */
  private var screenOpenTime: Long = System.currentTimeMillis()

  private fun trackEvent(eventAction: String, properties: Properties, landing_page_source: String) {
    // Skips tracking while the fragment is detached or the view model is missing.
    if (::viewModel.isInitialized && activity != null && context != null) {
      val analyticsTracker = AnalyticsTracker("PaymentResultFragment", context)
      // Keys from segmentProperties override keys with the same name taken from the bundle.
      properties.putAll(viewModel.segmentProperties)
      analyticsTracker.track(properties, "PaymentResultFragment", eventAction, landing_page_source)
    }
  }

  private fun triggerAnalytics(eventAction: String, landingPageSource: String = "", eventData: Bundle? = null) {
    AppLogger.debug(TAG, "triggerAnalytics: $eventAction")
    try {
      val bundle = Bundle()
      when (eventAction) {
        "OPN" -> {
          screenOpenTime = System.currentTimeMillis()
          bundle.putString("operation", "screenOpen")
        }
        "CLS" -> {
          bundle.putString("operation", "screenClose")
        }
        else -> {
          // For click events, the landing page source such as "addAddress" becomes the operation.
          bundle.putString("operation", landingPageSource)
        }
      }
      // Whole seconds by integer division; for example, 4500 ms since open gives 4.
      val time_spent = (System.currentTimeMillis() - screenOpenTime) / 1000
      bundle.putString("from_fragment", fromFragment)
      bundle.putString("current_fragment", TAG)
      bundle.putLong("time_spent", time_spent)
      // This reads viewModel, so the call throws before setupViewModel has run; the catch below
      // logs the error and skips the event.
      bundle.putAll(viewModel.analyticsBundle)
      postPaymentData?.let {
        bundle.putString("postPayTitle", it.title)
        bundle.putString("postPayCtaText", it.ctaText)
        bundle.putString("postPayRedirection", it.ctaRedirection)
      }
      if (viewModel.userRepository.getSourceList() != null) {
        bundle.putStringArrayList("source", viewModel.userRepository.getSourceList())
      }
      if (eventData != null) {
        bundle.putAll(eventData)
      }
      // The tracker receives the properties before extraAnalyticsBundle is merged in on the next
      // line, so those extra keys reach only the dispatcher.
      trackEvent(eventAction, AnalyticsPropertiesMapper.toProperties(bundle), landingPageSource)
      bundle.putAll(viewModel.extraAnalyticsBundle)
      AnalyticsDispatcher.dispatch(
        viewModel.analyticsHelper,
        viewModel.userRepository,
        "PaySuccFrag",
        "",
        eventAction,
        bundle
      )
    } catch (e: Exception) {
      AppLogger.logException(e)
    }
  }

  companion object {
    const val TAG: String = "PaymentSuccessFragment"

    /**
     * Argument keys that callers must use when building this fragment's arguments bundle.
     */
    const val ARG_FROM_FRAGMENT: String = "from_fragment"
    const val ARG_PROCESS_ORDER_RESPONSE: String = "processOrderResponse"
  }
}
