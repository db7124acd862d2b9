/*
 * Shows a list of SectionItem rows in a RecyclerView using one of two data-bound layouts, picked
 * once by the constructor's viewType: 0 for the section layout and 1 for the service layout. Any
 * other value still inflates the section layout but binds no data to it. Every bind attaches a
 * click handler that reports the item and its position to the SectionClickListener. Section rows
 * receive the flag set through setPremium, while service rows receive a translated premium label
 * that is looked up once and then cached.
 */
package app.ui.trial;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.databinding.MelsaDexSectionBinding;
import app.databinding.MelsaDexSectionBinding3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;
import java.util.List;

public final class SectionAdapter extends RecyclerView.Adapter {

  /**
   * Defers the translation lookup until the first service row binds; the result is then reused for
   * the adapter's lifetime.
   */
  public final Lazy premiumService;
  public final UserRepository userRepository;

  /**
   * Holds the caller's list itself, not a copy, so replaceItems also changes the list that was
   * passed to the constructor.
   */
  public ArrayList items;
  /**
   * Fixed for each adapter; holder creation and binding both read this field rather than
   * RecyclerView's per-position type.
   */
  public final int viewType;
  public final SectionClickListener listener;

  public static final Companion Companion = new Companion();
  public Context context;
  public boolean premium;

  public SectionAdapter(ArrayList objectList, int viewType, SectionClickListener listener, UserRepository userRepository) {
    super();
    this.items = objectList;
    this.viewType = viewType;
    this.listener = listener;
    this.userRepository = userRepository;
    this.premiumService = LazyKt.lazy(() -> userRepository.getTranslation(PREMIUM_STICKER));
  }

  /**
   * A null argument is ignored and the previous flag is kept, starting from false. Rows already on
   * screen pick up the change only when they are rebound.
   */
  public final void setPremium(Boolean premium) {
    if (premium != null) {
      this.premium = premium;
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The holder cast relies on the same viewType that chose the holder in onCreateViewHolder, so
    // the two methods must stay in step. The language code is what each holder receives for its
    // title.
    SectionItem item = (SectionItem) items.get(position);
    if (viewType == 0) {
      SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
      sectionViewHolder.bind(item, userRepository.getLanguageCode(), premium);
    } else if (viewType == 1) {
      ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
      serviceViewHolder.bind(item, userRepository.getLanguageCode(), getPremiumService());
    }

    // Set again on every bind; the position reported is the one at bind time.
    holder.itemView.setOnClickListener(v -> onItemClick(this, item, position, v));
  }

  private static final void onItemClick(SectionAdapter adapter, SectionItem item, int position, View view) {
    adapter.listener.onSectionItemClick(item, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Keeps the most recent parent's context, overwriting it on each holder creation.
    context = parent.getContext();
    return this.viewType == 0 ? SectionViewHolder.companion.create(parent) : this.viewType == 1 ? ServiceViewHolder.companion.create(parent) : SectionViewHolder.companion.create(parent);
  }

  /**
   * Clears and then copies, so passing the adapter's own items list leaves it empty.
   * notifyDataSetChanged then rebinds every visible row.
   */
  public final void replaceItems(List list) {
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }

  public final String getPremiumService() {
    return (String) premiumService.getValue();
  }

  private static final String PREMIUM_STICKER = "PREMIUM_STICKER";

  public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public final MelsaDexSectionBinding binding;

    public ServiceViewHolder(MelsaDexSectionBinding melsaDexSectionBinding) {
      super(melsaDexSectionBinding.getRoot());
      this.binding = melsaDexSectionBinding;
    }

    public final void bind(SectionItem item, String lang, String premiumService) {
      binding.setSectionItem(item);
      binding.setTitle(lang);
      binding.setSubtitle(premiumService);
      // Applies the values immediately rather than on the next frame, so a recycled row does not
      // briefly show the previous item's data.
      binding.executePendingBindings();
    }

    public static final class Companion {
      public Companion() {
      }

      public final ServiceViewHolder create(ViewGroup parent) {
        MelsaDexSectionBinding binding =
            MelsaDexSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceViewHolder(binding);
      }
    }
  }

  public static final class SectionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public final MelsaDexSectionBinding3 binding;

    public SectionViewHolder(MelsaDexSectionBinding3 melsaDexSectionBinding3) {
      super(melsaDexSectionBinding3.getRoot());
      this.binding = melsaDexSectionBinding3;
    }

    public final void bind(SectionItem item, String lang, boolean premium) {
      binding.setSectionItem(item);
      binding.setSectionTitle(lang);
      binding.setExpanded(premium);
      binding.executePendingBindings();
    }

    public static final class Companion {
      public Companion() {
      }

      public final SectionViewHolder create(ViewGroup parent) {
        MelsaDexSectionBinding3 binding =
            MelsaDexSectionBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionViewHolder(binding);
      }
    }
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
