/*
 * Runs Android speech recognition inside an expanded bottom sheet and hands the top recognized
 * phrase back to the caller as a fragment result. onCreateView injects dependencies and inflates
 * the binding, and onViewCreated then builds the ViewModel, recognizer and observers once. Control
 * passes through ViewModel LiveData: retryEvent starts listening, closeEvent carries clicked views
 * and doneEvent carries the final phrase, which pops the sheet and publishes
 * "SHOW_RESULT_FOR_VOICE_SEARCH". Listener callbacks write status and suggestion text into
 * viewModel.uiState and send analytics events that carry the session time counted from the last
 * "OPN" event.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.search.voice_search

import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.databinding.VoiceSearchBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.utils.LayoutUtils
import di.viewmodel.ViewModelFactory
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognitionSupport
import android.speech.RecognitionSupportCallback
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import javax.inject.Inject

class VoiceSearchBottomSheetFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: VoiceSearchViewModel

    lateinit var binding: VoiceSearchBinding
    /**
     * Lives on the fragment instance, not the view, so after the view is recreated the existing
     * binding, ViewModel and recognizer are reused instead of being built again.
     */
    private var bindingInitialized = false
    private var speechRecognizer: SpeechRecognizer? = null

    // Track from which fragment this bottom sheet was opened
    var fromFragment: String = ""

    // Start time to track session duration
    private var sessionStartTime: Long = System.currentTimeMillis()

    private fun initViewModel() {
        // Initialize ViewModel using factory
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            VoiceSearchViewModel::class.java,
        )
        binding.viewModel = viewModel
        // Runs once per fragment instance, because initViewModel is only reached while
        // bindingInitialized is false.
        viewModel.loadLabels()
    }

    private fun setupRecognizer() {
        createRecognizer()
    }

    private fun observeViewModel() {
        // Observe clicks on the sheet's views
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            onViewClick(it)
        }

        // Observe start-recognizer signal
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            onStartSpeechEvent(it)
        }

        // Observe done event
        viewModel.doneEvent.observe(viewLifecycleOwner) {
            onVoiceResultSuccess(it)
        }
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // The sheet opens fully expanded, and with isHideable false it cannot be dragged away;
            // it closes through the cancel icon or a result.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
        }
    }

    // Analytics tracking helper
    private fun triggerAnalytics(
        currentFragment: String,
        operation: String = "",
        paramsMap: Bundle? = null,
    ) {
        AppLogger.logDebug("VoiceSearchBottomSheetFragment", "triggerAnalytics: $currentFragment")
        try {
            // Track session start
            if (currentFragment == "OPN") {
                sessionStartTime = System.currentTimeMillis()
            }

            // Session time in seconds
            val timeSpent = (System.currentTimeMillis() - sessionStartTime) / 1000L

            // Create bundle
            val params = Bundle().apply {
                putString("from_fragment", fromFragment)
                putString("current_fragment", "VoiceSearchBottomSheetFragment")
                putLong("time_spent", timeSpent)
                putString("operation", operation)
                // Caller keys are merged last, so they override the base keys if the names clash.
                paramsMap?.let { putAll(it) } // merge conditional params
            }

            // Centralized dispatch
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "VoiceSrchBtFrag",
                "",
                currentFragment,
                params
            )
        } catch (ex: Exception) {
            // Any exception raised while building or dispatching the event is logged and
            // swallowed, so analytics cannot break the recognition flow.
            AppLogger.logException(ex)
        }
    }

    private fun requestAudioPermission() {
        // This does nothing but call LayoutUtils.vibrate with 60, which gives a tactile cue when
        // the recognizer is ready, fails or returns results.
        LayoutUtils.vibrate(activity, 60)
    }

    fun createRecognizerIntent(): Intent {
        val recognizerIntent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // The free-form model suits open search phrases, and the same intent is used both for the
        // support check and for startListening.
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
        )
        return recognizerIntent
    }

    fun createRecognizer() {
        if (speechRecognizer != null) {
            // The old recognizer's session is cancelled before the field is replaced, so a retry
            // does not leave two sessions listening.
            speechRecognizer?.cancel()
        }

        // Initialize SpeechRecognizer
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            speechRecognizer?.checkRecognitionSupport(
                createRecognizerIntent(),
                ContextCompat.getMainExecutor(requireContext()),
                object : RecognitionSupportCallback {
                    override fun onSupportResult(recognitionSupport: RecognitionSupport) {
                        AppLogger.logDebug("VoiceSearchBottomSheetFragment", "onSupportResult()")
                        // Delivered on the main thread
                        viewModel.retryEvent.postValue("START_SPEECH_RECOGNIZER")
                    }

                    override fun onError(error: Int) {
                        // If the support check fails, the error is only logged, and this path
                        // never calls startListening.
                        AppLogger.logDebug("VoiceSearchBottomSheetFragment", "onError()")
                    }
                },
            )
        } else {
            // Below API 33 there is no support check, so listening starts at once.
            startListening()
        }

        // Set the Callback for the Recognition Listener
        val recognitionListener = object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                AppLogger.logInfo("VoiceSearchBottomSheetFragment", "speechRecognizer onReadyForSpeech()")
                requestAudioPermission()
            }

            override fun onBeginningOfSpeech() {
                AppLogger.logInfo("VoiceSearchBottomSheetFragment", "speechRecognizer onBeginningOfSpeech()")
                // Replaces the prompt with the listening label as soon as speech is detected and
                // clears the suggestion.
                viewModel.uiState.statusText.set(viewModel.uiState.listeningLabel)
                viewModel.uiState.randomSuggestion.set("")
            }

            override fun onRmsChanged(rmsdB: Float) {
            }

            override fun onBufferReceived(buffer: ByteArray?) {
            }

            override fun onEndOfSpeech() {
                AppLogger.logInfo("VoiceSearchBottomSheetFragment", "speechRecognizer onEndOfSpeech()")
            }

            // Synchronized on the listener object, so overlapping error callbacks update the UI
            // and analytics one at a time.
            @Synchronized
            override fun onError(error: Int) {
                AppLogger.logInfo("VoiceSearchBottomSheetFragment", "speechRecognizer onError(): $error")
                viewModel.uiState.statusText.set(viewModel.uiState.didNotHearLabel)
                viewModel.uiState.randomSuggestion.set("")
                // startListening sets repeatCount to -1 for endless looping, and setting it to 0
                // lets the current cycle finish and stop.
                binding.animationView.repeatCount = 0
                requestAudioPermission()
                triggerAnalytics(
                    currentFragment = "",
                    operation = "error_try_again",
                    paramsMap = bundleOf(Pair("is_result_found", false)),
                )
            }

            override fun onResults(results: Bundle) {
                val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                AppLogger.logInfo("VoiceSearchBottomSheetFragment", "onResults() speechRecognizer Speech recognition results received: $matches")
                if (!matches.isNullOrEmpty()) {
                    viewModel.uiState.statusText.set(viewModel.uiState.showingResultLabel)
                    // Index 0 is taken as the best candidate, and the same phrase is sent to
                    // analytics and later to doneEvent.
                    viewModel.uiState.randomSuggestion.set(matches[0])
                    triggerAnalytics(
                        currentFragment = "",
                        operation = "on_results",
                        paramsMap = bundleOf(
                            Pair("search_result", matches[0]),
                            Pair("is_result_found", true),
                        ),
                    )

                    // Delay before showing result and closing
                    lifecycleScope.launch {
                        // Delay to show the result before closing the bottom sheet
                        delay(1_000)
                        viewModel.doneEvent.value = matches[0]
                    }
                } else {
                    // An empty or null list counts as no result, and the sheet stays open so the
                    // user can retry.
                    viewModel.uiState.statusText.set(viewModel.uiState.noResultsLabel)
                    viewModel.uiState.randomSuggestion.set("")
                    binding.animationView.repeatCount = 0

                    AppLogger.logDebug("VoiceSearchBottomSheetFragment", "onResults() No results found")
                    triggerAnalytics(
                        currentFragment = "",
                        operation = "on_results",
                        paramsMap = bundleOf(
                            Pair("is_result_found", false),
                        ),
                    )
                }

                requestAudioPermission()
            }

            override fun onPartialResults(partialResults: Bundle) {
                val matches = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) as ArrayList<String>
                if (matches.size > 0) {
                    // Partial candidates are joined with spaces and only logged; nothing in the UI
                    // depends on them.
                    val text = matches.joinToString(" ")
                    if (!text.isBlank()) {
                        AppLogger.logInfo("VoiceSearchBottomSheetFragment", "speechRecognizer onPartialResults(): $text")
                    }
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
            }
        }

        // The listener is attached to each newly created recognizer, because the previous one is
        // replaced on every retry.
        speechRecognizer?.setRecognitionListener(recognitionListener)
    }

    fun startListening() {
        // Start listening
        if (speechRecognizer != null) {
            binding.animationView.playAnimation()
            // Repeat the animation indefinitely
            binding.animationView.repeatCount = -1
            viewModel.uiState.statusText.set(viewModel.uiState.initialStatement)
            // Loaded again on every start, so each attempt can show fresh suggestion labels.
            viewModel.loadRandomLabels()
            speechRecognizer?.startListening(createRecognizerIntent())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve the fragment name
        arguments?.let {
            // A missing argument gives "", which is then sent as from_fragment in every analytics
            // event.
            fromFragment = it.getString("from_fragment", "") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Dependency injection
        LeanNutriApplication.getInstance().appComponent.inject(this@VoiceSearchBottomSheetFragment)

        if (!bindingInitialized) {
            binding = VoiceSearchBinding.inflate(inflater, container, false)
        }

        val view = binding.root

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // destroy speech-recognizer
        try {
            // Any exception from destroy is wrapped and logged, so the "CLS" analytics below still
            // runs.
            speechRecognizer?.destroy()
        } catch (ex: Exception) {
            AppLogger.logException(Exception("Custom Exception: " + ex.localizedMessage))
        }

        triggerAnalytics("CLS")
    }

    override fun onPause() {
        super.onPause()
        // Stops the current recognition when the sheet loses focus, and this class has no onResume
        // to restart it, so only the retry button starts a new session.
        speechRecognizer?.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.logDebug("VoiceSearchBottomSheetFragment", "onViewCreated")

        // Observers are bound to the view lifecycle, so re-attach them
        if (::viewModel.isInitialized) {
            observeViewModel()
        }

        if (!bindingInitialized) {
            initViewModel()
            setupRecognizer()
            observeViewModel()
            bindingInitialized = true

            // The sheet view exists only once the dialog is shown, so expansion is set up in the
            // show listener.
            dialog?.setOnShowListener { dialog ->
                setupBottomSheet(dialog as BottomSheetDialog)
            }
        }
        // Runs on every view creation and resets the session clock.
        triggerAnalytics("OPN")
    }

    override fun getTheme(): Int {
        return R.style.AppThemeAutoSizeBottomSheet
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.retryButton -> {
                // On retry a new recognizer is created, which goes through the support check
                // again, and the UI jumps straight to the listening state.
                triggerAnalytics("CLK", operation = "tap_to_restart")

                // retry button clicked
                createRecognizer()
                binding.animationView.playAnimation()
                binding.animationView.repeatCount = -1
                viewModel.uiState.statusText.set(viewModel.uiState.listeningLabel)
                viewModel.uiState.randomSuggestion.set("")
            }

            R.id.imageIconCancel -> {
                // viewModel stays initialized after dismiss, so the analytics call that follows
                // can still read its repositories.
                dismiss()
                triggerAnalytics("CLK", operation = "cls_icon")
            }

            else -> {}
        }
    }

    private fun onStartSpeechEvent(text: String?) {
        // Only the exact string posted by onSupportResult starts listening, and any other value or
        // null is ignored.
        when (text) {
            "START_SPEECH_RECOGNIZER" -> startListening()
        }
    }

    private fun onVoiceResultSuccess(text: String) {
        AppLogger.logInfo("VoiceSearchBottomSheetFragment", "voiceResultSuccess: $text")

        // Guards against a doneEvent that arrives after the fragment has been removed, when
        // findNavController would not be usable.
        if (isAdded) {
            findNavController().popBackStack()

            // The caller listens on the request key "SHOW_RESULT_FOR_VOICE_SEARCH" and reads the
            // phrase from "voiceSearchResult".
            setFragmentResult(
                "SHOW_RESULT_FOR_VOICE_SEARCH",
                bundleOf(
                    Pair("voiceSearchResult", text),
                ),
            )
        }
    }
}
