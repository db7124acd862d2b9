/*
 * RecyclerView adapter that shows TopicItem rows in a single layout and reports taps to a
 * TopicSelectionListener. Each row binding is also given the adapter's language code. Every row
 * has the same view type, and holders are built through one static factory.
 */
package com.misano.leannutri.v3_1.ui.main.chat_call_bottom_sheet;

import app.databinding.TopicItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.TopicItem;

import java.util.List;

public final class TopicSelectionAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final List<TopicItem> items;
  public final String langCode;
  public final String logTag;
  public final TopicSelectionAdapter.TopicSelectionListener listener;
  public Context context;

  public TopicSelectionAdapter(List<TopicItem> objectList, String langCode, TopicSelectionListener listener) {
    super();
    this.items = objectList;
    this.langCode = langCode;
    this.listener = listener;
    this.logTag = TopicSelectionAdapter.class.getSimpleName();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  /**
   * The click listener captures the item bound at this position, so a tap reports that item even
   * if the list changes before the row is rebound.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final TopicItem item = this.items.get(position);
    ((TopicViewHolder) holder).bind(item, this.langCode);
    holder.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      public final void onClick(View v) {
        listener.onTopicSelected(item);
      }
    }));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Keeps the context of the most recent parent; it is overwritten each time a holder is created
    // and stays null until the first one.
    this.context = parent.getContext();
    return TopicViewHolder.factory.create(parent);
  }

  public interface TopicSelectionListener {
    void onTopicSelected(TopicItem item);
  }

  public static final class TopicViewHolder extends RecyclerView.ViewHolder {

    public TopicItemBinding itemBinding;
    /**
     * One static factory instance is shared by every adapter; it holds no state.
     */
    public static final TopicSelectionAdapter.TopicViewHolder.TopicViewHolderFactory factory = new TopicSelectionAdapter.TopicViewHolder.TopicViewHolderFactory();

    public void bind(final TopicItem item, final String langCode) {
      itemBinding.setTopic(item);
      // The language code, not a title string, is what goes into the topicTitle binding variable.
      itemBinding.setTopicTitle(langCode);
      itemBinding.executePendingBindings();
    }

    public TopicViewHolder(final TopicItemBinding binding) {
      super(binding.getRoot());
      this.itemBinding = binding;
    }

    public static final class TopicViewHolderFactory {
      public TopicViewHolderFactory() {
      }

      public TopicSelectionAdapter.TopicViewHolder create(ViewGroup parent) {
        TopicItemBinding binding = TopicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TopicSelectionAdapter.TopicViewHolder(binding);
      }
    }
  }
}
