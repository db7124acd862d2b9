/*
 * Shows a bottom sheet that offers chat, voice call and video call options, read from a
 * ChatCallBottomSheetData passed in as JSON, with a bundled asset used when that data is absent.
 * onCreate reads the arguments, and onViewCreated then runs the setup in order: bind the view
 * model, load and render the paid or unpaid item, observe clicks. Option taps come through
 * viewModel.viewEvents, and topic taps come back through onTopicSelected. Both end by dismissing
 * the sheet and passing the stored redirection to BaseActivityV3. Every action also sends an
 * analytics event, which carries the seconds elapsed since the last open event.
 */
package com.misano.leannutri.v3_1.ui.main.chat_call_bottom_sheet

import analytics.AppAnalyticsDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.ChatCallBottomSheetData
import com.misano.leannutri.v3_1.infra.api.models.ChatCallBottomSheetItem
import com.misano.leannutri.v3_1.infra.api.models.TopicItem
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.main.MainViewModel
import com.misano.leannutri.v3_1.utils.LogUtil
import app.binding.AppLogger
import app.binding.DateUtils2
import app.databinding.ChatCallBottomSheetBinding
import di.viewmodel.ViewModelFactory
import java.io.IOException
import javax.inject.Inject
import com.google.gson.Gson

/**
 * Implements the topic listener so that the TopicSelectionAdapter built in renderBottomSheetItem
 * can report taps back here.
 */
