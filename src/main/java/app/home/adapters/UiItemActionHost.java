package app.home.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import java.util.List;

/**
 * Full-width list of inline (live session) cards, as InlineDataAdapter draws them. While the
 * shimmer is on, no card is shown. type and recyclerView are kept for the callers.
 */
public class UiItemActionHost extends InlineDataAdapter {

    public final String type;
    public final RecyclerView recyclerView;
    public boolean shimmer = false;

    public interface UiItemActionListener {
        void onLiveSessionClick(int position, InlineApiData data);
    }

    public UiItemActionHost(int sId, List itemList, String type, RecyclerView recyclerView,
                            UiItemActionListener listener, MainViewModel viewModel) {
        super(sId, itemList, listener, viewModel);
        this.type = type;
        this.recyclerView = recyclerView;
    }

    public List getItems() {
        return items;
    }

    /**
     * The list given to the constructor is refilled, so it must be mutable.
     */
    public void setItems(List newItems) {
        if (newItems != items) {
            items.clear();
            if (newItems != null) items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        setItems(null);
    }

    public void showShimmer() {
        shimmer = true;
        notifyDataSetChanged();
    }

    public void hideShimmer() {
        shimmer = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shimmer ? 0 : super.getItemCount();
    }

    @Override
    public InlineDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return InlineDataViewHolder.create(parent, true);
    }
}
