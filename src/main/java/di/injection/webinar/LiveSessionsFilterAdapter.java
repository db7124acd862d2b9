/*
 * Shows live-session filter items in a RecyclerView and keeps at most one of them selected. Each
 * row is inflated through its data-binding class and bound with its item plus the language code
 * given at construction. On each tap, the row's click handler flips the items' selected flags and
 * asks the adapter to redraw the affected rows. It then reports the tap to the listener. All row
 * handlers share the selected index in selectedPosition.
 */
package di.injection.webinar;

import app.databinding.LiveSessionsFilterBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.LiveSessionsFilterData;

import java.util.List;

public  final class LiveSessionsFilterAdapter extends RecyclerView.Adapter {

    public static final LiveSessionsFilterAdapter.AdapterCompanion Companion = new LiveSessionsFilterAdapter.AdapterCompanion((DefaultConstructorMarker)null);

    /**
     * The row count comes from the size of this list, and the click handler changes the items'
     * selected flags in place.
     */
    public List<LiveSessionsFilterData> items;
    public Context context;
    public final LiveSessionFilterListener listener;
    /**
     * Index of the single selected row, or -1 when none is selected; only the click handler
     * changes it.
     */
    public int selectedPosition = -1;
    public final String langCode;

    /**
     * Keeps the caller's list object itself, so later edits the caller makes to it show up here;
     * nothing is selected at start.
     */
    public LiveSessionsFilterAdapter(
            List<LiveSessionsFilterData> objectList,
            LiveSessionFilterListener listener,
            String langCode) {
        this.items = objectList;
        this.listener = listener;
        this.langCode = langCode;
    }

    @Override
    public int getItemCount() {
        return  this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LiveSessionsFilterData item = this.items.get(position);

        // The cast holds because onCreateViewHolder always returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(item, langCode);

        // Single selection: tapping the selected item clears it, tapping another moves the selection
        viewHolder.getBinding().layoutRoot.setOnClickListener((View view) -> {

            // Positions are read when the tap happens, because rows can move after binding.
            // Example: with row 2 selected, tapping row 5 clears and redraws row 2, then selects
            // and redraws row 5; tapping row 5 again clears it and resets selectedPosition to -1.
            if (selectedPosition != viewHolder.getAbsoluteAdapterPosition()) {
                if (selectedPosition != -1) {
                    LiveSessionsFilterData oldItem = items.get(selectedPosition);
                    oldItem.setSelected(false);

                    notifyItemChanged(selectedPosition, oldItem);
                }
                selectedPosition = viewHolder.getAbsoluteAdapterPosition();
                item.setSelected(true);
                notifyItemChanged(selectedPosition, item);
            } else {
                item.setSelected(false);
                notifyItemChanged(selectedPosition, item);
                selectedPosition = -1;
            }

            // The listener is called for both selecting and clearing, and the item's selected
            // flag, already updated above, tells which one happened.
            listener.onSessionFilterSelected(viewHolder.getAbsoluteAdapterPosition(), item);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Overwritten on each row creation, so it holds the context of the most recent parent.
        this.context = parent.getContext();
        return ViewHolder.Companion.create(parent);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public static final LiveSessionsFilterAdapter.ViewHolder.ViewHolderCompanion Companion = new LiveSessionsFilterAdapter.ViewHolder.ViewHolderCompanion((DefaultConstructorMarker)null);

        public LiveSessionsFilterBinding binding;

        public final LiveSessionsFilterBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(LiveSessionsFilterBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        /**
         * Sets the item and language code on the layout's binding variables.
         * executePendingBindings then applies them at once instead of on the next frame, so a
         * recycled row does not show its old item.
         */
        public final void bind(LiveSessionsFilterData item, String langCode) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(langCode, "langCode");

            this.binding.setFilterData(item);
            this.binding.setSelectedName(langCode);

            this.binding.executePendingBindings();
        }

        public static final class ViewHolderCompanion {

            public ViewHolderCompanion() {}

            public final LiveSessionsFilterAdapter.ViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");

                // attachToParent is false because the RecyclerView adds the row view itself.
                LiveSessionsFilterBinding binding = LiveSessionsFilterBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ViewHolder(binding);
            }

            /**
             * Delegates to the no-argument constructor and ignores the marker.
             */
            public ViewHolderCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class AdapterCompanion {
        public AdapterCompanion() {
        }

        public AdapterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
