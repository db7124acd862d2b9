/*
 * Shows a section's SectionUIItem list as cards and reports taps through SectionItemListener with
 * the section position, the holder's current position and the item. The list size passed at holder
 * creation decides card size. With exactly one item the card keeps its inflated size; otherwise
 * each card becomes a square 80% of the system screen width wide. Each bind logs the item type,
 * binds the item with the shared title and resets the click listener on the whole item view.
 */
package app.home.adapters;

import app.binding.AppLogger;

import app.databinding.SectionCardBinding7;

import listeners.SectionItemListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import java.util.List;

public class TitleImageVideoCardAdapter extends RecyclerView.Adapter{

    public final List items;
    public final SectionItemListener listener;
    public final int sectionPosition;
    /**
     * The same title is passed to every card.
     */
    public final String title;

    public Context context;


    public TitleImageVideoCardAdapter(int sectionPosition,
                                      List advisories,
                                      SectionItemListener listener,
                                      String title) {
        this.sectionPosition = sectionPosition;
        this.items = advisories;
        this.listener = listener;
        this.title = title;
    }

    @Override
    public TitleImageVideoCardAdapter.TitleImageVideoCardViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        return TitleImageVideoCardViewHolder.create(parent, items.size());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView creates no holders and the items.size()
        // call in onCreateViewHolder is not reached.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((TitleImageVideoCardAdapter.TitleImageVideoCardViewHolder) holder, i);
    }

    public final void onItemClick(TitleImageVideoCardViewHolder viewHolder,
                             SectionUIItem itemData,
                             View v) {

        listener.onSectionItemClick(sectionPosition,
                viewHolder.getAbsoluteAdapterPosition(),
                itemData);
    }

    public void bindItem(TitleImageVideoCardViewHolder holder, int position) {

        SectionUIItem itemData = (SectionUIItem) items.get(position);

        AppLogger.logDebug("TitleImageVideoCardChildItemAdapter",
                "onBindViewHolder: " + itemData.getItemType());
        holder.bind(itemData,title);

        // Set on itemView rather than a child, so a tap anywhere on the card counts. It is reset
        // on each bind to capture the current item.
        holder.itemView.setOnClickListener(
                (v) -> onItemClick(holder,
                        itemData,
                        v)
        );
    }

    public static class TitleImageVideoCardViewHolder extends RecyclerView.ViewHolder {

        public SectionCardBinding7 binding;

        public TitleImageVideoCardViewHolder(SectionCardBinding7 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static TitleImageVideoCardViewHolder create(ViewGroup parent, int itemCount) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            SectionCardBinding7 binding = SectionCardBinding7.inflate(layoutInflater, parent, false);

            // unless there is a single item, size the card relative to the screen
            if(itemCount != 1){
                // Get the screen width
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                // Make the item square, 80% of the screen width
                if (screenWidth != 0) {
                    ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                    // For a 1080 px wide screen, width and height both become 864 px. A zero
                    // screen width leaves the inflated size. An item count of zero also takes this
                    // branch, since only a count of exactly one skips it.
                    int customWidth = (int) (screenWidth * 0.8);
                    layoutParams.height =layoutParams.width = customWidth;
                    binding.getRoot().setLayoutParams(layoutParams);

                }
            }

            return new TitleImageVideoCardViewHolder(binding);
        }

        public void bind(SectionUIItem sectionUIItem, String title) {
            binding.setSectionItem(sectionUIItem);
            binding.setTitle(title);
            binding.executePendingBindings();
        }
    }
}
