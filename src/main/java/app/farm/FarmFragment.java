/*
 * Shows the dashboard helper's paid plans, then the user's farms, as plain text rows in a
 * RecyclerView built in code. onViewCreated takes the helper from the host activity's view model,
 * registers this fragment as its listener and starts a load. Each onDataChanged callback rebuilds
 * the rows and then tries to open the pending plan id. That id comes from the arguments or from
 * openMetaPlan, and it waits until the helper can return a plan for it.
 */
package app.farm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.date.StartActivityHelper;

import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

import java.util.ArrayList;
import java.util.List;

/**
 * The "my farms" page of the legacy dashboard: the paid plans first, then the farms the user added.
 * A paid plan opens the paid-farm screen. A plan id passed in (from a notification or deep link)
 * opens that plan as soon as the plans are loaded.
 */
public class FarmFragment extends Fragment implements FarmDataSingleton.FarmListener {

  private static final String TAG = "FarmFragment";

  /**
   * Holds MiniPlan and MyFarm objects in one list; onBindViewHolder treats every row that is not a
   * MiniPlan as a MyFarm.
   */
  private final List<Object> rows = new ArrayList<>();
  private RecyclerView list;
  private FarmDataSingleton farmData;
  /**
   * Zero means no plan is waiting to open; openPendingPlan acts only on values above zero.
   */
  private Integer pendingPlanId = 0;
  private DeepLinkRedirection deepLinkRedirection;

  public static FarmFragment newInstance(String from, Boolean hasTorriVio, Integer metaPlanId, Boolean fromTip,
                                         DeepLinkRedirection deepLinkRedirection, Integer scheduleId,
                                         Boolean forSoilInput, Boolean showHeader) {
    FarmFragment fragment = new FarmFragment();
    Bundle args = new Bundle();
    args.putString("from", from);
    // A null plan id is stored as 0, so reading it back gives "nothing to open".
    args.putInt("metaPlanId", metaPlanId == null ? 0 : metaPlanId);
    args.putParcelable("deepLinkRedirection", deepLinkRedirection);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The arguments are read here, before onViewCreated starts the first load, so the pending id
    // is in place when the first onDataChanged arrives.
    if (getArguments() != null) {
      pendingPlanId = getArguments().getInt("metaPlanId");
      deepLinkRedirection = getArguments().getParcelable("deepLinkRedirection");
    }
    list = new RecyclerView(inflater.getContext());
    list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Padding is given in pixels, not dp.
        row.setPadding(32, 32, 32, 32);
        return new RecyclerView.ViewHolder(row) { };
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        TextView view = (TextView) holder.itemView;
        if (row instanceof MiniPlan) {
          MiniPlan plan = (MiniPlan) row;
          view.setText(plan.getCropName() + " #" + plan.getId());
          view.setOnClickListener(v -> openPlan(plan));
        } else {
          view.setText(((MyFarm) row).getFarmName());
          // A recycled holder may still carry a plan row's click listener, so farm rows clear it.
          view.setOnClickListener(null);
        }
      }

      @Override
      public int getItemCount() {
        return rows.size();
      }
    });
    return list;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The host must be a DashboardActivityReplica; any other activity fails this cast.
    farmData = ((DashboardActivityReplica) requireActivity()).dashboardViewModel.dashboardHelper;
    // The listener is registered before the load starts, so the load's callbacks reach this
    // fragment.
    farmData.setListener(this);
    loadInitialData();
  }

  public void loadInitialData() {
    // Passes false, while reloadData and onResumeRefresh both pass true.
    farmData.loadData(false);
  }

  public void reloadData() {
    farmData.loadData(true);
  }

  public void onResumeRefresh() {
    farmData.loadData(true);
  }

  /** This page plays no video, so there is no player to pause or resume. */
  public void updatePlayerState(boolean resume) {
  }

  /**
   * Replaces every farm row whose id matches and refreshes only those positions. A farm that is
   * not in the list is ignored.
   */
  public void updateFarm(MyFarm myFarm) {
    for (int i = 0; i < rows.size(); i++) {
      if (rows.get(i) instanceof MyFarm && ((MyFarm) rows.get(i)).getId().equals(myFarm.getId())) {
        rows.set(i, myFarm);
        // Uses list without a null check, so this must only be called after onCreateView.
        list.getAdapter().notifyItemChanged(i);
      }
    }
  }

  public void openMetaPlan(Integer planId, Integer scheduleId, Boolean fromTip, Boolean forSoilInput, Boolean showHeader) {
    // A null id becomes 0, which also drops any request that is still waiting.
    pendingPlanId = planId == null ? 0 : planId;
    openPendingPlan();
  }

  private void openPendingPlan() {
    if (pendingPlanId > 0) {
      // If the plans are not loaded yet, getPlan gives null and the id stays pending until the
      // next onDataChanged.
      MiniPlan plan = farmData.getPlan(pendingPlanId);
      if (plan != null) {
        // Cleared before opening, so later data changes do not open the same plan again.
        pendingPlanId = 0;
        openPlan(plan);
      }
    }
  }

  private void openPlan(MiniPlan plan) {
    StartActivityHelper.openTorriVio(requireActivity(), TAG, plan, deepLinkRedirection, null, false);
  }

  @Override
  public void onDataChanged() {
    // Rebuilt in full each time. For example, 2 paid plans and 3 farms give plan rows at positions
    // 0–1 and farm rows at 2–4.
    rows.clear();
    rows.addAll(farmData.getPaidPlans());
    rows.addAll(farmData.getMyFarms());
    // Guards against a data callback arriving when no list has been created.
    if (list != null) {
      list.getAdapter().notifyDataSetChanged();
    }
    // Runs after every reload, so a plan id that was requested before loading opens once the plan
    // appears.
    openPendingPlan();
  }

  @Override
  public void onDataError() {
  }

  @Override
  public void showAdverts(List adverts) {
  }

  @Override
  public void showMessage(String message) {
  }
}
