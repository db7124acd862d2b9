/*
 * Shows StepsIndicatorData rows in a RecyclerView, with one layout for the whole list chosen by
 * the constructor's viewType. Types 0 to 2 bind a StepViewHolder, and 3 binds a
 * SelectedStepViewHolder and restyles its label. Any other value creates a StepViewHolder but
 * binds no data to it. onCreateViewHolder and onBindViewHolder must agree on this mapping, because
 * binding casts the holder. Each bound row forwards taps to the StepClickListener with its item,
 * position and the adapter's viewType.
 */
package app.steps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StepsIndicatorBinding;
import app.databinding.StepsIndicatorBinding3;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StepsAdapter extends RecyclerView.Adapter {
   public static final StepsAdapter.Companion Companion = new StepsAdapter.Companion((DefaultConstructorMarker)null);
   /**
    * Overwritten with the parent's context on each onCreateViewHolder call; null before the first
    * holder exists.
    */
   public Context context;
   /**
    * Held by reference, and row count and order come straight from it, so whoever changes the list
    * must notify the adapter.
    */
   public List<StepsIndicatorData> items;
   /**
    * Fixed at construction; it picks the layout for all rows and is passed back to the listener on
    * every tap.
    */
   public final int viewType;
   public final StepClickListener listener;

   public StepsAdapter(List objectList, int viewType, StepClickListener listener) {
      super();
      Intrinsics.checkNotNullParameter(objectList, "objectList");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.items = objectList;
      this.viewType = viewType;
      this.listener = listener;
   }

   /**
    * Passes the adapter's viewType, not RecyclerView's per-item type; the clicked view is ignored.
    */
   public static final void onStepClick(StepsAdapter adapter, StepsIndicatorData item, int position, View view) {
      adapter.listener.onStepSelected(item, position, adapter.viewType);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      final StepsIndicatorData item = this.items.get(position);
      // Dispatch order matters: 0, 1 and 2 reach the else branch, 3 the restyling branch, and any
      // other type skips binding but still gets a click listener below.
      int type = this.viewType;
      if (type != 0 && type != 1 && type != 2) {
         if (type == 3) {
            StepsAdapter.SelectedStepViewHolder viewHolder = (StepsAdapter.SelectedStepViewHolder)holder;
            viewHolder.bind(item);
            // isSelected picks one of two appearance-and-colour pairs for labelText on every bind,
            // so a recycled row never keeps the previous item's styling.
            if (item.isSelected()) {
               // The appearance is applied before the colour because a text appearance can carry
               // its own colour, which the explicit setTextColor then overrides.
               viewHolder.getBinding().labelText.setTextAppearance(R.style.style_label_text_steps_adapter);
               viewHolder.getBinding().labelText.setTextColor(ResourcesCompat.getColor(viewHolder.getBinding().labelText.getContext().getResources(), R.color.color_view_data_binding_product_card_binding5, null));
            } else {
               viewHolder.getBinding().labelText.setTextAppearance(R.style.style_view_bindings);
               viewHolder.getBinding().labelText.setTextColor(ResourcesCompat.getColor(viewHolder.getBinding().labelText.getContext().getResources(), R.color.color_get_color_user_cart_v2_landing_fragment, null));
            }

            // Applied last for the same reason: setTextSize(float) uses scaled pixels and
            // overrides any size from the appearance set above.
            viewHolder.getBinding().labelText.setTextSize(13.0F);
         }
      } else {
         ((StepsAdapter.StepViewHolder)holder).bind(item);
      }

      // A fresh listener replaces the one from the holder's previous item, so a recycled row
      // reports its current item and the position captured in this bind.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            onStepClick(StepsAdapter.this, item, position, it);
         }
      });
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.context = parent.getContext();
      // the holder type follows the adapter's own view type, not the one passed in
      switch (this.viewType) {
         case 0:
         case 1:
         case 2:
            return StepsAdapter.StepViewHolder.Companion.create(parent);
         case 3:
            return StepsAdapter.SelectedStepViewHolder.Companion.create(parent);
         // Unknown types get the plain layout, which onBindViewHolder then leaves without data.
         default:
            return StepsAdapter.StepViewHolder.Companion.create(parent);
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Holder for view types 0 to 2 and any unknown type, wrapping the StepsIndicatorBinding layout.
    */
   public static final class StepViewHolder extends RecyclerView.ViewHolder {
      public final StepsIndicatorBinding binding;
      public static final StepsAdapter.StepViewHolder.Companion Companion = new StepsAdapter.StepViewHolder.Companion((DefaultConstructorMarker)null);

      public StepViewHolder(StepsIndicatorBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      public final void bind(StepsIndicatorData item) {
         Intrinsics.checkNotNullParameter(item, "item");
         this.binding.setStepsData(item);
         // Applies the new item at once rather than on the next frame, so a recycled row does not
         // briefly show old data.
         this.binding.executePendingBindings();
      }

      public static final class Companion {
         public Companion() {
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }

         public final StepsAdapter.StepViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView adds the item view itself; attaching
            // here would give the view a parent twice.
            StepsIndicatorBinding binding = StepsIndicatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new StepsAdapter.StepViewHolder(binding);
         }
      }
   }

   /**
    * Holder for view type 3; its binding is exposed so onBindViewHolder can restyle labelText
    * after bind.
    */
   public static final class SelectedStepViewHolder extends RecyclerView.ViewHolder {
      public final StepsIndicatorBinding3 binding;
      public static final StepsAdapter.SelectedStepViewHolder.Companion Companion = new StepsAdapter.SelectedStepViewHolder.Companion((DefaultConstructorMarker)null);

      public SelectedStepViewHolder(StepsIndicatorBinding3 binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      public final void bind(StepsIndicatorData item) {
         Intrinsics.checkNotNullParameter(item, "item");
         this.binding.setStepsData(item);
         this.binding.executePendingBindings();
      }

      public final StepsIndicatorBinding3 getBinding() {
         return this.binding;
      }

      public static final class Companion {
         public Companion() {
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }

         public final StepsAdapter.SelectedStepViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated detached from parent, like the plain holder, so RecyclerView can attach the
            // view itself.
            StepsIndicatorBinding3 binding = StepsIndicatorBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new StepsAdapter.SelectedStepViewHolder(binding);
         }
      }
   }
}
