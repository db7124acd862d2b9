/*
 * Fragment that gets a CropItem and a PopLite through its arguments, passes the crop and the
 * PopLite id to the injected presenter, and shows a vertical list fed by the injected
 * PopDetailItemsAdapter. That work runs in onViewCreated when the arguments carry a crop, or later
 * when setCropItem gets a non-null one. onCreate calls the presenter, so
 * PopDetailsFragmentInjector must have set it before then. Clicks on nested items come back
 * through the adapter and reach DashboardActivityReplica when that is the host activity.
 */
package app.crop.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.advisory.SeltaZaAdapter;
import app.advisory.WeedAdapter;
import base.BaseFragment;
import app.binding.AppLogger;
import app.binding.PermissionUtils;
import app.databinding.ScrollRecyclerBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.others.SeltaZaManagement;
import com.misano.leannutri.data.model.others.WeedManagement;
import com.misano.leannutri.ui.custom.DynamicSpeedLinearLayoutManager;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

public class PopDetailsFragment extends BaseFragment<ScrollRecyclerBinding, ZaldeVioPresenter> implements SeltaZaAdapter.SeltaZaClickListener, WeedAdapter.WeedClickListener, PermissionUtils.PermissionCallback, PopDetailItemsAdapter.PestClickListener {

    public PopLite popLite;
    public ScrollRecyclerBinding binding;
    public PopDetailItemsAdapter adapter;
    public CropItem cropItem;
    public String cropName;
    public String cropVariety;
    public ZaldeVioPresenter presenter;

    public PopDetailsFragment() {
    }

    /**
     * The crop is put in only when non-null, so onCreate then reads null for it; the PopLite is
     * always stored.
     */
    public static PopDetailsFragment newInstance(@NonNull PopLite popLite, CropItem cropItem) {
        PopDetailsFragment fragment = new PopDetailsFragment();
        Bundle args = new Bundle();
        if (cropItem != null) {
            args.putParcelable("ARG_PARAM_1", cropItem);
        }
        args.putParcelable("ARG_PARAM_2", popLite);
        fragment.setArguments(args);
        return fragment;
    }

    private void fetchPests() {
        // The id becomes a string by concatenation, for example 42 gives "42"; with no PopLite the
        // presenter gets null.
        String id = popLite != null ? "" + popLite.getId() : null;
        presenter.bindCropItem(cropItem, id);
    }

    private void initViews() {
        setupRecyclerView();
    }

    /**
     * A null crop is stored but starts no loading and no list setup.
     */
    public void setCropItem(CropItem cropItem) {
        this.cropItem = cropItem;
        if (cropItem != null) {
            fetchPests();
            initViews();
        }
    }

    @Override
    public int getBindingVariable() {
        return 118;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pop_details_v2;
    }

    @Override
    public ZaldeVioPresenter getPresenter() {
        return presenter;
    }

    /**
     * Turning off nested scrolling keeps this list out of nested scrolling with a scrolling
     * parent.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new DynamicSpeedLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // A width of 720 pixels is used when the fragment has no activity or the host is not
        // DashboardActivityReplica.
        int screenValue = 720;
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                screenValue = ((DashboardActivityReplica) getActivity()).getScreenWidth();
            } else if (getActivity() instanceof DashboardActivityReplica) {
                    screenValue = ((DashboardActivityReplica) getActivity()).getScreenWidth();
            }
        }
        // The adapter reads the width and listener when rows are bound, not when they are set.
        adapter.setScreenWidth(screenValue);
        adapter.setPestClickListener(this);
    }

    @Override
    public void onWeedSelected(WeedManagement item) {

    }

    @Override
    public void onItemClicked(SeltaZaManagement item) {
        // A click is acted on only when the host is DashboardActivityReplica, and it reads the
        // crop name from popLite.
        if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
            ((DashboardActivityReplica)getActivity()).redirectToSeltaZaMeasureActivity(popLite.getCropName(), item.getName(), item.getPestId());
        }
    }

    @Override
    public void onGranted101() {

    }

    @Override
    public void onGranted102() {
        // When this permission is granted, the presenter search runs again with the stored crop
        // name and variety.
        presenter.onSearchChanged(cropName, cropVariety);
    }

    @Override
    public void onGranted103() {

    }

    @Override
    public void onGranted104() {

    }

    @Override
    public void onGranted105() {

    }

    @Override
    public void onGranted108() {

    }

    @Override
    public void onPermissionFlowCancelled() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.logDebug("PopDetailsFragment", "onCreate");
        // The presenter is attached before the arguments are read.
        presenter.attachView(this);
        cropItem = getArguments().getParcelable("ARG_PARAM_1");
        popLite = getArguments().getParcelable("ARG_PARAM_2");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is fetched only here, after the base class has made the view, and
        // setupRecyclerView relies on it.
        binding = getViewDataBinding();
        if (cropItem != null) {
            fetchPests();
            initViews();
        }
    }
}
