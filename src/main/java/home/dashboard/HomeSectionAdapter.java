/*
 * Shows the home sections as rows of one of three kinds: savings, a placeholder message, or a
 * titled horizontal list. It keeps its own copy of the section list, and every change made through
 * its methods sends the matching notify call. A section row picks its nested adapter in this
 * order: templates, inline API items whose first item has an advisory, other inline API items, UI
 * items, and otherwise none. Clicks from the nested adapters go to the HomeSectionListener with
 * the outer row position.
 */
package home.dashboard;

import app.databinding.HomeSectionBinding7;
import app.home.adapters.HomeDuAdapter;
import app.home.adapters.HomePageDUListener;
import app.home.adapters.InlineDataAdapter;
import app.home.adapters.MyFarmsChildAdapter;
import app.home.adapters.SectionAdapter2;

import listeners.HomeSectionListener;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The home list: one row per dynamic-UI section. A section's own row list goes to the row adapter
 * that fits its data (templates to HomeDuAdapter, a paid plan's farm cards to MyFarmsChildAdapter,
 * other inline API items to InlineDataAdapter, UI items to SectionAdapter2). The placeholder
 * sections built on the device (savings, end of list, no internet, server error, shimmer) get plain
 * text rows.
 */
public class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These values only need to be distinct from one another. getItemViewType returns them and
   * onCreateViewHolder switches on them.
   */
  public static final int VIEW_TYPE_SECTION = 1;
  public static final int VIEW_TYPE_MESSAGE = 2;
  public static final int VIEW_TYPE_SAVINGS = 92;

  /**
   * getSectionList returns this live list, so a change made through it skips the notify calls that
   * the other methods send.
   */
  public final List<HomePageDUSection> sections;
  public final HomeSectionListener listener;
  public final MainViewModel viewModel;
  public final Lifecycle lifecycle;
  /**
   * Public and mutable. Within this class it is only ever set to true.
   */
  public boolean videoAutoPlay = true;

  public HomeSectionAdapter(List<HomePageDUSection> sections, HomeSectionListener listener, MainViewModel viewModel,
      Lifecycle lifecycle) {
    // The list is copied so that later changes to the caller's list do not reach the adapter
    // without a notify.
    this.sections = new ArrayList<>(sections);
    this.listener = listener;
    this.viewModel = viewModel;
    this.lifecycle = lifecycle;
  }

  public List<HomePageDUSection> getSectionList() {
    return sections;
  }

  /**
   * Returns a snapshot that callers can change freely without affecting the rows.
   */
  public List<HomePageDUSection> getCurrentSections() {
    return new ArrayList<>(sections);
  }

  public void replaceSections(List<HomePageDUSection> newSections) {
    sections.clear();
    sections.addAll(newSections);
    // Every row is rebound, so each section row reports onSectionViewed again.
    notifyDataSetChanged();
  }

  public void clearSections() {
    sections.clear();
    notifyDataSetChanged();
  }

  /**
   * An index outside the list is ignored.
   */
  public void updateSection(int index, HomePageDUSection section) {
    if (index >= 0 && index < sections.size()) {
      sections.set(index, section);
      notifyItemChanged(index);
    }
  }

  /**
   * Inserted on the next main-loop turn, so a list being laid out is not changed under it.
   */
  public void insertSectionDelayed(int index, HomePageDUSection section) {
    new Handler(Looper.getMainLooper()).post(() -> {
      // The index is clamped when the posted code runs, because the list may have changed since
      // the call. With 4 sections, index 10 inserts at 4 (the end) and -2 inserts at 0.
      int at = Math.max(0, Math.min(index, sections.size()));
      sections.add(at, section);
      notifyItemInserted(at);
    });
  }

  public void enableVideoAutoPlay() {
    videoAutoPlay = true;
  }

  @Override
  public int getItemCount() {
    return sections.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Savings is checked first. A null type or any of the four placeholder names gives a message
    // row, and every other type gives a section row.
    String type = sections.get(position).getSectionType();
    if ("SECTION_TYPE_SAVINGS".equals(type)) {
      return VIEW_TYPE_SAVINGS;
    }
    if (type == null || "END_OF_LIST".equals(type) || "NO_INTERNET".equals(type) || "SERVER_ERROR".equals(type)
        || "ERROR_ADD_FARM_SHIMMER".equals(type)) {
      return VIEW_TYPE_MESSAGE;
    }
    return VIEW_TYPE_SECTION;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_SAVINGS) {
      // true keeps the 16dp padding of a home row.
      return SavingsViewHolder.create(parent, true);
    } else if (viewType == VIEW_TYPE_MESSAGE) {
      return MessageViewHolder.create(parent);
    }
    return new SectionViewHolder(HomeSectionBinding7.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    HomePageDUSection section = sections.get(position);
    // The language code is read on every bind, so rebound rows follow a language change.
    String languageCode = viewModel.userRepository.getLanguageCode();
    if (holder instanceof SavingsViewHolder) {
      ((SavingsViewHolder) holder).bind(viewModel.isPaidUser(), section.getTitle(languageCode),
          section.getSubTitle(languageCode));
    } else if (holder instanceof MessageViewHolder) {
      ((MessageViewHolder) holder).bind(section, listener);
    } else {
      ((SectionViewHolder) holder).bind(position, section, languageCode);
      // This fires on every bind, including when a row scrolls back into view, not once per
      // section.
      listener.onSectionViewed(position, section);
    }
  }

  /**
   * Title over a horizontal list; the title reports a header click.
   */
  public class SectionViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionBinding7 binding;

    public SectionViewHolder(HomeSectionBinding7 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(int position, HomePageDUSection section, String languageCode) {
      binding.setSection(section);
      binding.setMainViewModel(viewModel);
      binding.titleText.setText(section.getTitle(languageCode));
      binding.titleText.setOnClickListener(v -> listener.onSectionHeaderClick(position, section));
      RecyclerView list = binding.sectionList;
      // Each bind sets a fresh horizontal layout manager on the recycled nested list.
      list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
      List<InlineTemplateData> templates = section.getInlineData();
      List<InlineApiData> inlineApiData = section.getInlineApiDataList();
      // Templates take priority over inline data. The view type for the whole list comes from the
      // first template.
      if (templates != null && !templates.isEmpty()) {
        list.setAdapter(new HomeDuAdapter(list, viewModel.userRepository, templates.get(0).getSectionViewType(), position,
            section, templates, new HomePageDUListener() {
              @Override
              public void onSectionClick(int sectionPosition, HomePageDUSection sectionData, int templatePosition) {
                // A section click inside the template list is reported as a header click, and
                // templatePosition is dropped.
                listener.onSectionHeaderClick(sectionPosition, sectionData);
              }

              @Override
              public void onTemplateClick(int sectionPosition, HomePageDUSection sectionData, int templatePosition,
                  InlineTemplateData inlineTemplateData) {
                listener.onInlineTemplateClicked(sectionPosition, sectionData, templatePosition, inlineTemplateData);
              }
            }));
      } else if (inlineApiData != null && !inlineApiData.isEmpty() && inlineApiData.get(0).getAdvisory() != null) {
        // farm cards of a paid plan, each with its advisories (item_main_my_farms_child_paid)
        list.setAdapter(new MyFarmsChildAdapter(inlineApiData, viewModel, new MyFarmsChildAdapter.MyFarmsChildListener() {
          @Override
          public void onItemClick(int itemPosition, InlineApiData data) {
            // Here and in the two callbacks below, the outer row position is passed on and
            // itemPosition is not.
            listener.onInlineApiClicked(position, data);
          }

          @Override
          public void onAdvisoryClick(int itemPosition, InlineApiData data, int advisoryPosition, PaidPlanAdvisoryData advisory) {
            listener.onPaidPlanClicked(position, data, advisoryPosition, advisory);
          }

          @Override
          public void onVisitFarmClick(int itemPosition, InlineApiData data, int advisoryPosition, PaidPlanAdvisoryData advisory) {
            listener.onPaidPlanViewed(position, data, advisoryPosition, advisory);
          }
        }));
      } else if (inlineApiData != null && !inlineApiData.isEmpty()) {
        // InlineDataAdapter receives the row index and hands it back in its click callback.
        list.setAdapter(new InlineDataAdapter(position, inlineApiData,
            (sectionIndex, data) -> listener.onInlineApiClicked(sectionIndex, data), viewModel));
      } else if (section.getUiItems() != null && !section.getUiItems().isEmpty()) {
        // Reached only when the section has no templates and no inline API items.
        list.setAdapter(new SectionAdapter2(position, section.getUiItems(), 1,
            (itemPosition, sectionIndex, item) -> {
              // an item with a CTA redirect opens its bottom sheet (the wallet's "how it works")
              if (StringUtils.isNotBlank(item.getPaidCtaRedirect()) || StringUtils.isNotBlank(item.getUnpaidCtaRedirect())) {
                listener.onSectionItemLongClick(sectionIndex, section, itemPosition, item);
              } else {
                listener.onSectionItemSelected(sectionIndex, section, itemPosition, item);
              }
            }, viewModel));
      } else {
        // Clearing the adapter stops a recycled holder from showing the previous section's items.
        list.setAdapter(null);
      }
      // Applies the section and view model bindings now, before the row is measured, rather than
      // on the next frame.
      binding.executePendingBindings();
    }
  }

  /**
   * Text rows for the sections built on the device. Error rows carry a retry button.
   */
  public static class MessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subTitle;
    public final Button cta;

    public MessageViewHolder(LinearLayout root) {
      super(root);
      // The children are read by index. textColumn adds the two TextViews at 0 and 1, and create
      // adds the Button at 2.
      title = (TextView) root.getChildAt(0);
      subTitle = (TextView) root.getChildAt(1);
      cta = (Button) root.getChildAt(2);
    }

    public static MessageViewHolder create(ViewGroup parent) {
      LinearLayout root = textColumn(parent);
      root.addView(new Button(parent.getContext()));
      return new MessageViewHolder(root);
    }

    public void bind(HomePageDUSection section, HomeSectionListener listener) {
      title.setText(section.getErrorTitle());
      subTitle.setText(section.getErrorSubTitle());
      // The button is shown whenever the CTA text is not null, even when that text is empty.
      boolean retry = section.getErrorCtaText() != null;
      cta.setVisibility(retry ? View.VISIBLE : View.GONE);
      cta.setText(section.getErrorCtaText());
      // The click listener is set even when the button is hidden, so a visible button always calls
      // onRetry.
      cta.setOnClickListener(v -> listener.onRetry());
    }
  }

  /**
   * The savings row, also used in the navigation drawer: title and subtitle.
   */
  public static class SavingsViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subTitle;

    public SavingsViewHolder(LinearLayout root) {
      super(root);
      title = (TextView) root.getChildAt(0);
      subTitle = (TextView) root.getChildAt(1);
    }

    /**
     * inList pads the row as a home section; the drawer row is flush.
     */
    public static SavingsViewHolder create(ViewGroup parent, boolean inList) {
      LinearLayout root = textColumn(parent);
      // Removes the padding that textColumn applied, for the drawer row.
      if (!inList) root.setPadding(0, 0, 0, 0);
      return new SavingsViewHolder(root);
    }

    public void bind(Boolean isPaid, String titleText, String subTitleText) {
      title.setText(titleText);
      subTitle.setText(subTitleText);
      // The subtitle is hidden when its text is null or empty, so the title is left on its own.
      subTitle.setVisibility(subTitleText == null || subTitleText.isEmpty() ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Builds the vertical, centered two-TextView column shared by both text holders, and callers may
   * add more children after these two.
   */
  static LinearLayout textColumn(ViewGroup parent) {
    LinearLayout root = new LinearLayout(parent.getContext());
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER_HORIZONTAL);
    // Converts 16dp to pixels and truncates. A density of 2.0 gives 32 px and 2.625 gives 42 px.
    int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
    root.setPadding(pad, pad, pad, pad);
    // The row fills the list's width and wraps its height. RecyclerView.LayoutParams is used
    // because the view is a RecyclerView child.
    root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    root.addView(new TextView(parent.getContext()));
    root.addView(new TextView(parent.getContext()));
    return root;
  }
}