class ChatCallBottomSheetFragment : BottomSheetDialogFragment(), TopicSelectionAdapter.TopicSelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: MainViewModel
    lateinit var binding: ChatCallBottomSheetBinding
    /**
     * Stays false until the first onViewCreated finishes, so later view recreations reuse the
     * existing binding and skip the setup and observer registration.
     */
    private var initialized = false
    private var fromFragment: String = ""
    /**
     * Reset on every OPN event; triggerAnalytics reports time_spent as whole seconds since this
     * value.
     */
    var openedTimeMillis: Long = System.currentTimeMillis()
    /**
     * The three redirections are filled only by renderBottomSheetItem and stay null when the
     * matching entry is missing; a null is still passed on to redirectUsingDeeplinkBase.
     */
    var callRedirection: String? = null
    var chatRedirection: String? = null
    var videoRedirection: String? = null
    var chatCallBottomSheetItem: ChatCallBottomSheetItem? = null
    /**
     * Set in onCreate only when the arguments contain the key, otherwise it stays null and the
     * asset data is used.
     */
    var chatCallBottomSheetDataJson: String? = null
    var chatCallBottomSheetData: ChatCallBottomSheetData? = null
    /**
     * Only ever set to true (in topic mode), and sent with every analytics event.
     */
    var topicSelectionEnabled: Boolean = false

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Needs the injected factory and the inflated binding, so it must run after onCreateView; the
     * ViewModel is scoped to this fragment.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        binding.setViewModel(viewModel)
    }

    /**
     * Argument JSON is parsed first and also stored in userRepository. The asset is read only if
     * that left the data null. If the asset read throws, the error is logged and the read is tried
     * once more, and on that retry only an IOException is caught.
     */
    private fun loadChatCallData() {
        chatCallBottomSheetDataJson?.let { chatCallBottomSheetDataJsonStr ->
            viewModel.userRepository.setChatCallBottomSheetData(chatCallBottomSheetDataJsonStr)
            val gson = Gson()
            chatCallBottomSheetData = gson.fromJson(
                chatCallBottomSheetDataJsonStr,
                ChatCallBottomSheetData::class.java,
            )
        }
        try {
            if (chatCallBottomSheetData == null) {
                chatCallBottomSheetData = getDataFromLocalJson()
            }
        } catch (ex: Exception) {
            AppLogger.logException(Exception("checkChatCallFabButtonAvailability Exception : ChatCallBottomSheet " + ex.localizedMessage))
            try {
                chatCallBottomSheetData = getDataFromLocalJson()
            } catch (ex: IOException) {
                LogUtil.logException(ex)
            }
        }
        try {
            AppLogger.logDebug("ChatCallBottomSheet", "chatCallBottomSheetData isUserTypePaidUser: ${viewModel.isPaidUser()}")
            // Picks user_type_paid or user_type_unpaid; if the chosen section is null, nothing is
            // rendered and the redirections stay null.
            if (viewModel.isPaidUser()) {
                chatCallBottomSheetData?.user_type_paid?.let { chatCallBottomSheetItem ->
                    renderBottomSheetItem(chatCallBottomSheetItem)
                }
            } else {
                chatCallBottomSheetData?.user_type_unpaid?.let { chatCallBottomSheetItem ->
                    renderBottomSheetItem(chatCallBottomSheetItem)
                }
            }
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    fun getDataFromLocalJson(): ChatCallBottomSheetData? {
        val jsonStr = DateUtils2.readJsonFromAssets(context, "chat_call_bt_sheet_default.json")
        // The TypeToken gives Gson the full target type for the asset content.
        val gsonType = object : TypeToken<ChatCallBottomSheetData>() {}.type
        return Gson().fromJson<ChatCallBottomSheetData>(jsonStr, gsonType)
    }

    /**
     * Topic mode hides the option row and shows the topic title and list; otherwise the options
     * are shown under the chat/call title. Redirections are captured in both modes so
     * onTopicSelected can redirect later.
     */
    fun renderBottomSheetItem(it: ChatCallBottomSheetItem) {
        binding.chatCallItem = it
        chatCallBottomSheetItem = it
        if (it.is_topic_selection_enable == true) {
            topicSelectionEnabled = true
            viewModel.uiState.showChatCallOptions.set(false)
            it.topic_selection?.let { topicsSection ->
                viewModel.uiState.sheetTitle.set(
                    topicsSection.title(viewModel.userRepository.languageCode),
                )
                topicsSection.topics?.let { topics ->
                    if (topics.size > 0) {
                        binding.callList.adapter =
                            TopicSelectionAdapter(
                                topics,
                                viewModel.userRepository.languageCode,
                                this,
                            )
                        // Nested scrolling is turned off so the list scrolls with the sheet rather
                        // than on its own.
                        binding.callList.isNestedScrollingEnabled = false
                    }
                }
            }
        } else {
            viewModel.uiState.showChatCallOptions.set(true)
            it.chat_call_selection?.let {
                viewModel.uiState.sheetTitle.set(
                    it.title(viewModel.userRepository.languageCode),
                )
            }
        }
        // Stored regardless of mode; the click handlers and onTopicSelected read these fields.
        it.chat_call_selection?.let {
            it.chat?.let {
                chatRedirection = it.redirection
            }
            it.call?.let {
                callRedirection = it.redirection
            }
            it.video?.let {
                videoRedirection = it.redirection
            }
        }
    }

    private fun observeChatCallItem() {
        // Observed with viewLifecycleOwner, and only once because of the initialized guard. Each
        // option dismisses the sheet, logs CLK with its redirection, then asks the hosting
        // BaseActivityV3 to open the deeplink; other hosts get no redirect.
        viewModel.viewEvents.observe(viewLifecycleOwner) { view ->
            when (view.id) {
                R.id.voice_chat_item_view -> {
                    this.dismiss()
                    triggerAnalytics("CLK", "call",
                        bundleOf("redirection" to callRedirection)
                    )
                    (activity as? BaseActivityV3)?.let {
                        it.redirectUsingDeeplinkBase(callRedirection, null, "ChatCallBottomSheet")
                    }
                }
                R.id.video_chat_item_view -> {
                    this.dismiss()
                    triggerAnalytics("CLK", "videoCall",
                        bundleOf("redirection" to videoRedirection)
                    )
                    (activity as? BaseActivityV3)?.let {
                        it.redirectUsingDeeplinkBase(videoRedirection, null, "ChatCallBottomSheet")
                    }
                }
                R.id.chat_item_view -> {
                    this.dismiss()
                    triggerAnalytics("CLK", "chat",
                        bundleOf("redirection" to chatRedirection)
                    )
                    (activity as? BaseActivityV3)?.let {
                        it.redirectUsingDeeplinkBase(chatRedirection, null, "ChatCallBottomSheet")
                    }
                }
                // Closing only dismisses and logs; no redirect.
                R.id.close_icon -> {
                    this.dismiss()
                    triggerAnalytics("CLK", "clsIcon")
                }
            }
        }
    }

    /**
     * Looks up the material sheet container by its design_bottom_sheet id and forces it fully
     * expanded instead of the peek height, while still allowing swipe-down to hide.
     */
    private fun expandBottomSheet(it: BottomSheetDialog) {
        val bottomSheet =
            it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by newInstance; from_fragment defaults to an empty string.
        arguments?.let {
            fromFragment = it.getString("from_fragment", "")
            if (it.containsKey("chatCallBottomSheetData")) {
                chatCallBottomSheetDataJson =
                    it.getString("chatCallBottomSheetData")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        LeanNutriApplication.getInstance().appComponent.inject(this)
        // The binding is inflated only before first setup, so state set on it by
        // renderBottomSheetItem is kept.
        if (!initialized) {
            binding = ChatCallBottomSheetBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // CLS is sent when the view is destroyed, with time_spent measured from the last OPN.
        triggerAnalytics("CLS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logDebug("ChatCallBottomSheet", "onViewCreated")
        if (!initialized) {
            setupViewModel()
            loadChatCallData()
            observeChatCallItem()
            initialized = true
            // The show listener is registered once; the sheet expands when the dialog appears.
            dialog?.setOnShowListener {
                this.expandBottomSheet(it as BottomSheetDialog)
            }
        }
        // Sent on every view creation, which also restarts the time_spent clock.
        triggerAnalytics("OPN")
    }

    private fun triggerAnalytics(
        action: String,
        operation: String = "",
        componentData: Bundle? = null,
    ) {
        AppLogger.logDebug("ChatCallBottomSheet", "triggerAnalytics: $action")
        try {
            if (action == "OPN") {
                openedTimeMillis = System.currentTimeMillis()
            }
            // Integer division truncates, so opened at 1,000 ms and clicked at 8,900 ms gives
            // 7,900 / 1000 = 7 seconds.
            val screenTime = (System.currentTimeMillis() - openedTimeMillis) / 1000
            val bundle =
                bundleOf(
                    "from_fragment" to fromFragment,
                    "current_fragment" to "ChatCallBottomSheet",
                    "time_spent" to screenTime,
                    "operation" to operation,
                    "isTopicSelectionEnable" to topicSelectionEnabled,
                )
            // Extra component data is merged last, so its keys overwrite any base key with the
            // same name.
            componentData?.also {
                bundle.putAll(it)
            }
            // Any exception while building or dispatching is logged, so analytics never interrupts
            // the UI flow.
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "ChatCallBtFrag",
                "",
                action,
                bundle,
            )
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    /**
     * If at least two of call, chat and video are enabled, the options are revealed under a
     * topic-specific title. Otherwise the sheet dismisses and redirects straight to the single
     * channel. Call is checked first, then chat, and video is the fallback even when none is
     * enabled. With only enable_call true, the user goes directly to callRedirection.
     */
    override fun onTopicSelected(topicItem: TopicItem) {
        AppLogger.logDebug("ChatCallBottomSheet", "onTopicSelected: ${topicItem.key}")
        triggerAnalytics(
            "CLK",
            "topic",
            bundleOf(
                "topicTitle" to topicItem.title(viewModel.userRepository.languageCode),
                "key" to topicItem.key,
            ),
        )
        chatCallBottomSheetItem?.let { bottomSheetItem ->
            bottomSheetItem.chat_call_selection?.let { chatCallSelection ->
                if ((chatCallSelection.enable_call == true && chatCallSelection.enable_chat == true) ||
                    (chatCallSelection.enable_chat == true && chatCallSelection.enable_video == true) ||
                    (chatCallSelection.enable_call == true && chatCallSelection.enable_video == true)
                ) {
                    viewModel.uiState.showChatCallOptions.set(true)
                    // The {{topic}} placeholder is filled with the topic title, so a title of
                    // "Talk about {{topic}}" and the topic "Sleep" give "Talk about Sleep". If the
                    // topic title is null, the sheet title is set to null.
                    viewModel.uiState.sheetTitle.set(
                        topicItem.title(viewModel.userRepository.languageCode)?.let { topicTitle ->
                            chatCallSelection.title(viewModel.userRepository.languageCode)
                                ?.replace("{{topic}}", topicTitle)
                                ?: chatCallSelection.title(viewModel.userRepository.languageCode)
                        },
                    )
                } else {
                    dismiss()
                    if (chatCallSelection.enable_call == true) {
                        // Direct redirects send an empty action name with the chosen operation.
                        triggerAnalytics("", "call")
                        (activity as? BaseActivityV3)?.let {
                            it.redirectUsingDeeplinkBase(callRedirection, null, "ChatCallBottomSheet")
                        }
                    } else if (chatCallSelection.enable_chat == true) {
                        triggerAnalytics("", "chat")
                        (activity as? BaseActivityV3)?.let {
                            it.redirectUsingDeeplinkBase(chatRedirection, null, "ChatCallBottomSheet")
                        }
                    } else {
                        triggerAnalytics("", "videoCall")
                        (activity as? BaseActivityV3)?.let {
                            it.redirectUsingDeeplinkBase(videoRedirection, null, "ChatCallBottomSheet")
                        }
                    }
                }
            }
        }
    }

    /**
     * Serializes the data to a JSON string in the arguments, so it survives fragment recreation
     * and is parsed again in loadChatCallData.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            fromFragment: String,
            chatCallBottomSheetData: ChatCallBottomSheetData,
        ): ChatCallBottomSheetFragment {
            val args =
                bundleOf(
                    "from_fragment" to fromFragment,
                    "chatCallBottomSheetData" to Gson().toJson(chatCallBottomSheetData),
                )
            val fragment = ChatCallBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
