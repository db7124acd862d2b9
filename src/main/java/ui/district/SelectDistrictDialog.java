/*
 * A dialog in which the user searches for and picks a district, then passes the choice to a
 * hosting DashboardActivityReplica. The district list and a flag travel in the arguments Bundle
 * from newInstance to onCreate. onCreateView inflates the layout, injects the presenter, adapter
 * and layout manager, and hands the list to the presenter; onViewCreated then attaches the adapter
 * to the RecyclerView. Typing reaches onQueryChanged through the presenter, and a tapped row comes
 * back through onDistrictSelected.
 */
package ui.district;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseDialogFragment;
import app.databinding.SelectionDialogBinding;
import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.getdistricts.District;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.LogUtil;
import androidx.databinding.DataBindingUtil;
import injection.InjectionHelper;
import app.translation.TranslationStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectDistrictDialog extends BaseDialogFragment
    implements SelectDistrictView, DistrictAdapter.DistrictSelectListener {

    /**
     * Stores a copy of the districts in the arguments, which the fragment system keeps when it
     * recreates the dialog; District therefore has to be Parcelable.
     */
    public static SelectDistrictDialog newInstance(List<District> districts, boolean withCustomEntry) {
      SelectDistrictDialog districtSearchDialog = new SelectDistrictDialog();
    Bundle args = new Bundle();
    args.putParcelableArrayList(ARG_PARAM_1, new ArrayList<>(districts));
    args.putBoolean(ARG_PARAM_2, withCustomEntry);
      districtSearchDialog.setArguments(args);
    return districtSearchDialog;
  }

  private static final String TAG = "SelectDistrictDialog";
  private static final String ARG_PARAM_1 = "ARG_PARAM_1";
  private static final String ARG_PARAM_2 = "ARG_PARAM_2";

  public SelectDistrictPresenter presenter;
  public DistrictAdapter adapter;
  public LinearLayoutManager layoutManager;
  public SelectionDialogBinding binding;

  public List districts;
  public boolean withCustomEntry;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads what newInstance stored; a dialog created without newInstance has null arguments, and
    // this line throws.
    districts = getArguments().getParcelableArrayList(ARG_PARAM_1);
    withCustomEntry = getArguments().getBoolean(ARG_PARAM_2);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_district, container, false);
     final View view = binding.getRoot();
      Objects.requireNonNull(getDialog().getWindow()).setGravity(Gravity.CENTER);
      getDialog().setCanceledOnTouchOutside(true);
    // Injection must come before the next lines, which use presenter; it also fills adapter and
    // layoutManager, which setupRecyclerView needs in onViewCreated.
    InjectionHelper.inject(this);

    binding.setSelection(presenter);
    presenter.setNavigator(this);
    // The presenter sorts and reorders this same list in place, then copies it into its
    // searchHelper list.
    presenter.setDistricts(districts, withCustomEntry);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
  }

  private void setupViews() {
    setupRecyclerView();
  }

  @Override
  public void onDistrictSelected(District district) {
    // A district with an id is a real choice, and the dialog closes. One without an id makes the
    // activity show a free-text district input with translated labels, and the dialog stays open.
    if (district.getId() != null) {
      if (getActivity() != null) {
        if (getActivity() instanceof DashboardActivityReplica) {
          ((DashboardActivityReplica) getActivity()).notifyDistrictSelected(district);
        } else if (getActivity() instanceof DashboardActivityReplica) {
          ((DashboardActivityReplica) getActivity()).notifyDistrictSelected(district);
        }
      }

      dismissDialog();
    } else {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).showDistrictInput(
                TranslationStore.getInstance(presenter.getDataManager()).translate("ENTER_YOUR_DISTRICT"),
                TranslationStore.getInstance(presenter.getDataManager()).translate("DISTRICT"));
      } else if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).showDistrictInput(
                TranslationStore.getInstance(presenter.getDataManager()).translate("ENTER_YOUR_DISTRICT"),
                TranslationStore.getInstance(presenter.getDataManager()).translate("DISTRICT"));
      }
    }
  }

  /**
   * Wraps the typed text in a District with id -1; because that id is not null, it takes the
   * notify-and-dismiss path of onDistrictSelected instead of reopening the input.
   */
  public void onCustomDistrictEntered(String districtName) {
    District district = new District();
    district.setId(-1);
    district.setName(districtName);
    onDistrictSelected(district);
  }

  @Override
  public void onQueryChanged(final String query) {
    LogUtil.logDebugSafely(TAG, "afterSearchTextChanged() called with: query = [" + query + "]");
    // Layout is frozen and the filter is posted to the view's queue, so it runs after the current
    // event; applyFilter then unfreezes the list.
    binding.recyclerView.suppressLayout(true);
    binding.recyclerView.post(() -> applyFilter(query));
  }

  /**
   * Needs the injected layoutManager and adapter, so it can run only after onCreateView; it also
   * registers this dialog for row taps.
   */
  public final void setupRecyclerView() {
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(adapter);
    adapter.setSelectListener(this);
  }

  public void showDialog(FragmentManager fragmentManager) {
      super.show(fragmentManager, "SelectDistrictDialog");
  }

  public final void applyFilter(String query) {
    // filter() works asynchronously, so layout resumes before the new rows are published;
    // publishResults redraws them afterwards.
    adapter.getFilter().filter(query);
    binding.recyclerView.suppressLayout(false);
  }

  public void dismissDialog() {
      // TAG has the same value as the tag that showDialog passes to show.
      dismissWithTag(TAG);
  }
}
