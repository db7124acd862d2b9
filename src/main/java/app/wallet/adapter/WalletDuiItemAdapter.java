/*
 * Shows wallet sections in a RecyclerView as tiles (view type 70), FAQ rows (72) or cards (any
 * other type), the type being fixed per adapter by the constructor. Each holder class has a static
 * factory that inflates its binding. onBindViewHolder binds the SectionUIItem, hides or shows a
 * container depending on paid status and redirects, and wires taps to the ItemActionListener. FAQ
 * rows also track a single expanded position: toggleFaq flips the expanded flag on the affected
 * items and asks the RecyclerView to rebind them.
 */
package app.wallet.adapter;

import app.databinding.WalletCardItemBinding;
import app.databinding.WalletFaqItemBinding;
import app.databinding.WalletTileItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import java.util.List;

public final class WalletDuiItemAdapter extends RecyclerView.Adapter {

   public final int sectionId;
   public final List objectList;
   public final int viewType;
   /**
    * Receives onItemAction for tile and card taps and onItemSelect for FAQ taps, always with this
    * adapter's sectionId.
    */
   public final WalletDuiItemAdapter.ItemActionListener listener;
   public final String languageCode;
   /**
    * Chooses which redirect field decides container visibility: the paid one when true, the unpaid
    * one otherwise.
    */
   public final boolean isPaidUser;
   public final UserRepository userRepository;
   public final String logTag;
   public Context context;
   /**
    * Position of the FAQ row currently expanded, or -1 when none is; starts at -1 and only
    * toggleFaq changes it.
    */
   public int expandedPosition;
   public static final class FaqViewHolder extends RecyclerView.ViewHolder {

      public static final WalletDuiItemAdapter.FaqViewHolder.Factory factory = new WalletDuiItemAdapter.FaqViewHolder.Factory((DefaultConstructorMarker)null);
      public WalletFaqItemBinding binding;

      public FaqViewHolder(WalletFaqItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final WalletFaqItemBinding getBinding() {
         return binding;
      }

      /**
       * The language code goes into the sectionTitle variable; executePendingBindings applies it
       * before the row is drawn.
       */
      public final void bind(final SectionUIItem item, final String languageCode) {
         this.binding.setSectionItem(item);
         this.binding.setSectionTitle(languageCode);
         this.binding.executePendingBindings();
      }

      public static final class Factory {
         public Factory() {
         }

         public Factory(DefaultConstructorMarker marker) {
            this();
         }

         public final WalletDuiItemAdapter.FaqViewHolder create(final ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            WalletFaqItemBinding binding = WalletFaqItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new WalletDuiItemAdapter.FaqViewHolder(binding);
         }
      }
   }

   /**
    * Callbacks from row taps; position is the adapter position captured when the row was bound.
    */
   public interface ItemActionListener {
      void onItemSelect(int sectionId, int position, SectionUIItem item);

      void onItemAction(int sectionId, int position, SectionUIItem item);
   }

   public static final class CardViewHolder extends RecyclerView.ViewHolder {

      public static final WalletDuiItemAdapter.CardViewHolder.Factory factory = new WalletDuiItemAdapter.CardViewHolder.Factory((DefaultConstructorMarker)null);
      public WalletCardItemBinding binding;

      public CardViewHolder(WalletCardItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final WalletCardItemBinding getBinding() {
         return this.binding;
      }

      public final void bind(final SectionUIItem item, final String languageCode) {
         this.binding.setSectionItem(item);
         this.binding.setSectionTitle(languageCode);
         this.binding.executePendingBindings();
      }

public static final class Factory {
   public Factory() {
   }

   public Factory(DefaultConstructorMarker marker) {
      this();
   }

   public final WalletDuiItemAdapter.CardViewHolder create(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      WalletCardItemBinding binding = WalletCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new WalletDuiItemAdapter.CardViewHolder(binding);
   }
}
   }

   public static final class TileViewHolder extends RecyclerView.ViewHolder {

      public static final WalletDuiItemAdapter.TileViewHolder.Factory factory = new WalletDuiItemAdapter.TileViewHolder.Factory((DefaultConstructorMarker)null);
      public WalletTileItemBinding binding;

