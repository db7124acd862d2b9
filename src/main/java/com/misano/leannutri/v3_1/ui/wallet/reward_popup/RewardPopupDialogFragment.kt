/*
 * Shows one DynamicNotification reward in a full-width popup and hands CTA clicks to a host
 * listener. configure sets the notification and source before the dialog is shown. onCreateView
 * injects dependencies, inflates or reuses the binding and styles the window. onViewCreated marks
 * the popup visible, builds the view model and binds the notification on first use, then wires
 * clicks. onDismiss sends the close event and then clears the notification and the visibility
 * flag. Each click dismisses the popup, and every open, click and close event goes to analytics
 * with the seconds since the last open.
 */
package com.misano.leannutri.v3_1.ui.wallet.reward_popup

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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.model.db.DynamicNotification
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartActivityV2
import app.databinding.NotificationItemBinding
import di.viewmodel.ViewModelFactory
import app.binding.AppLogger
import app.wallet.BAWalletViewModel
import javax.inject.Inject

class RewardPopupDialogFragment : DialogFragment() {

    /**
     * CTA Listener to share data with host on click of CTA
     */
    interface CtaListener {
        /**
         * Fire whenever CTA clicked
         */
        fun onCtaClick(screenTag: String?, notification: DynamicNotification?)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: BAWalletViewModel
    lateinit var binding: NotificationItemBinding

    /**
     * Set by configure and cleared in onDismiss after the close event, so that event still carries
     * the notification fields.
     */
    var notification: DynamicNotification? = null
    var initialized = false
    /**
     * True from each onViewCreated until onDismiss, so callers can ask whether the popup is on
     * screen.
     */
    var isRewardVisible: Boolean = false
    /**
     * Called only for a CTA click on a notification with a non-empty redirection; when null, the
     * click only dismisses.
     */
    var ctaListener: CtaListener? = null

    private val logTag = RewardPopupDialogFragment::class.java.simpleName

    // from which fragment this dialog shown
    private var fromFragment: String = ""

    private val screenName: String = "RewardDialog"
    private var openedAt: Long = System.currentTimeMillis()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AppLogger.logDebug(logTag, "onCreateView")
        // Must run before onViewCreated, where initViewModel reads viewModelFactory.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        if (!initialized) {
            binding = NotificationItemBinding.inflate(inflater, container, false)
        }
        // Window styling runs for each show, as each has a new dialog.
        dialog?.let { popupDialog ->
            popupDialog.window?.attributes?.windowAnimations = R.style.PopupRewardDialogAnimation
            val attributes = popupDialog.window?.attributes
            popupDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Together with the MATCH_PARENT width set above, this makes the popup span the screen
            // on a transparent background.
            attributes?.gravity = Gravity.FILL_HORIZONTAL
            popupDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // The reused root leaves the earlier dialog before it is shown in the new one.
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close event is sent before the notification is cleared, so it still includes title
        // and CTA data.
        triggerAnalytics("CLS")
        isRewardVisible = false
        notification = null
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug(logTag, "onViewCreated")
        // Set on every view creation, not only the first, because onDismiss clears it.
        isRewardVisible = true
        if (!initialized) {
            initViewModel()
            bindNotification()
            initialized = true
        }
        observeClicks()
        triggerAnalytics("OPN")
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BAWalletViewModel::class.java]
        binding.setViewModel(viewModel)
        viewModel.bindWalletLabels()
    }

    private fun bindNotification() {
        // With ctaVisible true, the else branch runs and hides the CTA only if content or ctaTitle
        // is missing. Without it, inside UserCartActivityV2 the activity decides. With no
        // notification, nothing is bound and the container keeps its layout visibility.
        var shouldHideCta = false
        notification?.let {
            binding.setNotification(it)
            var targetVisible = false
            if (it.rewardsImagesPayload != null && it.rewardsImagesPayload?.ctaVisible != null &&
                it.rewardsImagesPayload?.ctaVisible!!
            ) {
                targetVisible = true
            }
            if (activity is UserCartActivityV2 && !targetVisible) {
                if ((activity as UserCartActivityV2).shouldHideCta()) {
                    shouldHideCta = true
                }
            } else {
                if (it.content == null || it.content!!.ctaTitle.isNullOrEmpty()) {
                    shouldHideCta = true
                }
            }
            if (shouldHideCta) {
                binding.container.visibility = View.GONE
            } else {
                binding.container.visibility = View.VISIBLE
            }
        }
    }

    private fun observeClicks() {
        viewModel.clickEvents.observe(viewLifecycleOwner) { view ->
            when (view?.id) {
                R.id.cta -> {
                    // The listener needs content with a non-empty redirection, but the popup is
                    // dismissed either way.
                    if (notification?.content != null && !notification?.content?.redirection.isNullOrEmpty()) {
                        ctaListener?.onCtaClick(logTag, notification)
                    }
                    dismiss()
                    triggerAnalytics("CLK", "cta")
                }
                R.id.btnClose -> {
                    dismiss()
                    triggerAnalytics("CLK", "closeIcon")
                }
                R.id.outsideLayout -> {
                    dismiss()
                    triggerAnalytics("CLK", "outside")
                }
            }
        }
    }

    private fun triggerAnalytics(eventName: String, category: String = "", extras: Bundle? = null) {
        AppLogger.logDebug(logTag, "triggerAnalytics: $eventName")
        try {
            if (eventName == "OPN") {
                openedAt = System.currentTimeMillis()
            }
            // Integer seconds: a click 3.9 s after "OPN" reports 3.
            val timeSpent = (System.currentTimeMillis() - openedAt) / 1000L
            val analyticsExtras = Bundle()
            analyticsExtras.putString("from_fragment", fromFragment)
            analyticsExtras.putString("current_fragment", logTag)
            analyticsExtras.putLong("time_spent", timeSpent)
            notification?.let {
                analyticsExtras.putString("title", it.title)
                analyticsExtras.putString("subTitle", it.subTitle)
                analyticsExtras.putString("ctaTitle", it.content?.ctaTitle)
                analyticsExtras.putString("redirection", it.content?.redirection)
                // The flag is sent only when fromApiCall is true; false and null both leave the
                // key out.
                if (it.rewardsImagesPayload?.fromApiCall != null && it.rewardsImagesPayload?.fromApiCall!!) {
                    analyticsExtras.putBoolean("walletUXEnhancePopup", it.rewardsImagesPayload?.fromApiCall!!)
                }
            }
            if (extras != null) {
                // Caller extras are copied last, so they replace standard keys with the same name.
                analyticsExtras.putAll(extras)
            }

            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                screenName,
                category,
                eventName,
                analyticsExtras,
            )
        } catch (ex: Exception) {
            // Failures, such as viewModel not yet set, are logged and the event is skipped.
            AppLogger.logException(ex)
        }
    }

    /**
     * Must be called before the first show for the notification to be bound; fromFragment goes
     * into every analytics event.
     */
    fun configure(fromFragment: String, notification: DynamicNotification?) {
        this.fromFragment = fromFragment
        this.notification = notification
    }
}
