/*
 * Shows a centred list of talukas passed in through its arguments, which a tap outside cancels,
 * lets the user search it, and reports the pick to the hosting DashboardActivityReplica.
 * newInstance stores the list in the bundle and onCreate reads it back. onCreateView injects the
 * presenter, layout manager and adapter, then hands the list to the presenter, and onViewCreated
 * wires the adapter into the RecyclerView. Search text arrives from the presenter through
 * afterSearchTextChanged, and row taps come back from the adapter through onTalukaSelected, which
 * either asks for a typed name or notifies the activity and closes the dialog.
 */
package app.taluka;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.LogUtil;

import base.BaseDialogFragment;

import app.databinding.BaseTextInputBinding;

import injection.InjectionHelper;

import app.translation.TranslationStore;

import java.util.ArrayList;
import java.util.List;

public class SelectTalukaDialog extends BaseDialogFragment implements SearchTextListener, TalukaAdapter.TalukaCallback {

    private static final String TAG = "SelectTalukaDialog";
    public BaseTextInputBinding binding;
    private static final String ARG_PARAM1 = "ARG_PARAM_1";
    public List talukas;

    public TalukaDialogPresenter presenter;
    public LinearLayoutManager layoutManager;
    public TalukaAdapter adapter;

    public SelectTalukaDialog() {

    }

    private void filterTalukas(String query) {
        // getFilter builds a new Filter whose results replace the adapter's shown list when they
        // are published.
        adapter.getFilter().filter(query);
        binding.view3.suppressLayout(false);
    }

    /**
     * The list is copied into an ArrayList because the bundle stores parcelable array lists;
     * create the dialog here, since onCreate reads these arguments without a null check.
     */
    public static SelectTalukaDialog newInstance(List talukas) {
        SelectTalukaDialog fragment = new SelectTalukaDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, new ArrayList<>(talukas));
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        talukas = getArguments().getParcelableArrayList(ARG_PARAM1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_taluka, container, false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(true);
        // Injection must run before the next lines, which use the injected presenter; loadTalukas
        // then appends the Other entry to the list read in onCreate.
        InjectionHelper.inject(this);
        binding.setViewModel(presenter);
        presenter.attachView(this);
        presenter.loadTalukas(talukas);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        setupList();
    }

    /**
     * A typed name becomes a Taluka with id -1 rather than null, so onTalukaSelected takes the
     * else branch: it notifies the activity and dismisses the dialog instead of asking for a name
     * again.
     */
    public void selectOther(String other) {
        Taluka taluka = new Taluka();
        taluka.setId(-1);
        taluka.setName(other);
        onTalukaSelected(taluka);
    }

    /**
     * Runs from onViewCreated, after injection in onCreateView, because it uses the injected
     * layout manager and adapter; the dialog becomes the adapter's callback so row taps reach
     * onTalukaSelected.
     */
    public final void setupList() {
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.view3.setLayoutManager(layoutManager);
        binding.view3.setAdapter(adapter);
        adapter.setCallback(this);
    }

    /**
     * The tag must match the one dismissSelf looks up.
     */
    public void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void afterSearchTextChanged(String query) {
        LogUtil.logDebugSafely(TAG, "afterSearchTextChanged() called with: query = [" + query + "]");
        // Layout is suppressed now and the filter call is posted to the view's queue;
        // filterTalukas turns layout back on after starting the filter.
        binding.view3.suppressLayout(true);
        binding.view3.post(() -> filterTalukas(query));
    }

    // A taluka without an id is the "Other" entry: ask the user to enter one instead of selecting it
    @Override
    public void onTalukaSelected(Taluka taluka) {
        if(taluka.getId() == null) {
            if(getActivity()!=null) {
                if(getActivity() instanceof DashboardActivityReplica) {
                    ((DashboardActivityReplica)getActivity()).showEnterTalukaDialog(TranslationStore.getInstance(presenter.getDataManager()).translate("ENTER_YOUR_TALUKA"),TranslationStore.getInstance(presenter.getDataManager()).translate("TALKUKA"));
                } else if(getActivity() instanceof DashboardActivityReplica) {
                    ((DashboardActivityReplica)getActivity()).showEnterTalukaDialog(TranslationStore.getInstance(presenter.getDataManager()).translate("ENTER_YOUR_TALUKA"),TranslationStore.getInstance(presenter.getDataManager()).translate("TALKUKA"));
                }
            }
        } else {
            if(getActivity()!=null) {
                if(getActivity() instanceof DashboardActivityReplica) {
                    ((DashboardActivityReplica)getActivity()).notifyTalukaSelected(taluka);
                } else if(getActivity() instanceof DashboardActivityReplica) {
                    ((DashboardActivityReplica)getActivity()).notifyTalukaSelected(taluka);
                }
            }
            // Only a real pick closes the dialog; the Other branch leaves it open.
            dismissSelf();
        }
    }

    public void dismissSelf() {
        dismissByTag(TAG);
    }
}
