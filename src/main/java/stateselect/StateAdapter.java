/*
 * Shows states in a RecyclerView and narrows them by a search query. allStates holds every state
 * added, and filteredStates is what the rows show; each completed filter run replaces
 * filteredStates. Each bound row gets a fresh StateItemViewModel. A tap goes from that view model
 * to the row's StateViewHolder and then to the StateSelectListener set on the adapter.
 */
package stateselect;

import app.databinding.SimpleListBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getstates.State;

import base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends RecyclerView.Adapter implements Filterable {
    public final List allStates;
    public final DataManager dataManager;
    /**
     * Not final because publishResults swaps in a new list; getItemCount and bind read whichever
     * list is current.
     */
    public List filteredStates;
    public StateSelectListener listener;

    public StateAdapter(List allStates, List filteredStates, DataManager dataManager) {
        this.allStates = allStates;
        this.filteredStates = filteredStates;
        this.dataManager = dataManager;
    }

    /**
     * Add states
     *
     * @param states List of states
     */
    public void addStates(List<State> states) {
        // Adds to both lists, so the new states appear at once without waiting for a filter run.
        allStates.addAll(states);
        filteredStates.addAll(states);
        notifyDataSetChanged();
    }

    /**
     * Clear states
     */
    public void clearStates() {
        // Unlike addStates, this does not notify the RecyclerView, so the rows stay until the next
        // change notification.
        allStates.clear();
        filteredStates.clear();
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleListBinding binding = SimpleListBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new StateViewHolder(binding);
    }

    public void setListener(StateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; performFiltering runs off the UI thread and
        // publishResults runs on it, as android.widget.Filter does.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // The query is not trimmed, so a leading space counts: " pra" still matches
                // "Madhya Pradesh" but would not match a name that starts with "Pra".
                String query = constraint.toString();
                // An empty query shows every state, as a separate copy of allStates.
                List result;
                if (query.isEmpty()) {
                    result = new ArrayList<>(allStates);
                } else {
                    List<State> filtered = new ArrayList<>();
                    for (State state : (List<State>) allStates) {
                        // Matches a case-insensitive substring of the English, Hindi, Marathi,
                        // Telugu or Kannada name; other names are not searched. For example, "pra"
                        // matches "Madhya Pradesh".
                        if ((state.getNameEn() != null && state.getNameEn()
                                .toLowerCase()
                                .contains(query.toLowerCase())) || (state.getNameHi() != null && state.getNameHi()
                                .toLowerCase()
                                .contains(query.toLowerCase())) || (state.getNameMr() != null && state.getNameMr()
                                .toLowerCase()
                                .contains(query.toLowerCase())) || (state.getNameTe() != null && state.getNameTe()
                                .toLowerCase()
                                .contains(query.toLowerCase())) || (state.getNameKn() != null && state.getNameKn()
                                .toLowerCase()
                                .contains(query.toLowerCase()))) {
                            filtered.add(state);
                        }
                    }
                    // No match: fall back to the last state in the list
                    if (filtered.isEmpty() && !allStates.isEmpty()) {
                        // For example, a query that matches nothing in [Goa, Kerala] leaves one
                        // row, Kerala; with no states at all the result is empty.
                        filtered.add((State) allStates.get(allStates
                                .size() - 1));
                    }

                    result = filtered;
                }

                FilterResults results = new FilterResults();
                results.values = result;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering puts an ArrayList in results.values in
                // both branches.
                filteredStates = (ArrayList) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the RecyclerView shows no rows until states are added.
        return filteredStates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    /**
     * Interface for handling the onitem click event
     */
    public interface StateSelectListener {
        void onStateSelected(State state);
    }

    /**
     * ViewHolder class
     */
    public class StateViewHolder extends BaseViewHolder implements StateItemViewModel.OnStateClickListener {
        public final SimpleListBinding binding;

        public StateViewHolder(SimpleListBinding bindingView) {
            super(bindingView.getRoot());
            this.binding = bindingView;
        }

        @Override
        public void onStateClicked(State state) {
            // Forwards to the adapter's listener, which must have been set with setListener before
            // a row is tapped.
            listener.onStateSelected(state);
        }

        @Override
        public void bind(int position) {
            // Reads from filteredStates, so positions refer to the filtered order, not to
            // allStates.
            State state = (State) filteredStates.get(position);
            // A new view model is built on every bind, so the displayed name follows the user's
            // language at bind time.
            StateItemViewModel stateItemViewModel = new StateItemViewModel(
                    state,
                    this,
                    dataManager
            );
            binding.setViewModel(stateItemViewModel);
            // Applies the binding now instead of on the next frame, so a recycled row shows its
            // new state in this layout pass.
            binding.executePendingBindings();
        }
    }
}
