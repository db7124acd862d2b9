/*
 * Shows a list of InlineApiData rows in a RecyclerView, every row using the single view type given
 * to the constructor. Each row is inflated through InlineViewHolder.factory and bound to its item,
 * the MainViewModel and the language code. For type 73, rows whose event type is credit load a
 * coin icon parsed from JSON stored in the user repository. All other rows of that type show a
 * fixed drawable.
 */
package app.wallet.adapter;

import app.databinding.InlineDataBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.adapters.AppBindings;

import com.misano.leannutri.v3_1.infra.api.models.BharatAgriCoinIconData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.List;
import com.google.gson.Gson;

public final class InlineApiAdapter extends RecyclerView.Adapter {

   public final int sectionId;
   public final List objectList;
   /**
    * Returned by getItemViewType for every position, so all rows share one holder layout and one
    * bind path.
    */
   public final int itemViewType;
   public final String languageCode;
   public final MainViewModel viewModel;
   public final String logTag;
   /**
    * Set from the parent on each onCreateViewHolder call; null until the first holder is created.
    */
   public Context context;

   public abstract static class Companion {
   }

   public static final class InlineViewHolder extends RecyclerView.ViewHolder {

      /**
       * Shared by all adapter instances; it keeps no state, so one instance serves every create
       * call.
       */
      public static final InlineApiAdapter.InlineViewHolder.Factory factory = new InlineApiAdapter.InlineViewHolder.Factory(null);
      public InlineDataBinding binding;

      public InlineViewHolder(InlineDataBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final InlineDataBinding getBinding() {
         return this.binding;
      }

      public final void bind(InlineApiData item, String languageCode, MainViewModel viewModel) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(languageCode, "languageCode");
         Intrinsics.checkNotNullParameter(viewModel, "viewModel");
         this.binding.setInlineData(item);
         this.binding.setViewModel(viewModel);
         // The language code goes into the binding's title variable, not a separate language
         // variable.
         this.binding.setTitle(languageCode);
         // Applies the new variables immediately, so the row is laid out with this item before it
         // is drawn rather than on the next frame.
         this.binding.executePendingBindings();
      }

public static final class Factory {
   public Factory() {
   }

   public Factory(DefaultConstructorMarker marker) {
      this();
   }

   public final InlineApiAdapter.InlineViewHolder create(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      InlineDataBinding binding = InlineDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new InlineApiAdapter.InlineViewHolder(binding);
   }
}
   }

   public InlineApiAdapter(int sectionId, List objectList, int itemViewType, String languageCode, MainViewModel viewModel) {
      super();
      Intrinsics.checkNotNullParameter(objectList, "objectList");
      Intrinsics.checkNotNullParameter(languageCode, "languageCode");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.sectionId = sectionId;
      this.objectList = objectList;
      this.itemViewType = itemViewType;
      this.languageCode = languageCode;
      this.viewModel = viewModel;
      this.logTag = "BAWalletInlineApiAdapter";
   }

   @Override
   public int getItemCount() {
      return this.objectList.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.context = parent.getContext();
      // Both branches inflate the same holder, so any view type works here.
      switch(viewType) {
      case 73:
         return InlineViewHolder.factory.create(parent);
      default:
         return InlineViewHolder.factory.create(parent);
      }
   }

   @Override
   public int getItemViewType(int position) {
      return this.itemViewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The list must hold InlineApiData; any other element type throws ClassCastException at
      // bind.
      InlineApiData item = (InlineApiData)this.objectList.get(position);
      switch(this.getItemViewType(position)) {
      case 73:
         ((InlineViewHolder)holder).bind(item, this.languageCode, this.viewModel);
         InlineDataBinding inlineBinding = ((InlineViewHolder)holder).getBinding();
         // areEqual is null-safe, so a missing event type falls through to the fixed drawable.
         if (Intrinsics.areEqual(item.getEventType(), "credit")) {
            String coinIcon;
            // The stored JSON is parsed anew on every bind; when it is blank the icon is null and
            // loadImageFade receives null.
            if (StringUtils.isNotBlank(this.viewModel.userRepository.getCoinIcon())) {
               coinIcon = ((BharatAgriCoinIconData)(new Gson()).fromJson(this.viewModel.userRepository.getCoinIcon(), BharatAgriCoinIconData.class)).getWalletPageCoinIcon();
            } else {
               coinIcon = null;
            }

            AppCompatImageView coinIconView = inlineBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(coinIconView, "imageView");
            AppBindings.loadImageFade(coinIconView, coinIcon);
            break;
         }

         // Set explicitly because holders are recycled: without it, a row reused after showing a
         // credit icon would keep that icon.
         inlineBinding.imageView.setImageResource(R.drawable.bg_image_view_inline_api_adapter);
         break;
      // Other view types bind the data but leave imageView untouched.
      default:
         ((InlineViewHolder)holder).bind(item, this.languageCode, this.viewModel);
      }

   }
}
