/*
 * Runs the feedback rating screen. It asks the view model for the survey, fills the emoji list
 * with the top question's options and the flex list with a multiple-choice sub-question's options,
 * and records a free-text comment question. Selection callbacks from both adapters update screen
 * state through the view model and send analytics. On a submit event, the selected option ids from
 * both adapters and the comment text are posted through the view model. The order of setup in
 * onViewCreated matters: the view model must exist before the lists, and the lists before the
 * observers that fill them.
 */
package feedback;

import app.nps.thankyou.ThankYouFragment;

import app.databinding.NpsDetailBinding;

import listeners.NpsOptionListener;

import listeners.NpsOptionPickListener;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AppAnalyticsDispatcher;

import app.binding.AppLogger;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.api_requests.nps.NpsPostBodyItem;
import com.misano.leannutri.v3_1.infra.api.models.nps_model.NPSModelResponse;
import com.misano.leannutri.v3_1.infra.api.models.nps_model.Option;
import com.misano.leannutri.v3_1.infra.api.models.nps_model.SubQuestion;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.utils.KeyboardUtil;

import di.viewmodel.NameFlag;
import di.viewmodel.ViewModelFactory;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import com.google.gson.Gson;

public class NpsFeedbackFragment extends Fragment
        implements NpsOptionPickListener, NpsOptionListener, DialogInterface.OnClickListener {

    /**
     * Screen name sent with every analytics event from this fragment.
     */
    public final String screenName = "npsPage";
    public NpsDetailBinding binding;
    public NpsFlexOptionAdapter flexAdapter;
    public NpsEmojiAdapter emojiAdapter;
    /**
     * Survey item id passed to the rating request and to analytics; it stays "4" unless the
     * arguments carry a non-null item_id.
     */
    public String itemId = "4";
    public String fromFragment = "";
    /**
     * Start of the time_spent measurement; it is reset whenever an OPN event is tracked.
     */
    public Long startTime = System.currentTimeMillis();

    /**
     * One shared comment answer. Its question id is set when a single-choice sub-question appears,
     * and its text is filled just before posting.
     */
    public final NpsPostBodyItem commentSection = new NpsPostBodyItem();
    @Inject public ViewModelFactory viewModelFactory;

    public FeedbackRatingViewModel viewModel;

    public NpsFeedbackFragment() {}

    /**
     * onCreate reads from_fragment and item_id from these arguments.
     */
    public static NpsFeedbackFragment newInstance(Bundle bundle) {
        NpsFeedbackFragment fragment = new NpsFeedbackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setUpLists() {
        setUpEmojiList();
        setUpFlexList();
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed and are
     * added again for a new view.
     */
    private void observeViewModel() {
        // Observe NavigationEvents
        viewModel.getNavigationEvents().observe(getViewLifecycleOwner(), this::handleNavigation);

        // Observe ProgressEvents
        viewModel.getProgressEvents().observe(getViewLifecycleOwner(), this::handleProgress);
        // Observe NPS rating data
        viewModel.getNpsRatingData().observe(getViewLifecycleOwner(), this::bindNpsResponse);
    }

    /**
     * Handles five event strings: going back, two API error codes, the thank-you screen and a
     * submit click; any other string is ignored.
     */
    private void handleNavigation(String navigationEvent) {
        AppLogger.logError("FeedbackRatingFragment", "setUpMvvm: ");
        if ("NAVIGATE_BACK".equals(navigationEvent)) {
            // Back is pressed before the close event is tracked, so the bundle holds the answers
            // present at that moment.
            requireActivity().onBackPressed();
            Bundle bundle = new Bundle();
            bundle.putString("otherOptionsRequest", new Gson().toJson(getNpsPostBodyItems()));
            bundle.putString("commentSectionData", new Gson().toJson(commentSection));
            trackEvent("CLS", "backBtn", bundle);
        } else if ("API_ERROR_NO_INTERNET".equals(navigationEvent)
                || "API_ERROR_APP_FAILURE".equals(navigationEvent)) {
            // Both API errors show the activity's error dialog, whose confirm action goes back
            // through onExitDialogConfirm.
            if (getActivity() != null) {
                ((BaseActivityV3) getActivity())
                        .showErrorDialog(
                                navigationEvent, false, (dialog, which) -> onExitDialogConfirm(dialog, which), "", "");
            }
        } else if ("SCREEN_NAVIGATE_THANKUOU".equals(navigationEvent)) {
            if (getActivity() != null) {
                ((BaseActivityV3) getActivity())
                        .addOrReplaceFragment(
                                ThankYouFragment.newInstance("FeedbackRatingFragment"), "FragmentThankYou");
            }
        } else if ("SUBMIT_BUTTON_CLICK".equals(navigationEvent)) {
            // getNpsPostBodyItems runs again below for the analytics bundle, so the posted list
            // and the logged list are built separately from the same adapter state.
            viewModel.apiCallToPostNpsRatingFeedback(getNpsPostBodyItems(), getCommentPostBody());
            Bundle bundle = new Bundle();
            bundle.putString("otherOptionsRequest", new Gson().toJson(getNpsPostBodyItems()));
            bundle.putString("commentSectionData", new Gson().toJson(commentSection));
            trackEvent("CLK", "submit", bundle);
            // Only the submit click is sent through both analytics dispatchers.
            trackEventFirebase("CLK", "submit", bundle);
        }
    }

    private void handleProgress(NameFlag nameFlag) {
        // The keyboard is hidden on every progress event, whether the loader is being shown or
        // hidden.
        KeyboardUtil.hideKeyboardInActivity(requireActivity());

        if ("SHOW_PROGRESS".equals(nameFlag.getName())) {
            com.misano.leannutri.bridge.LoadingDialog.showLoading(getActivity(), nameFlag.getFlag());
        } else if ("HIDE_PROGRESS".equals(nameFlag.getName())) {
            com.misano.leannutri.bridge.LoadingDialog.hideLoading(getActivity());
        }
    }

    /**
     * Failures here are logged and swallowed, so analytics can never break navigation or submit.
     * Sent through dispatchEvent; trackEventFirebase sends the same fields through the other
     * dispatcher.
     */
    private void trackEvent(String eventType, String currentEvent, Bundle bundle) {
        AppLogger.logDebug("FeedbackRatingFragment", "triggerAnalytics: " + eventType);
        try {
            if (Objects.equals(eventType, "OPN")) {
                // An OPN event restarts the timer, so its own time_spent is 0.
                startTime = System.currentTimeMillis();
            }

            // Integer division truncates to whole seconds: 2,700 ms elapsed gives a time_spent of
            // 2.
            long totalTime = (System.currentTimeMillis() - startTime) / 1000L;
            Bundle eventBundle = new Bundle();
            eventBundle.putString("from_fragment", fromFragment);
            // Item ids 14 to 17 add a readable item_type; any other id, including the default "4",
            // sends only item_id.
            if (itemId != null && !itemId.isEmpty()) {
                eventBundle.putString("item_id", itemId);
                String itemName = "";
                if (itemId.equalsIgnoreCase("17")) {
                    itemName = "Live Sessions";
                } else if (itemId.equalsIgnoreCase("16")) {
                    itemName = "Chat CSAT";
                } else if (itemId.equalsIgnoreCase("15")) {
                    itemName = "Outgoing CSAT";
                } else if (itemId.equalsIgnoreCase("14")) {
                    itemName = "Incoming CSAT";
                }
                if (!itemName.isEmpty()) {
                    eventBundle.putString("item_type", itemName);
                }
            }
            eventBundle.putString("current_fragment", "FeedbackRatingFragment");
            eventBundle.putLong("time_spent", totalTime);
            if (bundle != null) {
                // Caller keys are added last, so they replace any fixed key with the same name.
                eventBundle.putAll(bundle);
            }
            AppAnalyticsDispatcher.dispatchEvent(
                    viewModel.getDataManager(),
                    viewModel.getUserRepository(),
                    screenName,
                    currentEvent,
                    eventType,
                    eventBundle);

        } catch (Exception exe) {
            AppLogger.logException(exe);
        }
    }

    /**
     * Same bundle as trackEvent, but sent through dispatchEventForVoucherify; the submit click is
     * sent through both.
     */
    public final void trackEventFirebase(String eventType, String currentEvent, Bundle bundle) {
        AppLogger.logDebug("FeedbackRatingFragment", "triggerAnalytics: " + eventType);
        try {
            if (Objects.equals(eventType, "OPN")) {
                startTime = System.currentTimeMillis();
            }

            long totalTime = (System.currentTimeMillis() - startTime) / 1000L;
            Bundle eventBundle = new Bundle();
            eventBundle.putString("from_fragment", fromFragment);
            if (itemId != null && !itemId.isEmpty()) {
                eventBundle.putString("item_id", itemId);
                String itemName = "";
                if (itemId.equalsIgnoreCase("17")) {
                    itemName = "Live Sessions";
                } else if (itemId.equalsIgnoreCase("16")) {
                    itemName = "Chat CSAT";
                } else if (itemId.equalsIgnoreCase("15")) {
                    itemName = "Outgoing CSAT";
                } else if (itemId.equalsIgnoreCase("14")) {
                    itemName = "Incoming CSAT";
                }
                if (!itemName.isEmpty()) {
                    eventBundle.putString("item_type", itemName);
                }
            }
            eventBundle.putString("current_fragment", "FeedbackRatingFragment");
            eventBundle.putLong("time_spent", totalTime);
            if (bundle != null) {
                eventBundle.putAll(bundle);
            }
            AppAnalyticsDispatcher.dispatchEventForVoucherify(
                    viewModel.getDataManager(),
                    viewModel.getUserRepository(),
                    screenName,
                    currentEvent,
                    eventType,
                    eventBundle);

        } catch (Exception exe) {
            AppLogger.logException(exe);
        }
    }

    /**
     * Fills the shared commentSection with the current prompt text and returns that same object,
     * so its question id is whatever the last single-choice sub-question set.
     */
    public final NpsPostBodyItem getCommentPostBody() {
        AppLogger.logDebug("FeedbackRatingFragment", "getCommentSectionPostBody");
        commentSection.setComments(viewModel.getScreenState().getFeedbackPrompt().get());
        AppLogger.logDebug(
                "FeedbackRatingFragment",
                "comment section data>>>>>" + new Gson().toJson(commentSection));
        return commentSection;
    }

    /**
     * Builds at most two answer entries, one for the emoji question and one for the flex question,
     * each only when that adapter has a question id. An entry with no selected options carries an
     * empty answer list. Example: emoji question 10 with option 3 selected and no flex question
     * gives one entry, question 10 with answer [3].
     */
    public final List<NpsPostBodyItem> getNpsPostBodyItems() {
        AppLogger.logDebug("FeedbackRatingFragment", "getNpsPostBodyItemList");
        List<NpsPostBodyItem> dataList = new ArrayList<>();

        // handling for emoji ratings
        if (emojiAdapter.getQuestionId() != null) {
            NpsPostBodyItem postBodyItem = new NpsPostBodyItem();
            List<Integer> answerSet = new ArrayList<>();
            if (emojiAdapter.getOptions() != null && !emojiAdapter.getOptions().isEmpty()) {
                for (Option option : emojiAdapter.getOptions()) {
                    // Emoji answers read isSelected, which the emoji adapter sets in its click
                    // handling.
                    if (option.isSelected()) {
                        AppLogger.logDebug("FeedbackRatingFragment", ">>>>>" + option.getId());
                        answerSet.add(option.getId());
                    }
                }
            }
            postBodyItem.setQuestion(emojiAdapter.getQuestionId());
            postBodyItem.setAnswer(answerSet);
            dataList.add(postBodyItem);
        } // emoji ratings end

        // handling for the flex adapter
        if (flexAdapter.getQuestionId() != null) {
            NpsPostBodyItem postBodyItem = new NpsPostBodyItem();
            List<Integer> answerSet = new ArrayList<>();
            if (flexAdapter.getOptions() != null && !flexAdapter.getOptions().isEmpty()) {
                for (Option option : flexAdapter.getOptions()) {
                    // Flex answers read the separate flex flag, which onNpsOptionPicked toggles.
                    if (option.istSelectedFlex()) {
                        AppLogger.logDebug("FeedbackRatingFragment", ">>>>>" + option.getId());
                        answerSet.add(option.getId());
                    }
                }
            }
            postBodyItem.setQuestion(flexAdapter.getQuestionId());
            postBodyItem.setAnswer(answerSet);
            dataList.add(postBodyItem);
        }

        AppLogger.logDebug(
                "FeedbackRatingFragment",
                "other post body data>>>>>" + new Gson().toJson(dataList));

        return dataList;
    }

    /**
     * A response counts as usable when it has top-level options or sub-questions; otherwise an
     * app-failure navigation event is posted, which shows the error dialog.
     */
    public final void bindNpsResponse(NPSModelResponse response) {
        AppLogger.logError(
                "FeedbackRatingFragment",
                "setUpMvvmDataFromNpsResponse -->" + new Gson().toJson(response));
        if ((response.getOptions() != null && !response.getOptions().isEmpty())
                || (response.getSubQuestion() != null && !response.getSubQuestion().isEmpty())) {
            // The emoji list gets the top-level options, which may be empty when only
            // sub-questions are present.
            emojiAdapter.setQuestion(
                    response.getOptions(), response.getId(), response.getQuestion());
            binding.setNpsResponse(response);
            binding.actionButton.setVisibility(View.VISIBLE);
            if (response.getSubQuestion() != null && !response.getSubQuestion().isEmpty()) {
                // Each sub-question is routed by its multipleChoice flag. Multiple choice fills
                // the flex list and subtitle and enables submit; anything else sets the header and
                // becomes the comment question. When several sub-questions take the same route,
                // the last one wins.
                for (SubQuestion question : response.getSubQuestion()) {
                    AppLogger.logError(
                            "FeedbackRatingFragment",
                            "setUpMvvmDataFromNpsResponseSubQuestionSlected-->"
                                    + new Gson().toJson(question));
                    Integer questionId = question.getId();
                    // A null multipleChoice counts as false.
                    if (question.getMultipleChoice() != null && question.getMultipleChoice()) {
                        viewModel.getScreenState().getSubmitEnabled().set(Boolean.TRUE);
                        viewModel
                                .getScreenState()
                                .getSubtitleText()
                                .set(question.getQuestion());
                        flexAdapter.setQuestion(
                                question.getOptions(), question.getId(), question.getQuestion());
                    } else {
                        viewModel.getScreenState().getSubmitting().set(Boolean.TRUE);
                        viewModel.getScreenState().getHeaderText().set(question.getQuestion());
                        commentSection.setQuestion(questionId);
                    }
                }
            }
        } else {
            viewModel.getNavigationEvents().setValue("API_ERROR_APP_FAILURE");
        }
    }

    /**
     * Starts with an empty list; the real options arrive through setQuestion once the response is
     * bound.
     */
    public final void setUpEmojiList() {
        List<Option> dataList = new ArrayList<>();
        emojiAdapter = new NpsEmojiAdapter(dataList, this);
        binding.secondRecyclerView.setAdapter(emojiAdapter);
    }

    /**
     * Uses a flexbox layout so option chips wrap across lines instead of taking one row each.
     */
    public final void setUpFlexList() {
        List<Option> dataList = new ArrayList<>();
        // Set up FlexboxLayoutManager
        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(getContext());
        // The integer arguments are the flexbox library's constant values for wrap, direction and
        // content alignment.
        flexLayoutManager.setFlexWrap(1);
        flexLayoutManager.setFlexDirection(0);
        flexLayoutManager.setJustifyContent(0);

        binding.recyclerView.setLayoutManager(flexLayoutManager);
        // The flex adapter keeps the view model, so viewModel must already be assigned when this
        // runs.
        flexAdapter = new NpsFlexOptionAdapter(dataList, viewModel, this);
        binding.recyclerView.setAdapter(flexAdapter);
    }

    public final void setUpTouchListener() {
        binding.searchInput.setOnTouchListener(this::onCommentTouch);
    }

    /**
     * Stops parents from intercepting the gesture while a finger is on the comment input, so a
     * scrolling parent does not take over from the text field. It returns false so the input still
     * handles the touch itself.
     */
    public final boolean onCommentTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When the finger lifts, the parent may intercept touches again.
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                if (getActivity() != null) {
                    InputMethodManager imm =
                            (InputMethodManager)
                                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Asks for the soft keyboard as soon as the input is touched.
                    imm.showSoftInput(binding.searchInput, 1);
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onNpsOptionSelected(int position, Option option) {
        AppLogger.logDebug("FeedbackRatingFragment", "emojiClickListener");
        Bundle bundle = new Bundle();
        bundle.putInt("questionId", emojiAdapter.getQuestionId());
        bundle.putString("question", emojiAdapter.getQuestionText());
        if (option != null) {
            bundle.putBoolean("optionSelected", option.isSelected());
            bundle.putInt("answerId", option.getId());
            bundle.putString("answer", option.getTitle());

            // Only a newly chosen option applies its sub-questions; a click on the
            // already-selected one only sends analytics.
            if (!option.isSelected()) {
                if (option.getSubQuestion() != null && !option.getSubQuestion().isEmpty()) {
                    // Same routing as in bindNpsResponse: multiple choice fills the flex list,
                    // anything else becomes the comment question.
                    for (SubQuestion question : option.getSubQuestion()) {
                        AppLogger.logError(
                                "FeedbackRatingFragment",
                                "setUpMvvmDataFromNpsResponseSubQuestionSlected-->"
                                        + new Gson().toJson(question));
                        Integer questionId = question.getId();
                        if (question.getMultipleChoice() != null && question.getMultipleChoice()) {
                            viewModel.getScreenState().getSubmitEnabled().set(Boolean.TRUE);
                            viewModel
                                    .getScreenState()
                                    .getSubtitleText()
                                    .set(question.getQuestion());
                            flexAdapter.setQuestion(
                                    question.getOptions(), question.getId(), question.getQuestion());
                        } else {
                            commentSection.setQuestion(questionId);
                            viewModel.getScreenState().getSubmitting().set(Boolean.TRUE);
                            viewModel
                                    .getScreenState()
                                    .getHeaderText()
                                    .set(question.getQuestion());
                        }
                    }
                } else {
                    // An option without sub-questions disables submit and clears the flex list and
                    // its question id, so getNpsPostBodyItems then sends no flex entry.
                    viewModel.getScreenState().getSubmitEnabled().set(Boolean.FALSE);
                    flexAdapter.setQuestion(new ArrayList<Option>(), null, null);
                }
                // The action button is enabled whenever a new option is chosen, in either branch.
                binding.actionButton.setEnabled(true);
                if (getActivity() != null) {
                    KeyboardUtil.hideKeyboardInActivity(getActivity());
                }
            }
        }
        trackEvent("CLK", "emoji", bundle);
    }

    @Override
    public void onNpsOptionPicked(int position, Option option) {
        AppLogger.logDebug("FeedbackRatingFragment", "ratingFlexBoxListener");
        Bundle bundle = new Bundle();
        if (option != null) {
            option.setSelectedFlex(!option.istSelectedFlex());
            bundle.putInt("answerId", option.getId());
            bundle.putString("answer", option.getTitle());
            bundle.putBoolean("optionSelected", option.istSelectedFlex());
        }
        flexAdapter.refreshItem(position, option);
        bundle.putInt("questionId", flexAdapter.getQuestionId());
        bundle.putString("question", flexAdapter.getQuestionText());
        trackEvent("CLK", "flexItemSel", bundle);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppLogger.logDebug("FeedbackRatingFragment", "onClick");
    }

    /**
     * Confirming the error dialog leaves the screen.
     */
    public final void onExitDialogConfirm(DialogInterface dialog, int which) {
        if (getActivity() != null) {
            requireActivity().onBackPressed();
        }
        AppLogger.logDebug("FeedbackRatingFragment", "<<<<<<<<<<");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // from_fragment becomes null if the arguments lack that key.
            fromFragment = getArguments().getString("from_fragment");
            if (getArguments().containsKey("item_id") && getArguments().getString("item_id") != null) {
                itemId = getArguments().getString("item_id");
            }
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here, before onViewCreated reads viewModelFactory.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);

        AppLogger.logDebug("FeedbackRatingFragment", "onCreateView: FeedbackFragment ");
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_rating, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment and built through the injected factory.
        viewModel =
                new ViewModelProvider(this, viewModelFactory).get(FeedbackRatingViewModel.class);
        binding.setDetailState(viewModel);
        viewModel.loadScreenTranslations();
        setUpLists();
        observeViewModel();
        // Requested after the observers are attached; the result reaches bindNpsResponse through
        // the rating data observer.
        viewModel.apiCallToGetNpsRatingData(itemId);
        trackEvent("OPN", "openScreen", null);
        setUpTouchListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tracks a close event with whatever answers the adapters still hold when the view goes
        // away.
        Bundle bundle = new Bundle();
        bundle.putString(
                "otherOptionsRequest",
                new Gson().toJson(getNpsPostBodyItems()));
        bundle.putString(
                "commentSectionData",
                new Gson().toJson(commentSection));
        trackEvent("CLS", "screenClose", bundle);
    }
}
