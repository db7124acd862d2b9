/*
 * Fragment that shows a list of Report items in a vertical RecyclerView. The reports arrive in the
 * argument bundle built by newInstance, are read back in onCreate, and go to ReportPresenter once
 * the view exists. AlveTraFragmentMembers fills the layout manager, adapter and presenter fields,
 * and it must do so before onCreate, which attaches the view to the presenter.
 */
package app.norroza;

import app.databinding.RecyclerBinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.others.Report;

import java.util.ArrayList;
import java.util.List;

public class AlveTraFragment extends BaseFragment<RecyclerBinding,ReportPresenter> implements ReportAdapter.ReportAdapterListener{


    public LinearLayoutManager layoutManager;

    public ReportAdapter adapter;

    public ReportPresenter presenter;
    public RecyclerBinding binding;
    public List<Report> reports;


    /**
     * Copies the list into an ArrayList because the bundle stores parcelables only as an
     * ArrayList; each Report must be Parcelable.
     */
    public static AlveTraFragment newInstance(List<Report> reports) {
        AlveTraFragment fragment = new AlveTraFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("ARG_PARAM_1", new ArrayList<>(reports));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public int getBindingVariableId() {
        return 118;
    }

    @Override
    public ReportPresenter getPresenter() {
        return presenter;
    }

    private void submitReports(){
        presenter.setReports(reports);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        // Throws if the fragment was made without newInstance, because getArguments is then null.
        reports=getArguments().getParcelableArrayList("ARG_PARAM_1");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be assigned here, before initViews, because setupRecyclerView reads it.
        binding=getViewDataBinding();
        submitReports();
        initViews();
    }


    public final void setupRecyclerView() {
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listItems.setLayoutManager(layoutManager);
        binding.listItems.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void initViews() {
        setupRecyclerView();
    }


}
