/*
 * Builds the district dialog's collaborators: an adapter that starts with two separate empty
 * lists, an NpaLinearLayoutManager tied to the dialog's activity, and the presenter.
 */
package ui.district;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getdistricts.District;
import com.misano.leannutri.ui.custom.NpaLinearLayoutManager;
import provider.ComponentSource;

import java.util.ArrayList;

public class SelectDistrictModule {
  public DistrictAdapter provideAdapter(DataManager dataManager) {
    // The two lists must be distinct objects: if one list were passed for both, addDistricts would
    // append each district twice.
    return new DistrictAdapter(
        new ArrayList<District>(),
        new ArrayList<District>(),
        dataManager
    );
  }

  public LinearLayoutManager provideLayoutManager(SelectDistrictDialog dialog) {
    return new NpaLinearLayoutManager(dialog.getActivity());
  }

  public SelectDistrictPresenter providePresenter(
      DataManager dataManager, ComponentSource componentSource) {
    return new SelectDistrictPresenter(dataManager, componentSource);
  }
}
