/*
 * Shows a static video-call page whose content comes from JSON saved in the user repository, or
 * from a bundled asset when nothing is saved or the saved text fails to parse. onCreate binds the
 * layout, reads the caller label, builds the view model, binds page data, wires clicks and back
 * handling, then sends an open event. bindPageData picks the paid or unpaid map by the
 * subscription flag, then the entry for today's day name or "default", then the active or inactive
 * variant by comparing the current hour with that entry's hours. The chosen VideoCallDayObj is
 * then read by the click handlers and by analytics, and both check first that it was set.
 */
package com.misano.leannutri.v3_1.ui.video_call_static_page

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.video_call_static_page.ActiveInActiveObj
import com.misano.leannutri.v3_1.infra.api.models.video_call_static_page.VideoCallDayObj
import com.misano.leannutri.v3_1.infra.api.models.video_call_static_page.VideoCallStaticPageData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import viewmodel.ViewModelFactory
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import app.binding.AppLogger
import util.FileUtils
import json.JsonConverter
import app.databinding.ActivityVideoCallStaticBinding
import ui.DialogUtils
import ui.KeyboardUtils
import analytics.AnalyticsDispatcher
import date.DateUtils

class VideoCallStaticActivity : BaseActivityV3() {
    /**
     * Caller label from the "from_fragment" extra; it stays empty when the extra is absent and is
     * sent with every analytics event.
     */
    var fromFragment: String = ""
    lateinit var binding: ActivityVideoCallStaticBinding
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: VideoCallViewModel

