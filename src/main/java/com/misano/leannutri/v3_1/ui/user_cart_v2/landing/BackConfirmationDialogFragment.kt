/*
 * Shows a coupon confirmation dialog and reports the user's choice to a listener and to analytics.
 * onCreate reads the coupon JSON, origin and optional heading from the arguments. onCreateView
 * inflates the binding once and styles each new dialog window. The first onViewCreated binds the
 * view model, splits the coupon title into two words and starts the icon spin. Every onViewCreated
 * then observes the view model's click events and sends an open event. Each click sends an event,
 * calls the listener and dismisses, and onDismiss sends a close event timed from the last open.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.landing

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
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import analytics.AppAnalyticsDispatcher
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.AppLogger
import app.databinding.CartItemBinding3
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartV2ViewModel
import com.misano.leannutri.v3_1.utils.StringUtils
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BackConfirmationDialogFragment : DialogFragment() {
  /**
   * Filled by the app component injection in onCreateView, which runs before initViewModel reads
   * it.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  lateinit var viewModel: UserCartV2ViewModel
  lateinit var binding: CartItemBinding3
  /**
   * Set after the first onViewCreated; later view passes reuse the same binding and view model, and
   * observe clicks again for the new view.
   */
  private var initialized = false
  private var listener: CouponActionListener? = null
  private var coupon: Coupon? = null
  private var confirmationHeading: String? = null
  private var fromFragment: String = ""
  /**
   * Reset by each open event; click and close events report whole seconds elapsed since that
   * reset.
   */
  private var openTimeMillis = System.currentTimeMillis()

  /**
   * Returns a new fragment holding args, leaving the instance it is called on unchanged.
   */
  fun newInstance(args: Bundle): BackConfirmationDialogFragment =
    BackConfirmationDialogFragment().apply {
      arguments = args
    }

  interface CouponActionListener {
    fun onCouponSelected(coupon: Coupon)
    /**
     * isSelected is the coupon's own flag and can be null.
     */
    fun onCouponDismissed(
      couponCode: String?,
      isSelected: Boolean?,
    )
  }

  /**
   * Kept only in a field, so while it is null the click branches skip their callbacks but still
   * dismiss.
   */
  fun setListener(listener: CouponActionListener) {
    this.listener = listener
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      fromFragment = it.getString("from_fragment", "")
      // If "couponData" is missing, Gson returns null and coupon stays null, which skips the
      // pending text, the title and every listener callback.
      coupon = Gson().fromJson(
        it.getString("couponData", null),
        object : TypeToken<Coupon>() {}.type,
      )
      // Without this key, the heading stays null, and that null is still passed to the view model.
      if (it.containsKey("confirmationDialogHeading")) {
        confirmationHeading = it.getString("confirmationDialogHeading", null)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    AppLogger.logDebug(FRAGMENT_NAME, "onCreateView")
    // Injection runs on every view pass, not only the first.
    LeanNutriApplication.getInstance().appComponent.inject(this)
    if (!initialized) {
      binding = CartItemBinding3.inflate(inflater, container, false)
    }
    // Each view pass has a new dialog, so each is styled.
    dialog?.let { dialog ->
      dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
      val wlp = dialog.window?.attributes
      dialog.window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
      )
      // Gravity is set on the attributes object read above, after the layout size is applied.
      wlp?.gravity = Gravity.FILL_HORIZONTAL
      dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
    // The reused root leaves the earlier dialog before it is shown in the new one.
    (binding.root.parent as? ViewGroup)?.removeView(binding.root)
    return binding.root
  }

  private fun initViewModel() {
    // The provider is scoped to this dialog, so the view model lives and dies with it.
    viewModel = ViewModelProvider(this, viewModelFactory).get(UserCartV2ViewModel::class.java)
    binding.viewModel = viewModel
    coupon?.let { binding.pendingText = it.couponCode }
    // Passed even when null, so the view model always receives the argument's value.
    viewModel.setConfirmationHeading(confirmationHeading)
  }

  private fun populateTitle() {
    coupon?.let {
      AppLogger.logDebug(FRAGMENT_NAME, "couponCode: ${it.couponCode}")
      val defaultTitle = it.defaultTitle(viewModel.userRepository.languageCode)
      AppLogger.logDebug(FRAGMENT_NAME, "defaultTitle: $defaultTitle")
      // The explicit null check lets Kotlin treat defaultTitle as non-null for the split.
      if (StringUtils.isNotEmpty(defaultTitle) && defaultTitle != null) {
        // limit = 2 splits only at the first whitespace run, so "Flat 20% off" gives "Flat" and
        // "20% off".
        val titleParts = defaultTitle.split(Regex("\\s+"), limit = 2)
        if (titleParts.isNotEmpty()) {
          viewModel.titleParts.firstWord.value = titleParts[0]
          if (titleParts.size > 1) {
            viewModel.titleParts.secondWord.value = titleParts[1]
          }
        }
      }
    }
    // Runs even when there is no coupon, so the icon spins regardless.
    startRotateAnimation()
  }

  private fun observeLiveData() {
    // Tied to viewLifecycleOwner, so each view pass adds one observer that ends with that view.
    viewModel.clickEvent.observe(viewLifecycleOwner) {
      handleClick(it)
    }
  }

  private fun handleClick(view: View?) {
    // A null view or an unlisted id matches else and does nothing, so the dialog stays open.
    when (view?.id) {
      R.id.availBtn -> {
        triggerAnalytics("CLK", "availCoupon")
        listener?.let { listener ->
          coupon?.let {
            listener.onCouponSelected(it)
          }
        }
        // The listener is called before dismissing, and dismissing then triggers the close event
        // in onDismiss.
        dismiss()
      }

      // A tap on the root view counts as a dismissal, like the no and cancel buttons.
      R.id.rootView -> {
        triggerAnalytics("CLK", "outside")
        listener?.let { listener ->
          coupon?.let {
            listener.onCouponDismissed(it.couponCode, it.isSelected)
          }
        }
        dismiss()
      }

      R.id.noBtn -> {
        triggerAnalytics("CLK", "noInterest")
        listener?.let { listener ->
          coupon?.let {
            listener.onCouponDismissed(it.couponCode, it.isSelected)
          }
        }
        dismiss()
      }

      R.id.cancelBtn -> {
        triggerAnalytics("CLK", "closeIcon")
        listener?.let { listener ->
          coupon?.let {
            listener.onCouponDismissed(it.couponCode, it.isSelected)
          }
        }
        dismiss()
      }
      else -> {}
    }
  }

  /**
   * Builds one bundle from the event, timing and coupon fields, then sends it under the
   * "ConfirmationDialog" screen.
   */
  private fun triggerAnalytics(
    event: String,
    operation: String = "",
    bundleDetails: Bundle? = null,
  ) {
    AppLogger.logDebug(FRAGMENT_NAME, "triggerAnalytics: $event")
    try {
      val bundle = Bundle()
      when (event) {
        // The timer resets first, so an open event always reports time_spent 0.
        OPEN_EVENT -> {
          openTimeMillis = System.currentTimeMillis()
          bundle.putString(OPERATION, "screenOpen")
        }

        CLOSE_EVENT -> bundle.putString(OPERATION, "screenClose")
        else -> bundle.putString(OPERATION, operation)
      }
      // Integer division truncates: for example, 2500 ms gives 2.
      val timeSpent = (System.currentTimeMillis() - openTimeMillis) / 1000
      bundle.putString("from_fragment", fromFragment)
      bundle.putString("current_fragment", FRAGMENT_NAME)
      bundle.putLong("time_spent", timeSpent)
      coupon?.let {
        bundle.putString("couponCode", it.couponCode)
        bundle.putString("defaultTitle", it.defaultTitle(viewModel.userRepository.languageCode))
        it.isSelected?.let { isSelected ->
          bundle.putBoolean("isSelected", isSelected)
        }
      }
      // Extra details are added last, so they overwrite any key set above.
      bundleDetails?.let {
        bundle.putAll(it)
      }
      // Any exception, such as reading viewModel before initViewModel has run, is logged, so
      // analytics never interrupts the dialog.
      AppAnalyticsDispatcher.dispatchEvent(
        viewModel.dataManager,
        viewModel.userRepository,
        "ConfirmationDialog",
        "",
        event,
        bundle,
      )
    } catch (e: Exception) {
      AppLogger.logException(e)
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    AppLogger.logDebug(FRAGMENT_NAME, "onViewCreated")
    if (!initialized) {
      initViewModel()
      populateTitle()
      initialized = true
    }
    // Sits outside the guard so each new view gets its own click observer.
    observeLiveData()
    triggerAnalytics(OPEN_EVENT)
  }

  /**
   * Spins the icon one full turn around its centre in 4 s at constant speed, then waits 1 s and
   * starts again, looping indefinitely.
   */
  fun startRotateAnimation() {
    val animation: Animation =
      RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
      )
    animation.duration = 4000
    animation.interpolator = LinearInterpolator()
    animation.setAnimationListener(
      object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = Unit

        override fun onAnimationEnd(animation: Animation) {
          AppLogger.logDebug(FRAGMENT_NAME, "onAnimationEnd()")
          // The coroutine is launched in the fragment's lifecycleScope, so it is cancelled once
          // the fragment is destroyed.
          lifecycleScope.launch {
            delay(1000)
            startRotateAnimation()
          }
        }

        override fun onAnimationRepeat(animation: Animation) = Unit
      },
    )
    binding.iconView.startAnimation(animation)
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The close event is sent before the superclass handles the dismissal.
    triggerAnalytics(CLOSE_EVENT)
    super.onDismiss(dialog)
  }

  /**
   * OPEN_EVENT and CLOSE_EVENT select fixed operation values in triggerAnalytics; any other event
   * uses the caller's operation.
   */
  companion object {
    private const val FRAGMENT_NAME = "BackConfirmationDialogFragment"
    private const val OPEN_EVENT = "OPN"
    private const val CLOSE_EVENT = "CLS"
    private const val OPERATION = "operation"
  }
}
