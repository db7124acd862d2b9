/*
 * Shows one row per option of the top rating question, with a title and an icon, and tracks one
 * highlighted row. A click goes to the listener first and only then moves the selection, so the
 * listener sees each option's selected flag as it was before the click. setQuestion swaps in a new
 * option list and clears the highlighted position. The host reads the question id and options back
 * when it builds its submission.
 */
package feedback;

import app.binding.adapters.AppBindings;

import app.databinding.NpsOptionBinding;

import listeners.NpsOptionListener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.nps_model.Option;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.util.List;

public class NpsEmojiAdapter extends RecyclerView.Adapter {
    public List<Option> options;
    public Integer questionId = null;
    public String questionText = null;
    /**
     * Index of the highlighted row, or -1 when none; it is kept alongside each Option's own
     * selected flag, and the two are checked together when binding.
     */
    public int selectedIndex = -1;
    public final NpsOptionListener listener;

    public NpsEmojiAdapter(List<Option> options, NpsOptionListener listener) {
        this.options = options;
        this.listener = listener;
    }

    public final void loadIcon(ImageView imageView, String imageUrl) {
        AppBindings.loadImageWithLoader(imageView, imageUrl);
    }

    /**
     * Resets selectedIndex to -1 but leaves any selected flags on the given options as they are;
     * notifyDataSetChanged rebinds every row.
     */
    public void setQuestion(List<Option> options, Integer id, String question) {
        this.options = options;
        this.questionId = id;
        this.questionText = question;
        this.selectedIndex = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NpsEmojiAdapter.NpsEmojiViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        return NpsEmojiAdapter.NpsEmojiViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(((NpsEmojiAdapter.NpsEmojiViewHolder) holder), position);
    }

    public void bindViewHolder(
            @NonNull NpsEmojiAdapter.NpsEmojiViewHolder holder, final int position) {
        // A row is drawn selected only when its position equals selectedIndex and its Option flag
        // is set; either one alone shows the unselected icon and text colour.
        final Option option = options.get(position);
        holder.binding.labelText.setText(options.get(position).getTitle());
        if (selectedIndex == position && option.isSelected()) {
            loadIcon(holder.binding.iconImage, option.getIconSelected());
            holder.binding.labelText.setTextColor(Color.parseColor("#181B26"));
        } else {
            loadIcon(holder.binding.iconImage, option.getIconUnselected());
            holder.binding.labelText.setTextColor(Color.parseColor("#707890"));
        }
        LogUtil.logDebugSafely(
                "NPSEmojiAdapter",
                "onBindViewHolderOptionList: " + options.get(position).getTitle());

        // The handler captures the bound position, and onItemClick rechecks the holder's current
        // position before acting.
        holder.itemView.setOnClickListener(v -> onItemClick(position, option, holder, v));
    }

    @Override
    public int getItemCount() {
        if (options != null) return options.size();
        else return 0;
    }

    public List<Option> getOptions() {
        return options;
    }

    public final void onItemClick(
            int position,
            Option option,
            NpsEmojiAdapter.NpsEmojiViewHolder holder,
            View view) {
        // Ignores clicks on a row that no longer has an adapter position, such as one being
        // removed.
        if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
        // With no listener, the selection still moves when the clicked row is already the
        // highlighted one.
        if (listener != null || selectedIndex == position) {
            if (listener != null) listener.onNpsOptionSelected(position, option);
            // The previous row's flag is cleared and that row is rebound before the new row is
            // marked. Example: with selectedIndex 2, a click on row 4 unsets option 2, rebinds row
            // 2, then sets and rebinds row 4.
            if (selectedIndex != -1) {
                Option prevOption = options.get(selectedIndex);
                prevOption.setIsSelected(false);
                notifyItemChanged(selectedIndex, prevOption);
            }
            // Uses the holder's current position rather than the position captured at bind time.
            selectedIndex = holder.getAbsoluteAdapterPosition();
            Option currentOption = options.get(selectedIndex);
            currentOption.setIsSelected(true);
            notifyItemChanged(selectedIndex, currentOption);
        }
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public static class NpsEmojiViewHolder
            extends RecyclerView.ViewHolder { // actual row item container
        public NpsOptionBinding binding;

        public NpsEmojiViewHolder(NpsOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static NpsEmojiAdapter.NpsEmojiViewHolder create(ViewGroup parent) {
            NpsOptionBinding binding =
                    NpsOptionBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
            return new NpsEmojiAdapter.NpsEmojiViewHolder(binding);
        }
    }
}
