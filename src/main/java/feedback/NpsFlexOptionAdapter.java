/*
 * Shows the options of a multiple-choice sub-question as chips and draws each one from its
 * Option's flex selection flag. Clicks are only forwarded to the listener, which flips that flag
 * and calls refreshItem to redraw the row. setQuestion replaces the options and question id, and
 * the host reads them back when it builds its submission.
 */
package feedback;

import androidx.core.content.ContextCompat;

import app.databinding.NpsOptionBinding2;

import listeners.NpsOptionPickListener;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.nps_model.Option;

import java.util.List;

public class NpsFlexOptionAdapter extends RecyclerView.Adapter {

    public List<Option> options;
    public final NpsOptionPickListener listener;
    public final FeedbackRatingViewModel viewModel; // Reference to ViewModel
    /**
     * Taken from the parent in onCreateViewHolder and used to load the chip backgrounds while
     * binding.
     */
    public Context context;
    public String questionText = null;
    public Integer questionId = null;
    public boolean multiSelect = false;

    /**
     * Keeps whatever flex flags the new options already carry, and rebinds every row.
     */
    public void setQuestion(List<Option> options, Integer id, String question) {
        this.options = options;
        this.questionId = id;
        this.questionText = question;
        notifyDataSetChanged();
    }

    public NpsFlexOptionAdapter(
            List<Option> options, FeedbackRatingViewModel viewModel, NpsOptionPickListener listener) {
        this.options = options;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NpsFlexOptionAdapter.NpsFlexOptionViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return NpsFlexOptionAdapter.NpsFlexOptionViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(((NpsFlexOptionAdapter.NpsFlexOptionViewHolder) holder), position);
    }

    public void bindViewHolder(
            @NonNull NpsFlexOptionAdapter.NpsFlexOptionViewHolder holder, final int position) {
        final Option option = options.get(position);
        holder.binding.optionText.setText(options.get(position).getTitle());
        // Hands the option and view model to the row's data binding before the chip styling below
        // is applied.
        holder.bind(option, viewModel);

        // Selected and unselected chips differ in background shape and text colour.
        if (option.istSelectedFlex()) {
            holder.binding.optionText.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.shape_24px_bgcc_textocher));
            holder.binding.optionText.setTextColor(Color.parseColor("#181B26"));
        } else {
            holder.binding.optionText.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.shape_24px_bggray4));
            holder.binding.optionText.setTextColor(Color.parseColor("#707890"));
        }

        // The position is captured at bind time and passed to the listener as is.
        holder.itemView.setOnClickListener(v -> onItemClick(position, option, v));
    }

    @Override
    public int getItemCount() {
        if (options != null) return options.size();
        else return 0;
    }

    public List<Option> getOptions() {
        return options;
    }

    /**
     * Passes the option as a change payload; because only the two-argument onBindViewHolder is
     * overridden, the row is bound again in full.
     */
    public void refreshItem(int position, Option option) {
        notifyItemChanged(position, option);
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public final void onItemClick(int position, Option option, View view) {
        if (listener != null) {
            listener.onNpsOptionPicked(position, option);
        }
    }

    public static class NpsFlexOptionViewHolder
            extends RecyclerView.ViewHolder { // actual row item container
        public NpsOptionBinding2 binding;

        public NpsFlexOptionViewHolder(NpsOptionBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the binding at once, so the row shows the new option
         * during this bind rather than on the next frame.
         */
        public void bind(Option option, FeedbackRatingViewModel viewModel) {
            binding.setOption(option);
            binding.setSurveyModel(viewModel);
            binding.executePendingBindings();
        }

        /**
         * Inflates without attaching; RecyclerView attaches the row itself.
         */
        public static NpsFlexOptionAdapter.NpsFlexOptionViewHolder create(ViewGroup parent) {
            NpsOptionBinding2 binding =
                    NpsOptionBinding2.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
            return new NpsFlexOptionAdapter.NpsFlexOptionViewHolder(binding);
        }
    }
}
