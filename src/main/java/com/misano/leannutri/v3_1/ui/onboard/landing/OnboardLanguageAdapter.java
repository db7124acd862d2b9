/*
 * RecyclerView adapter that shows a list of Language items and styles each row as selected or
 * unselected from that item's own selected flag. The selection state lives on the Language
 * objects, not in the adapter. getSelectedPosition scans the list for it, and selectItem clears
 * the old flag, sets the new one and notifies both rows so onBindViewHolder restyles them. A tap
 * only reports the item and its position to the listener, so the caller decides whether to call
 * selectItem. The context used for drawables and colours is taken from the parent in
 * onCreateViewHolder.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.onboard.language.Language;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.util.List;

public final class OnboardLanguageAdapter extends RecyclerView.Adapter<OnboardLanguageAdapter.LanguageViewHolder> {
  public final String tag = "OnboardLanguageAdapter";
  /**
   * Set on every onCreateViewHolder and read by onBindViewHolder, which the RecyclerView only
   * calls after a holder has been created; getContext returns null before that.
   */
  public Context mContext;

  public List<Language> languageList;
  public LanguageClickListener languageClickListener;

  /**
   * When true, unselected rows show the check indicator; when false, the indicator is set to GONE
   * on every row.
   */
  public boolean showIndicator;

  public OnboardLanguageAdapter(
      List<Language> languageList,
      @NonNull LanguageClickListener languageOnClickListener,
      boolean shouldShowCheckIndicator) {
    this.languageList = languageList;
    this.languageClickListener = languageOnClickListener;
    this.showIndicator = shouldShowCheckIndicator;
  }

  @NonNull
  @Override
  public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboard_language, parent, false);
    setContext(parent.getContext());
    LogUtil.logDebugMessage(tag, "onCreateViewHolder");

    return new LanguageViewHolder(view);
  }

  // Returns the position of the last selected language, or -1 if none is selected
  public final int getSelectedPosition() {
    // index1 tracks the current position and index2 keeps the last match; for flags [false, true,
    // true] the loop ends with index2 = 2, and for no match it stays -1.
    int index1 = -1;
    int index2 = -1;
    for(Language language : languageList){
      index1++;
      if(language.getSelected()){
        index2 = index1;
      }
    }
    return index2;
  }


  /**
   * position must be a valid index. Selecting the row that is already selected clears it and sets
   * it again, so the same row is notified twice and ends up selected.
   */
  public final void selectItem(int position) {
    int previousLangIndex = this.getSelectedPosition();
    if(previousLangIndex > -1){
      // set previous selected flag to false
      Language language = languageList.get(previousLangIndex);
      language.setSelected(false);
      // Notifying the row makes the RecyclerView rebind it, so onBindViewHolder redraws it in the
      // unselected style.
      this.notifyItemChanged(previousLangIndex);
    }

    // set current clicked langiser as true
    Language language = languageList.get(position);
    language.setSelected(true);
    this.notifyItemChanged(position);

  }

  @Override
  public void onBindViewHolder(@NonNull LanguageViewHolder holder, final int position) {
    LogUtil.logDebugMessage(tag, "onBindViewHolder");
    final Language language = languageList.get(position);
    String languageName = language.getLanguageName();
    holder.nameView().setText(languageName);

    // The listener gets the item at the position captured when this row was bound.
    holder.cardView().setOnClickListener(v -> {
          Language languageSelected = languageList.get(position);
          languageClickListener.onLanguageSelected(languageSelected, position);
      });


    // Rows are recycled, so each branch sets its own elevation, background, text colour and text
    // appearance; otherwise a reused view would keep the previous row's style.
    if (language.getSelected()) {
      //selected state
      holder.cardView().setElevation(10f);
      holder.cardView().setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_onboard_language_adapter_2));
      // INVISIBLE hides the indicator but keeps its space in the layout.
      holder.checkIndicator().setVisibility(View.INVISIBLE);
      holder.nameView().setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_view_data_binding_product_card_binding5));
      LogUtil.logDebugMessage("selected", holder.nameView().getText().toString());
      holder.nameView().setTextAppearance(R.style.style_set_text_appearance_onboard_language_adapter_2);

    } else {
      //unselected state
      holder.cardView().setElevation(0f);
      holder.cardView().setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_onboard_language_adapter));
      if (showIndicator) {
        holder.checkIndicator().setVisibility(View.VISIBLE);
      }
      holder.nameView().setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_product_variant_adapter));
      LogUtil.logDebugMessage("unselected", holder.nameView().getText().toString());

      holder.nameView().setTextAppearance(R.style.style_set_text_appearance_onboard_language_adapter);
      // setTextAppearance also sets the size from the style, so this call must come after it to
      // force unselected rows to 14 sp.
      holder.nameView().setTextSize(14);
    }

    // This runs after both branches, so it overrides the INVISIBLE set for selected rows and
    // removes the indicator's space entirely.
    if (!showIndicator) {
      holder.checkIndicator().setVisibility(View.GONE);
    }
  }

  public int getItemCount() {
    return languageList.size();
  }

  public final Context getContext() {
    return this.mContext;
  }

  public final void setContext(@NonNull Context context) {
    this.mContext = context;
  }

  public interface LanguageClickListener {
    void onLanguageSelected(@NonNull Language selectedLanguage, int position);
  }

  public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout cardView;
    public ConstraintLayout checkIndicator;
    public AppCompatTextView nameView;

    /**
     * The three views are looked up once per holder; the casts require the item layout to use
     * these view types for these ids.
     */
    public LanguageViewHolder(@NonNull View view) {
      super(view);
      View child = view.findViewById(R.id.constraint_layout);
      this.cardView = (ConstraintLayout) child;
      child = view.findViewById(R.id.indicator_check_layout);
      this.checkIndicator = (ConstraintLayout) child;
      child = view.findViewById(R.id.text_view_name);
      this.nameView = (AppCompatTextView) child;
    }

    @NonNull
    public final ConstraintLayout cardView() {
      return this.cardView;
    }

    @NonNull
    public final ConstraintLayout checkIndicator() {
      return this.checkIndicator;
    }

    @NonNull
    public final AppCompatTextView nameView() {
      return this.nameView;
    }
  }
}
