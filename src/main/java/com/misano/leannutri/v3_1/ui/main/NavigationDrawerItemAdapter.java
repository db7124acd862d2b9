/*
 * RecyclerView adapter for navigation drawer rows held as NavDrawerItemData in a caller-supplied
 * list. getItemViewType maps each row's item key to a view type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder switches on the same key to cast and bind it, so the
 * key-to-type mapping must stay the same in both switches. The list is mutated in place by
 * replaceItems, insertItem, setItem and updateOrderHistoryBadge, each sending its own change
 * notification, and clicks go to the NavDrawerListener with the row's position at click time.
 */
package com.misano.leannutri.v3_1.ui.main;

import app.binding.AppLogger;

import home.dashboard.HomeSectionAdapter;

import app.databinding.DividerBinding;
import app.databinding.NavDrawerItemBinding;
import app.databinding.NavDrawerItemBinding3;

import listeners.NavDrawerListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData;

import java.util.List;

public class NavigationDrawerItemAdapter extends RecyclerView.Adapter {

  /**
   * Raw list of NavDrawerItemData; every read casts its elements, so any other element type fails
   * with ClassCastException when the row is typed or bound.
   */
  public final List items;
  public final MainViewModel viewModel;
  public final NavDrawerListener listener;
  /**
   * The savings key uses the literal 92 instead of one of these fields, and any key not listed
   * falls to noViewType.
   */
  public final int noViewType = -1;
  public final int personalizedServiceViewType = 1;
  public final int dividerViewType = 2;

  public NavigationDrawerItemAdapter(
      List items, MainViewModel mainViewModel, NavDrawerListener listener) {
    this.items = items;
    this.viewModel = mainViewModel;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == personalizedServiceViewType) {
      return PersonalizedServiceViewHolder.create(parent);
    } else if (viewType == dividerViewType) {
      return DividerViewHolder.create(parent);
    } else if (viewType == 92)
      // savings section
      return HomeSectionAdapter.SavingsViewHolder.create(parent, false);
    else {
      // Every type not handled above, including noViewType (-1), gets a NavItemViewHolder.
      return NavItemViewHolder.create(parent);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    NavDrawerItemData item = null;
    item = (NavDrawerItemData) items.get(position);

    // The casts here rely on getItemViewType having picked the holder class from the same key; a
    // mismatch throws ClassCastException.
    switch (item.getItemkey()) {
      case "personalized_service":
        ((PersonalizedServiceViewHolder) holder).bind(item, viewModel);
        break;
      case "SECTION_TYPE_SAVINGS":
        // Title and subtitle are chosen by the user's language code, and the savings holder is
        // also told whether the user is paid.
        String languageCode = viewModel.userRepository.getLanguageCode();
        ((HomeSectionAdapter.SavingsViewHolder) holder)
            .bind(viewModel.isPaidUser(), item.getTitle(languageCode), item.getSubTitle(languageCode));
        break;
      // Divider rows have no data to bind.
      case "divider":
        break;
      default:
        // The notification row's icon name is rewritten on every bind from the view model's badge
        // flag; a null flag counts as no badge, because Boolean.TRUE.equals(null) is false.
        if (item.getItemkey().equals("notification")) {
          if (Boolean.TRUE.equals(viewModel.uiState.notificationBadge.get())) {
            item.setIcon("ic_nav_notification_with_badge");
          } else {
            item.setIcon("ic_nav_notification");
          }
        }
        ((NavItemViewHolder) holder).bind(item, viewModel);
        break;
    }
    // Every row, dividers included, gets a click listener that reports the row's current
    // position.
    final NavDrawerItemData Item = item;
    holder.itemView.setOnClickListener(v -> {
      int currentPosition = holder.getAdapterPosition();
      if (currentPosition != RecyclerView.NO_POSITION) {
        onItemClick(currentPosition, Item, v);
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list reports zero rows instead of throwing.
    if (items != null) {
      return items.size();
    } else {
      return 0;
    }
  }

  @Override
  public int getItemViewType(int position) {
    switch (((NavDrawerItemData) items.get(position)).getItemkey()) {
      case "personalized_service":
        return personalizedServiceViewType;
      case "SECTION_TYPE_SAVINGS":
        return 92;
      case "divider":
        return dividerViewType;
      default:
        return noViewType;
    }
  }

  /**
   * The view argument is not passed on; the listener receives only the position and the item.
   */
  public final void onItemClick(int pos, NavDrawerItemData item, View view) {
    listener.onNavDrawerItemClick(pos, item);
  }

  public List<NavDrawerItemData> getItems() {
    return (List<NavDrawerItemData>) items;
  }

  /**
   * Clears and refills the same list object, so the reference this adapter holds does not change,
   * and the whole list is redrawn.
   */
  public void replaceItems(List items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public void insertItem(int position, NavDrawerItemData item) {
    this.items.add(position, item);
    notifyItemInserted(position);
  }

  public void setItem(int position, NavDrawerItemData item) {
    this.items.set(position, item);
    notifyItemChanged(position);
  }

  /**
   * Sets the pending-order count on the first orderHistory row whose count differs from
   * badgeNumber, then stops; with badgeNumber 3, a row already at 3 is skipped and gets no
   * refresh.
   */
  public void updateOrderHistoryBadge(int badgeNumber) {
    AppLogger.logInfo(
        "NavigationDrawerItemAdapter", "notifyOrderHistoryItemBadge: " + badgeNumber);
    if (!items.isEmpty()) {
      for (int i = 0; i < items.size(); i++) {
        if (((NavDrawerItemData) items.get(i)).getItemkey().equals("orderHistory")) {
          if (((NavDrawerItemData) items.get(i)).getPendingOrdersCount() != badgeNumber) {
            ((NavDrawerItemData) items.get(i)).setPendingOrdersCount(badgeNumber);
            notifyItemChanged(i);
            break;
          }
        }
      }
    }
  }

  public static class PersonalizedServiceViewHolder extends RecyclerView.ViewHolder {
    public NavDrawerItemBinding binding;

    public PersonalizedServiceViewHolder(NavDrawerItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public static PersonalizedServiceViewHolder create(ViewGroup parent) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      NavDrawerItemBinding binding =
          NavDrawerItemBinding.inflate(layoutInflater, parent, /* attachToParent */ false);
      return new PersonalizedServiceViewHolder(binding);
    }

    public void bind(NavDrawerItemData item, MainViewModel viewModel) {
      binding.setItem(item);
      binding.setViewModel(viewModel);
      binding.executePendingBindings();
    }
  }

  public static class NavItemViewHolder extends RecyclerView.ViewHolder {
    public NavDrawerItemBinding3 binding;

    public NavItemViewHolder(NavDrawerItemBinding3 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public static NavItemViewHolder create(ViewGroup parent) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      NavDrawerItemBinding3 binding =
          NavDrawerItemBinding3.inflate(layoutInflater, parent, /* attachToParent */ false);
      return new NavItemViewHolder(binding);
    }

    public void bind(NavDrawerItemData item, MainViewModel viewModel) {
      binding.setNavDrawerItem(item);
      binding.setViewModel(viewModel);
      binding.executePendingBindings();
    }
  }

  public static class DividerViewHolder extends RecyclerView.ViewHolder {
    public DividerBinding binding;

    public DividerViewHolder(DividerBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public static DividerViewHolder create(ViewGroup parent) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      DividerBinding binding =
          DividerBinding.inflate(layoutInflater, parent, /* attachToParent */ false);
      return new DividerViewHolder(binding);
    }
  }
}
