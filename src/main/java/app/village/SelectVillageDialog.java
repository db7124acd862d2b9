/*
 * Dialog that lists villages for the user to pick. The list arrives through the arguments, Dagger
 * injection supplies the presenter, adapter and layout manager in onCreateView, and onViewCreated
 * then wires the recycler. Search text from the presenter is routed back here and applied through
 * the adapter's filter. A picked village is passed to a DashboardActivityReplica host, either as a
 * selection or as a request for a manual input dialog.
 */
package app.village;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseDialogFragment;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.getvillages.Village;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.LogUtil;

import app.databinding.SelectionDialogBinding6;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.translation.TranslationStore;
import androidx.databinding.DataBindingUtil;
import dagger.android.support.AndroidSupportInjection;

public class SelectVillageDialog extends BaseDialogFragment implements VillageSearchListener, VillageItemsAdapter.VillageSelectionListener {
    public SelectionDialogBinding6 binding;
    public VillagePresenter presenter;
    /**
     * Used for both show and dismissByTag, so the two must match.
     */
    private static final String DIALOG_TAG = "SelectVillageDialog";
    private static final String ARG_PARAM_1 = "ARG_PARAM_1";
    public VillageItemsAdapter adapter;

    public List<Village> villages;

    public LinearLayoutManager layoutManager;

    public static SelectVillageDialog newInstance(List<Village> villages) {
        SelectVillageDialog dialogFragment = new SelectVillageDialog();
        Bundle args = new Bundle();
        // Copied into an ArrayList because the bundle stores parcelable lists only as ArrayList.
        args.putParcelableArrayList(ARG_PARAM_1, new ArrayList<>(villages));
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, DIALOG_TAG);
    }

    public void dismissDialog() {
        dismissByTag(DIALOG_TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This same list is later passed to loadVillages, which appends an extra entry to it.
        villages = getArguments().getParcelableArrayList(ARG_PARAM_1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_village,
                container, false
        );
        View root = binding.getRoot();
        Objects.requireNonNull(getDialog().getWindow()).setGravity(Gravity.CENTER);

        getDialog().setCanceledOnTouchOutside(true);

        // Must precede the next lines, because presenter, adapter and layoutManager stay null
        // until injection fills them.
        AndroidSupportInjection.inject(this);
        binding.setViewModel(presenter);
        // Registers this dialog as the navigator, so the presenter's search callback reaches
        // onSearchTextChanged.
        presenter.setNavigator(this);
        presenter.loadVillages(villages);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews(){
        setupRecycler();
    }

    private void setupRecycler(){
        // Relies on inject having run in onCreateView, which the fragment lifecycle calls before
        // onViewCreated.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.selectionList.setLayoutManager(layoutManager);
        binding.selectionList.setAdapter(adapter);
        // Taps on rows come back to onVillageSelected through this listener.
        adapter.setListener(this);
    }

    @Override
    public void onSearchTextChanged(String query) {
        LogUtil.logDebugSafely("SelectVillageDialog", "afterSearchTextChanged() called with: query = [" + query + "]");
        // Layout is suppressed now, and the filtering is posted to run after pending UI work.
        binding.selectionList.suppressLayout(true);
        this.binding.selectionList.post(()-> applySearchFilter(query));
    }
    private void applySearchFilter(String query){
        // filter() starts asynchronous filtering, so suppression ends as soon as the request is
        // issued; the new rows appear when publishResults runs.
        this.adapter.getFilter().filter(query);
        this.binding.selectionList.suppressLayout(false);
    }

    public void selectCustomVillage(String customName){
        Village customVillage = new Village();
        // Any non-null id, such as -1, routes this entry to the selection branch, which dismisses
        // the dialog.
        customVillage.setId(-1);
        customVillage.setName(customName);
        onVillageSelected(customVillage);
    }

    @Override
    public void onVillageSelected(Village village) {
        // Does nothing while the dialog is detached from an activity.
        if(getActivity() != null){
            // A null id asks the host for a manual village name and keeps this dialog open; two
            // strings translated through TranslationStore are passed along.
            if (village.getId() == null) {
                if(getActivity() != null){
                    if (getActivity() instanceof DashboardActivityReplica) {
                        ((DashboardActivityReplica) getActivity()).showVillageInputDialog(TranslationStore.getInstance(presenter.getDataManager()).translate("ENTER_YOUR_VILLAGE"), TranslationStore.getInstance(presenter.getDataManager()).translate("VILLAGE"));
                    } else if (getActivity() instanceof DashboardActivityReplica){
                        ((DashboardActivityReplica) getActivity()).showVillageInputDialog(TranslationStore.getInstance(presenter.getDataManager()).translate("ENTER_YOUR_VILLAGE"), TranslationStore.getInstance(presenter.getDataManager()).translate("VILLAGE"));
                    }
                }
            } else {
                if(getActivity() != null){
                    if (getActivity() instanceof DashboardActivityReplica) {
                        ((DashboardActivityReplica) getActivity()).notifyVillageSelected(village);
                    } else if (getActivity() instanceof DashboardActivityReplica) {
                        ((DashboardActivityReplica) getActivity()).notifyVillageSelected(village);
                    }
                }
                // Runs for any non-null id, even when the host is not a DashboardActivityReplica.
                dismissDialog();
            }
        }
    }
}
