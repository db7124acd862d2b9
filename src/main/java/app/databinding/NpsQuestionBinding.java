/*
 * Binds an NPS question screen's views to two variables: an NPSModelResponse that supplies the
 * question text, and a FeedbackRatingViewModel whose screen state holds eight observable fields
 * and a click handler. Setters and observable-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and clears them under the lock, then
 * touches only the views whose bits are set. Each observable is subscribed in its own slot through
 * updateRegistration, so a later change arrives in onFieldChange with that slot number. The search
 * input is two-way: edits flow back into feedbackPrompt through mTextWatcherCallback, and
 * feedbackPrompt changes flow into the input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.nps_model.NPSModelResponse;

import feedback.FeedbackRatingViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x80 are observable slots 0 to 7 of the screen state (title,
 * header, share title, subtitle, submitting, feedback prompt, submit enabled, submit button text).
 * 0x100 is the NPS response, 0x200 the detail state and 0x400 a full invalidation.
 */
public class NpsQuestionBinding extends NpsDetailBinding
{
    /**
     * No included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that carry no binding tag to their slot in the mapped array; it is
     * filled in the static block.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped views.
     */
    public final ConstraintLayout rootLayout3;
    /**
     * Created lazily in executeBindings and reused across rebinds; only the handler inside it is
     * swapped.
     */
    @Nullable
    public QuestionClickListener mQuestionListener;
    @Nullable
    public AnswerClickListener mAnswerListener;
    /**
     * The constructor's call to invalidateAll() replaces this -1 with 0x400 before the first pass.
     */
    public long mDirtyFlags = -1L;
    // Writes the edited text back into the screen state's feedback prompt.
    @NonNull
    public InverseBindingListener mTextWatcherCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input text as a String; this runs on each text change once
            // executeBindings has attached the watcher.
            final String stringOrEmpty = TextViewBindingAdapter.getTextString(NpsQuestionBinding.this.searchInput);
            // Any link in this chain may be null before the variables are set; the edit is then
            // dropped without error.
            final FeedbackRatingViewModel detailState = NpsQuestionBinding.this.mDetailState;
            if (detailState != null) {
                final FeedbackRatingViewModel.UiState screenState = detailState.getScreenState();
                if (screenState != null) {
                    final ObservableField feedbackPrompt = screenState.getFeedbackPrompt();
                    if (feedbackPrompt != null) {
                        feedbackPrompt.set(stringOrEmpty);
                    }
                }
            }
        }
    };
    
    /**
     * Finds up to 14 views under the root, the tagged ones by tag and the untagged ones through
     * viewIdToIndex, then hands the array to the other constructor.
     */
    public NpsQuestionBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, NpsQuestionBinding.includedLayouts, NpsQuestionBinding.viewIdToIndex));
    }
    
    /**
     * Slot 0 is the root, slots 1 to 8 are tagged views and slots 9 to 13 come from viewIdToIndex.
     * The 8 passed to super is the number of observable slots, matching cases 0 to 7 in
     * onFieldChange.
     */
    public NpsQuestionBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 8, (ImageView)array[1], (AppCompatButton)array[8], (Guideline)array[12], (TextInputEditText)array[7], (NestedScrollView)array[10], (RecyclerView)array[5], (RecyclerView)array[13], (Guideline)array[11], (ConstraintLayout)array[9], (AppCompatTextView)array[3], (AppCompatTextView)array[6], (AppCompatTextView)array[2], (AppCompatTextView)array[4]);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        this.searchInput.setTag(null);
        (this.rootLayout3 = (ConstraintLayout)array[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        this.setRootTag(view);
        // Marks everything dirty and schedules the first executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter or
        // field callback.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x400 alone makes every mask in executeBindings
            // match, because each mask includes 0x400 or 0x600.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot given to updateRegistration and n2 the property id; the return value tells
        // the framework whether a rebind is needed.
        switch (n) {
            default: {
                // Unknown slots are ignored, so no rebind is requested for them.
                return false;
            }
            case 7: {
                return this.onChangeField7((ObservableField)o, n2);
            }
            case 6: {
                return this.onChangeField6((ObservableField)o, n2);
            }
            case 5: {
                return this.onChangeField5((ObservableField)o, n2);
            }
            case 4: {
                return this.onChangeField4((ObservableField)o, n2);
            }
            case 3: {
                return this.onChangeField3((ObservableField)o, n2);
            }
            case 2: {
                return this.onChangeField2((ObservableField)o, n2);
            }
            case 1: {
                return this.onChangeField1((ObservableField)o, n2);
            }
            case 0: {
                return this.onChangeField0((ObservableField)o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true only for the two ids this layout declares, 48 for the NPS response and 119
        // for the detail state; any other id is reported as not handled.
        boolean b = true;
        if (48 == n) {
            this.setNpsResponse((NPSModelResponse)o);
        }
        else {
            if (119 != n) {
                b = false;
                return b;
            }
            this.setDetailState((FeedbackRatingViewModel)o);
        }
        return b;
    }
    
    @Override
    public void setNpsResponse(@Nullable final NPSModelResponse npsResponse) {
        // The field is stored before the flag is raised, so the scheduled executeBindings reads
        // the new value.
        this.mNpsResponse = npsResponse;
        synchronized (this) {
            // 0x100 matches only the 0x500 mask, so a new response refreshes only the question
            // text.
            this.mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own property, then schedules executeBindings.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public void setDetailState(@Nullable final FeedbackRatingViewModel detailState) {
        this.mDetailState = detailState;
        synchronized (this) {
            // 0x200 is in every screen-state mask (0x6FF, 0x600 and each 0x6xx), so replacing the
            // state re-reads all eight fields, re-subscribes them and rebuilds the click
            // listeners.
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(119);
        super.requestRebind();
    }
    
    /**
     * Slot 5, feedbackPrompt. Only property id 0, which an ObservableField sends when its value is
     * set, raises 0x20 and returns true; other ids are ignored.
     */
    public final boolean onChangeField5(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return b;
        }
    }
    
    /**
     * Slot 1, headerText: 0x2 leads executeBindings to re-read it and rewrite subtitleText.
     */
    public final boolean onChangeField1(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return b;
        }
    }
    
    /**
     * Slot 4, submitting: 0x10 recomputes the visibility of searchInput and subtitleText.
     */
    public final boolean onChangeField4(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return b;
        }
    }
    
    /**
     * Slot 6, submitEnabled: 0x40 recomputes the visibility of recyclerView and actionText.
     */
    public final boolean onChangeField6(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return b;
        }
    }
    
    /**
     * Slot 3, the state's subtitleText: 0x8 rewrites actionText.
     */
    public final boolean onChangeField3(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return b;
        }
    }
    
    /**
     * Slot 2, shareTitleText: 0x4 rewrites the action button's text.
     */
    public final boolean onChangeField2(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return b;
        }
    }
    
    /**
     * Slot 0, the state's titleText: 0x1 rewrites valueText.
     */
    public final boolean onChangeField0(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return b;
        }
    }
    
    /**
     * Slot 7, submitButtonText: 0x80 rewrites the search input's hint.
     */
    public final boolean onChangeField7(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return b;
        }
    }
    
    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them under the lock, so a change made during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NPSModelResponse npsResponse = this.mNpsResponse;
        final FeedbackRatingViewModel detailState = this.mDetailState;
        String question = null;
        // 0x500 means the NPS response was replaced or a full rebind is running; the question is
        // read only then.
        final long n = mDirtyFlags & 0x500L;
        final boolean cond2 = n != 0L;
        if (cond2) {
            if (npsResponse != null) {
                question = npsResponse.getQuestion();
            }
        }
        int n2 = 0;
        String stringSafe;
        String stringSafe2;
        int visibleGoneForBoolean;
        int visibleGoneForBoolean2;
        String s;
        String s2;
        String s3;
        String s5;
        String s6;
        AnswerClickListener answerClickListener;
        QuestionClickListener mQuestionListener;
        // 0x6FF covers the eight field bits, a new detail state and a full rebind, but not 0x100,
        // so a response-only change skips this whole block.
        if ((mDirtyFlags & 0x6FFL) != 0x0L) {
            FeedbackRatingViewModel.UiState screenState = null;
            if (detailState != null) {
                screenState = detailState.getScreenState();
            }
            if ((mDirtyFlags & 0x601L) != 0x0L) {
                ObservableField titleText = null;
                if (screenState != null) {
                    titleText = screenState.getTitleText();
                }
                // Moves slot 0's subscription to the current field, or drops it when null, so
                // later sets on the field reach onChangeField0; every block below does the same
                // for its own slot.
                this.updateRegistration(0, titleText);
                if (titleText != null) {
                    stringSafe = (String)titleText.get();
                }
                else {
                    stringSafe = null;
                }
            }
            else {
                stringSafe = null;
            }
            String stringSafe3;
            if ((mDirtyFlags & 0x602L) != 0x0L) {
                ObservableField headerText = null;
                if (screenState != null) {
                    headerText = screenState.getHeaderText();
                }
                this.updateRegistration(1, headerText);
                if (headerText != null) {
                    stringSafe3 = (String)headerText.get();
                }
                else {
                    stringSafe3 = null;
                }
            }
            else {
                stringSafe3 = null;
            }
            String stringSafe4;
            if ((mDirtyFlags & 0x604L) != 0x0L) {
                ObservableField shareTitleText = null;
                if (screenState != null) {
                    shareTitleText = screenState.getShareTitleText();
                }
                this.updateRegistration(2, shareTitleText);
                if (shareTitleText != null) {
                    stringSafe4 = (String)shareTitleText.get();
                }
                else {
                    stringSafe4 = null;
                }
            }
            else {
                stringSafe4 = null;
            }
            String stringSafe5;
            if ((mDirtyFlags & 0x608L) != 0x0L) {
                ObservableField subtitleText = null;
                if (screenState != null) {
                    subtitleText = screenState.getSubtitleText();
                }
                this.updateRegistration(3, subtitleText);
                if (subtitleText != null) {
                    stringSafe5 = (String)subtitleText.get();
                }
                else {
                    stringSafe5 = null;
                }
            }
            else {
                stringSafe5 = null;
            }
            int n3 = 0;
            if ((mDirtyFlags & 0x610L) != 0x0L) {
                ObservableField submitting = null;
                if (screenState != null) {
                    submitting = screenState.getSubmitting();
                }
                this.updateRegistration(4, submitting);
                Boolean b = null;
                if (submitting != null) {
                    b = (Boolean)submitting.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the views
                // below.
                final boolean q = ViewDataBinding.safeUnbox(b);
                if ((mDirtyFlags & 0x610L) != 0x0L) {
                    long n4;
                    if (q) {
                        n4 = 16384L;
                    }
                    else {
                        n4 = 8192L;
                    }
                    mDirtyFlags |= n4;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: when not submitting, the input and
                // subtitleText are hidden; while submitting, they are shown.
                final boolean cond3 = !q;
                if (cond3) {
                    n3 = 8;
                }
                else {
                    n3 = 0;
                }
            }
            String stringSafe6;
            if ((mDirtyFlags & 0x620L) != 0x0L) {
                ObservableField feedbackPrompt = null;
                if (screenState != null) {
                    feedbackPrompt = screenState.getFeedbackPrompt();
                }
                this.updateRegistration(5, feedbackPrompt);
                if (feedbackPrompt != null) {
                    stringSafe6 = (String)feedbackPrompt.get();
                }
                else {
                    stringSafe6 = null;
                }
            }
            else {
                stringSafe6 = null;
            }
            if ((mDirtyFlags & 0x640L) != 0x0L) {
                ObservableField submitEnabled = null;
                if (screenState != null) {
                    submitEnabled = screenState.getSubmitEnabled();
                }
                this.updateRegistration(6, submitEnabled);
                Boolean b2 = null;
                if (submitEnabled != null) {
                    b2 = (Boolean)submitEnabled.get();
                }
                final boolean q2 = ViewDataBinding.safeUnbox(b2);
                if ((mDirtyFlags & 0x640L) != 0x0L) {
                    long n5;
                    if (q2) {
                        n5 = 4096L;
                    }
                    else {
                        n5 = 2048L;
                    }
                    mDirtyFlags |= n5;
                }
                // The same rule applies to submitEnabled: false or null gives 8 (GONE) for
                // recyclerView and actionText, while true leaves n2 at 0 (VISIBLE).
                final boolean cond4 = !q2;
                if (cond4) {
                    n2 = 8;
                }
            }
            String s4;
            if ((mDirtyFlags & 0x680L) != 0x0L) {
                ObservableField submitButtonText = null;
                if (screenState != null) {
                    submitButtonText = screenState.getSubmitButtonText();
                }
                this.updateRegistration(7, submitButtonText);
                if (submitButtonText != null) {
                    s4 = (String)submitButtonText.get();
                }
                else {
                    s4 = null;
                }
            }
            else {
                s4 = null;
            }
            // Copies the values into the variables the setters below read; the click listeners
            // start null and stay null unless a handler is found.
            visibleGoneForBoolean = n3;
            visibleGoneForBoolean2 = n2;
            s5 = s4;
            s = stringSafe6;
            answerClickListener = null;
            mQuestionListener = null;
            s2 = stringSafe5;
            s3 = stringSafe4;
            s6 = stringSafe;
            stringSafe2 = stringSafe3;
            // Listeners are rebuilt only when the detail state is replaced or on a full rebind,
            // because the click handler is not observable.
            if ((mDirtyFlags & 0x600L) != 0x0L) {
                final FeedbackRatingViewModel.ClickHandler clickHandler = (detailState != null) ? detailState.getClickHandler() : null;
                if (clickHandler != null) {
                    // The same listener objects are reused and only their handler is swapped, so a
                    // rebind does not allocate new ones.
                    QuestionClickListener questionListener = this.mQuestionListener;
                    if (questionListener == null) {
                        questionListener = new QuestionClickListener();
                        this.mQuestionListener = questionListener;
                    }
                    mQuestionListener = questionListener.setClickHandler(clickHandler);
                    AnswerClickListener answerListener = this.mAnswerListener;
                    if (answerListener == null) {
                        answerListener = new AnswerClickListener();
                        this.mAnswerListener = answerListener;
                    }
                    answerClickListener = answerListener.setClickHandler(clickHandler);
                }
            }
        }
        else {
            // With no screen-state bit set, these defaults are never applied, because every setter
            // mask below is a subset of 0x6FF and so fails too.
            visibleGoneForBoolean = 0;
            visibleGoneForBoolean2 = 0;
            s = null;
            s2 = null;
            s3 = null;
            s5 = null;
            stringSafe2 = null;
            s6 = null;
            answerClickListener = null;
            mQuestionListener = null;
        }
        // imageView calls onBackClick and actionButton calls onSubmitClick. A null listener clears
        // any earlier one when the state has no handler.
        if ((mDirtyFlags & 0x600L) != 0x0L) {
            this.imageView.setOnClickListener(answerClickListener);
            this.actionButton.setOnClickListener(mQuestionListener);
        }
        if ((mDirtyFlags & 0x604L) != 0x0L) {
            // The action button's text comes from shareTitleText; the search hint comes from
            // submitButtonText.
            TextViewBindingAdapter.setText(this.actionButton, s3);
        }
        if ((mDirtyFlags & 0x680L) != 0x0L) {
            this.searchInput.setHint(s5);
        }
        if ((mDirtyFlags & 0x620L) != 0x0L) {
            // Rewrites the input only when feedbackPrompt changed. The adapter compares against
            // the current text first, so the value the watcher just wrote back does not reset the
            // cursor or loop.
            TextViewBindingAdapter.setText(this.searchInput, s);
        }
        if ((mDirtyFlags & 0x610L) != 0x0L) {
            // Example: setting submitting to true raises 0x10, the visibility resolves to 0 and
            // both views appear; setting it back to false makes them GONE.
            this.searchInput.setVisibility(visibleGoneForBoolean);
            this.subtitleText.setVisibility(visibleGoneForBoolean);
        }
        // The watcher is attached only on a full rebind, since only invalidateAll() sets 0x400.
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mTextWatcherCallback);
        }
        if ((mDirtyFlags & 0x640L) != 0x0L) {
            this.recyclerView.setVisibility(visibleGoneForBoolean2);
            this.actionText.setVisibility(visibleGoneForBoolean2);
        }
        if (cond2) {
            // The question from the response goes into titleText.
            TextViewBindingAdapter.setText(this.titleText, question);
        }
        if ((mDirtyFlags & 0x602L) != 0x0L) {
            // subtitleText shows headerText, valueText shows the state's titleText, and actionText
            // shows the state's subtitleText.
            TextViewBindingAdapter.setText(this.subtitleText, stringSafe2);
        }
        if ((mDirtyFlags & 0x601L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, s6);
        }
        if ((mDirtyFlags & 0x608L) != 0x0L) {
            TextViewBindingAdapter.setText(this.actionText, s2);
        }
    }
    
    static {
        // Five views located by id rather than by binding tag, placed in slots 9 to 13 of the
        // mapped array.
        viewIdToIndex = new SparseIntArray();
        NpsQuestionBinding.viewIdToIndex.put(R.id.toolbar_4, 9);
        NpsQuestionBinding.viewIdToIndex.put(R.id.scroll_view, 10);
        NpsQuestionBinding.viewIdToIndex.put(R.id.bottom_guideline, 11);
        NpsQuestionBinding.viewIdToIndex.put(R.id.top_guideline, 12);
        NpsQuestionBinding.viewIdToIndex.put(R.id.second_recycler_view, 13);
    }
    
    /**
     * Routes clicks on imageView to the handler's back action.
     */
    public static class AnswerClickListener implements View.OnClickListener
    {
        public FeedbackRatingViewModel.ClickHandler clickHandler;
        
        /**
         * Returns null for a null handler, so the caller ends up passing a null listener to the
         * view.
         */
        public AnswerClickListener setClickHandler(final FeedbackRatingViewModel.ClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            if (clickHandler == null) {
                return null;
            }
            return this;
        }
        
        @Override
        public void onClick(final View view) {
            // executeBindings attaches this listener only after setting a non-null handler.
            this.clickHandler.onBackClick(view);
        }
    }
    
    /**
     * Routes clicks on actionButton to the handler's submit action.
     */
    public static class QuestionClickListener implements View.OnClickListener
    {
        public FeedbackRatingViewModel.ClickHandler clickHandler;
        
        /**
         * Returns null for a null handler, so actionButton then gets no listener.
         */
        public QuestionClickListener setClickHandler(final FeedbackRatingViewModel.ClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            if (clickHandler == null) {
                return null;
            }
            return this;
        }
        
        @Override
        public void onClick(final View view) {
            this.clickHandler.onSubmitClick(view);
        }
    }
}