    /**
     * Set when the activity is constructed and reset on "OPN"; time_spent is measured from here.
     */
    var screenStartTime = System.currentTimeMillis()
    /**
     * Assigned only in bindPageData when the hour check finds a non-null variant, so it may never
     * be set and readers test isInitialized.
     */
    lateinit var videoCallDayObj: VideoCallDayObj

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LeanNutriApplication.getInstance().getAppComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_call_static)

        val intent = intent
        if (intent != null && intent.hasExtra("from_fragment")) {
            val mFromFragment = intent.getStringExtra("from_fragment").toString()
            this.fromFragment = mFromFragment
        }

        // Must run before setupCtaListeners, which observes viewModel.clickEvents, and before the
        // open event, which reads the view model.
        initViewModel()
        setupCtaListeners()
        setupBackNavigation()
        trackAnalytics("OPN")
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[VideoCallViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.setLanguageCode(viewModel.userRepository.languageCode)
        viewModel.fetchData()
        // Reads whatever JSON the repository holds at this moment, right after fetchData is
        // started.
        prepareVideoCallPage()
    }

    private fun setupBackNavigation() {
        // Both the system back action and the toolbar arrow end here and close the activity.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            onBackPressedDispatcher.onBackPressed()
            // Sent after the dispatcher call, so the click event follows the finish request.
            trackAnalytics("CLK", "back")
        }
    }

    /**
     * Dismisses any dialog, then parses the bundled asset; a parse failure here is not caught in
     * this method.
     */
    private fun loadDefaultJson2() {
        AppLogger.debug("VideoCallStaticActivity", "loadDefaultJson()")
        DialogUtils.dismiss(this@VideoCallStaticActivity)
        val jsonData =
            FileUtils.readAsset(applicationContext, "video_call_static_page.json")
        val obj = JsonConverter().fromJson(jsonData, VideoCallStaticPageData::class.java)
        bindPageData(obj)
    }

    private fun prepareVideoCallPage() {
        AppLogger.info("VideoCallStaticActivity", "prepareVideoCallPageUI")
        // The saved JSON is read again for logging and parsing; any exception while parsing or
        // binding falls back to the asset.
        val previousValue = viewModel.userRepository.savedVideoCallJson()
        if (previousValue != null) {
            AppLogger.debug(
                "VideoCallStaticActivity",
                "prepareVideoCallPageUI: " + viewModel.userRepository.savedVideoCallJson()
            )
            try {
                val obj: VideoCallStaticPageData? =
                    JsonConverter().fromJson(viewModel.userRepository.savedVideoCallJson(), VideoCallStaticPageData::class.java)
                bindPageData(obj)
            } catch (e: Exception) {
                AppLogger.error(Exception("Custom Exception prepareVideoCallPageUI(): " + e.localizedMessage))
                loadDefaultJson2()
            }
        } else {
            loadDefaultJson2()
        }
    }

    /**
     * A null object leaves the page untouched, with no title and no day object.
     */
    private fun bindPageData(obj: VideoCallStaticPageData?) {
        if (obj != null) {
            viewModel.uiState().pageTitle()
                .set(obj.screenTitle(viewModel.userRepository.languageCode))

            // Starts empty, so a missing paid or unpaid map leads to no day entry being found.
            var finalObj: HashMap<String, ActiveInActiveObj> = HashMap<String, ActiveInActiveObj>()
            if (viewModel.uiState().subscription().get()) {
                val paidTemp = obj.paid
                if (paidTemp != null) {
                    finalObj = paidTemp
                }
            } else {
                val unPaidTemp = obj.unpaid
                if (unPaidTemp != null) {
                    finalObj = unPaidTemp
                }
            }

            // Lowercased so it can match the map keys directly; a key for today takes priority
            // over "default".
            val currentDay = DateUtils.currentDay().lowercase()
            AppLogger.info("VideoCallStaticActivity", "currentDay: $currentDay")

            // Entry for the current day, else the "default" entry
            var activeInActiveObj = ActiveInActiveObj()
            if (finalObj.containsKey(currentDay)) {
                val res = finalObj[currentDay]
                if (res != null) {
                    activeInActiveObj = res
                }
            } else if (finalObj.containsKey("default")) {
                val res = finalObj["default"]
                if (res != null) {
                    activeInActiveObj = res
                }
            }

            // Local hour from 0 to 23, compared inclusively at both ends: with start 9 and end 17,
            // 17:45 (hour 17) is active and 18:00 is inactive. If start is greater than end, for
            // example 22 and 2, no hour passes, so the inactive variant is always shown. If either
            // hour is null, nothing is bound.
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            AppLogger.info("VideoCallStaticActivity", "currentHour: $currentHour")
            val startHour = activeInActiveObj.startHourInt?.toInt()
            val endHour = activeInActiveObj.endHourInt?.toInt()

            if (startHour != null) {
                if (endHour != null) {
                    if (startHour <= currentHour && currentHour <= endHour) {
                        val activeObj = activeInActiveObj.active
                        if (activeObj != null) {
                            videoCallDayObj = activeObj
                            binding.setVideoCallDayObj(videoCallDayObj)
                            viewModel.uiState().activeState().set(true)
                            // The CTA is only switched on when a redirect exists; otherwise
                            // ctaVisible keeps its previous value.
                            if (videoCallDayObj.ctaRedirect != null) {
                                viewModel.uiState().ctaVisible().set(true)
                            }
                        }
                    } else {
                        val inActiveObj = activeInActiveObj.inactive
                        if (inActiveObj != null) {
                            videoCallDayObj = inActiveObj
                            binding.setVideoCallDayObj(videoCallDayObj)
                            viewModel.uiState().activeState().set(false)
                            // ctaVisible is cleared only when the inactive object has a redirect;
                            // otherwise it keeps its previous value.
                            if (videoCallDayObj.ctaRedirect != null) {
                                viewModel.uiState().ctaVisible().set(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The close event reports time_spent since the last "OPN".
     */
    override fun onDestroy() {
        super.onDestroy()
        trackAnalytics("CLS")
    }

    /**
     * Builds one event bundle: "OPN" resets the timer and sets operation to screenOpen, "CLS" sets
     * screenClose, and any other action uses the operation argument. Title and isActive are added
     * only once a day object exists. time_spent is whole seconds, for example 125400 ms gives 125.
     * Caller data is merged last, so its keys override the ones above. Any exception is logged and
     * not rethrown.
     */
    fun trackAnalytics(action: String, operation: String = "", data: Bundle? = null) {
        AppLogger.info("VideoCallStaticActivity", "triggerAnalytics: $action")
        try {
            val eventData = Bundle()
            eventData.putString("from_fragment", fromFragment)
            eventData.putString("current_fragment", "VideoCallStaticActivity")
            if (action === "OPN") {
                screenStartTime = System.currentTimeMillis()
                eventData.putString("operation", "screenOpen")
            } else if (action === "CLS") {
                eventData.putString("operation", "screenClose")
            } else {
                eventData.putString("operation", operation)
            }
            if (this::videoCallDayObj.isInitialized) {
                eventData.putString(
                    "title",
                    videoCallDayObj.title(viewModel.userRepository.languageCode)
                )
                eventData.putBoolean("isActive", viewModel.uiState().activeState().get())
            }
            eventData.putLong("time_spent", (System.currentTimeMillis() - screenStartTime) / 1000)

            if (data != null) {
                eventData.putAll(data)
            }
            AnalyticsDispatcher.dispatch(
                viewModel.appContext(),
                viewModel.userRepository,
                "VideoCall", "", action, eventData
            )
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * The view model emits the clicked view. The button and the image each log their own operation
     * ("cta" or "banner") and open the same ctaRedirect. Other view ids are ignored, and nothing
     * opens before a day object is chosen.
     */
    private fun setupCtaListeners() {
        val obs =
            Observer<View> { view ->
                when (view.id) {
                    R.id.button -> {
                        trackAnalytics("CLK", "cta")
                        if (this::videoCallDayObj.isInitialized) {
                            val ctaUri = videoCallDayObj.ctaRedirect
                            if (ctaUri != null) {
                                navigateToRedirect(ctaUri, null, "VideoCallStaticActivity")
                            }
                        }
                    }
                    R.id.image -> {
                        trackAnalytics("CLK", "banner")
                        if (this::videoCallDayObj.isInitialized) {
                            val ctaUri = videoCallDayObj.ctaRedirect
                            if (ctaUri != null) {
                                navigateToRedirect(ctaUri, null, "VideoCallStaticActivity")
                            }
                        }
                    }
                }
            }
        viewModel.clickEvents.observe(this, obs)
    }

    /**
     * Forwards to the dispatcher so the callback registered in setupBackNavigation handles it.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {}
}