      public TileViewHolder(WalletTileItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final WalletTileItemBinding getBinding() {
         return this.binding;
      }

      /**
       * Unlike the other holders, the tile binding names its variables item and title.
       */
      public final void bind(final SectionUIItem item, final String languageCode) {
         this.binding.setItem(item);
         this.binding.setTitle(languageCode);
         this.binding.executePendingBindings();
      }

public static final class Factory {
   public Factory() {
   }

   public Factory(DefaultConstructorMarker marker) {
      this();
   }

   public final WalletDuiItemAdapter.TileViewHolder create(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      WalletTileItemBinding binding = WalletTileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new WalletDuiItemAdapter.TileViewHolder(binding);
   }
}
   }

   public WalletDuiItemAdapter(int sectionId, List objectList, int viewType, WalletDuiItemAdapter.ItemActionListener listener, String languageCode, boolean isPaidUser, UserRepository userRepository) {
      super();
      Intrinsics.checkNotNullParameter(objectList, "objectList");
      Intrinsics.checkNotNullParameter(listener, "listener");
      Intrinsics.checkNotNullParameter(languageCode, "languageCode");
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.sectionId = sectionId;
      this.objectList = objectList;
      this.viewType = viewType;
      this.listener = listener;
      this.languageCode = languageCode;
      this.isPaidUser = isPaidUser;
      this.userRepository = userRepository;
      this.logTag = "BAWalletDUItemAdapter";
      this.expandedPosition = -1;
   }

   @Override
   public int getItemCount() {
      return this.objectList.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.context = parent.getContext();
      // Unknown types fall to the card holder, which matches onBindViewHolder, whose default
      // branch also binds as a card.
      switch(viewType) {
      case 70:
         return TileViewHolder.factory.create(parent);
      default:
         return CardViewHolder.factory.create(parent);
      case 72:
         return FaqViewHolder.factory.create(parent);
      }
   }

   @Override
   public int getItemViewType(int position) {
      // Same type for every row, so a holder created for one type is only ever bound as that type.
      return this.viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The list must hold SectionUIItem objects; another type throws ClassCastException here.
      final SectionUIItem item = (SectionUIItem)this.objectList.get(position);
      switch(this.getItemViewType(position)) {
      case 70:
         ((TileViewHolder)holder).bind(item, this.languageCode);
         WalletTileItemBinding tileBinding = ((TileViewHolder)holder).getBinding();
         // Rounds the footer with 40.0F on each of its four corners, passing the two colour
         // strings to the helper.
         UtilsV3.applyRoundedBorderWithCorners("#17792D", "#FFFFFF", tileBinding.footerLayout, 40.0F, 40.0F, 40.0F, 40.0F);
         // Tapping anywhere on the tile reports onItemAction through the static onTileClick
         // handler.
         holder.itemView.setOnClickListener(view -> onTileClick(this, position, item, view));
         // The subtitle text is looked up by a fixed key, so every tile shows the same localized
         // string whatever the item.
         tileBinding.subtitleView.setText(this.userRepository.getLocalizedString("COMMING_SOON"));
         // 8 is View.GONE and 0 is View.VISIBLE: the container is hidden when the redirect
         // matching the user's paid status is non-blank. For example, a paid user with a blank
         // paid redirect but a set unpaid redirect still sees the container. Both outcomes are set
         // explicitly so a recycled holder never keeps the previous row's visibility.
         if (this.isPaidUser) {
            if (StringUtils.isNotBlank(item.getPaidCtaRedirect())) {
               tileBinding.container.setVisibility(8);
            } else {
               tileBinding.container.setVisibility(0);
            }
         } else if (StringUtils.isNotBlank(item.getUnpaidCtaRedirect())) {
            tileBinding.container.setVisibility(8);
         } else {
            tileBinding.container.setVisibility(0);
         }
         break;
      default:
         ((CardViewHolder)holder).bind(item, this.languageCode);
         WalletCardItemBinding cardBinding = ((CardViewHolder)holder).getBinding();
         // Card taps report the same onItemAction call as tiles.
         holder.itemView.setOnClickListener(view -> onCardClick(this, position, item, view));
         // Cards put the fixed localized string in titleText rather than a subtitle.
         cardBinding.titleText.setText(this.userRepository.getLocalizedString("COMMING_SOON"));
         // Same paid or unpaid redirect rule as tiles, applied to the card container.
         if (this.isPaidUser) {
            if (StringUtils.isNotBlank(item.getPaidCtaRedirect())) {
               cardBinding.container.setVisibility(8);
            } else {
               cardBinding.container.setVisibility(0);
            }
         } else if (StringUtils.isNotBlank(item.getUnpaidCtaRedirect())) {
            cardBinding.container.setVisibility(8);
         } else {
            cardBinding.container.setVisibility(0);
         }
         break;
      case 72:
         ((FaqViewHolder)holder).bind(item, this.languageCode);
         WalletFaqItemBinding faqBinding = ((FaqViewHolder)holder).getBinding();
         // Subtitle and divider taps do the same thing: report onItemSelect, then toggle this row.
         faqBinding.subtitleText.setOnClickListener(view -> onFaqSubtitleClick(this, position, item, holder, view));
         faqBinding.divider.setOnClickListener(view -> onFaqDividerClick(this, position, item, holder, view));
      }

   }

