/*
 * Shows the result of a quick buy payment and reports it to analytics. newInstance puts the source
 * screen, the success flag and the payment response, as JSON, into the arguments, and onCreate
 * reads them back. onViewCreated builds and binds the view model and subscribes to its navigation
 * events. It then passes the result and the first item's deeplink to the host activity, draws the
 * success or failure state and logs an open event. Every button event returns to the main screen:
 * through the host when it is QbPaymentResponseActivity, otherwise through a new MainActivity
 * intent.
 */
package com.misano.leannutri.v3_1.ui.quick_buy.payment_response

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.AppLogger
import app.databinding.PaymentResponseBinding
import app.date.IntentBroadcastHelper
import analytics.AppAnalyticsDispatcher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData.QbItemData
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData.QbPaymentResponseJson
import com.misano.leannutri.v3_1.ui.main.MainActivity
import com.misano.leannutri.v3_1.utils.LogUtil
import di.viewmodel.ViewModelFactory
import javax.inject.Inject

class QbPaymentResponseFragment : Fragment() {

    /**
     * Filled by the inject call in onCreateView, so it cannot be used before that callback.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: PaymentResponseBinding

    lateinit var viewModel: QbPaymentResponseViewModel

    /**
     * Parsed in onCreate from the "payment_response" argument and stays null when that argument is
     * missing.
     */
    private var paymentResponse: QbPaymentResponseJson? = null

    private var itemData: QbItemData? = null

    /**
     * Chooses between showSuccessState and showFailureState, and is sent as paymentStatus. When
     * "is_success" is absent, getBoolean returns false and the failure state is shown.
     */
    private var isSuccess: Boolean = false

    @Inject
    lateinit var intentBroadcastHelper: IntentBroadcastHelper

    private var fromScreen: String = ""

    /**
     * Reset on the "OPN" event, so time_spent counts from when the view was shown, not from
     * construction.
     */
    private var screenStartTime: Long = System.currentTimeMillis()

    /**
     * Calls the host only when it is QbPaymentResponseActivity; other hosts are skipped.
     * Only the first payment item's metadata supplies itemData and the
     * deeplink. With a null or empty list, itemData stays null and no deeplink is set.
     */
    private fun applyPaymentResult() {
        (activity as? QbPaymentResponseActivity)?.setBackToMain(isSuccess)
        paymentResponse?.let {
            if (it.paymentItems != null && it.paymentItems!!.size > 0) {
                val metaData = it.paymentItems!![0].metaData
                itemData = metaData?.itemData
                (activity as? QbPaymentResponseActivity)?.setDeeplink(itemData?.paymentSuccessDeepLink)
            }
        }
        // isInitialized avoids the exception a lateinit read would throw if injection had not
        // filled this field.
        if (this::intentBroadcastHelper.isInitialized) {
            intentBroadcastHelper.sendBroadcastAction("INTENT_POST_FETCH_DU_AND_USER")
        }
    }

