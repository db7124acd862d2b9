/*
 * Holds the pest list and crop identifiers passed to newInstance. When the view is inflated, it
 * builds a SeltaZaAdapter over a copy of that list. A card tap is forwarded to the hosting
 * activity with the crop name and the pest's name and id. setPestList may run before or after
 * onCreateView, and whether the adapter field is set is what tells the two cases apart.
 */
package seltaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.advisory.SeltaZaAdapter;
import app.databinding.RecyclerViewBinding;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.others.SeltaZaManagement;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

import java.util.ArrayList;
import java.util.List;

/**
 * Pests tab of the crop detail screen: the crop's pests and diseases as cards. A tap opens the
 * pest's control measures through the hosting DashboardActivityReplica.
 */
public class SeltaZaFragment extends Fragment implements SeltaZaAdapter.SeltaZaClickListener {

    public PopLite popLite;
    /**
     * Starts empty, so onCreateView works even if no list was ever set, and setPestList never
     * leaves it null.
     */
    public List<SeltaZaManagement> pestList = new ArrayList<>();
    public String cropName;
    public String popId;
    public DeepLinkRedirection deepLinkRedirection;
    public SeltaZaAdapter adapter;

    public static SeltaZaFragment newInstance(PopLite popLite, List<SeltaZaManagement> pestList, String cropName,
            String popId, DeepLinkRedirection deepLinkRedirection) {
        SeltaZaFragment fragment = new SeltaZaFragment();
        fragment.popLite = popLite;
        fragment.cropName = cropName;
        fragment.popId = popId;
        fragment.deepLinkRedirection = deepLinkRedirection;
        // Runs while adapter is still null, so it only stores the list, and onCreateView picks it
        // up later.
        fragment.setPestList(pestList);
        return fragment;
    }

    /** Replaces the list; shown at once when the view exists, else when it is created. */
    public void setPestList(List<SeltaZaManagement> pests) {
        // A null argument becomes an empty list, so the adapter never receives null.
        pestList = pests != null ? pests : new ArrayList<>();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(pestList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerViewBinding binding = RecyclerViewBinding.inflate(inflater, container, false);
        // Given a copy of pestList, not pestList itself.
        adapter = new SeltaZaAdapter(new ArrayList<>(pestList), getChildFragmentManager(),
                LeanNutriApplication.getInstance().dataManager);
        adapter.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onItemClicked(SeltaZaManagement item) {
        // Outside DashboardActivityReplica the tap does nothing, and the instanceof check is also
        // false when getActivity() returns null.
        if (getActivity() instanceof DashboardActivityReplica) {
            ((DashboardActivityReplica) getActivity()).redirectToSeltaZaMeasureActivity(cropName, item.getName(), item.getPestId());
        }
    }
}