   /**
    * Notifies the listener before toggling, so the listener sees the item's expanded flag as it
    * was before the tap.
    */
   public static final void onFaqSubtitleClick(WalletDuiItemAdapter adapter, int position, SectionUIItem item, RecyclerView.ViewHolder holder, View view) {
      adapter.listener.onItemSelect(adapter.sectionId, position, item);
      adapter.toggleFaq((FaqViewHolder)holder, item);
   }

   public static final void onFaqDividerClick(WalletDuiItemAdapter adapter, int position, SectionUIItem item, RecyclerView.ViewHolder holder, View view) {
      adapter.listener.onItemSelect(adapter.sectionId, position, item);
      adapter.toggleFaq((FaqViewHolder)holder, item);
   }

   public static final void onCardClick(WalletDuiItemAdapter adapter, int position, SectionUIItem item, View view) {
      adapter.listener.onItemAction(adapter.sectionId, position, item);
   }

   /**
    * Tile handler, identical in effect to onCardClick.
    */
   public static final void onTileClick(WalletDuiItemAdapter adapter, int position, SectionUIItem item, View view) {
      adapter.listener.onItemAction(adapter.sectionId, position, item);
   }

   // Collapses the tapped FAQ if it is already open; otherwise collapses the open one and expands the tapped one.
   public final void toggleFaq(FaqViewHolder holder, SectionUIItem item) {
      // The tapped row is the expanded one, so it collapses and nothing stays expanded.
      if (this.expandedPosition == holder.getBindingAdapterPosition()) {
         int previousPosition = this.expandedPosition;
         SectionUIItem previousItem = (SectionUIItem)this.objectList.get(previousPosition);
         // XOR with true flips the flag rather than setting it false, so collapsing relies on the
         // flag currently being true.
         previousItem.setFaqExpanded(previousItem.getFaqExpanded() ^ true);
         // Passing the item as payload still triggers the two-argument onBindViewHolder, since the
         // adapter does not override the payload variant, so the whole row is rebound with the new
         // flag.
         this.notifyItemChanged(previousPosition, previousItem);
         this.expandedPosition = -1;
      } else {
         int previousPosition = this.expandedPosition;
         // Skipped when nothing is expanded (-1). Example: with row 2 open, tapping row 5 flips
         // row 2 closed, stores 5, then flips row 5 open; tapping row 5 again takes the first
         // branch and resets to -1.
         if (previousPosition >= 0) {
            SectionUIItem previousItem = (SectionUIItem)this.objectList.get(previousPosition);
            previousItem.setFaqExpanded(previousItem.getFaqExpanded() ^ true);
            this.notifyItemChanged(previousPosition, previousItem);
         }

         // Recorded before flipping so a later tap on this row matches the first branch.
         this.expandedPosition = holder.getBindingAdapterPosition();
         item.setFaqExpanded(item.getFaqExpanded() ^ true);
         this.notifyItemChanged(holder.getBindingAdapterPosition(), item);
      }

   }
}