    /**
     * Reading this property registers a new observer as a side effect, so each read adds one more
     * subscriber. The observer is tied to viewLifecycleOwner and is removed when the view is
     * destroyed.
     */
    private val navigationEvents: Unit
        private get() {
            viewModel.navigationEvents.observe(viewLifecycleOwner) { navigationEvent ->
                AppLogger.logDebug("QbPaymentResponseFragment", "navigation: $navigationEvent")
                navigationEvent?.let {
                    // Null or empty events are ignored, and a string that matches none of the
                    // three constants falls through the when without effect.
                    if (!it.isNullOrEmpty()) {
                        when (it) {
                            // All three branches navigate in the same way and differ only in the
                            // analytics label they send.
                            QbPaymentResponseViewModel.ON_CLOSE_ICON_CLICK -> {
                                val mActivity = activity
                                if (mActivity is QbPaymentResponseActivity) {
                                    mActivity.redirectToMainAfterPayment()
                                } else {
                                    // Used when the host is not QbPaymentResponseActivity.
                                    // NEW_TASK and CLEAR_TOP bring MainActivity forward with the
                                    // activities above it cleared, and the extra asks it to close
                                    // the quick buy sheet.
                                    val intent =
                                        Intent(requireActivity(), MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.putExtra("KEY_CLOSE_QB_BT_SHEET_IF_OPEN", true)
                                    startActivity(intent)
                                }
                                triggerAnalytics("CLK", "closeIcon")
                            }

                            QbPaymentResponseViewModel.ON_SUBMIT_CLICK -> {
                                val mActivity = activity
                                if (mActivity is QbPaymentResponseActivity) {
                                    mActivity.redirectToMainAfterPayment()
                                } else {
                                    val intent =
                                        Intent(requireActivity(), MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.putExtra("KEY_CLOSE_QB_BT_SHEET_IF_OPEN", true)
                                    startActivity(intent)
                                }
                                triggerAnalytics("CLK", "successCta")
                            }

                            QbPaymentResponseViewModel.ON_TRY_AGAIN -> {
                                val mActivity = activity
                                if (mActivity is QbPaymentResponseActivity) {
                                    mActivity.redirectToMainAfterPayment()
                                } else {
                                    val intent =
                                        Intent(requireActivity(), MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.putExtra("KEY_CLOSE_QB_BT_SHEET_IF_OPEN", true)
                                    startActivity(intent)
                                }
                                triggerAnalytics("CLK", "failedCta")
                            }
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.logDebugMessage("QbPaymentResponseFragment", "onCreate")
        arguments?.let {
            // A missing "from" key gives an empty string, which is then sent as from_fragment.
            fromScreen = it.getString("from", "")
            isSuccess = it.getBoolean("is_success")
            val paymentJsonStr = it.getString("payment_response")
            // When "payment_response" is absent, the string is null and Gson returns null, so
            // paymentResponse stays null.
            paymentResponse = Gson().fromJson(
                paymentJsonStr,
                object : TypeToken<QbPaymentResponseJson>() {}.type
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.logDebug("QbPaymentResponseFragment", "onCreateView:")
        // Injection happens here rather than in onCreate, so viewModelFactory is ready by the time
        // onViewCreated calls initViewModel.
        LeanNutriApplication.instance.appComponent.inject(this)
        binding = PaymentResponseBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the close event with time_spent measured from the last "OPN" event.
        triggerAnalytics("CLS")
    }

    fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(QbPaymentResponseViewModel::class.java)
        binding.setPaymentResponse(viewModel)
    }

    fun showResult() {
        if (isSuccess) {
            showSuccessState()
        } else {
            showFailureState()
        }
    }

    fun showFailureState() {
        // The failure state turns loadingState off and fills the message and button with
        // translated failure texts.
        viewModel.liveDataState().loadingState.set(false)
        binding?.let {
            it.successAnimation.playAnimation()
        }
        viewModel.liveDataState().messageText.set(viewModel.userRepository.getTranslation("LABEL_QB_PAYMENT_FAILED"))
        viewModel.liveDataState().buttonText.set(viewModel.userRepository.getTranslation("LABEL_QB_PAYMENT_TRY_AGAIN"))
    }

    fun showSuccessState() {
        // loadingState is turned on, and animationFinished is set on both end and cancel. A
        // cancelled animation therefore still marks the animation as finished.
        viewModel.liveDataState().loadingState.set(true)
        binding?.let {
            it.loadingAnimation.playAnimation()
            it.loadingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    AppLogger.logDebug("QbPaymentResponseFragment", "onAnimationEnd")
                    viewModel.liveDataState().animationFinished.set(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    AppLogger.logDebug("QbPaymentResponseFragment", "onAnimationCancel")
                    viewModel.liveDataState().animationFinished.set(true)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        viewModel.liveDataState().messageText.set(viewModel.userRepository.getTranslation("LABEL_QB_PAYMENT_SUCCESS"))
        viewModel.liveDataState().buttonText.set(viewModel.userRepository.getTranslation("LABEL_QB_PAYMENT_OKAY"))
        // itemData is set by applyPaymentResult, which onViewCreated runs before showResult.
        // Without a first payment item these fields are set to null.
        viewModel.liveDataState().postPaymentTitle.set(itemData?.postPaymentTitle)
        viewModel.liveDataState().postPaymentSubTitle.set(itemData?.postPaymentSubTitle)
        viewModel.liveDataState().postPaymentImage.set(itemData?.postPaymentImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logDebug("QbPaymentResponseFragment", "onViewCreated")
        // Order matters: the view model must exist before the observer and state calls use it, and
        // applyPaymentResult must fill itemData before showSuccessState reads it.
        initViewModel()
        navigationEvents
        applyPaymentResult()
        showResult()
        triggerAnalytics("OPN")
    }

    private fun triggerAnalytics(eventType: String, eventLabel: String = "", bundle: Bundle? = null) {
        AppLogger.logDebug("QbPaymentResponseFragment", "triggerAnalytics: $eventType")
        try {
            if (eventType == "OPN") {
                // For "OPN" time_spent is therefore 0. A later click 4500 ms afterwards gives 4500
                // / 1000 = 4, because Long division drops the remainder.
                screenStartTime = System.currentTimeMillis()
            }
            val timeSpent = (System.currentTimeMillis() - screenStartTime) / 1000
            val mBundle = Bundle()
            mBundle.putString("from_fragment", fromScreen)
            mBundle.putString("current_fragment", "QbPaymentResponseFragment")
            mBundle.putLong("time_spent", timeSpent)
            paymentResponse?.let {
                mBundle.putString("amount", "" + it.amount)
                it.finalAmount?.let { fAmount ->
                    mBundle.putInt("final_amount", fAmount.toInt())
                }
                it.appliedCoupon?.let { coupon ->
                    mBundle.putString("couponCode", "" + coupon.couponCode)
                }
                it.orderId?.let { orderId ->
                    mBundle.putString("orderId", orderId)
                }
            }
            itemData?.let {
                mBundle.putString("name", it.name)
            }
            mBundle.putBoolean("paymentStatus", isSuccess)
            bundle?.let {
                // Added last, so keys in the caller's bundle replace the defaults set above.
                mBundle.putAll(bundle)
            }
            AppAnalyticsDispatcher.dispatchEvent(viewModel.dataManager, viewModel.userRepository, "QbPostPayFrag", eventLabel, eventType, mBundle)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    companion object {
        /** use this method to instantiate fragment */
        fun newInstance(
            fromScreen: String?,
            isSuccess: Boolean,
            paymentResponse: QbPaymentResponseJson?
        ): QbPaymentResponseFragment {
            // The "from" key is left out when fromScreen is null, and onCreate then falls back to
            // an empty string. The response is stored as a JSON string and parsed again in
            // onCreate, so the fragment works on its own parsed instance.
            val fragment = QbPaymentResponseFragment()
            val bundle = Bundle()
            if (fromScreen != null) {
                bundle.putString("from", fromScreen)
            }
            paymentResponse?.let {
                bundle.putString("payment_response", Gson().toJson(it))
            }
            bundle.putBoolean("is_success", isSuccess)
            fragment.arguments = bundle
            return fragment
        }
    }
}
