/*
 * Shows a centered dialog, closed by a touch outside it, that lists states, lets the user search
 * them and reports the chosen state to the host activity. newInstance stores the list in the
 * arguments and onCreate reads it back. onCreateView injects the presenter, adapter and layout
 * manager and has the presenter reorder the list, and onViewCreated then wires the adapter into
 * the RecyclerView. Search text reaches afterSearchTextChanged through the presenter, and a tapped
 * row reaches onStateSelected through the adapter.
 */
package stateselect;

import app.databinding.SelectionDialogBinding4;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.getstates.State;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.LogUtil;

import base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.databinding.DataBindingUtil;
import injection.InjectionHelper;

public class SelectStateDialog extends BaseDialogFragment
        implements StateAdapter.StateSelectListener, SearchTextListener {
    public SelectionDialogBinding4 binding;
    public List states;
    public StatePresenter statePresenter;
    public LinearLayoutManager layoutManager;
    public StateAdapter adapter;

    /**
     * Filter.filter returns before filtering is done, so layout is turned back on as soon as the
     * request is queued; the filtered list arrives later through the adapter's publishResults.
     */
    private void applySearchFilter(String query) {
        adapter.getFilter().filter(query);
        // Ensure layout updates are processed
        binding.recyclerView.suppressLayout(false);
    }

    // Factory for creating the fragment with arguments
    public static SelectStateDialog newInstance(List stateList) {
        SelectStateDialog fragment = new SelectStateDialog();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList, which putParcelableArrayList requires, so the
        // caller's own list is not the one that prioritizeStates later reorders; the key must
        // match the one read in onCreate.
        ArrayList<State> items = new ArrayList<>(stateList);
        args.putParcelableArrayList("ARG_PARAM_1", items);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        // Initialize RecyclerView
        setuperecyclerview();
    }

    /**
     * Relies on layoutManager and adapter having been injected in onCreateView, which runs before
     * onViewCreated calls this.
     */
    public final void setuperecyclerview() {
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    public void showDialog(FragmentManager manager) {
        super.show(manager, "SelectStateDialog");
    }

    @Override
    public void onStateSelected(State state) {
        // Only a DashboardActivityReplica host is told of the choice; with any other host the
        // dialog still closes without reporting it.
        if (getActivity() instanceof DashboardActivityReplica) {

            ((DashboardActivityReplica) getActivity()).notifyStateSelected(state);

        }  else if (getActivity() instanceof DashboardActivityReplica) {
            ((DashboardActivityReplica) getActivity()).notifyStateSelected(state);
        }

        closeDialog();
    }

    @Override
    public void afterSearchTextChanged(@NonNull String query) {
        LogUtil.logDebugSafely(
                "SelectStateDialog", "afterSearchTextChanged() called with: query = [" + query + "]"
        );
        // Layout stays paused until the posted filter call runs on a later pass of the UI thread.
        binding.recyclerView.suppressLayout(true);
        binding.recyclerView.post(() -> applySearchFilter(query));
    }

    public void closeDialog() {
        dismissDialog("SelectStateDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same list that prioritizeStates reorders in place in onCreateView.
        states = getArguments().getParcelableArrayList("ARG_PARAM_1");
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState
    ) {
        // 2131558488 is the dialog's layout resource
        View rootView = (binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_state, container, false)).getRoot();
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(true);
        // statePresenter, adapter and layoutManager are read only after this call; nothing in this
        // class assigns them itself.
        InjectionHelper.inject(this);
        binding.setSelectionState(statePresenter);
        // The presenter casts its navigator to SearchTextListener, so this dialog must be set
        // before any search text arrives.
        statePresenter.setNavigator(this);
        statePresenter.prioritizeStates(states);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
